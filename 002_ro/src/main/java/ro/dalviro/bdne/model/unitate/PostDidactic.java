/*
 * Holds one PostDidactic record: a number, notes, a deLa to panaLa time span, an int arhiva flag,
 * and links to a UnitateInvatamantCore, a DisciplinaStudiuDef and a FunctieCadruDef. Beyond the
 * shape of PostConducere it adds the discipline link. Identity rests on idPostDidactic alone.
 * equals, hashCode and toString read only that field, and getIdEntitate and setIdEntitate expose
 * the same field under a generic name.
 */
package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.nomenclatoare.FunctieCadruDef;

public class PostDidactic extends AuditableDomainObject implements Serializable,
        Arhivable,Closeable {

    // Fields

    private Long idPostDidactic;

    /**
     * BigDecimal, so the stored value keeps the scale it was given.
     */
    private BigDecimal numar;

    private String observatii;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * A primitive int, so a new instance starts at 0 and the field is never null.
     */
    private int arhiva;

    private UnitateInvatamantCore unitateInvatamantCore;

    /**
     * The only field PostConducere lacks; it feeds the third table column and the discipline part
     * of the display template.
     */
    private DisciplinaStudiuDef disciplinaStudiu;

    private FunctieCadruDef functieCadru;

    // Constructors

    public PostDidactic(Long idPostDidactic, BigDecimal numar,
            String observatii, Timestamp deLa, Timestamp panaLa, int arhiva,
            UnitateInvatamantCore unitateInvatamant, 
            DisciplinaStudiuDef disciplinaStudiu,
            FunctieCadruDef functieCadru) {

        // Assigns all nine fields; the unitateInvatamant parameter is stored in
        // unitateInvatamantCore.
        this.idPostDidactic = idPostDidactic;
        this.numar = numar;
        this.observatii = observatii;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.arhiva = arhiva;
        this.unitateInvatamantCore = unitateInvatamant;
        this.disciplinaStudiu = disciplinaStudiu;
        this.functieCadru = functieCadru;
    }

    /** default constructor */
    public PostDidactic() {
    }

    /** minimal constructor */
    public PostDidactic(Long idPostDidactic, BigDecimal numar,
            Timestamp deLa, int arhiva,
            UnitateInvatamantCore unitateInvatamant, 
            DisciplinaStudiuDef disciplinaStudiu,
            FunctieCadruDef functieCadru) {

        // Leaves observatii and panaLa null; the discipline link is required here just as in the
        // full constructor.
        this.idPostDidactic = idPostDidactic;
        this.numar = numar;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.unitateInvatamantCore = unitateInvatamant;
        this.disciplinaStudiu = disciplinaStudiu;
        this.functieCadru = functieCadru;
    }

    // Property accessors

    public Long getIdPostDidactic() {
        return this.idPostDidactic;
    }

    public void setIdPostDidactic(Long idPostDidactic) {
        this.idPostDidactic = idPostDidactic;
    }

    public BigDecimal getNumar() {
        return this.numar;
    }

    public void setNumar(BigDecimal numar) {
        this.numar = numar;
    }

    public String getObservatii() {
        return this.observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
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

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public UnitateInvatamantCore getUnitateInvatamantCore() {
        return this.unitateInvatamantCore;
    }

    public void setUnitateInvatamantCore(
            UnitateInvatamantCore unitateInvatamant) {
        // The parameter is named unitateInvatamant but sets unitateInvatamantCore.
        this.unitateInvatamantCore = unitateInvatamant;
    }

    public DisciplinaStudiuDef getDisciplinaStudiu() {
        return this.disciplinaStudiu;
    }

    public void setDisciplinaStudiu(DisciplinaStudiuDef disciplinaStudiu) {
        this.disciplinaStudiu = disciplinaStudiu;
    }

    public FunctieCadruDef getFunctieCadru() {
        return this.functieCadru;
    }

    public void setFunctieCadru(FunctieCadruDef functieCadru) {
        this.functieCadru = functieCadru;
    }

    /**
     * Shows only the id, so records with equal ids print the same text regardless of their other
     * fields.
     */
    public String toString() {
        return new ToStringBuilder(this).append(
                "idPostDidactic", getIdPostDidactic()).toString();
    }

    public boolean equals(Object other) {
        // Rejects null and any non-PostDidactic object; subclass instances pass.
        if (!(other instanceof PostDidactic)) {
            return false;
        }
        PostDidactic castOther = (PostDidactic) other;
        // Compares ids only; two records with null ids are equal under EqualsBuilder, and two
        // records with the same id are equal even if every other field differs.
        return new EqualsBuilder().append(
                this.getIdPostDidactic(),
                castOther.getIdPostDidactic()).isEquals();
    }

    public int hashCode() {
        // Uses only the id, keeping it in step with equals; every record with a null id hashes to
        // the same value.
        return new HashCodeBuilder().append(
                getIdPostDidactic()).toHashCode();
    }

    public Long getIdEntitate() {
        // Delegates to getIdPostDidactic, so both names return the same value.
        return getIdPostDidactic();
    }

    public void setIdEntitate(Long idEntitate) {
        // Writes through setIdPostDidactic, so the generic id and idPostDidactic stay one value.
        setIdPostDidactic(idEntitate);
    }

    
}
