/*
 * Builds and holds the metadata for FunctieCadruDef: one class-level set plus per-property and
 * per-getter maps of FieldAttribute objects, exposed through the AttributeRepositoryClass getters.
 * The constructor fills all four collections at once, and the objects are never touched again
 * inside this class. Each property gets isTableable and isFilterable entries that share a string
 * row index. The categorieCadru entry also carries property paths into the related object's cod
 * and denumire. Getters get bundles of empty sets, and constructors get nothing.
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
public class FunctieCadruDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Holds the two class-level attributes, classId and uniqueField, and is returned as the same
     * instance by getClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a property name to a Set of FieldAttribute objects; for example "cod" maps to one
     * isTableable and one isFilterable attribute, both with row index "1".
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a getter signature such as "getCod()" to a List of two empty Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Never written to, so it stays empty for the object's whole life.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only its own collection, so their order does not change the result;
     * all four are filled before the constructor returns.
     */
    public FunctieCadruDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

 
    /**
     * Returns the stored set itself, not a copy, so a caller that changes it changes what every
     * later caller sees; the other three getters behave the same way.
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
		// The classId value "nomFunctieCadruDef" is stored as given under the name classId.
		classId = new FieldAttribute("classId","nomFunctieCadruDef");

		Object classIdSealed = classId;
	    // The instanceof guard means seal runs only if FieldAttribute implements Sealable;
	    // otherwise the object is added unsealed.
	    if(classIdSealed instanceof Sealable) {
	        ((Sealable) classIdSealed).seal();                
	    }
	  
		classAttributes.add(classId);

		FieldAttribute uniqueField;
		// Records "cod" under the name uniqueField; the other class attribute is classId.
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
    	
		// A new set is made for each property because put stores the set reference; refilling one
		// shared set would mix every property's attributes under every key.
		attrs = new HashSet();
		FieldAttribute tableableCod = null;
		tableableCod = new FieldAttribute("isTableable","true");
        // Row indexes are strings and give the column order across properties: cod 1, denumire 2,
        // categorieCadru.cod 3, categorieCadru.denumire 4, deLa 5, panaLa 6.
        tableableCod.setRowIndex("1");

		// Sealing comes after setRowIndex, so the row index is in place before the object is
		// sealed; any new setter call must go above this block.
		Object tableableCodSealed = tableableCod;
	    if(tableableCodSealed instanceof Sealable) {
	        ((Sealable) tableableCodSealed).seal();                
	    }
	  
		attrs.add(tableableCod);

		FieldAttribute filterableCod;
		filterableCod = new FieldAttribute("isFilterable","true");
        filterableCod.setRowIndex("1");

		Object filterableCodSealed = filterableCod;
	    if(filterableCodSealed instanceof Sealable) {
	        ((Sealable) filterableCodSealed).seal();                
	    }
	  
		attrs.add(filterableCod);

		// Only after both attributes are added is the set stored under the property name "cod".
		fieldAttributes.put("cod",attrs);
		
		
    	

		attrs = null;
		// Replaces the reference with a new set so the "cod" set already in the map is left
		// unchanged.
		attrs = new HashSet();
		FieldAttribute tableableDenumire;
		tableableDenumire = new FieldAttribute("isTableable","true");
        tableableDenumire.setRowIndex("2");

		Object tableableDenumireSealed = tableableDenumire;
	    if(tableableDenumireSealed instanceof Sealable) {
	        ((Sealable) tableableDenumireSealed).seal();                
	    }
	  
		attrs.add(tableableDenumire);

		FieldAttribute filterableDenumire;
		filterableDenumire = new FieldAttribute("isFilterable","true");
        filterableDenumire.setRowIndex("2");

		Object filterableDenumireSealed = filterableDenumire;
	    if(filterableDenumireSealed instanceof Sealable) {
	        ((Sealable) filterableDenumireSealed).seal();                
	    }
	  
		attrs.add(filterableDenumire);

		fieldAttributes.put("denumire",attrs);    	


		attrs = null;
		attrs = new HashSet();
		FieldAttribute tableableDeLa;
		tableableDeLa = new FieldAttribute("isTableable","true");
        // Row 5 skips 3 and 4 because those go to the two nested categorieCadru columns below.
        tableableDeLa.setRowIndex("5");

		Object tableableDeLaSealed = tableableDeLa;
	    if(tableableDeLaSealed instanceof Sealable) {
	        ((Sealable) tableableDeLaSealed).seal();                
	    }
	  
		attrs.add(tableableDeLa);

		FieldAttribute filterableDeLa;
		filterableDeLa = new FieldAttribute("isFilterable","true");
        filterableDeLa.setRowIndex("5");

		Object filterableDeLaSealed = filterableDeLa;
	    if(filterableDeLaSealed instanceof Sealable) {
	        ((Sealable) filterableDeLaSealed).seal();                
	    }
	  
		attrs.add(filterableDeLa);

		fieldAttributes.put("deLa",attrs);


		attrs = null;
		attrs = new HashSet();
		FieldAttribute tableablePanaLa;
		tableablePanaLa = new FieldAttribute("isTableable","true");
        tableablePanaLa.setRowIndex("6");

		Object tableablePanaLaSealed = tableablePanaLa;
	    if(tableablePanaLaSealed instanceof Sealable) {
	        ((Sealable) tableablePanaLaSealed).seal();                
	    }
	  
		attrs.add(tableablePanaLa);

		FieldAttribute filterablePanaLa;
		filterablePanaLa = new FieldAttribute("isFilterable","true");
        filterablePanaLa.setRowIndex("6");

		Object filterablePanaLaSealed = filterablePanaLa;
	    if(filterablePanaLaSealed instanceof Sealable) {
	        ((Sealable) filterablePanaLaSealed).seal();                
	    }
	  
		attrs.add(filterablePanaLa);

		fieldAttributes.put("panaLa",attrs);


		attrs = null;
		attrs = new HashSet();
		FieldAttribute tableableCategorieCod;
		tableableCategorieCod = new FieldAttribute("isTableable","true");
        // The property path points into the related category object, so this column shows
        // categorieCadru.cod rather than the object itself.
        tableableCategorieCod.setPropertyPath("categorieCadru.cod");
        tableableCategorieCod.setRowIndex("3");

		Object tableableCategorieCodSealed = tableableCategorieCod;
	    if(tableableCategorieCodSealed instanceof Sealable) {
	        ((Sealable) tableableCategorieCodSealed).seal();                
	    }
	  
		attrs.add(tableableCategorieCod);

		FieldAttribute filterableCategorieCod;
		filterableCategorieCod = new FieldAttribute("isFilterable","true");
        filterableCategorieCod.setPropertyPath("categorieCadru.cod");
        filterableCategorieCod.setRowIndex("3");

		Object filterableCategorieCodSealed = filterableCategorieCod;
	    if(filterableCategorieCodSealed instanceof Sealable) {
	        ((Sealable) filterableCategorieCodSealed).seal();                
	    }
	  
		attrs.add(filterableCategorieCod);

		FieldAttribute tableableCategorieDenumire;
		tableableCategorieDenumire = new FieldAttribute("isTableable","true");
        tableableCategorieDenumire.setPropertyPath("categorieCadru.denumire");
        // The second pair under the same property uses the nested denumire with row 4, so the
        // "categorieCadru" set ends up with four attributes, two rows.
        tableableCategorieDenumire.setRowIndex("4");

		Object tableableCategorieDenumireSealed = tableableCategorieDenumire;
	    if(tableableCategorieDenumireSealed instanceof Sealable) {
	        ((Sealable) tableableCategorieDenumireSealed).seal();                
	    }
	  
		attrs.add(tableableCategorieDenumire);

		FieldAttribute filterableCategorieDenumire;
		filterableCategorieDenumire = new FieldAttribute("isFilterable","true");
        filterableCategorieDenumire.setPropertyPath("categorieCadru.denumire");
        filterableCategorieDenumire.setRowIndex("4");

		Object filterableCategorieDenumireSealed = filterableCategorieDenumire;
	    if(filterableCategorieDenumireSealed instanceof Sealable) {
	        ((Sealable) filterableCategorieDenumireSealed).seal();                
	    }
	  
		attrs.add(filterableCategorieDenumire);

		// Stores the four-attribute set under the single property name "categorieCadru", not under
		// the nested paths.
		fieldAttributes.put("categorieCadru",attrs);

    	


    	attrs=null;
    	

    }

    /**
     * Initializes method attributes
     */
    private void initMethodAttributes() {
    	java.util.Set attrs = null;
    	
    	java.util.List bundle = null;
    	
    			// Each getter gets its own new list holding two new, empty sets, so the getter has
    			// an entry but carries no attributes; only getters are keyed, in the form
    			// "name()", and setters have no entry.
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
   	
 				bundle = new ArrayList();
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				attrs = new HashSet();
				bundle.add(attrs);
				attrs=null;
				
				// The last bundle registers getCategorieCadru(), making six getter entries in all.
				methodAttributes.put("getCategorieCadru()",bundle);
				bundle=null;
    }

    /**
     * Initializes constructor attributes
     */
    private void initConstructorAttributes() {
    	// Adds nothing to constructorAttributes, so getConstructorAttributes always returns an
    	// empty map.
    	java.util.Set attrs = null;
		java.util.List bundle = null;
    }

}
