/*
 * Holds one TipUnitateDef record, exposed through plain getters and setters: an id, the strings
 * cod and denumire, the timestamps deLa and panaLa, and a link to a CategorieUnitateDef. Identity
 * rests on idNomenclator alone, because equals, hashCode and toString read only that value. As a
 * result, two instances whose ids are both null count as equal.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipUnitateDef extends CodDescriere implements Serializable {
	@Override
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	@Override
	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public String getDenumire() {
		return denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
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

	public CategorieUnitateDef getCategorieUnitate() {
		return categorieUnitate;
	}

	public void setCategorieUnitate(CategorieUnitateDef categorieUnitate) {
		this.categorieUnitate = categorieUnitate;
	}

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	private CategorieUnitateDef categorieUnitate;

	/**
	 * Constructs a new instance of {@link TipUnitateDef TipUnitateDef}.
	 */
	public TipUnitateDef(Long idTipUnitate, String cod, String denumire, Timestamp deLa,
			Timestamp panaLa, CategorieUnitateDef categorieUnitate) {
		// The parameter idTipUnitate is stored in idNomenclator, which is the field the getters,
		// equals and hashCode read.
		this.idNomenclator = idTipUnitate;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.categorieUnitate = categorieUnitate;
	}

	public TipUnitateDef() {
		;
	}

	/**
	 * Constructs a new instance of {@link TipUnitateDef TipUnitateDef}.
	 */
	public TipUnitateDef(Long idTipUnitate, String cod, String denumire, Timestamp deLa, CategorieUnitateDef categorieUnitate) {
		// This form takes no panaLa, so that field stays null.
		this.idNomenclator = idTipUnitate;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.categorieUnitate = categorieUnitate;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object other) {
		// instanceof also returns false for null, so equals(null) is false, while instances of
		// TipUnitateDef subclasses pass this test.
		if (!(other instanceof TipUnitateDef)) {
			return false;
		}
		TipUnitateDef castOther = (TipUnitateDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same single value as equals, so equal objects get equal hash codes. Changing
		// the id after the object is stored as a HashSet element or HashMap key leaves it in the
		// wrong bucket.
		return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
	}

}
