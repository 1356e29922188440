/*
 * Holds one ModIncadrareDef record: an id, a code, a name, two timestamps (deLa and panaLa) and a
 * linked CategorieIncadrareDef. Equality, hashing and toString all rest on idNomenclator alone, so
 * two records with the same id count as the same object whatever their other fields hold.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ModIncadrareDef extends CodDescriere implements Serializable, Closeable
{

	/**
	 * Sole basis of equals and hashCode; two instances that both have a null id compare equal,
	 * because EqualsBuilder treats two nulls as equal.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	private CategorieIncadrareDef categorieIncadrare;

	/**
	 * The parameter idModIncadrare is stored as idNomenclator.
	 */
	public ModIncadrareDef(Long idModIncadrare, String cod, String denumire, Timestamp deLa, Timestamp panaLa, CategorieIncadrareDef categorieIncadrare)
	{
		this.idNomenclator = idModIncadrare;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.categorieIncadrare = categorieIncadrare;
	}

	public ModIncadrareDef()
	{
	}

	/**
	 * Same as the six-argument constructor except that panaLa stays null.
	 */
	public ModIncadrareDef(Long idModIncadrare, String cod, String denumire, Timestamp deLa, CategorieIncadrareDef categorieIncadrare)
	{
		this.idNomenclator = idModIncadrare;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.categorieIncadrare = categorieIncadrare;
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
	 * @rowIndex 5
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
	 * @rowIndex 6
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
	 * Categoria incadrare
	 */
	public CategorieIncadrareDef getCategorieIncadrare()
	{
		return this.categorieIncadrare;
	}

	public void setCategorieIncadrare(CategorieIncadrareDef categorieIncadrare)
	{
		this.categorieIncadrare = categorieIncadrare;
	}

	/**
	 * Prints only the id, so two objects that differ only in code or name print alike.
	 */
	public String toString()
	{
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	/**
	 * Compares only idNomenclator. A null argument fails the instanceof test and returns false,
	 * and subclass instances are accepted.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof ModIncadrareDef))
			return false;
		ModIncadrareDef castOther = (ModIncadrareDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Hashes only the id, which keeps it consistent with equals. Changing idNomenclator while the
	 * object is in a HashSet or is used as a HashMap key leaves it in the wrong bucket.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}
}
