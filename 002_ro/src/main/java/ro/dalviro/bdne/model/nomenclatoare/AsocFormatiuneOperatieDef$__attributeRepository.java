/*
 * Builds the Commons Attributes metadata for the AsocFormatiuneOperatieDef entity when constructed
 * and exposes it through the AttributeRepositoryClass getters. The class entry is a display
 * template naming tipOperatie and tipFormatiune. The field entries mark deLa, panaLa and
 * tipOperatie as filters and table columns, and five getters each get an entry with no attributes.
 * Attributes are configured, sealed if FieldAttribute supports sealing, and then stored in the
 * live collections the getters return.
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

public class AsocFormatiuneOperatieDef$__attributeRepository implements AttributeRepositoryClass{

	/**
	 * Field initializers have already created the final collections. Each init method writes only
	 * its own, so the order of these calls does not change the result.
	 */
	public AsocFormatiuneOperatieDef$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	private final Set classAttributes = new HashSet();
    public Set getClassAttributes() {
        return classAttributes;
    }

	private final Map fieldAttributes = new HashMap();
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

	private final Map constructorAttributes = new HashMap();
	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	private final Map methodAttributes = new HashMap();
	public Map getMethodAttributes() {
		return methodAttributes;
	}
	
	private void initClassAttributes(){
        // The ${...} parts name property paths on tipOperatie and tipFormatiune; the text is
        // stored unexpanded.
        FieldAttribute attrInstance = new FieldAttribute("stringIdentifiableProperty", "Tipul de operatie '${tipOperatie.denumire}' asociat Tipului de formatiune '${tipFormatiune.denumire}'");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        classAttributes.add(attrInstance);
	}
		
	private void initFieldAttributes(){
	Set attrs = null;
	attrs = new HashSet();
    {
        // The deLa and panaLa attributes carry no property path, unlike the tipOperatie ones, and
        // their isFilterable entries have no row index.
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        // Row indexes order the table columns as tipOperatie.denumire "1", panaLa "2", deLa "3",
        // so deLa shows after panaLa.
        attrInstance.setRowIndex("3");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
	// Each field gets its own fresh set, so deLa, panaLa and tipOperatie never share attribute
	// instances.
	fieldAttributes.put("deLa", (Set)attrs);
	attrs=null;
	attrs = new HashSet();
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setRowIndex("2");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
	fieldAttributes.put("panaLa", (Set)attrs);
	attrs=null;
	attrs = new HashSet();
    {
        FieldAttribute attrInstance = new FieldAttribute("isFilterable", "true");
        // Both tipOperatie attributes point at its denumire sub-property through the property
        // path.
        attrInstance.setPropertyPath("tipOperatie.denumire");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
    {
        FieldAttribute attrInstance = new FieldAttribute("isTableable", "true");
        attrInstance.setPropertyPath("tipOperatie.denumire");
        attrInstance.setRowIndex("1");
        Object sealCandidate = attrInstance;
        if(sealCandidate instanceof Sealable) {
            ((Sealable) sealCandidate).seal();
        }
        attrs.add(attrInstance);
    }
	fieldAttributes.put("tipOperatie", (Set)attrs);
	attrs=null;
	}
		
	private void initMethodAttributes(){
	Set attrs = null;
	List bundle = null;
	// Each of the five getters maps to a fresh list of two empty sets; getTipFormatiune appears
	// here although tipFormatiune has no field entry.
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getIdNomenclator()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getDeLa()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getPanaLa()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getTipFormatiune()", (List)bundle);
	bundle=null;
	bundle = new ArrayList();
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	attrs = new HashSet();
		
	bundle.add(attrs);
	attrs=null;
	methodAttributes.put("getTipOperatie()", (List)bundle);
	bundle=null;
		}
		
	/**
	 * Adds nothing, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes(){
		Set attrs = null;
	List bundle = null;
	
	}
}
