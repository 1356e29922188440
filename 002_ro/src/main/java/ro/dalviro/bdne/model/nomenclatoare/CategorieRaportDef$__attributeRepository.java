/*
 * Supplies Commons Attributes metadata for CategorieRaportDef; the attribute runtime finds it
 * through the $__attributeRepository suffix on its name. The constructor fills four collections
 * once, and the getters return those collections. Class entries give the classId
 * nomCategorieRaportDef and make cod the unique field. Field entries flag cod, denumire, deLa and
 * panaLa as filterable and tableable with row indexes 1 to 4. The five getters are registered with
 * empty bundles, and the constructor map stays empty.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategorieRaportDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass {
	
	/**
	 * After construction this contains only the classId and uniqueField attributes.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Keyed by field name; idNomenclator has no entry, so a lookup for it yields null.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Keyed by getter signature string; each value is a List holding two empty Sets.
	 */
	private final Map methodAttributes = new HashMap();

	/**
	 * Never filled, because initConstructorAttributes adds nothing.
	 */
	private final Map constructorAttributes = new HashMap();

	/**
	 * The four init calls write to separate collections and read none, so their order has no
	 * effect. All of them finish before the object is returned.
	 */
	public CategorieRaportDef$__attributeRepository() {
		this.initClassAttributes();
		this.initMethodAttributes();
		this.initFieldAttributes();
		this.initConstructorAttributes();
	}

	/**
	 * This and the other getters expose the internal collections directly, not copies, so changes
	 * made by one caller are visible to all later callers.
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
	 * Adds two class attributes, classId and uniqueField. The uniqueField value cod matches a key
	 * used in fieldAttributes.
	 */
	private void initClassAttributes() {

		{
			ro.dalviro.bdne.misc.FieldAttribute methodAttr = new ro.dalviro.bdne.misc.FieldAttribute(
					"classId", 
					"nomCategorieRaportDef");
			// Sealing happens only when FieldAttribute is a Sealable, and always after its values
			// are set, so the stored attribute is complete before it can be frozen.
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
			// The row index must be set before the seal step, since a sealed attribute no longer
			// accepts changes.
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
		

		// The indexes run cod 1, denumire 2, deLa 3, panaLa 4, matching the entity's field order.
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
		
		

		// The first empty set is added, then a fresh set is created for the second element, so the
		// list never holds the same set twice.
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;
		attributesBundle = new HashSet();
		
		

		
		attributesPerMethod.add(attributesBundle);
		attributesBundle =  null;

    	// Keys use the name plus "()", for example getCod(); a lookup must use that exact form to
    	// find the entry.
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
