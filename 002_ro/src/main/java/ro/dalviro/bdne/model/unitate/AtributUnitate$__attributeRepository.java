/*
 * Holds the attribute metadata of AtributUnitate, built once in the constructor into four
 * collections that the getters hand out unchanged. The class attributes carry three text
 * templates: one names the attribute and its unit, and two name the attribute with its value and
 * validity interval. The field attributes map four field names to pairs of isTableable and
 * isFilterable markers, each pointing at a property path and a row index. The method attributes
 * register nine getters with empty sets, and no constructor attributes are declared.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

public class AtributUnitate$__attributeRepository implements AttributeRepositoryClass {
	
	/** The class attributes for this class */
	private final Set classAttributes;
	
	/** The method attributes for this class */
	private final Map methodAttributes;
	
	/** The field attributes for this class */
	private final Map fieldAttributes;
	
	/** The constructor attributes for this class */
	private final Map constructorAttributes;
	
	/**
	 * Construct a repository for class attributes
	 */
	public AtributUnitate$__attributeRepository() {
		// All four collections are created first because the init methods only add to them. Each
		// init method fills its own collection, so they could run in any order.
		classAttributes = new HashSet();
		fieldAttributes = new HashMap();
		methodAttributes = new HashMap();
		constructorAttributes = new HashMap();
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	
	/**
	 * Callers get the repository's own set, not a copy, so any change they make persists in this
	 * instance.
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
		
		// DEFINED IN: class
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object classAttrObj = new FieldAttribute("stringIdentifiableProperty", "Atributul '${atributUnitate.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
		// The object is sealed only when FieldAttribute implements the library's Sealable
		// interface. The string template uses only the attribute's name and the unit's short name,
		// so two values of one attribute on one unit yield the same text.
		if(classAttrObj instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)classAttrObj).seal();
		classAttributes.add( classAttrObj );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object classAttrObj1 = new FieldAttribute("importIdentifiableProperty", "Atributul '${atributUnitate.denumire}:${valoare} valabil [${deLa}-${panaLa}]'");
		// The import and extended keys share one template. It is built from the attribute name,
		// the stored value and the deLa and panaLa bounds, and leaves the unit out.
		if(classAttrObj1 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)classAttrObj1).seal();
		classAttributes.add( classAttrObj1 );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object classAttrObj2 = new FieldAttribute("extendedIdentifiableProperty", "Atributul '${atributUnitate.denumire}:${valoare} valabil [${deLa}-${panaLa}]'");
		if(classAttrObj2 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)classAttrObj2).seal();
		classAttributes.add( classAttrObj2 );
		
	}
	
	private void initFieldAttributes() {
		Set attrs = null;
		// Each field gets a fresh set. Reusing the previous set after it has been put in the map
		// would add the next field's markers to that field as well.
		attrs = new HashSet();
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj9 = new FieldAttribute("isTableable", "true");
		((FieldAttribute)fieldAttrObj9).setPropertyPath("valoareAfisata");
		((FieldAttribute)fieldAttrObj9).setRowIndex("2");
		// The "valoare" field points its markers at the valoareAfisata property rather than at
		// valoare itself. A table or filter therefore shows the formatted value, which for
		// interval attributes is "min - max".
		if(fieldAttrObj9 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj9).seal();
		attrs.add( fieldAttrObj9 );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj10 = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)fieldAttrObj10).setPropertyPath("valoareAfisata");
		((FieldAttribute)fieldAttrObj10).setRowIndex("2");
		if(fieldAttrObj10 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj10).seal();
		attrs.add( fieldAttrObj10 );
		
		// The map keys are field names, while the property path inside each marker may differ from
		// the key, as it does here.
		fieldAttributes.put( "valoare", attrs );
		attrs = null;
		attrs = new HashSet();
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj87 = new FieldAttribute("isTableable", "true");
		((FieldAttribute)fieldAttrObj87).setPropertyPath("deLa");
		((FieldAttribute)fieldAttrObj87).setRowIndex("5");
		// Both markers of one field carry the same row index. The indices set across fields are 1
		// for atributUnitate, 2 for valoare, 5 for deLa and 6 for panaLa.
		if(fieldAttrObj87 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj87).seal();
		attrs.add( fieldAttrObj87 );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj88 = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)fieldAttrObj88).setPropertyPath("deLa");
		((FieldAttribute)fieldAttrObj88).setRowIndex("5");
		if(fieldAttrObj88 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj88).seal();
		attrs.add( fieldAttrObj88 );
		
		fieldAttributes.put( "deLa", attrs );
		attrs = null;
		attrs = new HashSet();
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj91 = new FieldAttribute("isTableable", "true");
		((FieldAttribute)fieldAttrObj91).setPropertyPath("panaLa");
		((FieldAttribute)fieldAttrObj91).setRowIndex("6");
		if(fieldAttrObj91 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj91).seal();
		attrs.add( fieldAttrObj91 );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj92 = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)fieldAttrObj92).setPropertyPath("panaLa");
		((FieldAttribute)fieldAttrObj92).setRowIndex("6");
		if(fieldAttrObj92 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj92).seal();
		attrs.add( fieldAttrObj92 );
		
		fieldAttributes.put( "panaLa", attrs );
		attrs = null;
		attrs = new HashSet();
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj107 = new FieldAttribute("isTableable", "true");
		((FieldAttribute)fieldAttrObj107).setPropertyPath("atributUnitate.denumire");
		((FieldAttribute)fieldAttrObj107).setRowIndex("1");
		// atributUnitate is marked through the nested path atributUnitate.denumire, so the
		// definition's name is what gets shown and filtered.
		if(fieldAttrObj107 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj107).seal();
		attrs.add( fieldAttrObj107 );
		
		// ATTR: ro.dalviro.bdne.misc.FieldAttribute
		Object fieldAttrObj108 = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)fieldAttrObj108).setPropertyPath("atributUnitate.denumire");
		((FieldAttribute)fieldAttrObj108).setRowIndex("1");
		if(fieldAttrObj108 instanceof org.apache.commons.attributes.Sealable )
			((org.apache.commons.attributes.Sealable)fieldAttrObj108).seal();
		attrs.add( fieldAttrObj108 );
		
		// Fields without an entry here, such as valoareMaxima and arhiva, have no key in the map
		// at all.
		fieldAttributes.put( "atributUnitate", attrs );
		attrs = null;
		
	} // -- end init fields --
	
	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;
		
		// METHOD: getIdAtributUnitate
		
		bundle = new ArrayList();
		// Each getter maps, under its name plus "()", to a list of two empty sets, which registers
		// it without attributes.
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getIdAtributUnitate()", bundle );
		bundle = null;
		
		// METHOD: getValoare
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getValoare()", bundle );
		bundle = null;
		
		// METHOD: getValoareMaxima
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getValoareMaxima()", bundle );
		bundle = null;
		
		// METHOD: getValoareImplicita
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getValoareImplicita()", bundle );
		bundle = null;
		
		// METHOD: getDeLa
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getDeLa()", bundle );
		bundle = null;
		
		// METHOD: getPanaLa
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getPanaLa()", bundle );
		bundle = null;
		
		// METHOD: getArhiva
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getArhiva()", bundle );
		bundle = null;
		
		// METHOD: getUnitateInvatamantCore
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getUnitateInvatamantCore()", bundle );
		bundle = null;
		
		// METHOD: getAtributUnitate
		
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);    attrs = null;
		
		methodAttributes.put( "getAtributUnitate()", bundle );
		bundle = null;
		
	} // -- end init methods --
	
	private void initConstructorAttributes() {
		// No constructor attributes are declared, so that map stays empty.
		Set attrs = null;
		List bundle = null;
		
	}
	
}
