/*
 * Holds the Commons Attributes metadata for AsocElevFormatiune as plain collections, all built
 * once in the constructor. Each init method fills its own collection. One holds class-level
 * FieldAttribute objects, one maps field names to attribute sets, and one maps method signature
 * strings to lists of attribute sets. The constructor map is left empty. The getters return those
 * same collections, so what the library reads is exactly what the init methods stored.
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
 * Attribute repository for AsocElevFormatiune; Commons Attributes finds it by this class name.
 */
public class AsocElevFormatiune$__attributeRepository  implements AttributeRepositoryClass{

					
	/**
	 * Class-level attributes, each a FieldAttribute built from two strings in initClassAttributes.
	 */
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	/**
	 * The four init calls write to separate collections, so their order does not change the
	 * result. They must all run here because nothing else in the class fills the collections.
	 */
	public AsocElevFormatiune$__attributeRepository() 
		{
			initClassAttributes();
			initMethodAttributes();
			initFieldAttributes();
			initConstructorAttributes();
		}

	/**
	 * Returns the live set rather than a copy, so a caller that changes it changes what every
	 * later reader sees.
	 */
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
				/**
				 * Adds four class attributes. The last three share one template string whose
				 * ${...} placeholders are paths through the elev and asocUnitateFormatiune
				 * properties.
				 */
				private void initClassAttributes() {
					Object classAtt = null;
					classAtt = new FieldAttribute("classId", "asocElevFormatiune");
			// The attribute is sealed only when it implements Commons Attributes' Sealable, which
			// marks it as not to be modified once stored.
			if (classAtt instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)classAtt).seal();
			}
			classAttributes.add(classAtt);
			classAtt = new FieldAttribute("stringIdentifiableProperty", "Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'");
			if (classAtt instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)classAtt).seal();
			}
			classAttributes.add(classAtt);
			classAtt = new FieldAttribute("importIdentifiableProperty", "Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'");
			if (classAtt instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)classAtt).seal();
			}
			classAttributes.add(classAtt);
			classAtt = new FieldAttribute("extendedIdentifiableProperty", "Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'");
			if (classAtt instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)classAtt).seal();
			}
			classAttributes.add(classAtt);
			classAtt = null;
			
				}
			/**
			 * Gives each of the fields statutElev and deLaOperatieElev a set of two attributes,
			 * isTableable and isFilterable. Both have value "true" and group carnetNote.
			 * statutElev uses row index "6" and deLaOperatieElev uses "7".
			 */
			private void initFieldAttributes() 
		{
			Set fieldAtt = null;
			Object attribute = null;
				fieldAtt = new HashSet();
		
			attribute = null;
			attribute = new FieldAttribute("isTableable", "true");
			((FieldAttribute)attribute).setRowIndex("6");
			((FieldAttribute)attribute).setGrup("carnetNote");
			if (attribute instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)attribute).seal();
			}
			fieldAtt.add(attribute);
			attribute = null;
			attribute = new FieldAttribute("isFilterable", "true");
			((FieldAttribute)attribute).setRowIndex("6");
			((FieldAttribute)attribute).setGrup("carnetNote");
			if (attribute instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)attribute).seal();
			}
			fieldAtt.add(attribute);
			attribute = null;
			fieldAttributes.put("statutElev", fieldAtt);
			fieldAtt = null;
		
			// A fresh set is needed per field; reusing the previous set would make both map
			// entries share, and mix, the same attributes.
			fieldAtt = new HashSet();
		
			attribute = null;
			attribute = new FieldAttribute("isTableable", "true");
			((FieldAttribute)attribute).setRowIndex("7");
			((FieldAttribute)attribute).setGrup("carnetNote");
			if (attribute instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)attribute).seal();
			}
			fieldAtt.add(attribute);
			attribute = null;
			attribute = new FieldAttribute("isFilterable", "true");
			((FieldAttribute)attribute).setRowIndex("7");
			((FieldAttribute)attribute).setGrup("carnetNote");
			if (attribute instanceof org.apache.commons.attributes.Sealable) 
			{
				((Sealable)attribute).seal();
			}
			fieldAtt.add(attribute);
			attribute = null;
			fieldAttributes.put("deLaOperatieElev", fieldAtt);
			fieldAtt = null;
		
			}	
			/**
			 * Registers five no-argument getters under their name followed by "()". Each maps to a
			 * list of two empty sets, so these methods carry no attributes.
			 */
			private void initMethodAttributes() 
			{
				Set ma = null;
				List ml = null;
				ml = new ArrayList();
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						methodAttributes.put("getDeficientaElevs()", ml);
						ml = null;
						
								ml = new ArrayList();
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						methodAttributes.put("getOperatieElev()", ml);
						ml = null;
						ml = new ArrayList();
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						methodAttributes.put("getLimbaModernaElev()", ml);
						ml = null;
						ml = new ArrayList();
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						methodAttributes.put("getStatutElev()", ml);
						ml = null;
						ml = new ArrayList();
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						ma = new HashSet();
						ml.add(ma);
						ma = null;
						methodAttributes.put("getDeLaOperatieElev()", ml);
						ml = null;
						
			}

	/**
	 * No entries are added, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes()
			{
				Set ca = null;
				List constructorAtt = null;
			}
	

}
