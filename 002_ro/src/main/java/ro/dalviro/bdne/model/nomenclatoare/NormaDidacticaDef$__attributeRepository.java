/*
 * Builds, once per instance, the Commons Attributes metadata for NormaDidacticaDef. It holds a
 * class id and cod as the unique field. Each of the five data fields gets isFilterable and
 * isTableable flags with matching row indices, and the six getters get empty bundles. The
 * constructor allocates the four collections before filling them through the init methods. The
 * getters then return those same collections, not copies.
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

/** Commons Attributes repository for NormaDidacticaDef. */
public class NormaDidacticaDef$__attributeRepository implements AttributeRepositoryClass {
	/** set of class attributes. */
	private final Set classAttributes;

	/** mapping(<string(fieldName) :set(attributes)>). */
	private final Map fieldAttributes;

	/** mapping(<string(methodSignature) :list(set(attributes))>). */
	private final Map methodAttributes;

	/** mapping(<string(constructor arguments) :list(set(attributes))>). */
	private final Map constructorAttributes;

	/** Default constructor; fills in all attribute maps. */
	public NormaDidacticaDef$__attributeRepository() {

		// Allocation has to come first, because the init methods below add directly into these
		// final collections.
		this.classAttributes = new HashSet();
		this.fieldAttributes = new HashMap();
		this.methodAttributes = new HashMap();
		this.constructorAttributes = new HashMap();

		// Each init method touches only its own collection, so swapping their order changes
		// nothing.
		this.initClassAttributes();
		this.initMethodAttributes();
		this.initFieldAttributes();
		this.initConstructorAttributes();
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
	 */
	public Set getClassAttributes() {
		// Returns the live set, so a caller's change affects every later lookup on this
		// repository.
		return this.classAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
	 */
	public Map getFieldAttributes() {
		return this.fieldAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes()
	 */
	public Map getConstructorAttributes() {
		return this.constructorAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
	 */
	public Map getMethodAttributes() {
		return this.methodAttributes;
	}

	// Initializers
	/** Registers the class-level attributes. */
	private void initClassAttributes() {
		// The class id value differs per bean, and nomNormaDidacticaDef is this class's key.
		// Sealing happens only if FieldAttribute implements Sealable.
		FieldAttribute classIdAttribute = new FieldAttribute("classId", "nomNormaDidacticaDef");
		if (classIdAttribute instanceof Sealable) {
			((Sealable)classIdAttribute).seal();
		}
		this.classAttributes.add(classIdAttribute);

		// Names cod as the unique field, as the study-level repository does. equals and hashCode
		// of the bean still compare only idNomenclator.
		FieldAttribute uniqueFieldAttribute = new FieldAttribute("uniqueField", "cod"); //$NON-NLS-1$
		if (uniqueFieldAttribute instanceof Sealable) {
			((Sealable)uniqueFieldAttribute).seal();
		}
		this.classAttributes.add(uniqueFieldAttribute);
	}

	/** Registers the field attributes. */
	private void initFieldAttributes() {
		// A new set is made for every field, so each map value is independent.
		Set attrs = null;

		attrs = new HashSet();
		// Row indices run in field order with numarOre inserted second: cod 1, numarOre 2,
		// denumire 3, deLa 4, panaLa 5. Adding a field in the middle means renumbering the fields
		// after it.
		FieldAttribute codFilterable = new FieldAttribute("isFilterable", "true");
		// The index is set before seal, because sealing is meant to freeze the attribute against
		// later changes.
		codFilterable.setRowIndex("1");
		if (codFilterable instanceof Sealable) {
			((Sealable)codFilterable).seal();
		}
		attrs.add(codFilterable);
		FieldAttribute codTableable = new FieldAttribute("isTableable", "true");
		codTableable.setRowIndex("1");
		if (codTableable instanceof Sealable) {
			((Sealable)codTableable).seal();
		}
		attrs.add(codTableable);
		// The field-map key is the plain field name, without the "()" suffix used for method keys.
		this.fieldAttributes.put("cod", attrs); //$NON-NLS-1$
		attrs = null;

		attrs = new HashSet();
		FieldAttribute numarOreFilterable = new FieldAttribute("isFilterable", "true");
		numarOreFilterable.setRowIndex("2");
		if (numarOreFilterable instanceof Sealable) {
			((Sealable)numarOreFilterable).seal();
		}
		attrs.add(numarOreFilterable);
		FieldAttribute numarOreTableable = new FieldAttribute("isTableable", "true");
		numarOreTableable.setRowIndex("2");
		if (numarOreTableable instanceof Sealable) {
			((Sealable)numarOreTableable).seal();
		}
		attrs.add(numarOreTableable);
		// numarOre is a Long in the bean but gets the same string-valued flags as the text fields.
		this.fieldAttributes.put("numarOre", attrs); //$NON-NLS-1$
		attrs = null;

		attrs = new HashSet();
		FieldAttribute denumireFilterable = new FieldAttribute("isFilterable", "true");
		denumireFilterable.setRowIndex("3");
		if (denumireFilterable instanceof Sealable) {
			((Sealable)denumireFilterable).seal();
		}
		attrs.add(denumireFilterable);
		FieldAttribute denumireTableable = new FieldAttribute("isTableable", "true");
		denumireTableable.setRowIndex("3");
		if (denumireTableable instanceof Sealable) {
			((Sealable)denumireTableable).seal();
		}
		attrs.add(denumireTableable);
		this.fieldAttributes.put("denumire", attrs); //$NON-NLS-1$
		attrs = null;

		attrs = new HashSet();
		FieldAttribute deLaFilterable = new FieldAttribute("isFilterable", "true");
		deLaFilterable.setRowIndex("4");
		if (deLaFilterable instanceof Sealable) {
			((Sealable)deLaFilterable).seal();
		}
		attrs.add(deLaFilterable);
		FieldAttribute deLaTableable = new FieldAttribute("isTableable", "true");
		deLaTableable.setRowIndex("4");
		if (deLaTableable instanceof Sealable) {
			((Sealable)deLaTableable).seal();
		}
		attrs.add(deLaTableable);
		this.fieldAttributes.put("deLa", attrs); //$NON-NLS-1$
		attrs = null;

		attrs = new HashSet();
		FieldAttribute panaLaFilterable = new FieldAttribute("isFilterable", "true");
		panaLaFilterable.setRowIndex("5");
		if (panaLaFilterable instanceof Sealable) {
			((Sealable)panaLaFilterable).seal();
		}
		attrs.add(panaLaFilterable);
		FieldAttribute panaLaTableable = new FieldAttribute("isTableable", "true");
		panaLaTableable.setRowIndex("5");
		if (panaLaTableable instanceof Sealable) {
			((Sealable)panaLaTableable).seal();
		}
		attrs.add(panaLaTableable);
		this.fieldAttributes.put("panaLa", attrs); //$NON-NLS-1$
		attrs = null;
	}

	/** Registers empty attribute sets for the getters. */
	private void initMethodAttributes() {
		// Each getter takes no parameters, so its bundle has two sets: index 0 for the method and
		// index 1 for its return value. The list would need one extra set per parameter between
		// those two.
		Set attrs = null;
		List bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// idNomenclator appears here, although it has no field entry above.
		this.methodAttributes.put("getIdNomenclator()", bundle); //$NON-NLS-1$
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributes.put("getCod()", bundle); //$NON-NLS-1$
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// Method keys take the form name plus "()", matching the no-argument getters of the bean.
		this.methodAttributes.put("getNumarOre()", bundle); //$NON-NLS-1$
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributes.put("getDenumire()", bundle); //$NON-NLS-1$
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributes.put("getDeLa()", bundle); //$NON-NLS-1$
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributes.put("getPanaLa()", bundle); //$NON-NLS-1$
		bundle = null;
	}

	/**
	 * Puts nothing into the map, so every constructor lookup gets an empty constructor-attribute
	 * map.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}

}
