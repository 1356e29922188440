/*
 * Builds the attribute metadata that Commons Attributes reads for CadruDidactic: three named text
 * templates at class level and one entry for the getDisciplinePredate() method. The constructor
 * fills the four final collections, and the getters return those same objects rather than copies,
 * so any change a caller makes is seen by every later caller.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class CadruDidactic$__attributeRepository implements AttributeRepositoryClass
{
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	/**
	 * The field initializers have already created the four collections before this body runs, so
	 * each init method can add to them directly.
	 */
	public CadruDidactic$__attributeRepository()
	{	
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	
	public Set getClassAttributes()
	{
		return classAttributes;
	}

	public Map getFieldAttributes()
	{
		return fieldAttributes;
	}

	public Map getConstructorAttributes()
	{
		return constructorAttributes;
	}

	public Map getMethodAttributes()
	{
		return methodAttributes;
	}

	private void initClassAttributes()
	{
		FieldAttribute field = null;
		
		{
			field = null;
				
			// Each attribute pairs a name with a text template holding ${...} placeholders; the
			// templates go into one HashSet, so iteration order need not match the order written
			// here.
			field = new FieldAttribute
				(
					 "stringIdentifiableProperty", 
					 "Cadrul didactic '${cadru.prenume} ${cadru.nume}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"
				 );

			// The attribute is sealed before it enters the shared set; an object that is not
			// Sealable is added unchanged.
			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}			
		{
			field = null;
				
			field = new FieldAttribute
				(
					 "importIdentifiableProperty", 
					 "Incadrarea Cadrului '${cadru.prenume} ${cadru.initialaTata} ${cadru.nume} ${cadru.cnp} ${cadru.sex} ${cadru.dataNastere}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"
				 );

			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}			
		{
			field = null;
				
			// This template's text is identical to the import template above; only the name
			// differs.
			field = new FieldAttribute
				(
					 "extendedIdentifiableProperty", 
					 "Incadrarea Cadrului '${cadru.prenume} ${cadru.initialaTata} ${cadru.nume} ${cadru.cnp} ${cadru.sex} ${cadru.dataNastere}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"
					 
				 );

			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}			
	}
	
	private void initFieldAttributes()
	{
		// Nothing is put into fieldAttributes, so getFieldAttributes returns an empty map.
		Set attributes = null;
		{
			attributes = null;
		}
	}

	private void initMethodAttributes()
	{
		Set attributes = null;
		List attributeSets = null;
		{
			attributeSets = null;
			
			// The key is the method name followed by empty parentheses; the value is a list of two
			// separate empty sets, each created new.
			attributeSets = new ArrayList();
			{
				attributes = null;
				attributes = new HashSet();
				
				attributeSets.add(attributes);
			}
			{
				attributes = null;
				attributes = new HashSet();
				
				attributeSets.add(attributes);
			}
			methodAttributes.put("getDisciplinePredate()", attributeSets);
		}

	}

	private void initConstructorAttributes()
	{
		Set attributes = null;
		List attributeSets = null;
		{
			// constructorAttributes is never filled, so getConstructorAttributes returns an empty
			// map.
			attributeSets = null;				
		}
	}

}
