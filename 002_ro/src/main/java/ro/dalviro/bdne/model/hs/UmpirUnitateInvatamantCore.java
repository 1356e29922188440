/*
 * Extends UnitateInvatamantCore with seven Boolean flags, each with a plain getter and setter and
 * each starting at false. Its attribute repository marks every flag as tableable and filterable in
 * the umpirUnitate group, at row indices 13 to 19.
 */
package ro.dalviro.bdne.model.hs;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class UmpirUnitateInvatamantCore extends UnitateInvatamantCore {

    /**
     * Each initializer autoboxes false to Boolean.FALSE, so right after construction every getter
     * returns false rather than null. The fields are protected, so subclasses and other classes in
     * this package can also set them directly.
     */
    protected Boolean statisticaDisciplina = false;
    protected Boolean cabineteLaboratoare = false;
    protected Boolean atelier = false;
    protected Boolean indicatorTipFormatiune = false;
    protected Boolean indicatorStructura = false;
    protected Boolean imagineUnitate = false;
    protected Boolean corpCladire = false;
    
    public Boolean getStatisticaDisciplina() {
        return statisticaDisciplina;
    }

    /**
     * Accepts null as well as true or false. After setStatisticaDisciplina(null) the getter
     * returns null, and a caller unboxing that result to boolean gets a NullPointerException; the
     * other six setters behave the same way.
     */
    public void setStatisticaDisciplina(Boolean statisticaDisciplina) {
        this.statisticaDisciplina = statisticaDisciplina;
    }

    public Boolean getCabineteLaboratoare() {
        return cabineteLaboratoare;
    }

    public void setCabineteLaboratoare(Boolean cabineteLaboratoare) {
        this.cabineteLaboratoare = cabineteLaboratoare;
    }

    public Boolean getAtelier() {
        return atelier;
    }

    public void setAtelier(Boolean atelier) {
        this.atelier = atelier;
    }

    public Boolean getIndicatorTipFormatiune() {
        return indicatorTipFormatiune;
    }

    public void setIndicatorTipFormatiune(Boolean indicatorTipFormatiune) {
        this.indicatorTipFormatiune = indicatorTipFormatiune;
    }

    public Boolean getIndicatorStructura() {
        return indicatorStructura;
    }

    public void setIndicatorStructura(Boolean indicatorStructura) {
        this.indicatorStructura = indicatorStructura;
    }

    public Boolean getImagineUnitate() {
        return imagineUnitate;
    }

    public void setImagineUnitate(Boolean imagineUnitate) {
        this.imagineUnitate = imagineUnitate;
    }

    public Boolean getCorpCladire() {
        return corpCladire;
    }

    public void setCorpCladire(Boolean corpCladire) {
        this.corpCladire = corpCladire;
    }
    
}
