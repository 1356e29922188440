/*
 * Holds the Commons Attributes metadata for AtributUnitateDef. The constructor builds all of it
 * once, and the four getters the library calls then hand it out. The class-level entries give the
 * class id and name cod as the unique field. The field entries give cod, denumire, tip and
 * interval isTableable and isFilterable attributes, with row indices 1 to 4, and only cod also
 * gets a unique attribute. Each getter has a bundle of two empty sets, and no constructor entries
 * are made.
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
 * Attribute metadata for AtributUnitateDef, found by Commons Attributes through its class name.
 */
public class AtributUnitateDef$__attributeRepository implements AttributeRepositoryClass {
    /**
     * initClassAttributes fills this with the classId and uniqueField entries.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name, each value a Set of FieldAttribute; fields given no metadata, such as
     * atributUnitate or order, have no key at all.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method signature text such as "getCod()", each value a List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init call fills its own collection, so their order does not change the result;
     * everything is in place before any getter can run.
     */
    public AtributUnitateDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the set itself rather than a copy, so a caller that alters it alters what every
     * later lookup sees.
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
        {
            // The uniqueField entry below names cod, which is also the only field that
            // initFieldAttributes gives a unique attribute; the two name the same key field.
            Object attr = new FieldAttribute("classId", "nomAtributUnitateDef");
            // Seals the attribute only when it implements Sealable; other values are stored as
            // they are.
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            classAttributes.add(attr);
        }
        {
            Object attr = new FieldAttribute("uniqueField", "cod");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            classAttributes.add(attr);
        }
    }

    private void initFieldAttributes() {
        Set attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isTableable", "true");
            // The row index is set before the seal step, since sealing marks the attribute as
            // finished; cod is row 1, denumire 2, tip 3 and interval 4, each shared by that
            // field's isTableable and isFilterable pair.
            attr.setRowIndex("1");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        {
            FieldAttribute attr = new FieldAttribute("isFilterable", "true");
            attr.setRowIndex("1");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        {
            // Only cod carries this unique entry, matching the class-level uniqueField.
            FieldAttribute attr = new FieldAttribute("unique", "true");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        // A fresh HashSet is built for each field, so no two field names share one set.
        fieldAttributes.put("cod", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isTableable", "true");
            attr.setRowIndex("2");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        {
            FieldAttribute attr = new FieldAttribute("isFilterable", "true");
            attr.setRowIndex("2");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        fieldAttributes.put("denumire", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isTableable", "true");
            attr.setRowIndex("3");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        {
            FieldAttribute attr = new FieldAttribute("isFilterable", "true");
            attr.setRowIndex("3");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        fieldAttributes.put("tip", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isTableable", "true");
            attr.setRowIndex("4");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        {
            FieldAttribute attr = new FieldAttribute("isFilterable", "true");
            attr.setRowIndex("4");
            if (attr instanceof Sealable) ((Sealable) attr).seal();
            attrs.add(attr);
        }
        // interval is the last field with metadata; fields not put here get no row index or flags.
        fieldAttributes.put("interval", attrs);
        attrs = null;

    }


    /**
     * Every getter gets a bundle of two empty sets and nothing more. In Commons Attributes' layout
     * the first set holds the method's own attributes and the second those of its return value,
     * with one set per parameter after that, none here since the getters take no parameters.
     * Lookups thus find each method known but without attributes.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // The key is the method name followed by its empty parameter list, the form in which
        // lookups name the method.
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
        methodAttributes.put("getTip()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getInterval()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getAtributUnitate()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getValoareDefUnitate()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getAsocCategorieAtribut()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNomenclatorClass()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // getOrder is the last entry; setters get no bundle.
        methodAttributes.put("getOrder()", bundle);
        bundle = null;

    }


    /**
     * Declares locals but adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;

    }

}
