/*
 * Builds a fixed catalogue of metadata attributes for the ImagineElev type and hands it out
 * through the AttributeRepositoryClass getters. The constructor fills four collections, one per
 * init method. Class attributes form a set, field attributes map a field name to a set, and method
 * attributes map a getter signature to a list of two sets. The constructor map stays empty. Each
 * attribute object is sealed before storing if it implements Sealable, and the getters return the
 * same collections held by the instance.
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
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class ImagineElev$__attributeRepository implements AttributeRepositoryClass
{

    /**
     * Filled only by initClassAttributes, which adds one FieldAttribute and two
     * IdentifierAttribute objects.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Keys are the field names deLa, panaLa and denumire; each value is a Set of two
     * FieldAttribute objects.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Keys are getter signatures written with parentheses, such as "getDeLa()"; each value is a
     * List holding two sets, both left empty.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * No init method puts anything here, so getConstructorAttributes returns an empty map.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the four calls do not depend on one
     * another's results.
     */
    public ImagineElev$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the held set itself, so a caller that changes it changes what later calls see.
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

    private void initClassAttributes() {
        FieldAttribute attr = null;
        IdentifierAttribute iAttr = null;
        attr = new FieldAttribute("classId", "imagineElev");
        // The instanceof test guards the cast; seal is called only when the attribute type
        // implements Sealable, and sealing happens before the object is added.
        if(attr instanceof Sealable)
        {
        	((Sealable) attr).seal();
        }       
        this.classAttributes.add(attr);
        attr = null;
        // A new IdentifierAttribute is created here rather than reusing the first, so the set
        // holds two distinct objects: one with string-identifiable properties, one with
        // import-identifiable properties.
        iAttr = new IdentifierAttribute(); 
        // Property paths are separated by semicolons; the first two reach into the elev
        // association.
        iAttr.setStringIdentifiableProperties("elev.prenume;elev.nume;denumire");
        
        if (iAttr instanceof Sealable) {
        	((Sealable) iAttr).seal();
        }

        this.classAttributes.add(iAttr);
        
        iAttr = null;
        iAttr = new IdentifierAttribute();
        // The concatenation yields the same string as the string-identifiable list above, so both
        // identifiers use the same three properties.
        iAttr.setImportIdentifiableProperties(
        "elev.prenume;"
      	+"elev.nume;"
       	+"denumire");    	
        if (iAttr instanceof Sealable) {
        	((Sealable) iAttr).seal();
        }
        this.classAttributes.add(iAttr);        
    }

    private void initFieldAttributes() {
        Set attrs = null;
        FieldAttribute fieldAttr;
        attrs = new HashSet();
        // Each field gets the same pair, isFilterable and isTableable set to "true", in group
        // imagineElev; only the row index differs: 1 for deLa, 2 for panaLa, 3 for denumire.
        fieldAttr = new FieldAttribute("isFilterable", "true");
        fieldAttr.setRowIndex("1");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }        
        attrs.add(fieldAttr);
        fieldAttr = new FieldAttribute("isTableable", "true");
        fieldAttr.setRowIndex("1");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }
        attrs.add(fieldAttr);
        // put replaces any earlier set under the same key, so each field name must appear once.
        this.fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        fieldAttr = new FieldAttribute("isFilterable", "true");
        fieldAttr.setRowIndex("2");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }        
        attrs.add(fieldAttr);
        fieldAttr = new FieldAttribute("isTableable", "true");
        fieldAttr.setRowIndex("2");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }
        attrs.add(fieldAttr);
        this.fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();
        fieldAttr = new FieldAttribute("isFilterable", "true");
        fieldAttr.setRowIndex("3");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }        
        attrs.add(fieldAttr);
        fieldAttr = new FieldAttribute("isTableable", "true");
        fieldAttr.setRowIndex("3");
        fieldAttr.setGrup("imagineElev");
        if(fieldAttr instanceof Sealable)
        {
        	((Sealable) fieldAttr).seal();
        }
        attrs.add(fieldAttr);
        this.fieldAttributes.put("denumire", attrs);
        attrs = null;
    }

    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        // Each of the seven getters gets its own new list and new sets, so no collection is shared
        // between entries.
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getIdImagineElev()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getElev()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getImagine()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getArhiva()", bundle);
        bundle = null;
    }

    /**
     * Adds no entries, which keeps the constructor attribute map empty.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
