/*
 * Builds a fixed table of attribute objects that describes TipStudiuDef and serves it through the
 * AttributeRepositoryClass getters. The constructor runs four init steps, each filling its own
 * collection. The class gets a classId and a uniqueField entry. Six plain fields get filterable
 * and tableable markers with row indices. The nivelStudiiCadreDid field gets four markers that
 * point through property paths into the referenced object's cod and denumire. Each of seven
 * getters maps to empty attribute sets, and the constructor map stays empty.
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

/**
 * Every instance fills its own collections, and readers see only what the init methods stored.
 */
public class TipStudiuDef$__attributeRepository
    implements AttributeRepositoryClass
{


    /**
     * Class-level attributes, filled by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to a Set of FieldAttribute objects. The "nivelStudiiCadreDid" entry holds
     * four attributes instead of two.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getDescriere()" to a List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Nothing is ever added, so this map stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Returns the live set, so changes made by a caller persist for later callers.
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
     * Stores "classId" with the value "nomTipStudiuDef" and "uniqueField" with the value "cod".
     */
    private void initClassAttributes()
    {
        FieldAttribute attr1 = new FieldAttribute("classId", "nomTipStudiuDef");
        // Seals only if FieldAttribute is a Sealable; otherwise the attribute is added unsealed.
        if (attr1 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr1;
            sealable.seal();
        }
        classAttributes.add(attr1);
        attr1 = new FieldAttribute("uniqueField", "cod");
        if (attr1 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr1;
            sealable.seal();
        }
        classAttributes.add(attr1);
    }

    /**
     * The row indices run 1 to 7 across all markers: cod 1, denumire 2, descriere 3,
     * nivelStudiiCadreDid.cod 4, nivelStudiiCadreDid.denumire 5, deLa 6, panaLa 7. Each plain
     * field gets an "isFilterable" and an "isTableable" attribute with the value "true" and one
     * shared index.
     */
    private void initFieldAttributes()
    {
        Set attrs = null;
        attrs = new HashSet();
        FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");
        // The index is set before sealing, so the attribute is complete when frozen.
        attr2.setRowIndex("1");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("1");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("cod", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("2");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("2");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("3");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("3");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        // A fresh set is created for each field, so no two field entries share a set.
        fieldAttributes.put("descriere", attrs);
        attrs = null;
        attrs = new HashSet();
        // The index jumps from 3 to 6 because indices 4 and 5 go to the two nivelStudiiCadreDid
        // paths further down. Adding a field means picking an index that none of these seven uses.
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("6");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("6");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("7");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("7");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        // This field's set holds four attributes: a tableable and filterable pair for each of two
        // property paths. Their order here (tableable first) differs from the plain fields, but a
        // HashSet keeps no order anyway.
        attrs = new HashSet();
        attr2 = new FieldAttribute("isTableable", "true");
        // The property path points into the object stored in nivelStudiiCadreDid, so its cod is
        // the value marked here rather than the reference itself.
        attr2.setPropertyPath("nivelStudiiCadreDid.cod");
        attr2.setRowIndex("4");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setPropertyPath("nivelStudiiCadreDid.cod");
        attr2.setRowIndex("4");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        // Same pattern for the referenced object's denumire, at index 5.
        attr2.setPropertyPath("nivelStudiiCadreDid.denumire");
        attr2.setRowIndex("5");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setPropertyPath("nivelStudiiCadreDid.denumire");
        attr2.setRowIndex("5");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        // All four nested-path markers are stored under the one key "nivelStudiiCadreDid".
        fieldAttributes.put("nivelStudiiCadreDid", attrs);
        attrs = null;
    }

    /**
     * Registers seven getters, each with a List of two empty HashSets, so every lookup finds a
     * list but no attributes.
     */
    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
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
        methodAttributes.put("getDescriere()", bundle);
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
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Covers the getter for the reference field, in the same "name()" key form as the others.
        methodAttributes.put("getNivelStudiiCadreDid()", bundle);
        bundle = null;
    }

    /**
     * Adds nothing, leaving constructorAttributes empty.
     */
    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }

    /**
     * The four init calls touch separate collections, so their order does not matter. All four
     * must finish before the getters are used.
     */
    public TipStudiuDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
}
