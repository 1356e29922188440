/*
 * Supplies in-memory attribute metadata through the four AttributeRepositoryClass getters, all
 * filled once by the constructor. The class attributes are FieldAttribute objects naming cod as
 * the unique field. The field and constructor maps stay empty. The method map registers
 * getIdNomenclator(), getDenumire() and getCod(), each with a list of two empty sets.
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

public class RolIntern$__attributeRepository
    implements AttributeRepositoryClass
{
    private final Set classAttributes = new HashSet();
    /**
     * Returns the live set, not a copy, so changes a caller makes are visible to all later
     * readers.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

    /**
     * Stays empty: initFieldAttributes only declares a local, so no field has an entry.
     */
    private final Map fieldAttributes = new HashMap();
    public Map getFieldAttributes()
    {
        return fieldAttributes;
    }

    /**
     * Stays empty, because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();
    public Map getConstructorAttributes()
    {
        return constructorAttributes;
    }

    /**
     * Keys are a method name plus "()"; each value is a List of two empty sets read by position.
     */
    private final Map methodAttributes = new HashMap();
    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    /**
     * Each init call writes only its own collection, so the call order does not affect the
     * contents.
     */
    public RolIntern$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    private void initClassAttributes()
    {
        // Class attribute 0
        
        ro.dalviro.bdne.misc.FieldAttribute classAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("uniqueField", "cod");
        {
            Object attr = classAttr0;
            // Seals the attribute only if it implements Sealable, before it goes into the set.
            if (attr instanceof Sealable) ((Sealable) attr).seal();
        }
        
        classAttributes.add(classAttr0);
        ro.dalviro.bdne.misc.FieldAttribute classAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("uniqueField", "cod");
        {
            Object attr = classAttr1;
            if (attr instanceof Sealable) ((Sealable) attr).seal();
        }
        
        classAttributes.add(classAttr1);
    }

    private void initFieldAttributes()
    {
        // Temporary variable to hold current field Attributes
        
        Set tempSet = null;
        

    }

    /**
     * Three blocks of the same shape, one per getter; no setter is registered, so a lookup of
     * "setCod()" finds no key.
     */
    private void initMethodAttributes()
    {
        // Temporary variable to hold current method Attributes
     
        List tempList = null;
     
        Set tempSet = null;
        
        // Methods and constructors attributes for getIdNomenclator
            tempList = new ArrayList();
        {{
            Set tempSet1 = null;
            // Method attribute 0
            
            tempSet1 = new HashSet();
            // Index 0; the add order decides each set's position in the list.
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
        {
            Set tempSet1 = null;
            // Method attribute 1
            
            tempSet1 = new HashSet();
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
            // Put the list
            methodAttributes.put("getIdNomenclator()", tempList);
            // The map now holds the list, so clearing the local does not affect it.
            tempList = null;
        
        }
        
        // Methods and constructors attributes for getDenumire
            tempList = new ArrayList();
        {{
            Set tempSet1 = null;
            // Method attribute 0
            
            tempSet1 = new HashSet();
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
        {
            Set tempSet1 = null;
            // Method attribute 1
            
            tempSet1 = new HashSet();
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
            // Put the list
            methodAttributes.put("getDenumire()", tempList);
            tempList = null;
        
        }
        
        // Methods and constructors attributes for getCod
            tempList = new ArrayList();
        {{
            Set tempSet1 = null;
            // Method attribute 0
            
            tempSet1 = new HashSet();
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
        {
            Set tempSet1 = null;
            // Method attribute 1
            
            tempSet1 = new HashSet();
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
            // Put the list
            methodAttributes.put("getCod()", tempList);
            tempList = null;
        
        }
        
    }

    private void initConstructorAttributes()
    {
        // Temporary variable to hold current method Attributes
     
        List tempList = null;
     
        Set tempSet = null;
        
    }
}
