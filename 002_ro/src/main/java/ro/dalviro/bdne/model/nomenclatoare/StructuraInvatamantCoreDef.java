/*
 * Holds one node of a tree of entries: an id, a code, a name, two timestamps, a link to a parent
 * of the same type and a link to a TipElementStructuraDef. getStructuraInvatamant_list follows the
 * parent links upward to build a path of names, and getSafeStructuraInvatamantSuperioara gives
 * callers a parent object even at the top of the tree. Identity rests on the id alone, because
 * equals and hashCode read only idNomenclator. The fields are protected, so subclasses in this
 * package or elsewhere can reach them without the accessors.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class StructuraInvatamantCoreDef extends CodDescriere implements Serializable {

    protected Long idNomenclator;

    protected String cod;

    protected String denumire;

    protected Timestamp deLa;

    protected Timestamp panaLa;

    /**
     * Null at the top of the tree; the chain of parents must end in null, because
     * getStructuraInvatamant_list recurses once per level and a loop in the chain would recurse
     * until the stack overflows.
     */
    protected StructuraInvatamantCoreDef structuraInvatamantSuperioara;

    /**
     * Read through the plain property path tipElementStructura, which has no safe getter to stand
     * in for null.
     */
    protected TipElementStructuraDef tipElementStructura;

    
    public Long getIdNomenclator() {
        return idNomenclator;
    }


    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }


    /**
     * @fileAttribute.isTableable true;1
     * @fileAttribute.isFilterable true;1
     */

    public String getCod() {
        return cod;
    }


    public void setCod(String cod) {
        this.cod = cod;
    }


    /**
     * @fileAttribute.isTableable true;2
     * @fileAttribute.isFilterable true;2
     */
    public String getDenumire() {
        return denumire;
    }


    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }


    /**
     * @fileAttribute.isTableable true;7
     * @fileAttribute.isFilterable true;7
     */
     public Timestamp getDeLa() {
        return deLa;
    }


    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }


     /**
      * @fileAttribute.isTableable true;8
      * @fileAttribute.isFilterable true;8
      */
     public Timestamp getPanaLa() {
         return panaLa;
     }


    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }


    /**
     * @fileAttribute.isTableable true;5;safeStructuraInvatamantSuperioara.cod
     * @fileAttribute.isFilterable true;5;safeStructuraInvatamantSuperioara.cod
     * @fileAttribute.isTableable true;6;safeStructuraInvatamantSuperioara.denumire
     * @fileAttribute.isFilterable true;6;safeStructuraInvatamantSuperioara.denumire
     */
    public StructuraInvatamantCoreDef getStructuraInvatamantSuperioara() {
        return structuraInvatamantSuperioara;
     }


    public void setStructuraInvatamantSuperioara(StructuraInvatamantCoreDef structuraInvatamantSuperioara) {
        this.structuraInvatamantSuperioara = structuraInvatamantSuperioara;
    }


    /**
     * @fileAttribute.isTableable true;3;tipElementStructura.cod
     * @fileAttribute.isFilterable true;3;tipElementStructura.cod
     * @fileAttribute.isTableable true;4;tipElementStructura.denumire
     * @fileAttribute.isFilterable true;4;tipElementStructura.denumire
     */
    public TipElementStructuraDef getTipElementStructura() {
        return tipElementStructura;
     }


    public void setTipElementStructura(TipElementStructuraDef tipElementStructura) {
       this.tipElementStructura = tipElementStructura;
    }
    
    public StructuraInvatamantCoreDef getSafeStructuraInvatamantSuperioara() {
        // When there is no parent it returns a new empty instance on each call; that instance is
        // not stored, so setting values on it leaves this node unchanged, and its getters give
        // null, as getCod() does.
        return (getStructuraInvatamantSuperioara() == null ? new StructuraInvatamantCoreDef() : getStructuraInvatamantSuperioara());
    }

    public String toString() {
        // Shows only the id.
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }


    public boolean equals(Object other) {

        // Null and objects of other types return false; instances of subclasses pass.
        if (!(other instanceof StructuraInvatamantCoreDef)) {
            return false;
        }

        StructuraInvatamantCoreDef castOther = (StructuraInvatamantCoreDef) other;

        // Two nodes with null ids compare equal, because EqualsBuilder treats a pair of nulls as
        // equal.
        return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }


    public int hashCode() {
        // Uses the same single field as equals, so equal nodes hash alike.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

    /**
     * Names of the parent structures and of this one, from the top down, joined by " / ".
     */
    public String getStructuraInvatamant_list()
	{
        // Recurses to the top first and then appends each name on the way back: for a root A with
        // child B and grandchild C, calling it on C gives "A / B / C". A null name inside a longer
        // chain is appended as the text null, as in "null / B", while a lone root with a null name
        // returns null itself.
        if (structuraInvatamantSuperioara != null) {
            return new StringBuffer().append(structuraInvatamantSuperioara.getStructuraInvatamant_list()).append(" / ").
                    append(denumire).toString();
        }
        else {
            return denumire;
        }
    }
}
