/*
 * Builds the attribute metadata that the Commons Attributes AttributeRepositoryClass contract
 * exposes for CategorieFormatiuneDef: class attributes, per-field attribute sets and per-method
 * bundles. The constructor fills four collections through the private init methods, and the four
 * getters then hand out those same collections. Each attribute is a FieldAttribute name/value pair
 * that is given a row index where relevant, sealed when it implements Sealable, and then stored.
 * Field entries mark cod, denumire, deLa and panaLa as filterable and tableable with row indexes 1
 * to 4, method entries carry only empty sets, and no constructor attributes are recorded.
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

public class CategorieFormatiuneDef$__attributeRepository implements
        AttributeRepositoryClass
{
    /** Stores the class level attributes for {@link CategorieFormatiuneDef}. */
    private final Set classAttributes = new HashSet();

    /** Stores the field level attributes for {@link CategorieFormatiuneDef}. */
    private final Map fieldAttributes = new HashMap();

    /** Stores the method level attributes for {@link CategorieFormatiuneDef}. */
    private final Map methodAttributes = new HashMap();

    /**
     * Stores the constructor level attributes for {@link CategorieFormatiuneDef}
     * .
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the call order does not change the
     * result. All four must finish before any getter is used, and running them here ensures that.
     */
    public CategorieFormatiuneDef$__attributeRepository()
    {
        /* intialize the class level attributes */
        initClassAttributes();

        /* initialize the method level attributes */
        initMethodAttributes();

        /* initialize the field level attributes */
        initFieldAttributes();

        /* initialize the constructor level attributes */
        initConstructorAttributes();
    }

    public Set getClassAttributes()
    {
        // Returns the set held by this repository rather than a copy, so anything a caller adds or
        // removes is seen by every later caller.
        return classAttributes;
    }

    public Map getFieldAttributes()
    {
        // Keys are bare field names such as "cod", and each value is a Set of FieldAttribute
        // objects.
        return fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        // Always empty for this class, because initConstructorAttributes adds nothing.
        return constructorAttributes;
    }

    public Map getMethodAttributes()
    {
        // Keys are method signatures written with parentheses, for example "getCod()", and each
        // value is a List holding two Sets.
        return methodAttributes;
    }

    private void initClassAttributes()
    {
        // The same local is reused for both class attributes, and each one is sealed before it
        // goes into the set.
        Object classAttrObject = null;
        /*class-attribute*/
        classAttrObject = new FieldAttribute("classId",
                "nomCategorieFormatiuneDef");
        // The instanceof check calls seal only when FieldAttribute implements Sealable; otherwise
        // the attribute is stored as built.
        if (classAttrObject instanceof Sealable)
        {
            ((Sealable) classAttrObject).seal();
        }
        classAttributes.add(classAttrObject);

        /*class-attribute*/
        classAttrObject = new FieldAttribute("uniqueField",
                "cod");
        if (classAttrObject instanceof Sealable)
        {
            ((Sealable) classAttrObject).seal();
        }
        // The uniqueField value is the field name cod, which is the same key used for that field
        // in fieldAttributes.
        classAttributes.add(classAttrObject);

    }

    private void initFieldAttributes()
    {
        // Each listed field gets a fresh HashSet holding an isFilterable and an isTableable
        // attribute. Both carry the same row index, which goes up by one per field: cod is 1,
        // denumire 2, deLa 3 and panaLa 4.
        Set attributes = null;
        Object attribute = null;


        /* Attributes for {@link CategorieFormatiuneDef#getCod} */
        attributes = new HashSet();

        /* attribute */
        attribute = new FieldAttribute("isFilterable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("1");
        // setRowIndex has already run at this point, so the index is in place before the attribute
        // is sealed.
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        /* attribute */
        attribute = new FieldAttribute("isTableable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("1");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        // The key is the bare field name, not the getter signature used as the key in
        // methodAttributes.
        fieldAttributes.put("cod", attributes);
        // Clearing the locals does not affect the result, because the next block assigns a new set
        // before it uses them.
        attributes = null;
        attribute = null;


        /* Attributes for {@link CategorieFormatiuneDef#getDenumire} */
        attributes = new HashSet();

        /* attribute */
        attribute = new FieldAttribute("isFilterable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("2");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        /* attribute */
        attribute = new FieldAttribute("isTableable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("2");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        fieldAttributes.put("denumire", attributes);
        attributes = null;
        attribute = null;


        /* Attributes for {@link CategorieFormatiuneDef#getDeLa} */
        attributes = new HashSet();

        /* attribute */
        attribute = new FieldAttribute("isFilterable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("3");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        /* attribute */
        attribute = new FieldAttribute("isTableable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("3");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        fieldAttributes.put("deLa", attributes);
        attributes = null;
        attribute = null;


        /* Attributes for {@link CategorieFormatiuneDef#getPanaLa} */
        attributes = new HashSet();

        /* attribute */
        attribute = new FieldAttribute("isFilterable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("4");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        /* attribute */
        attribute = new FieldAttribute("isTableable",
                "true");
        ((FieldAttribute) attribute).setRowIndex("4");
        if (attribute instanceof Sealable)
        {
            ((Sealable) attribute).seal();
        }
        attributes.add(attribute);

        // idNomenclator and tipFormatiune get no entry, so looking either one up in this map
        // returns null.
        fieldAttributes.put("panaLa", attributes);
        attributes = null;
        attribute = null;

    }

    private void initMethodAttributes()
    {
        // Each of the six getters, including getIdNomenclator and getTipFormatiune, which have no
        // field entry, is mapped to a new List of two separate empty HashSets. No attribute is
        // placed in either set.
        Set attributes = null;
        List bundle = null;

        /* Attributes for {@link CategorieFormatiuneDef#getIdNomenclator} */
        bundle = new ArrayList();
        attributes = new HashSet();
        // Two distinct set instances are added, so a change made to one slot does not show up in
        // the other.
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        attributes = null;

        /* Attributes for {@link CategorieFormatiuneDef#getCod} */
        bundle = new ArrayList();
        attributes = new HashSet();
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        methodAttributes.put("getCod()", bundle);
        bundle = null;
        attributes = null;

        /* Attributes for {@link CategorieFormatiuneDef#getDenumire} */
        bundle = new ArrayList();
        attributes = new HashSet();
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        attributes = null;

        /* Attributes for {@link CategorieFormatiuneDef#getDeLa} */
        bundle = new ArrayList();
        attributes = new HashSet();
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        attributes = null;

        /* Attributes for {@link CategorieFormatiuneDef#getPanaLa} */
        bundle = new ArrayList();
        attributes = new HashSet();
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        attributes = null;

        /* Attributes for {@link CategorieFormatiuneDef#getTipFormatiune} */
        bundle = new ArrayList();
        attributes = new HashSet();
        bundle.add(attributes);

        attributes = new HashSet();
        bundle.add(attributes);

        // This is the last method entry, so the map ends with six keys.
        methodAttributes.put("getTipFormatiune()", bundle);
        bundle = null;
        attributes = null;

    }

    /**
     * Declares its locals but adds nothing, which leaves constructorAttributes empty.
     */
    private void initConstructorAttributes()
    {
        Set attributes = null;
        List bundle = null;

    }
}
