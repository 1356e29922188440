/*
 * Builds, once per instance, the attribute metadata that Commons Attributes looks up for
 * BonusElev: class-level identifier property lists, per-field table settings, and per-getter
 * bundles. The constructor fills four collections, and the getters then hand them out directly.
 * Class attributes are IdentifierAttribute objects holding dotted property paths. Field attributes
 * map a field name to a set of FieldAttribute, and method attributes map a signature string such
 * as getData() to a list of sets. Each attribute whose type implements Sealable is sealed before
 * it is stored.
 */
package ro.dalviro.bdne.model.elev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class BonusElev$__attributeRepository implements AttributeRepositoryClass {


    /**
     * Holds the three IdentifierAttribute instances; as a HashSet it keeps no insertion order, so
     * readers must not rely on the order they were added.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Keyed by field name, each value being a Set of attributes for that field; idBonusElev, elev
     * and arhiva get no entry, so lookups for them find nothing.
     */
    private final Map fieldAttributes =  new HashMap();

    /**
     * Keyed by method signature text such as getElev(), each value being a List of Sets.
     */
    private final Map methodAttributes = new HashMap();

    private final Map constructorAttributes = new HashMap();

    /**
     * The final collections are created by their initialisers before this body runs, so the init
     * methods can fill them; each init method writes only its own collection, so their order does
     * not change the result.
     */
    public BonusElev$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
        return classAttributes;
    }

    /**
     * Returns the stored map itself, so a caller that modifies it changes what every later lookup
     * sees.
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
            
        IdentifierAttribute _attr = new IdentifierAttribute ();
        // Semicolon-separated dotted paths, each starting at a BonusElev property; for example,
        // tipBonusElev.denumire goes through the tipBonusElev field to its denumire.
        _attr.setStringIdentifiableProperties("tipBonusElev.denumire;elev.prenume;elev.nume");
        Object _oattr = _attr; 
        // The instanceof test seals the attribute only when its type implements Sealable and
        // otherwise stores it as is.
        if(_oattr instanceof Sealable) { 
            ((Sealable) _oattr).seal(); 
        }
        classAttributes.add(_attr);
        
        _attr = new IdentifierAttribute ();
	    // The import list adds elev.cnp and elev.initialaTata to the three paths above, making
	    // five in all.
	    _attr.setImportIdentifiableProperties("tipBonusElev.denumire;elev.cnp;elev.nume;elev.initialaTata;elev.prenume");
	    _oattr = _attr; 
	    if(_oattr instanceof Sealable) { 
	        ((Sealable) _oattr).seal(); 
	    }
	    classAttributes.add(_attr);
	    
	    _attr = new IdentifierAttribute ();
	    // Holds the same five paths as the import list, set through a different property.
	    _attr.setExtendedIdentifiableProperties("tipBonusElev.denumire;elev.cnp;elev.nume;elev.initialaTata;elev.prenume");
	    _oattr = _attr; 
	    if(_oattr instanceof Sealable) { 
	        ((Sealable) _oattr).seal(); 
	    }
	    classAttributes.add(_attr);
    }

    private void initFieldAttributes() {
        Set attrs = null;

        // Each field gets a fresh set; reusing one set would make every field share the same
        // attributes.
        attrs = new HashSet();	
        FieldAttribute _attr = new FieldAttribute("isTableable", "true");
        // rowIndex is passed as text; across the four fields the values run 1 tipBonusElev, 2
        // disciplinaStudiu, 3 data, 4 observatii.
        _attr.setRowIndex("3");
        Object _oattr = _attr; 
        if(_oattr instanceof Sealable) { 
            ((Sealable) _oattr).seal(); 
        } 
        attrs.add(_attr);


        
        fieldAttributes.put("data", attrs);
        

        attrs = null;

        attrs = new HashSet();	
        _attr = new FieldAttribute("isTableable", "true");
        _attr.setRowIndex("4");
        _oattr = _attr; 
        if(_oattr instanceof Sealable) { 
            ((Sealable) _oattr).seal(); 
        } 
        attrs.add(_attr);


        
        fieldAttributes.put("observatii", attrs);
        

        attrs = null;

        attrs = new HashSet();	
         _attr = new FieldAttribute("isTableable", "true");
        // For a reference field the propertyPath points at the related object's denumire rather
        // than the object itself; data and observatii set no path.
        _attr.setPropertyPath("tipBonusElev.denumire");
        _attr.setRowIndex("1");
        _oattr = _attr; 
        if(_oattr instanceof Sealable) { 
            ((Sealable) _oattr).seal(); 
        } 
        attrs.add(_attr);


        
        fieldAttributes.put("tipBonusElev", attrs);
        

        attrs = null;

        attrs = new HashSet();	
         _attr = new FieldAttribute("isTableable", "true");
        _attr.setPropertyPath("disciplinaStudiu.denumire");
        _attr.setRowIndex("2");
        _oattr = _attr; 
        if(_oattr instanceof Sealable) { 
            ((Sealable) _oattr).seal(); 
        } 
        attrs.add(_attr);


        
        fieldAttributes.put("disciplinaStudiu", attrs);
        

        attrs = null;
    }

    /**
     * Registers all seven getters of BonusElev by signature string; each bundle is a list of two
     * empty sets, so every getter has an entry but carries no attributes.
     */
    private void initMethodAttributes() {

        Set attrs = null;
        List bundle = null;

        // A new list per method keeps bundles from being shared between keys.
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getIdBonusElev()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getData()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getObservatii()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getArhiva()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getElev()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getTipBonusElev()", bundle);
        bundle = null;
        

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;


        
        methodAttributes.put("getDisciplinaStudiu()", bundle);
        bundle = null;
        
    }

    /**
     * No entries are added, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {

        Set attrs = null;
        List bundle = null;

    }
}
