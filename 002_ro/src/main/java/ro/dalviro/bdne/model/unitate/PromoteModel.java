/*
 * A plain mutable holder that gathers values for one operation into a single serializable object:
 * two AsocUnitateFormatiuneCore references, a structure association, a formation type, an
 * education unit, a specialization, a school year and a deLa/panaLa Timestamp pair. Each setter
 * stores the given reference as is, with no null check or validation, and each getter returns that
 * same reference. Callers therefore share the stored objects, and no method depends on another or
 * on call order.
 */
package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.nomenclatoare.AsocStructFormatiuneDef;
import ro.dalviro.bdne.model.nomenclatoare.SpecializareMeseriiDef;
import ro.dalviro.bdne.model.nomenclatoare.TipFormatiuneDef;

/**
 * Serializing an instance writes every field, so it succeeds only when each non-null field value
 * is itself serializable.
 */
public class PromoteModel implements Serializable {

    private AsocUnitateFormatiuneCore asocUnitateFormatiune;
    /**
     * Has the same type as asocUnitateFormatiune but its own accessor pair; nothing here links or
     * copies one into the other.
     */
    private AsocUnitateFormatiuneCore asocUnitateFormatiuneNoua;
    private AsocStructFormatiuneDef asocStructFormatiune;
    private TipFormatiuneDef tipFormatiune;
    private UnitateInvatamantCore unitateInvatamant;
    private SpecializareMeseriiDef specializareMeserii;
    private AnScolarDef anScolar;
    /**
     * The two bounds are set independently, so either may be null and nothing enforces deLa before
     * panaLa.
     */
    private Timestamp deLa, panaLa;

    public AnScolarDef getAnScolar() {
        return anScolar;
    }

    public void setAnScolar(AnScolarDef anScolar) {
        this.anScolar = anScolar;
    }

    public AsocUnitateFormatiuneCore getAsocUnitateFormatiune() {
        return asocUnitateFormatiune;
    }

    public void setAsocUnitateFormatiune(
            AsocUnitateFormatiuneCore asocUnitateFormatiune) {
        this.asocUnitateFormatiune = asocUnitateFormatiune;
    }

    public AsocUnitateFormatiuneCore getAsocUnitateFormatiuneNoua() {
        return asocUnitateFormatiuneNoua;
    }

    public void setAsocUnitateFormatiuneNoua(
            AsocUnitateFormatiuneCore asocUnitateFormatiuneNoua) {
        this.asocUnitateFormatiuneNoua = asocUnitateFormatiuneNoua;
    }

    public AsocStructFormatiuneDef getAsocStructFormatiune() {
        return asocStructFormatiune;
    }

    public void setAsocStructFormatiune(
            AsocStructFormatiuneDef asocStructFormatiune) {
        this.asocStructFormatiune = asocStructFormatiune;
    }

    public SpecializareMeseriiDef getSpecializareMeserii() {
        return specializareMeserii;
    }

    public void setSpecializareMeserii(
            SpecializareMeseriiDef specilaizareMeseriiDef) {
        this.specializareMeserii = specilaizareMeseriiDef;
    }

    public TipFormatiuneDef getTipFormatiune() {
        return tipFormatiune;
    }

    public void setTipFormatiune(
            TipFormatiuneDef tipFormatiune) {
        this.tipFormatiune = tipFormatiune;
    }

    public UnitateInvatamantCore getUnitateInvatamant() {
        return unitateInvatamant;
    }

    public void setUnitateInvatamant(
            UnitateInvatamantCore unitateInvatamant) {
        this.unitateInvatamant = unitateInvatamant;
    }

    public Timestamp getDeLa() {
        return deLa;
    }

    /**
     * Timestamp is mutable and kept by reference, so later changes to the passed object show
     * through getDeLa.
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }
}
