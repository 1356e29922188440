/*
 * Builds, once per instance, a read-only description of DomeniuInvatamantDef for the Commons
 * Attributes library: class-level attributes, per-field FieldAttribute sets, and per-getter
 * attribute lists. The constructor fills four collections through four private init methods, and
 * the getters then hand those same collections out. Each field's attributes mark it as filterable
 * and/or tableable and give it a row index, which orders the fields from cod (1) to panaLa and
 * tipUnitate (5). Every attribute is sealed before it is stored.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import ro.dalviro.bdne.misc.FieldAttribute;

public class DomeniuInvatamantDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass { 

	/**
	 * Holds the two class-level attributes, classId and uniqueField.
	 */
	private final java.util.Set classAttributes = new java.util.HashSet();
	/**
	 * Maps a field name to the set of FieldAttribute objects for that field.
	 */
	private final java.util.Map fieldAttributes = new java.util.HashMap();
	/**
	 * Maps a getter signature such as "getCod()" to a list of attribute sets.
	 */
	private final java.util.Map methodAttributes = new java.util.HashMap();	
	/**
	 * Never filled, because initConstructorAttributes adds nothing, so lookups here always return
	 * null.
	 */
	private final java.util.Map constructorAttributes = new java.util.HashMap();

	/**
	 * Returns the instance's own set rather than a copy, so anything a caller adds shows up in
	 * later calls; the other three getters work the same way.
	 */
	public java.util.Set getClassAttributes() {
		return classAttributes;
	}

	public java.util.Map getFieldAttributes() {
		return fieldAttributes;
	}

	public java.util.Map getConstructorAttributes() {
		return constructorAttributes;
	}

	public java.util.Map getMethodAttributes() {
		return methodAttributes;
	}


	/**
	* Builds and seals the class' Attributes.
	*/ 
	public DomeniuInvatamantDef$__attributeRepository() {
		// Each init method writes only to its own collection, so the call order does not change
		// the result. All four run inside the constructor, so no caller can see a half-built
		// repository.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	* deep sealing ClassAttributes
	*/
    private void initClassAttributes() {
	
		ro.dalviro.bdne.misc.FieldAttribute classIdAttr = ( ro.dalviro.bdne.misc.FieldAttribute) new ro.dalviro.bdne.misc.FieldAttribute("classId","nomDomeniuInvatamantDef");
		// The seal runs only if FieldAttribute implements Sealable; otherwise the attribute is
		// stored as is. Sealing comes before the add so that no unsealed attribute ever reaches
		// the set.
		if ( classIdAttr instanceof org.apache.commons.attributes.Sealable) {
			((org.apache.commons.attributes.Sealable) classIdAttr).seal();
		}
		classAttributes.add(classIdAttr);
	
		// Names "cod", which is also a key in fieldAttributes.
		ro.dalviro.bdne.misc.FieldAttribute uniqueFieldAttr = ( ro.dalviro.bdne.misc.FieldAttribute) new ro.dalviro.bdne.misc.FieldAttribute("uniqueField","cod");
		if ( uniqueFieldAttr instanceof org.apache.commons.attributes.Sealable) {
			((org.apache.commons.attributes.Sealable) uniqueFieldAttr).seal();
		}
		classAttributes.add(uniqueFieldAttr);
	}


	/**
	* deep sealing all members' Attributes
	*/
	private void initFieldAttributes() {


		// A fresh HashSet is created for each field and the variable is cleared after the put, so
		// no two fields share one set.
		java.util.Set attrs = null;
		
		attrs = new java.util.HashSet();

		
			// cod gets row index 1 on both its filterable and tableable attributes.
			FieldAttribute attr0 =  new FieldAttribute("isFilterable","true");
			// Keep setters such as setRowIndex ahead of the seal step for each attribute, because
			// sealing is meant to freeze it.
			attr0.setRowIndex("1");	

			if ( attr0 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr0).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr0));
	
			FieldAttribute attr1 =  new FieldAttribute("isTableable","true");
			attr1.setRowIndex("1");	

			if ( attr1 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr1).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr1));
		

		// Keys are field names, so a second put under the same name would replace the earlier set.
		fieldAttributes.put("cod",attrs);
		attrs = null;
		
		attrs = new java.util.HashSet();

		
			FieldAttribute attr2 =  new FieldAttribute("isFilterable","true");
			attr2.setRowIndex("2");	

			if ( attr2 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr2).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr2));
	
			FieldAttribute attr3 =  new FieldAttribute("isTableable","true");
			attr3.setRowIndex("2");	

			if ( attr3 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr3).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr3));
		

		fieldAttributes.put("denumire",attrs);
		attrs = null;
		
		attrs = new java.util.HashSet();

		
			// deLa gets row 4 because row 3 belongs to structuraInvatamant. The resulting order is
			// cod 1, denumire 2, structuraInvatamant 3, deLa 4, then panaLa and tipUnitate both at
			// 5.
			FieldAttribute attr4 =  new FieldAttribute("isFilterable","true");
			attr4.setRowIndex("4");	

			if ( attr4 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr4).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr4));
	
			FieldAttribute attr5 =  new FieldAttribute("isTableable","true");
			attr5.setRowIndex("4");	

			if ( attr5 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr5).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr5));
		

		fieldAttributes.put("deLa",attrs);
		attrs = null;
		
		attrs = new java.util.HashSet();

		
			FieldAttribute attr6 =  new FieldAttribute("isFilterable","true");
			attr6.setRowIndex("5");	

			if ( attr6 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr6).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr6));
	
			FieldAttribute attr7 =  new FieldAttribute("isTableable","true");
			attr7.setRowIndex("5");	

			if ( attr7 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr7).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr7));
		

		fieldAttributes.put("panaLa",attrs);
		attrs = null;
		
		attrs = new java.util.HashSet();

		
			// structuraInvatamant is marked not filterable, and this attribute has no row index.
			// Only the tableable attribute below carries row 3.
			FieldAttribute attr8 =  new FieldAttribute("isFilterable","false");
			

			if ( attr8 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr8).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr8));
	
			FieldAttribute attr9 =  new FieldAttribute("isTableable","true");
			// The tableable column reads the nested path structuraInvatamant.denumire instead of
			// the object itself.
			attr9.setPropertyPath("structuraInvatamant.denumire");
			attr9.setRowIndex("3");	

			if ( attr9 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr9).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr9));
		

		fieldAttributes.put("structuraInvatamant",attrs);
		attrs = null;
		
		attrs = new java.util.HashSet();

		
			// tipUnitate shares row index 5 with panaLa.
			FieldAttribute attr10 =  new FieldAttribute("isFilterable","true");
			attr10.setRowIndex("5");	

			if ( attr10 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr10).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr10));
	
			FieldAttribute attr11 =  new FieldAttribute("isTableable","true");
			attr11.setRowIndex("5");	

			if ( attr11 instanceof org.apache.commons.attributes.Sealable) {
				((org.apache.commons.attributes.Sealable) attr11).seal();
			}
			attrs.add(((ro.dalviro.bdne.misc.FieldAttribute) attr11));
		

		fieldAttributes.put("tipUnitate",attrs);
		attrs = null;
	}

	/**
	* Registers empty attribute sets for each getter.
	*/
	private void initMethodAttributes() {

		// Each getter gets a list of two new empty HashSets, so a lookup finds an entry for the
		// method but no attributes in it. getIdNomenclator appears here even though idNomenclator
		// has no entry in fieldAttributes.
		java.util.Set attrs = null;
		java.util.List bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		// The key is the method name plus its empty parameter list "()", and lookups must use
		// exactly this form.
		methodAttributes.put("getIdNomenclator()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getCod()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getDenumire()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getDeLa()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getTipUnitate()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getPanaLa()",bundle);
		bundle = null;
		
		bundle = new java.util.ArrayList();
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new java.util.HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getStructuraInvatamant()",bundle);
		bundle = null;
	}
	
	/**
	 * Declares locals but registers nothing, so constructorAttributes stays empty.
	 */
	private void initConstructorAttributes() {
		java.util.Set attrs = null;
		java.util.List bundle = null;
	}


}
