/*
 * Describes the attributes of PostNedidactic at runtime, so code that reads attributes through the
 * commons-attributes repository interface can look up class, field, method and constructor
 * metadata without reflection over annotations. The constructor fills four collections, each
 * through its own init method. Class attributes carry a display template built from the related
 * entity's properties. Field attributes mark which properties are tableable, and at what row index
 * or nested property path. Getter methods are registered with empty attribute sets, and the
 * constructor map stays empty.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class PostNedidactic$__attributeRepository implements AttributeRepositoryClass{
    /**
     * Holds the three class-level FieldAttribute entries. Their keys differ, but all use the same
     * text template.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a property name to a Set of FieldAttribute. Only numar, deLa, panaLa and functieCadru
     * get entries, so lookups for the other properties return null from the map.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a getter signature string, including its parentheses (for example "getNumar()"), to a
     * List of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * No entries are ever added, so it is always empty.
     */
    private final Map constructorAttributes = new HashMap();
    public PostNedidactic$__attributeRepository(){
        super();
        // Each init method writes only its own collection, so this call order does not change the
        // resulting contents.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    /**
     * Returns the live set rather than a copy, so anything a caller adds or removes is seen by
     * later lookups.
     */
    public Set getClassAttributes(){
        return classAttributes;
    }
    public Map getFieldAttributes(){
        return fieldAttributes;
    }
    public Map getConstructorAttributes(){
        return constructorAttributes;
    }
    public Map getMethodAttributes(){
        return methodAttributes;
    }
    private void initClassAttributes(){
        FieldAttribute fieldAttribute=null;
        // The ${...} placeholders name property paths on PostNedidactic (functieCadru.denumire and
        // unitateInvatamantCore.denumireScurta). Renaming either property would leave the template
        // pointing at a path that no longer exists.
        fieldAttribute = new FieldAttribute("stringIdentifiableProperty","Postul nedidactic '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        // Seals the attribute before it is shared, but only if FieldAttribute implements Sealable;
        // otherwise it is stored as built.
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        classAttributes.add(fieldAttribute);
        // Clearing the local is paired with the next fresh construction, so no attribute object is
        // reused between entries.
        fieldAttribute=null;
        fieldAttribute = new FieldAttribute("importIdentifiableProperty","Postul nedidactic '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        classAttributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttribute = new FieldAttribute("extendedIdentifiableProperty","Postul nedidactic '${functieCadru.denumire}' al Unitatii '${unitateInvatamantCore.denumireScurta}'");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        classAttributes.add(fieldAttribute);
        fieldAttribute=null;
    }
    private void initFieldAttributes(){
        FieldAttribute fieldAttribute=null;
        Set attributes=null;
        // Each property gets its own new set, so entries under different keys never share a set.
        attributes = new HashSet();
        fieldAttribute = new FieldAttribute("isTableable","true");
        // Row indexes are strings. Across the map they run 1 and 2 for the two functieCadru paths,
        // then 3 for numar, 4 for deLa and 5 for panaLa, giving a five-position ordering.
        fieldAttribute.setRowIndex("3");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        attributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttributes.put("numar",attributes);
        attributes=null;
        attributes = new HashSet();
        fieldAttribute = new FieldAttribute("isTableable","true");
        fieldAttribute.setRowIndex("4");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        attributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttributes.put("deLa",attributes);
        attributes=null;
        attributes = new HashSet();
        fieldAttribute = new FieldAttribute("isTableable","true");
        fieldAttribute.setRowIndex("5");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        attributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttributes.put("panaLa",attributes);
        attributes=null;
        // The functieCadru entry holds two attributes in one set, one per nested property, instead
        // of one attribute for the field itself.
        attributes = new HashSet();
        fieldAttribute = new FieldAttribute("isTableable","true");
        // The property path points into the related FunctieCadruDef, so the value shown is
        // functieCadru.cod rather than the related object.
        fieldAttribute.setPropertyPath("functieCadru.cod");
        fieldAttribute.setRowIndex("1");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        attributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttribute = new FieldAttribute("isTableable","true");
        fieldAttribute.setPropertyPath("functieCadru.denumire");
        fieldAttribute.setRowIndex("2");
        if (fieldAttribute instanceof Sealable) {
            ((Sealable)fieldAttribute).seal();
        }
        attributes.add(fieldAttribute);
        fieldAttribute=null;
        fieldAttributes.put("functieCadru",attributes);
        attributes=null;
    }
    private void initMethodAttributes(){
        Set attributes=null;
        List methodAttribuets = null;
        // Every getter below follows the same pattern: a fresh list holding two new empty sets,
        // one per slot.
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        // Keys are method signatures including "()", so a lookup must use the same form; a bare
        // "getIdPostNedidactic" would not match.
        methodAttributes.put("getIdPostNedidactic()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getNumar()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getObservatii()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getDeLa()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getPanaLa()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getArhiva()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getUnitateInvatamantCore()",methodAttribuets);
        methodAttribuets = null;
        methodAttribuets = new ArrayList();
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodAttribuets.add(attributes);
        attributes = null;
        methodAttributes.put("getFunctieCadru()",methodAttribuets);
        methodAttribuets = null;
    }
    /**
     * The locals are never used, so the constructor map keeps no entries.
     */
    private void initConstructorAttributes(){
        Set attributes=null;
        List consatructorAttributes = null;
    }
}
