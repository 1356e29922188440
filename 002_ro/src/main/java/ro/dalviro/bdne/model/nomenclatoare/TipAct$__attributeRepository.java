/*
 * Builds the attribute metadata for TipAct and exposes it through AttributeRepositoryClass. It
 * holds class-level classId and uniqueField entries, a set of FieldAttribute flags for each of
 * four fields, and an attribute list with no attributes for each of five getters. The constructor
 * runs four init methods, each filling a separate collection, so their order does not change the
 * outcome. The getters return the live collections, so a change made by one caller is seen by all
 * others.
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

public class TipAct$__attributeRepository implements AttributeRepositoryClass {



	/**
	 * Class-level attributes, held in a HashSet, so their order is not kept.
	 */
	private final Set classAttributes = new HashSet();
	/**
	 * Maps a field name to its Set of FieldAttribute objects; the keys are cod, denumire, deLa and
	 * panaLa.
	 */
	private final Map fieldAttributes = new HashMap();
	private final Map methodAttributes = new HashMap();
	/**
	 * Stays empty, since initConstructorAttributes adds nothing.
	 */
	private final Map constructorAttributes = new HashMap();

	public TipAct$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	public Set getClassAttributes() {
		return classAttributes;
	}

	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	public Map getMethodAttributes() {
		return methodAttributes;
	}

	private void initClassAttributes() {
		Object attr = null;
		// The uniqueField value "cod" is also a key of the field map filled below.
		attr = new FieldAttribute("classId", "nomTipActDef");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);attr = new FieldAttribute("uniqueField", "cod");
		if (attr instanceof Sealable) {
			((Sealable) attr).seal();
		}
		classAttributes.add(attr);
	}

	/**
	 * Each of the four fields gets isFilterable and isTableable with the same row index, taken
	 * from field order: cod 1, denumire 2, deLa 3, panaLa 4. Adding isFilterable first does not
	 * affect lookups, as the set keeps no order.
	 */
	private void initFieldAttributes() {
		// Shadows the map field of the same name, hence this.fieldAttributes for every put.
		Set fieldAttributes = null;
		Object attr = null;
	
			fieldAttributes = new HashSet();
			attr = new FieldAttribute("isFilterable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "1" );
			// Sealing comes after setRowIndex, and only happens when the object is Sealable.
			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			attr = new FieldAttribute("isTableable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "1" );

			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			// Each field key gets its own new set; the local is cleared before the next set is
			// built.
			this.fieldAttributes.put("cod", fieldAttributes);
			fieldAttributes = null;
		
			fieldAttributes = new HashSet();
			attr = new FieldAttribute("isFilterable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "2" );
			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			attr = new FieldAttribute("isTableable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "2" );

			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			this.fieldAttributes.put("denumire", fieldAttributes);
			fieldAttributes = null;
		
			fieldAttributes = new HashSet();
			attr = new FieldAttribute("isFilterable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "3" );
			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			attr = new FieldAttribute("isTableable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "3" );

			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			this.fieldAttributes.put("deLa", fieldAttributes);
			fieldAttributes = null;
		
			fieldAttributes = new HashSet();
			attr = new FieldAttribute("isFilterable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "4" );
			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			attr = new FieldAttribute("isTableable", "true");
			( ( FieldAttribute )attr ).setRowIndex( "4" );

			if (attr instanceof Sealable) {
				((Sealable) attr).seal();
			}
			fieldAttributes.add(attr);
			attr = null;
			
			this.fieldAttributes.put("panaLa", fieldAttributes);
			fieldAttributes = null;
		
	}

	/**
	 * Keys are getter signatures with parentheses, such as "getDeLa()". Each maps to a list of two
	 * empty sets, so these getters have entries but no attributes.
	 */
	private void initMethodAttributes() {
		List attributeBundle = null;
		Set methodAttributes = null;
		attributeBundle = new ArrayList();
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		methodAttributes = new HashSet();
	
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		this.methodAttributes.put("getIdNomenclator()",
				attributeBundle);
		attributeBundle = null;
		
		attributeBundle = new ArrayList();
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		this.methodAttributes.put("getCod()",
				attributeBundle);
		attributeBundle = null;
		
		attributeBundle = new ArrayList();
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		this.methodAttributes.put("getDenumire()",
				attributeBundle);
		attributeBundle = null;
		
		attributeBundle = new ArrayList();
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		this.methodAttributes.put("getDeLa()",
				attributeBundle);
		attributeBundle = null;
		
		attributeBundle = new ArrayList();
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		methodAttributes = new HashSet();
		
		attributeBundle.add(methodAttributes);
		methodAttributes = null;
		this.methodAttributes.put("getPanaLa()",
				attributeBundle);
		attributeBundle = null;
	}

	/**
	 * Adds no entries.
	 */
	private void initConstructorAttributes() {
		List attributeBundle = null;
		Set methodAttributes = null;
	}
}
