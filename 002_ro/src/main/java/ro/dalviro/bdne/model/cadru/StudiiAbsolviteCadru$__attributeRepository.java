/*
 * Holds the attribute metadata for StudiiAbsolviteCadru in four collections that the constructor
 * fills once and four getters return. The class-level set carries three FieldAttribute objects
 * whose values are text templates with ${...} property paths such as tipStudiu.denumire and
 * cadru.nume. The field map ties field names to sets of "isTableable" markers, some with a row
 * index and a nested property path. The method map ties getter signatures to lists of two empty
 * sets, and the constructor map stays empty. Each attribute is sealed, when it supports sealing,
 * after its setters have run and before it is stored.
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

// Commons Attributes finds this repository by the class name of StudiiAbsolviteCadru.
public class StudiiAbsolviteCadru$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Filled only by initClassAttributes; holds the three identification templates.
     */
    private final Set classAttributes;

    /**
     * Key is a plain field name such as "deLa"; value is a Set of attributes, one entry per
     * tableable marker.
     */
    private final Map fieldAttributes;

    /**
     * Key is the exact signature text, parentheses included, such as "getDeLa()"; a lookup that
     * uses the bare name "getDeLa" finds nothing.
     */
    private final Map methodAttributes;

    private final Map constructorAttributes;

    /**
     * The four collections must exist before any init method runs, because each init method writes
     * into one of them and would otherwise hit a null field; the order of the init calls among
     * themselves does not matter, since no two touch the same collection.
     */
    public StudiiAbsolviteCadru$__attributeRepository() {
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the stored set itself on every call, so a caller that changes it changes what every
     * later caller sees.
     */
    public Set getClassAttributes() {
        return this.classAttributes;
    }

    public Map getFieldAttributes() {
        return this.fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return this.constructorAttributes;
    }

    public Map getMethodAttributes() {
        return this.methodAttributes;
    }

    /**
     * Three templates under different keys; the short one names only the study type and the
     * person, while the two longer ones also carry the date range [deLa-panaLa] and cadru.cnp.
     */
    private void initClassAttributes() {
        Object attr = new FieldAttribute("stringIdentifiableProperty", "Tipul de studii '${tipStudiu.denumire}' efectuate de Cadrul '${cadru.prenume} ${cadru.nume}'");
        // Sealing comes after construction and before storing, so the attribute is fixed once it
        // is reachable through the getters.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        this.classAttributes.add(attr);
        Object attr1 = new FieldAttribute("importIdentifiableProperty", "Tipul de studii '${tipStudiu.denumire}' [${deLa}-${panaLa}] efectuate de Cadrul '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        if (attr1 instanceof Sealable) {
            ((Sealable) attr1).seal();
        }

        this.classAttributes.add(attr1);
        // Same text as the import template, kept under its own key so each can be looked up
        // separately.
        Object attr2 = new FieldAttribute("extendedIdentifiableProperty", "Tipul de studii '${tipStudiu.denumire}' [${deLa}-${panaLa}] efectuate de Cadrul '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        if (attr2 instanceof Sealable) {
            ((Sealable) attr2).seal();
        }

        this.classAttributes.add(attr2);
    }

    /**
     * Row indexes run 1 to 5 across the fields: tipStudiu.cod 1, tipStudiu.denumire 2, deLa 3,
     * panaLa 4, observatii 5; they are passed as strings, not numbers.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        // deLa
        attrs = new HashSet();
        Object attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr).setRowIndex("3");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        this.fieldAttributes.put("deLa", attrs);
        // Clearing attrs before the next field makes each field get its own new set, so no two map
        // entries share one set.
        attrs = null;
        // panaLa
        attrs = new HashSet();
        Object attr1 = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr1).setRowIndex("4");
        if (attr1 instanceof Sealable) {
            ((Sealable) attr1).seal();
        }

        attrs.add(attr1);
        this.fieldAttributes.put("panaLa", attrs);
        attrs = null;
        // observatii
        attrs = new HashSet();
        Object attr2 = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr2).setRowIndex("5");
        if (attr2 instanceof Sealable) {
            ((Sealable) attr2).seal();
        }

        attrs.add(attr2);
        this.fieldAttributes.put("observatii", attrs);
        attrs = null;
        // tipStudiu
        attrs = new HashSet();
        // tipStudiu gets two markers, each pointing through setPropertyPath into the nested object
        // (cod and denumire), so this single field fills row indexes 1 and 2.
        Object attr3 = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr3).setPropertyPath("tipStudiu.cod");
        ((FieldAttribute)attr3).setRowIndex("1");
        if (attr3 instanceof Sealable) {
            ((Sealable) attr3).seal();
        }

        attrs.add(attr3);
        Object attr4 = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr4).setPropertyPath("tipStudiu.denumire");
        ((FieldAttribute)attr4).setRowIndex("2");
        if (attr4 instanceof Sealable) {
            ((Sealable) attr4).seal();
        }

        attrs.add(attr4);
        this.fieldAttributes.put("tipStudiu", attrs);
        attrs = null;
    }

    /**
     * Each getter gets a list of two empty sets, which in the Commons Attributes layout hold the
     * method's own attributes and its return value's attributes; there are no parameter sets
     * because every listed getter takes no arguments.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        // getIdStudiiAbsolviteCadru()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // Only these seven getters are registered; a getter left off this list has no entry in the
        // map.
        this.methodAttributes.put("getIdStudiiAbsolviteCadru()", bundle);
        bundle = null;
        // getDeLa()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        // getPanaLa()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        // getObservatii()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getObservatii()", bundle);
        bundle = null;
        // getArhiva()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getArhiva()", bundle);
        bundle = null;
        // getCadru()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getCadru()", bundle);
        bundle = null;
        // getTipStudiu()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getTipStudiu()", bundle);
        bundle = null;
    }

    /**
     * No constructor entries are added, so getConstructorAttributes always returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
