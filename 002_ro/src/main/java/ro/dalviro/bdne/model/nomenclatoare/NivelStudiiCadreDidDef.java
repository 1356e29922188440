package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Nomenclator entry for the study levels of teaching staff.
 */
public class NivelStudiiCadreDidDef extends CodDescriere implements Serializable {

	/** The id nomenclator */
	private Long idNomenclator;

	/** The cod */
	private String cod;

	/** The denumire */
	private String denumire;

	/** The de la */
	private Timestamp deLa;

	/** The pana la */
	private Timestamp panaLa;

	/**
	 * Constructor for all fields.
	 * 
	 * @param idNivelStudiuCadruDidactic
	 * @param cod
	 * @param denumire
	 * @param deLa
	 * @param panaLa
	 */
	public NivelStudiiCadreDidDef(Long idNivelStudiuCadruDidactic, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
		// The parameter is stored as idNomenclator, the only field that equals, hashCode and
		// toString read.
		this.idNomenclator = idNivelStudiuCadruDidactic;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/** The Constructor. */
	public NivelStudiiCadreDidDef() {

	}

	/** The Constructor. */
	public NivelStudiiCadreDidDef(Long idNivelStudiuCadruDidactic, String cod, String denumire, Timestamp deLa) {
		// Leaves panaLa null, so an entry built this way has no end timestamp until setPanaLa is
		// called.
		this.idNomenclator = idNivelStudiuCadruDidactic;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	/**
	 * Gets the id nomenclator.
	 * 
	 * @return the id nomenclator
	 */
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	/**
	 * Sets the id nomenclator.
	 * 
	 * @param idNomenclator
	 *            the new id nomenclator
	 */
	public void setIdNomenclator(Long idNomenclator) {
		// equals and hashCode depend on this value, so changing it while the entry sits in a
		// HashSet or HashMap makes it unreachable there.
		this.idNomenclator = idNomenclator;
	}

	/**
	 * Gets the cod.
	 * 
	 * @return the cod
	 */
	public String getCod() {
		return this.cod;
	}

	/**
	 * Sets the cod.
	 * 
	 * @param cod
	 *            the cod to set
	 */
	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * Gets the denumire.
	 * 
	 * @return the denumire
	 */
	public String getDenumire() {
		return this.denumire;
	}

	/**
	 * Sets the denumire.
	 * 
	 * @param denumire
	 *            the new denumire
	 */
	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * Gets the de la.
	 * 
	 * @return the de la
	 */
	public Timestamp getDeLa() {
		return this.deLa;
	}

	/**
	 * Sets the de la.
	 * 
	 * @param deLa
	 *            the new de la
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * Gets the pana la.
	 * 
	 * @return the pana la
	 */
	public Timestamp getPanaLa() {
		return this.panaLa;
	}

	/**
	 * Sets the pana la.
	 * 
	 * @param panaLa
	 *            the new pana la
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints only the id; the other fields are left out.
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// The instanceof test returns false for null, and lets a subclass instance equal this one
		// when ids match.
		if (!(other instanceof NivelStudiiCadreDidDef)) {
			return false;
		}
		NivelStudiiCadreDidDef castOther = (NivelStudiiCadreDidDef) other;
		// Identity is the id alone. Two entries with different cod or denumire but the same id are
		// equal, and two entries with null ids are also equal.
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes only the id, to stay consistent with equals. A null id gives the same hash for
		// every unsaved entry.
		return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
	}
}
