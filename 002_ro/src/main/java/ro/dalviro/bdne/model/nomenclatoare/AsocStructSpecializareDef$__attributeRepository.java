/*
 * Records descriptive metadata for the AsocStructSpecializareDef entity as FieldAttribute objects:
 * one class-level template, per-field attribute sets for three fields, and per-getter entries
 * keyed by method signature. The constructor fills all collections once, and the getters return
 * those same instances, so changes made by one caller are visible to every later caller. Each
 * attribute that implements Sealable is sealed before it is stored.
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

public class AsocStructSpecializareDef$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Filled only by initClassAttributes and holds a single entry.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to the HashSet of FieldAttribute objects for that field. Only deLa, panaLa
     * and specializareMeserii get keys.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a signature string such as "getDeLa()" to a List of two HashSets, not to a single Set.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty, because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the order of these calls does not
     * affect the result. Everything is filled before any getter can be called.
     */
    public AsocStructSpecializareDef$__attributeRepository() {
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
     * The only class-level entry is a stringIdentifiableProperty template. Its
     * ${specializareMeserii.denumire} and ${structuraInvatamant.denumire} paths refer to the
     * denumire of the two associated entities.
     */
    private void initClassAttributes() {
        // attributes seen at class level
        {
            
            FieldAttribute obj =
 new FieldAttribute("stringIdentifiableProperty", "Specializarea '${specializareMeserii.denumire}' asociata Structurii de invatamant '${structuraInvatamant.denumire}'");
            
            
// Sealing happens before the add, so the set never holds an unsealed Sealable attribute. The same
// check comes before every add below.
if(obj instanceof Sealable)
            
{
                			
((Sealable)obj).seal();
            
}
            
            
            
           classAttributes.add(obj);
        }

    }

    /**
     * Each of three fields gets one isFilterable entry and one isTableable entry, and each field
     * has its own fresh set. Only the isFilterable entry of specializareMeserii carries a
     * propertyPath, and none of the isFilterable entries has a rowIndex. The isTableable rows run
     * 1 specializareMeserii, 2 panaLa, 3 deLa.
     */
    private void initFieldAttributes() {
        // field attributes
        Set set = null;

        // field: deLa
        {
            set = new HashSet();
            
            
            {
                
                // This isFilterable entry carries no rowIndex, unlike the isTableable entry below
                // it.
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                obj.setRowIndex("3");
                
                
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
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                // panaLa takes row 2 and deLa row 3, so in the table numbering the end date comes
                // before the start date.
                obj.setRowIndex("2");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("panaLa", set);
        }

        // field: specializareMeserii
        {
            set = new HashSet();
            
            
            {
                
                FieldAttribute obj = new FieldAttribute("isFilterable", "true");
                
                // The association is described through its denumire path, and this filter entry
                // has no row index.
                obj.setPropertyPath("specializareMeserii.denumire");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            {
                
                FieldAttribute obj = new FieldAttribute("isTableable", "true");
                
                // Uses the same denumire path as the filter entry and takes table row 1.
                obj.setPropertyPath("specializareMeserii.denumire");
                
                obj.setRowIndex("1");
                
                
if(obj instanceof Sealable)
                
{
                    				
((Sealable)obj).seal();
                
}
                
                
                set.add(obj);
            }
            
            
           fieldAttributes.put("specializareMeserii", set);
        }

    }
    
    /**
     * Five getters are keyed by name plus "()", and each maps to a list holding two empty sets, so
     * no method carries attributes here.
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

        // method: getSpecializareMeserii()
        {
            listOfSets = new ArrayList();
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
            set = new HashSet();
            
            
            listOfSets.add(set);
            set = null;
           methodAttributes.put("getSpecializareMeserii()", listOfSets);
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
