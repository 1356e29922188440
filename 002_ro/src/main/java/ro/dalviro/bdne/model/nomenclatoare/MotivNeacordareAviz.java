package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Nomenclature entry whose identity is idNomenclator alone; cod, denumire and the deLa/panaLa
 * timestamps do not take part in equals or hashCode.
 */
public class MotivNeacordareAviz extends CodDescriere implements Serializable {
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;
    
    /**
     * @param idNomenclator
     * @param cod
     * @param denumire
     * @param deLa
     * @param panaLa
     */
    public MotivNeacordareAviz(Long idNomenclator, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
        super();
        this.idNomenclator = idNomenclator;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public MotivNeacordareAviz() {
    }
    
    /**
     * @param idNomenclator
     * @param cod
     * @param denumire
     * @param deLa
     */
    public MotivNeacordareAviz(Long idNomenclator, String cod, String denumire, Timestamp deLa) {
        // This constructor leaves panaLa null.
        super();
        this.idNomenclator = idNomenclator;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }
    
    /**
     * @return the idNomenclator
     */
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * @param idNomenclator the idNomenclator to set
     */
    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    /**
     * @return the cod
     */
    public String getCod() {
        return cod;
    }

    /**
     * @param cod the cod to set
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /**
     * @return the denumire
     */
    public String getDenumire() {
        return denumire;
    }

    /**
     * @param denumire the denumire to set
     */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    /**
     * @return the deLa
     */
    public Timestamp getDeLa() {
        return deLa;
    }

    /**
     * @param deLa the deLa to set
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * @return the panaLa
     */
    public Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * @param panaLa the panaLa to set
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Prints only idNomenclator, so two entries with different cod or denumire can print the same.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }
    
    /**
     * Only idNomenclator is compared, so two entries that both have a null id are equal. Subclass
     * instances also pass the instanceof check.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof MotivNeacordareAviz) ) return false;
        MotivNeacordareAviz castOther = (MotivNeacordareAviz) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }
    
    /**
     * Hashes the same single field equals compares; if equals gains a field, this must gain it
     * too.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

}
