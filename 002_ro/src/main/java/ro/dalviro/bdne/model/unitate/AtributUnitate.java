/*
 * Stores one value of a unit attribute as text, optionally with an upper bound for interval
 * attributes, plus a default flag, a validity window and an archive indicator. The number and
 * timestamp accessors are views over the same two strings: they parse on read and format on write,
 * as decimal text or in the dd/MM/yyyy pattern. The unified accessors join the pair as "min - max"
 * and split it back. getValoareAfisata applies the same join only when the linked definition says
 * the attribute is an interval. Equality and hashing use the primary key alone.
 */
package ro.dalviro.bdne.model.unitate;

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
import ro.dalviro.bdne.model.nomenclatoare.AtributUnitateDef;

/**
 * Clasa de model pentru atributele unei unitati de invatamant.
 */
public class AtributUnitate extends AuditableDomainObject implements Serializable, Arhivable, Closeable {
	
	private Long idAtributUnitate; /* Primary key */
	private String valoare;
	private String valoareMaxima; /* doar pentru atributele definite ca interval */
	/**
	 * Defaults to FALSE. Only the full constructor can replace it, and it may set null.
	 */
	private Boolean valoareImplicita = Boolean.FALSE;
	private Timestamp deLa; /* validitatea atributului */
	private Timestamp panaLa; /* validitatea atributului */
	private int arhiva; /* Indicator arhivare */
	private UnitateInvatamantCore unitateInvatamantCore;
	private AtributUnitateDef atributUnitate;
	
	/**
	 * Default constructor
	 */
	public AtributUnitate() {
	}
	
	/**
	 * Constructor complet
	 */
	public AtributUnitate(Long idAtributUnitate, String valoare, String valoareMaxima, Boolean valoareImplicita, Timestamp deLa, Timestamp panaLa, int arhiva, UnitateInvatamantCore unitateInvatamant, AtributUnitateDef atributUnitate) {
		super();
		this.idAtributUnitate = idAtributUnitate;
		this.valoare = valoare;
		this.valoareMaxima = valoareMaxima;
		this.valoareImplicita = valoareImplicita;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.arhiva = arhiva;
		this.unitateInvatamantCore = unitateInvatamant;
		this.atributUnitate = atributUnitate;
	}
	
	/**
	 * Constructor valori minimale
	 */
	public AtributUnitate(Long idAtributUnitate, String valoare, Timestamp deLa, int arhiva, UnitateInvatamantCore unitateInvatamant, AtributUnitateDef atributUnitate) {
		super();
		this.idAtributUnitate = idAtributUnitate;
		this.valoare = valoare;
		this.deLa = deLa;
		this.arhiva = arhiva;
		this.unitateInvatamantCore = unitateInvatamant;
		this.atributUnitate = atributUnitate;
	}
	
	public Long getIdAtributUnitate() {
		return idAtributUnitate;
	}

	public void setIdAtributUnitate(Long idAtributUnitate) {
		this.idAtributUnitate = idAtributUnitate;
	}
	
    public String getValoareUnificata(){
        // Returns null only when both ends are null. A single missing end becomes empty text, so
        // valoare "10" with no maximum gives "10 - ".
        if (valoare == null && valoareMaxima == null) return null; 
        return new StringBuffer().append(valoare == null ? "" : valoare).append(" - ").append(valoareMaxima == null ? "" : valoareMaxima).toString();
    }
    
    /**
     * Imparte textul "min - max" in valoare si valoare maxima.
     */
    public void setValoareUnificata(String valoareVerificata){
        // valoareVerificata must not be null. The text is cut at the first dash that is not the sign
        // of a leading number and both sides are trimmed, so "10 - 20" gives "10" and "20" and
        // "-5 - 10" gives "-5" and "10".
        valoareVerificata = valoareVerificata.trim();
        int idx = valoareVerificata.indexOf("-", valoareVerificata.length() > 1 && Character.isDigit(valoareVerificata.charAt(1)) ? 1 : 0);
        if (idx != -1) {
            valoare = valoareVerificata.substring(0, idx).trim();
            valoareMaxima = valoareVerificata.substring(idx+1, valoareVerificata.length()).trim();
            // An empty end, as getValoareUnificata writes a missing one, is stored as null.
            if (valoare.length() == 0) valoare = null;
            if (valoareMaxima.length() == 0) valoareMaxima = null;
        }
        else {
            // Only blank input clears both values.
            if (valoareVerificata.length() == 0){
                valoare = null;
                valoareMaxima = null;
            }
            else {
                // Text with no separating dash becomes the single value and leaves valoareMaxima
                // as it was. "-5" lands here, because the search starts after its sign.
                valoare = valoareVerificata;
            }
        }
    }
	
