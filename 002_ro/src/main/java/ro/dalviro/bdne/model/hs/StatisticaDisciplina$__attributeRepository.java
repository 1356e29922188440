/*
 * Holds the attribute metadata for the StatisticaDisciplina entity as four collections, in the
 * repository form used by Apache Commons Attributes: a set of class-level attributes, a map from
 * field name to attribute set, a map from method signature to a bundle of attribute sets, and a
 * constructor map. The constructor fills all four once, and the getters then hand out those same
 * collections on every call. Each attribute is a FieldAttribute built from a name and a value.
 * Some also get a property path and a row index, and every one is sealed before it is stored.
 */
package ro.dalviro.bdne.model.hs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

public class StatisticaDisciplina$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Final, but assigned in the constructor body rather than at its declaration, so it has to be
     * set before initClassAttributes runs and adds to it.
     */
    private final Set classAttributes;
    /**
     * Keyed by field name as a String; each value is a Set of sealed attributes for that field.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by a signature string made of the method name and a parenthesised parameter list; each
     * value is a List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    public StatisticaDisciplina$__attributeRepository() {
        this.classAttributes = new HashSet();
        // The four init calls fill separate collections, so their order does not change the
        // result. All of them must come after the assignment above, or initClassAttributes would
        // add to a null set and fail with a NullPointerException.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    /**
     * Returns a set of all class level attributes found in this repository.
     *
     * @return a set of all class level attributes found in this repository
     */
    public Set getClassAttributes() {
        // Returns the live set, not a copy, so anything a caller adds or removes is seen by every
        // later caller.
        return classAttributes;
    }
    /**
     * Returns a map mapping fields of the implementing class with the actual attributes for that field.
     *
     * @return a map mapping fields of the implementing class with the actual attributes for that field
     */
    public Map getFieldAttributes() {
        // The same live-map rule applies here. A field with no entry, such as
        // idStatisticaDisciplina or unitateInvatamant, yields null on lookup.
        return fieldAttributes;
    }
    /**
     * Gets the constructor attributes.
     *
     * @return a map, indexed by constructor signatures
     */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }
    /**
     * Gets all method attributes.
     *
     * @return a map, indexed by method signatures, where values contain the attribute sets for the method.
     */
    public Map getMethodAttributes() {
        // Holds seven entries, one for each getter filled in by initMethodAttributes; no setter
        // has an entry.
        return methodAttributes;
    }
    /**
     * Fills the class level attributes.
     */
    private void initClassAttributes() {
        Object attr = null;
        // ro.dalviro.bdne.misc.FieldAttribute
            attr = new ro.dalviro.bdne.misc.FieldAttribute("classId", "statisticaDisciplina");
            // attr is typed as Object, so this test happens at run time. When FieldAttribute
            // implements Sealable it is sealed, and under the Commons Attributes contract a sealed
            // attribute is meant to refuse further changes.
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
            }
            classAttributes.add(attr);
    }
    /**
     * Fills the field attributes.
     */
    private void initFieldAttributes() {
        Object attr = null;
        Set attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field statisticaDisciplina in class ro.dalviro.bdne.model.hs.StatisticaDisciplina
            attrs = new HashSet();
            // Marks the statisticaDisciplina field with isTableable. Its property path
            // statisticaDisciplina.nume goes through the reference to the definition's nume
            // property, and its row index is 2.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setPropertyPath("statisticaDisciplina.nume");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("2");
            // The property path and row index are set before sealing; moving those setter calls
            // below this block would mean changing an attribute that is already sealed.
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("statisticaDisciplina",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field disciplina in class ro.dalviro.bdne.model.hs.StatisticaDisciplina
            attrs = new HashSet();
            // disciplina is tableable with the path disciplina.denumire and row index 1. It is
            // therefore numbered ahead of statisticaDisciplina (row 2), even though it is declared
            // after it.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setPropertyPath("disciplina.denumire");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("1");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("disciplina",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field valoare in class ro.dalviro.bdne.model.hs.StatisticaDisciplina
            attrs = new HashSet();
            // valoare, a plain Long in the entity, is tableable at row index 3 and has no property
            // path set.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("3");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("valoare",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field deLa in class ro.dalviro.bdne.model.hs.StatisticaDisciplina
            attrs = new HashSet();
            // deLa gets two attributes in the same set, isFilterable and then isTableable, and
            // both use row index 4.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("4");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("4");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("deLa",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field panaLa in class ro.dalviro.bdne.model.hs.StatisticaDisciplina
            attrs = new HashSet();
            // panaLa mirrors deLa, with isFilterable and isTableable both at row index 5, the
            // highest of the row indices 1 to 5 used here.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("5");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("5");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("panaLa",attrs);
    attrs = null;
    }
    /**
     * Fills the method attributes.
     */
    private void initMethodAttributes() {
        // Each bundle below is built the same way: a new ArrayList holding two new, empty
        // HashSets. In the Commons Attributes bundle layout, the first set holds the method's own
        // attributes and the second its return value's, with one more set per parameter. These
        // getters take no parameters, so two sets are enough, and both stay empty.
        List bundle = null;
        Set attrs = null;
        // Method getIdStatisticaDisciplina()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            // The key is the exact string getIdStatisticaDisciplina(); a lookup spelled any other
            // way, for example without the parentheses, finds no bundle.
            methodAttributes.put("getIdStatisticaDisciplina()",bundle);
            bundle = null;
        // Method getStatisticaDisciplina()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getStatisticaDisciplina()",bundle);
            bundle = null;
        // Method getDisciplina()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getDisciplina()",bundle);
            bundle = null;
        // Method getValoare()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getValoare()",bundle);
            bundle = null;
        // Method getUnitateInvatamant()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            // getUnitateInvatamant has a method entry but no field entry, so unitateInvatamant
            // carries no isTableable or isFilterable attribute.
            methodAttributes.put("getUnitateInvatamant()",bundle);
            bundle = null;
        // Method getDeLa()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getDeLa()",bundle);
            bundle = null;
        // Method getPanaLa()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getPanaLa()",bundle);
            bundle = null;
        }
    /**
     * Fills the constructor attributes; this class has none.
     */
    private void initConstructorAttributes() {
        // Nothing is put into constructorAttributes, so getConstructorAttributes returns an empty
        // map, never null.
        List bundle = null;
        Set attrs = null;
        }
}
