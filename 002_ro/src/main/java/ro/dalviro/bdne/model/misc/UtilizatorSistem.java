package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.RolIntern;
import ro.dalviro.bdne.model.nomenclatoare.RolUtilizatorDef;

public class UtilizatorSistem extends AuditableDomainObject implements Serializable, BDNEPrincipal, Closeable {
	/**
	 * @attribute classId="nomUtilizatorSistem"
	 * @attribute uniqueField="numeCont"
	 * 
	 */
	
	private Long idUtilizatorSistem;

	/**
	 * @attribute unique="true"
	 * @attribute isFilterable="true" rowIndex="1"
	 * @attribute isTableable="true" rowIndex="1"
	 * 
	 */
	private String numeCont;
	
	private String parola;
	
	/**
	 * No constructor sets this, and equals, hashCode and toString ignore it.
	 */
	private String verificareParola;
	
	/**
	 * @attribute isFilterable="true" rowIndex="2" propertyPath="rolAsociat.denumire"
	 * @attribute isTableable="true" rowIndex="2" propertyPath="rolAsociat.denumire"
	 * 
	 */
	private RolUtilizatorDef rolAsociat;
	
	/**
	 * @attribute isFilterable="true" rowIndex="3"
	 * @attribute isTableable="true" rowIndex="3"
	 * 
	 */
	private String numeUtilizator;
	/**
	 * @attribute isFilterable="true" rowIndex="4"
	 * @attribute isTableable="true" rowIndex="4"
	 * 
	 */
	private String prenumeUtilizator;
	
	/**
	 * @attribute isFilterable="true" rowIndex="5"
	 * @attribute isTableable="true" rowIndex="5"
	 * 
	 */
	private String serviciu;
	
	/**
	 * @attribute isFilterable="true" rowIndex="7"
	 * @attribute isTableable="true" rowIndex="7"
	 * 
	 */
	private String adresaMail;
	
	/**
	 * @attribute isFilterable="true" rowIndex="6"
	 * @attribute isTableable="true" rowIndex="6"
	 * 
	 */
	private String telefon;
	
	/**
	 * @attribute isFilterable="true" rowIndex="8"
	 * @attribute isTableable="true" rowIndex="8"
	 * 
	 */
	private String observatii;
	
	/**
	 * Raw set whose elements getIdsCountys casts to ContextSecuritate; any other element type
	 * fails there with ClassCastException. The no-argument constructor leaves it null.
	 */
	private Set contextSecuritate;
	
	/**
	 * @attribute isFilterable="true" rowIndex="8"
	 * @attribute isTableable="true" rowIndex="8"
	 * 
	 */
	private Timestamp deLa;
	
	/**
	 * @attribute isFilterable="true" rowIndex="9"
	 * @attribute isTableable="true" rowIndex="9"
	 * 
	 */
	private Timestamp panaLa;
	

	public UtilizatorSistem( Long idUtilizatorSistem, String numeCont, String parola, RolUtilizatorDef rolAsociat, String numeUtilizator, String prenumeUtilizator,String serviciu, String adresaMail, String telefon, String observatii,Set contextSecuritate ) {

		this.idUtilizatorSistem = idUtilizatorSistem;
		this.numeCont = numeCont;
		this.parola = parola;
		this.rolAsociat = rolAsociat;
		this.numeUtilizator = numeUtilizator;
		this.prenumeUtilizator = prenumeUtilizator;
		this.serviciu = serviciu;
		this.adresaMail = adresaMail;
		this.telefon = telefon;
		this.observatii = observatii;
		this.contextSecuritate = contextSecuritate;

	}
	public UtilizatorSistem() {}

	/**
	 * Returns the idUtilizatorSistem.
	 */
	public Long getIdUtilizatorSistem() { return idUtilizatorSistem;}

	/**
	 * Sets the idUtilizatorSistem.
	 * 
	 * @param idUtilizatorSistem 
	 */
	public void setIdUtilizatorSistem( Long idUtilizatorSistem ) { this.idUtilizatorSistem = idUtilizatorSistem;}

	/**
	 * Returns the numeCont.
	 */
	public String getNumeCont() { return numeCont;}

	/**
	 * Sets the numeCont.
	 * 
	 * @param numeCont 
	 */
	public void setNumeCont( String numeCont ) { this.numeCont = numeCont;}

	/**
	 * Returns the parola.
	 */
	public String getParola() { return parola;}

	/**
	 * Sets the parola.
	 * 
	 * @param parola 
	 */
	public void setParola( String parola ) { this.parola = parola;}

	/**
	 * Returns the rolAsociat.
	 */
	public RolUtilizatorDef getRolAsociat() { return rolAsociat;}

	/**
	 * Sets the rolAsociat.
	 * 
	 * @param rolAsociat 
	 */
	public void setRolAsociat( RolUtilizatorDef rolAsociat ) { this.rolAsociat = rolAsociat;}

	/**
	 * Returns the numeUtilizator.
	 */
	public String getNumeUtilizator() { return numeUtilizator;}

	/**
	 * Sets the numeUtilizator.
	 * 
	 * @param numeUtilizator 
	 */
	public void setNumeUtilizator( String numeUtilizator ) { this.numeUtilizator = numeUtilizator;}

