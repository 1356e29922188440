/*
 * Holds one entry of the operating-mode list: an id, a code, a name and a validity window from
 * deLa to panaLa. Only idNomenclator counts for equals, hashCode and toString, so entries with the
 * same id are treated as one entry.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ModFunctionareDef extends CodDescriere implements Serializable, Closeable {

       /**
        * The only field that decides identity.
        */
       private Long idNomenclator;
       private String cod;
       private String denumire;
       private Timestamp deLa;
       private Timestamp panaLa;

    /**
     * The descriere argument is stored in denumire, and idModFunctionare is stored in
     * idNomenclator.
     */
    public ModFunctionareDef(Long idModFunctionare, String cod, String descriere, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idModFunctionare;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public ModFunctionareDef() {
    }

    /**
     * panaLa is not set here and stays null.
     */
    public ModFunctionareDef(Long idModFunctionare, String cod, String descriere, Timestamp deLa) {
        this.idNomenclator = idModFunctionare;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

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

    @Override
    public String toString() {
        // Only the id appears in the output; code, name and dates are left out.
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null and for any object that is not a ModFunctionareDef.
        if (!(other instanceof ModFunctionareDef)) {
            return false;
        }
        ModFunctionareDef castOther = (ModFunctionareDef) other;
        // Compares the ids alone; if both are null, EqualsBuilder reports the two objects as
        // equal.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, so equal entries hash alike even when the id is null.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
