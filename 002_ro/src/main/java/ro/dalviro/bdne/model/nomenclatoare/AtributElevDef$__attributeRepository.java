/*
 * Builds, once per instance, the metadata that a Commons Attributes lookup reads for
 * AtributElevDef: class-level attributes, per-field attribute sets and per-method attribute
 * bundles. The constructor fills four final collections through four private init methods. Each
 * method writes only to its own collection, and the getters hand back those same collection
 * objects rather than copies. Each FieldAttribute is sealed before it is stored if it implements
 * Sealable. Field entries carry a row index from 1 to 7 across the seven described fields, and
 * only cod is marked unique, matching the class-level uniqueField entry.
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

public class AtributElevDef$__attributeRepository implements AttributeRepositoryClass
{
	/**
	 * Holds the two class-level FieldAttribute entries, classId and uniqueField; as a HashSet it
	 * drops any entry that FieldAttribute equality treats as a duplicate.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Maps a field name to a Set of FieldAttribute; only seven of the entity's fields get an
	 * entry, so a lookup for idNomenclator, order or the two Set-valued fields returns null from
	 * this map.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Maps a method signature string such as getCod() to a List of two empty Sets; every getter
	 * listed has this same shape.
	 */
	private final Map methodAttributes = new HashMap();

	/**
	 * Receives no entries, so getConstructorAttributes always returns an empty map.
	 */
	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init call writes to a different collection, so their order does not change the result;
	 * the final fields are already initialised before this body runs.
	 */
	public AtributElevDef$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Returns the live set itself, so additions made by one caller are seen by every later caller
	 * of this repository instance.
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
		FieldAttribute _attr;
		Object _oattr;
		// FieldAttribute serves here as a plain name/value pair; the second class attribute names
		// cod as the unique field, which the unique attribute on cod repeats at field level.
		_attr = new FieldAttribute("classId", "nomAtributElevDef");
		_oattr = (Object) _attr;
		// The instanceof check guards the seal call, so a FieldAttribute that does not implement
		// Sealable is stored as it is.
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		classAttributes.add(_attr);
		_attr = new FieldAttribute("uniqueField", "cod");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		classAttributes.add(_attr);
	}

	private void initFieldAttributes() {
		Set attrs = null;
		FieldAttribute _attr;
		Object _oattr;
		// Each field gets a fresh HashSet; reusing one would make several map entries share and
		// accumulate the same attributes.
		attrs = new HashSet();
		// Row index 1 on both the tableable and filterable flags gives cod the first position;
		// each following field takes the next number, up to 7 for areValImplicita.
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("1");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("1");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		// Only cod receives unique, and no row index is set on it.
		_attr = new FieldAttribute("unique", "true");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		fieldAttributes.put("cod", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("2");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("2");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		fieldAttributes.put("nume", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("3");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("3");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		fieldAttributes.put("tip", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("4");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("4");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		// interval takes row 4 and verificare row 5, the reverse of their declaration order in
		// AtributElevDef, so position follows these indices rather than field order.
		fieldAttributes.put("interval", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("5");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("5");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		fieldAttributes.put("verificare", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("6");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("6");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		fieldAttributes.put("permiteListaValori", attrs);
		attrs = null;
		attrs = new HashSet();
		_attr = new FieldAttribute("isTableable", "true");
		((FieldAttribute)_attr).setRowIndex("7");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		_attr = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)_attr).setRowIndex("7");
		_oattr = (Object) _attr;
		if (_oattr instanceof Sealable) {
			((Sealable) _oattr).seal();
		}
		attrs.add(_attr);
		// areValImplicita closes the sequence at row 7; a new described field would need row 8 and
		// a new set of its own.
		fieldAttributes.put("areValImplicita", attrs);
		attrs = null;
	}

	private void initMethodAttributes() {
		List bundle = null;
		Set attrs = null;
		// Each bundle is an ArrayList holding two separate empty HashSets, so both list slots
		// exist even though no attribute is declared on any getter.
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// Keys include the parentheses, so a lookup must use the exact signature text
		// getIdNomenclator() rather than the bare name.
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
		methodAttributes.put("getNume()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getTip()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getVerificare()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getInterval()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getPermiteListaValori()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAreValImplicita()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getValoareDefElev()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAtributElev()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// getOrder() is the last of eleven getter entries; getIdEntitate, the setters and
		// compareTo have no key here.
		methodAttributes.put("getOrder()", bundle);
		bundle = null;
	}

	private void initConstructorAttributes() {
		List bundle = null;
		Set attrs = null;
	}
}
