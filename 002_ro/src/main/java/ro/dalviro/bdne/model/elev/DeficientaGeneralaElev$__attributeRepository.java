/*
 * Holds the metadata attached to DeficientaGeneralaElev and exposes it through the Apache Commons
 * Attributes repository interface. The constructor fills the collections once: two class-level
 * FieldAttribute entries whose values are templates naming properties such as
 * tipDeficienta.denumire and elevCore.nume, field entries keyed by field name, and method entries
 * keyed by getter signature. Each attribute is sealed, when it is Sealable, before it is stored.
 * The getters hand out the very collections the constructor filled, not copies.
 */
package ro.dalviro.bdne.model.elev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class DeficientaGeneralaElev$__attributeRepository implements AttributeRepositoryClass {

	private final Set classAttributes = new HashSet();
	/**
	 * Maps a field name to the Set of attributes on that field; a field with no attributes has no
	 * key at all.
	 */
	private final Map fieldAttributes = new HashMap();
	/**
	 * Maps a method signature string such as getDeLa() to a List of attribute Sets.
	 */
	private final Map methodAttributes = new HashMap();
	/**
	 * Stays empty, because initConstructorAttributes adds nothing.
	 */
	private final Map constructorAttributes = new HashMap();

	/** @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes() */
	public Set getClassAttributes() {
		return classAttributes;
	}

	/** @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes() */
	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	/** @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes() */
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	/** @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes() */
	public Map getMethodAttributes() {
		return methodAttributes;
	}

	/**
	 * Fills every collection eagerly, so all maps are complete before any getter can run; each
	 * init method writes to its own collection, so their order does not change the result.
	 */
	public DeficientaGeneralaElev$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	private void initClassAttributes() {
		Object obj = null;
		FieldAttribute attribute = null;

		// The value is a template whose ${...} placeholders use dotted paths, reaching through
		// tipDeficienta and elevCore to their own properties.
		attribute = (FieldAttribute) new FieldAttribute("stringIdentifiableProperty", "Deficienta de tip '${tipDeficienta.denumire}' a Elevului '${elevCore.prenume} ${elevCore.nume}'");
		obj = attribute;
		// Sealing comes before insertion, so the stored attribute is already in its final state;
		// an attribute that is not Sealable is stored as it is.
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		classAttributes.add(attribute);

		// Same template text as the stringIdentifiableProperty entry above, registered under a
		// second name.
		attribute = (FieldAttribute) new FieldAttribute("importIdentifiableProperty", "Deficienta de tip '${tipDeficienta.denumire}' a Elevului '${elevCore.prenume} ${elevCore.nume}'");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		classAttributes.add(attribute);
	}

	private void initFieldAttributes() {
		Object obj = null;
		FieldAttribute attribute = null;
		Set attrs = null;

		attrs = null;
		// Each field gets a fresh Set, so no two fields share one; the attribute is configured
		// before the seal call, since a sealed attribute is not meant to change afterwards.
		attrs = new HashSet();
		attribute = (FieldAttribute) new FieldAttribute("isTableable", "true");
		// The path points one level deeper than the field itself, to the denumire of the
		// referenced nivelDeficienta.
		attribute.setPropertyPath("nivelDeficienta.denumire");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		attrs.add(attribute);
		fieldAttributes.put("nivelDeficienta", attrs);

		attrs = null;
		attrs = new HashSet();
		attribute = (FieldAttribute) new FieldAttribute("isTableable", "true");
		attribute.setPropertyPath("tipDeficienta.denumire");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		attrs.add(attribute);
		fieldAttributes.put("tipDeficienta", attrs);

		attrs = null;
		attrs = new HashSet();
		attribute = (FieldAttribute) new FieldAttribute("isTableable", "true");
		// deLa and panaLa carry a row index, the strings 3 and 4, instead of a property path.
		attribute.setRowIndex("3");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		attrs.add(attribute);
		fieldAttributes.put("deLa", attrs);

		attrs = null;
		attrs = new HashSet();
		attribute = (FieldAttribute) new FieldAttribute("isTableable", "true");
		attribute.setRowIndex("4");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		attrs.add(attribute);
		fieldAttributes.put("panaLa", attrs);
	}

	private void initMethodAttributes() {
		List bundle = null;
		Set attrs = null;

		bundle = null;
		// Each getter listed here gets a List of two empty Sets, so it has an entry in the map
		// even though it carries no attributes.
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// The key is the method name followed by its parameter list, which is empty for these
		// getters.
		methodAttributes.put("getIdDeficientaElev()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getArhiva()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getElevCore()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getNivelDeficienta()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getTipDeficienta()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getDeLa()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getPanaLa()", bundle);
	}

	/**
	 * Declares locals but adds nothing, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes() {
		List bundle = null;
		Set attrs = null;

	}

}
