package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Code/name entry with a validity interval deLa to panaLa. Equality and hashing use idNomenclator
 * only.
 */
public class TipIncintaDef extends CodDescriere implements Serializable {

    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    // Constructors
    /** constructor cu parametrii */
    public TipIncintaDef(Long idTipIncinta, String cod, String denumire,
            Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idTipIncinta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** constructor default (default constructor) */
    public TipIncintaDef() {
    }

    /** constructor cu parametrii ai clasei, mai putin panaLa */
    public TipIncintaDef(Long idTipIncinta, String cod, String denumire,
            Timestamp deLa) {
        // This constructor leaves panaLa null.
        this.idNomenclator = idTipIncinta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    // Property accessors
    /** metoda ce intoarce PK-ul obiectului */
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    /** metoda de setare PK-ului obiectului */
    public void setIdNomenclator(Long idTipIncinta) {
        this.idNomenclator = idTipIncinta;
    }

    /** metoda ce intoarce codul obiectului */
    public String getCod() {
        return this.cod;
    }

    /** metoda de setare a codului obiectului */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /** metoda ce intoara denumirea obiectului */
    public String getDenumire() {
        return this.denumire;
    }

    /** metoda de setare a denumirii obiectului */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    /** metoda ce intoarce atributul de valabilitate: de la data */
    public Timestamp getDeLa() {
        return this.deLa;
    }

    /** metoda de setare a atributului de valabilitate: de la data */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /** metoda ce intoarce atributul de valabilitate: pana la data */
    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    /** metoda de setare a atributului de valabilitate: pana la data */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Returns a String representation of this object.
     * 
     */
    public String toString() {
        // Only the id is printed.
        return new ToStringBuilder(this).append("idNomenclator",
                getIdNomenclator()).toString();
    }

    /**
     * Implementation of {@link Object#equals}method.
     * 
     */
    public boolean equals(Object other) {
        // instanceof rejects null and accepts subclasses.
        if (!(other instanceof TipIncintaDef))
            return false;
        TipIncintaDef castOther = (TipIncintaDef) other;
        // Two instances whose ids are both null compare equal.
        return new EqualsBuilder().append(this.getIdNomenclator(),
                castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Implementation of {@link Object#hashCode}method.
     * 
     */
    public int hashCode() {
        // The hash follows the id, so assign the id before adding the object to a hash-based
        // collection.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
