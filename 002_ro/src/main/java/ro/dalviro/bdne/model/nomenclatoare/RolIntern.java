/*
 * Models a record with idNomenclator, denumire and cod, extending AuditableDomainObject. Equality
 * and hashing use only idNomenclator, while compareTo orders by denumire.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class RolIntern
  extends AuditableDomainObject
  implements Serializable, Comparable {

    private Long idNomenclator;

    private String denumire;

    private String cod;

    /** full constructor */
    public RolIntern(Long idRolIntern, String denumire, String cod) {
        this.idNomenclator = idRolIntern;
        this.denumire = denumire;
        this.cod = cod;
    }

    /** default constructor */
    public RolIntern() {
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

    public String getCod() {
        return this.cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    public boolean equals(Object other) {
        // instanceof returns false for null input; two instances whose ids are both null compare
        // equal.
        if ( !(other instanceof RolIntern) ) return false;
        RolIntern castOther = (RolIntern) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    public int hashCode() {
        // Uses only the id, so that it agrees with equals.
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

    /**
     * Exposes idNomenclator under the name idEntitate; both getter/setter pairs read and write the
     * same field.
     */
    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdNomenclator(idEntitate);
    }

    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
      // The cast is unchecked, so comparing with anything other than a RolIntern throws
      // ClassCastException. CompareToBuilder puts a null denumire before any non-null one; for
      // example, "A" against "B" gives a negative result.
      return new CompareToBuilder()
        .append(getDenumire(), ((RolIntern) o).getDenumire())
        .toComparison();
    }
}
