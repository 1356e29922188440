/*
 * Builds, once per instance, the fixed attribute metadata that Apache Commons Attributes reads for
 * TipIncintaDef. It holds two class-level entries, filter and table flags with row indexes for
 * four fields, and empty bundles for five getters. The constructor creates the four containers,
 * and the init methods fill them; the getters return those same containers. Each FieldAttribute
 * gets its row index first, is sealed if it implements Sealable, and is then added.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class TipIncintaDef$__attributeRepository implements
        AttributeRepositoryClass {
    /**
     * Class-level attributes; after construction it holds the classId and uniqueField entries.
     */
    private final Set classAttributes;

    /**
     * Maps a bare field name such as "deLa" to its Set of attributes.
     */
    private final Map fieldAttributes;

    /**
     * Maps a getter signature such as "getCod()" to a List of attribute sets.
     */
    private final Map methodAttributes;

    /**
     * Stays empty, because initConstructorAttributes adds nothing to it.
     */
    private final Map constructorAttributes;

    public TipIncintaDef$__attributeRepository() {
        // The containers are created before the init calls, which add into them; an init call made
        // earlier would throw NullPointerException.
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();

        //Initializam containere atribute
        initClassAttributes();
        // Each init method fills only its own container, so their order does not affect the
        // result.
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
        // Returns the repository's own set rather than a copy, so any caller's change is visible
        // to all later readers.
        return classAttributes;
    }

    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    public Map getMethodAttributes() {
        return methodAttributes;
    }

    //initializare atribute la nivelul class
    private void initClassAttributes() {
        // classId carries "nomTipIncintaDef" for this class; uniqueField points at cod.
        FieldAttribute attr = new FieldAttribute("classId", "nomTipIncintaDef");
        Object oattr = (Object) attr;
        // The seal step follows all setter calls on the attribute and precedes adding it, so no
        // setter runs on a sealed attribute.
        if (oattr instanceof Sealable)
            ((Sealable) oattr).seal();
        classAttributes.add(attr);

        FieldAttribute attr1 = new FieldAttribute("uniqueField", "cod");
        Object oattr1 = (Object) attr1;
        if (oattr1 instanceof Sealable)
            ((Sealable) oattr1).seal();
        classAttributes.add(attr1);
    }

    //initializare atribute la nivelul fields
    private void initFieldAttributes() {
        Set attrs = null;

        //atribute camp cod
        attrs = new HashSet();

        // Row indexes run cod 1, denumire 2, deLa 3, panaLa 4, with both flags of one field
        // sharing its index.
        FieldAttribute attr = new FieldAttribute("isFilterable", "true");
        attr.setRowIndex("1");
        Object oattr = (Object) attr;
        if (oattr instanceof Sealable)
            ((Sealable) oattr).seal();
        attrs.add(attr);

        FieldAttribute attr1 = new FieldAttribute("isTableable", "true");
        attr1.setRowIndex("1");
        Object oattr1 = (Object) attr1;
        if (oattr1 instanceof Sealable)
            ((Sealable) oattr1).seal();
        attrs.add(attr1);

        // A fresh set is created for each field, so no two field keys share a set.
        fieldAttributes.put("cod", attrs);
        attrs = null;

        //atribute camp denumire
        attrs = new HashSet();

        FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("2");
        Object oattr2 = (Object) attr2;
        if (oattr2 instanceof Sealable)
            ((Sealable) oattr2).seal();
        attrs.add(attr2);

        FieldAttribute attr3 = new FieldAttribute("isTableable", "true");
        attr3.setRowIndex("2");
        Object oattr3 = (Object) attr3;
        if (oattr3 instanceof Sealable)
            ((Sealable) oattr3).seal();
        attrs.add(attr3);

        fieldAttributes.put("denumire", attrs);
        attrs = null;

        //atribute camp deLa
        attrs = new HashSet();

        FieldAttribute attr4 = new FieldAttribute("isFilterable", "true");
        attr4.setRowIndex("3");
        Object oattr4 = (Object) attr4;
        if (oattr4 instanceof Sealable)
            ((Sealable) oattr4).seal();
        attrs.add(attr4);

        FieldAttribute attr5 = new FieldAttribute("isTableable", "true");
        attr5.setRowIndex("3");
        Object oattr5 = (Object) attr5;
        if (oattr5 instanceof Sealable)
            ((Sealable) oattr5).seal();
        attrs.add(attr5);

        fieldAttributes.put("deLa", attrs);
        attrs = null;

        //atribute camp panaLa
        attrs = new HashSet();

        FieldAttribute attr6 = new FieldAttribute("isFilterable", "true");
        attr6.setRowIndex("4");
        Object oattr6 = (Object) attr6;
        if (oattr6 instanceof Sealable)
            ((Sealable) oattr6).seal();
        attrs.add(attr6);

        FieldAttribute attr7 = new FieldAttribute("isTableable", "true");
        attr7.setRowIndex("4");
        Object oattr7 = (Object) attr7;
        if (oattr7 instanceof Sealable)
            ((Sealable) oattr7).seal();
        attrs.add(attr7);

        fieldAttributes.put("panaLa", attrs);
        attrs = null;

    }

    //initizlizare atribute la nivelul Method
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

        //atribute metoda getIdNomenclator
        bundle = new ArrayList();
        // Each getter gets a bundle of two new empty sets: it is registered but carries no
        // attributes.
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Keys include "()", so looking up a bare name like "getCod" returns null.
        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;

        //atribute metoda getCod
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCod()", bundle);
        bundle = null;

        //atribute metoda getDenumire
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDenumire()", bundle);
        bundle = null;

        //atribute metoda getDeLa
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDeLa()", bundle);
        bundle = null;

        //atribute metoda getPanaLa
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getPanaLa()", bundle);
        bundle = null;

    }

    //initializare atribute la nivelul Constructor
    private void initConstructorAttributes() {
        // No constructor attributes are registered; constructorAttributes remains an empty map.
        Set attrs = null;
        List bundle = null;
    }
}
