/*
 * A persistent definition of a unit attribute: a code, a name, a type, an interval flag, three
 * related sets, a class name and a display order. Identity rests on idNomenclator alone, since
 * equals, hashCode and toString read only that id. compareTo sorts by order and then by name, so
 * sorted collections and hashed collections judge sameness by different fields. getIdEntitate and
 * setIdEntitate read and write the same id under a second name.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class AtributUnitateDef extends AuditableDomainObject implements Serializable, Comparable {
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private String tip;
    /**
     * Stays FALSE with the default and minimal constructors; the full constructor overwrites it
     * with whatever it is given, null included.
     */
    private Boolean interval = Boolean.FALSE;
    private Set atributUnitate;
    private Set valoareDefUnitate;
    private Set asocCategorieAtribut;
    private String nomenclatorClass;
    /**
     * No constructor sets this, so it stays null until setOrder is called.
     */
    private Integer order;

    /** full constructor */
    public AtributUnitateDef(Long idAtributUnitate, String cod, String nume, String tip, Boolean interval, Set atributUnitates, Set valoareDefUnitates, Set asocCategorieAtributs, String nomenclatorClass) {
        // The idAtributUnitate parameter becomes idNomenclator, and nume becomes denumire.
        this.idNomenclator = idAtributUnitate;
        this.cod = cod;
        this.denumire = nume;
        this.tip = tip;
        this.interval = interval;
        this.atributUnitate = atributUnitates;
        this.valoareDefUnitate = valoareDefUnitates;
        this.asocCategorieAtribut = asocCategorieAtributs;
        this.nomenclatorClass = nomenclatorClass;
    }

    /** default constructor */
    public AtributUnitateDef() {
    }

    /** minimal constructor */
    public AtributUnitateDef(Long idAtributUnitate, String cod, String nume, String tip, Set atributUnitates, Set valoareDefUnitates, Set asocCategorieAtributs) {
        // Leaves interval at FALSE and nomenclatorClass and order at null.
        this.idNomenclator = idAtributUnitate;
        this.cod = cod;
        this.denumire = nume;
        this.tip = tip;
        this.atributUnitate = atributUnitates;
        this.valoareDefUnitate = valoareDefUnitates;
        this.asocCategorieAtribut = asocCategorieAtributs;
    }


    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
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

    public void setDenumire(String nume) {
        this.denumire = nume;
    }

    public String getTip() {
        return this.tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public Boolean getInterval() {
        return this.interval;
    }

    public void setInterval(Boolean interval) {
        this.interval = interval;
    }

    public Set getAtributUnitate() {
        return this.atributUnitate;
    }

    public void setAtributUnitate(Set atributUnitate) {
        this.atributUnitate = atributUnitate;
    }

    public Set getValoareDefUnitate() {
        return this.valoareDefUnitate;
    }

    public void setValoareDefUnitate(Set valoareDefUnitate) {
        this.valoareDefUnitate = valoareDefUnitate;
    }

    public Set getAsocCategorieAtribut() {
        return this.asocCategorieAtribut;
    }

    public void setAsocCategorieAtribut(Set asocCategorieAtribut) {
        this.asocCategorieAtribut = asocCategorieAtribut;
    }

    public String getNomenclatorClass() {
        return nomenclatorClass;
    }

    public void setNomenclatorClass(String nomenclatorClass) {
        this.nomenclatorClass = nomenclatorClass;
    }


    /**
     * Prints only the id, so two objects with different names but the same id print alike.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("idNomenclator", getIdNomenclator())
                .toString();
    }

    public boolean equals(Object other) {
        // null and any object that is not an AtributUnitateDef are unequal; a subclass instance
        // can still match by id.
        if ( !(other instanceof AtributUnitateDef) ) return false;
        AtributUnitateDef castOther = (AtributUnitateDef) other;
        // EqualsBuilder matches a null id with a null id, so two instances that both lack an id
        // compare equal.
        return new EqualsBuilder()
                .append(this.getIdNomenclator(), castOther.getIdNomenclator())
                .isEquals();
    }

    public int hashCode() {
        // Built from the id alone, which keeps it in step with equals; the value changes if the id
        // is set after the object goes into a hash-based set.
        return new HashCodeBuilder()
                .append(getIdNomenclator())
                .toHashCode();
    }

    public Long getIdEntitate() {
        // Reads the same idNomenclator field, so this and getIdNomenclator always agree.
        return this.getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        this.setIdNomenclator(idEntitate);
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /** Orders by display order, then by name. */
    public int compareTo(Object o) {
      // The cast throws ClassCastException for other types. CompareToBuilder puts null before any
      // value and stops at the first difference: orders 1 and 2 give a negative result whatever
      // the names, while equal orders of 3 with names "A" and "B" fall through to the names and
      // also give a negative result. Two definitions with the same order and name give 0 even with
      // different ids, so a sorted set keeps only one of them.
      return new CompareToBuilder()
        .append(getOrder(), ((AtributUnitateDef)o).getOrder())
        .append(getDenumire(), ((AtributUnitateDef)o).getDenumire())
        .toComparison();
    }
}
