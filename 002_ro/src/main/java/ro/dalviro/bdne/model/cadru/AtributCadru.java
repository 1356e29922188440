/*
 * A persistent, auditable record that ties one attribute definition (AtributCadruDef) to one cadru
 * for the validity span from deLa to panaLa. Its value is kept as text in valoare, with an
 * optional upper bound in valoareMaxima for values that are ranges. Getter and setter pairs expose
 * those two strings as BigDecimal, as a dd/MM/yyyy Timestamp or as one combined "min - max"
 * string. Identity, equality and hashing rest only on idAtributCadru.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AtributCadruDef;

public class AtributCadru extends AuditableDomainObject 
	implements Serializable,Arhivable,Closeable {

	private Long idAtributCadru;
	/**
	 * The start and end of the span in which the value applies.
	 */
	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * The lower bound, or the only value. Both strings are also read and written through the
	 * number, date and combined views below.
	 */
	private String valoare;
	private String valoareMaxima;
	/**
	 * The archive flag that comes with the Arhivable contract.
	 */
	private int arhiva;
	/**
	 * The field is typed CadruCore, yet both constructors take a Cadru, so Cadru must be
	 * assignable to CadruCore.
	 */
	private CadruCore cadru;
	private AtributCadruDef atributCadru;

	 /**
	  * The parameter vaoareMaxima is stored in valoareMaxima.
	  */
	 public AtributCadru(Long idAtributCadru, Timestamp deLa, Timestamp panaLa, 
			String valoare, String vaoareMaxima, int arhiva, Cadru cadru, AtributCadruDef atributCadru) {
		super();
		this.idAtributCadru = idAtributCadru;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.valoare = valoare;
		this.valoareMaxima = vaoareMaxima;
		this.arhiva = arhiva;
		this.cadru = cadru;
		this.atributCadru = atributCadru;
	}

	public AtributCadru() {
		super();
	}

	/**
	 * Leaves panaLa and valoareMaxima null, so the record has an open span and a single value.
	 */
	public AtributCadru(Long idAtributCadru, Timestamp deLa, String valoare, int arhiva, Cadru cadru, AtributCadruDef atributCadru) {
	    super();
	    this.idAtributCadru = idAtributCadru;
	    this.deLa = deLa;
	    this.valoare = valoare;
	    this.arhiva = arhiva;
	    this.cadru = cadru;
	    this.atributCadru = atributCadru;
	}


	public Long getIdAtributCadru() {
	    return this.idAtributCadru;
	}

	public void setIdAtributCadru(Long idAtributCadru) {
	    this.idAtributCadru = idAtributCadru;
	}

	 public Timestamp getDeLa() {
		 return this.deLa;
	 }

	 public void setDeLa(Timestamp deLa) {
		 this.deLa = deLa;
	 }

 	public Timestamp getPanaLa() {
 		return this.panaLa;
 	}

 	public void setPanaLa(Timestamp panaLa) {
 		this.panaLa = panaLa;
 	}

	/**
	 * Returns null only when both bounds are null. A missing bound is shown as empty text, e.g.
	 * valoare "5" and no maximum gives "5 - ".
	 */
	public String getValoareUnificata() {
		if(this.valoare==null&&this.valoareMaxima==null)
			return null;
		else
			return new StringBuffer().append(this.valoare == null ? "" : this.valoare).append(" - ")
					.append(this.valoareMaxima == null ? "" : this.valoareMaxima).toString();
	}

	/**
	 * Splits at the first hyphen that is not the sign of a leading number and trims both sides, so
	 * "10 - 20" sets "10" and "20" and "-5 - 10" sets "-5" and "10". Text without a separator is
	 * kept as valoare alone, empty parts become null. A null argument throws NullPointerException.
	 */
	public void setValoareUnificata(String valoareVerificata) {
		String v=valoareVerificata.trim();
		// Checks the second character: if it is a digit, the search for the separator starts at
		// index 1, which skips a leading minus. Thus "12-3" finds the hyphen at index 2 and gives
		// "12" and "3", and "5-3" finds it at index 1.
		int idx=v.indexOf("-", v.length()>1&&Character.isDigit(v.charAt(1)) ? 1 : 0);
		if(idx!=-1){
			String min=v.substring(0,idx).trim();
			String max=v.substring(idx+1,v.length()).trim();
			this.valoare=min.length()==0 ? null : min;
			this.valoareMaxima=max.length()==0 ? null : max;
		}
		else{
			this.valoare=v.length()==0 ? null : v;
			this.valoareMaxima=null;
		}
	}

	public String getValoare() {
		return this.valoare;
	}

	public void setValoare(String valoare) {
		this.valoare = valoare;
	}

	/**
	 * Any text that is not a decimal number makes the BigDecimal constructor throw
	 * NumberFormatException.
	 */
	public BigDecimal getValoareNumber() {
		if(this.valoare==null)
			return null;
		else
			return new BigDecimal(this.valoare);
	}

	/**
	 * Stores BigDecimal.toString(), which can use exponent notation for some scales; a null
	 * argument throws NullPointerException.
	 */
	public void setValoareNumber(BigDecimal valoareNumber) {
		this.valoare = valoareNumber.toString();
	}

	 public Timestamp getValoareTimestamp() {
		 if(this.valoare==null)
			 return null;
		 else
			try {
				// A new formatter is built on each call. If parsing fails, the stack trace is
				// printed and null is returned, so an unreadable value looks like a missing one.
				return  new Timestamp(new SimpleDateFormat("dd/MM/yyyy").parse(this.valoare).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
				
			}
			return null;
	 }

	 public void setValoareTimestamp(Timestamp valoareTimestamp) {
		 // Only the day survives the formatting, so a value with hours comes back from
		 // getValoareTimestamp at midnight; a null argument throws NullPointerException.
		 this.valoare = new SimpleDateFormat("dd/MM/yyyy").format(new Date(valoareTimestamp.getTime()));
	 }

	 public String getValoareMaxima() {
		 return this.valoareMaxima;
	 }

	 public void setValoareMaxima(String valoareMaxima) {
		 this.valoareMaxima = valoareMaxima;
	 }

	public BigDecimal getValoareMaximaNumber() {
		if(this.valoareMaxima==null)
			return null;
		else
			return new BigDecimal(this.valoareMaxima);
	}

	public void setValoareMaximaNumber(BigDecimal valoareMaximaNumber) {
		this.valoareMaxima = valoareMaximaNumber.toString();
	}

	 /**
	  * Works like getValoareTimestamp, but on the upper bound.
	  */
	 public Timestamp getValoareMaximaTimestamp() {
		if(this.valoareMaxima==null)
			return null;
		else try {
			return  new Timestamp(new SimpleDateFormat("dd/MM/yyyy").parse(this.valoareMaxima).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			
		}
		return  null;
	 }

	 public void setValoareMaximaTimestamp(Timestamp valoareMaximaTimestamp) {
		 this.valoareMaxima = new SimpleDateFormat("dd/MM/yyyy").format(new Date(valoareMaximaTimestamp.getTime()));
	 }

	public int getArhiva() {
		return this.arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}

	 public CadruCore getCadru() {
		 return this.cadru;
	 }

	 public void setCadru(CadruCore cadru) {
		 this.cadru = cadru;
	 }

	 public AtributCadruDef getAtributCadru() {
		 return this.atributCadru;
	 }

	 public void setAtributCadru(AtributCadruDef atributCadru) {
		 this.atributCadru = atributCadru;
	 }


	/**
	 * Shows only the id and leaves out the value and the linked objects.
	 */
	public String toString() {
	    return new ToStringBuilder(this)
			    .append("idAtributCadru", getIdAtributCadru())
			    .toString();
	}


	/**
	 * Compares only ids, so two unsaved records that both have a null id count as equal.
	 */
	public boolean equals(Object other) {
	    if ( !(other instanceof AtributCadru) ) return false;
	    AtributCadru castOther = (AtributCadru) other;
	    return new EqualsBuilder()
			    .append(this.getIdAtributCadru(), castOther.getIdAtributCadru())
			    .isEquals();
	}


	/**
	 * Hashes only the id, which matches equals; a record's hash changes once an id is assigned.
	 */
	public int hashCode() {
	    return new HashCodeBuilder()
			    .append(this.getIdAtributCadru())
			    .toHashCode();
	}


	
	/**
	 * These two methods are aliases of the idAtributCadru pair.
	 */
	public Long getIdEntitate() {
		return this.getIdAtributCadru();
	}


	
	public void setIdEntitate(Long idEntitate) {
		this.setIdAtributCadru(idEntitate);
	}
	
	public String getValoareAfisata(){
		// Throws NullPointerException when no definition is linked. For interval definitions it
		// builds the same "min - max" text as getValoareUnificata; for others it returns valoare
		// alone.
		if(this.atributCadru.getInterval()){
			if(this.valoare==null&&this.valoareMaxima==null)
				return null;
			else
				return new StringBuffer().append(this.valoare == null ? "" : this.valoare).append(" - ")
						.append(this.valoareMaxima == null ? "" : this.valoareMaxima).toString();
		}else{
			return this.valoare;
		}
	}


}
