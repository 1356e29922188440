package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.FunctieCadruDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Reprezinta incadrarea unui cadru in unitatea de invatamant
 * 
 */
public class IncadrareCadru extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

    protected Long idIncadrareCadru;

    protected String observatii;

    protected Timestamp deLa;

    /**
     * No ordering against deLa is enforced here, and either may be null.
     */
    protected Timestamp panaLa;

    protected int arhiva;

    private UnitateInvatamantCore unitateInvatamantCore;

    private FunctieCadruDef functieCadru;

    private String decizieIncadrare;

    /**
     * Starts as an empty CadruCore, so the name getters read its values rather than returning ""
     * until setCadru(null) is called.
     */
    protected CadruCore cadru = new CadruCore();

    private String disciplineIncadrare;

    /**
     * Returneaza id-ul incadrarii cadrului.
     * 
     * @return id-ul idincadrarii cadrului.
     */
    public Long getIdIncadrareCadru() {
        return this.idIncadrareCadru;
    }

    /**
     * Seteaza id-ul incadrarii cadrului.
     * 
     * @param idIncadrareCadru
     *            id-ul incadrarii cadrului.
     */
    public void setIdIncadrareCadru(Long idIncadrareCadru) {
        this.idIncadrareCadru = idIncadrareCadru;
    }

    /**
     * Returneaza observatiile.
     * 
     * @return observatiile.
     */
    public String getObservatii() {
        return this.observatii;
    }

    /**
     * Seteaza observatiile.
     * 
     * @param observatii
     *            observatiile.
     */
    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    /**
     * Returneaza data de inceput a incadrarii.
     * 
     * @return data de inceput a incadrarii.
     */
    public Timestamp getDeLa() {
        return this.deLa;
    }

    /**
     * Seteaza data de inceput a incadrarii.
     * 
     * @param deLa
     *            data de inceput a incadrarii.
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * Returneaza data de sfarsit a incadrarii.
     * 
     * @return data de sfarsit a incadrarii.
     */
    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    /**
     * Seteaza data de sfarsit a incadrarii.
     * 
     * @param panaLa
     *            data de sfarsit a incadrarii.
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Returneaza arhiva.
     * 
     * @return arhiva.
     */
    public int getArhiva() {
        return this.arhiva;
    }

    /**
     * Seteaza arhiva.
     * 
     * @param arhiva
     *            arhiva.
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * Returneaza obiectul UnitateInvatamantCore la care este legat obiectul
     * curent
     * 
     * @return unitateInvatamantCore-obiectul la care este legat obiectul curent
     */
    public UnitateInvatamantCore getUnitateInvatamantCore() {
        return unitateInvatamantCore;
    }

    /**
     * Seteta obiectul UnitateInvatamantCore la care este legat obiectul
     * curent
     * 
     * @param unitateInvatamantCore
     */
    public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamantCore) {
        this.unitateInvatamantCore = unitateInvatamantCore;
    }

    /**
     * Returneaza denumirea functiei cadrului, sau sir vid daca nu exista functie.
     */
    public String getFunctieCadru_denumire() {
        if (this.functieCadru != null) {
            return this.functieCadru.getDenumire();
        } else {
            return "";
        }
    }

    /**
     * @return Returns the functieCadru.
     */
    public FunctieCadruDef getFunctieCadru() {
        return this.functieCadru;
    }

    /**
     * Seteaza functia cadrului pentru entitatea curenta.
     * 
     * @param functieCadru
     *            functiaCadru-obiectul la care este legat obiectul curent
     */
    public void setFunctieCadru(FunctieCadruDef functieCadru) {
        this.functieCadru = functieCadru;
    }

    /**
     * Returneaza numele cadrului, sau sir vid daca nu exista cadru.
     */
    public String getCadru_nume() {
        // A null cadru is only possible after setCadru(null), since the field starts non-null.
        if (this.cadru != null) {
            return this.cadru.getNume();
        } else {
            return "";
        }
    }

    /**
     * Returneaza prenumele cadrului, sau sir vid daca nu exista cadru.
     */
    public String getCadru_prenume() {
        if (this.cadru != null) {
            return this.cadru.getPrenume();
        } else {
            return "";
        }
    }

    /**
     * Returneaza obiectul CadruCore la care este legata entitatea curenta
     * 
     * @return cadru-obiectul la care este legata entitatea curenta
     */
    public CadruCore getCadru() {
        return cadru;
    }

    /**
     * Seteaza obiectul CadruCore la care este legata entitatea curenta.
     * 
     * @param cadru
     *            cadru-obiectul la care este legat obiectul curent
     */
    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }

    /**
     * Returneaza id-ul entitatii.
     * 
     * @return Long - id-ul entitatii
     */
    public Long getIdEntitate() {
        // Reads the same field as getIdIncadrareCadru under the generic entity name.
        return getIdIncadrareCadru();
    }

    /**
     * Seteaza id-ul entitatii.
     * 
     * @param idEntitate
     *            id-ul entitatii
     */
    public void setIdEntitate(Long idEntitate) {
        // Writes the same field as setIdIncadrareCadru, so it also changes equality and the hash
        // code.
        setIdIncadrareCadru(idEntitate);

    }

    /**
     * Returneaza reprezentarea sub forma string a entitatii.
     * 
     * @return string - reprezentarea entitatii cu id-ul ei
     */
    public String toString() {
        // Only the id is printed, so all unsaved instances show the same null id.
        return new ToStringBuilder(this).append("idIncadrareCadru", getIdIncadrareCadru()).toString();
    }

    /**
     * Metoda supradefinita din Object care verifica egalitatea intre doua obiecte, dupa id.
     * 
     * @param other
     *            obiectul cu care se compara obiectul curent
     * @return boolean
     */
    public boolean equals(Object other) {
        if (!(other instanceof IncadrareCadru)) {
            return false;
        }
        IncadrareCadru castOther = (IncadrareCadru) other;
        // Equality rests on the id alone, so two instances that both have a null id compare equal,
        // and an instance of a subclass can equal this one.
        return new EqualsBuilder().append(this.getIdIncadrareCadru(), castOther.getIdIncadrareCadru()).isEquals();
    }

    /**
     * @return Returns the decizieIncadrare
     */
    public String getDecizieIncadrare() {
        return decizieIncadrare;
    }

    /**
     * @param decizieIncadrare
     *            The decizieIncadrare to set.
     */
    public void setDecizieIncadrare(String decizieIncadrare) {
        this.decizieIncadrare = decizieIncadrare;
    }

    /**
     * Metoda supradefinita din Object care genereaza hash code-ul pentru un obiect.
     * 
     * @return int
     */
    public int hashCode() {
        // Built from the id alone to stay consistent with equals; changing the id while the object
        // sits in a hash-based set or map leaves it filed under the old hash.
        return new HashCodeBuilder().append(this.getIdIncadrareCadru()).toHashCode();
    }

    /**
     * Returneaza numele cadrului + functie cadru curenta
     */
    public String getCadruFunctie() {
        // Like the guarded name getters, a null cadru or functieCadru gives an empty part. The
        // result has the form "<numePrenume> - <denumire>".
        return new StringBuffer().append(this.cadru != null ? this.cadru.getNumePrenume() : "").append(" - ")
                .append(getFunctieCadru_denumire()).toString();
    }

    /**
     * @return Returns the disciplineIncadrare.
     */
    public String getDisciplineIncadrare() {
        return disciplineIncadrare;
    }

    /**
     * @param disciplineIncadrare
     *            The disciplineIncadrare to set.
     */
    public void setDisciplineIncadrare(String disciplineIncadrare) {
        this.disciplineIncadrare = disciplineIncadrare;
    }
}
