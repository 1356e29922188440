/*
 * Plain data holder for one record with an id, cod, denumire, a deLa/panaLa timestamp pair and a
 * set of linked objects, with a getter and a setter for each. equals, hashCode and toString rest
 * on idNomenclator alone. getIdEntitate and setIdEntitate forward to the same field, while
 * compareTo orders by denumire.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ZonaDefavorizataDef extends CodDescriere implements Serializable, Comparable, Closeable
{

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	/**
	 * Stored by reference as passed in; the getter returns that same set.
	 */
	private Set asocZonaLocalitate;
	
	public ZonaDefavorizataDef(Long idZonaDefavorizata, String cod, String denumire, Timestamp deLa,
					Timestamp panaLa, Set asocZonaLocalitate) 
	{
		this.idNomenclator = idZonaDefavorizata;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.asocZonaLocalitate = asocZonaLocalitate;
	}
	
	public ZonaDefavorizataDef() 
	{
	}
	
	/**
	 * Leaves panaLa null; a caller that needs it must use the six-argument constructor or
	 * setPanaLa.
	 */
	public ZonaDefavorizataDef(Long idZonaDefavorizata, String cod, String denumire, Timestamp deLa,
					Set asocZonaLocalitate) 
{
	this.idNomenclator = idZonaDefavorizata;
	this.cod = cod;
	this.denumire = denumire;
	this.deLa = deLa;
	this.asocZonaLocalitate = asocZonaLocalitate;
}

	public Long getIdNomenclator() 
	{
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) 
	{
		this.idNomenclator = idNomenclator;
	}
	
	public String getCod() 
	{
		return this.cod;
	}
	
	public void setCod(String cod) 
	{
		this.cod = cod;
	}
	
	public String getDenumire() 
	{
		return this.denumire;
	}
	
	public void setDenumire(String denumire) 
	{
		this.denumire = denumire;
	}
	
	public Timestamp getDeLa() 
	{
		return this.deLa;
	}
	
	public void setDeLa(Timestamp deLa) 
	{
		this.deLa = deLa;
	}
	
	public Timestamp getPanaLa()
	{
		return this.panaLa;
	}
	
	public void setPanaLa(Timestamp panaLa) 
	{
		this.panaLa = panaLa;
	}
	
	public Set getAsocZonaLocalitate() 
	{
		return this.asocZonaLocalitate;
	}
	
	public void setAsocZonaLocalitate(Set asocZonaLocalitate) 
	{
		this.asocZonaLocalitate = asocZonaLocalitate;
	}
	
	
	@Override
	public String toString() 
	{
		return new ToStringBuilder(this)
			.append("idNomenclator", getIdNomenclator())
			.toString();
	}
	
	@Override
	public boolean equals(Object other) 
	{
		// instanceof is false for null, so equals(null) returns false. Two objects whose ids are
		// both null compare equal, so unsaved instances collapse to one entry in a HashSet.
		if ( !(other instanceof ZonaDefavorizataDef) ) return false;
		ZonaDefavorizataDef castOther = (ZonaDefavorizataDef) other;
		return new EqualsBuilder()
			.append(this.getIdNomenclator(), castOther.getIdNomenclator())
			.isEquals();
	}
	
	@Override
	public int hashCode() 
	{
		// Built from the id only, matching equals; changing the id of an object already held in a
		// hash-based collection leaves it filed under the old hash.
		return new HashCodeBuilder()
			.append(getIdNomenclator())
			.toHashCode();
	}
	@Override
	public Long getIdEntitate() {
		return getIdNomenclator();
	}

	@Override
	public void setIdEntitate(Long id) {
		setIdNomenclator(id);
	}

	public int compareTo(Object o) 
	{
		// The cast throws ClassCastException for any other type. CompareToBuilder places a null
		// denumire before a non-null one. Two zones with different ids but the same denumire
		// compare as 0 although equals is false, so a TreeSet keeps only one of them.
		return new CompareToBuilder().append(this.getDenumire(), ((ZonaDefavorizataDef)o).getDenumire()).toComparison();
	}
}
