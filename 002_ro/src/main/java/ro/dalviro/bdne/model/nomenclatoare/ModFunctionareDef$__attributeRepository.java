/*
 * Builds a fixed attribute table for ModFunctionareDef and returns it through the
 * AttributeRepositoryClass getters. Construction fills a set of class-level attributes (classId
 * "nomModFunctionareDef", uniqueField "cod"), a map from field name to attribute set, and a map
 * from getter signature to a list of sets, and leaves the constructor map empty. Every attribute
 * that implements Sealable is sealed before it is added.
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

public class ModFunctionareDef$__attributeRepository implements AttributeRepositoryClass
{
    /**
     * Holds the classId and uniqueField attributes once construction is done.
     */
    private final Set classAttributes=new HashSet(); 
    /**
     * Keys are the field names cod, denumire, deLa and panaLa; any other name, such as
     * idNomenclator, gives null.
     */
    private final Map fieldAttributes=new HashMap(); 
    /**
     * Keys are signature strings including the parentheses, such as "getDenumire()", and each
     * value is a List of Sets.
     */
    private final Map methodAttributes=new HashMap(); 
    /**
     * Nothing is added to this map anywhere in this class.
     */
    private final Map constructorAttributes=new HashMap(); 
    /**
     * The four init calls fill separate collections, so swapping their order gives the same table,
     * and all of them finish inside the constructor.
     */
    public ModFunctionareDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * The set is returned directly, not copied, so a change made through it lasts for this
     * instance.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

    public Map getFieldAttributes()
    {
        return fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        return constructorAttributes;
    }

    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    /**
     * The classId value here is "nomModFunctionareDef", and uniqueField points at the cod field.
     */
    private void initClassAttributes()
    {
        FieldAttribute attr=new FieldAttribute("classId",
                "nomModFunctionareDef");
        {
            Object oattr;
            oattr=attr;

            // Sealing happens only after the attribute is complete; an attribute that is not
            // Sealable is added as it is.
            if(oattr instanceof Sealable) ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);
        FieldAttribute attr1=new FieldAttribute("uniqueField",
                "cod");
        {
            Object oattr1;
            oattr1=attr1;

            if(oattr1 instanceof Sealable) ((Sealable)oattr1).seal();
        }
        classAttributes.add(attr1);
    }

    /**
     * Each field gets its own HashSet with two attributes, isFilterable and isTableable, both
     * "true"; the row index goes 1, 2, 3, 4 across cod, denumire, deLa and panaLa.
     */
    private void initFieldAttributes()
    {
        Set attrs=null;

        attrs=new HashSet();
        FieldAttribute attr2=new FieldAttribute("isFilterable",
                "true");
        // The index is set while the attribute can still be changed, before the seal step below
        // it.
        attr2.setRowIndex("1");
        {
            Object oattr2;
            oattr2=attr2;

            if(oattr2 instanceof Sealable) ((Sealable)oattr2).seal();
        }
        attrs.add(attr2);
        FieldAttribute attr3=new FieldAttribute("isTableable",
                "true");
        attr3.setRowIndex("1");
        {
            Object oattr3;
            oattr3=attr3;

            if(oattr3 instanceof Sealable) ((Sealable)oattr3).seal();
        }
        attrs.add(attr3);
        // The local attrs is set back to null and then given a new HashSet, so no two fields ever
        // share a set.
        fieldAttributes.put("cod",attrs);
        attrs=null;

        attrs=new HashSet();
        FieldAttribute attr4=new FieldAttribute("isFilterable",
                "true");
        attr4.setRowIndex("2");
        {
            Object oattr4;
            oattr4=attr4;

            if(oattr4 instanceof Sealable) ((Sealable)oattr4).seal();
        }
        attrs.add(attr4);
        FieldAttribute attr5=new FieldAttribute("isTableable",
                "true");
        attr5.setRowIndex("2");
        {
            Object oattr5;
            oattr5=attr5;

            if(oattr5 instanceof Sealable) ((Sealable)oattr5).seal();
        }
        attrs.add(attr5);
        // denumire takes row index "2", straight after cod.
        fieldAttributes.put("denumire",attrs);
        attrs=null;

        attrs=new HashSet();
        FieldAttribute attr6=new FieldAttribute("isFilterable",
                "true");
        attr6.setRowIndex("3");
        {
            Object oattr6;
            oattr6=attr6;

            if(oattr6 instanceof Sealable) ((Sealable)oattr6).seal();
        }
        attrs.add(attr6);
        FieldAttribute attr7=new FieldAttribute("isTableable",
                "true");
        attr7.setRowIndex("3");
        {
            Object oattr7;
            oattr7=attr7;

            if(oattr7 instanceof Sealable) ((Sealable)oattr7).seal();
        }
        attrs.add(attr7);
        fieldAttributes.put("deLa",attrs);
        attrs=null;

        attrs=new HashSet();
        FieldAttribute attr8=new FieldAttribute("isFilterable",
                "true");
        attr8.setRowIndex("4");
        {
            Object oattr8;
            oattr8=attr8;

            if(oattr8 instanceof Sealable) ((Sealable)oattr8).seal();
        }
        attrs.add(attr8);
        FieldAttribute attr9=new FieldAttribute("isTableable",
                "true");
        attr9.setRowIndex("4");
        {
            Object oattr9;
            oattr9=attr9;

            if(oattr9 instanceof Sealable) ((Sealable)oattr9).seal();
        }
        attrs.add(attr9);
        // panaLa ends the sequence with row index "4".
        fieldAttributes.put("panaLa",attrs);
        attrs=null;
    }

    /**
     * Each of the five getters is mapped to a new ArrayList of two empty HashSets, so it is listed
     * with no attributes; setters, equals, hashCode and toString are not listed.
     */
    private void initMethodAttributes()
    {
        Set attrs=null;
        List bundle=null;

        bundle=new ArrayList();
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        methodAttributes.put("getIdNomenclator()",bundle);
        bundle=null;

        bundle=new ArrayList();
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        methodAttributes.put("getCod()",bundle);
        bundle=null;

        bundle=new ArrayList();
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        methodAttributes.put("getDenumire()",bundle);
        bundle=null;

        bundle=new ArrayList();
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        methodAttributes.put("getDeLa()",bundle);
        bundle=null;

        bundle=new ArrayList();
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        attrs=new HashSet();
        bundle.add(attrs);
        attrs=null;
        methodAttributes.put("getPanaLa()",bundle);
        bundle=null;
    }

    /**
     * Adds no entries, so getConstructorAttributes always returns an empty map.
     */
    private void initConstructorAttributes()
    {
        Set attrs=null;
        List bundle=null;

    }

}
