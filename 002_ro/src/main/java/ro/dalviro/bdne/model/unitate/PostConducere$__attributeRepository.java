/*
 * Builds the metadata for PostConducere as FieldAttribute objects and hands it out through the
 * four getters. The constructor fills the collections once. Class-level entries hold display text
 * templates. Field-level entries mark which properties appear as table columns and at what row
 * index. Method-level entries give each getter an empty attribute bundle. Each init method fills
 * its own collection, so their order in the constructor does not change the result, and the
 * getters return the collections themselves, so a caller that changes one changes what later
 * callers see.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class PostConducere$__attributeRepository implements AttributeRepositoryClass {
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by the plain field name, such as numar; each value is a Set of FieldAttribute for that
     * field.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by the getter signature with its parentheses, such as getNumar(); each value is a List
     * of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty, since initConstructorAttributes adds no entries.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Runs all four init methods; after this the collections hold their final contents.
     */
    public PostConducere$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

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

    private void initClassAttributes() {
        FieldAttribute attr = null;
        Object oattr = null;
        
        // The ${...} placeholders are property paths that start at this entity's functieCadru and
        // unitateInvatamantCore properties, so they must follow any rename of those getters.
        attr = new FieldAttribute("stringIdentifiableProperty", "Postul de conducere '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        oattr = attr;
        // The Sealable contract freezes an object once sealed, so sealing is the last step for
        // each attribute; it happens only if FieldAttribute implements Sealable.
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);

        // Same template text under a second name; the three class attributes differ only in their
        // name.
        attr = new FieldAttribute("importIdentifiableProperty", "Postul de conducere '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);

        attr = new FieldAttribute("extendedIdentifiableProperty", "Postul de conducere '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);
    }

    private void initFieldAttributes() {
        FieldAttribute attr = null;
        Object oattr = null;
        Set attrs = null;

        attrs = new HashSet();

        // Row indexes are strings; across this method they give the column order 1
        // functieCadru.cod, 2 functieCadru.denumire, 3 numar, 4 deLa, 5 panaLa.
        attr =  new FieldAttribute("isTableable", "true");
        // Set before the seal step below, which must stay after every setter call.
        attr.setRowIndex("3");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("numar", attrs);
        // Clears the local so the next field starts with a fresh set instead of adding to the one
        // already stored under numar.
        attrs = null;

        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        attr.setRowIndex("4");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        attr.setRowIndex("5");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;

        // functieCadru yields two columns from one field: both attributes are named isTableable
        // and differ in property path and row index, and both go into the one set stored under
        // functieCadru.
        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        // The path points into the linked FunctieCadruDef instead of at the field itself.
        attr.setPropertyPath("functieCadru.cod");
        attr.setRowIndex("1");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        attr =  new FieldAttribute("isTableable", "true");
        attr.setPropertyPath("functieCadru.denumire");
        attr.setRowIndex("2");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("functieCadru", attrs);
        attrs = null;
    }

    /**
     * Each getter of PostConducere gets a list of two empty sets, one for the method's own
     * attributes and one for its return value; since the getters take no parameters, no further
     * sets follow.
     */
    private void initMethodAttributes() {
        List bundle = null;
        Set attrs = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // The key must match the getter's signature text exactly, parentheses included.
        methodAttributes.put("getIdPostConducere()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNumar()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getObservatii()", bundle);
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
        methodAttributes.put("getArhiva()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getUnitateInvatamantCore()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getFunctieCadru()", bundle);
        bundle = null;

    }

    private void initConstructorAttributes() {
        List bundle = null;
        Set attrs = null;


    }
}
