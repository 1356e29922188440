/*
 * Builds the attribute metadata for SpecializareMeseriiDef through the Apache Commons Attributes
 * AttributeRepositoryClass contract. The constructor runs four private init methods, each filling
 * one final collection, and the getters then expose those collections directly. The class entries
 * give a classId and mark cod as the unique field. Each of five fields gets filter and table flags
 * tied to a row index. Each of six getter signatures maps to a bundle of empty sets.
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

public class SpecializareMeseriiDef$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Set of class-level FieldAttribute objects, holding two entries after construction.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name. Each value is a Set holding the isFilterable and isTableable
     * attributes.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method signature string. Each value is a List of two empty Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Returned as an empty map, since initConstructorAttributes puts nothing into it.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * The order of the init calls does not matter, because no init method reads another method's
     * collection.
     */
    public SpecializareMeseriiDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * The set itself is handed out, so outside changes to it are visible in later calls.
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
		Set classAttributes0 = classAttributes;
		FieldAttribute attr = null;

		// The attribute is sealed only when FieldAttribute turns out to be Sealable at runtime.
		// Casting through Object lets that instanceof test compile regardless of FieldAttribute's
		// declared supertypes.
		attr = new FieldAttribute("classId", "nomSpecializareMeseriiDef"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); classAttributes0.add(attr);
		
		// Marks cod, the entity's code field, as the unique field.
		attr = new FieldAttribute("uniqueField", "cod"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); classAttributes0.add(attr);
	}

	private void initFieldAttributes() {
		Map fieldAttributes0 = fieldAttributes;
		Set attrs = null;
		FieldAttribute attr = null;

		// Both flags of one field share a row index. Here durata takes index 3, so deLa and panaLa
		// move to 4 and 5.
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable", "true"); attr.setRowIndex("1"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		attr = new FieldAttribute("isTableable", "true"); attr.setRowIndex("1"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		
		// Clearing attrs after storing it means each following field must build a new set, so no
		// set is reused across fields.
		fieldAttributes0.put("cod", attrs); attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable", "true"); attr.setRowIndex("2"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		attr = new FieldAttribute("isTableable", "true"); attr.setRowIndex("2"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		
		fieldAttributes0.put("denumire", attrs); attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable", "true"); attr.setRowIndex("3"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		attr = new FieldAttribute("isTableable", "true"); attr.setRowIndex("3"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		
		// The durata entry is the one that the SpecializareCadreDidDef repository does not have.
		fieldAttributes0.put("durata", attrs); attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable", "true"); attr.setRowIndex("4"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		attr = new FieldAttribute("isTableable", "true"); attr.setRowIndex("4"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		
		fieldAttributes0.put("deLa", attrs); attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable", "true"); attr.setRowIndex("5"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		attr = new FieldAttribute("isTableable", "true"); attr.setRowIndex("5"); if ((Object) attr instanceof Sealable) ((Sealable) (Object) attr).seal(); attrs.add(attr);
		
		fieldAttributes0.put("panaLa", attrs); attrs = null;
	}

	/**
	 * Every bundle contains two empty sets, so each getter has an entry that carries no
	 * attributes.
	 */
	private void initMethodAttributes() {
		Map methodAttributes0 = methodAttributes;
		Set attrs = null;
		List bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		// getIdNomenclator has a method entry but no field entry in initFieldAttributes, so the id
		// is not flagged as filterable or tableable.
		methodAttributes0.put("getIdNomenclator()", bundle); bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		methodAttributes0.put("getCod()", bundle); bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		methodAttributes0.put("getDenumire()", bundle); bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		methodAttributes0.put("getDurata()", bundle); bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		methodAttributes0.put("getDeLa()", bundle); bundle = null;

		bundle = new ArrayList();
		attrs = new HashSet(); bundle.add(attrs); attrs = null;

		attrs = new HashSet(); bundle.add(attrs); attrs = null;
		
		methodAttributes0.put("getPanaLa()", bundle); bundle = null;
	}

	/**
	 * Declares locals that are never used, so no constructor metadata is recorded.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}
}
