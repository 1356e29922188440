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
 * Attribute repository for <code>TipOperatieDef</code>, in the form used by
 * <code>commons-attributes</code>.
 */
public class TipOperatieDef$__attributeRepository implements AttributeRepositoryClass
{
    
    private final Set classAttributes = new HashSet();

    /**
     * Keyed by field name as a plain string. A key must be renamed together with its field, since
     * nothing ties them at compile time.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Keyed by getter signature including the parentheses, e.g. "getCod()". A lookup by the bare
     * name "getCod" misses.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Stays empty; initConstructorAttributes adds nothing to it.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Default constructor.
     *
     */
    public TipOperatieDef$__attributeRepository()
    {
        // Each init method fills only its own collection, so the call order does not change the
        // result.
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the class attributes for <code>TipOperatieDef</code>.
     *
     */
    public Set getClassAttributes()
    {
        // Returns the live set, not a copy. Changes made by a caller show in every later read.
        return this.classAttributes;
    }

    /**
     * Returns the field attributes for <code>TipOperatieDef</code>.
     *
     */
    public Map getFieldAttributes()
    {
        return this.fieldAttributes;
    }

    /**
     * Returns the constructor attributes for <code>TipOperatieDef</code>.
     *
     */
    public Map getConstructorAttributes()
    {
        return this.constructorAttributes;
    }

    /**
     * Returns the method attributes for <code>TipOperatieDef</code>.
     *
     */
    public Map getMethodAttributes()
    {
        return this.methodAttributes;
    }

    /**
     * Initialises class attributes of <code>TipOperatieDef</code>.
     *
     */ 
    private void initClassAttributes()
    {
        Object attr = null; 
        Object attrObj = null; 

        // attributes for class
        attr = new FieldAttribute("classId", "nomTipOperatieDef");
        // setRowIndex and setPropertyPath always run before seal in every block, since a sealed
        // attribute is meant to stay fixed. The instanceof test only skips sealing for attributes
        // that do not implement Sealable.
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        classAttributes.add(attr);

        // The value must match a field name of TipOperatieDef, here cod.
        attr = new FieldAttribute("uniqueField", "cod");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        classAttributes.add(attr);

        //end attributes for class
    }

    /**
     * Initialises field attributes of <code>TipOperatieDef</code>.
     *
     */ 
    private void initFieldAttributes()
    {
        // Only cod, denumire, descriere, deLa, panaLa and categorieOperatii get entries.
        // idNomenclator has none, so a lookup for it finds nothing.
        Set attrs = null; 
        Object attr = null; 
        Object attrObj = null; 

        // attributes for field cod
        attrs = new HashSet();
        // Each listed field gets an isFilterable and an isTableable attribute sharing one row
        // index. Indexes across the class run 1 to 7 with no gaps or repeats: cod 1, denumire 2,
        // descriere 3, category cod 4, category denumire 5, deLa 6, panaLa 7.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("1");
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

        // attributes for field descriere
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

        fieldAttributes.put("descriere", attrs);
        attrs = null; 
        //end attributes for field descriere

        // attributes for field deLa
        attrs = new HashSet();
        // deLa takes 6, not 4, because 4 and 5 go to the two category entries.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("6");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("6");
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
        ((FieldAttribute) attr).setRowIndex("7");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("7");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("panaLa", attrs);
        attrs = null; 
        //end attributes for field panaLa

        // attributes for field categorieOperatii
        attrs = new HashSet();
        // categorieOperatii gets four attributes, not two: one isTableable and one isFilterable
        // for each nested path. categorieOperatii.denumire takes index 5 and categorieOperatii.cod
        // takes index 4, so the related object's code and name are addressed rather than the
        // object itself.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("categorieOperatii.denumire");
        ((FieldAttribute) attr).setRowIndex("5");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("categorieOperatii.denumire");
        ((FieldAttribute) attr).setRowIndex("5");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("categorieOperatii.cod");
        ((FieldAttribute) attr).setRowIndex("4");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("categorieOperatii.cod");
        ((FieldAttribute) attr).setRowIndex("4");
        attrObj = attr;
        if (attrObj instanceof Sealable) {
            ((Sealable) attrObj).seal();
        }
        attrs.add(attr);

        fieldAttributes.put("categorieOperatii", attrs);
        attrs = null; 
        //end attributes for field categorieOperatii

        //end attributes for fields
    }

    /**
     * Initialises method attributes of <code>TipOperatieDef</code>.
     *
     */ 
    private void initMethodAttributes()
    {
        Set attrs = null; 
        List bundle = null;

        // attributes for method getIdNomenclator()
        //Attribute bundles for method getIdNomenclator()
        bundle = new ArrayList();

        // Every getter's bundle holds two empty sets, so each getter has an entry but carries no
        // attributes.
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

        // attributes for method getDescriere()
        //Attribute bundles for method getDescriere()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getDescriere()", bundle);
        bundle = null; 
        //End attributes bundles for method getDescriere()

        //End attributes for method getDescriere()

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

        // attributes for method getCategorieOperatii()
        //Attribute bundles for method getCategorieOperatii()
        bundle = new ArrayList();

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null; 

        methodAttributes.put("getCategorieOperatii()", bundle);
        bundle = null; 
        //End attributes bundles for method getCategorieOperatii()

        //End attributes for method getCategorieOperatii()
    }

    /**
     * Initialises constructor attributes of <code>TipOperatieDef</code>.
     *
     */ 
    private void initConstructorAttributes()
    {
        Set attrs = null; 
        List bundle = null;
    }
}
