/*
 * Builds, once per instance, the attribute metadata for the Cadru class in the shape the
 * commons-attributes AttributeRepositoryClass interface expects. The constructor runs four init
 * methods that fill final collections held by the instance, and the four getters then hand out
 * those same collections. Class-level metadata is three FieldAttribute objects whose values are
 * text templates naming Cadru properties. Method metadata maps each of Cadru's ten Set getters to
 * a list of two empty sets, while the field and constructor maps stay empty.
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

public class Cadru$__attributeRepository implements AttributeRepositoryClass {
    private final Set classAttributes = new HashSet();
    /**
     * Stays empty, because initFieldAttributes only declares a local and sets it to null.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by getter signature text such as "getVechimeMunca()", with each value a two-element
     * List of Sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty, because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * The field initialisers above run before this body, so each init method writes into
     * collections that already exist. Each init call touches a separate collection, so their order
     * does not change the result.
     */
    public Cadru$__attributeRepository() {
        super();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so a caller that changes it changes what every later
     * caller of this repository sees.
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

    /**
     * Each attribute pairs a property key with a template whose ${name} placeholders name Cadru
     * properties, for example ${prenume} and ${nume}.
     */
    private void initClassAttributes() {
        Object obj;

        FieldAttribute field0 = new FieldAttribute("stringIdentifiableProperty", "Cadrul '${prenume} ${nume}'");
        obj = field0;
        // Sealing before the attribute is published locks it against later changes. The instanceof
        // test turns this into a no-op when FieldAttribute does not implement Sealable.
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        classAttributes.add(field0);
        // The import and extended keys get identical template text, so only the key tells them
        // apart.
        FieldAttribute field1 = new FieldAttribute("importIdentifiableProperty", "Cadrul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
        obj = field1;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        classAttributes.add(field1);
        FieldAttribute field2 = new FieldAttribute("extendedIdentifiableProperty", "Cadrul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
        obj = field2;
        if (obj instanceof Sealable) {
            ((Sealable) obj).seal();
        }
        classAttributes.add(field2);
    }

    /**
     * Leaves fieldAttributes empty, so any lookup of Cadru field attributes finds nothing.
     */
    private void initFieldAttributes() {
        Set fieldSet;
        fieldSet = null;
    }

    /**
     * Registers ten getters, one for each Set property of Cadru. A getter added to Cadru needs its
     * own block here if it is to get an entry.
     */
    private void initMethodAttributes() {
        Set methodSet;
        List methodSetList;
        methodSet = null;
        methodSetList = null;

        // every getter gets a bundle of two empty attribute sets
        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        // Each key is the method name plus empty parentheses. A lookup must use exactly this text,
        // since HashMap matches keys by string equality.
        methodAttributes.put("getCadruNedidactic()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getAdresaCadru()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getCadruDidactic()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getAtributCadru()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getSpecializareCadru()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getStudiiAbsolviteCadru()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getGradProfesionalCadru()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getVechimeMunca()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodAttributes.put("getVechimeInvatamant()", methodSetList);
        methodSetList = null;

        methodSetList = new ArrayList();
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        methodSet = new HashSet();
        methodSetList.add(methodSet);
        methodSet = null;
        // Last of the ten entries, matching the final Set getter declared on Cadru.
        methodAttributes.put("getLimbaModernaCadru()", methodSetList);
        methodSetList = null;
    }

    /**
     * Only declares locals and sets them to null, leaving constructorAttributes empty.
     */
    private void initConstructorAttributes() {
        Set methodSet;
        List methodSetList;
        methodSet = null;
        methodSetList = null;
    }
}
