/*
 * Supplies the Commons Attributes metadata for GradProfesionalCadru through the
 * AttributeRepositoryClass interface. The constructor fills four collections once, and the four
 * getters hand them out unchanged. The class-level attributes carry a text template with ${...}
 * placeholders over gradDidactic and cadru properties. The field attributes mark five fields as
 * tableable, each with a row index, and give the two reference fields a property path to their
 * denumire. Each getter's method entry holds only empty sets, and no constructor attributes are
 * registered.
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

/**
 * AttributeRepositoryClass
 */
public class GradProfesionalCadru$__attributeRepository
        implements AttributeRepositoryClass {
    /**
     * Set of class-level attributes, filled only by initClassAttributes.
     */
    private final Set classAttributes;

    /**
     * Maps a field name such as "deLa" to the set of attributes on that field.
     */
    private final Map fieldAttributes;

    /**
     * Maps a method signature string such as "getDeLa()" to a list of attribute sets for that
     * method.
     */
    private final Map methodAttributes;

    /**
     * Stays empty, because initConstructorAttributes adds nothing to it.
     */
    private final Map constructorAttributes;

    /**
     * Constructor.
     */
    public GradProfesionalCadru$__attributeRepository() {
        // All four collections must exist before the init methods run, since each init method adds
        // straight into them; the fields are final, so they can only be assigned here.
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();
        // Each init method writes to a different collection, so the order of these four calls does
        // not change the result.
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /* (non-Javadoc)
      * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
      */
    public Set getClassAttributes() {
        // Returns the live set built in the constructor, not a copy, so a change made by one
        // caller is seen by every later caller.
        return classAttributes;
    }

    /* (non-Javadoc)
      * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
      */
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    /* (non-Javadoc)
      * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes()
      */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    /* (non-Javadoc)
      * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
      */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
     * Initializare class attributes.
     */
    private void initClassAttributes() {
        // The three class attributes share one template string and differ only by attribute name;
        // the placeholders name properties reached from a GradProfesionalCadru, for example
        // gradDidactic.denumire and cadru.cnp.
        FieldAttribute fa = new FieldAttribute( /* Identifiable Property Attribute */"stringIdentifiableProperty",
                "Gradul profesional '${gradDidactic.denumire}' al Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        // The instanceof test decides at run time whether seal is called; if FieldAttribute does
        // not implement Sealable, the attribute is added unsealed.
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        classAttributes.add(fa);
        fa = new FieldAttribute( /* Extended Identifiable Property Attribute */"extendedIdentifiableProperty",
                "Gradul profesional '${gradDidactic.denumire}' al Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        classAttributes.add(fa);
        fa = new FieldAttribute( /* Identifiable Property Attribute */"importIdentifiableProperty",
                "Gradul profesional '${gradDidactic.denumire}' al Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        classAttributes.add(fa);
    }

    /**
     * Initializare field attributes.
     */
    private void initFieldAttributes() {
        // Each field gets its own new set, so the map entries never share a set; reusing one set
        // would give every field every attribute.
        Set attributes = null;
        FieldAttribute fa = null;
        attributes = new HashSet();
        // Row indexes are strings; across the five fields they run gradDidactic "1",
        // specializareCadreDid "2", deLa "3", panaLa "4", observatii "5".
        fa = new FieldAttribute("isTableable", "true");
        // Properties are set before the seal step, so the attribute is complete when it is sealed.
        fa.setRowIndex("3");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        attributes.add(fa);
        this.fieldAttributes.put("deLa", attributes);
        attributes = null;
        attributes = new HashSet();
        fa = new FieldAttribute("isTableable", "true");
        fa.setRowIndex("4");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        attributes.add(fa);
        this.fieldAttributes.put("panaLa", attributes);
        attributes = null;
        attributes = new HashSet();
        fa = new FieldAttribute("isTableable", "true");
        fa.setRowIndex("5");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        attributes.add(fa);
        this.fieldAttributes.put("observatii", attributes);
        attributes = null;
        attributes = new HashSet();
        fa = new FieldAttribute("isTableable", "true");
        // The two reference fields also get a property path, so the value taken is the nested
        // denumire, e.g. specializareCadreDid.denumire rather than the SpecializareCadreDidDef
        // object itself.
        fa.setPropertyPath("specializareCadreDid.denumire");
        fa.setRowIndex("2");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        attributes.add(fa);
        this.fieldAttributes.put("specializareCadreDid", attributes);
        attributes = null;
        attributes = new HashSet();
        fa = new FieldAttribute("isTableable", "true");
        fa.setPropertyPath("gradDidactic.denumire");
        fa.setRowIndex("1");
        if (fa instanceof Sealable) {
            ((Sealable) fa).seal();
        }
        attributes.add(fa);
        this.fieldAttributes.put("gradDidactic", attributes);
        attributes = null;
    }

    /**
     * Initializare method attributes.
     */
    private void initMethodAttributes() {
        Set attributes = null;
        List listAttributes = null;
        // Every getter gets the same shape: a new list holding two new empty sets, so each listed
        // method is registered with no attributes. Keys are signatures with empty parentheses,
        // matching the no-argument getters of GradProfesionalCadru.
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getIdGradProfesionalCadru()",
                listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getDeLa()", listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getPanaLa()", listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getObservatii()", listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        // getArhiva(), getCadru() and getIdGradProfesionalCadru() have method entries but their
        // fields have no field attributes, so those fields are not among the tableable ones.
        this.methodAttributes.put("getArhiva()", listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getCadru()", listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSpecializareCadreDid()",
                listAttributes);
        listAttributes = null;
        listAttributes = new ArrayList();
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        attributes = new HashSet();
        listAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getGradDidactic()", listAttributes);
        listAttributes = null;
    }

    /**
     * Initializare constructor attributes.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List listAttributes = null;
    }
}
