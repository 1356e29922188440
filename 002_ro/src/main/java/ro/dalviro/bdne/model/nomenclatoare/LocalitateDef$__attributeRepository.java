/*
 * Holds the attribute metadata for LocalitateDef in four collections, which a Commons Attributes
 * reader gets through the AttributeRepositoryClass getters. The constructor fills every collection
 * once, with one private init method per collection. The getters then hand out those same
 * instances. Class attributes give a classId and name codSiruta as the unique field. Field
 * attributes map nine LocalitateDef field names to sets of FieldAttribute, and method attributes
 * map ten getter signatures to lists of two empty sets, while constructor attributes stay empty.
 * Renaming a field or getter of LocalitateDef means changing the matching string key here too,
 * because only text ties the two together.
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

/**
 * Its whole contract is the four getters. All content is set during construction, and nothing in
 * this class changes it afterwards.
 */
public class LocalitateDef$__attributeRepository implements AttributeRepositoryClass
{
	  
	/** 
	 * Attributes on the Class 
	 **/
	private final Set classAttributes = new HashSet();
		
	/** 
	 * Attributes on the Fields 
	 **/
	private final Map fieldAttributes = new HashMap();
		
	/** 
	 * Attributes on the Methods 
	 **/
	private final Map methodAttributes = new HashMap();
		
	/** 
	 * Attributes on the Constructors 
	 **/
	private final Map constructorAttributes = new HashMap();
    
    
    /** 
     * Create the attribute repository and initialize it
     **/
    public LocalitateDef$__attributeRepository()
    {
        // Each init method writes only its own collection, so the call order does not change the
        // result. All four run before any getter can be used, because the fields are filled
        // nowhere else.
        initClassAttributes(); 
        initMethodAttributes();
        initFieldAttributes(); 
        initConstructorAttributes(); 
    }
    
    /**
     * Returns the live set rather than a copy, so a caller that adds to it changes what later
     * callers see. The same holds for the three map getters below.
     */
    public Set getClassAttributes()
    {
        return this.classAttributes;
    }
		
    /**
     * Keys are plain field names such as "codSiruta", and each value is a Set of FieldAttribute
     * built in initFieldAttributes.
     */
    public Map getFieldAttributes()
    {
        return this.fieldAttributes;
    }
		
    /**
     * Always empty, because initConstructorAttributes records nothing.
     */
    public Map getConstructorAttributes()
    {
        return this.constructorAttributes;
    }
		
    /**
     * Keys are getter signatures such as "getDenumire()", and each value is a List holding two
     * empty Sets.
     */
    public Map getMethodAttributes()
    {
        return this.methodAttributes;
    }
	
    /**
     * Records two class-level attributes: a classId with value "nomLocalitate" and a uniqueField
     * that names codSiruta. codSiruta is also the field that gets a unique attribute in
     * initFieldAttributes, so the two must change together.
     */
    private void initClassAttributes()
    {
        // Holds each attribute as a plain Object so that the instanceof Sealable test compiles
        // even if FieldAttribute could never be Sealable. The same pattern repeats for every
        // attribute in this class.
        Object obj;
					
        // Class: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef 
        // Attribute: ro.dalviro.bdne.misc.FieldAttribute[classId,nomLocalitate]  
        FieldAttribute classIdAttr = new FieldAttribute("classId", "nomLocalitate");
        obj = classIdAttr;
        // Seals the attribute only when it implements Sealable, and otherwise adds it unchanged.
        // Sealing comes before the add, so the set never holds an unsealed Sealable attribute.
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        // A HashSet keeps no order, so readers cannot count on classId coming before uniqueField.
        this.classAttributes.add(classIdAttr);

        // Class: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef 
        // Attribute: ro.dalviro.bdne.misc.FieldAttribute[uniqueField,codSiruta]  
        FieldAttribute uniqueFieldAttr = new FieldAttribute("uniqueField", "codSiruta");
        obj = uniqueFieldAttr;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        this.classAttributes.add(uniqueFieldAttr);
    }
	
    /**
     * Builds one new HashSet per field, fills it with that field's attributes and stores it under
     * the field name. Nine fields get entries and idNomenclator gets none, so a map lookup for it
     * returns null. Every field has an isFilterable and an isTableable attribute with the same
     * property path. Across the fields, the isTableable row indexes run from 1 to 9, each used
     * once.
     */
    private void initFieldAttributes()
    {
        Object obj;

        // Declared once and pointed at a new set for each field; reusing one set would make
        // several field names share the same attributes.
        Set attrs = null;
                
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.codSiruta
        attrs = new HashSet();
				
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[unique,true]  
        FieldAttribute codSirutaUnique = new FieldAttribute("unique", "true");
        obj = codSirutaUnique;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        // codSiruta is the only field with a unique attribute, which gives it three attributes
        // where every other field has two.
        attrs.add(codSirutaUnique);
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.codSiruta
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,4]  
        FieldAttribute codSirutaFilter = new FieldAttribute("isFilterable", "true");
                    // Row indexes are passed as strings, not numbers; codSiruta uses "4" for both
                    // its filter and its table attribute.
                    codSirutaFilter.setRowIndex("4");
        obj = codSirutaFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(codSirutaFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.codSiruta
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,4]  
        FieldAttribute codSirutaTable = new FieldAttribute("isTableable", "true");
                    codSirutaTable.setRowIndex("4");
        obj = codSirutaTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(codSirutaTable);

