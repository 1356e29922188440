/*
 * Builds the attribute metadata for IndicatorStructura in the Apache Commons Attributes repository
 * shape: a class attribute carrying a label template, a field map, a map of getter signatures and
 * an empty constructor map, all filled once by the constructor. Field attributes mark columns by
 * row index. The tipStructuraInvatamant field supplies two columns, its cod at row 1 and its
 * denumire at row 2. indicatorDef supplies its nume at row 3, and valoareIndicator is row 4. Each
 * getter entry holds two empty sets and no attributes.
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
 * Implements AttributeRepositoryClass by returning the four collections built in the constructor;
 * the getters return them directly, not copies.
 */
public class IndicatorStructura$__attributeRepository implements AttributeRepositoryClass {
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    public IndicatorStructura$__attributeRepository() {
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
        
  
        // The value is a template whose ${...} placeholders name property paths on
        // IndicatorStructura, indicatorDef.nume and tipStructuraInvatamant.denumire.
        FieldAttribute attr = new FieldAttribute("importIdentifiableProperty","Indicatorul '${indicatorDef.nume}' pentru '${tipStructuraInvatamant.denumire}'");
        Object oattr = attr;
        if (oattr instanceof Sealable) {
            ((Sealable) oattr).seal();
        }
        classAttributes.add(attr);
        

      
    }

    // FIELDS
    private void initFieldAttributes() {
        Set attrs = null;
        attrs = new HashSet();
        FieldAttribute tipStructuraAttr = new FieldAttribute("isTableable","true");
        tipStructuraAttr.setRowIndex("1");
        tipStructuraAttr.setPropertyPath("tipStructuraInvatamant.cod");
        Object tipStructuraOattr = tipStructuraAttr;
        if (tipStructuraOattr instanceof Sealable) {
            ((Sealable) tipStructuraOattr).seal();
        }

        attrs.add(tipStructuraAttr);
        
        // The variable is pointed at a new FieldAttribute after the first one is added, so the
        // first stays in the set unchanged and this one joins it under the same field key.
        tipStructuraAttr = new FieldAttribute("isTableable","true");
        tipStructuraAttr.setRowIndex("2");
        tipStructuraAttr.setPropertyPath("tipStructuraInvatamant.denumire");
        tipStructuraOattr = tipStructuraAttr;
        if (tipStructuraOattr instanceof Sealable) {
            ((Sealable) tipStructuraOattr).seal();
        }

        attrs.add(tipStructuraAttr);

        // One field name maps to a set of two attributes; the row indexes 1 and 2, not the set's
        // iteration order, say which column comes first.
        fieldAttributes.put("tipStructuraInvatamant", attrs);
        attrs = null;
        
        attrs = new HashSet();
        FieldAttribute indicatorDefAttr = new FieldAttribute("isTableable","true");
        indicatorDefAttr.setRowIndex("3");
        indicatorDefAttr.setPropertyPath("indicatorDef.nume");

        Object indicatorDefOattr = indicatorDefAttr;
        if (indicatorDefOattr instanceof Sealable) {
            ((Sealable) indicatorDefOattr).seal();
        }

        attrs.add(indicatorDefAttr);
        

        fieldAttributes.put("indicatorDef", attrs);
        attrs = null;
        

        attrs = new HashSet();

        FieldAttribute valoareAttr = new FieldAttribute("isTableable","true");
        // No property path is set here, unlike the entries above, which read a nested property of
        // the field.
        valoareAttr.setRowIndex("4");
        Object valoareOattr = valoareAttr;
        if (valoareOattr instanceof Sealable) {
            ((Sealable) valoareOattr).seal();
        }

        attrs.add(valoareAttr);
        

        fieldAttributes.put("valoareIndicator", attrs);
        attrs = null;
    }

    // METHODS
    private void initMethodAttributes() {
        Set attrs = null; 
        List bundle = null;

        //get<id_entitate>
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        // getIdIndicatorStructura and getMasterIndicatorStructura are registered as methods but
        // have no field entry, so they are not marked tableable.
        methodAttributes.put("getIdIndicatorStructura()", bundle);

        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getMasterIndicatorStructura()", bundle);

        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipStructuraInvatamant()", bundle);

        bundle = null;

         bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getValoareIndicator()", bundle);


        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();

        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIndicatorDef()", bundle);

         bundle = null;
        
    }

    // CONSTRUCTORS
    private void initConstructorAttributes() {
        // Nothing is added, so the constructor map stays empty.
        Set attrs = null; 
        List bundle = null;

    }
}
