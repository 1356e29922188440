/*
 * Supplies attribute metadata for the language-knowledge-level entity through the
 * commons-attributes AttributeRepositoryClass interface. The constructor fills the collections
 * once, and the getters then hand out those same instances. Class-level attributes give the
 * nomenclator id and the unique field. Each of five fields gets an isFilterable and an isTableable
 * attribute that share one row index, numbered in field order. Six getters get entries holding
 * only empty sets, and no constructor entries are added. Keys are plain strings, so renaming a
 * field or getter in the entity is not reflected here.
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

public class NivelCunoastereLimbiDef$__attributeRepository implements AttributeRepositoryClass
{
    /**
     * Class-level attributes, filled by initClassAttributes with the classId and uniqueField
     * entries.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "cod" to the set of its attributes; idNomenclator has no entry.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getCod()" to a list of attribute sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    public NivelCunoastereLimbiDef$__attributeRepository()
    {
        // Each init method writes only its own collection, so their order does not change the
        // result. All of them must run before a getter is called, because every collection starts
        // empty.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes()
    {
        // Returns the instance built in the constructor, not a copy, so every caller shares it.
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

        attr = new FieldAttribute("classId", "nomNivelCunoastereLimbiDef");
        // Sealing is applied only when the attribute type implements Sealable. Otherwise the
        // attribute is added as it is.
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        classAttributes.add(attr);

        // Names cod as the unique field; cod also has its own field entry in initFieldAttributes.
        attr = new FieldAttribute("uniqueField", "cod");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        classAttributes.add(attr);
    }

    /**
     * Builds a fresh set for each field and stores it under the field name, so no set is shared
     * between two fields.
     */
    private void initFieldAttributes()
    {
        Object attr;
        Set attrs = null;

        attrs = new HashSet();
        // Both attributes of a field carry the same row index, set before sealing. It is "1" for
        // cod and rises by one per field, so denumire is "2", nivelNumeric "3", deLa "4" and
        // panaLa "5".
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
        fieldAttributes.put("nivelNumeric", attrs);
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
        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("5");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("5");
        if (attr instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) attr).seal();
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
    }

    /**
     * Registers the six getters, including getIdNomenclator, which has no field entry. A
     * no-argument method's list has two slots, one for the method's own attributes and one for its
     * return value. Both hold empty sets here, so the getters are listed but carry no attributes.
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
        // The key keeps the empty parameter list "()" as part of the signature string.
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
        methodAttributes.put("getNivelNumeric()", bundle);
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
