/*
 * Supplies a fixed set of attributes for the TipBonusElevDef class through the commons-attributes
 * AttributeRepositoryClass interface. The constructor fills four collections once, and the getters
 * hand them out. Field keys cod, denumire, deLa and panaLa, and the five getter signatures, must
 * match the names in TipBonusElevDef. Each FieldAttribute is sealed when it implements Sealable
 * before it is stored.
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

public class TipBonusElevDef$__attributeRepository implements
		AttributeRepositoryClass {

	/**
	 * Holds the two class-level attributes added by initClassAttributes.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Maps a field name to its Set of FieldAttribute objects.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Maps a getter signature with parentheses to a List of attribute Sets.
	 */
	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * The collections already exist before this body runs. Each init method writes only its own
	 * collection, so their order does not change the result.
	 */
	public TipBonusElevDef$__attributeRepository() {
		this.initClassAttributes();
		this.initMethodAttributes();
		this.initFieldAttributes();
		this.initConstructorAttributes();
	}

	/**
	 * Returns the live collection, not a copy, and so do the other getters.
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

	/**
	 * Adds a classId naming this nomenclature and a uniqueField that points at cod.
	 */
	private void initClassAttributes() {
		org.apache.commons.attributes.Attribute attr;
		{
			attr = new FieldAttribute("classId", "nomTipBonusElevDef");
			final Object oattr = attr;
			if (oattr instanceof Sealable) {
				((Sealable) oattr).seal();
			}
			// The cast is on the same object that was just sealed, so it cannot fail.
			attr = (FieldAttribute) oattr;
		}
		this.classAttributes.add(attr);
		{
			attr = new FieldAttribute("uniqueField", "cod");
			final Object oattr = attr;
			if (oattr instanceof Sealable) {
				((Sealable) oattr).seal();
			}
			attr = (FieldAttribute) oattr;
		}
		this.classAttributes.add(attr);
	}

	/**
	 * Gives each of four fields an isFilterable and an isTableable attribute, both set to "true",
	 * with row indexes cod 1, denumire 2, deLa 5 and panaLa 6. This set assigns no row 3 or 4.
	 */
	private void initFieldAttributes() {
		Set sha = null;
		{
			sha = new HashSet();
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isFilterable", "true");
					fattr.setRowIndex("1");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isTableable", "true");
					fattr.setRowIndex("1");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			// Each field gets its own new HashSet after the put, so attributes never mix between
			// fields.
			this.fieldAttributes.put("cod", sha);
			sha = null;
			sha = new HashSet();
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isFilterable", "true");
					fattr.setRowIndex("2");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isTableable", "true");
					fattr.setRowIndex("2");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			this.fieldAttributes.put("denumire", sha);
			sha = null;
			sha = new HashSet();
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isFilterable", "true");
					fattr.setRowIndex("5");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isTableable", "true");
					fattr.setRowIndex("5");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			this.fieldAttributes.put("deLa", sha);
			sha = null;
			sha = new HashSet();
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isFilterable", "true");
					fattr.setRowIndex("6");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			{
				FieldAttribute fattr = null;
				{
					fattr = new FieldAttribute("isTableable", "true");
					fattr.setRowIndex("6");
					final Object oattr = fattr;
					if (oattr instanceof Sealable) {
						((Sealable) oattr).seal();
					}
					fattr = (FieldAttribute) oattr;
				}
				sha.add(fattr);
			}
			this.fieldAttributes.put("panaLa", sha);
			sha = null;
		}
	}

	/**
	 * Registers five getters, each with a List of two new empty Sets. Lookups find the key but no
	 * attributes.
	 */
	private void initMethodAttributes() {
		Set sha = null;
		List lga = null;
		{
			lga = new ArrayList();
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			this.methodAttributes.put("getIdNomenclator()", lga);
			lga = null;
			lga = new ArrayList();
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			this.methodAttributes.put("getCod()", lga);
			lga = null;
			lga = new ArrayList();
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			this.methodAttributes.put("getDenumire()", lga);
			lga = null;
			lga = new ArrayList();
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			this.methodAttributes.put("getDeLa()", lga);
			lga = null;
			lga = new ArrayList();
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			sha = new HashSet();
			lga.add(sha);
			sha = null;
			this.methodAttributes.put("getPanaLa()", lga);
			lga = null;
		}
	}

	/**
	 * Stores nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		Set sha = null;
		List lga = null;
	}
}
