/*
 * Builds the Apache Commons Attributes metadata for BonusCadru: class-level identifier attributes,
 * per-field FieldAttribute sets and per-method attribute bundles, all filled once by the
 * constructor into four collections. Commons Attributes finds this class by its
 * ClassName$__attributeRepository name and reads the data through the four getters. Each attribute
 * object is configured through its setters and only then sealed and stored.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class BonusCadru$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Holds the three IdentifierAttribute objects; each is set up through a different setter, so
     * each carries one kind of property list.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name; each value is a Set of attributes for that field.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method signature string such as "getData()"; each value is a List of attribute
     * sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    public BonusCadru$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Each getter returns the stored collection itself rather than a copy, so anything a caller
     * adds shows up in later lookups.
     */
    public Set getClassAttributes() { return classAttributes; }
    public Map getFieldAttributes() { return fieldAttributes; }
    public Map getConstructorAttributes() { return constructorAttributes; }
    public Map getMethodAttributes() { return methodAttributes; }

    private void initClassAttributes() {
                IdentifierAttribute stringIdentifierAttr;
		// The property string is a semicolon-separated list of property paths, some of them
		// reaching into the related tipBonusCadru and cadru objects.
		stringIdentifierAttr = new IdentifierAttribute();
		stringIdentifierAttr.setStringIdentifiableProperties("tipBonusCadru.denumire;cadru.prenume;cadru.nume");
		// The attribute is sealed only if its class implements Sealable, and only after the setter
		// call, so the property list is in place before it is sealed.
		if (stringIdentifierAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) stringIdentifierAttr).seal();
		classAttributes.add(stringIdentifierAttr);

                IdentifierAttribute importIdentifierAttr;
		importIdentifierAttr = new IdentifierAttribute();
		// This list and the extended one hold the same five paths; the string-identifier list
		// above has only three and leaves out cnp and patronimic.
		importIdentifierAttr.setImportIdentifiableProperties("tipBonusCadru.denumire;cadru.cnp;cadru.nume;cadru.patronimic;cadru.prenume");
		if (importIdentifierAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) importIdentifierAttr).seal();
		classAttributes.add(importIdentifierAttr);

                IdentifierAttribute extendedIdentifierAttr;
		extendedIdentifierAttr = new IdentifierAttribute();
		extendedIdentifierAttr.setExtendedIdentifiableProperties("tipBonusCadru.denumire;cadru.cnp;cadru.nume;cadru.patronimic;cadru.prenume");
		if (extendedIdentifierAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) extendedIdentifierAttr).seal();
		classAttributes.add(extendedIdentifierAttr);
    }

    private void initFieldAttributes() {
        Set attrs = null;

        
        attrs = new HashSet();
        FieldAttribute dataTableableAttr;
 		// Only the data, observatii and tipBonusCadru fields get entries; the other fields have no
 		// key in the map.
 		dataTableableAttr = new FieldAttribute("isTableable","true");
		dataTableableAttr.setRowIndex("3");
		if (dataTableableAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) dataTableableAttr).seal();
		attrs.add(dataTableableAttr);
		
		this.fieldAttributes.put("data",attrs);
		attrs = null;



        
        attrs = new HashSet();
        FieldAttribute observatiiTableableAttr;
 		observatiiTableableAttr = new FieldAttribute("isTableable","true");
		observatiiTableableAttr.setRowIndex("4");
		if (observatiiTableableAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) observatiiTableableAttr).seal();
		attrs.add(observatiiTableableAttr);
		
		this.fieldAttributes.put("observatii",attrs);
		attrs = null;



        
        // This field gets two attributes in one set, each with its own property path into the
        // related type, so it takes row indexes 1 and 2 while data and observatii take 3 and 4.
        attrs = new HashSet();
        FieldAttribute tipBonusCodTableableAttr;
 		tipBonusCodTableableAttr = new FieldAttribute("isTableable","true");
		tipBonusCodTableableAttr.setPropertyPath("tipBonusCadru.cod");
		tipBonusCodTableableAttr.setRowIndex("1");
		if (tipBonusCodTableableAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) tipBonusCodTableableAttr).seal();
		attrs.add(tipBonusCodTableableAttr);
        FieldAttribute tipBonusDenumireTableableAttr;
 		tipBonusDenumireTableableAttr = new FieldAttribute("isTableable","true");
		tipBonusDenumireTableableAttr.setPropertyPath("tipBonusCadru.denumire"); 
		tipBonusDenumireTableableAttr.setRowIndex("2");
		if (tipBonusDenumireTableableAttr instanceof org.apache.commons.attributes.Sealable)
		    ((org.apache.commons.attributes.Sealable) tipBonusDenumireTableableAttr).seal();
		attrs.add(tipBonusDenumireTableableAttr);
		
		this.fieldAttributes.put("tipBonusCadru",attrs);
		attrs = null;



	
    }

    private void initMethodAttributes() {
        List bundle = null;
        Set attrs = null;

        
        // Each bundle holds two empty sets; in Commons Attributes the first holds the method's own
        // attributes and the second its return value's, and none of these no-argument getters adds
        // a parameter set.
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getIdBonusCadru()",bundle);
		bundle = null;


        
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getData()",bundle);
		bundle = null;


        
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getObservatii()",bundle);
		bundle = null;


        
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getArhiva()",bundle);
		bundle = null;


        
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getCadru()",bundle);
		bundle = null;


        
        bundle = new ArrayList();
        
        attrs = new HashSet();
        bundle.add(attrs);
        
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		
		this.methodAttributes.put("getTipBonusCadru()",bundle);
		bundle = null;


    }

    /**
     * No entries are added here, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        List bundle = null;
        Set attrs = null;

    }

}
