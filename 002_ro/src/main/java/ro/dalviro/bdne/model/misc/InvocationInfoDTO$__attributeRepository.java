/*
 * Supplies Commons Attributes metadata for InvocationInfoDTO. The constructor fills four
 * collections once, and the getters hand those same collections to whatever reads the repository.
 * Only field-level attributes are filled in. Each of five fields gets a one-element set holding a
 * FieldAttribute named isTableable with value true, plus a property path and a row index from 1 to
 * 5. The class, method and constructor collections stay empty.
 */
package ro.dalviro.bdne.model.misc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class InvocationInfoDTO$__attributeRepository implements
		AttributeRepositoryClass {
	private final Set classAttributes = new HashSet();

	/**
	 * Keys are field names, and each value is a Set of attribute objects. Only initFieldAttributes
	 * puts entries here.
	 */
	private final Map fieldAttributes = new HashMap();

	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * Default constructor. Initializes attributes.
	 */
	public InvocationInfoDTO$__attributeRepository() {
		// Each init method touches only its own collection, so the order of these four calls does
		// not change the result.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * @return Set the set of class-level Attribute objects for
	 *         InvocationInfoDTO
	 */
	public Set getClassAttributes() {
		// Returns the stored instance itself rather than a copy, so a change made by one caller is
		// seen by every later caller.
		return classAttributes;
	}

	/**
	 * @return Map the map of field names to set of field-level Attribute
	 *         objects for InvocationInfoDTO
	 */
	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	/**
	 * @return Map the map of constructor signatures to set of constructor-level
	 *         Attribute objects for InvocationInfoDTO
	 */
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	/**
	 * @return Map the map of method signatures to set of method-level Attribute
	 *         objects for InvocationInfoDTO
	 */
	public Map getMethodAttributes() {
		return methodAttributes;
	}

	private void initClassAttributes() {
	}

	private void initFieldAttributes() {
		Set attrs = null;
		FieldAttribute attr = null;

		attrs = new HashSet();
		attr = new FieldAttribute("isTableable", "true");
		// The property path names the value to read for this field. Here it is the field itself,
		// but the principal entry below uses a nested path.
		attr.setPropertyPath("invocationTime");
		// The row index is kept as a string. The five entries use "1" to "5", which fixes their
		// relative order.
		attr.setRowIndex("1");
		{
			// The attribute is sealed before it goes into the shared set, so it is frozen before
			// any reader can reach it.
			Object next = attr;
			if (next instanceof Sealable) {
				((Sealable) next).seal();
			}
			attrs.add(next);
		}
		fieldAttributes.put("invocationTime", attrs);

		attrs = null;
		attrs = new HashSet();
		attr = new FieldAttribute("isTableable", "true");
		// The map key stays "principal", but the path reaches into the principal's name property,
		// so a reader gets the name rather than the Principal object.
		attr.setPropertyPath("principal.name");
		attr.setRowIndex("2");
		{
			Object next = attr;
			if (next instanceof Sealable) {
				((Sealable) next).seal();
			}
			attrs.add(next);
		}
		fieldAttributes.put("principal", attrs);

		attrs = null;
		attrs = new HashSet();
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("historySize");
		attr.setRowIndex("3");
		{
			Object next = attr;
			if (next instanceof Sealable) {
				((Sealable) next).seal();
			}
			attrs.add(next);
		}
		fieldAttributes.put("historySize", attrs);

		attrs = null;
		attrs = new HashSet();
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("serialID");
		attr.setRowIndex("4");
		{
			Object next = attr;
			if (next instanceof Sealable) {
				((Sealable) next).seal();
			}
			attrs.add(next);
		}
		fieldAttributes.put("serialID", attrs);

		attrs = null;
		attrs = new HashSet();
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("hostInfo");
		attr.setRowIndex("5");
		{
			Object next = attr;
			if (next instanceof Sealable) {
				((Sealable) next).seal();
			}
			attrs.add(next);
		}
		fieldAttributes.put("hostInfo", attrs);

		attrs = null;
	}

	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;

	}

	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;

	}

}
