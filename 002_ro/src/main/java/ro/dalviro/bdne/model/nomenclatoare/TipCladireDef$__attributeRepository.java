/*
 * Assembles, in its constructor, the fixed attribute data that Commons Attributes looks up for
 * TipCladireDef. This data is two class-level attributes, filter and table flags for four fields,
 * and empty bundles for five getters. The four collections are created first and then filled by
 * the private init methods. Those methods touch separate collections, so their relative order does
 * not affect the outcome. The getters hand out the collections themselves, so a change made
 * through one getter call shows up in every later one.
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

public class TipCladireDef$__attributeRepository
    implements AttributeRepositoryClass {

    private final Set classAttributes;
    private final Map fieldAttributes;
    private final Map methodAttributes;
    private final Map constructorAttributes;

    /**
     * Every field is assigned before the init calls, since those methods add to the fields
     * directly and a null collection would throw a NullPointerException.
     */
    public TipCladireDef$__attributeRepository() {
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Gives back the set itself, not a copy; the field, method and constructor getters below do
     * the same for their maps.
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
     * Adds "classId" with value "nomTipCladireDef" and "uniqueField" with value "cod". Each
     * attribute is sealed first, but only when FieldAttribute implements Sealable.
     */
    private void initClassAttributes() {
        Object attribute = new FieldAttribute("classId", "nomTipCladireDef");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        classAttributes.add(attribute);
        attribute = new FieldAttribute("uniqueField", "cod");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        classAttributes.add(attribute);
    }

    /**
     * Builds a separate set for each of cod, denumire, deLa and panaLa, holding isFilterable and
     * isTableable, both set to "true". The two attributes in a set share a row index that runs in
     * field order from 1 to 4. So fieldAttributes.get("panaLa") yields both flags with row index
     * "4", and fieldAttributes.get("cod") yields both with "1". idNomenclator gets no entry, so a
     * lookup for it returns null.
     */
    private void initFieldAttributes() {
        Set attributeList = null;
        attributeList = new HashSet();
        // The row index is applied before sealing, so the attribute is fully set when the seal
        // step runs.
        Object attribute = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attribute).setRowIndex("1");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        attribute = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attribute).setRowIndex("1");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        fieldAttributes.put("cod", attributeList);
        attributeList = null;
        // Each field receives a new set, so a later change to one field's entry cannot reach
        // another's.
        attributeList = new HashSet();
        attribute = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attribute).setRowIndex("2");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        attribute = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attribute).setRowIndex("2");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        fieldAttributes.put("denumire", attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attribute = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attribute).setRowIndex("3");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        attribute = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attribute).setRowIndex("3");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        fieldAttributes.put("deLa", attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attribute = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attribute).setRowIndex("4");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        attribute = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attribute).setRowIndex("4");
        if(attribute instanceof Sealable)
            ((Sealable)attribute).seal();
        attributeList.add(attribute);
        fieldAttributes.put("panaLa", attributeList);
        attributeList = null;
    }

    /**
     * Registers each getter, keyed by name plus "()", with a list of two new empty sets. A lookup
     * for getDenumire() finds a list, but both of its sets are empty, and a method that is not
     * listed here returns null.
     */
    private void initMethodAttributes()
    {
        Set attributeList = null;
        List attributeBundle = null;
        attributeBundle = new ArrayList();
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        methodAttributes.put("getIdNomenclator()", attributeBundle);
        attributeBundle = null;
        attributeBundle = new ArrayList();
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        methodAttributes.put("getCod()", attributeBundle);
        attributeBundle = null;
        attributeBundle = new ArrayList();
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        methodAttributes.put("getDenumire()", attributeBundle);
        attributeBundle = null;
        attributeBundle = new ArrayList();
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        methodAttributes.put("getDeLa()", attributeBundle);
        attributeBundle = null;
        attributeBundle = new ArrayList();
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        attributeList = new HashSet();
        attributeBundle.add(attributeList);
        attributeList = null;
        methodAttributes.put("getPanaLa()", attributeBundle);
        attributeBundle = null;
    }

    /**
     * Leaves constructorAttributes empty, so a lookup for any TipCladireDef constructor finds no
     * attributes.
     */
    private void initConstructorAttributes()
    {
        Set attributeList = null;
        List attributeBundle = null;
    }
}
