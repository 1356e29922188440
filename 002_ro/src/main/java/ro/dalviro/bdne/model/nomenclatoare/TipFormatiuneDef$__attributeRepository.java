/*
 * Builds, once per instance, the fixed attribute metadata that Apache Commons Attributes reads for
 * TipFormatiuneDef. It holds two class-level entries, filter and table flags with row indexes for
 * five fields, and empty attribute bundles for eight getters. The constructor creates the four
 * containers, and the init methods fill them; the public getters then hand out those same
 * containers. Each FieldAttribute is built from a name and a value string, may be given a row
 * index or property path, is sealed if it implements Sealable, and only then is added.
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

public class TipFormatiuneDef$__attributeRepository implements
        AttributeRepositoryClass {
    /**
     * Class-level attributes; after construction it holds the classId and uniqueField entries.
     */
    private final Set classAttributes;

    /**
     * Maps a bare field name such as "cod" to the Set of attributes for that field.
     */
    private final Map fieldAttributes;

    /**
     * Maps a getter signature with empty parentheses, such as "getCod()", to a List of attribute
     * sets.
     */
    private final Map methodAttributes;

    /**
     * Stays empty, because initConstructorAttributes adds nothing to it.
     */
    private final Map constructorAttributes;

    public TipFormatiuneDef$__attributeRepository() {
        // All four containers must be assigned before any init method runs, since those methods
        // add into them; running an init step first would throw NullPointerException.
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();

        //initializam containere attribute
        initClassAttributes();
        // Each init method writes only its own container, so their relative order does not change
        // the result.
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
        // Returns the repository's own set, not a copy, so a change made by one caller is seen by
        // every later reader.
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

    //initializare atribute la nivelul clasei
    private void initClassAttributes() {
        // classId carries the identifier "nomTipFormatiuneDef" for this class; uniqueField points
        // at the cod field.
        FieldAttribute attr = new FieldAttribute("classId",
                "nomTipFormatiuneDef");
        Object oattr = (Object) attr;
        // The seal step comes after every setter call on the attribute and before it enters a
        // container, so no setter runs on a sealed attribute.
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

        //Metoda initializare atribute camp cod
        attrs = new HashSet();

        // Row indexes give the field order: cod 1, denumire 2, categorieFormatiune.cod 3,
        // categorieFormatiune.denumire 4, deLa 5, panaLa 6; both flags of one field share its
        // index.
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

        // The set is stored under the bare field name; attrs then gets a fresh set for the next
        // field, so no two keys share a set.
        fieldAttributes.put("cod", attrs);
        attrs = null;

        //Metoda initializare atribute camp denumire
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

        //Metoda initializare atribute camp deLa
        attrs = new HashSet();

        FieldAttribute attr4 = new FieldAttribute("isFilterable", "true");
        attr4.setRowIndex("5");
        Object oattr4 = (Object) attr4;
        if (oattr4 instanceof Sealable)
            ((Sealable) oattr4).seal();
        attrs.add(attr4);

        FieldAttribute attr5 = new FieldAttribute("isTableable", "true");
        attr5.setRowIndex("5");
        Object oattr5 = (Object) attr5;
        if (oattr5 instanceof Sealable)
            ((Sealable) oattr5).seal();
        attrs.add(attr5);

        fieldAttributes.put("deLa", attrs);
        attrs = null;

        //Metoda initializare atribute camp panaLa
        attrs = new HashSet();

        FieldAttribute attr6 = new FieldAttribute("isFilterable", "true");
        attr6.setRowIndex("6");
        Object oattr6 = (Object) attr6;
        if (oattr6 instanceof Sealable)
            ((Sealable) oattr6).seal();
        attrs.add(attr6);

        FieldAttribute attr7 = new FieldAttribute("isTableable", "true");
        attr7.setRowIndex("6");
        Object oattr7 = (Object) attr7;
        if (oattr7 instanceof Sealable)
            ((Sealable) oattr7).seal();
        attrs.add(attr7);

        fieldAttributes.put("panaLa", attrs);
        attrs = null;

        //Metoda initializare atribute camp categorieFormatiune
        attrs = new HashSet();

        // categorieFormatiune gets two pairs of flags, each aimed at a nested property by path:
        // cod at row 3 and denumire at row 4. One reference field thus fills two row indexes.
        FieldAttribute attr8 = new FieldAttribute("isTableable", "true");
        attr8.setPropertyPath("categorieFormatiune.cod");
        attr8.setRowIndex("3");
        Object oattr8 = (Object) attr8;
        if (oattr8 instanceof Sealable)
            ((Sealable) oattr8).seal();
        attrs.add(attr8);

        FieldAttribute attr9 = new FieldAttribute("isFilterable", "true");
        attr9.setPropertyPath("categorieFormatiune.cod");
        attr9.setRowIndex("3");
        Object oattr9 = (Object) attr9;
        if (oattr9 instanceof Sealable)
            ((Sealable) oattr9).seal();
        attrs.add(attr9);

        FieldAttribute attr10 = new FieldAttribute("isTableable", "true");
        attr10.setPropertyPath("categorieFormatiune.denumire");
        attr10.setRowIndex("4");
        Object oattr10 = (Object) attr10;
        if (oattr10 instanceof Sealable)
            ((Sealable) oattr10).seal();
        attrs.add(attr10);

        FieldAttribute attr11 = new FieldAttribute("isFilterable", "true");
        attr11.setPropertyPath("categorieFormatiune.denumire");
        attr11.setRowIndex("4");
        Object oattr11 = (Object) attr11;
        if (oattr11 instanceof Sealable)
            ((Sealable) oattr11).seal();
        attrs.add(attr11);

        // asocFormatiuneOperatie and calificativ get no field entry, so looking those names up in
        // fieldAttributes returns null.
        fieldAttributes.put("categorieFormatiune", attrs);
        attrs = null;

    }

    //initializare atribute la nivelul metodelor
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

        //atribute metoda getIdNomenclator
        bundle = new ArrayList();
        // Every getter gets a bundle of two new empty sets, so it is registered but carries no
        // attributes.
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Keys end in "()" as a no-argument signature; looking up a bare name such as
        // "getIdNomenclator" finds nothing.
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

        //atribute metoda getCategorieFormatiune
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCategorieFormatiune()", bundle);
        bundle = null;

        //atribute metoda getAsocFormatiuneOperatie
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Both getAsocFormatiuneOperatie and getCalificativ are registered here, although their
        // fields have no entry in fieldAttributes.
        methodAttributes.put("getAsocFormatiuneOperatie()", bundle);
        bundle = null;

        //atribute metoda getCalificativ
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCalificativ()", bundle);
        bundle = null;        
        
    }

    //initializare atribute la nivelul constructorilor
    private void initConstructorAttributes() {
        // No constructor attributes are registered, so constructorAttributes stays an empty map.
        Set attrs = null;
        List bundle = null;
    }
}
