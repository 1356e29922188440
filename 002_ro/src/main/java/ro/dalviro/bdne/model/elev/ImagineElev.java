package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Definitia tipului imagineElev
 *
 */

public class ImagineElev extends AuditableDomainObject implements Serializable, Arhivable
{

	/**
	 * Identifier of the image; equality and hashing use only this value.
	 */
	private Long idImagineElev;
	
	/**
	 * Starts as an empty ElevCore, so paths such as elev.nume resolve on a newly built instance
	 * unless setElev(null) is called.
	 */
	private ElevCore elev =new ElevCore();
	
	private byte[] imagine;
	/** 
	 * Data de la care va fi valabila imaginea
	 */
	private Timestamp deLa;
	/**
	 * Data pana la care va fi valabila imaginea
	 */
	private Timestamp panaLa;
	/**
	 * Denumirea imaginii
	 */
	private String denumire;
	
	/**
	 * atributul de arhivare
	 */
	protected int arhiva;
	
	public ImagineElev()
	{
		
	}

	/**
	 * Takes an Elev, while the field and setter accept any ElevCore. The byte array is stored by
	 * reference.
	 */
	public ImagineElev(Long idImagineElev,Elev elev,byte[] imagine,Timestamp deLa,Timestamp panaLa,String denumire,int arhiva)
	{
		this.idImagineElev=idImagineElev;
		this.elev = elev;
		this.imagine=imagine;
		this.deLa=deLa;
		this.panaLa=panaLa;
		this.denumire=denumire;
		this.arhiva=arhiva;
	}
	
	public Long getIdImagineElev() {
		return idImagineElev;
	}

	public void setIdImagineElev(Long idImagineElev) {
		this.idImagineElev = idImagineElev;
	}

	public ElevCore getElev() {
		return elev;
	}

	public void setElev(ElevCore elev) {
		this.elev = elev;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its bytes changes this object's
	 * image.
	 */
	public byte[] getImagine() {
		return imagine;
	}

	public void setImagine(byte[] imagine) {
		this.imagine = imagine;
	}

	public String toString()
	{
		// Only the id is printed, so the image bytes never appear in log output.
		return new ToStringBuilder(this).append("idImagineElev", getIdImagineElev()).toString();
	}	
	
    public boolean equals(Object other)
    {
        if(!(other instanceof ImagineElev))
            return false;
        ImagineElev castOther = (ImagineElev)other;
        // Two instances whose ids are both null compare equal.
        return (new EqualsBuilder()).append(getIdImagineElev(), castOther.getIdImagineElev()).isEquals();
    }
    
    /**
     * The hash follows the id, so it changes once an id is assigned. An instance placed in a
     * hashed collection before that can no longer be found there.
     */
    public int hashCode()
    {
        return (new HashCodeBuilder()).append(getIdImagineElev()).toHashCode();
    }

    /**
     * Generic entity id, an alias for idImagineElev.
     */
    public Long getIdEntitate() {
        return getIdImagineElev();
    }
    
    public void setIdEntitate(Long idEntity ) {
        this.setIdImagineElev(idEntity);
    }

	/**
	 * @return Returns the deLa.
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	/**
	 * @param deLa The deLa to set.
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @return Returns the panaLa.
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	/**
	 * @param panaLa The panaLa to set.
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * @return Returns the denumire.
	 */
	public String getDenumire() {
		return denumire;
	}

	/**
	 * @param denumire The denumire to set.
	 */
	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @return Returns the arhiva.
	 */
	public int getArhiva() {
		return arhiva;
	}

	/**
	 * @param arhiva The arhiva to set.
	 */
	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}
}
