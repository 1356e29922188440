/*
 * Builds fixed attribute metadata for a model class once, at construction, and serves it to the
 * Commons Attributes runtime through four getters. The class-level set gets two
 * IdentifierAttribute entries. The field map keys four field names to their filter and table
 * settings. The method map keys five getter signatures to lists of empty sets. The constructor map
 * stays empty. Java runs the final field initializers before the constructor body, so the
 * collections exist by the time the init methods fill them.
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
import ro.dalviro.bdne.misc.IdentifierAttribute;

// Commons Attributes finds this repository by the "$__attributeRepository" class name suffix.
public class AsocZonaLocalitateDef$__attributeRepository
implements AttributeRepositoryClass
{
    /**
     * The four init calls share no data, since each fills only its own collection, so their order
     * does not change the result.
     */
    public AsocZonaLocalitateDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the same live HashSet on every call, not a copy.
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
     * Both attributes carry the same two semicolon-separated property paths. One is set as the
     * string identifier and the other as the import identifier, so they stay separate entries in
     * the set.
     */
    private void initClassAttributes()
    {
        IdentifierAttribute identifierAttr = new IdentifierAttribute();
        identifierAttr.setStringIdentifiableProperties("localitate.denumire;zonaDefavorizata.denumire");
        Object identifierSealable = identifierAttr;
        // The seal happens only when the attribute type implements Sealable. It comes after every
        // setter call on that attribute, so any later configuration must be placed before this
        // check.
        if(identifierSealable instanceof Sealable)
            ((Sealable)identifierSealable).seal();
        classAttributes.add(identifierAttr);
        IdentifierAttribute importAttr = new IdentifierAttribute();
        importAttr.setImportIdentifiableProperties("localitate.denumire;zonaDefavorizata.denumire");
        Object importSealable = importAttr;
        if(importSealable instanceof Sealable)
            ((Sealable)importSealable).seal();
        classAttributes.add(importAttr);
    }

    /**
     * Each field gets its own set holding one filterable and one tableable attribute, keyed by the
     * bare field name. Only the tableable attributes get a rowIndex: zonaDefavorizata 1,
     * localitate 2, deLa 3 and panaLa 4.
     */
    private void initFieldAttributes()
    {
        Set attrs = null;
        attrs = new HashSet();
        FieldAttribute deLaFilterAttr = new FieldAttribute("isFilterable", "true");
        Object deLaFilterSealable = deLaFilterAttr;
        if(deLaFilterSealable instanceof Sealable)
            ((Sealable)deLaFilterSealable).seal();
        attrs.add(deLaFilterAttr);
        FieldAttribute deLaTableAttr = new FieldAttribute("isTableable", "true");
        deLaTableAttr.setRowIndex("3");
        Object deLaTableSealable = deLaTableAttr;
        if(deLaTableSealable instanceof Sealable)
            ((Sealable)deLaTableSealable).seal();
        attrs.add(deLaTableAttr);
        fieldAttributes.put("deLa", attrs);
        // A new HashSet is made per field so that each map entry owns a separate set. Reusing the
        // previous one would merge attributes across fields.
        attrs = null;
        attrs = new HashSet();
        FieldAttribute panaLaFilterAttr = new FieldAttribute("isFilterable", "true");
        Object panaLaFilterSealable = panaLaFilterAttr;
        if(panaLaFilterSealable instanceof Sealable)
            ((Sealable)panaLaFilterSealable).seal();
        attrs.add(panaLaFilterAttr);
        FieldAttribute panaLaTableAttr = new FieldAttribute("isTableable", "true");
        panaLaTableAttr.setRowIndex("4");
        Object panaLaTableSealable = panaLaTableAttr;
        if(panaLaTableSealable instanceof Sealable)
            ((Sealable)panaLaTableSealable).seal();
        attrs.add(panaLaTableAttr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();
        FieldAttribute localitateFilterAttr = new FieldAttribute("isFilterable", "true");
        Object localitateFilterSealable = localitateFilterAttr;
        if(localitateFilterSealable instanceof Sealable)
            ((Sealable)localitateFilterSealable).seal();
        attrs.add(localitateFilterAttr);
        FieldAttribute localitateTableAttr = new FieldAttribute("isTableable", "true");
        // The table attribute for an association field points at a nested property path, here
        // localitate.denumire, instead of at the field itself.
        localitateTableAttr.setPropertyPath("localitate.denumire");
        localitateTableAttr.setRowIndex("2");
        Object localitateTableSealable = localitateTableAttr;
        if(localitateTableSealable instanceof Sealable)
            ((Sealable)localitateTableSealable).seal();
        attrs.add(localitateTableAttr);
        fieldAttributes.put("localitate", attrs);
        attrs = null;
        attrs = new HashSet();
        FieldAttribute zonaFilterAttr = new FieldAttribute("isFilterable", "true");
        Object zonaFilterSealable = zonaFilterAttr;
        if(zonaFilterSealable instanceof Sealable)
            ((Sealable)zonaFilterSealable).seal();
        attrs.add(zonaFilterAttr);
        FieldAttribute zonaTableAttr = new FieldAttribute("isTableable", "true");
        zonaTableAttr.setPropertyPath("zonaDefavorizata.denumire");
        zonaTableAttr.setRowIndex("1");
        Object zonaTableSealable = zonaTableAttr;
        if(zonaTableSealable instanceof Sealable)
            ((Sealable)zonaTableSealable).seal();
        attrs.add(zonaTableAttr);
        fieldAttributes.put("zonaDefavorizata", attrs);
        attrs = null;
    }

    /**
     * Each key is a method signature with parentheses, such as "getDeLa()". Each value is a
     * two-element list of empty HashSets. getIdNomenclator() appears here although the field map
     * has no idNomenclator entry.
     */
    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        // A fresh set is added for each list position, so the two positions never share one set
        // instance.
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
        methodAttributes.put("getLocalitate()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getZonaDefavorizata()", bundle);
        bundle = null;
    }

    /**
     * Declares locals but adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }

    /**
     * These are raw-typed collections. The class set holds attributes, and each map is keyed by a
     * member name or signature string.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

}
