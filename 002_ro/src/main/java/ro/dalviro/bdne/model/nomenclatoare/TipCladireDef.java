package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Entitate TipCladireDef
 * 
 * Atributele de filtrare si afisare ale campurilor sunt declarate in
 * TipCladireDef$__attributeRepository.
 */
public class TipCladireDef 
    extends CodDescriere 
    implements Serializable
{
    
    /**
     * Sets every field, so the entity starts with a closed validity interval [deLa, panaLa].
     */
    public TipCladireDef(Long idTipCladire, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa) {
		super();
		this.idNomenclator = idTipCladire;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	

	public TipCladireDef() {
		super();
	}



	/**
	 * Leaves panaLa null, so the entry has no end date of its own.
	 */
	public TipCladireDef(Long idTipCladire, String cod, String denumire, Timestamp deLa) {
		super();
		this.idNomenclator = idTipCladire;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	// Fields

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	
	// Metode

	/**
	 * @return Returns the idNomenclator.
	 */
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	/**
	 * @param idNomenclator The idNomenclator to set.
	 */
	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * @return Returns the cod.
	 */
	public String getCod() {
		return cod;
	}

	/**
	 * @param cod The cod to set.
	 */
	public void setCod(String cod) {
		this.cod = cod;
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
     * toString()
     * 
     * @return String
     */
	public String toString(){
		// Prints only the id, so entries with no id look alike in logs.
		return new ToStringBuilder(this)
				.append("idNomenclator", getIdNomenclator())
				.toString();
	}
	
    /**
     * equals(Object o)
     * 
     * @param o Object
     * @return rezultatul comparatiei cu obiectul specificat
     */
	public boolean equals(Object o) {
		// Also rejects null, so equals(null) is false.
		if (!(o instanceof TipCladireDef))
			return false;
		TipCladireDef castO = (TipCladireDef)o;
		
		// Identity is idNomenclator alone: two entries with different cod or dates but the same id
		// are equal. Two unsaved entries whose ids are both null are also equal.
		return new EqualsBuilder()
				.append(getIdNomenclator(), castO.getIdNomenclator())
				.isEquals();
	}
	
	/**
	 * hashCode()
	 * 
	 * @return HashCode
	 */
	public int hashCode() {
		// Hashes the same single field that equals compares, which keeps hashCode consistent with
		// equals.
		return new HashCodeBuilder()
				.append(getIdNomenclator()).toHashCode();
	}
	
	
    
}
