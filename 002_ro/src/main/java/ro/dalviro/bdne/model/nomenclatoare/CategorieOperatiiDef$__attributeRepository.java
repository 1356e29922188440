/*
 * Supplies Commons Attributes metadata for CategorieOperatiiDef; the attribute runtime locates
 * this companion class by the $__attributeRepository suffix on its name. The constructor fills
 * four collections once, and the getters hand those collections out. Class-level entries tag the
 * type with a classId and name cod as its unique field. Field-level entries mark cod, denumire,
 * deLa and panaLa as filterable and tableable, with row indexes 1 to 4. Each entity getter is
 * registered with empty bundles, and no constructor entries are added.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategorieOperatiiDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass {
	
	/**
	 * Holds the class-level attributes; after construction it contains exactly the classId and
	 * uniqueField entries.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Maps a field name to its Set of attributes; idNomenclator gets no entry, so looking it up
	 * returns null from the map.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Maps a getter signature such as getCod() to a List of attribute Sets; every list built here
	 * holds two empty sets.
	 */
	private final Map methodAttributes = new HashMap();

	/**
	 * Stays empty, because initConstructorAttributes puts nothing into it.
	 */
	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method fills only its own collection and none reads another, so the call order
	 * does not change the result. The constructor runs all four before any getter can be called.
	 */
	public CategorieOperatiiDef$__attributeRepository() {
		this.initClassAttributes();
		this.initMethodAttributes();
		this.initFieldAttributes();
		this.initConstructorAttributes();
	}

	/**
	 * Like the other three getters, this returns the live collection rather than a copy, so a
	 * caller that adds or removes entries changes what every later caller sees.
	 */
	public Set getClassAttributes() {
		return this.classAttributes;
	}

	public Map getFieldAttributes() {
		return this.fieldAttributes;
	}

	public Map getConstructorAttributes() {
		return this.constructorAttributes;
	}

	public Map getMethodAttributes() {
		return this.methodAttributes;
	}

	/**
	 * Builds two class attributes, seals each if its type allows it, then adds it. uniqueField
	 * names cod, which is also a key in fieldAttributes.
	 */
	private void initClassAttributes() {

		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"classId", 
					"nomCategorieOperatiiDef");
			// The instanceof test lets this code work whether or not FieldAttribute implements
			// Sealable; when it does, seal() runs after the attribute is fully set up and before
			// it is stored.
			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			classAttributes.add(methodAttr);
		}

		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"uniqueField", 
					"cod");
			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			classAttributes.add(methodAttr);
		}

	}

	@SuppressWarnings("unchecked")
	private void initFieldAttributes() {
		Set attributesBundle = null;


		attributesBundle = new HashSet();
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isFilterable", 
					"true");
			// setRowIndex runs before the seal check, so the index is set while the attribute can
			// still be modified.
			methodAttr.setRowIndex("1");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isTableable", 
					"true");
			methodAttr.setRowIndex("1");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		

		// cod takes row index 1, denumire 2, deLa 3 and panaLa 4, following the order of the
		// fields in the entity.
		fieldAttributes.put("cod", attributesBundle);
		attributesBundle = null;

		attributesBundle = new HashSet();
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isFilterable", 
					"true");
			methodAttr.setRowIndex("2");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isTableable", 
					"true");
			methodAttr.setRowIndex("2");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		

		fieldAttributes.put("denumire", attributesBundle);
		attributesBundle = null;

		attributesBundle = new HashSet();
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isFilterable", 
					"true");
			methodAttr.setRowIndex("3");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isTableable", 
					"true");
			methodAttr.setRowIndex("3");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		

		fieldAttributes.put("deLa", attributesBundle);
		attributesBundle = null;

		attributesBundle = new HashSet();
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isFilterable", 
					"true");
			methodAttr.setRowIndex("4");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		
		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"isTableable", 
					"true");
			methodAttr.setRowIndex("4");

			if (methodAttr instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) methodAttr).seal();
			}

			attributesBundle.add(methodAttr);
		}
		

		fieldAttributes.put("panaLa", attributesBundle);
		attributesBundle = null;
	}

	@SuppressWarnings("unchecked")
	private void initMethodAttributes() {

		Set attributesBundle = null;
		List attributesPerMethod = null;

		attributesPerMethod = new ArrayList();
		attributesBundle = new HashSet();
		
		

		// The first empty set goes into the list, then a new set is created for the second slot,
		// so the two list elements are distinct objects.
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	// The key is the method name followed by an empty parameter list, for example
    	// getIdNomenclator(); a lookup with any other spelling finds no entry.
    	this.methodAttributes.put("getIdNomenclator()", attributesPerMethod);
		attributesPerMethod = null;

		attributesPerMethod = new ArrayList();
		attributesBundle = new HashSet();
		
		

		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	this.methodAttributes.put("getCod()", attributesPerMethod);
		attributesPerMethod = null;

		attributesPerMethod = new ArrayList();
		attributesBundle = new HashSet();
		
		

		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	this.methodAttributes.put("getDenumire()", attributesPerMethod);
		attributesPerMethod = null;

		attributesPerMethod = new ArrayList();
		attributesBundle = new HashSet();
		
		

		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	this.methodAttributes.put("getDeLa()", attributesPerMethod);
		attributesPerMethod = null;

		attributesPerMethod = new ArrayList();
		attributesBundle = new HashSet();
		
		

		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	this.methodAttributes.put("getPanaLa()", attributesPerMethod);
		attributesPerMethod = null;

	}

	@SuppressWarnings("unchecked")
	private void initConstructorAttributes() {
		Set attributesBundle = null;
		List attributesPerConstructor = null;

	}
	
}
