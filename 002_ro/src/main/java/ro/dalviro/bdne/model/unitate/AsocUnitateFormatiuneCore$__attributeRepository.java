/*
 * Builds, once per instance, fixed metadata for the AsocUnitateFormatiuneCore entity in the shape
 * that Commons Attributes expects from an AttributeRepositoryClass. That metadata is a set of
 * class-level attributes, a map from field name to a set of FieldAttribute objects, a map from
 * getter signature to attribute bundles, and a constructor map. The constructor allocates the four
 * collections and then fills them through the private init methods, after which the public getters
 * hand the filled collections out. Field entries mark entity properties as tableable or filterable
 * within a named group at a given row index, and some redirect to a nested or derived property
 * path.
 */
package ro.dalviro.bdne.model.unitate;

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
 *	Clasa mentinand metainformatii legate de clasa AsocUnitateFormatiuneCore.
 */

public class AsocUnitateFormatiuneCore$__attributeRepository implements AttributeRepositoryClass
{
	/**
	 * Holds FieldAttribute objects that describe the entity as a whole, filled by
	 * initClassAttributes.
	 */
	private final Set classAttributes;
	/**
	 * Keyed by the entity's field name, e.g. "deLa", and each value is a Set of FieldAttribute
	 * objects.
	 */
	private final Map fieldAttributesIndex;
	/**
	 * Stays empty, since initConstructorAttributes adds no entries.
	 */
	private final Map constructorAttributesIndex;
	/**
	 * Keyed by getter signature including the parentheses, e.g. "getNume()", and each value is a
	 * List of Sets.
	 */
	private final Map methodAttributesIndex;
	
