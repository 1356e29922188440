/*
 * Builds the attribute metadata for NationalitateDef inside the constructor and serves it through
 * the four getters. Class-level name/value pairs go into a set. Each field's attributes go into a
 * set keyed by field name. Each getter gets a list keyed by its signature string. The constructor
 * map is left empty. Every FieldAttribute receives its row index first, is sealed when the type
 * allows it and is then stored, and nothing in this class modifies the collections once
 * construction ends.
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

// Name is looked up by Commons Attributes as <Class>$__attributeRepository
public class NationalitateDef$__attributeRepository implements
		AttributeRepositoryClass {
	/**
	 * These raw collections are returned as-is by the getters, not copied, so changes made by one
	 * caller are visible to all others.
	 */
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	/**
	 * The init methods touch disjoint collections, so reordering these calls leaves the resulting
	 * metadata unchanged.
	 */
	public NationalitateDef$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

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
		// Class-level pairs: classId holds the identifier value, and uniqueField points at cod,
		// which is also a key in the field map below.
		FieldAttribute attr = new FieldAttribute("classId", "nomNationalitateDef");
		Object candidate = (Object) (attr);
		// The instanceof guard makes sealing conditional on FieldAttribute implementing Sealable.
		if (candidate instanceof Sealable) {
			((Sealable) candidate).seal();
		}
		classAttributes.add(attr);

		FieldAttribute attr1 = new FieldAttribute("uniqueField", "cod");
		Object candidate1 = (Object) (attr1);
		if (candidate1 instanceof Sealable) {
			((Sealable) candidate1).seal();
		}
		classAttributes.add(attr1);

	}

	private void initFieldAttributes() {
		Set attrs = null;

		attrs = new HashSet();

		// setRowIndex must come before the seal step, since a sealed attribute is meant to refuse
		// later modification.
		FieldAttribute attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("1");
		Object candidate = (Object) (attr);
		if (candidate instanceof Sealable) {
			((Sealable) candidate).seal();
		}
		attrs.add(attr);

		FieldAttribute attr1 = new FieldAttribute("isTableable", "true");
		attr1.setRowIndex("1");
		Object candidate1 = (Object) (attr1);
		if (candidate1 instanceof Sealable) {
			((Sealable) candidate1).seal();
		}
		attrs.add(attr1);

		// Each of the four fields gets both isFilterable and isTableable with the same row index:
		// cod 1, denumire 2, deLa 3, panaLa 4.
		fieldAttributes.put("cod", attrs);

		// Reassigning attrs to a new set per field keeps every map entry backed by its own set.
		attrs = null;

		attrs = new HashSet();

		FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");
		attr2.setRowIndex("2");
		Object candidate2 = (Object) (attr2);
		if (candidate2 instanceof Sealable) {
			((Sealable) candidate2).seal();
		}
		attrs.add(attr2);

		FieldAttribute attr3 = new FieldAttribute("isTableable", "true");
		attr3.setRowIndex("2");
		Object candidate3 = (Object) (attr3);
		if (candidate3 instanceof Sealable) {
			((Sealable) candidate3).seal();
		}
		attrs.add(attr3);

		fieldAttributes.put("denumire", attrs);

		attrs = null;

		attrs = new HashSet();

		FieldAttribute attr4 = new FieldAttribute("isFilterable", "true");
		attr4.setRowIndex("3");
		Object candidate4 = (Object) (attr4);
		if (candidate4 instanceof Sealable) {
			((Sealable) candidate4).seal();
		}
		attrs.add(attr4);

		FieldAttribute attr5 = new FieldAttribute("isTableable", "true");
		attr5.setRowIndex("3");
		Object candidate5 = (Object) (attr5);
		if (candidate5 instanceof Sealable) {
			((Sealable) candidate5).seal();
		}
		attrs.add(attr5);

		fieldAttributes.put("deLa", attrs);

		attrs = null;

		attrs = new HashSet();

		FieldAttribute attr6 = new FieldAttribute("isFilterable", "true");
		attr6.setRowIndex("4");
		Object candidate6 = (Object) (attr6);
		if (candidate6 instanceof Sealable) {
			((Sealable) candidate6).seal();
		}
		attrs.add(attr6);

		FieldAttribute attr7 = new FieldAttribute("isTableable", "true");
		attr7.setRowIndex("4");
		Object candidate7 = (Object) (attr7);
		if (candidate7 instanceof Sealable) {
			((Sealable) candidate7).seal();
		}
		attrs.add(attr7);

		// Unlike the salary-mode repository, panaLa here also receives isFilterable, so all four
		// fields are both filterable and tableable.
		fieldAttributes.put("panaLa", attrs);

		attrs = null;

	}

	/**
	 * Each getter, keyed as for example getDenumire(), maps to a list of two empty sets, so it is
	 * registered but has no attributes attached.
	 */
	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;

		bundle = new ArrayList();

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		// There is no idNomenclator key in the field map, so the identifier appears only here,
		// through its getter entry, and carries no field attributes.
		methodAttributes.put("getIdNomenclator()", bundle);
		bundle = null;

		bundle = new ArrayList();

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		methodAttributes.put("getCod()", bundle);
		bundle = null;

		bundle = new ArrayList();

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		methodAttributes.put("getDenumire()", bundle);
		bundle = null;

		bundle = new ArrayList();

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		methodAttributes.put("getDeLa()", bundle);
		bundle = null;

		bundle = new ArrayList();

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		methodAttributes.put("getPanaLa()", bundle);
		bundle = null;

	}

	/**
	 * The locals are declared but nothing is added, so getConstructorAttributes always returns an
	 * empty map.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;

	}
}
