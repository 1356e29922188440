/*
 * Holds one locality record: an id, a codSiruta code, a denumire, a deLa/panaLa time range, an
 * optional parent of the same type and four reference objects. equals and hashCode rest on the id
 * alone, while sorting uses denumire through a shared collator and then codSiruta.
 * getSafeLocalitateSuperioara replaces a missing parent with an empty instance, and the attribute
 * repository's property path names that getter. getIdEntitate and setIdEntitate give a second name
 * to the same id.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Localitati din nomenclatorul SIRUTA Clasa modelului de date pentru Localitate
 */
public class LocalitateDef extends AuditableDomainObject implements Serializable,
                                                                    Comparable, Closeable
{

    /** @serial */
    private Long idNomenclator;

    /** @serial */
    private String codSiruta;

    /** @serial */
    private String denumire;

    /** @serial */
    private Timestamp deLa;

    /** @serial */
    private Timestamp panaLa;

    /** @serial */
    private LocalitateDef localitateSuperioara;

    /** @serial */
    private TipLocalitateDef tipLocalitate;

    /** @serial */
    private ZonaGeograficaDef zonaGeografica;

    /** @serial */
    private MediuDef mediu;

    /** @serial */
    private GradIzolareDef gradIzolare;

    /**
     * The parameter order differs from the field order: the parent comes third, and mediu comes
     * before zonaGeografica. Callers must follow the signature, not the field list.
     */
    public LocalitateDef(Long idLocalitate, String codSiruta, LocalitateDef localitateParent,
                         String denumire, Timestamp deLa, Timestamp panaLa,
                         TipLocalitateDef tipLocalitate, MediuDef mediu, GradIzolareDef gradIzolare,
                         ZonaGeograficaDef zonaGeografica) {
        this.idNomenclator = idLocalitate;
        this.codSiruta = codSiruta;
        this.localitateSuperioara = localitateParent;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.tipLocalitate = tipLocalitate;
        this.mediu = mediu;
        this.gradIzolare = gradIzolare;
        this.zonaGeografica = zonaGeografica;
    }

    /**
     * Default constructor
     */
    public LocalitateDef() {}

    /**
     * Leaves localitateSuperioara and panaLa null, so getSafeLocalitateSuperioara returns an empty
     * instance for objects built this way until a parent is set.
     */
    public LocalitateDef(Long idLocalitate, String codSiruta, String denumire, Timestamp deLa,
                         TipLocalitateDef tipLocalitate, MediuDef mediu, GradIzolareDef gradIzolare,
                         ZonaGeograficaDef zonaGeografica) {
        this.idNomenclator = idLocalitate;
        this.codSiruta = codSiruta;
        this.denumire = denumire;
        this.deLa = deLa;
        this.tipLocalitate = tipLocalitate;
        this.mediu = mediu;
        this.gradIzolare = gradIzolare;
        this.zonaGeografica = zonaGeografica;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    public void setIdNomenclator(Long idLocalitate) {
        this.idNomenclator = idLocalitate;
    }

    public String getCodSiruta() {
        return codSiruta;
    }

    public void setCodSiruta(String codSiruta) {
        this.codSiruta = codSiruta;
    }

    public LocalitateDef getLocalitateSuperioara() {
        return localitateSuperioara;
    }

    public void setLocalitateSuperioara(LocalitateDef localitateParent) {
        this.localitateSuperioara = localitateParent;
    }

    public String getDenumire() {
        return denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    public Timestamp getDeLa() {
        return deLa;
    }

    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    public TipLocalitateDef getTipLocalitate() {
        return tipLocalitate;
    }

    public void setTipLocalitate(TipLocalitateDef tipLocalitate) {
        this.tipLocalitate = tipLocalitate;
    }

    public MediuDef getMediu() {
        return mediu;
    }

    public void setMediu(MediuDef mediu) {
        this.mediu = mediu;
    }

    public GradIzolareDef getGradIzolare() {
        return gradIzolare;
    }

    public void setGradIzolare(GradIzolareDef gradIzolare) {
        this.gradIzolare = gradIzolare;
    }

    public ZonaGeograficaDef getZonaGeografica() {
        return zonaGeografica;
    }

    public void setZonaGeografica(ZonaGeograficaDef zonaGeografica) {
        this.zonaGeografica = zonaGeografica;
    }

    /**
     * Prints only idNomenclator, so two localities without an id look the same even when their
     * denumire differs.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("idNomenclator", getIdNomenclator())
                .toString();
    }

    /**
     * Checks for equality using the idNomenclator field.
     */
    public boolean equals(Object other) {
        // The instanceof test also rejects null. Only the id is compared, so two instances with
        // different denumire but the same id are equal. Two instances that both have a null id are
        // equal too, because EqualsBuilder treats two nulls as equal.
        if ( !(other instanceof LocalitateDef) ) return false;
        LocalitateDef castOther = (LocalitateDef) other;
        return new EqualsBuilder()
                .append(this.getIdNomenclator(), castOther.getIdNomenclator())
                .isEquals();
    }

    /**
     * Hashes the same single field that equals compares. Changing the id after adding an object to
     * a HashSet leaves it stored under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdNomenclator())
                .toHashCode();
    }

    /**
     * Returns the parent locality, or an empty instance when there is none.
     */
    public LocalitateDef getSafeLocalitateSuperioara() {
        // Builds a new empty LocalitateDef on each call when there is no parent, so two calls
        // return different instances, though they are equal because both ids are null.
        return getLocalitateSuperioara() == null ? new LocalitateDef() : getLocalitateSuperioara();
    }

    /**
     * Compares this object with the specified object for order, by denumire (using the
     * shared collator) and then by codSiruta. Returns a negative integer, zero, or a
     * positive integer as this object is less than, equal to, or greater than the
     * specified object.
     *
     * @param object the Object to be compared.
     * @throws ClassCastException if it is not a LocalitateDef
     */
    public int compareTo(Object object) {
        // The ordering ignores the id. For two localities with equal denumire, codSiruta decides
        // as a plain string comparison, so "10" sorts before "9".
        CompareToBuilder builder = new org.apache.commons.lang.builder.CompareToBuilder();
        builder = builder.append(this.getDenumire(),
                ((LocalitateDef) object).getDenumire(),
                CodDescriere.getCOLLATOR());
        // Returns as soon as denumire differs, so codSiruta is compared only on a tie.
        if (builder.toComparison() != 0) return builder.toComparison();
        return builder.append(this.getCodSiruta(), ((LocalitateDef) object).getCodSiruta())
                .toComparison();
    }

    /**
     * Aliases for the id getter and setter that read and write idNomenclator, so calling
     * setIdEntitate changes what equals and hashCode see.
     */
    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        this.setIdNomenclator(idEntitate);
    }
}
