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
 * Attribute repository for <code>TipPalierDef</code>, in the form used by
 * <code>commons-attributes</code>.
 */
public class TipPalierDef$__attributeRepository implements AttributeRepositoryClass
{
    
    private final Set classAttributes = new HashSet();

    /**
     * Keyed by field name as a string. Keys must follow any field rename in TipPalierDef.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Keyed by getter signature with parentheses, e.g. "getDeLa()". Each value is a list of two
     * sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Remains empty; initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Default constructor.
     *
     */
    public TipPalierDef$__attributeRepository()
    {
        // Each init method touches only its own collection, so the order of these calls does not
        // matter.
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the class attributes for <code>TipPalierDef</code>.
     *
     */
    public Set getClassAttributes()
    {
        // Returns the live set rather than a copy, so caller changes persist.
        return this.classAttributes;
    }

    /**
     * Returns the field attributes for <code>TipPalierDef</code>.
     *
     */
    public Map getFieldAttributes()
    {
        return this.fieldAttributes;
    }

    /**
     * Returns the constructor attributes for <code>TipPalierDef</code>.
     *
     */
    public Map getConstructorAttributes()
    {
        return this.constructorAttributes;
    }

    /**
     * Returns the method attributes for <code>TipPalierDef</code>.
     *
     */
    public Map getMethodAttributes()
    {
        return this.methodAttributes;
    }

    /**
     * Initialises class attributes of <code>TipPalierDef</code>.
     *
     */ 
    private void initClassAttributes()
    {
        Object attr = null; 
        Object attrObj = null; 

        // attributes for class
        attr = new FieldAttribute("classId", "nomTipPalierDef");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        classAttributes.add(attr);

        // The value must match a field name of TipPalierDef, here cod.
        attr = new FieldAttribute("uniqueField", "cod");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        classAttributes.add(attr);

        //end attributes for class
    }

    /**
     * Initialises field attributes of <code>TipPalierDef</code>.
     *
     */ 
    private void initFieldAttributes()
    {
        // Only cod, denumire, deLa and panaLa get entries; idNomenclator has none.
        Set attrs = null; 
        Object attr = null; 
        Object attrObj = null; 

        // attributes for field cod
        attrs = new HashSet();
        // Each field gets isFilterable and isTableable with one shared row index, running 1 to 4:
        // cod 1, denumire 2, deLa 3, panaLa 4. With no descriere or category here, deLa sits at 3
        // instead of 6.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("1");
        // setRowIndex always comes before seal, since a sealed attribute is meant to stay fixed.
        // Attributes that are not Sealable are added unsealed.
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("1");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("cod", attrs);
        attrs = null; 
        //end attributes for field cod

        // attributes for field denumire
        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("2");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("2");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("denumire", attrs);
        attrs = null; 
        //end attributes for field denumire

        // attributes for field deLa
        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("3");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("3");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("deLa", attrs);
        attrs = null; 
        //end attributes for field deLa

        // attributes for field panaLa
        attrs = new HashSet();
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("4");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("4");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("panaLa", attrs);
        attrs = null; 
        //end attributes for field panaLa

        //end attributes for fields
    }

    /**
     * Initialises method attributes of <code>TipPalierDef</code>.
     *
     */ 
    private void initMethodAttributes()
    {
        Set attrs = null; 
        List bundle = null;

        // attributes for method getIdNomenclator()
        //Attribute bundles for method getIdNomenclator()
        bundle = new ArrayList();

        // Both sets stay empty, so each getter is listed but carries no attributes.
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null; 
        //End attributes bundles for method getIdNomenclator()

        //End attributes for method getIdNomenclator()

        // attributes for method getCod()
        //Attribute bundles for method getCod()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getCod()", bundle);
        bundle = null; 
        //End attributes bundles for method getCod()

        //End attributes for method getCod()

        // attributes for method getDenumire()
        //Attribute bundles for method getDenumire()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getDenumire()", bundle);
        bundle = null; 
        //End attributes bundles for method getDenumire()

        //End attributes for method getDenumire()

        // attributes for method getDeLa()
        //Attribute bundles for method getDeLa()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getDeLa()", bundle);
        bundle = null; 
        //End attributes bundles for method getDeLa()

        //End attributes for method getDeLa()

        // attributes for method getPanaLa()
        //Attribute bundles for method getPanaLa()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getPanaLa()", bundle);
        bundle = null; 
        //End attributes bundles for method getPanaLa()

        //End attributes for method getPanaLa()
    }

    /**
     * Initialises constructor attributes of <code>TipPalierDef</code>.
     *
     */ 
    private void initConstructorAttributes()
    {
        Set attrs = null; 
        List bundle = null;
    }
}
