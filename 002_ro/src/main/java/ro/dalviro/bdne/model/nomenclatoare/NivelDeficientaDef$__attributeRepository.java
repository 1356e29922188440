/*
 * Supplies attribute metadata for the deficiency-level entity through the commons-attributes
 * AttributeRepositoryClass interface. The constructor fills the collections once, and the getters
 * hand out those same instances. Class-level attributes give the nomenclator id and name cod as
 * the unique field. Each of four fields gets an isFilterable and an isTableable attribute that
 * share one row index. Five getters get entries holding only empty sets, and no constructor
 * entries are added.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

public class NivelDeficientaDef$__attributeRepository implements AttributeRepositoryClass
{
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name; there is no entry for idNomenclator.
     */
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    public NivelDeficientaDef$__attributeRepository()
    {
        // Each init method writes only its own collection, so their order is free. All of them
        // must run before any getter is called.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes()
    {
        return classAttributes;
    }

    public Map getFieldAttributes()
    {
        return fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        return constructorAttributes;
    }

    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    private void initClassAttributes()
    {
        Object attr;

        attr = new FieldAttribute("classId", "nomNivelDeficientaDef");
        // Sealing happens only when the attribute type implements Sealable.
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        classAttributes.add(attr);

        // Names cod as the unique field; cod also has its own field entry.
        attr = new FieldAttribute("uniqueField", "cod");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        classAttributes.add(attr);
    }

    /**
     * Builds a separate set for each field and stores it under the field name.
     */
    private void initFieldAttributes()
    {
        Object attr;
        Set attrs = null;

        attrs = new HashSet();
        // Row indexes follow field order. With no nivelNumeric in this entity, deLa gets "3" and
        // panaLa "4", unlike the language-level repository where they are "4" and "5".
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("1");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("1");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        fieldAttributes.put("cod", attrs);
        attrs = null;

        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("2");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("2");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        fieldAttributes.put("denumire", attrs);
        attrs = null;

        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("3");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("3");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("4");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("4");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
    }

    /**
     * Registers the five getters, including getIdNomenclator, which has no field entry. Each list
     * has two empty sets, one for the method's own attributes and one for its return value, so the
     * getters are listed but carry no attributes.
     */
    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // The key is the name with "()" appended, the signature of a no-argument method.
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

    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }
}
