/*
 * Builds the commons-attributes metadata for TipAdresaDef once, in the constructor, and the four
 * getters expose those containers directly. The class set holds the class id and marks cod as the
 * unique field. The fields cod, denumire, deLa and panaLa each carry an isFilterable and an
 * isTableable attribute with a shared row index of 1, 2, 3 and 4 respectively. The five getters,
 * getIdNomenclator included, have empty method bundles, and the constructor map stays empty.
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

public class TipAdresaDef$__attributeRepository implements AttributeRepositoryClass{
    private final Set classAttributes = new HashSet();
    /**
     * Field name to Set of FieldAttribute; idNomenclator is absent, so it gets no isFilterable or
     * isTableable attribute.
     */
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    
    /**
     * Each init call fills a container no other one touches, so reordering them changes nothing;
     * all of them complete before the object is usable.
     */
    public TipAdresaDef$__attributeRepository(){
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
    	initConstructorAttributes();
    }

    /**
    * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
    */
    public Set getClassAttributes(){
        // The internal set is returned as is, and so are the maps from the other getters; whatever
        // a caller changes in them affects later lookups.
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
       
       attr = new FieldAttribute("classId", "nomTipAdresaDef");
	   Object oattr = (Object)attr;
	   if(oattr instanceof Sealable)((Sealable)oattr).seal();
	   classAttributes.add(attr);
       
       // uniqueField pointing at cod is stored beside classId; since the set is a HashSet,
       // iterating it may not return them in this order.
       attr = new FieldAttribute("uniqueField", "cod");
	   oattr = (Object)attr;
	   if(oattr instanceof Sealable)((Sealable)oattr).seal();
	   classAttributes.add(attr);
       
   }

   private void initFieldAttributes(){
       Set attrs = null;
       
       attrs = new HashSet();
       FieldAttribute attr = new FieldAttribute("isFilterable", "true");

	   // The isFilterable and isTableable attributes of one field share a row index, and the
	   // indices count 1 to 4 in the order cod, denumire, deLa, panaLa.
	   attr.setRowIndex("1");

	   // The sealing check comes after setRowIndex, so the index is set while the attribute can
	   // still be changed.
	   Object oattr = (Object)attr;
	   if(oattr instanceof Sealable)((Sealable)oattr).seal();
	   attrs.add(attr);
       
       FieldAttribute attr1 = new FieldAttribute("isTableable", "true");

	   attr1.setRowIndex("1");

	   Object oattr1 = (Object)attr1;
	   if(oattr1 instanceof Sealable)((Sealable)oattr1).seal();
	   // Both attributes end up in the set only if FieldAttribute's equality treats them as
	   // different.
	   attrs.add(attr1);
       
       // A new set is created for every field, so the fields never share one; putting the same
       // name again would overwrite the earlier entry.
       fieldAttributes.put("cod", attrs); attrs = null;
       
       attrs = new HashSet();
       FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");

	   attr2.setRowIndex("2");

	   Object oattr2 = (Object)attr2;
	   if(oattr2 instanceof Sealable)((Sealable)oattr2).seal();
	   attrs.add(attr2);
       
       FieldAttribute attr3 = new FieldAttribute("isTableable", "true");

	   attr3.setRowIndex("2");

	   Object oattr3 = (Object)attr3;
	   if(oattr3 instanceof Sealable)((Sealable)oattr3).seal();
	   attrs.add(attr3);
       
       fieldAttributes.put("denumire", attrs); attrs = null;
       
       attrs = new HashSet();
       FieldAttribute attr4 = new FieldAttribute("isFilterable", "true");

	   attr4.setRowIndex("3");

	   Object oattr4 = (Object)attr4;
	   if(oattr4 instanceof Sealable)((Sealable)oattr4).seal();
	   attrs.add(attr4);
       
       FieldAttribute attr5 = new FieldAttribute("isTableable", "true");

	   attr5.setRowIndex("3");

	   Object oattr5 = (Object)attr5;
	   if(oattr5 instanceof Sealable)((Sealable)oattr5).seal();
	   attrs.add(attr5);
       
       fieldAttributes.put("deLa", attrs); attrs = null;
       
       attrs = new HashSet();
       FieldAttribute attr6 = new FieldAttribute("isFilterable", "true");

	   attr6.setRowIndex("4");

	   Object oattr6 = (Object)attr6;
	   if(oattr6 instanceof Sealable)((Sealable)oattr6).seal();
	   attrs.add(attr6);
       
       FieldAttribute attr7 = new FieldAttribute("isTableable", "true");

	   attr7.setRowIndex("4");

	   Object oattr7 = (Object)attr7;
	   if(oattr7 instanceof Sealable)((Sealable)oattr7).seal();
	   attrs.add(attr7);
       
       fieldAttributes.put("panaLa", attrs); attrs = null;
       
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
       // Each getter gets its own ArrayList with two new HashSets, so no sets are shared; a getter
       // not listed here has no entry, and a lookup for it gives null.
       methodAttributes.put("getIdNomenclator()", bundle);
       bundle = null;

       
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getCod()", bundle);
       bundle = null;

       
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getDenumire()", bundle);
       bundle = null;

       
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getDeLa()", bundle);
       bundle = null;

       
       bundle = new ArrayList();
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       attrs = new HashSet();
       bundle.add(attrs);
       attrs = null;
       methodAttributes.put("getPanaLa()", bundle);
       bundle = null;

       
   }

   /**
    * Nothing is added, so the constructor attribute map returned by getConstructorAttributes is
    * empty.
    */
   private void initConstructorAttributes(){
       Set attrs = null;
       List bundle = null;

   }

}
