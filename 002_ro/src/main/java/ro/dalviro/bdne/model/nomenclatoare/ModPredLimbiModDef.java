/*
 * Holds one ModPredLimbiModDef record: an id, a code, a name and two timestamps (deLa and panaLa).
 * Equality, hashing and toString use only idNomenclator, so records with the same id are treated
 * as the same object whatever their code, name or timestamps hold.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ModPredLimbiModDef extends CodDescriere implements Serializable, Closeable
{

	/**
	 * The only field used by equals and hashCode; two instances whose ids are both null compare
	 * equal.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * The parameter idModPredareLimbiModerne is stored as idNomenclator.
	 */
	public ModPredLimbiModDef(Long idModPredareLimbiModerne, String cod, String denumire, Timestamp deLa, Timestamp panaLa)
	{
		this.idNomenclator = idModPredareLimbiModerne;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	public ModPredLimbiModDef()
	{
	}

	/**
	 * Same as the five-argument constructor but leaves panaLa null.
	 */
	public ModPredLimbiModDef(Long idModPredareLimbiModerne, String cod, String denumire, Timestamp deLa)
	{
		this.idNomenclator = idModPredareLimbiModerne;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	public Long getIdNomenclator()
	{
		return idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator)
	{
		this.idNomenclator = idNomenclator;
	}

	/**
	 * Cod
	 * @isFilterable true
	 * @rowIndex 1
	 * @isTableable true
	 */
	public String getCod()
	{
		return cod;
	}

	public void setCod(String cod)
	{
		this.cod = cod;
	}

	/**
	 * Denumire
	 * @isFilterable true
	 * @rowIndex 2
	 * @isTableable true
	 */
	public String getDenumire()
	{
		return denumire;
	}

	public void setDenumire(String denumire)
	{
		this.denumire = denumire;
	}

	/**
	 * De la
	 * @isFilterable true
	 * @rowIndex 3
	 * @isTableable true
	 */
	public Timestamp getDeLa()
	{
		return deLa;
	}

	public void setDeLa(Timestamp deLa)
	{
		this.deLa = deLa;
	}

	/**
	 * Pana la
	 * @isFilterable true
	 * @rowIndex 4
	 * @isTableable true
	 */
	public Timestamp getPanaLa()
	{
		return panaLa;
	}

	public void setPanaLa(Timestamp panaLa)
	{
		this.panaLa = panaLa;
	}

	/**
	 * Prints only the id.
	 */
	public String toString()
	{
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	/**
	 * Compares only idNomenclator. A null argument fails instanceof and yields false, and
	 * subclasses pass the type test.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof ModPredLimbiModDef))
			return false;
		ModPredLimbiModDef castOther = (ModPredLimbiModDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Hashes only the id, which matches equals. Changing idNomenclator while the object is held in
	 * a hash-based collection leaves it in the wrong bucket.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}
}
