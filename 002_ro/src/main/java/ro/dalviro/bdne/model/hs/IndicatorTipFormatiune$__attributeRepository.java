/*
 * Builds the fixed attribute metadata for IndicatorTipFormatiune, which the Commons Attributes
 * runtime reads through the AttributeRepositoryClass interface. The constructor creates four empty
 * collections and then fills three of them. It adds one class-level importIdentifiableProperty
 * template, three field entries carrying isTableable attributes with row indexes 1 to 4, and five
 * getter signatures, each mapped to a list of empty attribute sets. Every FieldAttribute is
 * configured first and sealed last, so the setter calls must stay ahead of the seal step. The four
 * getters hand out the same live collections the constructor filled.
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

import ro.dalviro.bdne.misc.FieldAttribute;

/**
 * Attribute repository for IndicatorTipFormatiune.
 */
public class IndicatorTipFormatiune$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level attributes; holds exactly one FieldAttribute once construction finishes.
     */
    private final Set classAttributes;
    /**
     * Maps a field name of the entity to the Set of attributes declared on it, e.g.
     * "tipFormatiune" to its two isTableable entries.
     */
    private final Map fieldAttributes;
    /**
     * Maps a method signature string such as "getTipFormatiune()" to a List of attribute Sets;
     * every list filled here contains two empty sets.
     */
    private final Map methodAttributes;
    /**
     * Nothing is put into this map after creation, so a lookup for any constructor finds nothing.
     */
    private final Map constructorAttributes;

    public IndicatorTipFormatiune$__attributeRepository() {
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();
        // Each init method writes only its own collection, so the call order among them does not
        // change the result. All four collections must be assigned before these calls, or the adds
        // and puts would throw NullPointerException.
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the field itself rather than a copy, so every caller shares, and can change, the
     * repository's single set.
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

    private void initClassAttributes() {
       {
           Object attribute = null;
           // The ${...} placeholders name property paths of the entity: indicatorDef.nume and
           // tipFormatiune.denumire, reached through getIndicatorDef and getTipFormatiune.
           attribute = new FieldAttribute("importIdentifiableProperty", "Indicatorul '${indicatorDef.nume}' pentru '${tipFormatiune.denumire}'");
           // Sealing happens only if FieldAttribute is a Sealable. It comes after all
           // configuration because the Sealable contract makes a sealed attribute refuse further
           // changes.
           if (attribute instanceof Sealable) ((Sealable) attribute).seal();
           this.classAttributes.add(attribute);
       }
    }

    /**
     * Row indexes run 1 and 2 for the two tipFormatiune paths, 3 for indicatorDef.nume and 4 for
     * valoareIndicator. They are stored as text, so reordering columns means editing these strings
     * by hand.
     */
    private void initFieldAttributes() {
        Set attributes = null;
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                // The propertyPath reaches past the field into the referenced TipFormatiuneDef, so
                // row 1 targets its cod property rather than the object itself.
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("1");
                ((FieldAttribute) attribute).setPropertyPath("tipFormatiune.cod");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            {
                Object attribute = null;
                // Same name and value as the row 1 attribute; inside this set only rowIndex and
                // propertyPath tell the two apart.
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("2");
                ((FieldAttribute) attribute).setPropertyPath("tipFormatiune.denumire");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            // Keyed by the entity's field name. The local is then nulled, so the next block starts
            // from a fresh set and cannot add into this one.
            this.fieldAttributes.put("tipFormatiune", attributes);
            attributes = null;
        }
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                // The only attribute for indicatorDef; it points at the nume property of the
                // referenced definition.
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("3");
                ((FieldAttribute) attribute).setPropertyPath("indicatorDef.nume");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            this.fieldAttributes.put("indicatorDef", attributes);
            attributes = null;
        }
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                // Unlike rows 1 to 3, no propertyPath is set, so this attribute carries only the
                // row index for the plain Double field.
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("4");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            this.fieldAttributes.put("valoareIndicator", attributes);
            attributes = null;
        }
    }

    /**
     * Each getter of IndicatorTipFormatiune gets an entry whose list holds two new, empty
     * HashSets. A lookup therefore returns a two-element list with no attributes rather than null.
     * No setter signature is entered.
     */
    private void initMethodAttributes() {
        Set attributes = null;
        List attributeSets = null;
        {
            attributeSets = new ArrayList();
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            // Signature keys include the parentheses, so a lookup must use
            // "getIdIndicatorTipFormatiune()" exactly, not the bare method name.
            this.methodAttributes.put("getIdIndicatorTipFormatiune()", attributeSets);
            attributeSets = null;
        }
        {
            attributeSets = new ArrayList();
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            this.methodAttributes.put("getMasterIndicatorTipFormatiune()", attributeSets);
            attributeSets = null;
        }
        {
            attributeSets = new ArrayList();
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            this.methodAttributes.put("getTipFormatiune()", attributeSets);
            attributeSets = null;
        }
        {
            attributeSets = new ArrayList();
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            this.methodAttributes.put("getValoareIndicator()", attributeSets);
            attributeSets = null;
        }
        {
            attributeSets = new ArrayList();
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            this.methodAttributes.put("getIndicatorDef()", attributeSets);
            attributeSets = null;
        }
    }

    /**
     * Declares two locals and stores nothing, leaving constructorAttributes empty.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List attributeSets = null;
    }
}
