/*
 * Builds the attribute metadata for the Report entity, which the Commons Attributes runtime reads
 * through the four AttributeRepositoryClass getters. The instance initializer fills three
 * collections: class-level FieldAttribute entries, sets of isFilterable/isTableable markers keyed
 * by Report field name, and lists of attribute sets keyed by getter signature. Each attribute is
 * configured, then sealed if it is Sealable, then stored. Apart from the init methods, nothing in
 * this class changes the collections.
 */
package ro.dalviro.bdne.model.reports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class Report$__attributeRepository implements AttributeRepositoryClass
{
	/**
	 * Field initializers run before the instance initializer block below because they come first
	 * in the source, so all four collections exist when the init methods add to them; the block
	 * must stay below these declarations.
	 */
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();
	{
		// Each init method writes only its own collection, so the order of these calls does not
		// change the result.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	/**
	 * The getters return the internal collections themselves, not copies, so anything a caller
	 * adds or removes shows up in every later read from this instance.
	 */
	public Set getClassAttributes()
	{
		return this.classAttributes;
	}
	public Map getFieldAttributes()
	{
		return this.fieldAttributes;
	}
	public Map getConstructorAttributes()
	{
		return this.constructorAttributes;
	}
	public Map getMethodAttributes()
	{
		return this.methodAttributes;
	}
	/**
	 * Three class-level attributes; stringIdentifiableProperty and importIdentifiableProperty get
	 * the same template, whose ${name} placeholder matches the "name" key used in
	 * initFieldAttributes.
	 */
	private void initClassAttributes()
	{
		{
			FieldAttribute attribute = new FieldAttribute("classId","nomReport");
			Object attr = attribute;
			// The instanceof check lets this code run whether or not FieldAttribute implements
			// Sealable; sealing comes only after the attribute is fully configured and before it
			// is added to the shared set.
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("stringIdentifiableProperty","Raport \'${name}\'");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("importIdentifiableProperty","Raport \'${name}\'");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
	}
	/**
	 * A new HashSet is created for each field before it goes into the map, so no two keys share a
	 * set. The isTableable row indexes run 1 to 6 with no repeats: name 1, description 2, privat
	 * 3, categorie 4, judet 5, utilizatorRaport 6. isFilterable sets a row index only on name (1)
	 * and privat (2).
	 */
	private void initFieldAttributes()
	{
		Set attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			// setRowIndex and setPropertyPath must stay above the seal step, because after seal()
			// a Sealable attribute is meant to be final.
			attribute.setRowIndex("1");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setRowIndex("1");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("name",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setRowIndex("2");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("description",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			attribute.setRowIndex("2");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setRowIndex("3");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("privat",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			// Unlike the filter markers on name and privat, this one has no row index; the
			// categorie filter marker below also has none.
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			// judet holds a JudetDef, so the table entry points at the nested path judet.denumire
			// instead of the object; categorie does the same below with categorie.denumire.
			attribute.setPropertyPath("judet.denumire");
			attribute.setRowIndex("5");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("judet",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setPropertyPath("categorie.denumire");
			attribute.setRowIndex("4");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("categorie",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setRowIndex("6");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("utilizatorRaport",attributes);
		attributes = null;
	}
	/**
	 * Adds one entry per Report getter, keyed by its name plus "()", each holding a list of two
	 * new empty HashSets, e.g. getName() maps to [{}, {}]; nothing is ever added to these sets, so
	 * no getter carries an attribute.
	 */
	private void initMethodAttributes()
	{
		Set attributes = null;
		List attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getIdReport()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getArhiva()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getReportParameters()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getName()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getDescription()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getPrivat()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getIdUser()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getUtilizatorRaport()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getViewable()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getJudet()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getCategorie()",attributesList);
		attributesList = null;
	}
	/**
	 * This method declares two locals and adds nothing, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes()
	{
		Set attributes = null;
		List attributesList = null;
	}
}
