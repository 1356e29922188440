/*
 * Holds the attribute metadata for StatutElevDef in the four collections that the Commons
 * Attributes AttributeRepositoryClass interface exposes: class attributes, attributes per field,
 * attributes per method and attributes per constructor. The constructor fills every collection
 * once, and afterwards the getters hand back those same collections. Each attribute is a
 * FieldAttribute built from a name and a value, sometimes given a row index, and it is sealed when
 * it is Sealable before it is stored. The field entries carry the same settings as the
 * @fileAttribute tags on the StatutElevDef getters, where a tag value such as true;1 becomes the
 * value "true" with row index "1".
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

public class StatutElevDef$__attributeRepository
        implements
            AttributeRepositoryClass {

    /**
     * Attributes that apply to StatutElevDef as a whole, filled by initClassAttributes.
     */
    private final Set  classAttributes       = new HashSet();
    /**
     * Key is a field name; value is the set of attributes for that field.
     */
    private final Map  fieldAttributes       = new HashMap();
    /**
     * Key is a method signature string such as "getCod()"; value is a list of attribute sets.
     */
    private final Map  methodAttributes      = new HashMap();
    private final Map  constructorAttributes = new HashMap();

    /**
     * Each init method writes only its own collection, so the four calls could run in any order;
     * all of them must finish before a getter is used, and the constructor ensures that.
     */
    public StatutElevDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the stored set itself rather than a copy, so a caller that adds to it changes what
     * every later caller sees.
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

    private void initClassAttributes() {
        Object attr;
        attr = new FieldAttribute("classId", "nomStatutElevDef");

        // The check is made against the runtime object, so the attribute is sealed only if
        // FieldAttribute implements Sealable; otherwise it is stored unsealed.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        this.classAttributes.add(attr);

        // uniqueField names cod, which is also the field given row index 1 in initFieldAttributes.
        attr = new FieldAttribute("uniqueField", "cod");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        this.classAttributes.add(attr);

    }

    /**
     * Builds one new set per field and stores it under the field name; each field gets an
     * isFilterable and an isTableable attribute with the same row index, running from 1 for cod to
     * 4 for panaLa.
     */
    private void initFieldAttributes() {
        Set attributes = null;
        Object attr;

        attributes = new HashSet();

        // The row index is passed as a string, so "1" here stands for the 1 after the semicolon in
        // the tags on getCod.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("1");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("1");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("cod", attributes);
        // Dropping the reference makes the next block start from a new set; adding to the stored
        // set instead would merge two fields' attributes under one key.
        attributes = null;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("2");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("2");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("denumire", attributes);
        attributes = null;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("3");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("3");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("deLa", attributes);
        attributes = null;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("4");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("4");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("panaLa", attributes);
        attributes = null;
    }

    /**
     * Maps each getter signature to a list holding two empty sets, so a lookup by signature finds
     * an entry but no attributes; the getters' tags appear only under field names in
     * fieldAttributes.
     */
    private void initMethodAttributes() {
        Set attributes = null;
        List bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getCod()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
    }

    /**
     * Adds no entries, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List bundle = null;

    }

}
