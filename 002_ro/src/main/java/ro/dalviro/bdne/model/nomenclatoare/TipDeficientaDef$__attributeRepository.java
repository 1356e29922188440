/*
 * Holds fixed attribute metadata for TipElementStructuraDef, which the constructor builds once and
 * the four AttributeRepositoryClass getters expose. At class level there are two FieldAttribute
 * entries: an id string and a uniqueField entry naming cod. The data fields cod, denumire, deLa
 * and panaLa each map to a set of two flags, isFilterable and isTableable, with row index 1 to 4
 * in that order. Each of the five getters of the entity is registered with empty attribute sets.
 * The constructor map is left empty.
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

/**
 * Holds attribute metadata for TipDeficientaDef in four containers that are filled only by this
 * class's constructor.
 */
public class TipDeficientaDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level attributes; getClassAttributes returns this same set, not a copy.
     */
    private final Set classAttributes;

    /**
     * Maps a field name to its Set of FieldAttribute; idNomenclator has no key, so a lookup for it
     * returns null.
     */
    private final Map fieldAttributes;

    /**
     * Maps a method signature string such as "getCod()" to a List of attribute sets.
     */
    private final Map methodAttributes;

    private final Map constructorAttributes;

    public TipDeficientaDef$__attributeRepository() {
        // All four containers must exist before the init calls below, because those calls add into
        // them; the fields are final and are assigned only here.
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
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

    private void initClassAttributes() {
        Object attr0 = null;
        // The attribute is sealed only if FieldAttribute implements Sealable, and then stored;
        // every attribute below follows the same pattern.
        attr0 = new FieldAttribute("classId","nomTipDeficientaDef");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        classAttributes.add(attr0);
        // Names cod as the class's unique field.
        attr0 = new FieldAttribute("uniqueField","cod");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        classAttributes.add(attr0);
    }

    private void initFieldAttributes() {
        Object attr0 = null;
        Set bundle0 = null;
        bundle0 = new HashSet();
        // Each field gets two attributes that share one row index; the index is set before the
        // sealing check, so it is already in place when the attribute is stored.
        attr0 = new FieldAttribute("isFilterable","true");
        ((FieldAttribute)attr0).setRowIndex("1");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        attr0 = new FieldAttribute("isTableable","true");
        ((FieldAttribute)attr0).setRowIndex("1");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        // The key is the entity field name, and the set goes into the map as built.
        fieldAttributes.put("cod",bundle0);
        bundle0 = null;
        // A new set is made for each field, so no two map entries share a set.
        bundle0 = new HashSet();
        // Row index 2 follows cod's 1, and deLa and panaLa take 3 and 4, so the indices order the
        // fields as cod, denumire, deLa, panaLa.
        attr0 = new FieldAttribute("isFilterable","true");
        ((FieldAttribute)attr0).setRowIndex("2");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        attr0 = new FieldAttribute("isTableable","true");
        ((FieldAttribute)attr0).setRowIndex("2");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        fieldAttributes.put("denumire",bundle0);
        bundle0 = null;
        bundle0 = new HashSet();
        attr0 = new FieldAttribute("isFilterable","true");
        ((FieldAttribute)attr0).setRowIndex("3");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        attr0 = new FieldAttribute("isTableable","true");
        ((FieldAttribute)attr0).setRowIndex("3");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        fieldAttributes.put("deLa",bundle0);
        bundle0 = null;
        bundle0 = new HashSet();
        attr0 = new FieldAttribute("isFilterable","true");
        ((FieldAttribute)attr0).setRowIndex("4");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        attr0 = new FieldAttribute("isTableable","true");
        ((FieldAttribute)attr0).setRowIndex("4");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        bundle0.add(attr0);
        fieldAttributes.put("panaLa",bundle0);
        bundle0 = null;
    }

    private void initMethodAttributes() {
        Object attr0 = null;
        List bundle0 = null;
        bundle0 = new ArrayList();
        // Each getter gets a list of two new empty sets, so none carries an attribute, yet all
        // five signatures find a non-null list.
        attr0 = new HashSet();
        bundle0.add(attr0);
        attr0 = new HashSet();
        bundle0.add(attr0);
        methodAttributes.put("getIdNomenclator()",bundle0);
        bundle0 = null;
        bundle0 = new ArrayList();
        attr0 = new HashSet();
        bundle0.add(attr0);
        attr0 = new HashSet();
        bundle0.add(attr0);
        methodAttributes.put("getCod()",bundle0);
        bundle0 = null;
        bundle0 = new ArrayList();
        attr0 = new HashSet();
        bundle0.add(attr0);
        attr0 = new HashSet();
        bundle0.add(attr0);
        methodAttributes.put("getDenumire()",bundle0);
        bundle0 = null;
        bundle0 = new ArrayList();
        attr0 = new HashSet();
        bundle0.add(attr0);
        attr0 = new HashSet();
        bundle0.add(attr0);
        methodAttributes.put("getDeLa()",bundle0);
        bundle0 = null;
        bundle0 = new ArrayList();
        attr0 = new HashSet();
        bundle0.add(attr0);
        attr0 = new HashSet();
        bundle0.add(attr0);
        methodAttributes.put("getPanaLa()",bundle0);
        bundle0 = null;
    }

    /**
     * Adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Object attr0 = null;
        List bundle0 = null;
    }
}
