/*
 * Holds the attribute metadata of AsocUnitateStructura in four collections that the constructor
 * creates and fills, and that the four getters hand out. The class-level set gets three
 * FieldAttribute objects that share one text template, whose ${...} placeholders name the
 * association's structure and the unit's short name. The method map registers four getters, each
 * with empty attribute sets, and the field and constructor maps stay empty. Callers receive the
 * repository's own collections, so any change they make is seen by every later caller of this
 * instance.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

public class AsocUnitateStructura$__attributeRepository implements AttributeRepositoryClass {
	
	/** The class attributes for this class */
    private final Set classAttributes;

    /** The method attributes for this class */
    private final Map methodAttributes;

    /** The field attributes for this class */
    private final Map fieldAttributes;

    /** The constructor attributes for this class */
    private final Map constructorAttributes;

    /**
     * Construct a repository for class attributes
     */
    public AsocUnitateStructura$__attributeRepository() {
        // The collections must exist before the init calls below, since each init method only adds
        // to one of them. Each init call fills a separate collection, so their relative order has
        // no effect.
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set built in the constructor, not a copy.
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
    
        // DEFINED IN: class 
      
	 // ATTR: ro.dalviro.bdne.misc.FieldAttribute 
	Object classAttrObj = new FieldAttribute("stringIdentifiableProperty", "Structura '${structuraInvatamant.denumire}' asociata Unitatii '${unitateInvatamantCore.denumireScurta}'");
	// The object is sealed only when FieldAttribute implements the library's Sealable interface;
	// otherwise it is added as built.
	if(classAttrObj instanceof org.apache.commons.attributes.Sealable )
	  ((org.apache.commons.attributes.Sealable)classAttrObj).seal();
	classAttributes.add( classAttrObj );
	
	 // ATTR: ro.dalviro.bdne.misc.FieldAttribute 
	Object classAttrObj1 = new FieldAttribute("importIdentifiableProperty", "Structura '${structuraInvatamant.denumire}' asociata Unitatii '${unitateInvatamantCore.denumireScurta}'");
	if(classAttrObj1 instanceof org.apache.commons.attributes.Sealable )
	  ((org.apache.commons.attributes.Sealable)classAttrObj1).seal();
	classAttributes.add( classAttrObj1 );
	
	 // ATTR: ro.dalviro.bdne.misc.FieldAttribute 
	Object classAttrObj2 = new FieldAttribute("extendedIdentifiableProperty", "Structura '${structuraInvatamant.denumire}' asociata Unitatii '${unitateInvatamantCore.denumireScurta}'");
	if(classAttrObj2 instanceof org.apache.commons.attributes.Sealable )
	  ((org.apache.commons.attributes.Sealable)classAttrObj2).seal();
	classAttributes.add( classAttrObj2 );
	
    }

	private void initFieldAttributes() {
	      // No field attributes are declared, so getFieldAttributes returns an empty map.
	      Set attrs = null;
	
	}
	private void initMethodAttributes() {
	      Set attrs = null;
	      List bundle = null;
	
	// METHOD: getIdAsocUnitateStructura
	
	bundle = new ArrayList();
	// Each getter is keyed by its name plus "()" and maps to a list of two sets. Both sets are
	// left empty, so the getter is known to the repository but carries no attributes.
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	
	methodAttributes.put( "getIdAsocUnitateStructura()", bundle );
	bundle = null;
	
	// METHOD: getPrincipal
	
	bundle = new ArrayList();
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	
	methodAttributes.put( "getPrincipal()", bundle );
	bundle = null;
	
	// METHOD: getStructuraInvatamant
	
	bundle = new ArrayList();
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	
	methodAttributes.put( "getStructuraInvatamant()", bundle );
	bundle = null;
	
	// METHOD: getUnitateInvatamantCore
	
	bundle = new ArrayList();
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	attrs = new HashSet();
	bundle.add(attrs);    attrs = null;
	
	methodAttributes.put( "getUnitateInvatamantCore()", bundle );
	bundle = null;
	
	} // -- end init methods --
	
    private void initConstructorAttributes() {
      // No constructor attributes are declared, so that map stays empty.
      Set attrs = null;
      List bundle = null;
    
    }
    
}
