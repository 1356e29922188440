/*
 * Holds the attribute metadata for VechimeInvatamant in four collections that the constructor
 * fills once and four getters return. Three class-level FieldAttribute templates use ${...} paths
 * into deLa, panaLa, observatii and the cadru's fields. The field map marks deLa, panaLa,
 * observatii and continua as tableable, with no row index or property path set. The method map
 * ties seven getter signatures to lists of two empty sets, and the constructor map stays empty.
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

// Commons Attributes finds this repository by the class name of VechimeInvatamant.
public class VechimeInvatamant$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Filled only by initClassAttributes with the three templates.
     */
    private final Set classAttributes;

    /**
     * Key is a field name; each value is a set holding one "isTableable" marker.
     */
    private final Map fieldAttributes;

    /**
     * Key is the full signature text with "()", so lookups must match it exactly.
     */
    private final Map methodAttributes;

    private final Map constructorAttributes;

    /**
     * The collections are created before the init calls because each init method adds to one of
     * them; reordering the init calls is harmless, since each fills a different collection.
     */
    public VechimeInvatamant$__attributeRepository() {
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
     * Returns the live set, not a copy.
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
     * Unlike the StudiiAbsolviteCadru templates, these also place ${observatii} into the longer
     * texts.
     */
    private void initClassAttributes() {
        Object attr = new FieldAttribute("stringIdentifiableProperty", "Vechimea in invatamant a Cadrului '${cadru.prenume} ${cadru.nume}'");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        this.classAttributes.add(attr);
        Object attr1 = new FieldAttribute("importIdentifiableProperty", "Vechimea in invatamant [${deLa}-${panaLa}] ${observatii} a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}");
        if (attr1 instanceof Sealable) {
            ((Sealable) attr1).seal();
        }

        this.classAttributes.add(attr1);
        // Same text as the import template, stored under its own key.
        Object attr2 = new FieldAttribute("extendedIdentifiableProperty", "Vechimea in invatamant [${deLa}-${panaLa}] ${observatii} a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}");
        if (attr2 instanceof Sealable) {
            ((Sealable) attr2).seal();
        }

        this.classAttributes.add(attr2);
    }

    /**
     * None of these markers gets a row index or property path, so they carry only the
     * "isTableable" key and its "true" value.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        // deLa
        attrs = new HashSet();
        Object attr = new FieldAttribute("isTableable", "true");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        attrs.add(attr);
        this.fieldAttributes.put("deLa", attrs);
        // attrs is reset so each field is given a fresh set rather than one shared with the
        // previous field.
        attrs = null;
        // panaLa
        attrs = new HashSet();
        Object attr1 = new FieldAttribute("isTableable", "true");
        if (attr1 instanceof Sealable) {
            ((Sealable) attr1).seal();
        }

        attrs.add(attr1);
        this.fieldAttributes.put("panaLa", attrs);
        attrs = null;
        // observatii
        attrs = new HashSet();
        Object attr2 = new FieldAttribute("isTableable", "true");
        if (attr2 instanceof Sealable) {
            ((Sealable) attr2).seal();
        }

        attrs.add(attr2);
        this.fieldAttributes.put("observatii", attrs);
        attrs = null;
        // continua
        attrs = new HashSet();
        // continua is a Boolean field on the entity; it is marked tableable like the others.
        Object attr3 = new FieldAttribute("isTableable", "true");
        if (attr3 instanceof Sealable) {
            ((Sealable) attr3).seal();
        }

        attrs.add(attr3);
        this.fieldAttributes.put("continua", attrs);
        attrs = null;
    }

    /**
     * Two empty sets per getter, for the method itself and its return value; these getters take no
     * parameters, so no further sets follow.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        // getIdVechimeInvatamant()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        this.methodAttributes.put("getIdVechimeInvatamant()", bundle);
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
        // getContinua()
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // getContinua is registered like the other getters, keyed with "()".
        this.methodAttributes.put("getContinua()", bundle);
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
