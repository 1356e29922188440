/*
 * Holds the metadata for ImagineCadru in the form that the Commons Attributes runtime reads
 * through AttributeRepositoryClass. The constructor fills four collections once, and the getters
 * hand them out as they are, without copying. The class carries one classId attribute. The fields
 * deLa, panaLa and denumire are each marked filterable and tableable, with row indexes 1, 2 and 3.
 * Six getters are listed with no attributes, and no constructor attributes are registered.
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

// Name follows the Commons Attributes convention, by which the repository is looked up.
public class ImagineCadru$__attributeRepository implements
        AttributeRepositoryClass {
    /**
     * Class-level attributes; after construction this holds only the classId entry.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name; each value is a Set of that field's attributes.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method signature with parentheses, such as "getDeLa()"; each value is a List of
     * attribute sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * The final collections are created in their initializers before this body runs, so each init
     * method can add to them. The four calls touch separate collections, so their order does not
     * change the result.
     */
    public ImagineCadru$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, so a caller that changes it changes what later lookups see.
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
        Object attr = null;

        // Tags the class with the id "imagineCadru"; the seal step below runs only when
        // FieldAttribute implements Sealable.
        attr = new FieldAttribute("classId", "imagineCadru");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        classAttributes.add(attr);
    }

    private void initFieldAttributes() {
        Object attr = null;
        Set attrs = null;

        attrs = new HashSet();
        
        // The row index is set before the seal check because a sealed attribute is meant to stay
        // unchanged afterwards. The three fields get the distinct row values 1, 2 and 3 in this
        // order.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute)attr).setRowIndex("1");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr).setRowIndex("1");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        // Each field gets its own fresh set; reusing the previous set would merge the attributes
        // of two fields under both keys.
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute)attr).setRowIndex("2");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr).setRowIndex("2");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute)attr).setRowIndex("3");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute)attr).setRowIndex("3");
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attrs.add(attr);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
    }

    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

        // Every getter is registered with a list of two empty sets, so a lookup finds the method
        // but no attributes on it. This includes getIdImagineCadru, getCadru and getImagine, which
        // have no field attributes.
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdImagineCadru()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCadru()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getImagine()", bundle);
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
        methodAttributes.put("getDenumire()", bundle);
        bundle = null;
    }

    /**
     * Adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;

    }
}
