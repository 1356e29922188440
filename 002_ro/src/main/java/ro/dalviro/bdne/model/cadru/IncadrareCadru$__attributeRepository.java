/*
 * Holds fixed attribute metadata for IncadrareCadru and hands it out through the Commons
 * Attributes AttributeRepositoryClass interface. The constructor runs four init methods that fill
 * four final collections once: a set of class-level FieldAttribute objects, a map from field name
 * to a set of FieldAttribute objects, a map from getter signature to a list of sets, and a
 * constructor map that stays empty. Each FieldAttribute is configured through its setters, sealed
 * if it is Sealable, and only then added. After construction nothing in this class changes the
 * collections, and the four getters return them directly.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.dalviro.bdne.misc.FieldAttribute;

/**
 * Instances hold no state beyond the four collections filled in the constructor, so every instance
 * reports the same attributes.
 */
public class IncadrareCadru$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass {

    /**
     * Class-level attributes, three FieldAttribute objects in a HashSet, so iteration order is not
     * defined and callers must not rely on it.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Maps a field name such as "deLa" to the HashSet of FieldAttribute objects for that field;
     * initFieldAttributes fills seven keys.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Maps a getter signature written with its parentheses, such as "getDeLa()", to an ArrayList
     * of sets; initMethodAttributes fills ten signatures.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * initConstructorAttributes puts nothing here, so lookups through getConstructorAttributes
     * find no keys.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * Fills all four collections before the object is returned. The fields are final, so their
     * references cannot be replaced later; only their contents could change.
     */
    public IncadrareCadru$__attributeRepository() {

        // Each init method writes only to its own collection and reads none of the others, so the
        // order of these four calls does not change the result.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();

    }

    /*
     * (non Javadoc)
     * 
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
     */
    public Set getClassAttributes() {
        // Returns the same set instance every time, not a copy, so a caller that adds or removes
        // entries changes what every later caller sees.
        return classAttributes;
    }

    /*
     * (non Javadoc)
     * 
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
     */
    public Map getFieldAttributes() {
        // Keys are plain field names; a field with no entry, such as "observatii", gives null from
        // get rather than an empty set.
        return fieldAttributes;
    }

    /*
     * (non Javadoc)
     * 
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes()
     */
    public Map getConstructorAttributes() {
        // Returned live like the other collections; per initConstructorAttributes it holds no
        // entries.
        return constructorAttributes;
    }

    /*
     * (non Javadoc)
     * 
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
     */
    public Map getMethodAttributes() {
        // Keys include the trailing "()", so a lookup must use the exact text, e.g. "getCadru()"
        // and not "getCadru"; each value is the list of two empty sets built for it.
        return methodAttributes;
    }

