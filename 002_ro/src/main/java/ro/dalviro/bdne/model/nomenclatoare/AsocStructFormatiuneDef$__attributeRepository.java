/*
 * Records descriptive metadata for the AsocStructFormatiuneDef entity as FieldAttribute objects:
 * two class-level entries, one per-field set for four fields, and per-getter entries keyed by
 * method signature. The constructor fills every collection once, and the four getters then return
 * those same collection instances, not copies. Every attribute is sealed before it is stored when
 * it implements Sealable. The row indexes and property paths assigned here link the entity's
 * fields to their denumire paths and to a numbered position among the filterable and tableable
 * entries.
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

public class AsocStructFormatiuneDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Filled once by initClassAttributes; getClassAttributes returns this same instance, so a
     * caller that changes it changes what every later caller sees.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "deLa" to the HashSet of FieldAttribute objects declared for that
     * field.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getDeLa()" to a List holding two HashSets, not to a
     * single Set.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * initConstructorAttributes adds nothing, so this map stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the four calls do not depend on each
     * other's order. All filling happens here, before any getter can be reached.
     */
    public AsocStructFormatiuneDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /** @return an unordered Set of Attributes
     */
    public Set getClassAttributes() {
        return classAttributes;
    }
    
    /** @return Map of key = field identifier value = unordered Set of attributes
     */
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    /** @return Map of key = constructor identifier value = unordered Set of attributes
     */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }
    
    /** @return Map of key = method identifier value = unordered Set of attributes
     */
    public Map getMethodAttributes() {
        return methodAttributes;
    }
    
    /**
     * Adds two class-level entries: a classId, and a stringIdentifiableProperty template whose
     * ${tipFormatiune.denumire} and ${structuraInvatamant.denumire} paths refer to the denumire of
     * the two associated entities.
     */
    private void initClassAttributes() {
        // attributes seen at class level
        {
            
            FieldAttribute obj =
 new FieldAttribute("classId", "nomAsocStructFormatiuneDef");
            
            
// An attribute that implements Sealable is sealed before it is stored, so anything a getter
// returns is already sealed. The same check comes before every add in this class.
if(obj instanceof Sealable)
            
{
                			
((Sealable)obj).seal();
            
}
            
            
            
           classAttributes.add(obj);
        }

        {
            
            FieldAttribute obj =
 new FieldAttribute("stringIdentifiableProperty", "Tipul de formatiune '${tipFormatiune.denumire}' asociat Structurii de invatamant '${structuraInvatamant.denumire}'");
            
            
if(obj instanceof Sealable)
            
{
                			
((Sealable)obj).seal();
            
}
            
            
            
           classAttributes.add(obj);
        }

    }

    /**
     * Gives each of four fields one isFilterable entry and one isTableable entry, each with a
     * rowIndex. The two association fields also get a propertyPath to the associated denumire.
     * Counting the entry set on getStructuraInvatamant_list(), the isTableable rows run 1
     * structuraInvatamant, 2 structuraInvatamant_list, 3 tipFormatiune, 4 deLa, 5 panaLa. The
     * isFilterable rows run 1 to 4 in the same order, without the list.
     */
    private void initFieldAttributes() {
        // field attributes
        Set set = null;

        // field: deLa
        {
            // Each field gets a fresh set because the map stores the reference; reusing one set
            // would merge the attributes of several fields under every key.
            set = new HashSet();
            
            
            {
                
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                // Row indexes are passed as strings. For deLa the filter row is 3 and the table
                // row is 4.
                obj.setRowIndex("3");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setRowIndex("4");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("deLa", set);
        }

        // field: panaLa
        {
            set = new HashSet();
            
            
            {
                
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                obj.setRowIndex("4");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setRowIndex("5");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("panaLa", set);
        }

        // field: tipFormatiune
        {
            set = new HashSet();
            
            
            {
                
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                // The association is described through the path to the associated entity's
                // denumire, not through the object itself.
                obj.setPropertyPath("tipFormatiune.denumire");
                
                obj.setRowIndex("2");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setPropertyPath("tipFormatiune.denumire");
                
                obj.setRowIndex("3");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("tipFormatiune", set);
        }

        // field: structuraInvatamant
        {
            set = new HashSet();
            
            
            {
                
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                obj.setPropertyPath("structuraInvatamant.denumire");
                
                obj.setRowIndex("1");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setPropertyPath("structuraInvatamant.denumire");
                
                // The filter entry and the table entry for structuraInvatamant both use row 1.
                obj.setRowIndex("1");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("structuraInvatamant", set);
        }

    }
    
    /**
     * Each listed getter is keyed by its name plus "()" and mapped to a list of exactly two sets.
     * Both sets are empty for every getter except getStructuraInvatamant_list().
     */
    private void initMethodAttributes() {
        // method attributes
        Set set = null;
        List listOfSets = null;

        // method: getIdNomenclator()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getIdNomenclator()", listOfSets);
            listOfSets = null;
        }

        // method: getDeLa()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getDeLa()", listOfSets);
            listOfSets = null;
        }

        // method: getPanaLa()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getPanaLa()", listOfSets);
            listOfSets = null;
        }

        // method: getTipFormatiune()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getTipFormatiune()", listOfSets);
            listOfSets = null;
        }

        // method: getStructuraInvatamant()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getStructuraInvatamant()", listOfSets);
            listOfSets = null;
        }

        // method: getStructuraInvatamant_list()
        {
            // This is the only block whose first set gets an entry: an isTableable attribute with
            // propertyPath structuraInvatamant_list and row 2. That row falls between
            // structuraInvatamant (row 1) and tipFormatiune (row 3) in the table numbering.
            listOfSets = new ArrayList();
            set = new HashSet();
            
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setPropertyPath("structuraInvatamant_list");
                
                obj.setRowIndex("2");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getStructuraInvatamant_list()", listOfSets);
            listOfSets = null;
        }

        // method: getNextAsocStructFormatiuneDef()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getNextAsocStructFormatiuneDef()", listOfSets);
            listOfSets = null;
        }

        // method: getFirstAsoc()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getFirstAsoc()", listOfSets);
            listOfSets = null;
        }

        // method: getOrder()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getOrder()", listOfSets);
            listOfSets = null;
        }

    }
    
    /**
     * Adds no entries, which leaves constructorAttributes empty.
     */
    private void initConstructorAttributes() {
        // constructor attributes
        Set set = null;
        List listOfSets = null;
    
    }
}
