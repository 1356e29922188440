package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Clasa pentru entitatea NationalitateDef.<br>
 * Entitate definitiva
 */
public class NationalitateDef extends CodDescriere implements Serializable {
	/**
	 * Identity field: equals, hashCode and toString read nothing else.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * Constructor initializare atribute.
	 * 
	 * @param idNationalitate
	 *            - identificator nationalitate.
	 * @param cod
	 *            - codul nationalității.
	 * @param denumire
	 *            - denumirea națonalității.
	 * @param deLa
	 *            - valabilitate: de la.
	 * @param panaLa
	 *            - valabilitate: pâna la.
	 */
	public NationalitateDef(Long idNationalitate, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idNationalitate;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/**
	 * Constructor implicit.
	 */
	public NationalitateDef() {
	}

	/**
	 * Leaves panaLa null, so the entry has no end of validity set.
	 */
	public NationalitateDef(Long idNationalitate, String cod, String denumire,
			Timestamp deLa) {
		this.idNomenclator = idNationalitate;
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
	 * @param NationalitateDefId
	 *            - setează câmpul idNomenclator.
	 */
	public void setIdNomenclator(Long NationalitateDefId) {
		this.idNomenclator = NationalitateDefId;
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
	 * @param cod
	 *            - setează câmpul cod.
	 */
	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * Getter denumire.
	 * 
	 * @return denumire.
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
	 * Getter pana la.
	 * 
	 * @return panaLa.
	 */
	public Timestamp getPanaLa() {
		return this.panaLa;
	}

	/**
	 * Setter pana la.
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
		// Only idNomenclator appears in the output.
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Equality rests on idNomenclator alone. Entries whose ids are both null are equal, and null
	 * or other types give false.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof NationalitateDef)) {
			return false;
		}
		NationalitateDef castOther = (NationalitateDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Built from idNomenclator only, matching equals. Do not change the id of an instance held in
	 * a hashed collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdNomenclator())
				.toHashCode();
	}
}
