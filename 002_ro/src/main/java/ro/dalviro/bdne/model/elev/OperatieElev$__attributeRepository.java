/*
 * Holds attribute metadata for OperatieElev in four collections that the constructor fills once
 * and the four AttributeRepositoryClass getters return as they are. At class level, two
 * FieldAttribute entries share one message template built from ${...} property paths. At field
 * level, five fields are marked isTableable through seven attributes carrying row indexes 1 to 7;
 * two of those fields carry two attributes each, with property paths into a referenced object.
 * Eight getters are registered with empty attribute sets, and constructor level stays empty.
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
public class OperatieElev$__attributeRepository implements AttributeRepositoryClass {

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
    public OperatieElev$__attributeRepository() {

        // Each init method writes to its own collection, so the call order does not matter. The
        // getters return these same collections, so they hold their final content only once the
        // constructor has returned.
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
        // The getters return the internal collections directly, so any change a caller makes is
        // visible to every later caller.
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
        return methodAttributes;
    }

    private void initClassAttributes() {
        // Placeholders follow property paths of OperatieElev: ${tipOperatie.denumire} goes through
        // getTipOperatie(), and the student's first and last name go through
        // getAsocElevFormatiune() and its elev.
        FieldAttribute attr = new FieldAttribute("stringIdentifiableProperty",
                "Operatia de tip '${tipOperatie.denumire}' efectuata asupra Elevului '${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}'");
        // Sealing is applied only when FieldAttribute implements Sealable, and only after the name
        // and value are set.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        classAttributes.add(attr);

        // Registered under a second attribute name with the identical template.
        attr = new FieldAttribute("importIdentifiableProperty",
                "Operatia de tip '${tipOperatie.denumire}' efectuata asupra Elevului '${asocElevFormatiune.elev.prenume} ${asocElevFormatiune.elev.nume}'");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        classAttributes.add(attr);

    }

    private void initFieldAttributes() {
        Set attributeSet = null;

        // A new set per field keeps the fields' attributes apart. Setting the local to null after
        // put leaves the map entry intact, because the map keeps its own reference to the set.
        attributeSet = new HashSet();
        FieldAttribute attr = new FieldAttribute("isTableable", "true");
        // Row indexes are strings. Across this method they run as follows: 1 data, 2 and 3
        // tipOperatie cod and denumire, 4 and 5 disciplinaStudiu cod and denumire, 6
        // mediaGenerala, 7 mediaPurtare. A new tableable attribute needs its own place in that
        // sequence.
        attr.setRowIndex("1");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("data", attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        attr = new FieldAttribute("isTableable", "true");
        attr.setRowIndex("6");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("mediaGenerala", attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        attr = new FieldAttribute("isTableable", "true");
        attr.setRowIndex("7");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("mediaPurtare", attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        attr = new FieldAttribute("isTableable", "true");
        // The path starts at safeDisciplinaStudiu, which matches getSafeDisciplinaStudiu() in
        // OperatieElev. That getter returns a new DisciplinaStudiuDef when disciplinaStudiu is
        // null, so cod always has an object to be read from.
        attr.setPropertyPath("safeDisciplinaStudiu.cod");
        attr.setRowIndex("4");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        // A second attribute with the same name but another path and row goes into the same set.
        // attr is reassigned only after the first one was configured, sealed when possible, and
        // added, so the first keeps path cod and row 4.
        attr = new FieldAttribute("isTableable", "true");
        attr.setPropertyPath("safeDisciplinaStudiu.denumire");
        attr.setRowIndex("5");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("disciplinaStudiu", attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        attr = new FieldAttribute("isTableable", "true");
        // Unlike disciplinaStudiu, this path goes straight through getTipOperatie(), with no
        // null-safe getter in between.
        attr.setPropertyPath("tipOperatie.cod");
        attr.setRowIndex("2");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        attr.setPropertyPath("tipOperatie.denumire");
        attr.setRowIndex("3");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributeSet.add(attr);
        fieldAttributes.put("tipOperatie", attributeSet);
        attributeSet = null;

    }

    /**
     * Each of the eight getters maps to a list of two empty HashSets, so they are listed here
     * without attributes. Keys are full signatures with parentheses, such as "getData()".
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

        methodAttributes.put("getIdOperatieElev()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getData()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getMediaGenerala()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getMediaPurtare()", methodBundle);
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

        methodAttributes.put("getDisciplinaStudiu()", methodBundle);
        methodBundle = null;

        methodBundle = new ArrayList();
        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        attributeSet = new HashSet();
        methodBundle.add(attributeSet);
        attributeSet = null;

        methodAttributes.put("getTipOperatie()", methodBundle);
        methodBundle = null;
    }

    /**
     * Nothing is put into constructorAttributes, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attributeSet = null;
        List constructorBundle = null;

    }

}
