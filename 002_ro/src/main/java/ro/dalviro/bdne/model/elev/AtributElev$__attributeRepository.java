/*
 * Builds, once per instance, the attribute metadata that Commons Attributes reads for AtributElev:
 * three identification templates for the class, table and filter flags for four fields, and empty
 * attribute bundles for eight getters. The constructor runs four init methods, and each one writes
 * only its own collection, so their order does not change the result. The four getters then hand
 * out those same collections. Each FieldAttribute is sealed before it is stored, when it
 * implements Sealable. Field attributes point at properties of AtributElev, such as
 * valoareAfisata, and at the nume property reached through atributElev.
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
* Attribute repository class for model object AtributElev.
*/
public class AtributElev$__attributeRepository implements AttributeRepositoryClass {
	
	/**
	 * Holds the three identification templates added by initClassAttributes.
	 */
	private final Set classAttributes = new HashSet();
	
	/**
	 * Maps a field name to the set of FieldAttribute entries for that field. Only deLa, panaLa,
	 * valoare and atributElev get entries, so a lookup for any other field finds no key.
	 */
	private final Map fieldAttributes = new HashMap();
	
	/**
	 * Maps a getter signature, written with empty parentheses as in "getDeLa()", to a list of
	 * attribute sets.
	 */
	private final Map methodAttributes = new HashMap();
	
	private final Map constructorAttributes = new HashMap();
	
	public AtributElev$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	
	/**
	 * Returns the collections themselves, not copies, so a caller that changes one changes what
	 * every later caller sees.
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
	
	/**
	 * Registers three templates whose ${...} placeholders name properties of AtributElev and of
	 * its elev and atributElev links. The import and extended templates have identical text, and
	 * both add valoare and the deLa to panaLa window to what the string template shows.
	 */
	private void initClassAttributes() {
		FieldAttribute attr = new FieldAttribute("stringIdentifiableProperty", "Atributul \'${atributElev.nume}\' al Elevului \'${elev.prenume} ${elev.nume}\'");
		// Seals only when the attribute implements Sealable; otherwise it is stored as is.
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);
		attr = new FieldAttribute("importIdentifiableProperty", "Atributul \'${atributElev.nume}:${valoare} valabil [${deLa}-${panaLa}]\' al Elevului \'${elev.cnp} ${elev.nume} ${elev.initialaTata} ${elev.prenume}\'");
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);
		attr = new FieldAttribute("extendedIdentifiableProperty", "Atributul \'${atributElev.nume}:${valoare} valabil [${deLa}-${panaLa}]\' al Elevului \'${elev.cnp} ${elev.nume} ${elev.initialaTata} ${elev.prenume}\'");
		if( attr instanceof Sealable ) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);
	}
	
	/**
	 * Each of the four fields gets an isTableable and an isFilterable attribute with the same row
	 * index and, where one is set, the same property path. The row indexes place atributElev at 1,
	 * valoare at 2, deLa at 3 and panaLa at 4.
	 */
	private void initFieldAttributes() {
		Set attrs = null;
		// isTableable and isFilterable for deLa
			attrs = new HashSet();
				FieldAttribute attr = new FieldAttribute("isTableable", "true");
				attr.setRowIndex("3");
				if( attr instanceof Sealable ) {
					((Sealable) attr).seal();
				}
				attrs.add(attr);
				attr = new FieldAttribute("isFilterable", "true");
				attr.setRowIndex("3");
				if( attr instanceof Sealable ) {
					((Sealable) attr).seal();
				}
				attrs.add(attr);
			fieldAttributes.put("deLa", attrs);
			attrs = null;
		// isTableable and isFilterable for panaLa
			attrs = new HashSet();
				FieldAttribute attr1 = new FieldAttribute("isTableable", "true");
				attr1.setRowIndex("4");
				if( attr1 instanceof Sealable ) {
					((Sealable) attr1).seal();
				}
				attrs.add(attr1);
				FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");
				attr2.setRowIndex("4");
				if( attr2 instanceof Sealable ) {
					((Sealable) attr2).seal();
				}
				attrs.add(attr2);
			fieldAttributes.put("panaLa", attrs);
			attrs = null;
		// isTableable and isFilterable for valoare
			attrs = new HashSet();
				FieldAttribute attr7 = new FieldAttribute("isTableable", "true");
				// Points the column and the filter at the valoareAfisata getter instead of the raw
				// valoare string, so an interval shows as "min - max".
				attr7.setPropertyPath("valoareAfisata");
				attr7.setRowIndex("2");
				if( attr7 instanceof Sealable ) {
					((Sealable) attr7).seal();
				}
				attrs.add(attr7);
				FieldAttribute attr8 = new FieldAttribute("isFilterable", "true");
				attr8.setPropertyPath("valoareAfisata");
				attr8.setRowIndex("2");
				if( attr8 instanceof Sealable ) {
					((Sealable) attr8).seal();
				}
				attrs.add(attr8);
			fieldAttributes.put("valoare", attrs);
			attrs = null;
		// isTableable and isFilterable for atributElev
			attrs = new HashSet();
				FieldAttribute attr11 = new FieldAttribute("isTableable", "true");
				// Uses the nume property reached through the atributElev link rather than the
				// linked object itself.
				attr11.setPropertyPath("atributElev.nume");
				attr11.setRowIndex("1");
				if( attr11 instanceof Sealable ) {
					((Sealable) attr11).seal();
				}
				attrs.add(attr11);
				FieldAttribute attr12 = new FieldAttribute("isFilterable", "true");
				attr12.setPropertyPath("atributElev.nume");
				attr12.setRowIndex("1");
				if( attr12 instanceof Sealable ) {
					((Sealable) attr12).seal();
				}
				attrs.add(attr12);
			fieldAttributes.put("atributElev", attrs);
			attrs = null;
	}
	
	/**
	 * Each getter gets a list of two empty sets. In Commons Attributes the first set holds the
	 * method's own attributes and the second those of its return value; a method with parameters
	 * would need one more set per parameter.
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
		methodAttributes.put("getIdAtributElev()", bundle);
		bundle = null;
		bundle = new ArrayList();
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
		methodAttributes.put("getDeLa()", bundle);
		bundle = null;
		bundle = new ArrayList();
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
		methodAttributes.put("getPanaLa()", bundle);
		bundle = null;
		bundle = new ArrayList();
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
		methodAttributes.put("getValoare()", bundle);
		bundle = null;
		bundle = new ArrayList();
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
		methodAttributes.put("getValoareMaxima()", bundle);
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
		methodAttributes.put("getElev()", bundle);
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
	}
	
	/**
	 * Registers nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}

}
