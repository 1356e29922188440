/*
 * Supplies the Commons Attributes metadata for SpecializareCadru as prebuilt collections that the
 * constructor fills once. Class-level FieldAttributes hold three templates that describe one
 * specialisation record. Field-level FieldAttributes define five table columns by row index, two
 * of them through nested property paths of specializareCadreDid. Each listed getter maps to an
 * empty two-set bundle, and constructors get no entries.
 */
package ro.dalviro.bdne.model.cadru;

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
 * Attribute metadata of SpecializareCadru, found by Commons Attributes through its class name.
 */
public class SpecializareCadru$__attributeRepository implements AttributeRepositoryClass{
    /**
     * Holds the three class-level templates once construction finishes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name; each value is a Set of FieldAttribute.
     */
    private final Map fieldAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    /**
     * Keyed by getter signature including parentheses, for example "getDeLa()"; each value is a
     * List of two Sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * The init methods touch disjoint collections, so their order does not matter. They must all
     * finish before the getters are used.
     */
    public SpecializareCadru$__attributeRepository(){
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live map, so changes by a caller are visible to every later lookup.
     */
    public Set getClassAttributes(){
        return classAttributes;
    }

    public Map getFieldAttributes(){
        return fieldAttributes;
    }

    public Map getConstructorAttributes(){
        return constructorAttributes;
    }

    public Map getMethodAttributes(){
        return methodAttributes;
    }
    private void initClassAttributes() {
        // This template leaves out the cnp and the date range; the two templates below include
        // ${cadru.cnp} and ${deLa}-${panaLa}.
        FieldAttribute _attr = new FieldAttribute("stringIdentifiableProperty","Specializarea '${specializareCadreDid.denumire}' a Cadrului '${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        Object _oattr = (Object) _attr;
        // Sealing is applied only if the attribute implements Sealable, and only after the
        // attribute is fully set up.
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);

        _attr = new FieldAttribute("importIdentifiableProperty","Specializarea '${specializareCadreDid.denumire}' [${deLa}-${panaLa}] a Cadrului '${cadru.cnp} ${cadru.initialaTata} ${cadru.prenume}'");
        _oattr = (Object) _attr;
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);

        // Identical in text to the import template above, but stored under its own name.
        _attr = new FieldAttribute("extendedIdentifiableProperty","Specializarea '${specializareCadreDid.denumire}' [${deLa}-${panaLa}] a Cadrului '${cadru.cnp} ${cadru.initialaTata} ${cadru.prenume}'");
        _oattr = (Object) _attr;
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);
    }

    private void initFieldAttributes(){
    Set attrs = null;
    attrs = new HashSet();
    // Column order for this class: 1 specializareCadreDid.cod, 2 specializareCadreDid.denumire, 3
    // deLa, 4 panaLa, 5 observatii. The plain fields set no property path.
    FieldAttribute _attr = new FieldAttribute("isTableable","true");
    _attr.setRowIndex("3");
    Object _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("deLa",attrs);
    attrs = null;

    attrs = null;
    attrs = new HashSet();
    _attr = new FieldAttribute("isTableable","true");
    _attr.setRowIndex("4");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("panaLa",attrs);
    attrs = null;

    attrs = null;
    attrs = new HashSet();
    _attr = new FieldAttribute("isTableable","true");
    _attr.setRowIndex("5");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("observatii",attrs);
    attrs = null;

    attrs = null;
    attrs = new HashSet();
    // The property path makes this column read the nested cod rather than the referenced
    // definition object.
    _attr = new FieldAttribute("isTableable","true");
    _attr.setPropertyPath("specializareCadreDid.cod");
    _attr.setRowIndex("1");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);
    // Second column for the same field, added to the same Set. Reusing _attr does not change the
    // object already stored.
    _attr = new FieldAttribute("isTableable","true");
    _attr.setPropertyPath("specializareCadreDid.denumire");
    _attr.setRowIndex("2");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("specializareCadreDid",attrs);
    attrs = null;

    }

    /**
     * Each getter listed here gets its own List holding two new empty HashSets, so no method
     * carries any attribute.
     */
    private void initMethodAttributes(){
    // each getter gets two empty sets: parameter block and attribute block
    Set attrs = null;
    List bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getIdSpecializareCadru()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getDeLa()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getPanaLa()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getObservatii()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getArhiva()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getCadru()",bundle);
    bundle = null;

    attrs = null;
    bundle = null;
    bundle = new ArrayList();
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
        attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    
    methodAttributes.put("getSpecializareCadreDid()",bundle);
    bundle = null;

    }

    /**
     * Declares locals only, leaving constructorAttributes as an empty map.
     */
    private void initConstructorAttributes(){
    Set attrs = null;
    List bundle = null;
    }

}
