package ro.dalviro.bdne.model.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

/**
 * attribute repository for DialogInformation, found by Commons Attributes
 * through its class name
 */
public class DialogInformation$__attributeRepository implements
		AttributeRepositoryClass {

	/**
	 * set holding class level attributes
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * map of fields attributes: fieldName --> bag of attributes associated with
	 * a field bag of attributes :: set of FieldAttribute
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * map of methods attributes: signature of the method --> list of attribute
	 * sets List of attribute sets :: set of FieldAttribute
	 */
	private final Map methodAttributes = new HashMap();

	/**
	 * map of constructors attributes signature of the constructor --> list of
	 * attribute sets List of attribute sets :: set of FieldAttribute
	 */
	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method fills only its own collection, so the call order does not matter. All four
	 * are filled before any getter can run.
	 */
	public DialogInformation$__attributeRepository() {
		super();

		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * @return the classAttributes.
	 */
	public Set getClassAttributes() {
		// These getters hand out the live collections, not copies, so callers can change what
		// later lookups see.
		return classAttributes;
	}

	/**
	 * @return the fieldAttributes.
	 */
	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	/**
	 * @return the constructorAttributes.
	 */
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	/**
	 * @return the methodAttributes.
	 */
	public Map getMethodAttributes() {
		return methodAttributes;
	}

	/**
	 * initialize class level properties
	 */
	private void initClassAttributes() {
		FieldAttribute uniqueAttr = new FieldAttribute("uniqueField",
				"dialogId");
		// Sealing makes the attribute read-only once registered. The instanceof check keeps this
		// compiling and running even if FieldAttribute does not implement Sealable.
		if (uniqueAttr instanceof Sealable)
			((Sealable) uniqueAttr).seal();
		classAttributes.add(uniqueAttr);
    }

	/**
	 * initialize field level properties
	 */
	private void initFieldAttributes() {
		// Only dialogName, dialogId and dialogGroup get field entries; lookups for
		// idDialogInformation find nothing.
		Set attrs = null;

		attrs = new HashSet();

        FieldAttribute nameFilterable = new FieldAttribute("isFilterable",
                "true");
        // Row indexes are 1 for dialogName, 2 for dialogId and 3 for dialogGroup. Both attributes
        // of one field share the same index, so keep them in step when adding or moving a field.
        nameFilterable.setRowIndex("1");
        if (nameFilterable instanceof Sealable)
            ((Sealable) nameFilterable).seal();
        attrs.add(nameFilterable);

        FieldAttribute nameTableable = new FieldAttribute("isTableable",
                "true");
        nameTableable.setRowIndex("1");
        if (nameTableable instanceof Sealable)
            ((Sealable) nameTableable).seal();
        attrs.add(nameTableable);
		// Keys must match the field names in DialogInformation exactly. Each field gets a fresh
		// set, so no two fields share one.
		fieldAttributes.put("dialogName", attrs);
		attrs = null;
		attrs = new HashSet();

        FieldAttribute idFilterable = new FieldAttribute("isFilterable", "true");
        idFilterable.setRowIndex("2");
        if (idFilterable instanceof Sealable)
            ((Sealable) idFilterable).seal();
        attrs.add(idFilterable);

        FieldAttribute idTableable = new FieldAttribute("isTableable", "true");
        idTableable.setRowIndex("2");
        if (idTableable instanceof Sealable)
            ((Sealable) idTableable).seal();
        attrs.add(idTableable);
        fieldAttributes.put("dialogId", attrs);
		attrs = null;

        attrs = new HashSet();

        FieldAttribute groupFilterable = new FieldAttribute("isFilterable",
                "true");
        groupFilterable.setRowIndex("3");
        if (groupFilterable instanceof Sealable)
            ((Sealable) groupFilterable).seal();
        attrs.add(groupFilterable);

        FieldAttribute groupTableable = new FieldAttribute("isTableable",
                "true");
        groupTableable.setRowIndex("3");
        if (groupTableable instanceof Sealable)
            ((Sealable) groupTableable).seal();
        attrs.add(groupTableable);
        fieldAttributes.put("dialogGroup", attrs);
		attrs = null;
    }

	/**
	 * initialize attributes for methods
	 */
	private void initMethodAttributes() {
		Set attrs = null;

		List bundle = null;

		// Every getter gets a list of two empty sets, so it is listed but carries no attributes.
		// Keys are method signatures with parentheses, as in "getDialogName()".
		bundle = new ArrayList();
		// first set of attributes
		attrs = new HashSet();
		// put this in the bundle
		bundle.add(attrs);

		// second set of attributes
		attrs = null;
		attrs = new HashSet();
		// put here in the bundle
		bundle.add(attrs);
		attrs = null;
		// put the entire bundle of method attributes in the map
		methodAttributes.put("getIdDialogInformation()",
				bundle);

		bundle = null;

		bundle = new ArrayList();
		// first set of attributes
		attrs = new HashSet();
		// put this in the bundle
		bundle.add(attrs);

		// second set of attributes
		attrs = null;
		attrs = new HashSet();
		// put here in the bundle
		bundle.add(attrs);
		attrs = null;
		// put the entire bundle of method attributes in the map
		methodAttributes.put("getDialogName()", bundle);

		bundle = null;

		bundle = new ArrayList();
		// first set of attributes
		attrs = new HashSet();
		// put this in the bundle
		bundle.add(attrs);

		// second set of attributes
		attrs = null;
		attrs = new HashSet();
		// put here in the bundle
		bundle.add(attrs);
		attrs = null;
		// put the entire bundle of method attributes in the map
		methodAttributes.put("getDialogId()", bundle);

		bundle = null;

		bundle = new ArrayList();
		// first set of attributes
		attrs = new HashSet();
		// put this in the bundle
		bundle.add(attrs);

		// second set of attributes
		attrs = null;
		attrs = new HashSet();
		// put here in the bundle
		bundle.add(attrs);
		attrs = null;
		// put the entire bundle of method attributes in the map
		methodAttributes.put("getDialogGroup()", bundle);
		
		bundle = null;

    }

	/**
	 * initialize attributes for constructors
	 */
	private void initConstructorAttributes() {
		// No constructor entries are added, so the constructor map always stays empty.
		Set attrs = null;

		List bundle = null;

		// here enter attributes for the constructors of the class
	}
}
