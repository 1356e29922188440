/*
 * Holds one value defined for a unit attribute, mapped by Hibernate through its javadoc tags. It
 * stores a value and an optional maximum as strings and exposes them as BigDecimal, or as
 * Timestamp using dd/MM/yyyy. equals and hashCode use only the assigned id. compareTo orders by
 * the order field and then by the value, interpreted according to the linked attribute's type
 * code.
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

/**
 *         Clasa pentru informatii despre valoare definita pentru unitate pentru un atribut unitate definit
 *         implementeaza interfete de tip entitate - cheie primara, cheie externa, descrierea entitatii - pentru operatiile pe nomeclator.
 * @hibernate.class table="NOM_VALOARI_DEF_UNITATE"
 * @hibernate.typedef name="decimalDefUnitate" class="ro.dalviro.bdne.model.nomenclatoare.userTypes.BigDecimalNullableUserType"
 * @hibernate.typedef name="stringDefUnitate" class="ro.dalviro.bdne.model.nomenclatoare.userTypes.StringUserType"
 * @hibernate.query name="nomValoareDefUnitateDef.findById" query="from ValoareDefUnitateDef where idNomenclator = ?" cacheable="true"
 * 
 */
public class ValoareDefUnitateDef extends AuditableDomainObject implements Serializable,Comparable , AttributeHolder {
		/**
		 * The only field used by equals and hashCode. The mapping marks it as assigned, so the
		 * caller must set it before saving.
		 */
		private Long idNomenclator;
		
		private String valoare;

		private String valoareMaxima;

		private AtributUnitateDef atributUnitate;
		/**
		 * Defaults to 99999, which places values without an explicit order after any value with a
		 * smaller order.
		 */
		private Integer order=new Integer(99999);
		
		public ValoareDefUnitateDef(Long idValoareDefUnitate, String valoare,
				String valoareMaxima,AtributUnitateDef atributUnitate) {
			this.idNomenclator = idValoareDefUnitate;
			this.valoare = valoare;
			this.valoareMaxima = valoareMaxima;
			this.atributUnitate = atributUnitate;
		}

		public ValoareDefUnitateDef() {
			
		}

		/**
		 * Leaves valoareMaxima null. That field is mapped without not-null, so it is optional.
		 */
		public ValoareDefUnitateDef(Long idValoareDefUnitate, String valoare,
				AtributUnitateDef atributUnitate) {
			this.idNomenclator = idValoareDefUnitate;
			this.valoare = valoare;
			this.atributUnitate = atributUnitate;
		}


		/**
		 * coloana in db=ID_VALOARE_DEF_UNITATE
		 * @hibernate.id 
		 * 	column="ID_VALOARE_DEF_UNITATE"
		 * 	generator-class="assigned"
		 * @return
		 */
		public Long getIdNomenclator() {
			return this.idNomenclator;
		}

		public void setIdNomenclator(Long idNomenclator) {
			this.idNomenclator = idNomenclator;
		}

		/**
		 * coloana in db=VALOARE
		 * @hibernate.property column="VALOARE" 
		 * type="stringDefUnitate" 
		 * not-null="true"
		 * @return
		 */
		public String getValoare() {
			return this.valoare;
		}

		public void setValoare(String valoare) {
			this.valoare = valoare;
		}
		/**
		 * coloana in db=VALOARE_MAXIMA
		 * @hibernate.property 
		 * column="VALOARE_MAXIMA" 
		 * type="stringDefUnitate"
		 * @return
		 */
		public String getValoareMaxima() {
			return this.valoareMaxima;
		}

		public void setValoareMaxima(String valoareMaxima) {
			this.valoareMaxima = valoareMaxima;
		}

		/**
		 * many-to-one
		 * coloana in db=ID_ATTRIB_UNITATE
		 * @hibernate.many-to-one 
		 * column="ID_ATTRIB_UNITATE" 
		 * not-null="true"
		 * lazy="false"
		 * @return
		 */
		public AtributUnitateDef getAtributUnitate() {
			return this.atributUnitate;
		}

		public void setAtributUnitate(AtributUnitateDef atributUnitate) {
			this.atributUnitate = atributUnitate;
		}
		
		

