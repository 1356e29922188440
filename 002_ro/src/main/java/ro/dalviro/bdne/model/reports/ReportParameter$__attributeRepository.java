/*
 * Builds the attribute metadata for the ReportParameter entity, which the Commons Attributes
 * runtime reads through the four AttributeRepositoryClass getters. The instance initializer adds
 * three class-level FieldAttribute entries, sets of isFilterable/isTableable markers keyed by
 * field name, and lists of empty attribute sets keyed by getter signature. Each attribute is
 * configured, then sealed if it is Sealable, then stored; the constructor map stays empty.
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

public class ReportParameter$__attributeRepository implements AttributeRepositoryClass
{
	/**
	 * These field initializers come before the initializer block, so the collections exist before
	 * any init method adds to them.
	 */
	private final Set classAttributes = new HashSet();
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();
	{
		// Each init method fills only its own collection, so the calls can run in any order.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}
	/**
	 * The getters return the live collections, not copies, so changes a caller makes persist for
	 * this instance.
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
	private void initClassAttributes()
	{
		{
			FieldAttribute attribute = new FieldAttribute("classId","nomReportParameter");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
		{
			// Both the display and import identifiers use a ${label} placeholder, which matches
			// the "label" key in initFieldAttributes.
			FieldAttribute attribute = new FieldAttribute("stringIdentifiableProperty","Parametru raport \'${label}\'");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("importIdentifiableProperty","Parametru raport \'${label}\'");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			this.classAttributes.add(attribute);
		}
		
	}
	/**
	 * A new set is built for each field key. The isTableable entries carry visible "true" and row
	 * indexes 1 to 5 (type 1, label 2, code 3, renderedField 4, valueField 5). The isFilterable
	 * entries reuse each field's index from 2 to 5, and type has no filter marker.
	 */
	private void initFieldAttributes()
	{
		Set attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			// The path names typeAsString rather than the int field:
			// ReportParameter.getTypeAsString turns type 0 to 3 into Query, Date, Check or Value,
			// so for example type 1 shows as Date.
			attribute.setPropertyPath("typeAsString");
			// All setters run before the seal step below, which is the point after which a
			// Sealable attribute is meant to stay unchanged.
			attribute.setVisible("true");
			attribute.setRowIndex("1");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("type",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			// The filter marker here has no setVisible call; only the isTableable entries in this
			// class set visible.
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
			attribute.setVisible("true");
			attribute.setRowIndex("2");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("label",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			attribute.setRowIndex("3");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setVisible("true");
			attribute.setRowIndex("3");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("code",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			attribute.setRowIndex("4");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setVisible("true");
			attribute.setRowIndex("4");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("renderedField",attributes);
		attributes = null;
		attributes = new HashSet();
		{
			FieldAttribute attribute = new FieldAttribute("isFilterable","true");
			attribute.setRowIndex("5");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		{
			FieldAttribute attribute = new FieldAttribute("isTableable","true");
			attribute.setVisible("true");
			attribute.setRowIndex("5");
			Object attr = attribute;
			if (attr instanceof Sealable)
			{
				((Sealable)attr).seal();
			}
			attributes.add(attribute);
		}
		this.fieldAttributes.put("valueField",attributes);
		attributes = null;
	}
	/**
	 * Adds one entry per ReportParameter getter, keyed by its name plus "()", each holding a list
	 * of two new empty HashSets, e.g. getLabel() maps to [{}, {}]; since nothing is added to these
	 * sets, none of the getters carries an attribute.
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
		this.methodAttributes.put("getIdReportParameter()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getReport()",attributesList);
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
		this.methodAttributes.put("getType()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getLabel()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getSql()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getRenderedField()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getValueField()",attributesList);
		attributesList = null;
		attributesList = new ArrayList();
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		attributes = new HashSet();
		attributesList.add(attributes);
		attributes = null;
		this.methodAttributes.put("getCode()",attributesList);
		attributesList = null;
	}
	/**
	 * Only declares locals, so constructorAttributes is returned as an empty map.
	 */
	private void initConstructorAttributes()
	{
		Set attributes = null;
		List attributesList = null;
	}
}
