/*
 * Builds the attribute metadata that Commons Attributes reads for CadruNedidactic: three named
 * text templates at class level and entries for the getModSalarizare() and getNorma() methods. The
 * constructor runs four init methods that fill the final collections created by the field
 * initializers. The getters return those same collections rather than copies, so any change a
 * caller makes is shared. The field and constructor maps are left empty.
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

public class CadruNedidactic$__attributeRepository implements AttributeRepositoryClass
{
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	public CadruNedidactic$__attributeRepository()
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
				
			// The short template names the staff member by prenume then nume; the other two lead
			// with cnp instead.
			field = new FieldAttribute
				(
					 "stringIdentifiableProperty",					 
					 "Cadrul nedidactic '${cadru.prenume} ${cadru.nume}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"
				 );

			// The attribute is sealed before it is added to the set; a FieldAttribute that is not
			// Sealable goes in unchanged.
			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}			
		{
			field = null;
				
			// The import and extended templates carry identical text under different names, giving
			// cnp, nume, initialaTata and prenume in that order.
			field = new FieldAttribute
				(
					 "importIdentifiableProperty", 
					 "Cadrul nedidactic '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"
				 );

			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}			
		{
			field = null;
				
			field = new FieldAttribute
				(
					 "extendedIdentifiableProperty", 
					 "Cadrul nedidactic '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}' din Unitatea '${unitateInvatamantCore.denumireScurta}'"					 
				 );

			if(field instanceof Sealable) ((Sealable) field).seal();
			classAttributes.add(field);
		}		
	}
	
	private void initFieldAttributes()
	{
		Set attributes = null;
		{
			// fieldAttributes receives no entries, so getFieldAttributes returns an empty map.
			attributes = null;			
		}
	}

	private void initMethodAttributes()
	{
		Set attributes = null;
		List attributeSets = null;
		{
			attributeSets = null;
			
			// Each method entry gets its own new list holding two new empty sets, keyed by the
			// method name plus empty parentheses.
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
			methodAttributes.put("getModSalarizare()", attributeSets);
		}
		{
			attributeSets = null;
			
			// A new list is built for getNorma(), so the two map entries never share a list or a
			// set.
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
			methodAttributes.put("getNorma()", attributeSets);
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