        // The key must equal the field name exactly. "codSiruta" here also matches the uniqueField
        // class attribute.
        this.fieldAttributes.put("codSiruta", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.denumire
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.denumire
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,1]  
        FieldAttribute denumireFilter = new FieldAttribute("isFilterable", "true");
                    denumireFilter.setRowIndex("1");
        obj = denumireFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(denumireFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.denumire
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,1]  
        FieldAttribute denumireTable = new FieldAttribute("isTableable", "true");
                    denumireTable.setRowIndex("1");
        obj = denumireTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(denumireTable);

        // denumire has row index 1 and no property path, like the other fields without a path:
        // codSiruta, deLa and panaLa.
        this.fieldAttributes.put("denumire", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.deLa
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.deLa
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,8]  
        FieldAttribute deLaFilter = new FieldAttribute("isFilterable", "true");
                    // deLa and panaLa take row indexes 8 and 9, the two highest.
                    deLaFilter.setRowIndex("8");
        obj = deLaFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(deLaFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.deLa
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,8]  
        FieldAttribute deLaTable = new FieldAttribute("isTableable", "true");
                    deLaTable.setRowIndex("8");
        obj = deLaTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(deLaTable);

        // Each put replaces any set already stored under the same key, so a repeated field block
        // would drop the earlier block's attributes.
        this.fieldAttributes.put("deLa", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.panaLa
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.panaLa
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,9]  
        FieldAttribute panaLaFilter = new FieldAttribute("isFilterable", "true");
                    panaLaFilter.setRowIndex("9");
        obj = panaLaFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(panaLaFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.panaLa
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,9]  
        FieldAttribute panaLaTable = new FieldAttribute("isTableable", "true");
                    panaLaTable.setRowIndex("9");
        obj = panaLaTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(panaLaTable);

        this.fieldAttributes.put("panaLa", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.localitateSuperioara
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.localitateSuperioara
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,6,safeLocalitateSuperioara.denumire]  
        FieldAttribute localitateSuperioaraFilter = new FieldAttribute("isFilterable", "true");
                    // The path starts at safeLocalitateSuperioara, which matches
                    // getSafeLocalitateSuperioara on LocalitateDef. That getter returns an empty
                    // LocalitateDef when there is no parent. So the first step yields an object
                    // even for a locality with no parent, and the second step yields its denumire,
                    // which is null in that case.
                    localitateSuperioaraFilter.setPropertyPath("safeLocalitateSuperioara.denumire");
            localitateSuperioaraFilter.setRowIndex("6");
        obj = localitateSuperioaraFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(localitateSuperioaraFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.localitateSuperioara
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,6,safeLocalitateSuperioara.denumire]  
        FieldAttribute localitateSuperioaraTable = new FieldAttribute("isTableable", "true");
                    localitateSuperioaraTable.setPropertyPath("safeLocalitateSuperioara.denumire");
            localitateSuperioaraTable.setRowIndex("6");
        obj = localitateSuperioaraTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(localitateSuperioaraTable);

        // Stored under the real field name localitateSuperioara, not under the safe name used in
        // the path.
        this.fieldAttributes.put("localitateSuperioara", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.tipLocalitate
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.tipLocalitate
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,3,tipLocalitate.denumire]  
        FieldAttribute tipLocalitateFilter = new FieldAttribute("isFilterable", "true");
                    // For tipLocalitate, zonaGeografica, mediu and gradIzolare, the path goes
                    // straight through the field to its denumire, so a null reference gives null
                    // at the first step. Only localitateSuperioara goes through a getter that
                    // replaces null.
                    tipLocalitateFilter.setPropertyPath("tipLocalitate.denumire");
            tipLocalitateFilter.setRowIndex("3");
        obj = tipLocalitateFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(tipLocalitateFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.tipLocalitate
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,3,tipLocalitate.denumire]  
        FieldAttribute tipLocalitateTable = new FieldAttribute("isTableable", "true");
                    tipLocalitateTable.setPropertyPath("tipLocalitate.denumire");
            tipLocalitateTable.setRowIndex("3");
        obj = tipLocalitateTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(tipLocalitateTable);

