/*
 * Builds, once per instance, the attribute metadata that Apache Commons Attributes reads for
 * CategorieBonusCadruDef, found through the target class name with the $__attributeRepository
 * suffix. The constructor fills four collections: class-level FieldAttribute entries, per-field
 * attribute sets keyed by field name, per-method bundles keyed by signature text, and an empty
 * constructor map. The getters hand those same collections to the library. Each attribute is
 * sealed before storing when it implements Sealable, so nothing changes after setup.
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

public class CategorieBonusCadruDef$__attributeRepository
    implements AttributeRepositoryClass
{


    /**
     * Holds the two class-level FieldAttribute entries added by initClassAttributes; a HashSet, so
     * iteration order is not fixed.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "cod" to the Set of attributes on that field; fields without
     * attributes have no key at all.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getCod()" to a List of attribute Sets, in the bundle
     * layout described in initMethodAttributes.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();
    
    /**
     * Every getter returns the field itself rather than a copy, so callers see and can change the
     * live collection.
     */
    public Set getClassAttributes()
    {
        return this.classAttributes;
    }

    public Map getFieldAttributes()
    {
        return this.fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        return this.constructorAttributes;
    }

    public Map getMethodAttributes()
    {
        return this.methodAttributes;
    }



    /**
     * The four init calls write to separate collections, so their order does not affect the
     * result; they must all finish before any getter is used.
     */
    public CategorieBonusCadruDef$__attributeRepository()
    {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }
    
    private void initClassAttributes()
    {
        Object attr;
        Object oattr;
         
        // Pairs the name "classId" with the value "nomCategorieBonusCadruDef" at class level.
        attr = new FieldAttribute("classId","nomCategorieBonusCadruDef");
        oattr = attr;
        // The instanceof guard lets this code work whether or not FieldAttribute implements
        // Sealable; only Sealable attributes get frozen.
        if (oattr instanceof Sealable)
        {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);
	// Marks "cod" as the class's unique field.
	attr = new FieldAttribute("uniqueField","cod");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);
    }
    
    private void initFieldAttributes()
    {
        Object attr;
        Object oattr;
        Set attrs = null;
        /* fieldName=cod*/
        attrs = new HashSet();
        // Each shown field gets the same two flags, isFilterable and isTableable, with one shared
        // row index, here "1" for cod, "2" for denumire, "3" for deLa and "4" for panaLa.
        attr = new FieldAttribute("isFilterable","true");((FieldAttribute)attr).setRowIndex("1");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable","true");((FieldAttribute)attr).setRowIndex("1");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        // Stores the finished set under the field name; the local is then reset so the next field
        // starts with a fresh set.
        fieldAttributes.put("cod", attrs);
        attrs = null;
        /* fieldName=denumire*/
        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable","true");((FieldAttribute)attr).setRowIndex("2");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable","true");((FieldAttribute)attr).setRowIndex("2");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
        /* fieldName=deLa*/
        attrs = new HashSet();
        // The row index is passed as a string, not a number, so any ordering by it depends on how
        // the reader parses it.
        attr = new FieldAttribute("isFilterable","true");((FieldAttribute)attr).setRowIndex("3");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable","true");((FieldAttribute)attr).setRowIndex("3");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        /* fieldName=panaLa*/
        attrs = new HashSet();
        // idNomenclator and tipBonus get no entry, so a lookup of either field name in
        // fieldAttributes returns null rather than an empty set.
        attr = new FieldAttribute("isFilterable","true");((FieldAttribute)attr).setRowIndex("4");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable","true");((FieldAttribute)attr).setRowIndex("4");
        oattr = attr;
        if (oattr instanceof Sealable)
        {
        ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        
    }
    
    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;
        /* methodName=getIdNomenclator()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        /* methodName=getCod()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCod()", bundle);
        bundle = null;
        /* methodName=getDenumire()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        /* methodName=getDeLa()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        /* methodName=getPanaLa()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        /* methodName=getTipBonus()*/
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipBonus()", bundle);
        bundle = null;
        
    }
    
    
    /**
     * The locals are declared but never used, so no constructor receives any attributes.
     */
    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }
    
}
