/*
 * Builds the metadata that Commons Attributes reads for ModIncadrareDef, all at construction time:
 * class-level attributes, one set of attributes per field, and a list per getter. The constructor
 * allocates the four containers and then fills them through the init methods. The getters return
 * those same live collections. Each attribute is a FieldAttribute with a name and a string value,
 * sometimes also a row index and a property path. It is sealed when it implements Sealable, and
 * only then stored. Row indices 1 to 6 are each used once across the fields, with 3 and 4 going to
 * the nested category properties.
 */
package ro.dalviro.bdne.model.nomenclatoare;

/**
 * Attribute repository for class: ModIncadrareDef
 */
public class ModIncadrareDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass
{
    /**
     * Filled by initClassAttributes with two entries, classId and uniqueField.
     */
    private final java.util.Set classAttributes;
    /**
     * Keyed by field name; each value is a Set holding that field's FieldAttribute objects.
     */
    private final java.util.Map fieldAttributes;
    /**
     * Keyed by a getter signature string written with parentheses, such as "getCod()"; each value
     * is a List of Sets.
     */
    private final java.util.Map methodAttributes;
    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final java.util.Map constructorAttributes;

    /**
     * The containers must exist before the init calls, because every init method writes into one
     * of them. Each init method fills a different container, so their order does not change the
     * result.
     */
    public ModIncadrareDef$__attributeRepository()
    {
        classAttributes = new java.util.HashSet();
        fieldAttributes = new java.util.HashMap();
        methodAttributes = new java.util.HashMap();
        constructorAttributes = new java.util.HashMap();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Hands out the stored set itself, so a caller that changes it changes what every later caller
     * sees.
     */
    public java.util.Set getClassAttributes()
    {
        return  classAttributes;
    }

    public java.util.Map getFieldAttributes()
    {
        return  fieldAttributes;
    }

    public java.util.Map getConstructorAttributes()
    {
        return  constructorAttributes;
    }

    public java.util.Map getMethodAttributes()
    {
        return  methodAttributes;
    }

    /**
     * Registers classId with the value "nomModIncadrareDef", and uniqueField naming the cod field.
     */
    private void initClassAttributes()
    {
        Object tmp;
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("classId","nomModIncadrareDef"));
        // The instanceof check keeps the seal optional, so a non-Sealable attribute is stored as
        // it is.
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        classAttributes.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("uniqueField","cod"));
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        classAttributes.add(tmp);
    }

    /**
     * For each field, builds a fresh set with an isFilterable and an isTableable attribute that
     * share one row index, then maps the set by field name. For example, cod gets both attributes
     * at row index "1".
     */
    private void initFieldAttributes()
    {
        Object tmp;
        java.util.Set attrBundle = null;
attrBundle = new java.util.HashSet();
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("1");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("1");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("cod", attrBundle);
// A new set is made for each field, because reusing the previous one would make denumire's entries
// also show up under cod.
attrBundle = null;attrBundle = new java.util.HashSet();
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("2");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("2");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("denumire", attrBundle);
attrBundle = null;attrBundle = new java.util.HashSet();
        // deLa takes row index "5" and panaLa takes "6", because indices 3 and 4 are used by the
        // categorieIncadrare entries below.
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("5");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("5");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("deLa", attrBundle);
attrBundle = null;attrBundle = new java.util.HashSet();
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("6");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("6");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("panaLa", attrBundle);
attrBundle = null;attrBundle = new java.util.HashSet();
        // categorieIncadrare holds four attributes: a tableable and a filterable one for the path
        // categorieIncadrare.cod at row index "3", and the same pair for
        // categorieIncadrare.denumire at "4". This way the related object's code and name each get
        // their own index under one field key.
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setPropertyPath("categorieIncadrare.cod");
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("3");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setPropertyPath("categorieIncadrare.cod");
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("3");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setPropertyPath("categorieIncadrare.denumire");
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("4");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setPropertyPath("categorieIncadrare.denumire");
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("4");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("categorieIncadrare", attrBundle);
attrBundle = null;
    }

    /**
     * Each of the six getters gets a list of two empty sets under its signature, so a lookup finds
     * an entry but no attribute values.
     */
    private void initMethodAttributes()
    {
        java.util.Set attrBundle = null;
java.util.List methodAttrs=null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        // Each inner set is a new instance, so no two list slots share a set.
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        // The key is the method name followed by "()", matching a getter with no parameters.
        methodAttributes.put("getIdNomenclator()", methodAttrs);
methodAttrs = null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        methodAttributes.put("getCod()", methodAttrs);
methodAttrs = null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        methodAttributes.put("getDenumire()", methodAttrs);
methodAttrs = null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        methodAttributes.put("getDeLa()", methodAttrs);
methodAttrs = null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        methodAttributes.put("getPanaLa()", methodAttrs);
methodAttrs = null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        methodAttributes.put("getCategorieIncadrare()", methodAttrs);
methodAttrs = null;
    }

    /**
     * Declares two locals and adds nothing, which leaves constructorAttributes empty.
     */
    private void initConstructorAttributes()
    {
        java.util.Set attrBundle = null;
java.util.List consAttrs=null;
    }
}
