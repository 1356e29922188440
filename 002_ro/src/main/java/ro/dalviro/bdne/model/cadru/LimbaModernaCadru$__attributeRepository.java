/*
 * Supplies the Commons Attributes metadata for LimbaModernaCadru as ready-built collections, so no
 * annotation parsing is needed at run time. The constructor fills four collections once, and the
 * getters hand them out. Class-level FieldAttributes hold message templates that describe one
 * record. Field-level FieldAttributes mark the table columns with a row index and, where set, a
 * nested property path. Every listed getter gets an empty attribute bundle, and constructors get
 * no entries.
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
 * Attribute metadata of LimbaModernaCadru, found by Commons Attributes through its class name.
 */
public class LimbaModernaCadru$__attributeRepository implements AttributeRepositoryClass{
    /**
     * Class-level attributes; after construction it holds the three templates added by
     * initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "limbaModerna" to the Set of FieldAttribute objects for that
     * field.
     */
    private final Map fieldAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    /**
     * Maps a getter signature string, parentheses included, to a List of two Sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Each init method writes a different collection, so reordering these calls does not change
     * the result; they only need to run before any getter is used.
     */
    public LimbaModernaCadru$__attributeRepository(){
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Each getter returns the live field, not a copy, so a caller that changes the collection
     * changes what every later lookup sees.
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
        // The value is a template whose ${...} placeholders are written as property paths, for
        // example ${cadru.prenume} going through the cadru reference.
        FieldAttribute _attr = new FieldAttribute("stringIdentifiableProperty","Limba moderna '${limbaModerna.denumire}' asociata Cadrului '${cadru.prenume} ${cadru.nume}'");
        Object _oattr = (Object) _attr;
        // The attribute is sealed only when it implements Sealable. Sealing comes after any
        // setters on the same attribute.
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);

        // The import and extended templates are identical. They differ from the string template by
        // adding the ${deLa}-${panaLa} range and the cadru's cnp and initialaTata.
        _attr = new FieldAttribute("importIdentifiableProperty","Limba moderna '${limbaModerna.denumire}' [${deLa}-${panaLa}] asociata Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        _oattr = (Object) _attr;
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);

        _attr = new FieldAttribute("extendedIdentifiableProperty","Limba moderna '${limbaModerna.denumire}' [${deLa}-${panaLa}] asociata Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        _oattr = (Object) _attr;
        if ( _oattr instanceof Sealable ){
            ((Sealable)_oattr).seal();
        }
        classAttributes.add(_attr);
    }

    private void initFieldAttributes(){
    Set attrs = null;
    attrs = new HashSet();
    // Row indexes are strings; for this class the columns are 1 limbaModerna.cod, 2
    // limbaModerna.denumire, 3 nivelCunoastereLimbi.denumire and 4 observatii. This one has no
    // property path.
    FieldAttribute _attr = new FieldAttribute("isTableable","true");
    _attr.setRowIndex("4");
    Object _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("observatii",attrs);
    attrs = null;

    attrs = null;
    attrs = new HashSet();
    // The property path points the column at a nested value, the level's denumire, instead of the
    // referenced object itself.
    _attr = new FieldAttribute("isTableable","true");
    _attr.setPropertyPath("nivelCunoastereLimbi.denumire");
    _attr.setRowIndex("3");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("nivelCunoastereLimbi",attrs);
    attrs = null;

    attrs = null;
    attrs = new HashSet();
    _attr = new FieldAttribute("isTableable","true");
    _attr.setPropertyPath("limbaModerna.cod");
    _attr.setRowIndex("1");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);
    // A second column for the same field goes into the same Set. Reassigning _attr and _oattr does
    // not touch the object already added.
    _attr = new FieldAttribute("isTableable","true");
    _attr.setPropertyPath("limbaModerna.denumire");
    _attr.setRowIndex("2");
    _oattr = (Object) _attr;
    if ( _oattr instanceof Sealable ){
        ((Sealable)_oattr).seal();
    }
    attrs.add(_attr);

    fieldAttributes.put("limbaModerna",attrs);
    attrs = null;

    }

    /**
     * Every getter listed here gets a fresh List of two new empty HashSets, so none of them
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
    
    methodAttributes.put("getIdLimbaModernaCadru()",bundle);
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
    
    methodAttributes.put("getNivelCunoastereLimbi()",bundle);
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
    
    methodAttributes.put("getLimbaModerna()",bundle);
    bundle = null;

    }

    /**
     * Only declares locals, so constructorAttributes stays empty and getConstructorAttributes
     * returns an empty map.
     */
    private void initConstructorAttributes(){
    Set attrs = null;
    List bundle = null;
    }

}
