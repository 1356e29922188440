/*
 * Builds fixed metadata for IstoricCadru and exposes it through the four AttributeRepositoryClass
 * getters. The constructor fills the collections once: two class-level FieldAttribute objects, a
 * Set of FieldAttribute markers per field name, and a bundle of sets per getter signature. Each
 * attribute is fully configured first and then sealed if it implements Sealable, and only then
 * stored. Field markers pair an isFilterable flag with, for most fields, an isTableable flag whose
 * rowIndex places the field in a numbered column from 1 to 9. The getters return the same
 * collections built here, not new ones.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

// Attribute repository for IstoricCadru; Commons Attributes finds it by this class name.
public class IstoricCadru$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Holds the two class-level attributes added by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Maps a field name of IstoricCadru to a Set of FieldAttribute; a marker's propertyPath can
     * point past that field into a nested object, as "cadru.nume" does.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Maps a getter signature written as name plus "()" to a List of Sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Stays an empty map, because initConstructorAttributes adds no entries.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method fills a different field, so the order of these four calls does not change
     * the result.
     */
    public IstoricCadru$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the field itself, so a caller that changes the set changes this repository's data.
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
     * Adds a class id marker and a text template; its ${...} placeholders name paths reachable
     * through getCadru, getJudetSursa and getJudetDest.
     */
    private void initClassAttributes() {
        Object attr = null;
        attr = new FieldAttribute("classId", "transferCadru");
        // The instanceof test lets the same store pattern accept attribute types that are not
        // Sealable; any configuration must be done before this block.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        classAttributes.add(attr);
        attr = null;

        // Placeholders such as ${cadru.nume} resolve through IstoricCadru's getters, so renaming
        // those properties or getters breaks this template.
        attr = new FieldAttribute(
                "importIdentifiableProperty",
                "Cererea de transfer a cadrului '${cadru.prenume} ${cadru.nume}' din judetul '${judetSursa.cod}' in judetul '${judetDest.cod}'");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        classAttributes.add(attr);
        attr = null;
    }

    /**
     * For each field, builds a new HashSet, adds its markers and puts the set under the field
     * name; the map keeps that set, so a fresh one is created before the next field.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        Object attr = null;

        attrs = new HashSet();
        attr = null;
        // The three cadru filters use property paths into the nested object, so the one field
        // cadru yields filters on nume, prenume and cnp.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.nume");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        // rowIndex is a string; nume becomes column "1", prenume "2" and cnp "3", in the order
        // those markers are added here.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.nume");
        ((FieldAttribute) attr).setRowIndex("1");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.prenume");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.prenume");
        ((FieldAttribute) attr).setRowIndex("2");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.cnp");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("cadru.cnp");
        ((FieldAttribute) attr).setRowIndex("3");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        // The cadru set now holds six markers: a filter and a table marker for each of its three
        // paths.
        fieldAttributes.put("cadru", attrs);
        attrs = null;
        // A new set is required here; adding to the old one would also change the entry already
        // stored under "cadru".
        attrs = new HashSet();
        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("judetSursa.denumire");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("judetSursa.denumire");
        ((FieldAttribute) attr).setRowIndex("4");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("judetSursa", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("judetDest.denumire");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("judetDest.denumire");
        ((FieldAttribute) attr).setRowIndex("5");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("judetDest", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        // utilizatorCerere gets only a filter marker, with no rowIndex, so it has no table column;
        // utilizatorRaspuns below is handled the same way.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("utilizatorCerere.numeCont");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("utilizatorCerere", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("utilizatorRaspuns.numeCont");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("utilizatorRaspuns", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        // With no propertyPath, the marker applies to dataCerere itself rather than to a nested
        // property.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("6");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("dataCerere", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("7");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("dataRaspuns", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        // valueList "0-3" spans the same range as IstoricCadru's status constants, from
        // STATUS_DEFAULT "0" to STATUS_REJECTED "3".
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setGrup("bdne");
        ((FieldAttribute) attr).setValueList("0-3");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        // status takes row 9 and dataTransfer row 8, so dataTransfer's column comes before status
        // even though status is added first.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("9");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("status", attrs);
        attrs = null;
        attrs = new HashSet();
        attr = null;
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        attr = null;
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("8");
        ((FieldAttribute) attr).setGrup("bdne");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        attr = null;

        fieldAttributes.put("dataTransfer", attrs);
        attrs = null;
    }

    /**
     * Registers each of the twelve getters under a List of two empty sets, so a getter has an
     * entry here but carries no attributes; setters and getIdEntitate are not registered.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        java.util.List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdIstoricCadru()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCadru()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getJudetSursa()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getJudetDest()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getUtilizatorCerere()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getUtilizatorRaspuns()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDetaliiCerere()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDetaliiRaspuns()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDataCerere()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDataRaspuns()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDataTransfer()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getStatus()", bundle);
        bundle = null;
    }

    /**
     * Adds nothing, so neither IstoricCadru constructor gets attributes.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        java.util.List bundle = null;
    }
}
