/*
 * Supplies Apache Commons Attributes with the attribute metadata for FelUnitateDef, which the
 * library finds through the "$__attributeRepository" suffix on the class name. The constructor
 * creates four collections, fills them through the private init methods, and the four getters hand
 * out those same collections. At class level it records a classId and a uniqueField. Six
 * properties each get an isFilterable and isTableable pair tagged with a row index. Eight getters
 * are registered with empty attribute sets, and the constructor map stays empty.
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

public class FelUnitateDef$__attributeRepository implements AttributeRepositoryClass {

	/**
	 * Holds the class-level FieldAttribute objects, read through getClassAttributes.
	 */
	private final Set classAttributes;
	/**
	 * Maps a field name to a Set of its attributes. Fields with no key, such as idNomenclator and
	 * asocCategorieAtribut, have no field attributes here.
	 */
	private final Map fieldAttributes;
	private final Map constructorAttributes;
	/**
	 * Maps a method signature string such as "getCod()" to a List of attribute Sets.
	 */
	private final Map methodAttributes;

    public FelUnitateDef$__attributeRepository() {
		classAttributes    = new HashSet();
		fieldAttributes    = new HashMap();
		methodAttributes   = new HashMap();
		constructorAttributes = new HashMap();
		// The collections must exist before these calls because each init method adds into them.
		// Each init method writes to a different collection, so their order among themselves does
		// not change the result.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Returns the live set, not a copy, so a caller that adds or removes entries changes what
	 * every later caller sees.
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
		Object attr;
		
		
		// attr is typed Object, so seal is called only when the runtime object implements
		// Sealable. Otherwise the attribute is added unsealed.
		attr = new FieldAttribute("classId", "nomFelUnitateDef");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		classAttributes.add(attr);
		
		
		// The value "cod" matches the name of the cod field, which also gets row index 1 below.
		attr = new FieldAttribute("uniqueField", "cod");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		classAttributes.add(attr);
		
		
		
	}

	/**
	 * Creates a new HashSet for each field so no two fields share a set. Both attributes in a set
	 * carry the same row index, which rises by one per field in the order cod, denumire,
	 * descriere, unitateSuperioara, deLa, panaLa, giving 1 to 6.
	 */
	private void initFieldAttributes() {
		Object attr;
		Set attrs = null;
		
		
		attrs = new HashSet();
				
		
		// The row index is given as a String and is set before the seal call, so it is already in
		// place when the attribute is sealed.
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("1");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("1");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("cod", attrs);
		
		// Nulling attrs drops only the local reference; the map still holds the set under "cod".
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
		
		
		fieldAttributes.put("descriere", attrs);
		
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
		
		
		// The Boolean property gets the same pair as the text fields, with row index 4.
		fieldAttributes.put("unitateSuperioara", attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("5");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("5");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("deLa", attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attr).setRowIndex("6");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attr).setRowIndex("6");
		if (attr instanceof Sealable) ((Sealable)attr).seal();
		
		attrs.add(attr);
		
		
		fieldAttributes.put("panaLa", attrs);
		
		attrs=null;
		
	}

	/**
	 * Each key is a getter name followed by "()", since all of these getters take no arguments.
	 * Each key maps to a List of two new empty HashSets, so a lookup finds an entry but no
	 * attributes.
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
		
		
		methodAttributes.put("getDescriere()", bundle);
		
		bundle=null;
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		methodAttributes.put("getUnitateSuperioara()", bundle);
		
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
		
		bundle = new ArrayList();
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		attrs = new HashSet();
				
		bundle.add(attrs);
		
		attrs=null;
		
		
		// getAsocCategorieAtribut() has a method entry even though asocCategorieAtribut has no
		// field entry above.
		methodAttributes.put("getAsocCategorieAtribut()", bundle);
		
		bundle=null;
		
	}

	/**
	 * Adds nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		List bundle;
		Set attrs = null;
		
	}

  }
