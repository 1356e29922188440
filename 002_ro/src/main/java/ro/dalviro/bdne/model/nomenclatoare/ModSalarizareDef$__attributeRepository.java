/*
 * Builds the attribute metadata for ModSalarizareDef inside the constructor and exposes it through
 * the four getters. Class-level name/value pairs go into a set. Field attributes go into sets
 * keyed by field name. Getter entries go into lists keyed by a signature string. The constructor
 * map stays empty. Each FieldAttribute gets its row index, is sealed when possible and is then
 * stored, and no code here changes the collections after the constructor returns.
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
public class ModSalarizareDef$__attributeRepository implements AttributeRepositoryClass {
	/**
	 * Raw collections match the untyped AttributeRepositoryClass getters, which return these same
	 * instances, so a caller that edits one changes what every later caller sees.
	 */
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method writes only its own collection, so the call order here does not change the
	 * result.
	 */
	public ModSalarizareDef$__attributeRepository() {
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
		// FieldAttribute also serves as a class-level name/value pair: classId carries the
		// identifier, and uniqueField names cod, the same key used in the field map.
		FieldAttribute attr = new FieldAttribute("classId", "nomModSalarizareDef");
		Object candidate = (Object) (attr);
		// Sealing runs only when FieldAttribute implements Sealable, so this code compiles and
		// runs either way.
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

		// The row index is set before the seal step, because a sealed attribute is meant to reject
		// further changes.
		FieldAttribute attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("1");
		Object candidate = (Object) (attr);
		if (candidate instanceof Sealable) {
			((Sealable) candidate).seal();
		}
		attrs.add(attr);

		// cod, denumire and deLa each get an isTableable and an isFilterable attribute that share
		// one row index: 1, 2 and 3 in that order.
		FieldAttribute attr1 = new FieldAttribute("isFilterable", "true");
		attr1.setRowIndex("1");
		Object candidate1 = (Object) (attr1);
		if (candidate1 instanceof Sealable) {
			((Sealable) candidate1).seal();
		}
		attrs.add(attr1);

		fieldAttributes.put("cod", attrs);

		// A new set is built for every field, so no two map entries share a set.
		attrs = null;

		attrs = new HashSet();

		FieldAttribute attr2 = new FieldAttribute("isTableable", "true");
		attr2.setRowIndex("2");
		Object candidate2 = (Object) (attr2);
		if (candidate2 instanceof Sealable) {
			((Sealable) candidate2).seal();
		}
		attrs.add(attr2);

		FieldAttribute attr3 = new FieldAttribute("isFilterable", "true");
		attr3.setRowIndex("2");
		Object candidate3 = (Object) (attr3);
		if (candidate3 instanceof Sealable) {
			((Sealable) candidate3).seal();
		}
		attrs.add(attr3);

		fieldAttributes.put("denumire", attrs);

		attrs = null;

		attrs = new HashSet();

		FieldAttribute attr4 = new FieldAttribute("isTableable", "true");
		attr4.setRowIndex("3");
		Object candidate4 = (Object) (attr4);
		if (candidate4 instanceof Sealable) {
			((Sealable) candidate4).seal();
		}
		attrs.add(attr4);

		FieldAttribute attr5 = new FieldAttribute("isFilterable", "true");
		attr5.setRowIndex("3");
		Object candidate5 = (Object) (attr5);
		if (candidate5 instanceof Sealable) {
			((Sealable) candidate5).seal();
		}
		attrs.add(attr5);

		fieldAttributes.put("deLa", attrs);

		attrs = null;

		attrs = new HashSet();

		// panaLa gets only isTableable, at row index 4, so it is the one field with no
		// isFilterable entry.
		FieldAttribute attr6 = new FieldAttribute("isTableable", "true");
		attr6.setRowIndex("4");
		Object candidate6 = (Object) (attr6);
		if (candidate6 instanceof Sealable) {
			((Sealable) candidate6).seal();
		}
		attrs.add(attr6);

		fieldAttributes.put("panaLa", attrs);

		attrs = null;

	}

	/**
	 * Registers each getter under its signature string, for example getCod(), with a list of two
	 * empty sets, so the method is known to the repository but carries no attributes.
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
		// getIdNomenclator() has an entry here, but idNomenclator has none in the field map, so
		// that field carries no field attributes.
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
	 * Declares locals but adds nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;

	}
}
