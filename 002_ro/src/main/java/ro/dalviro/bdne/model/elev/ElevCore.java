/*
 * Describes a pupil record: identity code, CNP, names, sex, birth and death timestamps, references
 * to country, nationality, county and mother-tongue lookup objects, and two association strings.
 * The accessors are plain field reads and writes. Identity rests entirely on idElev: equals,
 * hashCode, toString and the getIdEntitate/setIdEntitate pair all go through it. Two helpers build
 * display and comparison strings from the name fields.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.ProtectedEntity;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaMaternaDef;
import ro.dalviro.bdne.model.nomenclatoare.NationalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.TaraDef;

/**
 * <h3>Descriere</h3>
 * Clasa <b>ElevCore</b>  contine informatiile care sunt specifice unui elev: date personale, ...
 */
public class ElevCore extends AuditableDomainObject implements Serializable, ProtectedEntity, Arhivable, IndexableDomainObject
{
	/**
	 * The only field used for equality, hashing and toString. It is also exposed as the entity id
	 * through getIdEntitate.
	 */
	protected Long idElev;
	protected String cod;  
  protected String cnp;
	protected String nume;
	protected String initialaTata;
  protected String prenume;
  protected String sex;
  protected Timestamp dataNastere;
  protected Timestamp dataDeces;
  protected TaraDef tara;
  protected NationalitateDef nationalitate;
  protected JudetDef judet;
  
  protected String formatiuniAsociate;
  
  protected String unitateAsociata;
  
  protected LimbaMaternaDef limbaMaterna;
  
  /**
   * A primitive int, so a new instance starts at 0 rather than null.
   */
  protected int arhiva;
  
  public ElevCore() {
	super();
}
  public Long getIdElev()
	{
		return idElev;
	}
	public void setIdElev(Long idElev)
	{
		this.idElev = idElev;
	}
	public String getCod()
	{
		return cod;
	}
	public void setCod(String cod)
	{
		this.cod = cod;
	}
	public String getCnp()
	{
		return cnp;
	}
	public void setCnp(String cnp)
	{
		this.cnp = cnp;
	}		
  
  public String getNume()
  {
     return nume;
  }
  public void setNume(String nume)
  {
     this.nume = nume;
  }
  
  public String getInitialaTata()
  {
  	return initialaTata;
  }
  
  public void setInitialaTata(String initialaTata)
  {
  	this.initialaTata = initialaTata;
  }  
  
  public String getPrenume()
  {
     return prenume;
  }
  public void setPrenume(String prenume)
  {
     this.prenume = prenume;
  }
  
	public String getSex()
	{
		return sex;
	}
	public void setSex(String sex)
	{
		this.sex = sex;
	}
	public Timestamp getDataNastere()
	{
	  return dataNastere;
	}
	public void setDataNastere(Timestamp dataNastere)
	{
	  this.dataNastere = dataNastere;
	}
	public Timestamp getDataDeces()
	{
	  return dataDeces;
	}
	public void setDataDeces(Timestamp dataDeces)
	{
	  this.dataDeces = dataDeces;
	}
  
  public TaraDef getTara()
  {
     return tara;
  }
  public void setTara(TaraDef tara)
  {
     this.tara = tara;
  }
  
  public NationalitateDef getNationalitate()
  {
     return nationalitate;
  }
  public void setNationalitate(NationalitateDef nationalitate)
  {
     this.nationalitate = nationalitate;
  }
  
  public JudetDef getJudet()
  {
     return judet;
  }
  public void setJudet(JudetDef judet)
  {
     this.judet = judet;
  }
  
  public int getArhiva()
  {
  	return arhiva;
  }  
	
	public void setArhiva(int arhiva)
	{
	  this.arhiva = arhiva;
	}
	
	/**
	 * Shows only idElev, in the form ElevCore@hash[idElev=7] with the default style.
	 */
	public String toString()
	{
		return new ToStringBuilder(this).append("idElev", getIdElev()).toString();
	}
	
	public boolean equals(Object other)
	{
		// The instanceof test accepts subclasses, and it returns false for null.
		if (!(other instanceof ElevCore)) return false;
		ElevCore castOther = (ElevCore) other;
		// Compares only idElev. Two instances that both have a null idElev compare equal, whatever
		// their other fields hold.
		return new EqualsBuilder().append(this.getIdElev(), castOther.getIdElev()).isEquals();
	}
	
	public int hashCode()
	{
		// Hashes only idElev, which keeps it consistent with equals. An instance whose idElev
		// changes while it sits in a HashSet is no longer found there.
		return new HashCodeBuilder().append(this.getIdElev()).toHashCode();
	}
	
	/**
	 * Exposes idElev under the generic entity-id name. The setter writes the same field.
	 */
	public Long getIdEntitate()
	{
		return getIdElev();
	}

	public void setIdEntitate(Long idEntitate)
	{
		setIdElev(idEntitate);
	}
	
	public String getNumePrenume() {
		// Joins the two names with one space, so nume "Pop" and prenume "Ana" give "Pop Ana". A
		// null name appears as the text "null".
		return new StringBuffer().append(getNume()).append(" ").append(getPrenume()).toString();
	}
	public String getComparableString()
	{
		// Reads the fields directly rather than through the getters, giving nume, initial,
		// prenume, for example "Pop I Ana".
		return new StringBuffer().append(nume).append(" ").append(initialaTata).append(" ").append(prenume).toString();
	}
	public String getFormatiuniAsociate() {
		return formatiuniAsociate;
	}
	public void setFormatiuniAsociate(String formatiuniAsociate) {
		this.formatiuniAsociate = formatiuniAsociate;
	}
	public String getUnitateAsociata() {
		return unitateAsociata;
	}
	public void setUnitateAsociata(String unitateAsociata) {
		this.unitateAsociata = unitateAsociata;
	}
	public LimbaMaternaDef getLimbaMaterna() {
		return limbaMaterna;
	}
	public void setLimbaMaterna(LimbaMaternaDef limbaMaterna) {
		this.limbaMaterna = limbaMaterna;
	}	
}
