/*
 * Supplies, through the AttributeRepositoryClass interface, the attribute data that Commons
 * Attributes reports for AvizSanitarCorpCladire. The constructor runs four private init methods,
 * each filling its own collection: one class attribute, a map from field name to a set of
 * FieldAttribute objects, a map from getter signature to a list of two empty sets, and an empty
 * constructor map. Each FieldAttribute gets its key and value, then an optional property path, a
 * row index and a group, and only then is sealed when it is Sealable. The getters hand back the
 * stored collections themselves, so a change made by one caller is seen by every later caller.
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

public class AvizSanitarCorpCladire$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Filled once by initClassAttributes; it holds only the classId attribute.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Maps each field name to a HashSet of FieldAttribute objects; a field without attributes has
     * no key at all.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Maps a getter signature string to a List of Sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Never written to, so it stays empty.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * The init calls touch separate collections, so reordering them changes nothing, but all must
     * finish before the getters are used.
     */
    public AvizSanitarCorpCladire$__attributeRepository() {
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

    /**
     * The classId value is the same string as the tag in AvizSanitarCorpCladire's class comment;
     * unlike the ExtendedReport repository, no IdentifierAttribute entries are added.
     */
    private void initClassAttributes() {
        FieldAttribute tempFieldAttribute = new FieldAttribute("classId", "avizSanitarCorpCladire");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        classAttributes.add(tempFieldAttribute);

    }

    /**
     * Keys are field names of AvizSanitarCorpCladire, and every field except panaLa gets an entry.
     * Row indexes run from 1 for idAvizSanitarCorpCladire to 8 for deLa, one value per field in
     * declaration order, and every attribute is in group avize, with areAvizSanitar also placed in
     * group corpCladire.
     */
    private void initFieldAttributes() {
        Set tempFieldMarkerLocal = null;

        FieldAttribute tempFieldAttribute = null;

        // The identifier is only marked filterable, not tableable, so its set holds a single
        // attribute.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setRowIndex("1");
        // Setters run before seal; sealing is the last step for every attribute in this file, and
        // any new setter call belongs above it.
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        // The set is put into the map before the local is nulled; nulling afterwards leaves the
        // stored set intact, and the next field starts with a new HashSet so no two keys share a
        // set.
        fieldAttributes.put("idAvizSanitarCorpCladire", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        // corpCladire gets a tableable and a filterable attribute that share the same path, row 2
        // and group avize and differ only in their key.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        // The path starts with this field's name and goes one step further, to the denumire
        // property of the referenced object, while the map key stays corpCladire.
        tempFieldAttribute.setPropertyPath("corpCladire.denumire");
        tempFieldAttribute.setRowIndex("2");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setPropertyPath("corpCladire.denumire");
        tempFieldAttribute.setRowIndex("2");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("corpCladire", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        // areAvizSanitar is the only field with four attributes: a tableable and filterable pair
        // in group avize and the same pair again in group corpCladire, all at row 3, so a change
        // to its row index must be made in all four.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("3");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setRowIndex("3");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);
        // From here the same keys and row are repeated with group corpCladire instead of avize.
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("3");
        tempFieldAttribute.setGrup("corpCladire");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setRowIndex("3");
        tempFieldAttribute.setGrup("corpCladire");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("areAvizSanitar", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        // nuAreAvizSanitar and numarReferatAutoritateSanitara follow the plain pattern: one
        // tableable and one filterable attribute, same row, group avize and no path.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("4");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setRowIndex("4");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("nuAreAvizSanitar", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("5");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setRowIndex("5");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("numarReferatAutoritateSanitara", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        // Like corpCladire, this field is described by a path into the referenced object's
        // denumire property, repeated on both attributes at row 6.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setPropertyPath("motivNeacordareAviz.denumire");
        tempFieldAttribute.setRowIndex("6");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        tempFieldAttribute = new FieldAttribute("isFilterable", "true");
        tempFieldAttribute.setPropertyPath("motivNeacordareAviz.denumire");
        tempFieldAttribute.setRowIndex("6");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("motivNeacordareAviz", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        // observatiiAlteMotive and deLa get only a tableable attribute, so neither has a
        // filterable entry.
        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("7");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        fieldAttributes.put("observatiiAlteMotive", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;

        tempFieldMarkerLocal = new HashSet();
        tempFieldAttribute = new FieldAttribute("isTableable", "true");
        tempFieldAttribute.setRowIndex("8");
        tempFieldAttribute.setGrup("avize");
        if (tempFieldAttribute instanceof Sealable) ((Sealable) tempFieldAttribute).seal();
        tempFieldMarkerLocal.add(tempFieldAttribute);

        // panaLa gets no field entry after deLa, although its getter is listed in the method map
        // below.
        fieldAttributes.put("deLa", tempFieldMarkerLocal);
        tempFieldAttribute = null;
        tempFieldMarkerLocal = null;
    }

    /**
     * Keys are getter names with their empty parameter lists, e.g. getDeLa(), and each value is a
     * list of two new empty sets, so none of the nine getters carries attributes. Every block
     * allocates its own list and sets instead of reusing the previous ones, so no two keys share a
     * bundle.
     */
    private void initMethodAttributes() {
        Set tempMethodAttributeBundleGetValueMarker = null;
        List tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getDeLa()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getPanaLa()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        // getIdEntitate, which reads the same identifier as getIdAvizSanitarCorpCladire, has no
        // entry in this map.
        methodAttributes.put("getIdAvizSanitarCorpCladire()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getCorpCladire()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getAreAvizSanitar()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getNuAreAvizSanitar()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getNumarReferatAutoritateSanitara()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getMotivNeacordareAviz()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

        tempMethodAttributeBundleGetValueBundle = new ArrayList();
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;
        tempMethodAttributeBundleGetValueMarker = new HashSet();
        tempMethodAttributeBundleGetValueBundle.add(tempMethodAttributeBundleGetValueMarker);
        tempMethodAttributeBundleGetValueMarker = null;

        methodAttributes.put("getObservatiiAlteMotive()", tempMethodAttributeBundleGetValueBundle);
        tempMethodAttributeBundleGetValueBundle = null;

    }

    /**
     * Only declares two locals and adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes() {
        Set tempConstructorAttributeBundleMarker = null;
        List tempConstructorAttributeBundleBundle = null;
    }
}
