/*
 * Builds the Commons Attributes metadata for DeficientaElev: two identification templates for the
 * class, table flags for two fields and empty attribute bundles for five getters. The constructor
 * runs four init methods, and each fills only its own collection. The getters return those
 * collections as they are, not copies. Each FieldAttribute is sealed before it is stored, when it
 * implements Sealable.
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

/**
* Attribute repository class for model object DeficientaElev.
*/
public class DeficientaElev$__attributeRepository implements AttributeRepositoryClass {
	
	private final Set classAttributes = new HashSet();
	
	private final Map fieldAttributes = new HashMap();
	
	private final Map methodAttributes = new HashMap();
	
	private final Map constructorAttributes = new HashMap();
	
	public DeficientaElev$__attributeRepository() {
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
	 * The string and import templates share one text, built from tipDeficienta.denumire and from
	 * elev.prenume and elev.nume reached through asocElevFormatiune. No
	 * extendedIdentifiableProperty is registered here.
	 */
	private void initClassAttributes() {
		FieldAttribute attr = new FieldAttribute("stringIdentifiableProperty", "Deficienta de tip \'${tipDeficienta.denumire}\' a Elevului \'${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}\'");
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);
		attr = new FieldAttribute("importIdentifiableProperty", "Deficienta de tip \'${tipDeficienta.denumire}\' a Elevului \'${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}\'");
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);

	}
	
	/**
	 * Registers only isTableable, with a property path and no row index, so these fields get no
	 * isFilterable entry and no column order from this repository.
	 */
	private void initFieldAttributes() {
		Set attrs = null;
		// isTableable for nivelDeficienta.denumire
		attrs = new HashSet();
		FieldAttribute attr = new FieldAttribute("isTableable", "true");
		// Shows the denumire of the linked NivelDeficientaDef rather than the object itself.
		attr.setPropertyPath("nivelDeficienta.denumire");
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		attrs.add(attr);
		fieldAttributes.put("nivelDeficienta", attrs);
		attrs = null;
		// isTableable for tipDeficienta.denumire
		attrs = new HashSet();
		FieldAttribute attr1 = new FieldAttribute("isTableable", "true");
		attr1.setPropertyPath("tipDeficienta.denumire");
		if( attr1 instanceof Sealable ) {
			((Sealable) attr1).seal();
		}
		attrs.add(attr1);
		fieldAttributes.put("tipDeficienta", attrs);
		attrs = null;
	}
	
	/**
	 * Uses the same two-set layout per getter as the AtributElev repository, method attributes
	 * first and return-value attributes second, and both sets are empty.
	 */
	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;
		// each getter gets two empty attribute sets
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getIdDeficientaElev()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getArhiva()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getAsocElevFormatiune()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getNivelDeficienta()", bundle);
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getTipDeficienta()", bundle);
		bundle = null;
	}
	
	/**
	 * Adds nothing, leaving the constructor map empty.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}

}
