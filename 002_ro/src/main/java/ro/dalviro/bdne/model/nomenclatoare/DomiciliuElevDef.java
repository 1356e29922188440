/*
 * Holds one row of a dated nomenclature: an id, a code, a name and a validity interval given by
 * deLa and panaLa. Equality, hashing and the string form all depend only on idNomenclator.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class DomiciliuElevDef extends CodDescriere implements Serializable {

    /**
     * The sole value used by equals, hashCode and toString.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;

    /**
     * Sets all five fields; the four-argument form below leaves panaLa null.
     */
    public DomiciliuElevDef(Long idDomiciliuElev, String cod, String denumire,
                            Timestamp deLa, Timestamp panaLa) {
        super();
        this.idNomenclator = idDomiciliuElev;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public DomiciliuElevDef() {
        super();
    }

    /**
     * Like the full constructor, but panaLa stays null.
     */
    public DomiciliuElevDef(Long idDomiciliuElev, String cod, String denumire,
                            Timestamp deLa) {
        super();
        this.idNomenclator = idDomiciliuElev;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * @param idDomiciliiElev The idDomiciliiElev to set.
     */
    public void setIdNomenclator(Long idDomiciliiElev) {
        this.idNomenclator = idDomiciliiElev;
    }

    public String getCod() {
        return cod;
    }

    /**
     * @param cod The cod to set.
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDenumire() {
        return denumire;
    }

    /**
     * @param denumire The denumire to set.
     */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    public Timestamp getDeLa() {
        return deLa;
    }

    /**
     * @param deLa The deLa to set.
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * @param panaLa The panaLa to set.
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Only idNomenclator appears in the output.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator",
                                                getIdNomenclator()).toString();
    }

    /**
     * Returns false for null or for any other class. Otherwise it compares only the ids, so two
     * objects with null ids are equal, and so are two objects with the same id but different cod
     * values.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DomiciliuElevDef))
            return false;
        DomiciliuElevDef castOther = (DomiciliuElevDef)other;
        return new EqualsBuilder().append(this.getIdNomenclator(),
                                          castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Hashes the same single id that equals compares, so equal objects always get the same hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
