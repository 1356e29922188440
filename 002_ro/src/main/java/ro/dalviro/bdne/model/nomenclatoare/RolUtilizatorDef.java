/*
 * Models a record with idNomenclator, denumire, timestamps deLa and panaLa, a Long drepturi, a set
 * roluriInterne and an order number used for sorting. Equality and hashing use only idNomenclator,
 * while compareTo sorts by order first and then by denumire.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

public class RolUtilizatorDef
  extends AuditableDomainObject
  implements Serializable, Comparable, Closeable {

    private Long idNomenclator;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    private Long drepturi;

    /**
     * Held by reference: the constructor and setRoluriInterne store the given set, and the getter
     * returns that same set, so outside changes show up here.
     */
    private Set roluriInterne;

    /**
     * No constructor sets this, so it is null until setOrder is called.
     */
    private Integer order;

    /** full constructor */
    public RolUtilizatorDef(Long idRol, String denumire, Timestamp deLa, Timestamp panaLa, Long drepturi, Set roluriInterne) {
        this.idNomenclator = idRol;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.drepturi = drepturi;
        this.roluriInterne = roluriInterne;
    }

    /** default constructor */
    public RolUtilizatorDef() {
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    public String getDenumire() {
        return this.denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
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

    public Long getDrepturi() {
        return this.drepturi;
    }

    public void setDrepturi(Long drepturi) {
        this.drepturi = drepturi;
    }

    public Set getRoluriInterne() {
        return this.roluriInterne;
    }

    public void setRoluriInterne(Set roluriInterne) {
        this.roluriInterne = roluriInterne;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    public boolean equals(Object other) {
        // instanceof rejects null and other types; two objects whose ids are both null compare
        // equal.
        if ( !(other instanceof RolUtilizatorDef) ) return false;
        RolUtilizatorDef castOther = (RolUtilizatorDef) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

    /**
     * Alias for idNomenclator; both the getter and the setter go through the id accessors.
     */
    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdNomenclator(idEntitate);
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
      // Compares order first, and denumire only breaks ties. For example, order 1 against order 2
      // is negative whatever the names, and with both orders at 3, "A" against "B" is negative. A
      // null order sorts before any non-null one, and the unchecked cast throws ClassCastException
      // for other types.
      return new CompareToBuilder()
        .append(getOrder(), ((RolUtilizatorDef) o).getOrder())
        .append(getDenumire(), ((RolUtilizatorDef) o).getDenumire())
        .toComparison();
    }
}
