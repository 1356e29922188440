/*
 * Builds, in the constructor, the metadata that Commons Attributes exposes for PasaportCadru. It
 * holds an empty class-attribute set, a method map from getter signature to a list of two empty
 * sets, a field map from field name to a set of FieldAttribute objects, and an empty constructor
 * map. The four collections are final and are filled once. Each getter returns the stored
 * collection itself, so a caller that modifies it changes what every later caller sees. Six fields
 * carry attributes, and each is marked filterable and tableable with a row index.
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

/**
 * Attribute repository holding field and getter metadata for PasaportCadru.
 */
public class PasaportCadru$__attributeRepository implements
        AttributeRepositoryClass

{

    /**
     * Holds class level attributes.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Map field attributes.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Map method attributes.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Map constructor attributes.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Creates repository.
     */
    public PasaportCadru$__attributeRepository()

    {

        // Each init method writes only to its own collection, so the order of these four calls
        // does not change the result. All four run before the constructor returns.
        initClassAttributes();

        initMethodAttributes();

        initFieldAttributes();

        initConstructorAttributes();

    }

    /** {@inheritDoc} */
    public Set getClassAttributes()

    {

        // Always an empty set, because initClassAttributes adds nothing to it.
        return classAttributes;

    }

    /** {@inheritDoc} */
    public Map getFieldAttributes()

    {

        // Keys are serie, numarPasaport, dataEliberare, dataExpirare, unitateEliberatoare and
        // cadruCore. idPasaport, arhiva and imagine have no entry, so a lookup for them returns
        // null.
        return fieldAttributes;

    }

    /** {@inheritDoc} */
    public Map getConstructorAttributes()

    {

        // Always empty, because initConstructorAttributes puts nothing into this map.
        return constructorAttributes;

    }

    /** {@inheritDoc} */
    public Map getMethodAttributes()

    {

        // Holds nine entries, one per getter registered in initMethodAttributes, and each is a
        // list of two empty sets.
        return methodAttributes;

    }

    /**
     * Init class attributes.
     */
    private void initClassAttributes()

    {

    }

    /**
     * Init methods attributes.
     */
    private void initMethodAttributes()

    {

        // Every block below builds the same shape: a new list gets two freshly created empty
        // HashSets, then is stored under the getter name followed by "()". No getter receives any
        // attribute, so a reader finds an entry with nothing inside it.
        Set attrs = null;

        List bundle = null;

        bundle = new ArrayList();

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        // The key is a literal string, so renaming getIdPasaport in PasaportCadru leaves this
        // entry under the old name.
        methodAttributes.put("getIdPasaport()", bundle);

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

        methodAttributes.put("getNumarPasaport()", bundle);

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

        methodAttributes.put("getArhiva()", bundle);

        bundle = null;

        bundle = new ArrayList();

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        // Registered with the same two empty sets as the scalar getters; the attributes for
        // cadruCore are kept only in the field map.
        methodAttributes.put("getCadruCore()", bundle);

        bundle = null;
        
        bundle = new ArrayList();

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        attrs = new HashSet();

        bundle.add(attrs);

        attrs = null;

        // getImagine gets a method entry, but imagine has no entry in initFieldAttributes.
        methodAttributes.put("getImagine()", bundle);

        bundle = null;

    }

    /**
     * Put extra parameters for field:<br>
     * serie = <tableable, true><br>serie = <filterable, true><br>
     * numarPasaport = <tableable, true><br>numarPasaport = <filterable, true><br>
     * dataEliberare = <tableable, true><br>dataEliberare = <filterable, true><br>
     * dataExpirare = <tableable, true><br>dataExpirare = <filterable, true><br>
     * unitateEliberatoare = <tableable, true><br>unitateEliberatoare = <filterable, true><br>
     * cadruCore = <tableable, true><br>cadruCore = <filterable, true><br>
     */
    private void initFieldAttributes()

    {

        // Every filled field follows the same steps. A fresh set gets a FieldAttribute named
        // "isFilterable" and one named "isTableable", both with value "true" and a row index. Each
        // is sealed if its type implements Sealable, then the set is stored under the field name.
        // Row indexes are strings: serie 2, numarPasaport 3, dataEliberare 4, dataExpirare 5,
        // unitateEliberatoare 6.
        Set attrs = null;

        attrs = new HashSet();

        FieldAttribute fa0 = null;

        fa0 = new FieldAttribute("isFilterable", "true");
        // The row index is set before the seal call below, so the attribute is complete when it is
        // sealed and added.
        fa0.setRowIndex("2");
        Object tempAttr0 = fa0;
        // The instanceof test lets the same code run whether or not FieldAttribute implements
        // Sealable; if it does not, the attribute is added unsealed.
        if (tempAttr0 instanceof Sealable)
            ((Sealable) tempAttr0).seal();
        // Both attributes for a field go into one HashSet, so whether both are kept depends on how
        // FieldAttribute defines equals and hashCode.
        attrs.add(fa0);

        fa0 = new FieldAttribute("isTableable", "true");
        fa0.setRowIndex("2");
        Object tempAttr1 = fa0;
        if (tempAttr1 instanceof Sealable)
            ((Sealable) tempAttr1).seal();
        attrs.add(fa0);

        // Field entries are keyed by the bare field name, while method entries carry a trailing
        // "()".
        fieldAttributes.put("serie", attrs);

        attrs = null;

        attrs = new HashSet();

        FieldAttribute fa1 = null;

        fa1 = new FieldAttribute("isFilterable", "true");
        fa1.setRowIndex("3");
        Object tempAttr3 = fa1;
        if (tempAttr3 instanceof Sealable)
            ((Sealable) tempAttr3).seal();
        attrs.add(fa1);

        fa1 = new FieldAttribute("isTableable", "true");
        fa1.setRowIndex("3");
        Object tempAttr4 = fa1;
        if (tempAttr4 instanceof Sealable)
            ((Sealable) tempAttr4).seal();
        attrs.add(fa1);

        fieldAttributes.put("numarPasaport", attrs);

        attrs = null;

        attrs = new HashSet();

        FieldAttribute fa2 = null;

        fa2 = new FieldAttribute("isFilterable", "true");
        fa2.setRowIndex("4");
        Object tempAttr6 = fa2;
        if (tempAttr6 instanceof Sealable)
            ((Sealable) tempAttr6).seal();
        attrs.add(fa2);

        fa2 = new FieldAttribute("isTableable", "true");
        fa2.setRowIndex("4");
        Object tempAttr7 = fa2;
        if (tempAttr7 instanceof Sealable)
            ((Sealable) tempAttr7).seal();
        attrs.add(fa2);

        fieldAttributes.put("dataEliberare", attrs);

        attrs = null;

        attrs = new HashSet();

        FieldAttribute fa3 = null;

        fa3 = new FieldAttribute("isFilterable", "true");
        fa3.setRowIndex("5");
        Object tempAttr9 = fa3;
        if (tempAttr9 instanceof Sealable)
            ((Sealable) tempAttr9).seal();
        attrs.add(fa3);

        fa3 = new FieldAttribute("isTableable", "true");
        fa3.setRowIndex("5");
        Object tempAttr10 = fa3;
        if (tempAttr10 instanceof Sealable)
            ((Sealable) tempAttr10).seal();
        attrs.add(fa3);

        fieldAttributes.put("dataExpirare", attrs);

        attrs = null;

        attrs = new HashSet();

        FieldAttribute fa4 = null;

        fa4 = new FieldAttribute("isFilterable", "true");
        fa4.setRowIndex("6");
        Object tempAttr12 = fa4;
        if (tempAttr12 instanceof Sealable)
            ((Sealable) tempAttr12).seal();
        attrs.add(fa4);

        fa4 = new FieldAttribute("isTableable", "true");
        fa4.setRowIndex("6");
        Object tempAttr13 = fa4;
        if (tempAttr13 instanceof Sealable)
            ((Sealable) tempAttr13).seal();
        attrs.add(fa4);

        fieldAttributes.put("unitateEliberatoare", attrs);

        attrs = null;

        attrs = new HashSet();

        FieldAttribute fa5 = null;

        fa5 = new FieldAttribute("isFilterable", "true");
        // cadruCore is the one field whose two attributes carry different row indexes: 17 for
        // filterable and 18 for tableable. Every other field uses one index for both.
        fa5.setRowIndex("17");
        Object tempAttr15 = fa5;
        if (tempAttr15 instanceof Sealable)
            ((Sealable) tempAttr15).seal();
        attrs.add(fa5);

        fa5 = new FieldAttribute("isTableable", "true");
        fa5.setRowIndex("18");
        Object tempAttr16 = fa5;
        if (tempAttr16 instanceof Sealable)
            ((Sealable) tempAttr16).seal();
        attrs.add(fa5);

        fieldAttributes.put("cadruCore", attrs);

        attrs = null;

    }

    /**
     * No attributes are registered for constructors.
     */
    private void initConstructorAttributes()

    {

        Set attrs = null;

        List bundle = null;

    }

}