        this.fieldAttributes.put("tipLocalitate", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.zonaGeografica
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.zonaGeografica
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,zonaGeografica.denumire]  
        FieldAttribute zonaGeograficaFilter = new FieldAttribute("isFilterable", "true");
                    zonaGeograficaFilter.setPropertyPath("zonaGeografica.denumire");
        obj = zonaGeograficaFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(zonaGeograficaFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.zonaGeografica
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,2,zonaGeografica.denumire]  
        FieldAttribute zonaGeograficaTable = new FieldAttribute("isTableable", "true");
                    zonaGeograficaTable.setPropertyPath("zonaGeografica.denumire");
            zonaGeograficaTable.setRowIndex("2");
        obj = zonaGeograficaTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(zonaGeograficaTable);

        this.fieldAttributes.put("zonaGeografica", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.mediu
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.mediu
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,5,mediu.denumire]  
        FieldAttribute mediuFilter = new FieldAttribute("isFilterable", "true");
                    mediuFilter.setPropertyPath("mediu.denumire");
            mediuFilter.setRowIndex("5");
        obj = mediuFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(mediuFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.mediu
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,5,mediu.denumire]  
        FieldAttribute mediuTable = new FieldAttribute("isTableable", "true");
                    mediuTable.setPropertyPath("mediu.denumire");
            mediuTable.setRowIndex("5");
        obj = mediuTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(mediuTable);

        this.fieldAttributes.put("mediu", attrs);
        attrs = null;
            
        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.gradIzolare
        attrs = new HashSet();

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.gradIzolare
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isFilterable,true,7,gradIzolare.denumire]  
        FieldAttribute gradIzolareFilter = new FieldAttribute("isFilterable", "true");
                    gradIzolareFilter.setPropertyPath("gradIzolare.denumire");
            gradIzolareFilter.setRowIndex("7");
        obj = gradIzolareFilter;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(gradIzolareFilter);

        // Field: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.gradIzolare
        // Field Attribute: ro.dalviro.bdne.misc.FieldAttribute[isTableable,true,7,gradIzolare.denumire]  
        FieldAttribute gradIzolareTable = new FieldAttribute("isTableable", "true");
                    gradIzolareTable.setPropertyPath("gradIzolare.denumire");
            gradIzolareTable.setRowIndex("7");
        obj = gradIzolareTable;
        if (obj instanceof Sealable) 
           ((Sealable)obj).seal();
        attrs.add(gradIzolareTable);

        // gradIzolare is the last field stored, so the map ends with nine entries.
        this.fieldAttributes.put("gradIzolare", attrs);
        attrs = null;
            
    }
	
	/**
	 * Gives each of ten LocalitateDef getters a List of exactly two empty HashSets, so a lookup
	 * through these lists finds only empty sets. Setters, getIdEntitate and
	 * getSafeLocalitateSuperioara have no entry.
	 */
	private void initMethodAttributes()
	{
        Set attrs = null;
        List bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getIdNomenclator()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getIdNomenclator()
	    attrs = new HashSet();
        // The first set goes in at position 0 and the second at position 1; list order is the only
        // thing that tells them apart.
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getIdNomenclator()
	    attrs = new HashSet();
        // This set is a distinct new object, so adding to one of the pair later would not affect
        // the other.
        bundle.add(attrs);
	    attrs = null;
                
        // The key is the getter name followed by empty parentheses, and all ten keys follow this
        // form.
        this.methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getCodSiruta()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getCodSiruta()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getCodSiruta()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getCodSiruta()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getLocalitateSuperioara()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getLocalitateSuperioara()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getLocalitateSuperioara()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getLocalitateSuperioara()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDenumire()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDenumire()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDenumire()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getDenumire()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDeLa()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDeLa()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getDeLa()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getDeLa()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getPanaLa()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getPanaLa()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getPanaLa()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getTipLocalitate()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getTipLocalitate()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getTipLocalitate()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getTipLocalitate()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getMediu()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getMediu()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getMediu()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getMediu()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getGradIzolare()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getGradIzolare()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getGradIzolare()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getGradIzolare()", bundle);
        bundle = null;
                
	    // Method: ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getZonaGeografica()
	    bundle = new ArrayList();

	    // Method Attributes Set 1 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getZonaGeografica()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
	    // Method Attributes Set 2 - ro.dalviro.bdne.model.nomenclatoare.LocalitateDef.getZonaGeografica()
	    attrs = new HashSet();
        bundle.add(attrs);
	    attrs = null;
                
        this.methodAttributes.put("getZonaGeografica()", bundle);
        bundle = null;
                
	}
	
	/**
	 * Declares the same locals as the other init methods but adds nothing, so
	 * constructorAttributes stays an empty map.
	 */
	private void initConstructorAttributes()
	{
        Set attrs = null;
        List bundle = null;
                
	}
	
}
