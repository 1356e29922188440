/*
 * Builds the fixed attribute metadata for MalusCadru and hands it out through the four getters of
 * the AttributeRepositoryClass contract. The constructor creates the four collections and then
 * fills them. Class level gets three IdentifierAttribute entries, each holding a
 * semicolon-separated list of property paths. Fields get sets of FieldAttribute entries keyed by
 * field name. Each getter signature gets a list of two empty sets. Each attribute is sealed, when
 * it implements Sealable, before it is stored. The getters return the live collections, so any
 * change a caller makes is seen by every later caller.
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
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class MalusCadru$__attributeRepository
    implements AttributeRepositoryClass {
    /** Class level attributes */
    private final Set classAttributes;
    /** Map of field level attributes - maps field names to Sets of attributes */
    private final Map fieldAttributes;
    /**
     * Maps a getter signature such as "getDeLa()" to a List of attribute Sets; every list built
     * here holds two empty sets.
     */
    private final Map methodAttributes;
    /**
     * Left empty, because initConstructorAttributes adds no entries.
     */
    private final Map constructorAttributes;

    /**
         * Constructs a new instance.
     */
    public MalusCadru$__attributeRepository() {
        // All four collections must exist before the init calls below, since those methods write
        // into them; calling an init first would throw NullPointerException.
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();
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
        // One variable is reused for all three attributes; each is stored before the next is
        // assigned, so no stored entry is overwritten.
        Object attr = null;

        // Four paths: three of them (cadru.nume, cadru.patronimic, cadru.prenume) reach through
        // the cadru property, and one reaches through malusCadruDef.
        attr = new IdentifierAttribute();
        ((IdentifierAttribute) attr).setStringIdentifiableProperties(
            "malusCadruDef.denumire;cadru.nume;cadru.patronimic;cadru.prenume");

        // Sealing before the add keeps the stored attribute from being changed after it enters the
        // shared set.
        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        classAttributes.add(attr);

        // Compared with the string list above, this list adds deLa, panaLa and cadru.cnp and drops
        // cadru.nume.
        attr = new IdentifierAttribute();
        ((IdentifierAttribute) attr).setImportIdentifiableProperties(
            "malusCadruDef.denumire;deLa;panaLa;cadru.cnp;cadru.patronimic;cadru.prenume");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        classAttributes.add(attr);

        // Same path string as the import list, but it is stored through the extended setter.
        attr = new IdentifierAttribute();
        ((IdentifierAttribute) attr).setExtendedIdentifiableProperties(
            "malusCadruDef.denumire;deLa;panaLa;cadru.cnp;cadru.patronimic;cadru.prenume");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        classAttributes.add(attr);
    }

    private void initFieldAttributes() {
        // A new HashSet is created for every field, so no two field keys share one set.
        Set anySetOrMap = null;
        Object attr = null;
        anySetOrMap = new HashSet();

        // Row indexes are strings. Across this method they run malusCadruDef.cod 1,
        // malusCadruDef.denumire 2, deLa 3, panaLa 4, observatii 5, data 20.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("3");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        // The key is the plain field name, not a getter signature as in methodAttributes.
        fieldAttributes.put("deLa", anySetOrMap);

        anySetOrMap = null;
        anySetOrMap = new HashSet();

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("4");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        fieldAttributes.put("panaLa", anySetOrMap);

        anySetOrMap = null;
        anySetOrMap = new HashSet();

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("20");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        fieldAttributes.put("data", anySetOrMap);

        anySetOrMap = null;
        anySetOrMap = new HashSet();

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setRowIndex("5");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        fieldAttributes.put("observatii", anySetOrMap);

        anySetOrMap = null;
        anySetOrMap = new HashSet();

        // This attribute and the one below both belong to the single malusCadruDef field. Each
        // points, by property path, at a different property of the associated object: cod at row 1
        // and denumire at row 2.
        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("malusCadruDef.cod");
        ((FieldAttribute) attr).setRowIndex("1");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        attr = new FieldAttribute("isTableable", "true");
        ((FieldAttribute) attr).setPropertyPath("malusCadruDef.denumire");
        ((FieldAttribute) attr).setRowIndex("2");

        if (attr instanceof Sealable) {
            ((Sealable) attr).seal();
        }

        anySetOrMap.add(attr);

        // Both attributes go in under one key because they were added to the same set.
        fieldAttributes.put("malusCadruDef", anySetOrMap);

        anySetOrMap = null;
    }

    private void initMethodAttributes() {
        // The same pattern repeats for seven getters, each with two freshly created empty sets.
        // getIdMalusCadru and getCadru have entries here although they have no field attributes.
        Set anySetOrMap = null;
        List methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        // Keys are the method name followed by "()", matching these parameterless getters.
        methodAttributes.put("getIdMalusCadru()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getDeLa()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getPanaLa()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getObservatii()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getCadru()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getMalusCadruDef()", methodLevelSets);
        methodLevelSets = null;
        methodLevelSets = new ArrayList();
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        anySetOrMap = new HashSet();
        methodLevelSets.add(anySetOrMap);
        anySetOrMap = null;
        methodAttributes.put("getData()", methodLevelSets);
        methodLevelSets = null;
    }

    /**
     * No entries are put in constructorAttributes, so getConstructorAttributes returns an empty
     * map.
     */
    private void initConstructorAttributes() {
        Set anySetOrMap = null;
        List constructorLevelSets = null;
    }
}
