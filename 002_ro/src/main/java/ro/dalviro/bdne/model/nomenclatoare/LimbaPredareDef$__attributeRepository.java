/*
 * Builds the fixed attribute metadata for LimbaPredareDef, which the Apache Commons Attributes
 * library reads through AttributeRepositoryClass. The constructor runs four init methods, each
 * filling only its own collection, so their order has no effect on the outcome. The class level
 * names the class id and the unique field. Four properties are flagged filterable and tableable
 * with a row index each, and every getter is registered with no attributes. The collections are
 * complete once the constructor returns.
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

public class LimbaPredareDef$__attributeRepository implements AttributeRepositoryClass {

	/**
	 * Holds the two class-level FieldAttribute objects: classId "nomLimbaPredareDef" and
	 * uniqueField "cod".
	 */
	private final Set classAttributes = new HashSet();
	/**
	 * Maps a property name such as "denumire" to the set of FieldAttribute objects for that
	 * property.
	 */
	private final Map fieldAttributes = new HashMap();
	/**
	 * Maps a getter signature such as "getDenumire()" to a list of attribute sets.
	 */
	private final Map methodAttributes = new HashMap();
	/**
	 * Stays empty, because initConstructorAttributes adds nothing to it.
	 */
	private final Map constructorAttributes = new HashMap();

	public LimbaPredareDef$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Returns the internal set itself, so a caller that changes it alters what every later call on
	 * this instance sees.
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
		{
			// Each class attribute is built, sealed only when FieldAttribute implements Sealable,
			// and then added to the set.
			Object obj = new FieldAttribute("classId", "nomLimbaPredareDef");
			if (obj instanceof Sealable) {
				((Sealable) obj).seal();
			}
			classAttributes.add(obj);
		}
		{
			Object obj = new FieldAttribute("uniqueField", "cod");
			if (obj instanceof Sealable) {
				((Sealable) obj).seal();
			}
			classAttributes.add(obj);
		}
	}

	/**
	 * Fills a separate set for each property with isFilterable and isTableable, both "true", both
	 * carrying the same row index. The indexes run in property order: cod 1, denumire 2, deLa 3,
	 * panaLa 4. idNomenclator is not listed.
	 */
	private void initFieldAttributes() {
		Set attrSet = null;
		Object attr = null;
		attrSet = new HashSet();
		//-------------- field cod--------------------------------------------------------
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute) attr).setRowIndex("1");
		// setRowIndex runs before this check, so the index is already set by the time the
		// attribute is sealed.
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		//-------------- field cod--------------------------------------------------------
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute) attr).setRowIndex("1");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		fieldAttributes.put("cod", attrSet);
		attrSet = null;
		// A new set starts for each property; reusing the old one would make both keys share the
		// same attributes.
		attrSet = new HashSet();
		//-------------- field denumire--------------------------------------------------------
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute) attr).setRowIndex("2");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		//-------------- field denumire--------------------------------------------------------
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute) attr).setRowIndex("2");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		fieldAttributes.put("denumire", attrSet);
		attrSet = null;
		attrSet = new HashSet();
		//-------------- field deLa--------------------------------------------------------
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute) attr).setRowIndex("3");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		//-------------- field deLa--------------------------------------------------------
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute) attr).setRowIndex("3");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		fieldAttributes.put("deLa", attrSet);
		attrSet = null;
		attrSet = new HashSet();
		//-------------- field panaLa--------------------------------------------------------
		attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute) attr).setRowIndex("4");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		//-------------- field panaLa--------------------------------------------------------
		attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute) attr).setRowIndex("4");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		attrSet.add(attr);
		fieldAttributes.put("panaLa", attrSet);
		attrSet = null;
	}

	/**
	 * Registers the five getters of LimbaPredareDef, each mapped to a list of two empty sets. A
	 * lookup for these methods finds an entry but no attributes, and setters are not registered.
	 */
	private void initMethodAttributes() {
		Set attrSet = null;
		List attrBundle = null;
		//-------------- method getIdNomenclator()-------------------------------------------------
		attrBundle = new ArrayList();
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// Each key is the method name plus "()", the same form used for all five getters.
		methodAttributes.put("getIdNomenclator()", attrBundle);
		attrBundle = null;
		//-------------- method getCod()-------------------------------------------------
		attrBundle = new ArrayList();
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		methodAttributes.put("getCod()", attrBundle);
		attrBundle = null;
		//-------------- method getDenumire()-------------------------------------------------
		attrBundle = new ArrayList();
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		methodAttributes.put("getDenumire()", attrBundle);
		attrBundle = null;
		//-------------- method getDeLa()-------------------------------------------------
		attrBundle = new ArrayList();
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		methodAttributes.put("getDeLa()", attrBundle);
		attrBundle = null;
		//-------------- method getPanaLa()-------------------------------------------------
		attrBundle = new ArrayList();
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		methodAttributes.put("getPanaLa()", attrBundle);
		attrBundle = null;
	}

	/**
	 * Adds nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		Set attrSet = null;
		List attrBundle = null;
	}
}
