/*
 * Plain data holder for one record with an id, cod, denumire, a deLa/panaLa timestamp pair, one
 * JudetDef and a set of linked objects, each with a getter and a setter. equals, hashCode and
 * toString all use idNomenclator only. Unlike ZonaDefavorizataDef, it does not implement
 * Comparable, so sorting needs an external Comparator.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ZonaGeograficaDef extends CodDescriere implements Serializable, Closeable
{

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	/**
	 * Single reference, unlike the localitate set; the field attributes for judet carry the path
	 * judet.cod.
	 */
	private JudetDef judet;
	private Set localitate;
	
	public ZonaGeograficaDef(Long idZonaGeografica, String cod, String denumire, Timestamp deLa,
					Timestamp panaLa, JudetDef judet, Set localitate) 
	{
		this.idNomenclator = idZonaGeografica;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.judet = judet;
		this.localitate = localitate;
	}
	
	public ZonaGeograficaDef() 
	{
	}
	
	/**
	 * panaLa stays null with this constructor until setPanaLa is called.
	 */
	public ZonaGeograficaDef(Long idZonaGeografica, String cod, String denumire, Timestamp deLa,
			JudetDef judet, Set localitate) 
	{
		this.idNomenclator = idZonaGeografica;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.judet = judet;
		this.localitate = localitate;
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
	
	public JudetDef getJudet() 
	{
		return this.judet;
	}
	
	public void setJudet(JudetDef judet) 
	{
		this.judet = judet;
	}
	
	public Set getLocalitate() 
	{
		return this.localitate;
	}
	
	public void setLocalitate(Set localitate) 
	{
		this.localitate = localitate;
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
		// Null fails instanceof, so equals(null) is false; two instances with null ids are equal.
		if ( !(other instanceof ZonaGeograficaDef) ) return false;
		ZonaGeograficaDef castOther = (ZonaGeograficaDef) other;
		return new EqualsBuilder()
			.append(this.getIdNomenclator(), castOther.getIdNomenclator())
			.isEquals();
	}
	
	@Override
	public int hashCode() 
	{
		// An id-only hash keeps it consistent with equals; an id change after insertion into a
		// HashSet leaves the entry under its old hash.
		return new HashCodeBuilder()
			.append(getIdNomenclator())
			.toHashCode();
	}

}
