/*
 * Serves the Commons Attributes metadata for CategorieCadruDef, all built by the constructor and
 * then handed out by the four getters. The class entries give the class id and name cod as the
 * unique field. The field entries give cod, denumire, deLa and panaLa isFilterable and isTableable
 * attributes, with row indices 1 to 4. Each of the six getters gets a bundle of two empty sets,
 * and no constructor entries are made. Unlike the AtributUnitateDef repository, no field carries a
 * unique attribute.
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
 * Attribute metadata for CategorieCadruDef, found by Commons Attributes through its class name.
 */
public class CategorieCadruDef$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Receives the classId and uniqueField attributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps field names to sets of FieldAttribute; functieCadru has no key.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps getter signatures to two-set bundles.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init step fills a separate collection, so the call order does not matter; all entries
     * exist before any getter runs.
     */
    public CategorieCadruDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
        return classAttributes;
    }

    /**
     * Hands back the map itself, so a caller's changes persist for later lookups.
     */
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    public Map getMethodAttributes() {
        return methodAttributes;
    }


    private void initClassAttributes() {
        {
            Object attr = new FieldAttribute("classId","nomCategorieCadruDef");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            classAttributes.add( attr );
        }
        {
            // cod is marked unique only here at class level; its field set holds no unique entry.
            Object attr = new FieldAttribute("uniqueField","cod");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            classAttributes.add( attr );
        }
    }

    private void initFieldAttributes() {
        Set attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isFilterable","true" );
            // The row index is set before sealing, which marks the attribute as finished; each
            // field's pair shares one index: 1 cod, 2 denumire, 3 deLa, 4 panaLa.
            attr.setRowIndex("1");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        {
            FieldAttribute attr = new FieldAttribute("isTableable","true" );
            attr.setRowIndex("1");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        // A HashSet keeps no insertion order, so putting isFilterable before isTableable carries
        // no meaning.
        fieldAttributes.put("cod", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isFilterable","true" );
            attr.setRowIndex("2");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        {
            FieldAttribute attr = new FieldAttribute("isTableable","true" );
            attr.setRowIndex("2");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        fieldAttributes.put("denumire", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isFilterable","true" );
            attr.setRowIndex("3");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        {
            FieldAttribute attr = new FieldAttribute("isTableable","true" );
            attr.setRowIndex("3");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        // deLa and panaLa are Timestamp fields of CategorieCadruDef, and they get row entries in
        // the same way as the text fields.
        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();
        {
            FieldAttribute attr = new FieldAttribute("isFilterable","true" );
            attr.setRowIndex("4");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        {
            FieldAttribute attr = new FieldAttribute("isTableable","true" );
            attr.setRowIndex("4");
            if ( attr instanceof Sealable ) ((Sealable)attr).seal();
            attrs.add( attr );
        }
        fieldAttributes.put("panaLa", attrs);
        attrs = null;

    }


    /**
     * Each getter gets a list of two empty sets: in Commons Attributes' layout the first holds the
     * method's own attributes and the second those of its return value, and no parameter sets
     * follow because the getters take no parameters.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        // The key is the method name plus its empty parameter list, the form lookups use.
        methodAttributes.put( "getIdNomenclator()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        methodAttributes.put( "getCod()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        methodAttributes.put( "getDenumire()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        methodAttributes.put( "getDeLa()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        methodAttributes.put( "getPanaLa()", bundle);
        bundle = null;


        bundle = new ArrayList();
        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;

        attrs = new HashSet();    bundle.add( attrs );
        attrs = null;
        // getFunctieCadru gets a method bundle even though its field has no field attributes.
        methodAttributes.put( "getFunctieCadru()", bundle);
        bundle = null;

    }


    /**
     * Nothing is added, so getConstructorAttributes yields an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;

    }

}
