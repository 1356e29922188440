/*
 * Builds a fixed catalogue of FieldAttribute metadata for ValoareDefCadruDef in its constructor
 * and hands it out through the AttributeRepositoryClass getters. The class set holds a classId
 * entry and a stringIdentifiableProperty template. The field map gives valoare, valoareMaxima and
 * valoareImplicita an isTableable and an isFilterable entry each, at rows 1, 2 and 3. The method
 * map lists six getters, each with two empty sets, and the constructor map stays empty. Attributes
 * are configured, then sealed when Sealable, then stored, and the getters return the live
 * collections.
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
 * Attribute repository for
 * <code>class ro.dalviro.bdne.model.nomenclatoare.ValoareDefCadruDef</code>.
 */
public class ValoareDefCadruDef$__attributeRepository implements
        AttributeRepositoryClass {
    /**
	 * Stores attributes on the class.
	 */
    private final Set classAttributes = new HashSet();

    /**
	 * Stores attributes on fields.
	 */
    private final Map fieldAttributes = new HashMap();

    /**
	 * Stores attributes on methods and parameters.
	 */
    private final Map methodAttributes = new HashMap();

    /**
	 * Stores attributes on constructors and parameters.
	 */
    private final Map constructorAttributes = new HashMap();

    /**
	 * Constructor
	 */
    public ValoareDefCadruDef$__attributeRepository() {
        // Each init method writes its own collection, so call order does not matter as long as all
        // of them run before a getter is used.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
	 * @see AttributeRepositoryClass#getClassAttributes()
	 */
    public Set getClassAttributes() {
        // Returns the live set, so a caller's edits persist for every later lookup.
        return classAttributes;
    }

    /**
	 * @see AttributeRepositoryClass#getFieldAttributes()
	 */
    public Map getFieldAttributes() {
        // Only valoare, valoareMaxima and valoareImplicita have entries here. atributCadru, order
        // and idNomenclator have none, so looking them up in the map yields null.
        return fieldAttributes;
    }

    /**
	 * @see AttributeRepositoryClass#getConstructorAttributes()
	 */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    /**
	 * @see AttributeRepositoryClass#getMethodAttributes()
	 */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
	 * Initializes the attributes on the class.
	 */
    private void initClassAttributes() {
        FieldAttribute _attr = new FieldAttribute("classId",
            "nomValoareDefCadruDef");
        Object _oattr = _attr;

        if (_oattr instanceof Sealable) {
            ((Sealable) _oattr).seal();
        }

        classAttributes.add(_attr);

        // The template names properties with ${...}: ${valoare} refers to this object's valoare,
        // and ${atributCadru.nume} refers to the nume property of its atributCadru. The \' inside
        // the Java literal is just a single quote.
        FieldAttribute _attr1 = new FieldAttribute("stringIdentifiableProperty",
                "Valoarea \'${valoare}\' asociata Atributului \'${atributCadru.nume}\'");

        Object _oattr1 = _attr1;

        if (_oattr1 instanceof Sealable) {
            ((Sealable) _oattr1).seal();
        }

        classAttributes.add(_attr1);
    }

    /**
	 * Initializes the attributes on fields.
	 */
    private void initFieldAttributes() {
        Set attrs = null;
        // A new set per field keeps each key's entries separate.
        attrs = new HashSet();

        FieldAttribute _attr = new FieldAttribute("isTableable", "true");
        // Both entries of a field share its row index. Here isTableable is added before
        // isFilterable, which makes no difference in a HashSet.
        _attr.setRowIndex("1");

        Object _oattr = _attr;

        if (_oattr instanceof Sealable) {
            ((Sealable) _oattr).seal();
        }

        attrs.add(_attr);

        FieldAttribute _attr1 = new FieldAttribute("isFilterable", "true");
        _attr1.setRowIndex("1");

        Object _oattr1 = _attr1;

        if (_oattr1 instanceof Sealable) {
            ((Sealable) _oattr1).seal();
        }

        attrs.add(_attr1);
        // put overwrites any earlier value for the same key, so each field name is stored once.
        fieldAttributes.put("valoare", attrs);
        attrs = null;
        attrs = new HashSet();

        FieldAttribute _attr2 = new FieldAttribute("isTableable", "true");
        _attr2.setRowIndex("2");

        Object _oattr2 = _attr2;

        if (_oattr2 instanceof Sealable) {
            ((Sealable) _oattr2).seal();
        }

        attrs.add(_attr2);

        FieldAttribute _attr3 = new FieldAttribute("isFilterable", "true");
        _attr3.setRowIndex("2");

        Object _oattr3 = _attr3;

        if (_oattr3 instanceof Sealable) {
            ((Sealable) _oattr3).seal();
        }

        attrs.add(_attr3);
        fieldAttributes.put("valoareMaxima", attrs);
        attrs = null;
        attrs = new HashSet();

        FieldAttribute _attr4 = new FieldAttribute("isTableable", "true");
        _attr4.setRowIndex("3");

        Object _oattr4 = _attr4;

        if (_oattr4 instanceof Sealable) {
            ((Sealable) _oattr4).seal();
        }

        attrs.add(_attr4);

        FieldAttribute _attr5 = new FieldAttribute("isFilterable", "true");
        _attr5.setRowIndex("3");

        Object _oattr5 = _attr5;

        if (_oattr5 instanceof Sealable) {
            ((Sealable) _oattr5).seal();
        }

        attrs.add(_attr5);
        fieldAttributes.put("valoareImplicita", attrs);
        attrs = null;
    }

    /**
	 * Initializes the attributes on methods and method parameters.
	 */
    private void initMethodAttributes() {
        // Every getter, including getIdNomenclator and getOrder, is keyed by its signature with
        // empty parentheses. Each gets a List of two empty sets, so it has an entry carrying no
        // attributes.
        Set attrs = null;
        List bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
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
        methodAttributes.put("getValoare()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getValoareMaxima()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getValoareImplicita()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getAtributCadru()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getOrder()", bundle);
        bundle = null;
    }

    /**
	 * Initializes the attributes on constructors and constructor parameters.
	 */
    private void initConstructorAttributes() {
        // No entries are added, leaving the constructor map empty.
        Set attrs = null;
        List bundle = null;
    }
}
