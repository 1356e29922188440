/*
 * Builds and holds the metadata for GradDidacticDef: class-level, per-property and per-getter
 * FieldAttribute collections returned through the AttributeRepositoryClass getters. Everything is
 * filled in the constructor. The class attributes are classId and uniqueField "cod". Each of the
 * four properties gets an isFilterable and an isTableable attribute with the same string row
 * index, and the five getters each get a bundle of two empty sets. No constructor attributes are
 * added.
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
 * This class is used to associate attributes with the
 * class, its properties and its methods. Methods are
 * mapped by their signature.
 */
public class GradDidacticDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Holds classId and uniqueField; getClassAttributes returns this same instance.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a property name to its own Set of FieldAttribute objects.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps getter signatures like "getDeLa()" to a List of two empty Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Never filled, so it stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init call fills only its own collection, so their order has no effect on the result.
     */
    public GradDidacticDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

 
    /**
     * Returns the live set rather than a copy, so changes by a caller are visible to every later
     * caller; the other getters work the same way.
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

    /**
     * Initializes class attributes
     */
    private void initClassAttributes() {
		FieldAttribute classId = null;
		// The classId value "nomGradDidacticDef" is stored as given under the name classId.
		classId = new FieldAttribute("classId","nomGradDidacticDef");

		Object classIdSealed = classId;
	    // Sealing runs only when FieldAttribute implements Sealable; otherwise the object is
	    // stored as is.
	    if(classIdSealed instanceof Sealable) {
	        ((Sealable) classIdSealed).seal();                
	    }
	  
		classAttributes.add(classId);

		FieldAttribute uniqueField;
		uniqueField = new FieldAttribute("uniqueField","cod");

		Object uniqueFieldSealed = uniqueField;
	    if(uniqueFieldSealed instanceof Sealable) {
	        ((Sealable) uniqueFieldSealed).seal();                
	    }
	  
		classAttributes.add(uniqueField);

    }

    /**
     * Initializes field attributes
     */
    private void initFieldAttributes() {
    	java.util.Set attrs = null;
    	
		// A new set per property is needed because the map keeps the set reference, not its
		// contents.
		attrs = new HashSet();
		FieldAttribute filterableCod = null;
		filterableCod = new FieldAttribute("isFilterable","true");
        // Rows are strings and run in order with no gaps: cod 1, denumire 2, deLa 3, panaLa 4;
        // there is no related-object column here.
        filterableCod.setRowIndex("1");

		// Seal follows setRowIndex so the index is set first; new setters must go before this
		// block.
		Object filterableCodSealed = filterableCod;
	    if(filterableCodSealed instanceof Sealable) {
	        ((Sealable) filterableCodSealed).seal();                
	    }
	  
		attrs.add(filterableCod);

		FieldAttribute tableableCod;
		tableableCod = new FieldAttribute("isTableable","true");
        tableableCod.setRowIndex("1");

		Object tableableCodSealed = tableableCod;
	    if(tableableCodSealed instanceof Sealable) {
	        ((Sealable) tableableCodSealed).seal();                
	    }
	  
		attrs.add(tableableCod);

		fieldAttributes.put("cod",attrs);
		
		
    	

		attrs = null;
		// A fresh set, so the "cod" set already stored stays as it is.
		attrs = new HashSet();
		FieldAttribute filterableDenumire;
		filterableDenumire = new FieldAttribute("isFilterable","true");
		filterableDenumire.setRowIndex("2");

		Object filterableDenumireSealed = filterableDenumire;
	    if(filterableDenumireSealed instanceof Sealable) {
	        ((Sealable) filterableDenumireSealed).seal();                
	    }
	  
		attrs.add(filterableDenumire);

		FieldAttribute tableableDenumire;
		tableableDenumire = new FieldAttribute("isTableable","true");
        tableableDenumire.setRowIndex("2");

		Object tableableDenumireSealed = tableableDenumire;
	    if(tableableDenumireSealed instanceof Sealable) {
	        ((Sealable) tableableDenumireSealed).seal();                
	    }
	  
		attrs.add(tableableDenumire);

		fieldAttributes.put("denumire",attrs);    	


		attrs = null;
		attrs = new HashSet();
		FieldAttribute filterableDeLa;
		filterableDeLa = new FieldAttribute("isFilterable","true");
		// deLa takes row 3 directly after denumire.
		filterableDeLa.setRowIndex("3");

		Object filterableDeLaSealed = filterableDeLa;
	    if(filterableDeLaSealed instanceof Sealable) {
	        ((Sealable) filterableDeLaSealed).seal();                
	    }
	  
		attrs.add(filterableDeLa);

		FieldAttribute tableableDeLa;
		tableableDeLa = new FieldAttribute("isTableable","true");
        tableableDeLa.setRowIndex("3");

		Object tableableDeLaSealed = tableableDeLa;
	    if(tableableDeLaSealed instanceof Sealable) {
	        ((Sealable) tableableDeLaSealed).seal();                
	    }
	  
		attrs.add(tableableDeLa);

		fieldAttributes.put("deLa",attrs);


		attrs = null;
		attrs = new HashSet();
		FieldAttribute filterablePanaLa;
		filterablePanaLa = new FieldAttribute("isFilterable","true");
		filterablePanaLa.setRowIndex("4");

		Object filterablePanaLaSealed = filterablePanaLa;
	    if(filterablePanaLaSealed instanceof Sealable) {
	        ((Sealable) filterablePanaLaSealed).seal();                
	    }
	  
		attrs.add(filterablePanaLa);

		FieldAttribute tableablePanaLa;
		tableablePanaLa = new FieldAttribute("isTableable","true");
        tableablePanaLa.setRowIndex("4");

		Object tableablePanaLaSealed = tableablePanaLa;
	    if(tableablePanaLaSealed instanceof Sealable) {
	        ((Sealable) tableablePanaLaSealed).seal();                
	    }
	  
		attrs.add(tableablePanaLa);

		// Stores the last property; with no related object, no property path is set anywhere in
		// this class.
		fieldAttributes.put("panaLa",attrs);


		attrs=null;
    }

    /**
     * Initializes method attributes
     */
    private void initMethodAttributes() {
    	java.util.Set attrs = null;
    	
    	java.util.List bundle = null;
    	
    			// Each getter gets its own list of two new empty sets, giving it an entry with no
    			// attributes; only the five getters are keyed, not the setters.
    			bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				methodAttributes.put("getIdNomenclator()",bundle);
				bundle=null;
    	
				bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				methodAttributes.put("getCod()",bundle);
				bundle=null;
				
				bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				methodAttributes.put("getDenumire()",bundle);
				bundle=null;
    	
				bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				methodAttributes.put("getDeLa()",bundle);
				bundle=null;
    	
				bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				methodAttributes.put("getPanaLa()",bundle);
				bundle=null;

    }

    /**
     * Initializes constructor attributes
     */
    private void initConstructorAttributes() {
    	// Adds nothing, so constructorAttributes stays empty.
    	java.util.Set attrs = null;
		java.util.List bundle = null;
    }

}
