/*
 * Supplies fixed attribute metadata for DetaliiUnitate through the commons-attributes
 * AttributeRepositoryClass interface. Class-level attributes go in a set, field attributes in a
 * map keyed by field name, and method attributes in a map keyed by signature text. The constructor
 * fills every collection once, and the getters return those same live collections, not copies.
 * Each attribute is sealed when it implements Sealable, and only after its setters have run, then
 * stored.
 */
package ro.dalviro.bdne.model.hs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class DetaliiUnitate$__attributeRepository
	implements AttributeRepositoryClass {
	/**
	 * Ends up holding four entries: one FieldAttribute tagging the class id and three
	 * IdentifierAttribute instances.
	 */
	private final Set classAttributes = new HashSet();
	/**
	 * Field name to set of attributes; only "observatii" gets an entry.
	 */
	private final Map fieldAttributes = new HashMap();
	/**
	 * Signature text such as "getObservatii()" to a list of attribute sets.
	 */
	private final Map methodAttributes = new HashMap();
	/**
	 * No entries are ever added, so this stays empty.
	 */
	private final Map constructorAttributes = new HashMap();

	public DetaliiUnitate$__attributeRepository() {
		super();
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

	/**
	 * Gives the same property-path string to all three identifier kinds (string, import,
	 * extended), each kept as its own attribute instance in the set.
	 */
	private void initClassAttributes() {
		FieldAttribute _attr = null;
		Object _oattr = null;
		IdentifierAttribute _attr0 = null;
		Object _oattr0 = null;
		IdentifierAttribute _attr1 = null;
		Object _oattr1 = null;
		IdentifierAttribute _attr2 = null;
		Object _oattr2 = null;

		_attr = new FieldAttribute(
				"classId",
				"hsDetaliiUnitate");

		_oattr = _attr;

		// Sealing comes after the setters, so the attribute is fully configured before it is
		// locked.
		if (_oattr instanceof org.apache.commons.attributes.Sealable)
			((org.apache.commons.attributes.Sealable) _oattr).seal();

		classAttributes.add(_attr);

		_attr0 = new IdentifierAttribute();

		// Two dotted property paths separated by ';': the unit's short name and the
		// operating-state definition's name.
		_attr0.setStringIdentifiableProperties(
				"unitateInvatamant.denumireScurta;stareFunctionareDef.denumire");

		_oattr0 = _attr0;

		if (_oattr0 instanceof org.apache.commons.attributes.Sealable)
			((org.apache.commons.attributes.Sealable) _oattr0).seal();

		classAttributes.add(_attr0);

		_attr1 = new IdentifierAttribute();

		_attr1.setImportIdentifiableProperties(
				"unitateInvatamant.denumireScurta;stareFunctionareDef.denumire");

		_oattr1 = _attr1;

		if (_oattr1 instanceof org.apache.commons.attributes.Sealable)
			((org.apache.commons.attributes.Sealable) _oattr1).seal();

		classAttributes.add(_attr1);

		_attr2 = new IdentifierAttribute();

		_attr2.setExtendedIdentifiableProperties(
				"unitateInvatamant.denumireScurta;stareFunctionareDef.denumire");

		_oattr2 = _attr2;

		if (_oattr2 instanceof org.apache.commons.attributes.Sealable)
			((org.apache.commons.attributes.Sealable) _oattr2).seal();

		classAttributes.add(_attr2);
	}

	private void initFieldAttributes() {
		Set attrs = null;
		FieldAttribute _attr = null;
		Object _oattr = null;
		attrs = new HashSet();

		// Marks the field as not tableable, with row index "2"; both values are passed as strings.
		_attr = new FieldAttribute(
				"isTableable",
				"false");

		_attr.setRowIndex(
				"2");

		_oattr = _attr;

		if (_oattr instanceof org.apache.commons.attributes.Sealable)
			((org.apache.commons.attributes.Sealable) _oattr).seal();

		attrs.add(_attr);

		fieldAttributes.put("observatii", attrs);

		attrs = null;
	}

	/**
	 * Records the three getters with a bundle of two empty sets each, so they are listed but carry
	 * no attributes.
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

		methodAttributes.put("getIdDetaliuUnitate()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		methodAttributes.put("getUnitateInvatamant()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;
		attrs = new HashSet();

		bundle.add(attrs);

		attrs = null;

		methodAttributes.put("getObservatii()", bundle);

		bundle = null;
	}

	/**
	 * Declares locals but adds nothing, leaving constructorAttributes empty.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}
}
