/*
 * Builds a fixed table of attribute objects that describes TipPredareDef and hands it out through
 * the four getters required by Commons Attributes' AttributeRepositoryClass. The constructor runs
 * four init steps once, and each step fills only its own collection. The class level gets a
 * classId and a uniqueField entry. The fields cod, denumire, deLa and panaLa each get a filterable
 * and a tableable marker. Each getter is mapped to empty attribute sets, and the constructor map
 * is left empty.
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

/**
 * Every instance builds its own collections in its constructor, so two instances share no state.
 * Anything reading the repository only sees what the init methods put there.
 */
public class TipPredareDef$__attributeRepository
    implements AttributeRepositoryClass
{


    /**
     * Attributes for the class as a whole. The reference is final, but the set is filled after
     * construction begins by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "cod" to a Set of FieldAttribute objects for that field.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getCod()" to a List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * No init step adds anything here, so this map stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Returns the live set, not a copy, so a caller that changes it changes what every later
     * caller sees.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

    public Map getFieldAttributes()
    {
        return fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        return constructorAttributes;
    }

    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    /**
     * Stores two class-level entries: "classId" with the value "nomTipPredareDef", and
     * "uniqueField" with the value "cod".
     */
    private void initClassAttributes()
    {
        FieldAttribute attr1 = new FieldAttribute("classId", "nomTipPredareDef");
        // The seal step runs only when FieldAttribute implements Sealable; otherwise the object is
        // stored as built.
        if (attr1 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr1;
            sealable.seal();
        }
        classAttributes.add(attr1);
        attr1 = new FieldAttribute("uniqueField", "cod");
        if (attr1 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr1;
            sealable.seal();
        }
        classAttributes.add(attr1);
    }

    /**
     * Each of the four fields gets a fresh HashSet holding two attributes, "isFilterable" and
     * "isTableable", both with the value "true" and the same row index. The indices are 1 to 4 in
     * the order cod, denumire, deLa, panaLa. For example, "deLa" maps to two attributes that both
     * carry row index "3".
     */
    private void initFieldAttributes()
    {
        Set attrs = null;
        attrs = new HashSet();
        FieldAttribute attr2 = new FieldAttribute("isFilterable", "true");
        // The row index is set before the seal step, so the attribute is complete before it is
        // frozen.
        attr2.setRowIndex("1");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("1");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        // A new set is created for each field, so no two fields share one set, and a later change
        // to one field's set leaves the others alone.
        fieldAttributes.put("cod", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("2");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("2");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("denumire", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("3");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("3");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        attr2 = new FieldAttribute("isFilterable", "true");
        attr2.setRowIndex("4");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("4");
        if (attr2 instanceof Sealable)
        {
            Sealable sealable = (Sealable) attr2;
            sealable.seal();
        }
        attrs.add(attr2);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
    }

    /**
     * Registers each of the five getters with a List of two empty HashSets. No attributes are
     * recorded for these methods, but a lookup by signature finds a list rather than nothing.
     */
    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // The key is the method name followed by its empty parameter list, written exactly as
        // "getIdNomenclator()".
        methodAttributes.put("getIdNomenclator()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCod()", bundle);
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
    }

    /**
     * Declares two locals but adds nothing, so constructorAttributes remains empty.
     */
    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }

    /**
     * The order of the four calls does not matter, because each call fills a separate collection.
     * All four must run before the getters return anything useful.
     */
    public TipPredareDef$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
}
