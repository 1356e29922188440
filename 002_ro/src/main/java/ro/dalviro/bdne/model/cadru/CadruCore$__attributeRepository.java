/*
 * Builds, once per instance, the fixed attribute metadata for CadruCore and exposes it to Apache
 * Commons Attributes through the four AttributeRepositoryClass getters. The constructor runs four
 * init methods, and each one fills only its own collection, so their order has no effect on the
 * result. Class-level entries are FieldAttribute name/value pairs. Field entries map a property
 * name to a set of FieldAttribute objects, and method entries map a getter signature to a list of
 * per-position attribute sets. Every FieldAttribute is configured through its setters, then sealed
 * if it implements Sealable, and only then stored.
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

public class CadruCore$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level attributes: initClassAttributes fills it with five FieldAttribute entries.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Keyed by CadruCore property name, such as "cnp", and each value is a Set of FieldAttribute;
     * idCadru and arhiva get no entry.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Keyed by getter signature including the parentheses, such as "getCnp()". Each value is a
     * List whose first set is for the method itself and whose second set is for its return value;
     * both are empty here.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Stays empty because initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();

    /**
     * The four fields are final and initialised at their declarations, so the collections already
     * exist when these calls fill them; no other method in this class adds to them afterwards.
     */
    public CadruCore$__attributeRepository() {
        this.initClassAttributes();
        this.initMethodAttributes();
        this.initFieldAttributes();
        this.initConstructorAttributes();
    }
    
    /* (non-Javadoc)
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getClassAttributes()
     */
    public Set getClassAttributes() {
        // Returns the same Set instance filled in the constructor, so every call sees one shared
        // collection.
        return this.classAttributes;
    }

    /* (non-Javadoc)
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getFieldAttributes()
     */
    public Map getFieldAttributes() {
        // Lookup is by property name; a name with no entry, such as "idCadru", gets null from
        // Map.get.
        return this.fieldAttributes;
    }

    /* (non-Javadoc)
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getConstructorAttributes()
     */
    public Map getConstructorAttributes() {
        return this.constructorAttributes;
    }

    /* (non-Javadoc)
     * @see org.apache.commons.attributes.AttributeRepositoryClass#getMethodAttributes()
     */
    public Map getMethodAttributes() {
        // Keys carry the empty parameter list, so looking up "getCnp" without "()" finds nothing.
        return this.methodAttributes;
    }
    
    /**
     * Adds five name/value attributes that describe the class as a whole; the ${...} placeholders
     * in the templates use CadruCore property names, such as ${cnp} for the cnp field.
     */
    private void initClassAttributes() {
        FieldAttribute att = null;
        att = new FieldAttribute("classId", "nomCadruCore");
        // Casting through Object lets this instanceof test compile whatever FieldAttribute's type
        // hierarchy is; seal() runs only when FieldAttribute implements Sealable.
        if (((Object) att) instanceof Sealable) {
            ((Sealable) (Object) att).seal();
        }
        classAttributes.add(att);
        // Names cnp as the unique field, matching the "unique" attribute that initFieldAttributes
        // puts on the cnp property.
        att = new FieldAttribute("uniqueField", "cnp");
        if (((Object) att) instanceof Sealable) {
            ((Sealable) (Object) att).seal();
        }
        classAttributes.add(att);
        // The \' escapes are plain single quotes in the Java string, so the stored text is Cadrul
        // '${prenume} ${nume}' with only two placeholders.
        att = new FieldAttribute("stringIdentifiableProperty", "Cadrul \'${prenume} ${nume}\'");
        if (((Object) att) instanceof Sealable) {
            ((Sealable) (Object) att).seal();
        }
        classAttributes.add(att);
        // Extends the template with the initialaTata, cnp and dataNastere placeholders.
        att = new FieldAttribute("importIdentifiableProperty", "Cadrul \'${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}\'");
        if (((Object) att) instanceof Sealable) {
            ((Sealable) (Object) att).seal();
        }
        classAttributes.add(att);
        // Same template text as importIdentifiableProperty, but a separate literal, so editing one
        // leaves the other unchanged.
        att = new FieldAttribute("extendedIdentifiableProperty", "Cadrul \'${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}\'");
        if (((Object) att) instanceof Sealable) {
            ((Sealable) (Object) att).seal();
        }
        classAttributes.add(att);
    }

    /**
     * Builds one Set per property and stores it under that property's name. Both attrs and field
     * are reused from block to block, so each block must start with a new HashSet before adding to
     * it.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        FieldAttribute field = null;
        //cod fields attributes
        attrs = new HashSet();
        // Row, group, visibility and the attribute value are all passed as strings, even the
        // numeric and boolean ones; cod uses row "1" for both its filterable and its tableable
        // entry.
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("1");
        field.setGrup("asm");
        // The setters run before seal(), because a Sealable attribute is meant to stay unchanged
        // once it is sealed.
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        // Only cod's tableable entry is marked not visible; its filterable entry keeps whatever
        // visibility FieldAttribute starts with.
        field.setVisible("false");
        field.setRowIndex("1");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        // put stores the set reference, so setting attrs to null afterwards leaves the map entry
        // intact.
        this.fieldAttributes.put("cod", attrs);
        attrs = null;
        //cnp fields attributes
        attrs = new HashSet();
        // "unique" gets no row or group, unlike the other entries in this set.
        field = new FieldAttribute("unique", "true");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isFilterable", "true");
        // cnp takes row 5 although its block comes before nume, initialaTata and prenume (rows 2
        // to 4); the row numbers come from these calls, not from the order of the blocks.
        field.setRowIndex("5");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("5");
        field.setVisible("false");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("cnp", attrs);
        attrs = null;
        //nume fields attributes
        attrs = new HashSet();
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("2");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("2");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("nume", attrs);
        attrs = null;
        //initialaTata fields attributes
        attrs = new HashSet();
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("3");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("3");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("initialaTata", attrs);
        attrs = null;
        //prenume fields attributes
        attrs = new HashSet();
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("4");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("4");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("prenume", attrs);
        attrs = null;
        //sex fields attributes
        attrs = new HashSet();
        // sex is the only property given a value list, and the string "1-2" is stored exactly as
        // written.
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("6");
        field.setValueList("1-2");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("6");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("sex", attrs);
        attrs = null;
        //dataNastere fields attributes
        attrs = new HashSet();
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("7");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("7");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("dataNastere", attrs);
        attrs = null;
        //dataDeces fields attributes
        attrs = new HashSet();
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("8");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        // dataDeces is filterable at row 8, but its tableable entry is hidden, as with cod and
        // cnp.
        field.setVisible("false");
        field.setRowIndex("8");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("dataDeces", attrs);
        attrs = null;
        //nationalitate fields attributes
        attrs = new HashSet();
        // nationalitate gets three entries: one filterable entry at row 11 and two tableable
        // entries that reach into the associated object by property path.
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("11");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isTableable", "true");
        // The path names a nested property of the NationalitateDef held in CadruCore's
        // nationalitate field.
        field.setPropertyPath("nationalitate.denumire");
        field.setRowIndex("11");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        // A second tableable entry in the same set; it differs from the first in path, row (12
        // instead of 11) and visibility.
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("12");
        field.setPropertyPath("nationalitate.cod");
        field.setVisible("false");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("nationalitate", attrs);
        attrs = null;
        //judet fields attributes
        attrs = new HashSet();
        // For judet the tableable name column takes row 9 and the filterable entry takes row 10.
        // This is the reverse of nationalitate, where the filterable entry shares the name
        // column's row.
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("9");
        field.setPropertyPath("judet.denumire");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("10");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        // judet.cod shares row 10 with the filterable entry and is hidden.
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("10");
        field.setPropertyPath("judet.cod");
        field.setVisible("false");
        field.setGrup("asm");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        this.fieldAttributes.put("judet", attrs);
        attrs = null;
        
        //unitateIncadrare fields attributes
        attrs = new HashSet();
        // unitateIncadrare gets no grup and no visibility setting, unlike every other property
        // here. It is tableable at row 14 and filterable at row 13, the highest rows in this
        // method.
        field = new FieldAttribute("isTableable", "true");
        field.setRowIndex("14");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        field = new FieldAttribute("isFilterable", "true");
        field.setRowIndex("13");
        if (((Object) field) instanceof Sealable) {
            ((Sealable) (Object) field).seal();
        }
        attrs.add(field);
        
        this.fieldAttributes.put("unitateIncadrare", attrs);
        attrs = null;
        
    }

    /**
     * Registers each of the thirteen CadruCore getters with a two-element list of empty sets, so a
     * lookup for any of them finds an entry that holds no attributes. The getters take no
     * parameters, so no further positions follow the return-value set.
     */
    private void initMethodAttributes() {
        Set getIdCadru_methodAttribs = null;
        List getIdCadru_setterAttribs = null;
        //getIdCadru attributes
        getIdCadru_setterAttribs = new ArrayList();
        getIdCadru_methodAttribs = new HashSet();
            // Added first, so it sits at index 0 as the method's own set.
            getIdCadru_setterAttribs.add(getIdCadru_methodAttribs);
        getIdCadru_methodAttribs = null;
        //getIdCadru return value attributes
        getIdCadru_methodAttribs = new HashSet();
            // Added second, so it sits at index 1, the return-value slot.
            getIdCadru_setterAttribs.add(getIdCadru_methodAttribs);
        getIdCadru_methodAttribs = null;
        // The key includes "()" to spell out the empty parameter list of the signature.
        this.methodAttributes.put("getIdCadru()", getIdCadru_setterAttribs);
        getIdCadru_setterAttribs = null;
        Set getCod_methodAttribs = null;
        List getCod_setterAttribs = null;
        //getCod attributes
        getCod_setterAttribs = new ArrayList();
        getCod_methodAttribs = new HashSet();
            getCod_setterAttribs.add(getCod_methodAttribs);
        getCod_methodAttribs = null;
        //getCod return value attributes
        getCod_methodAttribs = new HashSet();
            getCod_setterAttribs.add(getCod_methodAttribs);
        getCod_methodAttribs = null;
        this.methodAttributes.put("getCod()", getCod_setterAttribs);
        getCod_setterAttribs = null;
        Set getCnp_methodAttribs = null;
        List getCnp_setterAttribs = null;
        //getCnp attributes
        getCnp_setterAttribs = new ArrayList();
        getCnp_methodAttribs = new HashSet();
            getCnp_setterAttribs.add(getCnp_methodAttribs);
        getCnp_methodAttribs = null;
        //getCnp return value attributes
        getCnp_methodAttribs = new HashSet();
            getCnp_setterAttribs.add(getCnp_methodAttribs);
        getCnp_methodAttribs = null;
        this.methodAttributes.put("getCnp()", getCnp_setterAttribs);
        getCnp_setterAttribs = null;
        Set getNume_methodAttribs = null;
        List getNume_setterAttribs = null;
        //getNume attributes
        getNume_setterAttribs = new ArrayList();
        getNume_methodAttribs = new HashSet();
            getNume_setterAttribs.add(getNume_methodAttribs);
        getNume_methodAttribs = null;
        //getNume return value attributes
        getNume_methodAttribs = new HashSet();
            getNume_setterAttribs.add(getNume_methodAttribs);
        getNume_methodAttribs = null;
        this.methodAttributes.put("getNume()", getNume_setterAttribs);
        getNume_setterAttribs = null;
        Set getInitialaTata_methodAttribs = null;
        List getInitialaTata_setterAttribs = null;
        //getInitialaTata attributes
        getInitialaTata_setterAttribs = new ArrayList();
        getInitialaTata_methodAttribs = new HashSet();
            getInitialaTata_setterAttribs.add(getInitialaTata_methodAttribs);
        getInitialaTata_methodAttribs = null;
        //getInitialaTata return value attributes
        getInitialaTata_methodAttribs = new HashSet();
            getInitialaTata_setterAttribs.add(getInitialaTata_methodAttribs);
        getInitialaTata_methodAttribs = null;
        this.methodAttributes.put("getInitialaTata()", getInitialaTata_setterAttribs);
        getInitialaTata_setterAttribs = null;
        Set getPrenume_methodAttribs = null;
        List getPrenume_setterAttribs = null;
        //getPrenume attributes
        getPrenume_setterAttribs = new ArrayList();
        getPrenume_methodAttribs = new HashSet();
            getPrenume_setterAttribs.add(getPrenume_methodAttribs);
        getPrenume_methodAttribs = null;
        //getPrenume return value attributes
        getPrenume_methodAttribs = new HashSet();
            getPrenume_setterAttribs.add(getPrenume_methodAttribs);
        getPrenume_methodAttribs = null;
        this.methodAttributes.put("getPrenume()", getPrenume_setterAttribs);
        getPrenume_setterAttribs = null;
        Set getSex_methodAttribs = null;
        List getSex_setterAttribs = null;
        //getSex attributes
        getSex_setterAttribs = new ArrayList();
        getSex_methodAttribs = new HashSet();
            getSex_setterAttribs.add(getSex_methodAttribs);
        getSex_methodAttribs = null;
        //getSex return value attributes
        getSex_methodAttribs = new HashSet();
            getSex_setterAttribs.add(getSex_methodAttribs);
        getSex_methodAttribs = null;
        this.methodAttributes.put("getSex()", getSex_setterAttribs);
        getSex_setterAttribs = null;
        Set getDataNastere_methodAttribs = null;
        List getDataNastere_setterAttribs = null;
        //getDataNastere attributes
        getDataNastere_setterAttribs = new ArrayList();
        getDataNastere_methodAttribs = new HashSet();
            getDataNastere_setterAttribs.add(getDataNastere_methodAttribs);
        getDataNastere_methodAttribs = null;
        //getDataNastere return value attributes
        getDataNastere_methodAttribs = new HashSet();
            getDataNastere_setterAttribs.add(getDataNastere_methodAttribs);
        getDataNastere_methodAttribs = null;
        this.methodAttributes.put("getDataNastere()", getDataNastere_setterAttribs);
        getDataNastere_setterAttribs = null;
        Set getDataDeces_methodAttribs = null;
        List getDataDeces_setterAttribs = null;
        //getDataDeces attributes
        getDataDeces_setterAttribs = new ArrayList();
        getDataDeces_methodAttribs = new HashSet();
            getDataDeces_setterAttribs.add(getDataDeces_methodAttribs);
        getDataDeces_methodAttribs = null;
        //getDataDeces return value attributes
        getDataDeces_methodAttribs = new HashSet();
            getDataDeces_setterAttribs.add(getDataDeces_methodAttribs);
        getDataDeces_methodAttribs = null;
        this.methodAttributes.put("getDataDeces()", getDataDeces_setterAttribs);
        getDataDeces_setterAttribs = null;
        // arhiva and idCadru have method entries even though initFieldAttributes gives them no
        // field entry.
        Set getArhiva_methodAttribs = null;
        List getArhiva_setterAttribs = null;
        //getArhiva attributes
        getArhiva_setterAttribs = new ArrayList();
        getArhiva_methodAttribs = new HashSet();
            getArhiva_setterAttribs.add(getArhiva_methodAttribs);
        getArhiva_methodAttribs = null;
        //getArhiva return value attributes
        getArhiva_methodAttribs = new HashSet();
            getArhiva_setterAttribs.add(getArhiva_methodAttribs);
        getArhiva_methodAttribs = null;
        this.methodAttributes.put("getArhiva()", getArhiva_setterAttribs);
        getArhiva_setterAttribs = null;
        Set getJudet_methodAttribs = null;
        List getJudet_setterAttribs = null;
        //getJudet attributes
        getJudet_setterAttribs = new ArrayList();
        getJudet_methodAttribs = new HashSet();
            getJudet_setterAttribs.add(getJudet_methodAttribs);
        getJudet_methodAttribs = null;
        //getJudet return value attributes
        getJudet_methodAttribs = new HashSet();
            getJudet_setterAttribs.add(getJudet_methodAttribs);
        getJudet_methodAttribs = null;
        this.methodAttributes.put("getJudet()", getJudet_setterAttribs);
        getJudet_setterAttribs = null;
        Set getNationalitate_methodAttribs = null;
        List getNationalitate_setterAttribs = null;
        //getNationalitate attributes
        getNationalitate_setterAttribs = new ArrayList();
        getNationalitate_methodAttribs = new HashSet();
            getNationalitate_setterAttribs.add(getNationalitate_methodAttribs);
        getNationalitate_methodAttribs = null;
        //getNationalitate return value attributes
        getNationalitate_methodAttribs = new HashSet();
            getNationalitate_setterAttribs.add(getNationalitate_methodAttribs);
        getNationalitate_methodAttribs = null;
        this.methodAttributes.put("getNationalitate()", getNationalitate_setterAttribs);
        getNationalitate_setterAttribs = null;
        
        Set getUnitateIncadrare_methodAttribs = null;
        List getUnitateIncadrare_setterAttribs = null;
        //getUnitateIncadrare attributes
        getUnitateIncadrare_setterAttribs = new ArrayList();
        getUnitateIncadrare_methodAttribs = new HashSet();
            getUnitateIncadrare_setterAttribs.add(getUnitateIncadrare_methodAttribs);
        getUnitateIncadrare_methodAttribs = null;
        //getUnitateIncadrare return value attributes
        getUnitateIncadrare_methodAttribs = new HashSet();
            getUnitateIncadrare_setterAttribs.add(getUnitateIncadrare_methodAttribs);
        getUnitateIncadrare_methodAttribs = null;
        this.methodAttributes.put("getUnitateIncadrare()", getUnitateIncadrare_setterAttribs);
        getUnitateIncadrare_setterAttribs = null;

    }

    /**
     * Adds nothing, so constructorAttributes stays empty and no CadruCore constructor carries
     * attributes here.
     */
    private void initConstructorAttributes() {
    }
}
