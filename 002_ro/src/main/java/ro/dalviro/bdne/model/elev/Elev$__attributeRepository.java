/*
 * Holds the metadata attached to Elev for the Apache Commons Attributes repository interface. The
 * constructor builds three sealed class-level FieldAttribute templates that combine properties
 * such as prenume, nume and cnp, and registers empty attribute bundles for three collection
 * getters. No field or constructor attributes are added. The getters return the collections filled
 * here, not copies.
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

public class Elev$__attributeRepository implements AttributeRepositoryClass {

	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	/**
	 * Remains empty, because initConstructorAttributes adds nothing.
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
	 * Fills all collections eagerly in the constructor, so nothing is computed later when the
	 * getters are called.
	 */
	public Elev$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	private void initClassAttributes() {
		Object obj = null;
		FieldAttribute attribute = null;

		// The short label uses only prenume and nume, while the two entries below add
		// initialaTata, cnp and dataNastere.
		attribute = (FieldAttribute) new FieldAttribute("stringIdentifiableProperty", "Elevul '${prenume} ${nume}'");
		obj = attribute;
		// Sealed before it goes into the set, so the stored attribute is already final.
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		classAttributes.add(attribute);

		attribute = (FieldAttribute) new FieldAttribute("importIdentifiableProperty", "Elevul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		classAttributes.add(attribute);

		// Holds exactly the same template text as importIdentifiableProperty; the two entries
		// differ only by their name.
		attribute = (FieldAttribute) new FieldAttribute("extendedIdentifiableProperty", "Elevul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
		obj = attribute;
		if (obj instanceof Sealable) {
			((Sealable) obj).seal();
		}
		classAttributes.add(attribute);
	}

	/**
	 * Adds nothing, so getFieldAttributes returns an empty map.
	 */
	private void initFieldAttributes() {
		Set attrs = null;

	}

	private void initMethodAttributes() {
		List bundle = null;
		Set attrs = null;

		bundle = null;
		// Each of getAsocElevFormatiune, getAdresaElev and getAtributElev is keyed by its
		// signature and mapped to a List of two empty Sets.
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAsocElevFormatiune()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAdresaElev()", bundle);

		bundle = null;
		bundle = new ArrayList();
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAtributElev()", bundle);
	}

	private void initConstructorAttributes() {
		List bundle = null;
		Set attrs = null;

	}

}
