package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.nomenclatoare.TipOperatieDef;

/**
 * Clasa care tine evidenta operatiilor efectuate pe elevi (cod, denumire,
 * disciplina, media).
 * 
 */
public class OperatieElev extends AuditableDomainObject implements Serializable, Arhivable {

    /** id-ul instantei */
    private Long idOperatieElev;

    /** data efectuarii operatiei */
    private Timestamp data;

    /** media generala */
    private BigDecimal mediaGenerala;

    /** media purtare */
    private BigDecimal mediaPurtare;

    /** arhiva instantei */
    private int arhiva;

    /** asocierea cu elevul */
    private AsocElevFormatiuneCore asocElevFormatiune;

    /** disciplina de studiu */
    private DisciplinaStudiuDef disciplinaStudiu;

    /** tipul operatiei */
    private TipOperatieDef tipOperatie;

    /**
     * Constructor cu toate proprietatile bean-ului.
     * 
     * @param idOperatieElev id-ul instantei
     * @param data data efectuarii operatiei
     * @param mediaGenerala media generala
     * @param mediaPurtare media purtare
     * @param arhiva arhiva instantei
     * @param asocElevFormatiune asocierea cu elevul
     * @param disciplinaStudiu disciplina de studiu
     * @param tipOperatie tipul operatiei
     */
    public OperatieElev(Long idOperatieElev, Timestamp data, BigDecimal mediaGenerala, BigDecimal mediaPurtare,
            int arhiva, AsocElevFormatiuneCore asocElevFormatiune, DisciplinaStudiuDef disciplinaStudiu,
            TipOperatieDef tipOperatie) {
        this.idOperatieElev = idOperatieElev;
        this.data = data;
        this.mediaGenerala = mediaGenerala;
        this.mediaPurtare = mediaPurtare;
        this.arhiva = arhiva;
        this.asocElevFormatiune = asocElevFormatiune;
        this.disciplinaStudiu = disciplinaStudiu;
        this.tipOperatie = tipOperatie;
    }

    /**
     * Constructor default.
     */
    public OperatieElev() {
    }

    /**
     * Constructor cu parametrii relativi la instanta, fara medii.
     * 
     * @param idOperatieElev id-ul instantei
     * @param data data efectuarii operatiei
     * @param arhiva arhiva instantei
     * @param asocElevFormatiune asocierea cu elevul
     * @param disciplinaStudiu disciplina de studiu
     * @param tipOperatie tipul operatiei
     */
    public OperatieElev(Long idOperatieElev, Timestamp data, int arhiva, AsocElevFormatiuneCore asocElevFormatiune,
            DisciplinaStudiuDef disciplinaStudiu, TipOperatieDef tipOperatie) {
        // This constructor leaves mediaGenerala and mediaPurtare null, so code that reads the
        // averages must handle null.
        this.idOperatieElev = idOperatieElev;
        this.data = data;
        this.arhiva = arhiva;
        this.asocElevFormatiune = asocElevFormatiune;
        this.disciplinaStudiu = disciplinaStudiu;
        this.tipOperatie = tipOperatie;
    }

    /**
     * Intoarce id-ul instantei.
     * 
     * @return Long
     */
    public Long getIdOperatieElev() {
        return idOperatieElev;
    }

    /**
     * Seteaza id-ul instantei.
     * 
     * @param idOperatieElev Long
     */
    public void setIdOperatieElev(Long idOperatieElev) {
        this.idOperatieElev = idOperatieElev;
    }

    /**
     * Intoarce data efectuarii operatiei.
     * 
     * @return Timestamp
     */
    public Timestamp getData() {
        // The stored Timestamp is returned as is, and Timestamp is mutable, so a caller that
        // changes it changes this entity.
        return data;
    }

    /**
     * Seteaza data efectuarii operatiei.
     * 
     * @param data Timestamp
     */
    public void setData(Timestamp data) {
        // The Timestamp is kept by reference. Later changes made through the caller's object show
        // up here.
        this.data = data;
    }

    /**
     * Intoarce media generala.
     * 
     * @return BigDecimal
     */
    public BigDecimal getMediaGenerala() {
        return mediaGenerala;
    }

