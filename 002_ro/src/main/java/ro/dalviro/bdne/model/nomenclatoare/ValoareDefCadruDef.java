/*
 * Holds one value tied to an AtributCadruDef as text in valoare, alongside a second text value
 * valoareMaxima, a valoareImplicita flag and a sort position in order. Both text fields can also
 * be read and written as BigDecimal, or as day-precision Timestamp, through paired accessors that
 * parse and format the strings. compareTo sorts by order and breaks ties by comparing the values
 * as numbers, dates or plain text, according to atributCadru's tip. equals and hashCode use only
 * idNomenclator.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.AttributeHolder;

public class ValoareDefCadruDef extends AuditableDomainObject implements Serializable, Comparable, AttributeHolder {
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	public String getValoare() {
		return valoare;
	}

	public void setValoare(String valoare) {
		this.valoare = valoare;
	}

	public String getValoareMaxima() {
		return valoareMaxima;
	}

	public void setValoareMaxima(String valoareMaxima) {
		this.valoareMaxima = valoareMaxima;
	}

	public Boolean getValoareImplicita() {
		return valoareImplicita;
	}

	public void setValoareImplicita(Boolean valoareImplicita) {
		this.valoareImplicita = valoareImplicita;
	}

	public AtributCadruDef getAtributCadru() {
		return atributCadru;
	}

	public void setAtributCadru(AtributCadruDef atributCadru) {
		this.atributCadru = atributCadru;
	}

	private Long idNomenclator;
	private String valoare;
	private String valoareMaxima;
	/**
	 * Defaults to FALSE for the no-argument and three-argument constructors. The five-argument
	 * constructor overwrites it with its argument, which may be null.
	 */
	private Boolean valoareImplicita = Boolean.FALSE;
	private AtributCadruDef atributCadru;
	/**
	 * Instances left at this default sort after any with a smaller order. For example, order 5
	 * compares before 99999 regardless of value.
	 */
	private Integer order = new Integer(99999);

	/**
	 * Constructs a new instance of {@link ValoareDefCadruDef ValoareDefCadruDef}.
	 */
	public ValoareDefCadruDef(Long idValoareDefCadru, String valoare, String valoareMaxima, Boolean valoareImplicita,
			AtributCadruDef atributCadru) {
		this.idNomenclator = idValoareDefCadru;
		this.valoare = valoare;
		this.valoareMaxima = valoareMaxima;
		this.valoareImplicita = valoareImplicita;
		this.atributCadru = atributCadru;
	}

	public ValoareDefCadruDef() {
		;
	}

	/**
	 * Constructs a new instance of {@link ValoareDefCadruDef ValoareDefCadruDef}.
	 */
	public ValoareDefCadruDef(Long idValoareDefCadru, String valoare, AtributCadruDef atributCadru) {
		this.idNomenclator = idValoareDefCadru;
		this.valoare = valoare;
		this.atributCadru = atributCadru;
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
		if (!(other instanceof ValoareDefCadruDef)) {
			return false;
		}
		ValoareDefCadruDef castOther = (ValoareDefCadruDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
	}

	public java.math.BigDecimal getValoareMaximaNumber() {
		if (valoareMaxima == null) {
			return null;
		}
		// new BigDecimal(String) throws NumberFormatException for text that is not a plain decimal
		// number: "12,5" fails, while "12.5" parses.
		return new java.math.BigDecimal(valoareMaxima);
	}

	public void setValoareMaximaNumber(java.math.BigDecimal valoareMaximaNumber) {
		// The argument must not be null, since toString is called on it.
		this.valoareMaxima = valoareMaximaNumber.toString();
	}

	public java.math.BigDecimal getValoareNumber() {
		if (valoare == null) {
			return null;
		}

		return new java.math.BigDecimal(valoare);
	}

	public void setValoareNumber(java.math.BigDecimal valoareNumber) {

		this.valoare = valoareNumber.toString();

	}

	public Timestamp getValoareMaximaTimestamp() {
		if (valoareMaxima == null) {
			return null;
		}
		try {
			// A new SimpleDateFormat is built on each call, because instances of that class are
			// not safe to share across threads. Parsing is lenient by default, and a
			// ParseException yields null, so a null result means either no value or unparsable
			// text.
			return new Timestamp((new SimpleDateFormat("dd/MM/yyyy")).parse(this.valoareMaxima).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void setValoareMaximaTimestamp(Timestamp valoareMaximaTimestamp) {
		// Only day, month and year are kept, so the time of day is lost. Writing a Timestamp and
		// reading it back gives midnight of that day in the default time zone.
		valoareMaxima = (new SimpleDateFormat("dd/MM/yyyy")).format(new Date(valoareMaximaTimestamp.getTime()));
	}

	public Timestamp getValoareTimestamp() {
		if (valoare == null) {
			return null;
		}
		try {
			return new Timestamp((new SimpleDateFormat("dd/MM/yyyy")).parse(this.valoare).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void setValoareTimestamp(Timestamp valoareTimestamp) {
		valoare = (new SimpleDateFormat("dd/MM/yyyy")).format(new Date(valoareTimestamp.getTime()));
	}

	public Long getIdEntitate() {
		return this.getIdNomenclator();
	}

	public void setIdEntitate(Long idEntitate) {
		this.setIdNomenclator(idEntitate);
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	@Override
	public int compareTo(Object o) {
		CompareToBuilder ctb = new CompareToBuilder();
		// The argument must be a ValoareDefCadruDef. Order is compared first, and CompareToBuilder
		// ignores later appends once a difference is found, so the value only breaks ties between
		// equal orders.
		ctb = ctb.append(this.getOrder(), ((ValoareDefCadruDef) o).getOrder());
		ValoareDefCadruDef other = (ValoareDefCadruDef) o;
		// Only this object's atributCadru tip chooses the mode, so atributCadru and its tip must
		// be non-null. Example with equal orders and tip N: values "9" and "10" compare as 9 < 10,
		// whereas the plain-text branch would put "10" first. A null result sorts before any
		// non-null one.
		if (this.atributCadru.getTip().equals("N")) {
			return ctb.append(this.getValoareNumber(), other.getValoareNumber()).toComparison();
		} else if (this.atributCadru.getTip().equals("D")) {
			return ctb.append(this.getValoareTimestamp(), other.getValoareTimestamp()).toComparison();
		}
		return ctb.append(this.getValoare(), other.getValoare()).toComparison();
	}


	@Override
	public Object getAttribute() {
		return this.getAtributCadru();
	}
}
