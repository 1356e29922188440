/*
 * Holds the attribute metadata for StructuraInvatamantCoreDef in the four collections of the
 * Commons Attributes AttributeRepositoryClass interface; the constructor fills them once and the
 * getters return them as they are. The class attributes give the class id and name cod as the
 * unique field. The field attributes mark six fields as filterable and tableable, with row
 * indices: cod 1, denumire 2, tipElementStructura 3 and 4, structuraInvatamantSuperioara 5 and 6,
 * deLa 7 and panaLa 8. The two reference fields also carry property paths, so their entries point
 * at a property of the referenced object rather than at the object itself.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class StructuraInvatamantCoreDef$__attributeRepository
        implements
            AttributeRepositoryClass {

    private final Set  classAttributes       = new HashSet();
    private final Map  fieldAttributes       = new HashMap();
    private final Map  methodAttributes      = new HashMap();
    private final Map  constructorAttributes = new HashMap();

    /**
     * Each init method fills only its own collection, so their order does not matter; the getters
     * rely on all four having run.
     */
    public StructuraInvatamantCoreDef$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the stored set, not a copy.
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
        Object attr;
        attr = new FieldAttribute("classId", "nomStructuraInvatamantCoreDef");

        // The attribute is sealed only if FieldAttribute implements Sealable at run time.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        this.classAttributes.add(attr);

        // The unique field is cod, which also holds row index 1 among the field entries.
        attr = new FieldAttribute("uniqueField", "cod");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        this.classAttributes.add(attr);

    }

    /**
     * Builds one new set per field key. The row indices do not follow the field order: deLa and
     * panaLa take 7 and 8 because rows 3 to 6 go to properties of the two referenced objects.
     */
    private void initFieldAttributes() {
        Set attributes = null;
        Object attr;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("1");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("1");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("cod", attributes);
        attributes = null;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("2");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("2");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("denumire", attributes);
        attributes = null;

        attributes = new HashSet();

        // Row 7 here is the same row as in the true;7 tags on getDeLa.
        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("7");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("7");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("deLa", attributes);
        attributes = null;

        attributes = new HashSet();

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setRowIndex("8");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("8");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("panaLa", attributes);
        attributes = null;

        // One set holds four attributes for structuraInvatamantSuperioara: an isTableable and an
        // isFilterable for its cod on row 5, and the same pair for its denumire on row 6.
        attributes = new HashSet();

        // The path starts at safeStructuraInvatamantSuperioara, whose getter returns an empty
        // StructuraInvatamantCoreDef when the parent is null, so the cod step reads from an object
        // that is never null.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("safeStructuraInvatamantSuperioara.cod");
        ((FieldAttribute) attr).setRowIndex("5");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("safeStructuraInvatamantSuperioara.cod");
        ((FieldAttribute) attr).setRowIndex("5");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        // The same pair as above, here for the parent's denumire on row 6.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("safeStructuraInvatamantSuperioara.denumire");
        ((FieldAttribute) attr).setRowIndex("6");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("safeStructuraInvatamantSuperioara.denumire");
        ((FieldAttribute) attr).setRowIndex("6");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        // Stored under the plain field name, while the paths inside go through the safe getter.
        this.fieldAttributes.put("structuraInvatamantSuperioara", attributes);
        attributes = null;

        // tipElementStructura gets the same four-attribute shape on rows 3 and 4, but its paths
        // use the field name directly, with no getter that substitutes an empty object.
        attributes = new HashSet();

        // A tag value of true;3;tipElementStructura.cod splits into the value true, row index 3
        // and this property path.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("tipElementStructura.cod");
        ((FieldAttribute) attr).setRowIndex("3");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("tipElementStructura.cod");
        ((FieldAttribute) attr).setRowIndex("3");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("tipElementStructura.denumire");
        ((FieldAttribute) attr).setRowIndex("4");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        attr = new FieldAttribute("isFilterable", "true");
        ((FieldAttribute) attr).setPropertyPath("tipElementStructura.denumire");
        ((FieldAttribute) attr).setRowIndex("4");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }
        attributes.add(attr);

        this.fieldAttributes.put("tipElementStructura", attributes);
        attributes = null;
    }

    /**
     * Maps each of the seven getter signatures to a list of two empty sets; the getters' tags show
     * up only in fieldAttributes.
     */
    private void initMethodAttributes() {
        Set attributes = null;
        List bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getCod()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getDenumire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getStructuraInvatamantSuperioara()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();

        bundle.add(attributes);
        attributes = null;
        this.methodAttributes.put("getTipElementStructura()", bundle);
        bundle = null;
    }

    /**
     * Adds nothing, so the constructor map stays empty.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List bundle = null;

    }

}
