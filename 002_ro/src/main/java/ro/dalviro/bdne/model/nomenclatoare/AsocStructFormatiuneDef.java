/*
 * Associates one TipFormatiuneDef with one StructuraInvatamantCoreDef over a deLa to panaLa
 * period, identified by idNomenclator. equals and hashCode depend only on that id. compareTo sorts
 * by order, then by the formation type's denumire, then by id. Associations can be linked through
 * nextAsocStructFormatiuneDef and flagged with firstAsoc. The derived string getters read the
 * associated entities and return an empty string when the association they need is null.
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

public class AsocStructFormatiuneDef extends AuditableDomainObject implements Serializable,Closeable,Comparable
{

    private Long idNomenclator;

    private Timestamp deLa;

    private Timestamp panaLa;

    private TipFormatiuneDef tipFormatiune;

    private StructuraInvatamantCoreDef structuraInvatamant;

    private AsocStructFormatiuneDef nextAsocStructFormatiuneDef;//urmatoarea asociere

    /**
     * Starts as Boolean.FALSE rather than null, so getFirstAsoc() returns a non-null value until
     * it is set otherwise.
     */
    private Boolean firstAsoc=Boolean.FALSE;//identifica primul tip de formatiune asociat in structura de inv




    /**
     * Defaults to 99999, so in compareTo any association given a smaller explicit order sorts
     * ahead of those left unset; for example, order 1 comes before the default.
     */
    private Integer order = new Integer(99999);

    public AsocStructFormatiuneDef(Long idAsocStructuraFormatiune, Timestamp deLa, Timestamp panaLa, TipFormatiuneDef tipFormatiune, StructuraInvatamantCoreDef structuraInvatamant) {

        this.idNomenclator = idAsocStructuraFormatiune;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.tipFormatiune = tipFormatiune;
        this.structuraInvatamant = structuraInvatamant;
    }

    public AsocStructFormatiuneDef() {
    }

    /**
     * Leaves panaLa null, while order and firstAsoc keep their field defaults.
     */
    public AsocStructFormatiuneDef(Long idAsocStructuraFormatiune, Timestamp deLa, TipFormatiuneDef tipFormatiune, StructuraInvatamantCoreDef structuraInvatamant) {

        this.idNomenclator = idAsocStructuraFormatiune;
        this.deLa = deLa;
        this.tipFormatiune = tipFormatiune;
        this.structuraInvatamant = structuraInvatamant;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idAsocStructuraFormatiune) {
        this.idNomenclator = idAsocStructuraFormatiune;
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

    public TipFormatiuneDef getTipFormatiune() {
        return this.tipFormatiune;
    }

    public void setTipFormatiune(TipFormatiuneDef tipFormatiune) {
        this.tipFormatiune = tipFormatiune;
    }

    public StructuraInvatamantCoreDef getStructuraInvatamant() {
        return this.structuraInvatamant;
    }

    public void setStructuraInvatamant(StructuraInvatamantCoreDef structuraInvatamant) {
        this.structuraInvatamant = structuraInvatamant;
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }


    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object other) {
        // Compares only idNomenclator, so two instances with equal ids are equal whatever their
        // dates or associations. Two instances with null ids are also equal, because EqualsBuilder
        // treats two nulls as equal. A null argument fails instanceof and gives false.
        if ( !(other instanceof AsocStructFormatiuneDef) ) return false;
        AsocStructFormatiuneDef castOther = (AsocStructFormatiuneDef) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }


    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.getIdNomenclator())
            .toHashCode();
    }


    /**
     * Returneaza identificatorul entitatii
     */
    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    /**
     * Seteaza identificatorul entitatii
     */
    public void setIdEntitate(Long id) {
        setIdNomenclator(id);
    }

    /**
     * Builds "<structure cod> - <formation type cod>"; for example, cods S1 and T2 give "S1 - T2".
     * Returns an empty string when either association is null.
     */
    public String getAsocStructFormatiune_cod() {
        if ((tipFormatiune!=null)&&(structuraInvatamant!=null))
            return new StringBuffer().append(structuraInvatamant.getCod()).append(" - ").append(tipFormatiune.getCod()).toString();
        else return "";
    }
    public String getTipFormatiune_denumire() {
        if (tipFormatiune!=null)
            return tipFormatiune.getDenumire();
        else return "";
    }

    /**
     * Delegates to the structure's own list string and returns an empty string when no structure
     * is set.
     */
    public String getStructuraInvatamant_list() {
        if (structuraInvatamant!=null)
            return structuraInvatamant.getStructuraInvatamant_list();
        else return "";
    }

    public AsocStructFormatiuneDef getNextAsocStructFormatiuneDef() {
        return nextAsocStructFormatiuneDef;
    }

    public void setNextAsocStructFormatiuneDef(AsocStructFormatiuneDef nextAsocStructFormatiuneDef) {
        this.nextAsocStructFormatiuneDef = nextAsocStructFormatiuneDef;
    }

    public Boolean getFirstAsoc() {
        return firstAsoc;
    }

    public void setFirstAsoc(Boolean firstAsoc) {
        this.firstAsoc = firstAsoc;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
    public int compareTo(Object o){
        // Compares order first, then the tipFormatiune denumire, then the id. For example, two
        // entries with order 5 and denumiri A and B sort A first. Both objects need a non-null
        // tipFormatiune, or getDenumire() throws NullPointerException. The argument must be an
        // AsocStructFormatiuneDef, or the cast throws ClassCastException.
        return new CompareToBuilder()
                           .append(this.getOrder(), ((AsocStructFormatiuneDef)o).getOrder())
                           .append(this.getTipFormatiune().getDenumire(),((AsocStructFormatiuneDef)o).getTipFormatiune().getDenumire()) 
                               .append(this.getIdNomenclator(), ((AsocStructFormatiuneDef)o).getIdNomenclator())
                           .toComparison();
}

}
