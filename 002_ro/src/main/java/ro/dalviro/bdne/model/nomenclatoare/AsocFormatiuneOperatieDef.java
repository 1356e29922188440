/*
 * Persistent association between a TipFormatiuneDef and a TipOperatieDef, with two Timestamps,
 * deLa and panaLa; it also implements the project's Closeable interface. The two typed
 * constructors differ only in whether panaLa is supplied. Identity rests on idNomenclator alone:
 * equals, hashCode and toString read only it, and getIdEntitate and setIdEntitate forward to it.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

public class AsocFormatiuneOperatieDef extends AuditableDomainObject implements		
		Serializable, Closeable {

////////////////////////////////////////////////////////////////
//       				Fields 							    //
////////////////////////////////////////////////////////////////

  	/** identifier field */
	private Long idNomenclator;

	/** persistent field */
	private Timestamp deLa;

	/** persistent field */
	private Timestamp panaLa;
	
	/** persistent field */
	private TipFormatiuneDef tipFormatiune;

	/** persistent field */
	private TipOperatieDef tipOperatie;
    

////////////////////////////////////////////////////////////////
//	 			 	Constructors 						      //
////////////////////////////////////////////////////////////////
    	
	/**
	 * Constructor pentru toate atributele
	 * @param idAsocFormatiuneOperatie
	 * @param deLa
	 * @param panaLa
	 * @param tipFormatiune
	 * @param tipOperatie
	 */
	public AsocFormatiuneOperatieDef(Long idAsocFormatiuneOperatie,
						   Timestamp deLa,
						   Timestamp panaLa,
						   TipFormatiuneDef tipFormatiune, 
						   TipOperatieDef tipOperatie) {
		
		// Arguments are stored by reference without checks, so nothing here ensures deLa precedes
		// panaLa or that either is non-null.
		this.idNomenclator = idAsocFormatiuneOperatie;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.tipFormatiune = tipFormatiune;
		this.tipOperatie = tipOperatie;
	}
	
	/** default constructor */
	public AsocFormatiuneOperatieDef() {

    }
	
	/** constructor */
	public AsocFormatiuneOperatieDef(Long idAsocFormatiuneOperatie,
			   					   Timestamp deLa,
			   					   TipFormatiuneDef tipFormatiune, 
			   					   TipOperatieDef tipOperatie) {
		
		// Leaves panaLa null; it can be set later with setPanaLa.
		this.idNomenclator = idAsocFormatiuneOperatie;
		this.deLa = deLa;
		this.tipFormatiune = tipFormatiune;
		this.tipOperatie = tipOperatie;
	}
	

////////////////////////////////////////////////////////////////
// 	     			 Getter/Setter Methods 					  //
////////////////////////////////////////////////////////////////
 	
	public java.lang.Long getIdNomenclator() {
	    return this.idNomenclator;
	}

	public void setIdNomenclator(java.lang.Long idAsocFormatiuneOperatie) {
	    this.idNomenclator = idAsocFormatiuneOperatie;
	}
	
	/**
	 * Returns the stored Timestamp itself, so a caller that mutates it changes this entity's value
	 * too.
	 */
	public Timestamp getDeLa() {
		return deLa;
	}
	
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}
	
	public Timestamp getPanaLa() {
		return panaLa;
	}
	
	/**
	 * Accepts any value, including null or a time before deLa.
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}
	
	public TipFormatiuneDef getTipFormatiune () {
		return this.tipFormatiune;
	}
	
	public void setTipFormatiune (TipFormatiuneDef tipFormatiune) {
		this.tipFormatiune = tipFormatiune;
	}

	public TipOperatieDef getTipOperatie () {
		return this.tipOperatie;
	}

	public void setTipOperatie (TipOperatieDef tipOperatie) {
		this.tipOperatie  = tipOperatie;
	}
	
	
	
////////////////////////////////////////////////////////////////
//  	    		 Other Methods  		       	 		      //
////////////////////////////////////////////////////////////////

	public String toString() {
	    // Prints only the id; the dates and associations are not read.
	    return new ToStringBuilder(this)
	        .append("idNomenclator", getIdNomenclator())
	        .toString();
    }
	
	public boolean equals(Object other) {
	       // False for null and unrelated types; instances of subclasses can match.
	       if ( !(other instanceof AsocFormatiuneOperatieDef) ) return false;
	       AsocFormatiuneOperatieDef castOther = (AsocFormatiuneOperatieDef) other;
	       // Two instances with null ids compare equal, because EqualsBuilder treats a pair of
	       // nulls as equal.
	       return new EqualsBuilder()
	           .append(this.getIdNomenclator(), castOther.getIdNomenclator())
	           .isEquals();
	 }
	
	 public int hashCode() {
	        // Hashes only the id, consistent with equals; with the builder defaults, an id of 5
	        // gives 17*37 + 5 = 634.
	        return new HashCodeBuilder()
                    .append(getIdNomenclator())
                    .toHashCode();
    }
	 
	 public Long getIdEntitate() {
	        return getIdNomenclator();
	    }

	    /**
	     * Writes idNomenclator, so the hashCode changes; avoid calling it on an instance held in a
	     * hashed collection.
	     */
	    public void setIdEntitate(Long idEntitate) {
	        setIdNomenclator(idEntitate);
	    }
}
