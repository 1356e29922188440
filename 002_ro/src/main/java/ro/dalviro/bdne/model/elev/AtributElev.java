/*
 * Holds a value stored as text, an optional upper bound, a validity window from deLa to panaLa,
 * the int arhiva, and links to an ElevCore and an AtributElevDef. valoare and valoareMaxima are
 * plain strings. The Number, Timestamp and Unificata accessors parse or format those strings as
 * BigDecimal, dd/MM/yyyy dates or a "min - max" range. getValoareAfisata chooses between the range
 * text and the single value by asking the linked definition whether it is an interval. Equality,
 * hash code and text form depend on idAtributElev alone.
 */
package ro.dalviro.bdne.model.elev;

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
import ro.dalviro.bdne.model.nomenclatoare.AtributElevDef;

/**
 * Model object for domain entity AtributElev.
 */
public class AtributElev extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

    // Fields

    private Long idAtributElev;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * This single text field sits behind the Number, Timestamp and Unificata accessors, so setting
     * any of them replaces what the others read.
     */
    private String valoare;
    
    /**
     * Upper bound of a range; getValoareAfisata shows it only when the definition reports an
     * interval.
     */
    private String valoareMaxima; 
    
    private int arhiva;

    private ElevCore elev;

    private AtributElevDef atributElev;

    // Constructors

    public AtributElev(Long idAtributElev, Timestamp deLa, Timestamp panaLa, String valoare, String valoareMaxima, int arhiva, ElevCore elev, AtributElevDef atributElev) {
        this.idAtributElev = idAtributElev;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.valoare = valoare;
        this.valoareMaxima = valoareMaxima;
        this.arhiva = arhiva;
        this.elev = elev;
        this.atributElev = atributElev;
    }

    /** default constructor */
    public AtributElev() {
    }

    /**
     * Leaves panaLa and valoareMaxima null, so the object has no end of validity and no upper
     * bound.
     */
    public AtributElev(Long idAtributElev, Timestamp deLa, String valoare, int arhiva, ElevCore elev, AtributElevDef atributElev) {
        this.idAtributElev = idAtributElev;
        this.deLa = deLa;
        this.valoare = valoare;
        this.arhiva = arhiva;
        this.elev = elev;
        this.atributElev = atributElev;
    }

    // Property accessors

    public Long getIdAtributElev() {
        return this.idAtributElev;
    }

    public void setIdAtributElev(Long idAtributElev) {
        this.idAtributElev = idAtributElev;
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

    public String getValoare() {
        return this.valoare;
    }

    public void setValoare(String valoare) {
        this.valoare = valoare;
    }

    public BigDecimal getValoareNumber() {
    	if( valoare == null ){
    		return null;
    	}
    	// Throws NumberFormatException for text that is not a plain decimal, such as "12,5";
    	// "12.50" parses with scale 2.
    	BigDecimal ret = new BigDecimal(valoare);
    	return ret;
    }

    public void setValoareNumber(BigDecimal valoareNumber) {
        // BigDecimal.toString may use exponent notation, as in "1E+3", which getValoareNumber
        // reads back to the same value. A null argument throws NullPointerException.
        this.valoare = valoareNumber.toString();
    }

    public Timestamp getValoareTimestamp() {
    	if( valoare == null ){
    		return null;
    	}
    	Timestamp ret;
    	try {
    		// Creates a new formatter on each call because SimpleDateFormat keeps mutable state.
    		// Parsing uses the JVM default time zone and yields midnight of the given day.
    		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    		ret = new Timestamp(format.parse(valoare).getTime());
		} catch (ParseException e) {
	        // A parse failure returns null, the same result as an absent value, so callers cannot
	        // tell the two apart.
	        e.printStackTrace();
	        return null;
		}
    	return ret;
    }

    public void setValoareTimestamp(Timestamp valoareTimestamp) {
    	// Keeps only day, month and year, so a later getValoareTimestamp returns midnight of that
    	// day rather than the original time.
    	this.valoare = new SimpleDateFormat("dd/MM/yyyy").format(new Date(valoareTimestamp.getTime()));
    }
    
    /**
     * Produces text that setValoareUnificata splits back: "10 - 20" built here yields 10 and 20
     * again.
     */
    public String getValoareUnificata(){
    	if( this.valoare == null && this.valoareMaxima == null ){
    		return null;
    	} else {
    		// A missing bound is shown as empty text, so with only valoare = 5 this returns "5 - ".
    		return new StringBuffer().append(this.valoare == null ? "" : this.valoare).append(" - ")
    				.append(this.valoareMaxima == null ? "" : this.valoareMaxima).toString();
    	}
    }
    
    public void setValoareUnificata(String valoareVerificata){
    	// Splits at the first hyphen that is not the sign of a leading number: "10 - 20" gives 10
    	// and 20, "-5 - 10" gives -5 and 10. Input without a separator is kept as valoare alone,
    	// empty parts become null, and null input throws NullPointerException.
    	String v = valoareVerificata.trim();
    	// Starting the search at index 1 skips a leading minus only when a digit follows it. For
    	// "-5-10" the search starts at 1 and finds the hyphen at 2. For "- 5" it starts at 0, so
    	// valoare becomes null and valoareMaxima becomes "5".
    	int idx = v.indexOf("-", v.length() > 1 && Character.isDigit(v.charAt(1)) ? 1 : 0);
        if(idx != -1) {
            String min = v.substring(0, idx).trim();
            String max = v.substring(idx + 1, v.length()).trim();
            this.valoare = min.length() == 0 ? null : min;
            this.valoareMaxima = max.length() == 0 ? null : max;
        } else {
        	this.valoare = v.length() == 0 ? null : v;
        	this.valoareMaxima = null;
        }
    }

    public String getValoareMaxima() {
        return this.valoareMaxima;
    }

    public void setValoareMaxima(String valoareMaxima) {
        this.valoareMaxima = valoareMaxima;
    }

    /**
     * Mirrors getValoareNumber for the upper bound, including the NumberFormatException on
     * non-numeric text.
     */
    public BigDecimal getValoareMaximaNumber() {
    	if( valoareMaxima == null ){
    		return null;
    	}
    	BigDecimal ret = new BigDecimal(valoareMaxima);
    	return ret;
    }

    public void setValoareMaximaNumber(BigDecimal valoareMaximaNumber) {
        this.valoareMaxima = valoareMaximaNumber.toString();
    }

    /**
     * Mirrors getValoareTimestamp: returns null when the bound is absent or cannot be parsed.
     */
    public Timestamp getValoareMaximaTimestamp() {
    	if( valoareMaxima == null ){
    		return null;
    	}
    	Timestamp ret;
    	try {
    		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    		ret = new Timestamp(format.parse(valoareMaxima).getTime());
		} catch (ParseException e) {
	        e.printStackTrace();
	        return null;
		}
    	return ret;
    }

    /**
     * Mirrors setValoareTimestamp and drops the time of day; a null argument throws
     * NullPointerException.
     */
    public void setValoareMaximaTimestamp(Timestamp valoareMaximaTimestamp) {
    	this.valoareMaxima = new SimpleDateFormat("dd/MM/yyyy").format(new Date(valoareMaximaTimestamp.getTime()));
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public ElevCore getElev() {
        return this.elev;
    }

    public void setElev(ElevCore elev) {
        this.elev = elev;
    }

    public AtributElevDef getAtributElev() {
        return this.atributElev;
    }

    public void setAtributElev(AtributElevDef atributElev) {
        this.atributElev = atributElev;
    }

    /**
     * Shows only the id, so objects with different values but the same id print alike.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idAtributElev", getIdAtributElev()).toString();
    }

    /**
     * Compares ids only. Two objects whose ids are both null count as equal, so new unsaved
     * instances equal each other.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AtributElev)) return false;
        AtributElev castOther = (AtributElev) other;
        return new EqualsBuilder().append(this.getIdAtributElev(), castOther.getIdAtributElev()).isEquals();
    }

    /**
     * Built from the id alone to match equals, so the hash changes once the id is assigned.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdAtributElev()).toHashCode();
    }

    /**
     * Alias for idAtributElev, read and written through its own getter and setter.
     */
    public Long getIdEntitate() {
        return getIdAtributElev();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdAtributElev(idEntitate);
    }
    
    /**
     * For an interval definition, returns the same "min - max" text as getValoareUnificata;
     * otherwise returns valoare alone and ignores valoareMaxima. atributElev is read first, so it
     * must be set. The attribute repository uses this getter as the table and filter path for
     * valoare.
     */
    public String getValoareAfisata(){
    	if( this.atributElev.getInterval() ){
        	if( this.valoare == null && this.valoareMaxima == null ){
        		return null;
        	} else {
        		return new StringBuffer().append(this.valoare == null ? "" : this.valoare).append(" - ")
        				.append(this.valoareMaxima == null ? "" : this.valoareMaxima).toString();
        	}
    	} else {
    		return this.valoare;
    	}
    }

}
