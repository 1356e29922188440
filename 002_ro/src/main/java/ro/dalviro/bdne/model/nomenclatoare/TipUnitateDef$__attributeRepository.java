/*
 * Builds a fixed catalogue of FieldAttribute metadata for TipUnitateDef once, in the constructor,
 * and hands it out through the four AttributeRepositoryClass getters. The class-level set carries
 * a classId entry and a uniqueField entry naming cod. The field map keys each field name to its
 * own set of isFilterable and isTableable entries, each tagged with a row index. The method map
 * keys each getter signature to a list of two empty sets, and the constructor map is left empty.
 * Every attribute is configured, then sealed if it is Sealable, then stored, and the getters
 * return the live collections rather than copies.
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
 * <code>class ro.dalviro.bdne.model.nomenclatoare.TipUnitateDef</code>.
 */
public class TipUnitateDef$__attributeRepository implements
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
    public TipUnitateDef$__attributeRepository() {
        // Each init method fills a different collection, so the order of these four calls does not
        // change the result. They only need to finish before any getter is used, and the
        // constructor guarantees that.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
	 * @see AttributeRepositoryClass#getClassAttributes()
	 */
    public Set getClassAttributes() {
        // Returns the set itself, not a copy, so adding or removing entries here changes the class
        // attributes for every later caller.
        return classAttributes;
    }

    /**
	 * @see AttributeRepositoryClass#getFieldAttributes()
	 */
    public Map getFieldAttributes() {
        // Keys are field names such as cod or categorieUnitate, and each value is a Set of
        // FieldAttribute.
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
        // Keys are getter signatures written with empty parentheses, for example getCod(), and
        // each value is a List of Sets.
        return methodAttributes;
    }

    /**
	 * Initializes the attributes on the class.
	 */
    private void initClassAttributes() {
        FieldAttribute _attr = new FieldAttribute("classId", "nomTipUnitateDef");
        Object _oattr = _attr;

        // Sealing happens only when the attribute implements Sealable; otherwise it is stored as
        // built. Any configuration, such as setRowIndex in the field entries below, is done before
        // this step.
        if (_oattr instanceof Sealable) {
            ((Sealable) _oattr).seal();
        }

        classAttributes.add(_attr);
        // uniqueField names cod, the same field that gets row index 1 in initFieldAttributes.
        FieldAttribute _attr1 = new FieldAttribute("uniqueField", "cod");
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
        // A fresh HashSet is made for each field; reusing one set across keys would make every
        // field share the same entries.
        attrs = new HashSet();

        FieldAttribute _attr = new FieldAttribute("isFilterable", "true");
        // Row indices across fields run cod 1, denumire 2, the two categorieUnitate paths 3 and 4,
        // deLa 5 and panaLa 6. Each field's isFilterable and isTableable entries share the same
        // index.
        _attr.setRowIndex("1");

        Object _oattr = _attr;

        if (_oattr instanceof Sealable) {
            ((Sealable) _oattr).seal();
        }

        attrs.add(_attr);

        FieldAttribute _attr1 = new FieldAttribute("isTableable", "true");
        _attr1.setRowIndex("1");

        Object _oattr1 = _attr1;

        if (_oattr1 instanceof Sealable) {
            ((Sealable) _oattr1).seal();
        }

        attrs.add(_attr1);
        // HashMap.put replaces any earlier set under the same key, so each field name must be
        // stored only once.
        fieldAttributes.put("cod", attrs);
        attrs = null;
        attrs = new HashSet();

        FieldAttribute _attr2 = new FieldAttribute("isFilterable", "true");
        _attr2.setRowIndex("2");

        Object _oattr2 = _attr2;

        if (_oattr2 instanceof Sealable) {
            ((Sealable) _oattr2).seal();
        }

        attrs.add(_attr2);

        FieldAttribute _attr3 = new FieldAttribute("isTableable", "true");
        _attr3.setRowIndex("2");

        Object _oattr3 = _attr3;

        if (_oattr3 instanceof Sealable) {
            ((Sealable) _oattr3).seal();
        }

        attrs.add(_attr3);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
        attrs = new HashSet();

        FieldAttribute _attr4 = new FieldAttribute("isFilterable", "true");
        _attr4.setRowIndex("5");

        Object _oattr4 = _attr4;

        if (_oattr4 instanceof Sealable) {
            ((Sealable) _oattr4).seal();
        }

        attrs.add(_attr4);

        FieldAttribute _attr5 = new FieldAttribute("isTableable", "true");
        _attr5.setRowIndex("5");

        Object _oattr5 = _attr5;

        if (_oattr5 instanceof Sealable) {
            ((Sealable) _oattr5).seal();
        }

        attrs.add(_attr5);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();

        FieldAttribute _attr6 = new FieldAttribute("isFilterable", "true");
        _attr6.setRowIndex("6");

        Object _oattr6 = _attr6;

        if (_oattr6 instanceof Sealable) {
            ((Sealable) _oattr6).seal();
        }

        attrs.add(_attr6);

        FieldAttribute _attr7 = new FieldAttribute("isTableable", "true");
        _attr7.setRowIndex("6");

        Object _oattr7 = _attr7;

        if (_oattr7 instanceof Sealable) {
            ((Sealable) _oattr7).seal();
        }

        attrs.add(_attr7);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();

        // categorieUnitate gets four entries instead of two: an isTableable and isFilterable pair
        // for each nested path, with categorieUnitate.cod at row 3 and categorieUnitate.denumire
        // at row 4.
        FieldAttribute _attr8 = new FieldAttribute("isTableable", "true");
        _attr8.setPropertyPath("categorieUnitate.cod");
        _attr8.setRowIndex("3");

        Object _oattr8 = _attr8;

        if (_oattr8 instanceof Sealable) {
            ((Sealable) _oattr8).seal();
        }

        attrs.add(_attr8);

        FieldAttribute _attr9 = new FieldAttribute("isFilterable", "true");
        _attr9.setPropertyPath("categorieUnitate.cod");
        _attr9.setRowIndex("3");

        Object _oattr9 = _attr9;

        if (_oattr9 instanceof Sealable) {
            ((Sealable) _oattr9).seal();
        }

        attrs.add(_attr9);

        FieldAttribute _attr10 = new FieldAttribute("isTableable", "true");
        _attr10.setPropertyPath("categorieUnitate.denumire");
        _attr10.setRowIndex("4");

        Object _oattr10 = _attr10;

        if (_oattr10 instanceof Sealable) {
            ((Sealable) _oattr10).seal();
        }

        attrs.add(_attr10);

        FieldAttribute _attr11 = new FieldAttribute("isFilterable", "true");
        _attr11.setPropertyPath("categorieUnitate.denumire");
        _attr11.setRowIndex("4");

        Object _oattr11 = _attr11;

        if (_oattr11 instanceof Sealable) {
            ((Sealable) _oattr11).seal();
        }

        attrs.add(_attr11);
        fieldAttributes.put("categorieUnitate", attrs);
        attrs = null;
    }

    /**
	 * Initializes the attributes on methods and method parameters.
	 */
    private void initMethodAttributes() {
        // Each getter gets a List holding two empty HashSets, so a lookup on these signatures
        // finds an entry that carries no attributes rather than finding no entry at all.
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
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCategorieUnitate()", bundle);
        bundle = null;
    }

    /**
	 * Initializes the attributes on constructors and constructor parameters.
	 */
    private void initConstructorAttributes() {
        // Adds no entries, so the constructor map stays empty and getConstructorAttributes returns
        // an empty map.
        Set attrs = null;
        List bundle = null;
    }
}