    /**
     * Seteaza media generala.
     * 
     * @param mediaGenerala BigDecimal
     */
    public void setMediaGenerala(BigDecimal mediaGenerala) {
        this.mediaGenerala = mediaGenerala;
    }

    /**
     * Intoarce media purtare.
     * 
     * @return BigDecimal
     */
    public BigDecimal getMediaPurtare() {
        return mediaPurtare;
    }

    /**
     * Seteaza media purtare.
     * 
     * @param mediaPurtare BigDecimal
     */
    public void setMediaPurtare(BigDecimal mediaPurtare) {
        this.mediaPurtare = mediaPurtare;
    }

    /**
     * Intoarce arhiva instantei.
     * 
     * @return int
     */
    public int getArhiva() {
        return arhiva;
    }

    /**
     * Seteaza arhiva instantei.
     * 
     * @param arhiva int
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * Intoarce asocierea cu elevul.
     * 
     * @return AsocElevFormatiuneCore
     */
    public AsocElevFormatiuneCore getAsocElevFormatiune() {
        return asocElevFormatiune;
    }

    /**
     * Seteaza asocierea cu elevul.
     * 
     * @param asocElevFormatiune AsocElevFormatiuneCore
     */
    public void setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) {
        this.asocElevFormatiune = asocElevFormatiune;
    }

    /**
     * Intoarce disciplina de studiu.
     * 
     * @return DisciplinaStudiuDef
     */
    public DisciplinaStudiuDef getDisciplinaStudiu() {
        return disciplinaStudiu;
    }

    /**
     * Seteaza disciplina de studiu.
     * 
     * @param disciplinaStudiu DisciplinaStudiuDef
     */
    public void setDisciplinaStudiu(DisciplinaStudiuDef disciplinaStudiu) {
        this.disciplinaStudiu = disciplinaStudiu;
    }

    /**
     * Intoarce tipul operatiei.
     * 
     * @return TipOperatieDef
     */
    public TipOperatieDef getTipOperatie() {
        return tipOperatie;
    }

    /**
     * Seteaza tipul operatiei.
     * 
     * @param tipOperatie TipOperatieDef
     */
    public void setTipOperatie(TipOperatieDef tipOperatie) {
        this.tipOperatie = tipOperatie;
    }

    @Override
    public String toString() {
        // Only the id is printed, so toString never touches the associations or the averages.
        return new ToStringBuilder(this).append("idOperatieElev", getIdOperatieElev()).toString();
    }

    /**
     * Intoarce disciplina de studiu aferenta operatiei, sau o instanta noua
     * daca aceasta nu exista.
     * 
     * @return DisciplinaStudiuDef
     */
    public DisciplinaStudiuDef getSafeDisciplinaStudiu() {
        // When no discipline is set, a new empty DisciplinaStudiuDef is returned, so the paths
        // safeDisciplinaStudiu.cod and safeDisciplinaStudiu.denumire resolve to that empty
        // instance's values instead of failing on null. The new instance is not stored: every call
        // returns a different object, and changes made to it are lost.
        return disciplinaStudiu == null ? new DisciplinaStudiuDef() : disciplinaStudiu;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null; subclass instances pass it.
        if (!(other instanceof OperatieElev)) {
            return false;
        }
        OperatieElev castOther = (OperatieElev) other;
        // Equality rests on the id alone. Two unsaved instances with null ids compare equal, since
        // EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(getIdOperatieElev(), castOther.getIdOperatieElev()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals. Changing the id while the object is
        // in a hash set or is a map key leaves it in the wrong bucket.
        return new HashCodeBuilder().append(getIdOperatieElev()).toHashCode();
    }

    /**
     * Intoarce id-ul instantei persistente.
     *
     * @return        id-ul instantei persistente.
     */
    public Long getIdEntitate() {
        // The generic entity id and idOperatieElev are the same field, so setting either one
        // changes both.
        return getIdOperatieElev();
    }

    /**
     * Seteaza id-ul instantei persistente.
     *
     * @param         idEntitate - id-ul instantei persistente.
     */
    public void setIdEntitate(Long idEntitate) {
        setIdOperatieElev(idEntitate);
    }

}
