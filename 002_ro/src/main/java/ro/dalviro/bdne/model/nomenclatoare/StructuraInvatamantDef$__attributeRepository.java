/*
 * Holds the commons-attributes metadata for StructuraInvatamantDef. The constructor fills four
 * containers once, and the getters hand those same containers out for lookup. Only a classId class
 * attribute and method entries for the two association getters are stored; the field and
 * constructor maps stay empty.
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

public class StructuraInvatamantDef$__attributeRepository implements AttributeRepositoryClass{
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method name plus an empty parameter list, e.g. "getAsocStructuraFormatiune()"; each
     * value is a two-element List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    
    /**
     * Each init method fills only its own container, so the call order does not change the result.
     */
    public StructuraInvatamantDef$__attributeRepository(){
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
    	initConstructorAttributes();
    }

    /**
    * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
    */
    public Set getClassAttributes(){
        // Returns the internal set itself, not a copy, so a caller's changes show up in every
        // later lookup; the three map getters behave the same way.
        return classAttributes;
    }

    /**
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
     */
    public Map getFieldAttributes(){return fieldAttributes;}

    /**
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes ()
    */
    public Map getConstructorAttributes(){return constructorAttributes;}

    /**
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
     */
    public Map getMethodAttributes(){return methodAttributes;}

   private void initClassAttributes(){
       FieldAttribute attr = null;
       
       attr = new FieldAttribute("classId", "nomStructuraInvatamantDef");
	   Object oattr = (Object)attr;
	   // The attribute is sealed before it enters the set; the instanceof check lets this work
	   // whether or not FieldAttribute implements Sealable.
	   if(oattr instanceof Sealable)((Sealable)oattr).seal();
	   classAttributes.add(attr);
       
   }

   /**
    * No field gets attributes, so getFieldAttributes returns an empty map.
    */
   private void initFieldAttributes(){
       Set attrs = null;
       
   }


   private void initMethodAttributes(){
       Set attrs = null;
       List bundle = null;

       // fiecare metoda primeste doua seturi goale de atribute: al metodei si al valorii returnate
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getAsocStructuraFormatiune()", bundle);
       bundle = null;

       
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getAsocStructuraSpecializare()", bundle);
       bundle = null;

       
   }

   private void initConstructorAttributes(){
       Set attrs = null;
       List bundle = null;

   }

}
