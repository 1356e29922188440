/*
 * Holds fixed attribute metadata for ZonaDefavorizataDef behind the Commons Attributes
 * AttributeRepositoryClass interface. That metadata is one class-level set, a field map, a method
 * map and a constructor map. The constructor fills all four through the private init methods, and
 * the getters then hand out those same collection instances rather than copies. Field entries pair
 * an isFilterable and an isTableable FieldAttribute that share a row index, while every method
 * entry carries only empty sets.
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

public class ZonaDefavorizataDef$__attributeRepository
    implements AttributeRepositoryClass
{
    /**
     * Final and initialised at declaration, so all four collections already exist when the
     * constructor body runs the init methods that fill them.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only to its own collection, so the call order does not change the
     * result; constructorAttributes ends up empty because initConstructorAttributes adds nothing.
     */
    public ZonaDefavorizataDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, so a change made by one caller is seen by every later caller.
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
     * Builds the whole class-level set from one classId attribute with value
     * nomZonaDefavorizataDef; seal runs only when FieldAttribute implements Sealable, otherwise
     * the object stays as built.
     */
    private void initClassAttributes()
    {
        FieldAttribute attr = null;
        attr = new FieldAttribute("classId", "nomZonaDefavorizataDef");
        if (attr instanceof Sealable)
            ((Sealable) attr).seal();
        classAttributes.add(attr);
    }

    /**
     * Maps each field name to a set of two attributes, isFilterable and isTableable, both given
     * that field's row index: cod 1, denumire 2, deLa 3, panaLa 4. idNomenclator and
     * asocZonaLocalitate get no entry, so get on this map returns null for them.
     */
    private void initFieldAttributes()
    {
        FieldAttribute prop = null;
        Set set = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        // The row index is passed as a String and is set before the seal call, so it is already in
        // place if the object becomes sealed.
        prop.setRowIndex("1");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("1");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("cod", set);
        // Clearing the locals has no effect on the result, since each block starts by assigning a
        // fresh HashSet and a fresh FieldAttribute.
        set = null;
        prop = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        prop.setRowIndex("2");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("2");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("denumire", set);
        set = null;
        prop = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        prop.setRowIndex("3");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("3");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("deLa", set);
        set = null;
        prop = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        prop.setRowIndex("4");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("4");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("panaLa", set);
        set = null;
        prop = null;
    }

    /**
     * Keys are method signature strings such as getCod(); each maps to a new list holding two
     * empty HashSets. Only the six getters appear, so lookups for setters or any other signature
     * return null.
     */
    private void initMethodAttributes()
    {
        Set set = null;
        List list = null;
        // getIdNomenclator()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getIdNomenclator()", list);
        list = null;
        set = null;
        // getCod()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getCod()", list);
        list = null;
        set = null;
        // getDenumire()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getDenumire()", list);
        list = null;
        set = null;
        // getDeLa()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getDeLa()", list);
        list = null;
        set = null;
        // getPanaLa()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getPanaLa()", list);
        list = null;
        set = null;
        // getAsocZonaLocalitate()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getAsocZonaLocalitate()", list);
        list = null;
        set = null;
    }

    /**
     * The locals are never used, so the constructor map stays empty.
     */
    private void initConstructorAttributes()
    {
        Set set = null;
        List list = null;
    }
}
