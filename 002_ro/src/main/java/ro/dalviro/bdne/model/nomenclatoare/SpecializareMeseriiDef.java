/*
 * A SpecializareMeseriiDef holds a code, a name, a Long durata and a validity interval given by
 * deLa and panaLa, identified by idNomenclator. Only idNomenclator takes part in equals, hashCode
 * and toString. Two instances with the same id therefore count as equal even when their durata or
 * dates differ.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class SpecializareMeseriiDef extends CodDescriere
        implements Serializable {
    /**
     * The identity field that equals and hashCode compare.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Long durata;
    private Timestamp deLa;
    private Timestamp panaLa;


    /**
     * The descriere argument is written into the denumire field.
     */
    public SpecializareMeseriiDef(Long idSpecializareMeserie, String cod, String descriere, Long durata, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idSpecializareMeserie;
        this.cod = cod;
        this.denumire = descriere;
        this.durata = durata;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /**
     * Every field starts null, including the id. Instances built this way compare equal until an
     * id is set.
     */
    public SpecializareMeseriiDef() {
    }

    /**
     * panaLa is not set and remains null.
     */
    public SpecializareMeseriiDef(Long idSpecializareMeserie, String cod, String descriere, Long durata, Timestamp deLa) {
        this.idNomenclator = idSpecializareMeserie;
        this.cod = cod;
        this.denumire = descriere;
        this.durata = durata;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * Setting a different id alters the hash. An instance held in a HashSet or used as a HashMap
     * key would then be unreachable.
     */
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

    public Long getDurata() {
        return durata;
    }

    public void setDurata(Long durata) {
        this.durata = durata;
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

    /**
     * Only the id appears in the output. A null id is printed as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * Instances of another type and null fail the instanceof test. The ids are then compared by
     * EqualsBuilder, for which two nulls are equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof SpecializareMeseriiDef) ) return false;

        SpecializareMeseriiDef castOther = (SpecializareMeseriiDef) other;
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Builds the hash from idNomenclator alone, matching equals, so equal instances hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdNomenclator()).toHashCode();
    }
}
