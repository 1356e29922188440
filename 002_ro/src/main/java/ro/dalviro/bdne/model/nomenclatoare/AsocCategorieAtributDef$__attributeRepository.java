/*
 * Builds the Commons Attributes metadata for the AsocCategorieAtributDef entity at construction
 * time and exposes it through the four AttributeRepositoryClass getters. The class entry is a
 * display template. The field entry marks four sub-properties of atributUnitate as table columns
 * and filters, each with a row position. Each getter listed gets an entry with no attributes.
 * Every attribute is created, configured, sealed if it supports sealing, and then stored, and all
 * four getters hand out the live collections.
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

public class AsocCategorieAtributDef$__attributeRepository implements AttributeRepositoryClass{

	/**
	 * Instance field initializers run before this body, so the four final collections declared
	 * below already exist here. Each init method fills only its own collection, so the order of
	 * these calls has no effect on the result.
	 */
	public AsocCategorieAtributDef$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	/**
	 * The getters return these live collections, not copies, so anything a caller adds or removes
	 * is seen by every later reader.
	 */
	private final Set classAttributes = new HashSet();
    public Set getClassAttributes() {
        return classAttributes;
    }

	/**
	 * Keyed by field name; only "atributUnitate" receives an entry.
	 */
	private final Map fieldAttributes = new HashMap();
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

	private final Map constructorAttributes = new HashMap();
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	/**
	 * Keyed by getter signature text such as "getVerificare()", and each value is a List of Sets.
	 */
	private final Map methodAttributes = new HashMap();
	public Map getMethodAttributes() {
		return methodAttributes;
	}
	
	private void initClassAttributes(){
        // The value is a template whose ${...} parts name property paths on atributUnitate and
        // categorieUnitate; it is stored as plain text and not expanded here.
        FieldAttribute attrInstance = new FieldAttribute("stringIdentifiableProperty", "Atributul '${atributUnitate.denumire}' asociat Categoriei '${categorieUnitate.denumire}'");
        Object sealCandidate = attrInstance;
        // The instanceof guard calls seal() only if FieldAttribute implements Sealable, so any
        // setter call must come before this point, as in the blocks below.
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        classAttributes.add(attrInstance);
	}
		
	private void initFieldAttributes(){
	Set attrs = null;
	// One set gathers all eight attributes of the single field atributUnitate. They differ by name
	// and propertyPath, so a reader picks a column or filter by its propertyPath rather than by
	// the map key.
	attrs = new HashSet();
    {
        // Each sub-property gets an isTableable and an isFilterable attribute with the same path
        // and row index; the string indexes "1" to "4" order the columns as cod, denumire, tip,
        // interval.
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setPropertyPath("atributUnitate.cod");
        attrInstance.setRowIndex("1");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        attrInstance.setPropertyPath("atributUnitate.cod");
        attrInstance.setRowIndex("1");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setPropertyPath("atributUnitate.denumire");
        attrInstance.setRowIndex("2");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        attrInstance.setPropertyPath("atributUnitate.denumire");
        attrInstance.setRowIndex("2");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setPropertyPath("atributUnitate.tip");
        attrInstance.setRowIndex("3");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        attrInstance.setPropertyPath("atributUnitate.tip");
        attrInstance.setRowIndex("3");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setPropertyPath("atributUnitate.interval");
        attrInstance.setRowIndex("4");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        attrInstance.setPropertyPath("atributUnitate.interval");
        attrInstance.setRowIndex("4");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
	fieldAttributes.put("atributUnitate", (Set)attrs);
	attrs=null;
	}
		
	private void initMethodAttributes(){
	// Each getter key gets a fresh ArrayList holding two new, empty HashSets. A lookup for any of
	// the eight getters below finds an entry without attributes, while a getter not listed finds
	// no key.
	Set attrs = null;
	List bundle = null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	// Keys keep the empty parentheses, so lookups must use the same "name()" form.
	methodAttributes.put("getIdNomenclator()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getListaValori()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getVerificare()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getAreValoareImplicita()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getValoareImplicita()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getCategorieUnitate()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	// This getter gets empty sets even though the field atributUnitate carries eight attributes,
	// because method and field entries are kept apart.
	methodAttributes.put("getAtributUnitate()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getFelUnitate()", (List)bundle);
	bundle=null;
		}
		
	/**
	 * Declares two locals and stores nothing, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes(){
		Set attrs = null;
		List bundle = null;
	
	}
}