    /*
     * Attribute extraction for classes
     */
    private void initClassAttributes() {

        {
            // The constructor takes an attribute name and a value, both plain strings; the value
            // "incadrareCadru" is stored as given.
            FieldAttribute classAttributeTemp = new FieldAttribute("classId", "incadrareCadru");
            // Widening to Object keeps the instanceof test below legal even if FieldAttribute were
            // a final class that does not implement Sealable; the test then decides at run time
            // whether seal applies.
            Object classAttributeTempObject = classAttributeTemp;
            // Sealable objects in Commons Attributes are meant to be locked once seal is called,
            // so every setter call on an attribute has to come before this check, as it does in
            // each block here.
            if (classAttributeTempObject instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) classAttributeTempObject).seal();
            }
            // Added only after sealing, so the stored object is already in its final state when
            // any reader sees it.
            classAttributes.add(classAttributeTemp);
        }

        {
            // The value is a template with ${...} placeholders naming property paths such as
            // cadru.prenume and unitateInvatamantCore.denumireScurta; this class stores it as
            // literal text and expands nothing.
            FieldAttribute classAttributeTemp = new FieldAttribute("stringIdentifiableProperty",
                    "Incadrarile Cadrului \'${cadru.prenume} ${cadru.nume}\' in Unitatea \'${unitateInvatamantCore.denumireScurta}\'");
            Object classAttributeTempObject = classAttributeTemp;
            if (classAttributeTempObject instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) classAttributeTempObject).seal();
            }
            classAttributes.add(classAttributeTemp);
        }

        {
            // Same literal-template form as above, with six placeholders all under cadru; \'
            // inside a Java string is just an apostrophe, so the stored text holds plain single
            // quotes.
            FieldAttribute classAttributeTemp = new FieldAttribute("importIdentifiableProperty",
                    "Incadrarea Cadrului \'${cadru.prenume} ${cadru.initialaTata} ${cadru.nume} ${cadru.cnp} ${cadru.sex} ${cadru.dataNastere}\'");
            Object classAttributeTempObject = classAttributeTemp;
            if (classAttributeTempObject instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) classAttributeTempObject).seal();
            }
            classAttributes.add(classAttributeTemp);
        }

    }

    /*
     * Attribute extraction for fields
     */
    private void initFieldAttributes() {

        // One local is reused for each field: it gets a fresh HashSet, collects that field's
        // attributes, is put into fieldAttributes under the field name, and is then set to null
        // before the next field starts.
        Set attrs = null;

        attrs = new HashSet();
        {
            // Each block builds one attribute in a fixed order: a name and value, then optional
            // property path, row index and grup through setters, then seal, then add. All values
            // are strings, including "true" and the row index.
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            // Row index "5" is shared by all six deLa attributes, one isTableable/isFilterable
            // pair for each of the grups cadru, unitate and aelCadru.
            e.setRowIndex("5");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            // These six objects share name and value and differ only in grup; the HashSet keeps
            // them as separate entries only as far as FieldAttribute's equals and hashCode tell
            // them apart.
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("5");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("5");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("5");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("5");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("5");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            // The map keeps its own reference to the set, so nulling the local on the next line
            // does not remove or empty the stored set.
            fieldAttributes.put("deLa", attrs);
            attrs = null;
        }

        // panaLa mirrors deLa exactly, with row index "6" in place of "5", across the same three
        // grups.
        attrs = new HashSet();
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("6");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("6");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("6");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("6");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("6");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("6");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            fieldAttributes.put("panaLa", attrs);
            attrs = null;
        }

        // unitateInvatamantCore gets twelve attributes: three property paths (denumireScurta row
        // 1, tipUnitate.denumire row 2, codSirues row 3), each with an isTableable and an
        // isFilterable entry, for grups cadru and aelCadru; grup unitate does not appear under
        // this key.
        attrs = new HashSet();
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            // Unlike the deLa and panaLa entries, these carry a dotted property path, so one field
            // key holds several entries that each point to a different property below it.
            e.setPropertyPath("unitateInvatamantCore.denumireScurta");
            e.setRowIndex("1");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.denumireScurta");
            e.setRowIndex("1");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("unitateInvatamantCore.tipUnitate.denumire");
            e.setRowIndex("2");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.tipUnitate.denumire");
            e.setRowIndex("2");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("unitateInvatamantCore.codSirues");
            e.setRowIndex("3");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.codSirues");
            e.setRowIndex("3");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            // The same three paths and row indexes as above, repeated for grup aelCadru.
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("unitateInvatamantCore.denumireScurta");
            e.setRowIndex("1");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.denumireScurta");
            e.setRowIndex("1");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("unitateInvatamantCore.tipUnitate.denumire");
            e.setRowIndex("2");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.tipUnitate.denumire");
            e.setRowIndex("2");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("unitateInvatamantCore.codSirues");
            e.setRowIndex("3");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("unitateInvatamantCore.codSirues");
            e.setRowIndex("3");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            fieldAttributes.put("unitateInvatamantCore", attrs);
            attrs = null;
        }

        // functieCadru gets twelve attributes. For grup unitate it holds paths starting with
        // cadru.: nume at row 1, prenume at row 2 and cnp at row 3; then functieCadru.denumire at
        // row 4 for grups unitate, cadru and aelCadru.
        attrs = new HashSet();
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("1");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("1");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("2");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("2");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.cnp");
            e.setRowIndex("3");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.cnp");
            e.setRowIndex("3");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            // functieCadru.denumire at row 4 is added for unitate, then cadru, then aelCadru, two
            // entries each, six in all.
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("functieCadru.denumire");
            e.setRowIndex("4");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            // Worked trace across all keys: grup unitate has rows 1 to 4 under this key, 5 under
            // deLa, 6 under panaLa and 9 under decizieIncadrare; rows 7 and 8 never occur for
            // unitate.
            fieldAttributes.put("functieCadru", attrs);
            attrs = null;
        }

        // decizieIncadrare gets one isTableable/isFilterable pair at row 9, for grup unitate only,
        // and no property path.
        attrs = new HashSet();
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("9");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setRowIndex("9");
            e.setGrup("unitate");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            fieldAttributes.put("decizieIncadrare", attrs);
            attrs = null;
        }

        // cadru gets eight attributes: cadru.nume at row 7 and cadru.prenume at row 8, each
        // tableable and filterable, for grups cadru and aelCadru.
        attrs = new HashSet();
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("7");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("7");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("8");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("8");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("7");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.nume");
            e.setRowIndex("7");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("8");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isFilterable", "true");
            e.setPropertyPath("cadru.prenume");
            e.setRowIndex("8");
            e.setGrup("aelCadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            // Worked trace across all keys: grup aelCadru has rows 1 to 3 under
            // unitateInvatamantCore, 4 under functieCadru, 5 and 6 under deLa and panaLa, and 7
            // and 8 here; it has no row 9.
            fieldAttributes.put("cadru", attrs);
            attrs = null;
        }

        // disciplineIncadrare is the only field whose isFilterable value is "false". Its pair sits
        // at row 9 for grup cadru, which completes the cadru sequence of rows 1 to 9.
        attrs = new HashSet();
        {
            // The attribute is present with value "false", so finding an isFilterable entry alone
            // does not mean "true" for this field.
            FieldAttribute e = new FieldAttribute("isFilterable", "false");
            e.setRowIndex("9");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            FieldAttribute e = new FieldAttribute("isTableable", "true");
            e.setRowIndex("9");
            e.setGrup("cadru");
            Object attrTemp = e;
            if (attrTemp instanceof org.apache.commons.attributes.Sealable) {
                ((org.apache.commons.attributes.Sealable) attrTemp).seal();
            }
            attrs.add(e);
        }
        {
            fieldAttributes.put("disciplineIncadrare", attrs);
            attrs = null;
        }

    }

    /*
     * Attribute extraction for method
     */
    private void initMethodAttributes() {

        // Same reuse pattern as in initFieldAttributes, with one more local: attrs holds one set
        // at a time and bundle holds the list those sets go into.
        Set attrs = null;
        List bundle = null;

        // Each signature gets a new ArrayList holding two new HashSets, added in order. Nothing is
        // ever put into the sets, so every listed getter is registered with no attributes.
        bundle = new ArrayList();
        attrs = new HashSet();
        {
            // The list keeps its own reference to the set, so nulling attrs right after does not
            // drop the empty set from the bundle.
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            // "getIdIncadrareCadru()" maps to a list of size two, with index 0 and index 1 both
            // empty.
            methodAttributes.put("getIdIncadrareCadru()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            // observatii has no key in fieldAttributes, so this signature is its only entry in the
            // repository.
            methodAttributes.put("getObservatii()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getDeLa()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getPanaLa()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            // getArhiva() gets the same two-set bundle even though it returns an int; the bundle
            // shape does not depend on the return type here.
            methodAttributes.put("getArhiva()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getUnitateInvatamantCore()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getFunctieCadru()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getCadru()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            methodAttributes.put("getDisciplineIncadrare()", bundle);
            bundle = null;
        }

        bundle = new ArrayList();
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        attrs = new HashSet();
        {
            bundle.add(attrs);
            attrs = null;
        }
        {
            // Last of the ten signatures. Getters such as getCadru_nume or getCadruFunctie get no
            // entry, so a HashMap lookup for them returns null.
            methodAttributes.put("getDecizieIncadrare()", bundle);
            bundle = null;
        }

    }

    /*
     * Attributes for constructors
     */
    private void initConstructorAttributes() {

        // Adds no entries, so constructorAttributes keeps the empty HashMap it was created with.
        Set attrs = null;
        List bundle = null;

    }

}
