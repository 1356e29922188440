/*
 * Holds a record with idNomenclator, cod, denumire and two timestamps, deLa and panaLa. Identity
 * rests on idNomenclator alone: equals, hashCode and toString read no other field.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ReligieDef extends CodDescriere implements Serializable, Closeable {

    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    /** full constructor */
    public ReligieDef(Long idReligie, String cod,String denumire, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idReligie;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public ReligieDef() {
    }

    /** minimal constructor */
    public ReligieDef(Long idReligie, String cod ,String denumire, Timestamp deLa) {
        // panaLa stays null here; only the full constructor or setPanaLa sets it.
        this.idNomenclator = idReligie;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }
    
    public String getCod() {
        return this.cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }


    public String getDenumire() {
        return this.denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    public boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check, and subclass instances can compare equal.
        if ( !(other instanceof ReligieDef) ) return false;
        ReligieDef castOther = (ReligieDef) other;
        // Two objects whose ids are both null are equal, since EqualsBuilder treats two nulls as
        // matching.
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    public int hashCode() {
        // Built from the id alone, to agree with equals. With the default seed 17 and multiplier
        // 37, a null id gives 17*37 = 629, and an id of 5 gives 629 + 5 = 634.
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

}
