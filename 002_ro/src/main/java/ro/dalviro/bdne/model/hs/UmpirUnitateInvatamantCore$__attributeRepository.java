/*
 * Holds the Commons Attributes metadata for UmpirUnitateInvatamantCore: three class-level
 * attributes, attribute sets for its seven Boolean flag fields, empty attribute bundles for their
 * seven getters, and an empty constructor map. The constructor builds everything once, and the
 * getters return the same live collections. Each flag field gets an isTableable and an
 * isFilterable FieldAttribute that share one row index and the group umpirUnitate. The row indices
 * run from 13 to 19 in field declaration order. Each attribute is sealed after its properties are
 * set.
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

public class UmpirUnitateInvatamantCore$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Assigned in the constructor before initClassAttributes adds to it. A final field left
     * unassigned would not compile, and a null one would make the first add fail.
     */
    private final Set classAttributes;
    /**
     * Maps each flag field name to its set of two attributes; a name with no entry yields null on
     * lookup.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps the signature strings of the seven flag getters to their attribute bundles.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();
    public UmpirUnitateInvatamantCore$__attributeRepository() {
        this.classAttributes = new HashSet();
        // The init calls touch separate collections, so their order does not matter; only the
        // assignment of classAttributes has to come before them.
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
        // Returns the set itself rather than a copy, so callers share it and any change they make
        // is seen by the repository.
        return classAttributes;
    }
    /**
     * Returns a map mapping fields of the implementing class with the actual attributes for that field.
     *
     * @return a map mapping fields of the implementing class with the actual attributes for that field
     */
    public Map getFieldAttributes() {
        // Looking up any of the seven flag names returns its two-attribute set; any other name
        // returns null.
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
        // Seven entries, keyed by getter signature, each with an empty bundle.
        return methodAttributes;
    }
    /**
     * Fills the class level attributes.
     */
    private void initClassAttributes() {
        Object attr = null;
        // ro.dalviro.bdne.misc.FieldAttribute
            attr = new ro.dalviro.bdne.misc.FieldAttribute("classId", "umpirUnitateInvatamantCore");
            // attr is typed as Object, so this test happens at run time. Each FieldAttribute that
            // implements Sealable is sealed, and a sealed attribute is meant to refuse further
            // changes.
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
            }
            classAttributes.add(attr);
        // ro.dalviro.bdne.misc.FieldAttribute
            attr = new ro.dalviro.bdne.misc.FieldAttribute("uniqueField", "codUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
            }
            classAttributes.add(attr);
        // ro.dalviro.bdne.misc.FieldAttribute
            attr = new ro.dalviro.bdne.misc.FieldAttribute("stringIdentifiableProperty", "denumireScurta");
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
        // Field statisticaDisciplina in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // This statisticaDisciplina key belongs to a Boolean flag of this class. It is
            // unrelated to the same-named key in the StatisticaDisciplina repository, since each
            // repository has its own map. The flag gets isTableable at row index 13 in group
            // umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("13");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            // Row index and group are both set before sealing, because a sealed attribute is not
            // meant to change.
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            // isFilterable repeats row index 13 and group umpirUnitate, so both attributes of this
            // field agree on row and group.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("13");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            // Stores the set under the field name. attrs is then replaced with a fresh set for the
            // next field, so no set is shared between two keys.
            fieldAttributes.put("statisticaDisciplina",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field cabineteLaboratoare in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // cabineteLaboratoare follows the same two-attribute pattern at row index 14 in group
            // umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("14");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("14");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("cabineteLaboratoare",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field atelier in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // atelier gets both attributes at row index 15 in group umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("15");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("15");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("atelier",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field indicatorTipFormatiune in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // indicatorTipFormatiune gets both attributes at row index 16 in group umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("16");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("16");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("indicatorTipFormatiune",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field indicatorStructura in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // indicatorStructura gets both attributes at row index 17 in group umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("17");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("17");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("indicatorStructura",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field imagineUnitate in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // imagineUnitate gets both attributes at row index 18 in group umpirUnitate.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("18");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("18");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("imagineUnitate",attrs);
    attrs = null;
        // ro.dalviro.bdne.misc.FieldAttribute
        // Field corpCladire in class ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore
            attrs = new HashSet();
            // corpCladire takes row index 19. The indices 13 to 19 follow the field declaration
            // order, one per field, with no gaps or repeats between fields.
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("19");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setRowIndex("19");
            ((ro.dalviro.bdne.misc.FieldAttribute)attr).setGrup("umpirUnitate");
            if (attr instanceof org.apache.commons.attributes.Sealable) {
                Sealable sealAttr = (Sealable) attr;
                sealAttr.seal();
                }
            attrs.add(attr);
            
            fieldAttributes.put("corpCladire",attrs);
    attrs = null;
    }
    /**
     * Fills the method attributes.
     */
    private void initMethodAttributes() {
        // Each bundle is an ArrayList of two new, empty HashSets. In the Commons Attributes
        // layout, slot 0 holds the method's own attributes and slot 1 its return value's, with one
        // more slot per parameter. These getters take no parameters, so no further slots follow,
        // and none of the seven getters carries any attribute.
        List bundle = null;
        Set attrs = null;
        // Method getStatisticaDisciplina()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            // A lookup finds this bundle only if the key matches exactly: the name plus empty
            // parentheses.
            methodAttributes.put("getStatisticaDisciplina()",bundle);
            bundle = null;
        // Method getCabineteLaboratoare()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getCabineteLaboratoare()",bundle);
            bundle = null;
        // Method getAtelier()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getAtelier()",bundle);
            bundle = null;
        // Method getIndicatorTipFormatiune()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getIndicatorTipFormatiune()",bundle);
            bundle = null;
        // Method getIndicatorStructura()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getIndicatorStructura()",bundle);
            bundle = null;
        // Method getImagineUnitate()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            methodAttributes.put("getImagineUnitate()",bundle);
            bundle = null;
        // Method getCorpCladire()
            bundle = new ArrayList();
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            
            // getCorpCladire is the last of the seven entries, one per flag getter; the setters
            // get none.
            methodAttributes.put("getCorpCladire()",bundle);
            bundle = null;
        }
    /**
     * Fills the constructor attributes; this class has none.
     */
    private void initConstructorAttributes() {
        // constructorAttributes gets no entries, so getConstructorAttributes returns an empty map,
        // not null.
        List bundle = null;
        Set attrs = null;
        }
}
