/*
 * Holds one FelUnitateDef record. It carries an id, cod, denumire, descriere, a unitateSuperioara
 * flag, a deLa and panaLa pair of timestamps, and a Set under asocCategorieAtribut. Its getter
 * names match the method keys in FelUnitateDef$__attributeRepository. Identity rests on
 * idNomenclator alone, because equals, hashCode and toString read no other field.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class FelUnitateDef extends CodDescriere implements Serializable, Closeable {
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private String descriere;

    /**
     * The initializer leaves FALSE in objects built by the no-arg and six-argument constructors.
     * The eight-argument constructor overwrites it with whatever value is passed, null included.
     */
    private Boolean unitateSuperioara = Boolean.FALSE;

    private Timestamp deLa;

    private Timestamp panaLa;

    private Set asocCategorieAtribut;

    /**
     * Copies every argument as given, with idFelUnitate stored as idNomenclator.
     */
    public FelUnitateDef(Long idFelUnitate, String cod, String denumire, String descriere, Boolean unitateSuperioara,
            Timestamp deLa, Timestamp panaLa, Set asocCategorieAtribut) {
        this.idNomenclator = idFelUnitate;
        this.cod = cod;
        this.denumire = denumire;
        this.descriere = descriere;
        this.unitateSuperioara = unitateSuperioara;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.asocCategorieAtribut = asocCategorieAtribut;
    }

    public FelUnitateDef() {
        super();
    }

    /**
     * Stores asocFelAtribut as asocCategorieAtribut. descriere and panaLa stay null, and
     * unitateSuperioara keeps its FALSE default.
     */
    public FelUnitateDef(Long idFelUnitate, String cod, String denumire, Timestamp deLa, Set unitateInvatamant,
            Set asocFelAtribut) {
        this.idNomenclator = idFelUnitate;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.asocCategorieAtribut = asocFelAtribut;
    }

    /**
     * Returns idNomenclator
     * 
     * @return Long
     */
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * Set idNomenclator
     * 
     * @param idNomenclator
     */
    public void setIdNomenclator(final Long idNomenclator) {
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

    public String getDescriere() {
        return this.descriere;
    }

    public void setDescriere(String descriere) {
        this.descriere = descriere;
    }

    public Boolean getUnitateSuperioara() {
        return this.unitateSuperioara;
    }

    public void setUnitateSuperioara(Boolean unitateSuperioara) {
        this.unitateSuperioara = unitateSuperioara;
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
     * Returns the stored Set reference, so a caller's changes reach this object.
     */
    public Set getAsocCategorieAtribut() {
        return this.asocCategorieAtribut;
    }

    public void setAsocCategorieAtribut(Set asocCategorieAtribut) {
        this.asocCategorieAtribut = asocCategorieAtribut;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * Any subclass instance also passes this check.
     */
    public boolean equals(Object other) {
        if (!(other instanceof FelUnitateDef)) {
            return false;
        }
        FelUnitateDef castOther = (FelUnitateDef) other;
        // EqualsBuilder treats two nulls as equal, so two objects with no id yet compare equal
        // whatever their other fields hold.
        return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Uses the same single field as equals, which keeps the two consistent. An object added to a
     * hash-based collection before its id is set has a different hash after setIdNomenclator, so a
     * lookup with the new hash does not find it.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