	/**
	 * Returns the prenumeUtilizator.
	 */
	public String getPrenumeUtilizator() { return prenumeUtilizator;}

	/**
	 * Sets the prenumeUtilizator.
	 * 
	 * @param prenumeUtilizator 
	 */
	public void setPrenumeUtilizator( String prenumeUtilizator ) { this.prenumeUtilizator = prenumeUtilizator;}

	/**
	 * Returns the serviciu.
	 */
	public String getServiciu() { return serviciu;}

	/**
	 * Sets the serviciu.
	 * 
	 * @param serviciu 
	 */
	public void setServiciu( String serviciu ) { this.serviciu = serviciu;}

	/**
	 * Returns the adresaMail.
	 */
	public String getAdresaMail() { return adresaMail;}

	/**
	 * Sets the adresaMail.
	 * 
	 * @param adresaMail 
	 */
	public void setAdresaMail( String adresaMail ) { this.adresaMail = adresaMail;}

	/**
	 * Returns the telefon.
	 */
	public String getTelefon() { return telefon;}

	/**
	 * Sets the telefon.
	 * 
	 * @param telefon 
	 */
	public void setTelefon( String telefon ) { this.telefon = telefon;}

	public String getObservatii() { return observatii;}
	
	public void setObservatii( String observatii ) { this.observatii = observatii;}
	
	
	public Set getContextSecuritate() {		
		return contextSecuritate;
	}
	
	public void setContextSecuritate(Set contextSecuritate) {
		this.contextSecuritate = contextSecuritate;
	}
	
	/**
	 * Only the id is printed, so parola, verificareParola and contact fields never reach logs
	 * through toString.
	 */
	public String toString() {
		return new ToStringBuilder( this ).append( "idUtilizatorSistem", getIdUtilizatorSistem() ).toString();
	}

	public boolean equals( Object other ) {
		if ( !(other instanceof UtilizatorSistem) )
			return false;
		UtilizatorSistem castOther = (UtilizatorSistem) other;
		// Only the ids are compared. Two instances whose ids are both null compare equal, and an
		// instance with a null id is not equal to one with an id.
		return new EqualsBuilder().append( this.getIdUtilizatorSistem(), castOther.getIdUtilizatorSistem() ).isEquals();
	}

	public int hashCode() {
		// Hashes the same single field equals uses. Changing the id while the object sits in a
		// hash-based collection leaves it under the old bucket.
		return new HashCodeBuilder().append( this.getIdUtilizatorSistem() ).toHashCode();
	}

	/**
	 * Exact, case-sensitive match of roleName against each internal role code of the assigned
	 * role. Returns false when the role has no internal roles. Throws NullPointerException when
	 * rolAsociat is null or a role code is null.
	 */
	public boolean hasSystemRole( String roleName ) {
		for ( Iterator i = getRolAsociat().getRoluriInterne().iterator(); i.hasNext(); ) {
			if ( ((RolIntern)i.next()).getCod().equals( roleName ) ) { return true;}
		}
		return false;
	}

	/**
	 * getId and getIdEntitate both alias idUtilizatorSistem; setIdEntitate writes the same field.
	 */
	public Long getId() {
		return getIdUtilizatorSistem();
	}

	public Long getIdEntitate() {
		return getIdUtilizatorSistem();
	}
	
	public void setIdEntitate(Long idEntitate) {
		setIdUtilizatorSistem(idEntitate);
	}
	/**
	 * Leaves serviciu, telefon, observatii, deLa, panaLa and verificareParola null.
	 */
	public UtilizatorSistem(Long idUtilizatorSistem, String numeCont, String parola,
			RolUtilizatorDef rolAsociat, String numeUtilizator,
			String prenumeUtilizator, String adresaMail,Set contextSecuritate) {
		super();
		this.idUtilizatorSistem = idUtilizatorSistem;
		this.numeCont = numeCont;
		this.parola = parola;
		this.rolAsociat = rolAsociat;
		this.numeUtilizator = numeUtilizator;
		this.prenumeUtilizator = prenumeUtilizator;
		this.adresaMail = adresaMail;
		this.contextSecuritate = contextSecuritate;
	}
	public String getVerificareParola() {
		return verificareParola;
	}
	public void setVerificareParola(String verificareParola) {
		this.verificareParola = verificareParola;
	}
	
	/**
	 * Comma-separated ids of the counties this user may view.
	 */
	public String getIdsCountys() {
		String rightToSee="";
		// Throws NullPointerException when contextSecuritate is null, for example after the
		// no-argument constructor.
		Iterator iterator=contextSecuritate.iterator();
		
		while (iterator.hasNext()) {
			// Entries without the view right add nothing. For visible counties with ids 12 and 40
			// the result is "12,40". With none it is the empty string. Order follows the set's
			// iteration order, and a county appearing in two entries is listed twice.
			ContextSecuritate securitate =(ContextSecuritate)iterator.next();
			if (securitate.getVizualizare()){
				// A comma goes only before the second and later ids, so there is no leading or
				// trailing comma.
				if (rightToSee.length() > 0) rightToSee+=",";
				
				rightToSee+=securitate.getJudet().getIdNomenclator();
			}
		}
		return rightToSee;
	}
	public Timestamp getDeLa() {
		return deLa;
	}
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}
	public Timestamp getPanaLa() {
		return panaLa;
	}
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}
}
