/*
 * Holds attribute metadata for LimbaModernaElev in four collections that the constructor fills
 * once and the four AttributeRepositoryClass getters return as they are. At class level, two
 * FieldAttribute entries share one message template built from ${...} property paths. At field
 * level, each of the two reference fields maps to a set with one isTableable attribute whose path
 * ends at denumire. Five getters are registered with empty attribute sets, and constructor level
 * stays empty.
 */
package ro.dalviro.bdne.model.elev;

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
 * Atributiile de clasa.
 * 
 */
public class LimbaModernaElev$__attributeRepository implements AttributeRepositoryClass {

    //set pentru atributele la nivel de clasa
    private final Set classAttributes = new HashSet();

    //map pentru atributele la nivel de camp
    private final Map fieldAttributes = new HashMap();

    //map pentru atributele la nivel de metoda
    private final Map methodAttributes = new HashMap();

    //map pentru atributele la nivel de constructor
    private final Map constructorAttributes = new HashMap();

    /**
     * Constructor default.
     */
    public LimbaModernaElev$__attributeRepository() {

        // Each init method fills its own collection, so their order does not change the result.
        // All four must finish before any getter is used, because the getters hand out these same
        // collections.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    //getarea colectiilor cu atribute    
    /**
     * Intoarce atributele la nivel de clasa.
     * 
     * @return Set
     */
    public Set getClassAttributes() {
        // Returns the internal set itself, not a copy, so a change made by one caller is seen by
        // every later caller.
        return classAttributes;
    }

    /**
     * Intoarce atributele la nivel de camp.
     * 
     * @return Map
     */
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    /**
     * Intoarce atributele la nivel de constructor.
     * 
     * @return Map
     */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    /**
     * Intoarce atributele la nivel de metoda.
     * 
     * @return Map
     */
    public Map getMethodAttributes() {
        // Keys are full getter signatures such as "getArhiva()", and each value is a List of Sets.
        return methodAttributes;
    }

    private void initClassAttributes() {
        // The placeholders are property paths of LimbaModernaElev. ${limbaModerna.denumire}
        // matches getLimbaModerna() followed by denumire, and the student's name goes through
        // getAsocElevFormatiune() and its elev.
        FieldAttribute attr = new FieldAttribute("stringIdentifiableProperty",
                "Limba moderna '${limbaModerna.denumire}' studiata de Elevul '${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}'");
        // The instanceof test decides at run time whether FieldAttribute can be sealed. If it can,
        // sealing happens only after the constructor has set the name and value.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        classAttributes.add(attr);

        // Registered under a second attribute name with the identical template.
        attr = new FieldAttribute("importIdentifiableProperty",
                "Limba moderna '${limbaModerna.denumire}' studiata de Elevul '${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}'");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        classAttributes.add(attr);

    }

    private void initFieldAttributes() {
        Set attributeSet = null;

        // Each field gets a newly allocated set; reusing one set would make both fields share the
        // same attributes.
        attributeSet = new HashSet();
        FieldAttribute attr = new FieldAttribute("isTableable", "true");
        // The path is set before seal() so the attribute is complete when sealed. It leads from
        // the field to the denumire of the referenced object.
        attr.setPropertyPath("nivelCunoastereLimbi.denumire");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("nivelCunoastereLimbi", attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        attr = new FieldAttribute("isTableable", "true");
        attr.setPropertyPath("limbaModerna.denumire");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("limbaModerna", attributeSet);
        attributeSet = null;

    }

    /**
     * Each getter signature maps to a list holding two empty HashSets, so these getters are listed
     * without any attributes of their own.
     */
    private void initMethodAttributes() {
        Set attributeSet = null;
        List methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getIdLimbaModernaElev()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getArhiva()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getAsocElevFormatiune()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getNivelCunoastereLimbi()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getLimbaModerna()", methodBundle);
        methodBundle = null;
    }

    /**
     * No constructor entries are added, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attributeSet = null;
        List constructorBundle = null;

    }

}
