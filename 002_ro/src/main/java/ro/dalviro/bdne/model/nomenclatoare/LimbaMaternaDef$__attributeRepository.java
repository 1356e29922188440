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
public class LimbaMaternaDef$__attributeRepository implements AttributeRepositoryClass 
{
	/**
	 * Field initializers run right after super() and before this body, so the four collections
	 * exist when the init methods fill them. Each init method touches only its own collection.
	 */
	public LimbaMaternaDef$__attributeRepository() {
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
		// Returns the live set, not a copy. The map getters likewise expose their backing maps, so
		// caller changes persist for every later lookup.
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
		Object attrib = null;
		// set class id
		attrib = new FieldAttribute("classId", "nomLimbaMaternaDef");
		// Sealing comes before storing, so no attribute enters the set unsealed.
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
	
		// Each field gets an isFilterable and an isTableable attribute sharing one row index. The
		// indices run cod 1, denumire 2, deLa 3, panaLa 4. idNomenclator has no field entry.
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
		((FieldAttribute)attrib).setRowIndex("3");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// set tableable(T)
		attrib = new FieldAttribute("isTableable", "true");
		((FieldAttribute)attrib).setRowIndex("3");
		if (attrib instanceof Sealable) ((Sealable)attrib).seal();
		attrSet.add(attrib);
		// end set
		fieldAttributes.put("deLa", attrSet);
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
		fieldAttributes.put("panaLa", attrSet);
		attrSet = null;
		
	}
	
	/**
	 * <p>Sets the method attributes.</p>
	 */
	private void initMethodAttributes()
	{
		// Keys are getter signatures such as "getCod()". Each value is a list whose index 0 holds
		// method attributes and index 1 return-value attributes, both left empty.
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
		
	}
	
	/**
	 * <p>Sets the constructor attributes.</p>
	 */
	private void initConstructorAttributes()
	{
		// No entries are added, so the constructor attribute map stays empty.
		Set attrSet = null;
		List attrBundle = null;
	}
	
	
}
