/*
 * Implements the Apache Commons Attributes AttributeRepositoryClass contract with fixed attribute
 * metadata for ContextSecuritate. The constructor fills four maps once, and the getters then hand
 * out those same instances. Field metadata is keyed by field name and holds FieldAttribute objects
 * carrying a name, the value "true" and an optional row index and property path. Method metadata
 * is keyed by getter signature and holds a list of two empty sets, while class and constructor
 * metadata stay empty.
 */
package ro.dalviro.bdne.model.misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

public class ContextSecuritate$__attributeRepository implements AttributeRepositoryClass {


	/**
	 * Class-level attribute set; nothing populates it, so callers get an empty set.
	 */
	private final Set classAttributes = new HashSet();
	/**
	 * Field name to a set of FieldAttribute objects, filled for three keys: vizualizare,
	 * modificare and judet.
	 */
	private final Map fieldAttributes = new HashMap();
	/**
	 * Getter signature string, such as "getJudet()", to a two-element list of sets.
	 */
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();


	/**
	 * Each init method writes only its own map, so the call order does not change the result.
	 */
	public ContextSecuritate$__attributeRepository() {

initClassAttributes();
initMethodAttributes();
initFieldAttributes();
initConstructorAttributes();
	}

	/**
	 * All four getters return the live map or set rather than a copy, so a caller that mutates it
	 * changes what every later caller sees.
	 */
	public Set getClassAttributes() {
		return this.classAttributes;
	}

	public Map getFieldAttributes() {
		return this.fieldAttributes;
	}

	public Map getConstructorAttributes() {
		return this.constructorAttributes;
	}

	public Map getMethodAttributes() {
		return this.methodAttributes;

	}



	//method creates ClassAttributes
	private void initClassAttributes() {
	}
	//methods which creates FieldAttributes
	private void initFieldAttributes() {

		Set attrs = null;
		Object attr = null;
		
			
	attrs = new HashSet();

	attr = null;
// Each field gets an isFilterable and an isTableable attribute; the row indices set below are 3
// for vizualizare, 2 for modificare and 1 for judet, so ordering by them ascending puts judet
// first.
FieldAttribute attr0 = new FieldAttribute("isFilterable","true");
attr = attr0;
			    // Setters must run before this point: when the attribute is Sealable it is sealed
			    // here, after its row index and path were set.
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			
	attr = null;
FieldAttribute attr1 = new FieldAttribute("isTableable","true");
		attr1.setRowIndex("3");
attr = attr1;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("vizualizare",attrs);
				
	attrs = null;
			
	attrs = new HashSet();

	attr = null;
FieldAttribute attr2 = new FieldAttribute("isFilterable","true");
attr = attr2;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			
	attr = null;
FieldAttribute attr3 = new FieldAttribute("isTableable","true");
		attr3.setRowIndex("2");
attr = attr3;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("modificare",attrs);
				
	attrs = null;
			
	attrs = new HashSet();

	attr = null;
FieldAttribute attr4 = new FieldAttribute("isFilterable","true");
		// Both judet attributes carry the path judet.denumire, which reaches past the JudetDef
		// reference to its denumire property instead of naming the object itself.
		attr4.setPropertyPath("judet.denumire");
attr = attr4;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			
	attr = null;
FieldAttribute attr5 = new FieldAttribute("isTableable","true");
		attr5.setPropertyPath("judet.denumire");
		attr5.setRowIndex("1");
attr = attr5;
			    if (attr instanceof org.apache.commons.attributes.Sealable) {
					((org.apache.commons.attributes.Sealable)attr).seal();
				}
				
	
	attrs.add(attr);
			

	this.fieldAttributes.put("judet",attrs);
				
	attrs = null;
			

	}
	
	//methods which creates MethodAttributes	
	private void initMethodAttributes() {
	
		List bundle = null;
		Set attrs = null;
		
			
// Every getter gets the same shape: a list holding two fresh, empty HashSets, so no entry carries
// any attribute.
bundle = new ArrayList();
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;

	// Keys are the method name plus "()", so a lookup must use that exact string.
	this.methodAttributes.put("getIdContextSecuritate()",bundle);
				
	bundle = null;
			
bundle = new ArrayList();
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;

	this.methodAttributes.put("getVizualizare()",bundle);
				
	bundle = null;
			
bundle = new ArrayList();
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;

	this.methodAttributes.put("getModificare()",bundle);
				
	bundle = null;
			
bundle = new ArrayList();
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;

	this.methodAttributes.put("getUtilizatorSistem()",bundle);
				
	bundle = null;
			
bundle = new ArrayList();
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;
			
	attrs = new HashSet();
	bundle.add(attrs);
	attrs = null;

	this.methodAttributes.put("getJudet()",bundle);
				
	bundle = null;
			
	}
	
	//method which creates ConstructorAttributes	
	private void initConstructorAttributes() {

		// No constructor entries are added, and the map stays empty.
		List bundle = null;
		Set attrs = null;
		
			
	}
}
