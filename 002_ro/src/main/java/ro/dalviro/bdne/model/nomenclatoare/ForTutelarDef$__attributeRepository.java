/*
 * Supplies Apache Commons Attributes with the attribute metadata for ForTutelarDef through the
 * "$__attributeRepository" naming convention. The constructor builds four collections and fills
 * them through the private init methods. The getters then return those same instances. At class
 * level it records a classId and marks "cod" as uniqueField. Four fields each get an isFilterable
 * and isTableable pair with a row index, five getters map to empty attribute sets, and
 * constructors get nothing.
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

public class ForTutelarDef$__attributeRepository implements AttributeRepositoryClass {

	private final Set classAttributes;
	/**
	 * Keyed by field name. Only cod, denumire, deLa and panaLa get entries; idNomenclator has
	 * none.
	 */
	private final Map fieldAttributes;
	private final Map constructorAttributes;
	/**
	 * Keyed by the getter name with "()" appended.
	 */
	private final Map methodAttributes;

    public ForTutelarDef$__attributeRepository() {
		classAttributes    = new HashSet();
		fieldAttributes    = new HashMap();
		methodAttributes   = new HashMap();
		constructorAttributes = new HashMap();
		// Each init method writes into its own collection, which must already exist, so the
		// collections are created first.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	public Set getClassAttributes() {
		return classAttributes;
	}

	/**
	 * Returns the live map, not a copy, so callers share one mutable instance.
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
		Object attr;
		
		
		// Sealing happens only if the runtime object implements Sealable, since attr is declared
		// as Object.
		attr = new FieldAttribute("classId", "nomForTutelarDef");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		classAttributes.add(attr);
		
		
		attr = new FieldAttribute("uniqueField", "cod");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		classAttributes.add(attr);
		
		
		
	}

	/**
	 * Row indexes run 1 to 4 in the order cod, denumire, deLa, panaLa. Because there is no
	 * descriere field, deLa takes 3 here and panaLa takes 4.
	 */
	private void initFieldAttributes() {
		Object attr;
		Set attrs = null;
		
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("1");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("1");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("cod", attrs);
		
		// Clearing the local reference leaves the stored set in the map.
		attrs=null;
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("2");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("2");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("denumire", attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("3");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("3");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("deLa", attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("4");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("4");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("panaLa", attrs);
		
		attrs=null;
		
	}

	/**
	 * Each of the five getters gets a List of two new empty HashSets, so it has an entry but
	 * carries no attributes.
	 */
	private void initMethodAttributes() {
		List bundle;
		Set attrs = null;
		
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getIdNomenclator()", bundle);
		
		bundle=null;
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getCod()", bundle);
		
		bundle=null;
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getDenumire()", bundle);
		
		bundle=null;
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getDeLa()", bundle);
		
		bundle=null;
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getPanaLa()", bundle);
		
		bundle=null;
		
	}

	/**
	 * Adds no entries, leaving the constructor map empty.
	 */
	private void initConstructorAttributes() {
		List bundle;
		Set attrs = null;
		
	}

  }
