/*
 * Supplies Apache Commons Attributes metadata for CarteIdentitateCadru through the
 * AttributeRepositoryClass interface. The constructor fills everything once, and the four getters
 * then only hand the collections out. Field metadata marks serie, numarCI, dataEliberare,
 * dataExpirare, unitateEliberatoare and cadruCore each with an isFilterable and an isTableable
 * FieldAttribute, both carrying a row index. Every getter of the entity gets a method entry
 * holding only empty sets, while class and constructor metadata stay empty. Each init method
 * writes to its own collection, so no init step depends on another.
 */
package ro.dalviro.bdne.model.acte;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class CarteIdentitateCadru$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Holds class-level attributes; initClassAttributes adds none, so this set stays empty.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to a Set of FieldAttribute objects; fields given no entry, such as idCI,
     * arhiva and imagine, make get return null.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getSerie()" to a List of attribute sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty because initConstructorAttributes stores nothing in it.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * All metadata is built eagerly here, so an instance is complete as soon as it exists; since
     * each init call fills a different collection, swapping their order would change nothing.
     */
    public CarteIdentitateCadru$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Each getter returns the live collection itself, so any change a caller makes to it is seen
     * by every other reader of this instance.
     */
    public Set getClassAttributes() {
        return classAttributes;
    }

    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
     * Adds nothing, which leaves classAttributes empty.
     */
    private void initClassAttributes() {
    }

    /**
     * For each field this builds a fresh HashSet, fills it with a filterable and a tableable
     * FieldAttribute, and stores it under the field name; assigning a new HashSet before each
     * field keeps the fields from sharing one set.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        attrs = new HashSet();
        {
            // Both attributes of a field use the value "true"; only the name, isFilterable or
            // isTableable, tells them apart.
            FieldAttribute serieFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            serieFilterable.setRowIndex("2");

            // The row index is set before this check because, in Commons Attributes, a sealed
            // attribute is meant to refuse further changes; the seal call runs only if
            // FieldAttribute implements Sealable.
            Object serieFilterableObj = serieFilterable;
            if (serieFilterableObj instanceof Sealable) {
               ((Sealable)serieFilterableObj).seal();
            }
            // The HashSet keeps both attributes only as long as FieldAttribute equality tells the
            // filterable one from the tableable one.
            attrs.add(serieFilterable);
        }
        {
            FieldAttribute serieTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            serieTableable.setRowIndex("2");

            Object serieTableableObj = serieTableable;
            if (serieTableableObj instanceof Sealable) {
               ((Sealable)serieTableableObj).seal();
            }
            attrs.add(serieTableable);
        }
        // Keys are the field names of CarteIdentitateCadru, so renaming a field there calls for
        // the same change to its key here.
        fieldAttributes.put("serie", attrs);
        attrs = null;
        attrs = new HashSet();
        {
            FieldAttribute numarFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            numarFilterable.setRowIndex("3");

            Object numarFilterableObj = numarFilterable;
            if (numarFilterableObj instanceof Sealable) {
               ((Sealable)numarFilterableObj).seal();
            }
            attrs.add(numarFilterable);
        }
        {
            FieldAttribute numarTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            numarTableable.setRowIndex("3");

            Object numarTableableObj = numarTableable;
            if (numarTableableObj instanceof Sealable) {
               ((Sealable)numarTableableObj).seal();
            }
            attrs.add(numarTableable);
        }
        // The key is numarCI to match the entity field, even though the local variables are named
        // numar.
        fieldAttributes.put("numarCI", attrs);
        attrs = null;
        attrs = new HashSet();
        {
            FieldAttribute dataEliberareFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            dataEliberareFilterable.setRowIndex("4");

            Object dataEliberareFilterableObj = dataEliberareFilterable;
            if (dataEliberareFilterableObj instanceof Sealable) {
               ((Sealable)dataEliberareFilterableObj).seal();
            }
            attrs.add(dataEliberareFilterable);
        }
        {
            FieldAttribute dataEliberareTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            dataEliberareTableable.setRowIndex("4");

            Object dataEliberareTableableObj = dataEliberareTableable;
            if (dataEliberareTableableObj instanceof Sealable) {
               ((Sealable)dataEliberareTableableObj).seal();
            }
            attrs.add(dataEliberareTableable);
        }
        fieldAttributes.put("dataEliberare", attrs);
        attrs = null;
        attrs = new HashSet();
        {
            FieldAttribute dataExpirareFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            dataExpirareFilterable.setRowIndex("5");

            Object dataExpirareFilterableObj = dataExpirareFilterable;
            if (dataExpirareFilterableObj instanceof Sealable) {
               ((Sealable)dataExpirareFilterableObj).seal();
            }
            attrs.add(dataExpirareFilterable);
        }
        {
            FieldAttribute dataExpirareTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            dataExpirareTableable.setRowIndex("5");

            Object dataExpirareTableableObj = dataExpirareTableable;
            if (dataExpirareTableableObj instanceof Sealable) {
               ((Sealable)dataExpirareTableableObj).seal();
            }
            attrs.add(dataExpirareTableable);
        }
        // Row indexes grow by one per field: serie 2, numarCI 3, dataEliberare 4, dataExpirare 5,
        // unitateEliberatoare 6.
        fieldAttributes.put("dataExpirare", attrs);
        attrs = null;
        attrs = new HashSet();
        {
            FieldAttribute unitateFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            unitateFilterable.setRowIndex("6");

            Object unitateFilterableObj = unitateFilterable;
            if (unitateFilterableObj instanceof Sealable) {
               ((Sealable)unitateFilterableObj).seal();
            }
            attrs.add(unitateFilterable);
        }
        {
            FieldAttribute unitateTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            unitateTableable.setRowIndex("6");

            Object unitateTableableObj = unitateTableable;
            if (unitateTableableObj instanceof Sealable) {
               ((Sealable)unitateTableableObj).seal();
            }
            attrs.add(unitateTableable);
        }
        fieldAttributes.put("unitateEliberatoare", attrs);
        attrs = null;
        attrs = new HashSet();
        {
            // cadruCore is the only field whose two attributes differ in row index: its filterable
            // attribute gets 17, and its tableable one below gets 18.
            FieldAttribute cadruCoreFilterable = new FieldAttribute("isFilterable", "true");
            /* setting attributes */
            cadruCoreFilterable.setRowIndex("17");

            Object cadruCoreFilterableObj = cadruCoreFilterable;
            if (cadruCoreFilterableObj instanceof Sealable) {
               ((Sealable)cadruCoreFilterableObj).seal();
            }
            attrs.add(cadruCoreFilterable);
        }
        {
            FieldAttribute cadruCoreTableable = new FieldAttribute("isTableable", "true");
            /* setting attributes */
            cadruCoreTableable.setRowIndex("18");

            Object cadruCoreTableableObj = cadruCoreTableable;
            if (cadruCoreTableableObj instanceof Sealable) {
               ((Sealable)cadruCoreTableableObj).seal();
            }
            attrs.add(cadruCoreTableable);
        }
        // cadruCore refers to a CadruCore object rather than a simple value, yet it gets the same
        // two attribute names as the other fields.
        fieldAttributes.put("cadruCore", attrs);
        attrs = null;
    }

    /**
     * Registers each entity getter under its signature with a two-element bundle of empty sets. In
     * Commons Attributes the first set holds the method's own attributes and the second holds its
     * return value's attributes, and a method with parameters would need one more set per
     * parameter.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Signature keys include the empty parentheses, so the key is "getIdCI()" and not
        // "getIdCI".
        methodAttributes.put("getIdCI()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getSerie()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNumarCI()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDataEliberare()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDataExpirare()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getUnitateEliberatoare()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // getArhiva gets a method entry even though the arhiva field has no entry in
        // fieldAttributes.
        methodAttributes.put("getArhiva()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCadruCore()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // getImagine is the last bundle; like the others, both of its sets are empty.
        methodAttributes.put("getImagine()", bundle);
        bundle = null;
    }

    /**
     * Declares two locals but stores nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
