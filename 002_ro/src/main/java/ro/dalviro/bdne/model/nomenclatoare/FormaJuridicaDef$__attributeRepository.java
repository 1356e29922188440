/*
 * Builds the Commons Attributes metadata for FormaJuridicaDef once, in the constructor, and hands
 * it out through the four AttributeRepositoryClass getters. The class attributes give a class id
 * and name cod as the unique field. Each of the data fields cod, denumire, deLa and panaLa gets an
 * isFilterable and an isTableable attribute that share one row index, 1 to 4 in that order. Every
 * getter of the entity is registered with empty attribute sets, and no constructor attributes are
 * added. The collections are filled only during construction and are returned as they are, not
 * copied.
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
 * Commons Attributes metadata for FormaJuridicaDef: class id, unique field and
 * the filterable/tableable fields with their row order.
 */
public class FormaJuridicaDef$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Attributes on the class itself; after construction it holds the classId and uniqueField
     * entries.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to the Set of its attributes; only cod, denumire, deLa and panaLa get
     * entries, so idNomenclator has none.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature written as name plus empty parentheses, such as getCod(), to a List
     * of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Nothing is ever put here, so it stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the call order does not change the
     * result; the final fields are already initialised when the body runs.
     */
    public FormaJuridicaDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, so a caller that changes it changes what later callers see; the other
     * three getters behave the same way.
     */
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

    /**
     * Adds two attributes: classId with value nomFormaJuridicaDef, and uniqueField naming cod.
     */
    private void initClassAttributes() {
        FieldAttribute classIdAttr;
        Object classIdAttrObj;
        FieldAttribute uniqueFieldAttr;
        Object uniqueFieldAttrObj;
        classIdAttr = new FieldAttribute("classId", "nomFormaJuridicaDef");
        classIdAttrObj = classIdAttr;
        // The seal call runs only if FieldAttribute is a Sealable at run time; otherwise the
        // attribute is added without it.
        if (classIdAttrObj instanceof Sealable) {
            ((Sealable)classIdAttrObj).seal();
        }
        classAttributes.add(classIdAttr);
        uniqueFieldAttr = new FieldAttribute("uniqueField", "cod");
        uniqueFieldAttrObj = uniqueFieldAttr;
        if (uniqueFieldAttrObj instanceof Sealable) {
            ((Sealable)uniqueFieldAttrObj).seal();
        }
        classAttributes.add(uniqueFieldAttr);
    }

    /**
     * Each field follows the same pattern: a fresh HashSet, a filter attribute and a table
     * attribute with the same row index, then a put under the field name. For example, denumire
     * gets isFilterable=true and isTableable=true, both with row index "2", which places it after
     * cod (1) and before deLa (3).
     */
    private void initFieldAttributes() {
        FieldAttribute codFilterAttr;
        Object codFilterAttrObj;
        FieldAttribute codTableAttr;
        Object codTableAttrObj;
        FieldAttribute denumireFilterAttr;
        Object denumireFilterAttrObj;
        FieldAttribute denumireTableAttr;
        Object denumireTableAttrObj;
        FieldAttribute deLaFilterAttr;
        Object deLaFilterAttrObj;
        FieldAttribute deLaTableAttr;
        Object deLaTableAttrObj;
        FieldAttribute panaLaFilterAttr;
        Object panaLaFilterAttrObj;
        FieldAttribute panaLaTableAttr;
        Object panaLaTableAttrObj;
        Set attrs = null;
        attrs = new HashSet();
        codFilterAttr = new FieldAttribute("isFilterable", "true");
        // The row index is set before the seal check, so the value is stored before the object can
        // be sealed.
        codFilterAttr.setRowIndex("1");
        codFilterAttrObj = codFilterAttr;
        if (codFilterAttrObj instanceof Sealable) {
            ((Sealable)codFilterAttrObj).seal();
        }
        attrs.add(codFilterAttr);
        codTableAttr = new FieldAttribute("isTableable", "true");
        codTableAttr.setRowIndex("1");
        codTableAttrObj = codTableAttr;
        if (codTableAttrObj instanceof Sealable) {
            ((Sealable)codTableAttrObj).seal();
        }
        attrs.add(codTableAttr);
        fieldAttributes.put("cod", attrs);
        // A new set is made for each field; adding to the old attrs would put one field's
        // attributes into another field's entry.
        attrs = null;
        attrs = new HashSet();
        denumireFilterAttr = new FieldAttribute("isFilterable", "true");
        denumireFilterAttr.setRowIndex("2");
        denumireFilterAttrObj = denumireFilterAttr;
        if (denumireFilterAttrObj instanceof Sealable) {
            ((Sealable)denumireFilterAttrObj).seal();
        }
        attrs.add(denumireFilterAttr);
        denumireTableAttr = new FieldAttribute("isTableable", "true");
        denumireTableAttr.setRowIndex("2");
        denumireTableAttrObj = denumireTableAttr;
        if (denumireTableAttrObj instanceof Sealable) {
            ((Sealable)denumireTableAttrObj).seal();
        }
        attrs.add(denumireTableAttr);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
        attrs = new HashSet();
        deLaFilterAttr = new FieldAttribute("isFilterable", "true");
        deLaFilterAttr.setRowIndex("3");
        deLaFilterAttrObj = deLaFilterAttr;
        if (deLaFilterAttrObj instanceof Sealable) {
            ((Sealable)deLaFilterAttrObj).seal();
        }
        attrs.add(deLaFilterAttr);
        deLaTableAttr = new FieldAttribute("isTableable", "true");
        deLaTableAttr.setRowIndex("3");
        deLaTableAttrObj = deLaTableAttr;
        if (deLaTableAttrObj instanceof Sealable) {
            ((Sealable)deLaTableAttrObj).seal();
        }
        attrs.add(deLaTableAttr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        panaLaFilterAttr = new FieldAttribute("isFilterable", "true");
        panaLaFilterAttr.setRowIndex("4");
        panaLaFilterAttrObj = panaLaFilterAttr;
        if (panaLaFilterAttrObj instanceof Sealable) {
            ((Sealable)panaLaFilterAttrObj).seal();
        }
        attrs.add(panaLaFilterAttr);
        panaLaTableAttr = new FieldAttribute("isTableable", "true");
        panaLaTableAttr.setRowIndex("4");
        panaLaTableAttrObj = panaLaTableAttr;
        if (panaLaTableAttrObj instanceof Sealable) {
            ((Sealable)panaLaTableAttrObj).seal();
        }
        attrs.add(panaLaTableAttr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
    }

    /**
     * Registers getIdNomenclator(), getCod(), getDenumire(), getDeLa() and getPanaLa(), each with
     * a List of two empty Sets, so each getter has an entry but carries no attributes; setters get
     * no entry.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        // Each slot gets its own new Set, so the two entries in a bundle are never the same
        // object.
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCod()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDeLa()", bundle);
        bundle = null;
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

    /**
     * Puts nothing into constructorAttributes, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
