/*
 * Builds, in its constructor, the fixed attribute metadata for TipElementStructuraDef and hands it
 * out through the four AttributeRepositoryClass getters. Two FieldAttribute entries sit at class
 * level: an id string and a uniqueField entry pointing at cod. The fields cod, denumire, deLa and
 * panaLa each receive an isFilterable and an isTableable flag carrying row index 1, 2, 3 or 4 in
 * that order. Each entity getter is listed with empty attribute sets. No constructor attributes
 * are recorded.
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
 * Holds attribute metadata for TipElementStructuraDef in four containers that are filled only by
 * this class's constructor.
 */
public class TipElementStructuraDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level attributes; the getter returns this same set, not a copy.
     */
    private final Set classAttributes;

    /**
     * Maps a field name to its Set of FieldAttribute; idNomenclator has no key here, so a lookup
     * for it gives null.
     */
    private final Map fieldAttributes;

    /**
     * Maps a getter signature string such as "getDeLa()" to a List of attribute sets.
     */
    private final Map methodAttributes;

    private final Map constructorAttributes;

    public TipElementStructuraDef$__attributeRepository() {
        // The containers are created before any init call because each init method writes straight
        // into them; being final, they are set only here.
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
        // Sealing happens only when FieldAttribute implements Sealable; the attribute is then
        // added, and each attribute below is handled the same way.
        attr0 = new FieldAttribute("classId","nomTipElementStructuraDef");
        if(attr0 instanceof Sealable) {
            ((Sealable)attr0).seal();
        }
        classAttributes.add(attr0);
        // Declares cod as the unique field of the class.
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
        // The filterable and tableable flags for one field share a row index, which is set before
        // the sealing check so it is already in place when the attribute is stored.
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
        // The field name is the key, and the set is stored as built.
        fieldAttributes.put("cod",bundle0);
        bundle0 = null;
        // Each field receives its own new set, so no two entries share one.
        bundle0 = new HashSet();
        // Row index 2 comes after cod's 1, with deLa at 3 and panaLa at 4, giving the order cod,
        // denumire, deLa, panaLa.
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
        // Every getter is given two new empty sets, so no getter has attributes, but each of the
        // five signatures still maps to a list rather than null.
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
