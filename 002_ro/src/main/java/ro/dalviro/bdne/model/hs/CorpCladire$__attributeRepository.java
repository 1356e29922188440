/*
 * Builds the attribute metadata for CorpCladire in the shape an Apache Commons Attributes
 * repository serves. It holds one class attribute, a map from field name to a set of
 * FieldAttribute objects, a map from getter signature to a list of attribute sets, and an empty
 * constructor map. The constructor fills all four collections once, and the getters then hand them
 * out. Each field attribute marks a property as tableable and gives it a row index that sets its
 * column position. One of them points the column at a derived property instead of the field
 * itself.
 */
package ro.dalviro.bdne.model.hs;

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
 * Serves the attribute metadata for CorpCladire through the four AttributeRepositoryClass getters;
 * all four collections are filled once in the constructor and never replaced.
 */
public class CorpCladire$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Attributes on the class itself; holds exactly one entry, added by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to the Set of FieldAttribute objects on that field; nine keys are filled,
     * each with a set of one attribute.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a getter signature such as "getDenumire()" to a List of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Left empty, because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes to a different collection, so their call order does not change the
     * result; all of them must run before any getter is used, which the constructor ensures.
     */
    public CorpCladire$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so a caller that modifies it changes what later callers
     * see; the three map getters behave the same way.
     */
    public Set getClassAttributes() {
        return classAttributes;
    }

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
        
  
        // Tags the class with the key classId and the value corpCladire.
        FieldAttribute attr = new FieldAttribute("classId","corpCladire");
        Object oattr = attr;
        // Sealing runs only when FieldAttribute implements Sealable; otherwise the attribute is
        // added as built. The same check follows every attribute created below.
        if (oattr instanceof Sealable) {
            ((Sealable) oattr).seal();
        }
        classAttributes.add(attr);
        

      
    }

    // FIELDS
    private void initFieldAttributes() {
        // Every field gets one isTableable attribute whose row index orders the columns: denumire
        // 1, tipCorp 2, functional 3, anConstructie 4, anRenovare 5, capacitate 6,
        // necesitaRenovare 7, deLa 8, panaLa 9.
        Set attrs = null;
        attrs = new HashSet();
        FieldAttribute denumireAttr = new FieldAttribute("isTableable","true");
        denumireAttr.setRowIndex("1");

        Object denumireOattr = denumireAttr;
        if (denumireOattr instanceof Sealable) {
            ((Sealable) denumireOattr).seal();
        }

        attrs.add(denumireAttr);
        

        fieldAttributes.put("denumire", attrs);
        // A new HashSet is created for each field; reusing one set would leave every map key
        // pointing at the same, growing collection.
        attrs = null;

        attrs = new HashSet();
        FieldAttribute tipCorpAttr = new FieldAttribute("isTableable","true");
        // The column for tipCorp reads the derived property denumireTipCorp, which CorpCladire
        // computes from the numeric tipCorp. A stored value of 1 therefore shows as "Internat"
        // rather than 1, and a value of 5 or null shows as "invalid".
        tipCorpAttr.setPropertyPath("denumireTipCorp");
                tipCorpAttr.setRowIndex("2");

        Object tipCorpOattr = tipCorpAttr;
        if (tipCorpOattr instanceof Sealable) {
            ((Sealable) tipCorpOattr).seal();
        }

        attrs.add(tipCorpAttr);


        fieldAttributes.put("tipCorp", attrs);
        attrs = null;

        attrs = new HashSet();
        FieldAttribute functionalAttr = new FieldAttribute("isTableable","true");
        functionalAttr.setRowIndex("3");

        Object functionalOattr = functionalAttr;
        if (functionalOattr instanceof Sealable) {
            ((Sealable) functionalOattr).seal();
        }

        attrs.add(functionalAttr);


        fieldAttributes.put("functional", attrs);
        attrs = null;

        // necesitaRenovare is built before anConstructie but has row index 7, so column order
        // comes from the row index and not from the order of these blocks; the HashMap keeps no
        // insertion order either.
        attrs = new HashSet();
        FieldAttribute necesitaRenovareAttr = new FieldAttribute("isTableable","true");
        necesitaRenovareAttr.setRowIndex("7");
        
        Object necesitaRenovareOattr = necesitaRenovareAttr;
        if (necesitaRenovareOattr instanceof Sealable) {
            ((Sealable) necesitaRenovareOattr).seal();
        }

        attrs.add(necesitaRenovareAttr);
        

        
       
        fieldAttributes.put("necesitaRenovare", attrs);
        attrs = null;
        
        attrs = new HashSet();
        FieldAttribute anConstructieAttr = new FieldAttribute("isTableable","true");
        anConstructieAttr.setRowIndex("4");
        
        Object anConstructieOattr = anConstructieAttr;
        if (anConstructieOattr instanceof Sealable) {
            ((Sealable) anConstructieOattr).seal();
        }
        
        attrs.add(anConstructieAttr);
        
       
        
        fieldAttributes.put("anConstructie", attrs);
        attrs = null;
        
        attrs = new HashSet();
        FieldAttribute anRenovareAttr = new FieldAttribute("isTableable","true");
        anRenovareAttr.setRowIndex("5");
        
        Object anRenovareOattr = anRenovareAttr;
        if (anRenovareOattr instanceof Sealable) {
            ((Sealable) anRenovareOattr).seal();
        }
        
        attrs.add(anRenovareAttr);
        
       
        
        fieldAttributes.put("anRenovare", attrs);
        attrs = null;
        
        attrs = new HashSet();
        FieldAttribute capacitateAttr = new FieldAttribute("isTableable","true");
        capacitateAttr.setRowIndex("6");
        
        Object capacitateOattr = capacitateAttr;
        if (capacitateOattr instanceof Sealable) {
            ((Sealable) capacitateOattr).seal();
        }
        
        attrs.add(capacitateAttr);
        
        fieldAttributes.put("capacitate", attrs);
        attrs = null;


        attrs = new HashSet();
        FieldAttribute deLaAttr = new FieldAttribute("isTableable","true");
        deLaAttr.setRowIndex("8");

        Object deLaOattr = deLaAttr;
        if (deLaOattr instanceof Sealable) {
            ((Sealable) deLaOattr).seal();
        }

        attrs.add(deLaAttr);

        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();
        FieldAttribute panaLaAttr = new FieldAttribute("isTableable","true");
        panaLaAttr.setRowIndex("9");

        Object panaLaOattr = panaLaAttr;
        if (panaLaOattr instanceof Sealable) {
            ((Sealable) panaLaOattr).seal();
        }

        attrs.add(panaLaAttr);


        fieldAttributes.put("panaLa", attrs);
        attrs = null;


    }

    // METHODS
    private void initMethodAttributes() {
        // Each getter listed below gets a bundle of two empty Sets, so it is registered without
        // carrying any attribute. The keys include the parentheses of a no-argument signature, as
        // in "getDenumire()".
        Set attrs = null; 
        List bundle = null;

        //get<id_entitate>
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdCorpCladire()", bundle);

        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        // getUnitateInvatamant and getIdCorpCladire have method entries but no field entry, so
        // neither is marked tableable.
        methodAttributes.put("getUnitateInvatamant()", bundle);

        bundle = null;

        //getDenumire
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
        methodAttributes.put("getAnConstructie()", bundle);


        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getAnRenovare()", bundle);

         bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getFunctional()", bundle);

          bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipCorp()", bundle);

        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;

        methodAttributes.put("getCapacitate()", bundle);

        bundle = null;



         bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;

        methodAttributes.put("getNecesitaRenovare()", bundle);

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

    // CONSTRUCTORS
    private void initConstructorAttributes() {
        // No constructor entries are added, so getConstructorAttributes returns an empty map.
        Set attrs = null; 
        List bundle = null;

    }
}
