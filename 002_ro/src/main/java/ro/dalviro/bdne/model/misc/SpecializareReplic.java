/*
 * Represents a specialization made of a teaching domain, a teaching form and one or two teaching
 * languages. From these parts it builds slash-separated display names. Equality and hashing depend
 * only on the id, and an object without an id is equal only to itself.
 */
package ro.dalviro.bdne.model.misc;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DomeniuInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaPredareDef;

public class SpecializareReplic extends DomainObject {

    /**
     * This field is public and the reference fields are package-private, so code in the same
     * package can set them without going through the setters.
     */
    public Long id;
    DomeniuInvatamantDef domeniuInvatamant;
    FormaInvatamantDef formInvatamant;
    LimbaPredareDef limbaPredare;
    LimbaPredareDef limbaPredare2;

    public Long getIdEntitate() {
        return id;
    }

    public void setIdEntitate(Long idEntitate) {
        this.id = idEntitate;

    }


    public DomeniuInvatamantDef getDomeniuInvatamant() {
        return domeniuInvatamant;
    }

    public void setDomeniuInvatamant(DomeniuInvatamantDef domeniuInvatamant) {
        this.domeniuInvatamant = domeniuInvatamant;
    }

    public FormaInvatamantDef getFormInvatamant() {
        return formInvatamant;
    }

    public void setFormInvatamant(FormaInvatamantDef formInvatamant) {
        this.formInvatamant = formInvatamant;
    }

    public LimbaPredareDef getLimbaPredare() {
        return limbaPredare;
    }

    public void setLimbaPredare(LimbaPredareDef limbaPredare) {
        this.limbaPredare = limbaPredare;
    }

    public LimbaPredareDef getLimbaPredare2() {
        return limbaPredare2;
    }

    public void setLimbaPredare2(LimbaPredareDef limbaPredare2) {
        this.limbaPredare2 = limbaPredare2;
    }

	public String getDenumireCompusa() {
		// The name is built only when domain, form and first language are all set. For example,
		// with names D, F and L and no second language the result is "D/F/L", and with a second
		// language L2 it is "D/F/L/L2". If any of the first three is null, the result is a single
		// space.
		return ((getDomeniuInvatamant()!=null)&&
			 	(getFormInvatamant()!=null)&&
			 	(getLimbaPredare()!=null)?getDomeniuInvatamant().getDenumire()+"/"+getFormInvatamant().getDenumire()+"/"+getLimbaPredare().getDenumire()+(getLimbaPredare2()!=null?"/"+getLimbaPredare2().getDenumire():""):" ");
	}

	public String getDenumireCompusaWithType() {
		// Same as getDenumireCompusa, with " - Liceu" appended when the domain's tipUnitate is 0
		// and " - SAM" for any other value. The domain's tipUnitate must be non-null when the
		// three parts are set, because longValue() is called on it directly.
		return ((getDomeniuInvatamant()!=null)&&
			 	(getFormInvatamant()!=null)&&
			 	(getLimbaPredare()!=null)?getDomeniuInvatamant().getDenumire()+"/"+getFormInvatamant().getDenumire()+"/"+getLimbaPredare().getDenumire()+(getLimbaPredare2()!=null?"/"+getLimbaPredare2().getDenumire():"")+" - "+((getDomeniuInvatamant().getTipUnitate().longValue()) == 0? "Liceu":"SAM"):" ");
	}

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SpecializareReplic))
            return false;
        SpecializareReplic other = (SpecializareReplic)obj;
        // Without an id the object is equal only to itself, through the reference check above, so
        // two unsaved instances are never equal.
        if (this.getIdEntitate() == null)
            return false;
        return (this.getIdEntitate().equals(other.getIdEntitate()));
    }

    public int hashCode() {
        // Falls back to the identity hash while the id is null. The hash changes when the id is
        // first assigned, so an instance put into a hash-based collection before that will not be
        // found there afterwards.
        return (getIdEntitate() == null) ? System.identityHashCode(this) : getIdEntitate().hashCode();
    }

}
