package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Clasa ce implementează entitatea ModSalarizareDef.<br>
 * Nomenclator definitiv.
 */
public class ModSalarizareDef extends CodDescriere implements Serializable {
	/**
	 * idNomenclator is the only field that equals, hashCode and toString use. Two instances with
	 * the same id count as the same entry even if cod, denumire or the validity dates differ.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * Constructor initializare atribute.
	 * 
	 * @param idModSalarizare
	 *            - identificator numeric.
	 * @param cod
	 *            - modalitatea de salarizare.
	 * @param denumire
	 *            - denumirea modalității de salarizare.
	 * @param deLa
	 *            - valabilitate: de la.
	 * @param panaLa
	 *            - valabilitate: pâna la.
	 */
	public ModSalarizareDef(Long idModSalarizare, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idModSalarizare;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/**
	 * Constructor implicit.
	 */
	public ModSalarizareDef() {
	}

	/**
	 * Same as the five-argument constructor, except panaLa stays null.
	 */
	public ModSalarizareDef(Long idModSalarizare, String cod, String denumire,
			Timestamp deLa) {
		this.idNomenclator = idModSalarizare;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	/**
	 * Getter idNomenclator
	 * 
	 * @return idNomenclator.
	 */
	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	/**
	 * Setter idNomenclator.
	 * 
	 * @param idNomenclator
	 *            - setează câmpul idNomenclator.
	 */
	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * Getter cod.
	 * 
	 * @return cod.
	 */
	public String getCod() {
		return this.cod;
	}

	/**
	 * Setter cod.
	 * 
	 * @param codModalitateSalarizare
	 *            - setează câmpul cod.
	 */
	public void setCod(String codModalitateSalarizare) {
		this.cod = codModalitateSalarizare;
	}

	/**
	 * Getter denumire.
	 * 
	 * @return the denumire
	 */
	public String getDenumire() {
		return this.denumire;
	}

	/**
	 * Setter denumire.
	 * 
	 * @param denumire
	 *            - setează câmpul denumire.
	 */
	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * Getter de la.
	 * 
	 * @return deLa.
	 */
	public Timestamp getDeLa() {
		return this.deLa;
	}

	/**
	 * Setter de la.
	 * 
	 * @param deLa
	 *            - setează câmpul deLa.
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * Getter panaLa.
	 * 
	 * @return panaLa.
	 */
	public Timestamp getPanaLa() {
		return this.panaLa;
	}

	/**
	 * Setter panaLa.
	 * 
	 * @param panaLa
	 *            - setează câmpul panaLa.
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * To String Utils.
	 */
	@Override
	public String toString() {
		// Prints only idNomenclator. cod, denumire and the dates are left out of the output.
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Compares by idNomenclator only. A null argument or another type gives false. Two instances
	 * that both have a null id compare equal, so unsaved entries are not told apart.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ModSalarizareDef)) {
			return false;
		}
		ModSalarizareDef castOther = (ModSalarizareDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Hashes idNomenclator only, in step with equals. Changing the id while the object sits in a
	 * hash set or map key makes it unreachable there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdNomenclator())
				.toHashCode();
	}
}
