package ro.dalviro.bdne.model.hs;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Clasa CorpCladire
 */
public class CorpCladire extends AuditableDomainObject implements Serializable, Closeable {
    /** constanta care reprezinta tipul de cladire scoala. */
    public static final long TIP_SCOALA = 0L;
    /** constanta care reprezinta tipul de cladire internat. */
    public static final long TIP_INTERNAT = 1L;

    /** identificatorul cu care se identifica unic. */
    private Long idCorpCladire;
    /** unitteaInvatamant-ul caruia apartine corpul de cladire. */
    private UnitateInvatamantCore unitateInvatamant;
    /** denumirea corpului de cladire. */
    private String denumire;
    /** tipul de cladire (scoala sau internat). */
    private Long tipCorp;
    /** atribut care specifica daca acest corp de cladire este in stare de functionare. */
    private Boolean functional;
    /** an construtcie. */
    private Long anConstructie;
    /** an renovare. */
    private Long anRenovare;
    /** capacitate. */
    private Long capacitate;
    /** necesita renovare. */
    private Boolean necesitaRenovare;

    /** data de la care exista in sistem. */
    private Timestamp deLa;
    /** data pana la care exista in sistem. */
    private Timestamp panaLa;

    /**
     * Constructor
     *
     */
    public CorpCladire() {

    }

    public Long getIdCorpCladire() {
        return idCorpCladire;
    }

    public void setIdCorpCladire(final Long idCorpCladire) {
        this.idCorpCladire = idCorpCladire;
    }

    public UnitateInvatamantCore getUnitateInvatamant() {
        return unitateInvatamant;
    }

    public void setUnitateInvatamant(final UnitateInvatamantCore unitateInvatamant) {
        this.unitateInvatamant = unitateInvatamant;
    }

    public String getDenumire() {
        return denumire;
    }

    public void setDenumire(final String denumire) {
        this.denumire = denumire;
    }

    /**
     * The generic entity id maps onto idCorpCladire, so getIdEntitate and getIdCorpCladire always
     * return the same value.
     */
    public Long getIdEntitate() {
        return this.getIdCorpCladire();
    }

    public void setIdEntitate(final Long idEntitate) {
        this.setIdCorpCladire(idEntitate);
    }

    public Long getAnConstructie() {
        return this.anConstructie;
    }

    public void setAnConstructie(final Long anConstructie) {
        this.anConstructie = anConstructie;
    }

    public Long getAnRenovare() {
        return this.anRenovare;
    }

    public void setAnRenovare(final Long anRenovare) {
        this.anRenovare = anRenovare;
    }

    public Boolean getFunctional() {
        return this.functional;
    }

    public void setFunctional(final Boolean functional) {
        this.functional = functional;
    }

    /**
     * Meant to hold TIP_SCOALA or TIP_INTERNAT. The setter accepts any value, and
     * getDenumireTipCorp reports any other value as invalid.
     */
    public Long getTipCorp() {
        return this.tipCorp;
    }

    public void setTipCorp(final Long tipCorp) {
        this.tipCorp = tipCorp;
    }

    public Long getCapacitate() {
        return this.capacitate;
    }

    public void setCapacitate(final Long capacitate) {
        this.capacitate = capacitate;
    }

    public Boolean getNecesitaRenovare() {
        return this.necesitaRenovare;
    }

    public void setNecesitaRenovare(final Boolean necesitaRenovare) {
        this.necesitaRenovare = necesitaRenovare;
    }

    /**
     * {@inheritDoc}
     */
    public Timestamp getDeLa() {
        // The setters store deLa and panaLa as given, with no ordering check between the two
        // bounds.
        return this.deLa;
    }

    /**
     * {@inheritDoc}
     */
    public void setDeLa(final Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * {@inheritDoc}
     */
    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    /**
     * {@inheritDoc}
     */
    public void setPanaLa(final Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Metoda ce descrie denumirile tipului de corp de cladire.
     * @return String care reprezinta denumirea tipului de corp.
     */
    public String getDenumireTipCorp() {
        // tipCorp is unboxed for these comparisons only when it is not null; a null tipCorp
        // yields "invalid". Only 0 and 1 have names; any other number yields
        // "invalid".
        if (tipCorp == null) {
            return "invalid";
        } else if (tipCorp == TIP_SCOALA) {
            return "Scoala";
        } else if (tipCorp == TIP_INTERNAT) {
            return "Internat";
        } else {
            return "invalid";
        } // else
    }
}
