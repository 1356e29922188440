/*
 * Holds fixed attribute metadata for ZonaGeograficaDef behind the Commons Attributes
 * AttributeRepositoryClass interface. That metadata is a class-level set, a field map, a method
 * map and a constructor map. The constructor fills each one through its private init method, and
 * the getters return those same collection instances. Field entries give isFilterable and
 * isTableable attributes a row index, plus a property path for judet; method entries hold only
 * empty sets.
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

public class ZonaGeograficaDef$__attributeRepository
    implements AttributeRepositoryClass
{
    /**
     * Initialised at declaration, so the collections exist before the constructor body calls the
     * init methods.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * The init methods write to separate collections, so swapping their order changes nothing; the
     * constructor map ends up empty.
     */
    public ZonaGeograficaDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so changes by a caller persist for all others.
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
     * One classId attribute with value nomZonaGeografica forms the whole class-level set; seal
     * runs only when FieldAttribute implements Sealable.
     */
    private void initClassAttributes()
    {
        FieldAttribute attr = null;
        attr = new FieldAttribute("classId", "nomZonaGeografica");
        if (attr instanceof Sealable)
            ((Sealable) attr).seal();
        classAttributes.add(attr);
    }

    /**
     * Row indices are cod 1, denumire 2, judet 3, deLa 4, panaLa 5, so row order differs from the
     * order entries are added here. HashMap keeps no order either, so any ordering a reader needs
     * must come from the row index. idNomenclator and localitate get no field entry, and get
     * returns null for them.
     */
    private void initFieldAttributes()
    {
        FieldAttribute prop = null;
        Set set = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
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
        // The index is 4, not 3, because row 3 is taken by judet further down.
        prop.setRowIndex("4");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("4");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("deLa", set);
        set = null;
        prop = null;
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        prop.setRowIndex("5");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        prop = new FieldAttribute("isTableable", "true");
        prop.setRowIndex("5");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("panaLa", set);
        set = null;
        prop = null;
        // judet is the only field given a property path; judet.cod names the cod property reached
        // through the judet reference rather than judet itself.
        set = new HashSet();
        prop = new FieldAttribute("isFilterable", "true");
        prop.setPropertyPath("judet.cod");
        prop.setRowIndex("3");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        // Both attributes of judet carry the same path and row index, so filter and table entries
        // stay aligned.
        prop = new FieldAttribute("isTableable", "true");
        prop.setPropertyPath("judet.cod");
        prop.setRowIndex("3");
        if (prop instanceof Sealable)
            ((Sealable) prop).seal();
        set.add(prop);
        fieldAttributes.put("judet", set);
        set = null;
        prop = null;
    }

    /**
     * Six getter signatures, including getJudet() and getLocalitate(), each map to a list of two
     * empty sets. Setters have no entry, so lookups for them return null.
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
        // getJudet()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getJudet()", list);
        list = null;
        set = null;
        // getLocalitate()
        list = new ArrayList();
        set = new HashSet();
        list.add(set);
        set = null;
        set = new HashSet();
        list.add(set);
        set = null;
        methodAttributes.put("getLocalitate()", list);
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
