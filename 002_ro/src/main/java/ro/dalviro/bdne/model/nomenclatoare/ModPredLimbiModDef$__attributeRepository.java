/*
 * Builds the metadata that Commons Attributes reads for ModPredLimbiModDef, all at construction
 * time. The constructor allocates the class, field, method and constructor containers, then fills
 * them through the init methods, and the getters return those same live collections. Class
 * attributes give the classId and name cod as the unique field. The four fields cod, denumire,
 * deLa and panaLa each get an isFilterable and an isTableable attribute sharing row indices 1 to 4
 * in that order. Getters map to lists of empty sets.
 */
package ro.dalviro.bdne.model.nomenclatoare;

/**
 * Attribute repository for class: ModPredLimbiModDef
 */
public class ModPredLimbiModDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass
{
    /**
     * Filled by initClassAttributes with the classId and uniqueField entries.
     */
    private final java.util.Set classAttributes;
    /**
     * Keyed by field name; each value is that field's own Set of FieldAttribute objects.
     */
    private final java.util.Map fieldAttributes;
    private final java.util.Map methodAttributes;
    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final java.util.Map constructorAttributes;

    /**
     * The containers are allocated before the init calls, because each init method writes into one
     * of them; since they write to different containers, their order does not matter.
     */
    public ModPredLimbiModDef$__attributeRepository()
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
     * Returns the stored set rather than a copy, so changes made by a caller are seen by every
     * later caller.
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
     * Registers classId with the value "nomModPredLimbiModDef", and uniqueField naming cod.
     */
    private void initClassAttributes()
    {
        Object tmp;
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("classId","nomModPredLimbiModDef"));
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        classAttributes.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("uniqueField","cod"));
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        classAttributes.add(tmp);
    }

    /**
     * For each field, builds a fresh set holding an isFilterable and an isTableable attribute with
     * the same row index, then stores it under the field name. For example, panaLa gets both
     * attributes at row index "4".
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
// A new set is created for each field; reusing the old one would merge denumire's entries into
// cod's.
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
        // No property path is set here, unlike nested-property entries, so each attribute refers
        // directly to its own field.
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("3");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("3");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("deLa", attrBundle);
attrBundle = null;attrBundle = new java.util.HashSet();
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("4");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        tmp =(new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true"));
        ((ro.dalviro.bdne.misc.FieldAttribute)tmp).setRowIndex("4");
        if (tmp instanceof org.apache.commons.attributes.Sealable)
            ((org.apache.commons.attributes.Sealable) tmp).seal();
        attrBundle.add(tmp);
        fieldAttributes.put("panaLa", attrBundle);
attrBundle = null;
    }

    /**
     * Each of the five getters gets a list of two empty sets under its signature string, so
     * lookups return an entry with no attribute values in it.
     */
    private void initMethodAttributes()
    {
        java.util.Set attrBundle = null;
java.util.List methodAttrs=null;

methodAttrs = new java.util.ArrayList();
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        attrBundle = new java.util.HashSet();
        methodAttrs.add(attrBundle);
attrBundle = null;
        // The key is the method name with "()" added, for a getter with no parameters.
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
    }

    /**
     * Declares two locals and adds nothing, so constructorAttributes remains empty.
     */
    private void initConstructorAttributes()
    {
        java.util.Set attrBundle = null;
java.util.List consAttrs=null;
    }
}
