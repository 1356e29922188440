package ro.dalviro.bdne.model.hs;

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
 * Attribute metadata for Atelier, built once in the constructor. The field keys and method keys
 * must match Atelier's property and getter names, or lookups by those names find nothing.
 */
public class Atelier$__attributeRepository implements AttributeRepositoryClass {

    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap(); 
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
        
    /**
     * Each init step fills its own collection, so their order does not matter; all four are filled
     * before any getter can be called.
     */
    public Atelier$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }
    
    /**
     * Callers get the live sets and maps, not copies, so changes made through them affect every
     * later lookup on this instance.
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
     * A single class-level attribute whose classId value is "atelier"; any code that finds this
     * class by that id depends on the exact string.
     */
    private void initClassAttributes() {
        //class attrib. #0
		FieldAttribute classAttribute = new FieldAttribute("classId","atelier");
        // The instanceof check lets this run whether or not FieldAttribute implements Sealable.
        // Sealing comes after every setter call, because a sealed attribute is meant to accept no
        // further changes.
        if (classAttribute instanceof Sealable)
        {
            ((Sealable)classAttribute).seal();
        }
        this.classAttributes.add(classAttribute);
    }


    /**
     * Only denumire, deLa and panaLa get field attributes; idAtelier and unitateInvatamant have
     * none. The row indexes run 1, 2, 3 in that order.
     */
    private void initFieldAttributes() {
		{
			//field denumire	
			Set attributesFieldSet0 = null;
		   	//denumire attributes

			//creating attribute initialization set
			attributesFieldSet0 = new HashSet();
			//field attrib #0
			FieldAttribute attributeFA0 = new FieldAttribute("isTableable","true"); 
       		 // denumire is marked tableable but not filterable.
       		 attributeFA0.setRowIndex("1");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
       		 fieldAttributes.put("denumire", attributesFieldSet0);
			attributesFieldSet0 = null;
		}
		{
			//field deLa	
			Set attributesFieldSet0 = null;
		   	//deLa attributes

			//creating attribute initialization set
			attributesFieldSet0 = new HashSet();
			//field attrib #0
			FieldAttribute attributeFA0 = new FieldAttribute("isFilterable","true"); 
       		 // deLa has a filter attribute and a table attribute, and both carry row index 2;
       		 // change them together to keep them in step.
       		 attributeFA0.setRowIndex("2");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
			//field attrib #1
			FieldAttribute attributeFA1 = new FieldAttribute("isTableable","true"); 
       		 attributeFA1.setRowIndex("2");
        if (attributeFA1 instanceof Sealable)
        {
            ((Sealable)attributeFA1).seal();
        }
			attributesFieldSet0.add(attributeFA1);
       		 fieldAttributes.put("deLa", attributesFieldSet0);
			attributesFieldSet0 = null;
		}
		{
			//field panaLa	
			Set attributesFieldSet0 = null;
		   	//panaLa attributes

			//creating attribute initialization set
			attributesFieldSet0 = new HashSet();
			//field attrib #0
			FieldAttribute attributeFA0 = new FieldAttribute("isFilterable","true"); 
       		 // Same pattern as deLa, with row index 3 on both attributes.
       		 attributeFA0.setRowIndex("3");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
			//field attrib #1
			FieldAttribute attributeFA1 = new FieldAttribute("isTableable","true"); 
       		 attributeFA1.setRowIndex("3");
        if (attributeFA1 instanceof Sealable)
        {
            ((Sealable)attributeFA1).seal();
        }
			attributesFieldSet0.add(attributeFA1);
       		 fieldAttributes.put("panaLa", attributesFieldSet0);
			attributesFieldSet0 = null;
		}
    }
    /**
     * Each key maps to a two-element list: index 0 holds the method's own attributes and index 1
     * holds its return value's. Here every set is empty, but the list still has both entries, so
     * code reading index 1 finds a set rather than going out of range.
     */
    private void initMethodAttributes() {
		{	
			//method getIdAtelier() attributes
			List attributesMethodList0 = null;
			Set attributesMethodSet0 = null;

			//creating attributes list initialization
			attributesMethodList0 = new ArrayList();
			//attributes set of the method itself
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
			//attributes set of the return value
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
        		// The key is the getter name followed by empty parentheses; a lookup must use
        		// exactly this form.
        		methodAttributes.put("getIdAtelier()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
		{	
			//method getUnitateInvatamant() attributes
			List attributesMethodList0 = null;
			Set attributesMethodSet0 = null;

			//creating attributes list initialization
			attributesMethodList0 = new ArrayList();
			//attributes set of the method itself
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
			//attributes set of the return value
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
        		methodAttributes.put("getUnitateInvatamant()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
		{	
			//method getDenumire() attributes
			List attributesMethodList0 = null;
			Set attributesMethodSet0 = null;

			//creating attributes list initialization
			attributesMethodList0 = new ArrayList();
			//attributes set of the method itself
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
			//attributes set of the return value
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
        		methodAttributes.put("getDenumire()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
		{	
			//method getDeLa() attributes
			List attributesMethodList0 = null;
			Set attributesMethodSet0 = null;

			//creating attributes list initialization
			attributesMethodList0 = new ArrayList();
			//attributes set of the method itself
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
			//attributes set of the return value
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
        		methodAttributes.put("getDeLa()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
		{	
			//method getPanaLa() attributes
			List attributesMethodList0 = null;
			Set attributesMethodSet0 = null;

			//creating attributes list initialization
			attributesMethodList0 = new ArrayList();
			//attributes set of the method itself
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
			//attributes set of the return value
			attributesMethodSet0 = new HashSet();
			attributesMethodList0.add(attributesMethodSet0);
			attributesMethodSet0 = null;
        		methodAttributes.put("getPanaLa()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
    }
    
    /**
     * The constructor map is left empty.
     */
    private void initConstructorAttributes() {
        //no constructor attributes
    }
}