		public String toString() {
			return new ToStringBuilder(this).append("idNomenclator",
					getIdNomenclator()).toString();
		}

		/**
		 * Compares ids only. Two unsaved objects with null ids are equal, because EqualsBuilder
		 * counts two nulls as equal.
		 */
		public boolean equals(Object other) {
			if (!(other instanceof ValoareDefUnitateDef))
				return false;
			ValoareDefUnitateDef castOther = (ValoareDefUnitateDef) other;
			return new EqualsBuilder().append(this.getIdNomenclator(),
					castOther.getIdNomenclator()).isEquals();
		}

		public int hashCode() {
			return new HashCodeBuilder().append(this.getIdNomenclator())
					.toHashCode();
		}

		/**
		 * "3.0" gives 3.0 with its scale kept. A string that is not a number throws
		 * NumberFormatException rather than returning null.
		 */
		public BigDecimal getValoareMaximaNumber() {
			if (valoareMaxima == null)
				return null;
			return new BigDecimal(valoareMaxima);
		}

		public void setValoareMaximaNumber(BigDecimal valoareMaximaNumber) {
			valoareMaxima = valoareMaximaNumber.toString();
		}

		public BigDecimal getValoareNumber() {
			if (valoare == null)
				return null;
			return new BigDecimal(valoare);
		}

		/**
		 * A null argument throws NullPointerException. A large or small scale can come out in
		 * exponent form, for example 1E+3.
		 */
		public void setValoareNumber(BigDecimal valoareNumber) {
			valoare = valoareNumber.toString();
		}


		/**
		 * Parses dd/MM/yyyy to local midnight, and leniently, so "31/02/2011" becomes 3 March
		 * 2011. A parse failure prints a stack trace and returns null.
		 */
		public Timestamp getValoareMaximaTimestamp() {

			if (valoareMaxima == null)
				return null;
			try {
				return new Timestamp(new SimpleDateFormat("dd/MM/yyyy")
						.parse(valoareMaxima).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Keeps only the calendar day of the timestamp. A null argument throws
		 * NullPointerException.
		 */
		public void setValoareMaximaTimestamp(Timestamp valoareMaximaTimestamp) {
			valoareMaxima = new SimpleDateFormat("dd/MM/yyyy")
					.format(new Date(valoareMaximaTimestamp.getTime()));
		}

		public Timestamp getValoareTimestamp() {

			if (valoare == null)
				return null;
			try {
				return new Timestamp(new SimpleDateFormat("dd/MM/yyyy").parse(
						valoare).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}

		public void setValoareTimestamp(Timestamp valoareTimestamp) {
			valoare = new SimpleDateFormat("dd/MM/yyyy").format(new Date(
					valoareTimestamp.getTime()));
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

		/**
		 * The order field is compared first, and the value only breaks ties. The value is compared
		 * as a number for type "N", for example 9 before 10, as a date for type "D", and otherwise
		 * as text, where "10" comes before "9". The type is read from this object's atributUnitate
		 * alone, and nulls sort first. An argument of another class throws ClassCastException, and
		 * a missing attribute or type throws NullPointerException.
		 */
		public int compareTo(Object o) {
			CompareToBuilder ctb = new CompareToBuilder();

			ValoareDefUnitateDef other = (ValoareDefUnitateDef) o;
			ctb = ctb.append(this.getOrder(), ((ValoareDefUnitateDef) o).getOrder() );
			
			
			if (atributUnitate.getTip().equals("N"))
				return ctb.append(this.getValoareNumber(),other.getValoareNumber()).toComparison();
			else
				if (atributUnitate.getTip().equals("D"))
						return ctb.append(this.getValoareTimestamp(),other.getValoareTimestamp()).toComparison();
				else
					return ctb.append(this.getValoare(),other.getValoare()).toComparison();
			
		}

		/* (non-Javadoc)
		 * @see ro.dalviro.bdne.model.nomenclatoare.interfaces.AttributeHolder#getAttribute()
		 */
		public Object getAttribute() {
			// Returns the linked AtributUnitateDef, the same object that getAtributUnitate
			// returns.
			return this.getAtributUnitate();
		}



}
