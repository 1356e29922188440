/*
 * Builds the fixed attribute metadata for MasterIndicatorStructura, which the Commons Attributes
 * runtime reads through AttributeRepositoryClass. The constructor creates the four collections and
 * fills three of them. It adds one class-level importIdentifiableProperty template and isTableable
 * entries for deLa and panaLa at rows 4 and 5. It adds an isExportable "concat" entry for
 * indicatoriStructura that names IndicatorStructura as its element class, plus method entries that
 * hold only empty sets. Each attribute is configured before it is sealed, and the getters return
 * the live collections themselves.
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
 * Attribute repository for MasterIndicatorStructura.
 */
public class MasterIndicatorStructura$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level set; ends up holding the single importIdentifiableProperty attribute.
     */
    private final Set classAttributes;
    /**
     * Field name to attribute Set; after construction the keys are deLa, panaLa and
     * indicatoriStructura.
     */
    private final Map fieldAttributes;
    /**
     * Keys are method signatures with parameter types, e.g.
     * "setIndicatoriStructura(java.util.List)". Each value is a List of Sets whose length follows
     * that signature.
     */
    private final Map methodAttributes;
    /**
     * Left empty by initConstructorAttributes.
     */
    private final Map constructorAttributes;

    public MasterIndicatorStructura$__attributeRepository() {
        this.classAttributes = new HashSet();
        this.fieldAttributes = new HashMap();
        this.methodAttributes = new HashMap();
        this.constructorAttributes = new HashMap();
        // The order of the init calls is free because each touches a separate collection; only the
        // assignments above must come first.
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Hands out the field itself, not a copy; callers share the one set.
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
           // The placeholder names the property path unitateInvatamant.denumireLunga, reached
           // through getUnitateInvatamant on the entity.
           attribute = new FieldAttribute("importIdentifiableProperty", "Lista de indicatori pentru '${unitateInvatamant.denumireLunga}'");
           // Sealed only if FieldAttribute is a Sealable. Any configuration must precede this
           // call, since a sealed attribute is meant to reject changes.
           if (attribute instanceof Sealable) ((Sealable) attribute).seal();
           this.classAttributes.add(attribute);
       }
    }

    /**
     * deLa and panaLa take rows 4 and 5 with no propertyPath, so each refers to its Timestamp
     * field directly. The list field gets an export attribute instead of a row.
     */
    private void initFieldAttributes() {
        Set attributes = null;
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("4");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            this.fieldAttributes.put("deLa", attributes);
            attributes = null;
        }
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                attribute = new FieldAttribute("isTableable", "true");
                ((FieldAttribute) attribute).setRowIndex("5");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            this.fieldAttributes.put("panaLa", attributes);
            attributes = null;
        }
        {
            attributes = new HashSet();
            {
                Object attribute = null;
                // The clazz value is plain text and must be the fully qualified name of the
                // elements actually stored in indicatoriStructura; the compiler does not check it.
                attribute = new FieldAttribute("isExportable", "concat");
                ((FieldAttribute) attribute).setClazz("ro.dalviro.bdne.model.hs.IndicatorStructura");
                if (attribute instanceof Sealable) ((Sealable) attribute).seal();
                attributes.add(attribute);
            }
            // Keyed by the field name indicatoriStructura, matching the entity's List field.
            this.fieldAttributes.put("indicatoriStructura", attributes);
            attributes = null;
        }
    }

    /**
     * Entries cover the four getters and setIndicatoriStructura. No entry exists for
     * getIndicatoriStructura(), so a lookup with that signature gets null from the HashMap.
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
            this.methodAttributes.put("getIdMasterIndicatorStructura()", attributeSets);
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
            this.methodAttributes.put("getUnitateInvatamant()", attributeSets);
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
            this.methodAttributes.put("getDeLa()", attributeSets);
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
            this.methodAttributes.put("getPanaLa()", attributeSets);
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
            {
                attributes = new HashSet();
                attributeSets.add(attributes);
                attributes = null;
            }
            // This one-parameter setter gets three empty sets, against two for each no-argument
            // getter, so the list grows by one set per parameter.
            this.methodAttributes.put("setIndicatoriStructura(java.util.List)", attributeSets);
            attributeSets = null;
        }
    }

    /**
     * Stores nothing; constructorAttributes stays empty.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List attributeSets = null;
    }
}
