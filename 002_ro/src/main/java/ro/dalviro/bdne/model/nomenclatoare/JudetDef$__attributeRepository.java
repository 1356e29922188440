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

/**
 * <p>This class is used by Jakarta Commons Attributes to provide attributes to classes, methods and fields.</p>
 * 
 */
public class JudetDef$__attributeRepository implements AttributeRepositoryClass 
{
	/**
	 * The collection fields declared below are initialized right after super(), before this body
	 * runs, so the init methods can fill them. Each init method fills its own collection, so their
	 * order does not matter.
	 */
	public JudetDef$__attributeRepository() {
		super();
		// initialize
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();
	
	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
	 */     
	public Set getClassAttributes() 
	{
		// Returns the backing set itself, not a copy. Anything a caller adds or removes is seen by
		// every later lookup; the three map getters behave the same way.
		return classAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
	 */  
	public Map getFieldAttributes() 
	{
		return fieldAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes()
	 */
	public Map getConstructorAttributes() 
	{
		return constructorAttributes;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
	 */
	public Map getMethodAttributes() 
	{
		return methodAttributes;
	}

	/**
	 * <p>Sets the class level attributes.</p>
	 */
	private void initClassAttributes()
	{
		// Two class-level attributes: the class id and cod as the unique field.
		Object attrib = null;
		// set class id
		attrib = new FieldAttribute("classId", "nomJudetDef");
		// Each attribute is sealed before it is stored, so everything in the set is already
		// sealed.
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		classAttributes.add(attrib);
		attrib = null;
		// set unique field
		attrib = new FieldAttribute("uniqueField", "cod");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		classAttributes.add(attrib);
		attrib = null;
	}
	
	/**
	 * <p>This method sets the field attributes.</p>
	 */
	private void initFieldAttributes()
	{
		Object attrib = null;
		Set attrSet = null;
	
		// Each field maps to a set holding an isFilterable and an isTableable attribute with the
		// same row index. The indices are cod 1, denumire 2, codNumeric 3, deLa 4 and panaLa 5, so
		// they differ from declaration order. idNomenclator and localitate get no field entry.
		attrSet = new HashSet();
		// set filterable(T)
		attrib = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attrib).setRowIndex("1");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("1");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("cod", attrSet);
		attrSet = null;
		
		attrSet = new HashSet();
		// set filterable(T)
		attrib = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attrib).setRowIndex("3");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("3");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("codNumeric", attrSet);
		attrSet = null;
		
		attrSet = new HashSet();
		// set filterable(T)
		attrib = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attrib).setRowIndex("2");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("2");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("denumire", attrSet);
		attrSet = null;

		attrSet = new HashSet();
		// set filterable(T)
		attrib = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attrib).setRowIndex("4");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("4");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("deLa", attrSet);
		attrSet = null;

		attrSet = new HashSet();
		// set filterable(T)
		attrib = new FieldAttribute("isFilterable", "true");
		((FieldAttribute)attrib).setRowIndex("5");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("5");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("panaLa", attrSet);
		attrSet = null;
		
	}
	
	/**
	 * <p>Sets the method attributes.</p>
	 */
	private void initMethodAttributes()
	{
		// Each entry maps a getter signature with empty parentheses, e.g. "getCod()", to a
		// two-element list. Index 0 holds the method's own attributes and index 1 its return-value
		// attributes; both sets stay empty here.
		Set attrSet = null;
		List attrBundle = null;
		// <set idNomenclator methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getIdNomenclator()", attrBundle);
		attrBundle = null;
		// </set idNomenclator methods>
	
		// <set cod methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getCod()", attrBundle);
		attrBundle = null;
		// </set cod methods>
		
		// <set codNumeric methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getCodNumeric()", attrBundle);
		attrBundle = null;
		// </set codNumeric methods>

		// <set denumire methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getDenumire()", attrBundle);
		attrBundle = null;
		// </set denumire methods>
		
		// <set deLa methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getDeLa()", attrBundle);
		attrBundle = null;
		// </set deLa methods>
		
		// <set panaLa methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getPanaLa()", attrBundle);
		attrBundle = null;
		// </set panaLa methods>
		
		// <set localitate methods>
		attrBundle = new ArrayList();
		// method attributes
		attrSet = new HashSet();
		// This bundle is keyed "getLocalitates()", not "getLocalitate()", although both getters
		// read the same field.
		attrBundle.add(attrSet);
		attrSet = null;
		// return value attributes
		attrSet = new HashSet();
		attrBundle.add(attrSet);
		attrSet = null;
		// end set
		methodAttributes.put("getLocalitates()", attrBundle);
		attrBundle = null;
		// </set localitate methods>
	}
	
	/**
	 * <p>Sets the constructor attributes.</p>
	 */
	private void initConstructorAttributes()
	{
		// Nothing is added, so getConstructorAttributes returns an empty map.
		Set attrSet = null;
		List attrBundle = null;
	}
	
	
}
