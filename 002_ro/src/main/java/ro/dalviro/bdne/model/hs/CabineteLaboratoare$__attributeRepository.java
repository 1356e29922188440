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
 * Attribute metadata for CabineteLaboratoare, built once in the constructor. Field keys must match
 * property names, and method keys must match getter names with "()" appended.
 */
public class CabineteLaboratoare$__attributeRepository implements AttributeRepositoryClass {

    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap(); 
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
        
    /**
     * The init steps write to separate collections, so their order does not matter.
     */
    public CabineteLaboratoare$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }
    
    /**
     * The live internal collections are returned, so a caller's changes persist on this instance.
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
     * The classId value is "cabinetLaborator"; code that resolves this class by that id depends on
     * the exact string.
     */
    private void initClassAttributes() {
		//class attrib. #0
		FieldAttribute classAttribute = new FieldAttribute("classId","cabinetLaborator");
		// Sealing follows all setter calls, because a sealed attribute is meant to accept no
		// further changes.
		if (classAttribute instanceof Sealable) {
            ((Sealable)classAttribute).seal();
        }
		this.classAttributes.add(classAttribute);
        
    }


    /**
     * Row indexes are 1 for disciplinaStudiu, 2 for tip, 4 for deLa and 5 for panaLa. No field
     * here uses 3, and idCabinetLaborator and unitateInvatamant have no field attributes.
     */
    private void initFieldAttributes() {
		{
			//field tip	
			Set attributesFieldSet0 = null;
		   	//tip attributes

			//creating attribute initialization set
			attributesFieldSet0 = new HashSet();
			//field attrib #0
			FieldAttribute attributeFA0 = new FieldAttribute("isTableable","true"); 
	        	// The table shows the "denumireTip" property, not the raw tip number, so a tip
	        	// value of 1 appears as "Laborator".
	        	attributeFA0.setPropertyPath("denumireTip");
       		 attributeFA0.setRowIndex("2");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
			fieldAttributes.put("tip", attributesFieldSet0);
			attributesFieldSet0 = null;
		}
		{
			//field disciplinaStudiu	
			Set attributesFieldSet0 = null;
		   	//disciplinaStudiu attributes

			//creating attribute initialization set
			attributesFieldSet0 = new HashSet();
			//field attrib #0
			FieldAttribute attributeFA0 = new FieldAttribute("isTableable","true"); 
	        	// The path reaches into the related object, so the table shows disciplinaStudiu's
	        	// denumire rather than the object itself.
	        	attributeFA0.setPropertyPath("disciplinaStudiu.denumire");
       		 attributeFA0.setRowIndex("1");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
       		 fieldAttributes.put("disciplinaStudiu", attributesFieldSet0);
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
       		 // deLa is both filterable and tableable, and both attributes share row index 4.
       		 attributeFA0.setRowIndex("4");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
			//field attrib #1
			FieldAttribute attributeFA1 = new FieldAttribute("isTableable","true"); 
       		 attributeFA1.setRowIndex("4");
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
       		 // panaLa follows the deLa pattern, with row index 5 on both attributes.
       		 attributeFA0.setRowIndex("5");
        if (attributeFA0 instanceof Sealable)
        {
            ((Sealable)attributeFA0).seal();
        }
			attributesFieldSet0.add(attributeFA0);
			//field attrib #1
			FieldAttribute attributeFA1 = new FieldAttribute("isTableable","true"); 
       		 attributeFA1.setRowIndex("5");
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
     * Each list holds two sets: index 0 for the method and index 1 for its return value. All of
     * them are empty, but both slots exist, so readers of either index get a set.
     */
    private void initMethodAttributes() {
		{	
			//method getIdCabinetLaborator() attributes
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
        		methodAttributes.put("getIdCabinetLaborator()", attributesMethodList0);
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
			//method getTip() attributes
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
        		methodAttributes.put("getTip()", attributesMethodList0);
			 attributesMethodList0 = null;
        }
		{	
			//method getDisciplinaStudiu() attributes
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
        		methodAttributes.put("getDisciplinaStudiu()", attributesMethodList0);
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
     * The constructor map stays empty.
     */
    private void initConstructorAttributes() {
        //no constructor attributes
    }
}
