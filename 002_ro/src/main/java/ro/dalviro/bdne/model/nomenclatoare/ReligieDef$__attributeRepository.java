/*
 * Holds fixed attribute metadata in memory and hands it out through the four
 * AttributeRepositoryClass getters; its keys match the fields and getters of ReligieDef. The
 * constructor fills all four collections once: a class-level set of FieldAttribute entries, a map
 * from four field names to sets carrying isFilterable and isTableable flags with a row index, a
 * map from five no-argument getter signatures to lists of two empty sets, and an empty constructor
 * map. Each attribute object passes a seal step before it is stored. After construction, only
 * callers holding the returned references can change the collections.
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

/**
 * Keys in the field map are bare field names, and keys in the method map are method names followed
 * by "()", so lookups must use exactly that spelling.
 */
public class ReligieDef$__attributeRepository
    implements AttributeRepositoryClass
{
    /**
     * Class-level attributes; initClassAttributes adds the classId and uniqueField entries.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Returns the live set rather than a copy, so anything a caller adds or removes is seen by
     * every later reader of this repository.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

    /**
     * Maps a field name to the Set of attributes for that field; idNomenclator gets no entry, so a
     * lookup for it finds no key at all.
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
     * Maps a signature string to a List of Sets read by position; each list here holds two empty
     * sets.
     */
    private final Map methodAttributes = new HashMap();
    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    /**
     * Each init call writes only its own collection, so changing their order does not change the
     * result; all collections are complete once the constructor returns and are never rebuilt.
     */
    public ReligieDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Builds two class attributes from name/value pairs, runs each through the seal step and adds
     * it to classAttributes.
     */
    private void initClassAttributes()
    {
        // Class attribute 0
        
        ro.dalviro.bdne.misc.FieldAttribute classAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("classId", "nomReligieDef");
        {
            Object attr = classAttr0;
            // Seals only when the object implements Sealable; any change to the object, such as a
            // row index, is made before this point, while it is still open to change.
            if (attr instanceof Sealable) ((Sealable) attr).seal();
        }
        
        classAttributes.add(classAttr0);
        // Second class attribute, naming cod as the unique field; it is built and sealed the same
        // way as the first.
        ro.dalviro.bdne.misc.FieldAttribute classAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("uniqueField", "cod");
        {
            Object attr = classAttr1;
            if (attr instanceof Sealable) ((Sealable) attr).seal();
        }
        
        classAttributes.add(classAttr1);
    }

    /**
     * Fills fieldAttributes with one block for each of cod, denumire, deLa and panaLa. Each block
     * builds an isFilterable and an isTableable attribute, both "true", gives both the same row
     * index, seals them and stores the pair under the field name. Row indexes run from 1 to 4 in
     * block order, so cod sits in row 1 and panaLa in row 4.
     */
    private void initFieldAttributes()
    {
        // Temporary variable to hold current field Attributes
        
        Set tempSet = null;
        
        // Field attributes for field cod
        {
            // A fresh set for each field keeps the fields from sharing one collection; reusing the
            // previous set would merge their attributes.
            tempSet = new HashSet();
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr0 = null;
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr1 = null;
            
            // Field attr 0 - isFilterable=true
            fieldAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
                        // The row index is passed as a string, not a number, and it is set before
                        // the seal step below.
                        fieldAttr0.setRowIndex("1");
            {
                Object attr = fieldAttr0;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr0);
                        
            // Field attr 1 - isTableable=true
            fieldAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
                        fieldAttr1.setRowIndex("1");
            {
                Object attr = fieldAttr1;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            // Both flags end up in the same set, which is then stored under the key cod.
            tempSet.add(fieldAttr1);
            
            // Put the set
            fieldAttributes.put("cod", tempSet);
            
            // The map already holds the set, and the next block allocates its own, so dropping
            // this reference loses nothing.
            tempSet = null;
        }
        
        tempSet = null;
        
        // Field attributes for field denumire
        {
            tempSet = new HashSet();
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr0 = null;
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr1 = null;
            
            // Field attr 0 - isFilterable=true
            fieldAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
                        // denumire uses row index 2, one past cod.
                        fieldAttr0.setRowIndex("2");
            {
                Object attr = fieldAttr0;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr0);
                        
            // Field attr 1 - isTableable=true
            fieldAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
                        fieldAttr1.setRowIndex("2");
            {
                Object attr = fieldAttr1;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr1);
            
            // Put the set
            fieldAttributes.put("denumire", tempSet);
            
            tempSet = null;
        }
        
        tempSet = null;
        
        // Field attributes for field deLa
        {
            tempSet = new HashSet();
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr0 = null;
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr1 = null;
            
            // Field attr 0 - isFilterable=true
            fieldAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
                        // deLa uses row index 3.
                        fieldAttr0.setRowIndex("3");
            {
                Object attr = fieldAttr0;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr0);
                        
            // Field attr 1 - isTableable=true
            fieldAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
                        fieldAttr1.setRowIndex("3");
            {
                Object attr = fieldAttr1;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr1);
            
            // Put the set
            fieldAttributes.put("deLa", tempSet);
            
            tempSet = null;
        }
        
        tempSet = null;
        
        // Field attributes for field panaLa
        {
            tempSet = new HashSet();
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr0 = null;
            ro.dalviro.bdne.misc.FieldAttribute fieldAttr1 = null;
            
            // Field attr 0 - isFilterable=true
            fieldAttr0 = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
                        // panaLa takes the last row index, 4.
                        fieldAttr0.setRowIndex("4");
            {
                Object attr = fieldAttr0;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr0);
                        
            // Field attr 1 - isTableable=true
            fieldAttr1 = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
                        fieldAttr1.setRowIndex("4");
            {
                Object attr = fieldAttr1;
                if (attr instanceof Sealable) ((Sealable) attr).seal();
            }
            
            tempSet.add(fieldAttr1);
            
            // Put the set
            fieldAttributes.put("panaLa", tempSet);
            
            tempSet = null;
        }
        
        tempSet = null;
    }

    /**
     * Registers each of the five getters under its name plus "()", each mapped to a list of two
     * empty sets. Because the keys exist, a lookup finds an entry rather than nothing, but none of
     * these methods carries any attribute.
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
            // Index 0 of the list; the order of the add calls decides which set sits at which
            // position.
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
        {
            Set tempSet1 = null;
            // Method attribute 1
            
            tempSet1 = new HashSet();
            // Index 1, also empty.
            tempList.add(tempSet1);
            
            tempSet1 = null;
        }
        
            // Put the list
            methodAttributes.put("getIdNomenclator()", tempList);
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
        
        // Methods and constructors attributes for getDeLa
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
            methodAttributes.put("getDeLa()", tempList);
            tempList = null;
        
        }
        
        // Methods and constructors attributes for getPanaLa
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
            methodAttributes.put("getPanaLa()", tempList);
            tempList = null;
        
        }
        
    }

    /**
     * Declares its locals but adds nothing, so constructorAttributes remains an empty map.
     */
    private void initConstructorAttributes()
    {
        // Temporary variable to hold current method Attributes
     
        List tempList = null;
     
        Set tempSet = null;
        
    }
}