    public String getValoare(){
        return valoare;
    }
	public void setValoare(String valoare) {
        this.valoare = valoare;
	}
	public BigDecimal getValoareNumber() {
		if(valoare == null)
			return null;
		// valoare must hold decimal text such as "12.5"; otherwise the BigDecimal constructor
		// throws NumberFormatException.
		return new BigDecimal(valoare);
	}
	public void setValoareNumber(BigDecimal valoareNumber) {
		// The argument must not be null. The stored text comes from BigDecimal.toString, which can
		// use exponent notation.
		valoare = valoareNumber.toString();
	}

	public java.sql.Timestamp getValoareTimestamp() {
		if(valoare == null)
			return null;
		try {
			// Parses day, month and year in the default time zone and returns the start of that
			// day. On a ParseException the stack trace is printed and null is returned.
			return new Timestamp((new SimpleDateFormat("dd/MM/yyyy")).parse(valoare).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	public void setValoareTimestamp(java.sql.Timestamp valoareTimestamp) {
		// Keeps only the day in dd/MM/yyyy form, so the time of day is lost and reading the value
		// back gives midnight of that day. A null argument throws.
		valoare = (new SimpleDateFormat("dd/MM/yyyy")).format(new Date(valoareTimestamp.getTime()));
	}
    
	public String getValoareMaxima() {
        return valoareMaxima;
    }
    public void setValoareMaxima(String valoareMaxima) {
        this.valoareMaxima = valoareMaxima;
    }
    public BigDecimal getValoareMaximaNumber() {
		if(valoareMaxima == null)
			return null;
		// Applies the same parsing rule as getValoareNumber to the upper bound.
		return new BigDecimal(valoareMaxima);
	}
	public void setValoareMaximaNumber(BigDecimal valoareMaximaNumber) {
        valoareMaxima = valoareMaximaNumber.toString();
	}

	public java.sql.Timestamp getValoareMaximaTimestamp() {
		if(valoareMaxima == null)
			return null;
		try {
			// Applies the same rule as getValoareTimestamp to the upper bound.
			return new Timestamp((new SimpleDateFormat("dd/MM/yyyy")).parse(valoareMaxima).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	public void setValoareMaximaTimestamp(java.sql.Timestamp valoareMaximaTimestamp) {
        valoareMaxima = (new SimpleDateFormat("dd/MM/yyyy")).format(new Date(valoareMaximaTimestamp.getTime()));
	}
    
	public Boolean getValoareImplicita() {
		return valoareImplicita;
	}

	public void setValoareImplicita(Boolean valoareImplicita) {
		this.valoareImplicita = valoareImplicita;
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
	
	public int getArhiva() {
		return arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}
	
	/**
	 * Unitate asociata.
	 */
	public UnitateInvatamantCore getUnitateInvatamantCore() {
		return unitateInvatamantCore;
	}
	/**
	 * Unitate asociata.
	 */
	public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamant) {
		this.unitateInvatamantCore = unitateInvatamant;
	}
	
	/**
	 * Atribut asociat.
	 */
	public AtributUnitateDef getAtributUnitate() {
		return atributUnitate;
	}
	/**
	 * Atribut asociat.
	 */
	public void setAtributUnitate(AtributUnitateDef atributUnitate) {
		this.atributUnitate = atributUnitate;
	}
	
	/**
	 * ToString method.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idAtributUnitate", getIdAtributUnitate()).toString();
	}
	
	/**
	 * Equals method.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof AtributUnitate) ) {
			return false;
		}
		AtributUnitate castOther = (AtributUnitate) other;
		// Only the key is compared, so two instances with null keys are equal whatever their
		// values. hashCode uses the same key to stay consistent with this.
		return new EqualsBuilder()
		.append(this.getIdAtributUnitate(), castOther.getIdAtributUnitate())
		.isEquals();
	}
	
	/**
	 * HashCode method.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getIdAtributUnitate())
		.toHashCode();
	}
	
	public Long getIdEntitate() {
		// Returns the same key as getIdAtributUnitate under a generic name.
		return getIdAtributUnitate();
	}
	
	public void setIdEntitate(Long idEntitate) {
		setIdAtributUnitate(idEntitate);
	}
	
	public String getValoareAfisata(){
		
		// atributUnitate must be set. For an interval definition the result matches
		// getValoareUnificata, for example "10 - 20". Otherwise valoare is returned as stored and
		// valoareMaxima is ignored.
		if (atributUnitate.getInterval()){
			
			if (valoare != null || valoareMaxima != null) {
				return new StringBuffer().append(valoare == null ? "" : valoare).append(" - ").append(valoareMaxima == null ? "" : valoareMaxima).toString();
			}
			else {
				return null;
			}
			
		}
		else {			 
			return valoare;
		}
	}
    
}
