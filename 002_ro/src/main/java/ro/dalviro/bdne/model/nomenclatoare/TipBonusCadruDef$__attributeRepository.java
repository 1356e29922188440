/*
 * Supplies a fixed set of attributes for the TipBonusCadruDef class through the commons-attributes
 * AttributeRepositoryClass interface: two class-level attributes, one attribute set per field and
 * one entry per getter. The constructor fills four collections once, each through its own init
 * method, and the four getters then hand those collections out. Field keys match the field names
 * of TipBonusCadruDef and method keys match its getter signatures, so renaming a field or getter
 * there needs the same change here. Each attribute is a FieldAttribute built from a name and a
 * value, sometimes given a row index and a property path, and it is sealed when it implements
 * Sealable before it is stored.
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

public class TipBonusCadruDef$__attributeRepository implements
        AttributeRepositoryClass {

    /**
     * Holds the class-level attributes and is filled only by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Maps a field name to the Set of FieldAttribute objects for that field.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Maps a getter signature such as "getCod()" to a List of attribute Sets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Stays empty, because initConstructorAttributes stores nothing in it.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * The four collections are initialized at their declarations, before this body runs, so the
     * init methods can add to them. Each init method writes only its own collection and reads none
     * of the others, so the call order does not change the result.
     */
    public TipBonusCadruDef$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so anything added through the result shows up in later
     * calls; the other three getters behave the same way.
     */
    public Set getClassAttributes() {
        return this.classAttributes;
    }

    /**
     * Keys are field names and values are Sets of FieldAttribute; a field with no entry gives null
     * from get.
     */
    public Map getFieldAttributes() {
        return this.fieldAttributes;
    }

    /**
     * Always empty for this class.
     */
    public Map getConstructorAttributes() {
        return this.constructorAttributes;
    }

    /**
     * Keys are getter signatures with their parentheses, exactly as put in initMethodAttributes.
     */
    public Map getMethodAttributes() {
        return this.methodAttributes;
    }

    /**
     * Adds two attributes: a classId naming this nomenclature and a uniqueField that points at the
     * cod field.
     */
    private void initClassAttributes() {
        org.apache.commons.attributes.Attribute attr;
        {
            attr = new FieldAttribute("classId", "nomTipBonusCadruDef");
            final Object oattr = attr;
            // Sealing happens after construction and before the attribute goes into the set. The
            // cast back works on the same object, so it cannot fail.
            if (oattr instanceof Sealable) {
                ((Sealable) oattr).seal();
            }
            attr = (FieldAttribute) oattr;
        }
        // attr is reused for the second attribute, so this one is added before the variable is
        // reassigned.
        this.classAttributes.add(attr);
        {
            attr = new FieldAttribute("uniqueField", "cod");
            final Object oattr = attr;
            if (oattr instanceof Sealable) {
                ((Sealable) oattr).seal();
            }
            attr = (FieldAttribute) oattr;
        }
        this.classAttributes.add(attr);
    }

    /**
     * Gives four plain fields one isFilterable and one isTableable attribute each, both set to
     * "true" and sharing one row index. The indexes run cod 1, denumire 2, deLa 5 and panaLa 6,
     * and the two category paths take 3 and 4.
     */
    private void initFieldAttributes() {
        Set sha = null;
        {
            sha = new HashSet();
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    // The row index is passed as a string, not as a number.
                    fattr.setRowIndex("1");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    fattr.setRowIndex("1");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            // The set is stored under its key and sha then gets a new HashSet, so each field has a
            // set of its own. Reusing the old set would merge the attributes of different fields.
            this.fieldAttributes.put("cod", sha);
            sha = null;
            sha = new HashSet();
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    fattr.setRowIndex("2");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    fattr.setRowIndex("2");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            this.fieldAttributes.put("denumire", sha);
            sha = null;
            sha = new HashSet();
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    fattr.setRowIndex("5");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    fattr.setRowIndex("5");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            // deLa takes row 5 and panaLa takes row 6 below, after the category columns 3 and 4.
            this.fieldAttributes.put("deLa", sha);
            sha = null;
            sha = new HashSet();
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    fattr.setRowIndex("6");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    fattr.setRowIndex("6");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            this.fieldAttributes.put("panaLa", sha);
            sha = null;
            // categorieBonusCadru is the only field here with four attributes: each of its two
            // property paths gets an isTableable and isFilterable pair with its own row index.
            sha = new HashSet();
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    // The path reaches the cod of the related category object at row 3, which
                    // keeps it apart from that object's denumire at row 4.
                    fattr.setPropertyPath("categorieBonusCadru.cod");
                    fattr.setRowIndex("3");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    fattr.setPropertyPath("categorieBonusCadru.cod");
                    fattr.setRowIndex("3");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isTableable", "true");
                    // Second path, row 4: the category's denumire.
                    fattr.setPropertyPath("categorieBonusCadru.denumire");
                    fattr.setRowIndex("4");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            {
                FieldAttribute fattr = null;
                {
                    fattr = new FieldAttribute("isFilterable", "true");
                    fattr.setPropertyPath("categorieBonusCadru.denumire");
                    fattr.setRowIndex("4");
                    final Object oattr = fattr;
                    if (oattr instanceof Sealable) {
                        ((Sealable) oattr).seal();
                    }
                    fattr = (FieldAttribute) oattr;
                }
                sha.add(fattr);
            }
            // One key holds both paths, so a reader of this field sees rows 3 and 4 together.
            this.fieldAttributes.put("categorieBonusCadru", sha);
            sha = null;
        }
    }

    /**
     * Registers six getters, each with a List of two new empty Sets. A lookup by signature finds
     * the key, but no attribute is stored for any getter.
     */
    private void initMethodAttributes() {
        Set sha = null;
        List lga = null;
        {
            // A fresh list and fresh sets are made for each getter, so no two getters share a
            // collection.
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getIdNomenclator()", lga);
            lga = null;
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getCod()", lga);
            lga = null;
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getDenumire()", lga);
            lga = null;
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getDeLa()", lga);
            lga = null;
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getPanaLa()", lga);
            lga = null;
            lga = new ArrayList();
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            sha = new HashSet();
            lga.add(sha);
            sha = null;
            this.methodAttributes.put("getCategorieBonusCadru()", lga);
            lga = null;
        }
    }

    /**
     * Declares two locals and stores nothing, so constructorAttributes stays empty.
     */
    private void initConstructorAttributes() {
        Set sha = null;
        List lga = null;
    }
}
