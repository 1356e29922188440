package ro.dalviro.bdne.model.nomenclatoare.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

/** This class is used to hold the commons-attributes for the
  * ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere class.
  */
public class CodDescriere$__attributeRepository implements AttributeRepositoryClass {
	/** A Set of class-level attributes.
	  *
	  */
	private final Set classAttributes = new HashSet();

	/** A Map of field attributes.
	  *
	  */
	private final Map fieldAttributes = new HashMap();

	/** A Map of method attributes.
	  *
	  */
	private final Map methodAttributes = new HashMap();

	/** A Map of constructor attributes.
	  *
	  */
	private final Map constructorAttributes = new HashMap();

	/** Creates a new object.
	  *
	  */
	public CodDescriere$__attributeRepository() {
		// Fill in the data structures.
		initClassAttributes();
		// Each init method fills only its own collection, so their order does not matter.
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	} // end constructor

	/** {@inheritDoc} */
	public Set getClassAttributes() {
		// Returns the same set each time; the constructor fills it once.
		return classAttributes;
	}

	/** {@inheritDoc} */
	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	/** {@inheritDoc} */
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	/** {@inheritDoc} */
	public Map getMethodAttributes() {
		return methodAttributes;
	}

	private void initClassAttributes() {
	} // end initClassAttributes()

	private void initFieldAttributes() {
		Set attrs = null;

	} // end initFieldAttributes()

	/**
	 * Each bundle is a list of sets: the first holds the method's own attributes, the second those
	 * of its return value.
	 */
	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet();

		{
			// Marks getCod as unique, matching the attribute declared on CodDescriere.getCod.
			FieldAttribute attr = new FieldAttribute("unique", "true");
			Object oattr = attr;
			// Sealing makes the attribute read-only before it is stored.
			if (oattr instanceof Sealable) {
				((Sealable) oattr).seal();
			}
			attrs.add(attr);
		}
		bundle.add(attrs);
		attrs = null;

		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;

		// Keys are the method name plus its parameter list, empty here for a getter.
		methodAttributes.put("getCod()", bundle);
		bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;

		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;

		// getOrder is still registered, with two empty sets, so lookups for it find a bundle.
		methodAttributes.put("getOrder()", bundle);
		bundle = null;

	} // end initMethodAttributes()

	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;

	} // end initConstructorAttributes()
} // end class
