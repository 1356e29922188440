/*
 * Holds one row of a dated nomenclature: an id, a code, a name, a validity interval deLa/panaLa, a
 * linked StructuraInvatamantCoreDef and a numeric unit type. Identity rests only on idNomenclator,
 * which alone drives equals, hashCode and toString. The attribute repository for this class gives
 * the table and filter metadata for these same fields.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class DomeniuInvatamantDef extends CodDescriere implements Serializable {

    /**
     * The only value used by equals, hashCode and toString.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;
    /**
     * No constructor sets this field; it stays null until setStructuraInvatamant is called.
     */
    private StructuraInvatamantCoreDef structuraInvatamant;
    /**
     * Starts at 0 on every constructor path, since none of them sets it.
     */
    private Long tipUnitate = new Long(0);

    /**
     * Leaves structuraInvatamant null and tipUnitate at 0.
     */
    public DomeniuInvatamantDef(Long idDomeniuInvatamant, String cod,
                                String denumire, Timestamp deLa, Timestamp panaLa) {
        super();
        this.idNomenclator = idDomeniuInvatamant;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public DomeniuInvatamantDef() {
        super();
    }

    /**
     * Same as the five-argument form, but panaLa stays null.
     */
    public DomeniuInvatamantDef(Long idDomeniuInvatamant, String cod,
                                String denumire, Timestamp deLa) {
        super();
        this.idNomenclator = idDomeniuInvatamant;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * @param idDomeniuInvatamant The idDomeniuInvatamant to set.
     */
    public void setIdNomenclator(Long idDomeniuInvatamant) {
        this.idNomenclator = idDomeniuInvatamant;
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

    /**
     * @return the tipUnitate
     */
    public Long getTipUnitate() {
        return tipUnitate;
    }

    /**
     * @param tipUnitate the tipUnitate to set
     */
    public void setTipUnitate(Long tipUnitate) {
        this.tipUnitate = tipUnitate;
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
     * Prints only idNomenclator, so two rows with different cod values look the same here when
     * their ids match.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator",
                                                getIdNomenclator()).toString();
    }

    /**
     * Returns false for null or for any other type. Two objects with the same id are equal
     * whatever their other fields hold, and two objects whose ids are both null are also equal,
     * because EqualsBuilder counts null against null as a match.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DomeniuInvatamantDef))
            return false;
        DomeniuInvatamantDef castOther = (DomeniuInvatamantDef)other;
        return new EqualsBuilder().append(this.getIdNomenclator(),
                                          castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Built from the same single id as equals, so equal objects always get the same hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

    public StructuraInvatamantCoreDef getStructuraInvatamant() {
        return structuraInvatamant;
    }

    public void setStructuraInvatamant(StructuraInvatamantCoreDef structuraInvatamant) {
        this.structuraInvatamant = structuraInvatamant;
    }
}