	public AsocUnitateFormatiuneCore$__attributeRepository()
	{
		// All four final collections must be assigned before the init calls below, because those
		// calls add into them and would otherwise hit null fields.
		classAttributes = new HashSet();
		fieldAttributesIndex = new HashMap();
		methodAttributesIndex = new HashMap();
		constructorAttributesIndex = new HashMap();

		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Returns the same set the constructor filled, not a copy, so anything a caller adds or
	 * removes is seen by every later caller; the other three getters behave the same way.
	 */
	public Set getClassAttributes()
	{
		return classAttributes;
	}
	
	public Map getFieldAttributes()
	{
		return fieldAttributesIndex;
	}
	
	public Map getConstructorAttributes()
	{
		return constructorAttributesIndex;
	}
	
	public Map getMethodAttributes()
	{
		return methodAttributesIndex;
	}

	/**
	 * Adds three class-level attributes: an identifier, then two text templates whose ${...}
	 * placeholders name property paths reachable from AsocUnitateFormatiuneCore, such as nume or
	 * unitateInvatamantCore.denumireScurta.
	 */
	private void initClassAttributes()
	{
		FieldAttribute attr = null;
		attr = new FieldAttribute("classId", "asocUnitateFormatiuneCore");
		// The attribute is sealed only if FieldAttribute implements Sealable, and only after all
		// its values are set; the same check follows every construction in this class.
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		classAttributes.add(attr);
		
		attr = new FieldAttribute("stringIdentifiableProperty", 
		" '${asocStructFormatiune.tipFormatiune.denumire}' '${nume}' din Unitatea '${unitateInvatamantCore.denumireScurta}'" );
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		classAttributes.add(attr);
		
		attr = null;
		// Unlike the template above, this one includes the validity bounds deLa and panaLa and
		// leaves out the unit's short name.
		attr = new FieldAttribute("importIdentifiableProperty", 
		 "'${asocStructFormatiune.tipFormatiune.denumire}' '${nume}' [${deLa}-${panaLa}]" );
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		classAttributes.add(attr);
	}

	/**
	 * Registers display and filter metadata for seven fields, each getting isTableable and/or
	 * isFilterable attributes per group ("catalog", "unitate") with a row index shared inside the
	 * group. Traced for catalog: codFormatiune 1, asocStructFormatiune 2, nume 3,
	 * specializareMeserii 4, unitateInvatamantCore 5, deLa 6, panaLa 7. In unitate, deLa is 5,
	 * panaLa is 6, and unitateInvatamantCore has no entry.
	 */
	private void initFieldAttributes()
	{
		Set attrs = null;
		FieldAttribute attr = null;
		
		//AsocUnitateFormatiuneCore.codFormatiune
		attrs = new HashSet();
		attr = null;
		// Row index and group are passed as strings and must be set before the seal step.
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("1");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("1");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("1");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("1");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		// A fresh set is created for each field, so no two fields share a set.
		this.fieldAttributesIndex.put("codFormatiune", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.nume
		attrs = new HashSet();
		attr = null;
		// nume gets only isFilterable attributes, so it has no tableable entry in either group,
		// although row 3 is still used in both.
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("3");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("3");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("nume", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.deLa
		attrs = new HashSet();
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("6");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("6");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		// In the unitate group deLa uses row 5, not 6 as in catalog; row 5 is free here because
		// unitateInvatamantCore is registered only for catalog.
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("5");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("5");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("deLa", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.panaLa
		attrs = new HashSet();
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("7");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("7");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setRowIndex("6");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setRowIndex("6");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("panaLa", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.asocStructFormatiune
		attrs = new HashSet();
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		// Table display reads readableName, which AsocUnitateFormatiuneCore.getReadableName builds
		// from the formation type's denumire, a space, then nume.
		attr.setPropertyPath("readableName");
		attr.setRowIndex("2");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		// Filtering instead walks the nested path asocStructFormatiune.tipFormatiune.denumire, so
		// the table column and the filter read different properties of the same association.
		attr.setPropertyPath("asocStructFormatiune.tipFormatiune.denumire");
		attr.setRowIndex("2");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("readableName");
		attr.setRowIndex("2");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setPropertyPath("asocStructFormatiune.tipFormatiune.denumire");
		attr.setRowIndex("2");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("asocStructFormatiune", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.specializareMeserii
		attrs = new HashSet();
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		// Refers to getSpecializareMeserii_denumire, which returns the empty string when
		// specializareMeserii is null, so the column shows a blank for entries without a
		// specialization.
		attr.setPropertyPath("specializareMeserii_denumire");
		attr.setRowIndex("4");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		// The filter uses the dotted nested path rather than the flattened getter name used for
		// display.
		attr.setPropertyPath("specializareMeserii.denumire");
		attr.setRowIndex("4");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("specializareMeserii_denumire");
		attr.setRowIndex("4");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setPropertyPath("specializareMeserii.denumire");
		attr.setRowIndex("4");
		attr.setGrup("unitate");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("specializareMeserii", attrs);
		attrs = null;

		//AsocUnitateFormatiuneCore.unitateInvatamantCore
		attrs = new HashSet();
		attr = null;
		// Display and filter both use the unit's short name, and only within the catalog group.
		attr = new FieldAttribute("isTableable", "true");
		attr.setPropertyPath("unitateInvatamantCore.denumireScurta");
		attr.setRowIndex("5");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		attr = new FieldAttribute("isFilterable", "true");
		attr.setPropertyPath("unitateInvatamantCore.denumireScurta");
		attr.setRowIndex("5");
		attr.setGrup("catalog");
		if ( attr instanceof Sealable ) { ((Sealable) attr).seal(); }
		attrs.add(attr);
		attr = null;
		this.fieldAttributesIndex.put("unitateInvatamantCore", attrs);
		attrs = null;

	}

	/**
	 * Registers one bundle per getter of AsocUnitateFormatiuneCore, keyed by its signature string.
	 * Every bundle is a list of two empty sets, so each getter has an entry but carries no
	 * attributes.
	 */
	private void initMethodAttributes()
	{
		Set attrs = null;
		List bundle = null;
		
		//public Long getIdAsocUnitateFormatiune()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// The key has empty parentheses and no parameter types, since each of these getters takes
		// no arguments.
		this.methodAttributesIndex.put("getIdAsocUnitateFormatiune()",bundle);
		bundle = null;

		//public String getCodFormatiune()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getCodFormatiune()",bundle);
		bundle = null;

		//public String getNume()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getNume()",bundle);
		bundle = null;

		//public Timestamp getDeLa()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getDeLa()",bundle);
		bundle = null;

		//public Timestamp getPanaLa()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getPanaLa()",bundle);
		bundle = null;

		//public int getArhiva()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getArhiva()",bundle);
		bundle = null;

		//public AsocStructFormatiuneDef getAsocStructFormatiune()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getAsocStructFormatiune()",bundle);
		bundle = null;

		//public SpecializareMeseriiDef getSpecializareMeserii()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getSpecializareMeserii()",bundle);
		bundle = null;

		//public UnitateInvatamantCore getUnitateInvatamantCore()
		bundle = null;
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		this.methodAttributesIndex.put("getUnitateInvatamantCore()",bundle);
		bundle = null;
		
	}

	/**
	 * Adds nothing, so constructorAttributesIndex stays empty and getConstructorAttributes returns
	 * an empty map.
	 */
	private void initConstructorAttributes()
	{
		Set attrs = null;
		List bundle = null;


	}

}
