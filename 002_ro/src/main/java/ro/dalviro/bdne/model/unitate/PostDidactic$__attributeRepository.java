/*
 * Builds the metadata for PostDidactic as FieldAttribute objects and hands it out through four
 * getters. The constructor fills the collections once. Class-level entries hold display text
 * templates that name the role, the discipline and the unit. Field-level entries mark six table
 * columns with their row indexes. Method-level entries give each getter an empty attribute bundle.
 * Each init method writes only its own collection, and the getters return the live collections,
 * not copies.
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

public class PostDidactic$__attributeRepository implements AttributeRepositoryClass {
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by the plain field name, such as disciplinaStudiu; each value is a Set of
     * FieldAttribute.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by the getter signature with parentheses, such as getDisciplinaStudiu(); each value is
     * a List of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty, since initConstructorAttributes adds no entries.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Calls the four init methods in turn; because each fills a separate collection, reordering
     * them gives the same contents.
     */
    public PostDidactic$__attributeRepository() {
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

        // Placeholders such as ${disciplinaStudiu.denumire} are property paths rooted at this
        // entity's functieCadru, disciplinaStudiu and unitateInvatamantCore, so they must follow
        // any rename of those getters.
        attr = new FieldAttribute("stringIdentifiableProperty", "Postul didactic '${functieCadru.denumire}' - '${disciplinaStudiu.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        oattr = attr;
        // Sealing comes after all setup, because the Sealable contract freezes an object once
        // sealed; it runs only if FieldAttribute implements Sealable.
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);

        // Same template under a second name; the three class attributes differ only in their name.
        attr = new FieldAttribute("importIdentifiableProperty", "Postul didactic '${functieCadru.denumire}' - '${disciplinaStudiu.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        classAttributes.add(attr);

        attr = new FieldAttribute("extendedIdentifiableProperty", "Postul didactic '${functieCadru.denumire}' - '${disciplinaStudiu.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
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

        // The row indexes in this method give the column order 1 functieCadru.cod, 2
        // functieCadru.denumire, 3 disciplinaStudiu.denumire, 4 numar, 5 deLa, 6 panaLa.
        attr =  new FieldAttribute("isTableable", "true");
        // The index is shifted one up from PostConducere's numar (3 there, 4 here) because the
        // discipline column takes position 3.
        attr.setRowIndex("4");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("numar", attrs);
        // Reset so the next field builds its own set rather than adding to the set already stored
        // under numar.
        attrs = null;

        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        attr.setRowIndex("5");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;

        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        attr.setRowIndex("6");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;

        // disciplinaStudiu is shown through the path disciplinaStudiu.denumire, a property of the
        // linked DisciplinaStudiuDef, not the field value itself.
        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        attr.setPropertyPath("disciplinaStudiu.denumire");
        attr.setRowIndex("3");
        oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable)oattr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("disciplinaStudiu", attrs);
        attrs = null;

        // functieCadru gives two columns from one field: both attributes are named isTableable,
        // differ in path and row index, and share the set stored under functieCadru.
        attrs = new HashSet();

        attr =  new FieldAttribute("isTableable", "true");
        // Path and row index must be set before the seal step below.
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
     * Each of the nine getters gets a list of two empty sets, one for the method's own attributes
     * and one for its return value; the getters take no parameters, so no parameter sets follow.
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
        // The key must match the getter signature text exactly, parentheses included.
        methodAttributes.put("getIdPostDidactic()", bundle);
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
        // Entry for the discipline getter, which PostDidactic has and PostConducere lacks.
        methodAttributes.put("getDisciplinaStudiu()", bundle);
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
