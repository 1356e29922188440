/*
 * Holds a fixed set of metadata attributes for ElevCore and hands them out through the Commons
 * Attributes AttributeRepositoryClass interface. The constructor fills four collections once. The
 * first holds class-level FieldAttribute objects. The second holds a set of FieldAttribute per
 * field name. The third holds a bundle of empty sets per getter signature, and the fourth, for
 * constructors, stays empty. Each attribute is configured through its setters first and sealed
 * only afterwards, if it is Sealable, before it is added. Nothing here changes the collections
 * after construction, and the getters return those same instances rather than copies, so a caller
 * that modifies one changes what every later caller sees.
 */
package ro.dalviro.bdne.model.elev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;

import ro.dalviro.bdne.misc.FieldAttribute;

/**
 * Commons Attributes locates a repository by the described class name followed by
 * $__attributeRepository. Renaming this class, or moving it out of ElevCore's package, therefore
 * breaks the link to ElevCore.
 */
public class ElevCore$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Unordered set of class-level attributes. Whether two attributes collapse into one entry
     * depends on FieldAttribute's equals and hashCode.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name such as "cnp" to a Set of FieldAttribute. A field with no entry gives null
     * from get(), not an empty set.
     */
    private final Map  fieldAttributes = new HashMap();
    /**
     * Maps a getter signature string such as "getCod()" to a List of Sets, one List per getter.
     */
    private final Map  methodAttributes = new HashMap();
    /**
     * Never receives entries, because initConstructorAttributes adds nothing.
     */
    private final Map  constructorAttributes = new HashMap();
    
    /**
     * Creates the attribute repository... 
     */
    public ElevCore$__attributeRepository() {
        // Each init method fills a different collection, so their relative order does not matter.
        // All four must finish here, though, because the getters do no lazy loading.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    
    /**
     * Returns the class level attributes defined by annotations. 
     */
    public Set getClassAttributes() {
        // Returns the live internal set, so changes made by a caller are visible to everyone else.
        return classAttributes;
    }
    
    /**
     * Returns the field level attributes defined by annotations.
     */
    public Map getFieldAttributes() {
        // Returns the live map. Keys are ElevCore field names, and values are the sets built in
        // initFieldAttributes.
        return fieldAttributes;
    }
    
    /**
     * Returns the constructor attributes defined by annotations.
     */
    public Map getConstructorAttributes() {
        // Always an empty map, since no constructor entries are ever added.
        return constructorAttributes;
    }
    
    /**
     * Returns the method attributes defined by annotations.
     */
    public Map getMethodAttributes() {
        // Returns the live map. Each value is a two-element List of empty Sets.
        return methodAttributes;
    }
    
    /**
     * Builds five class-level attributes. For each one it creates the attribute, seals it when it
     * is Sealable, and adds it to classAttributes, reusing the same two locals every time.
     */
    private void initClassAttributes() { //implements the class attributes
            Object _oattr = null;
            FieldAttribute _attr = null;
            // The value "nomElevCore" is kept verbatim as the class identifier.
            _attr = new FieldAttribute("classId", "nomElevCore");
            _oattr = _attr;
            // The check goes through the Object-typed _oattr, so a FieldAttribute that is not
            // Sealable is simply added unsealed. No exception is thrown in that case.
            if( _oattr instanceof org.apache.commons.attributes.Sealable) {
               ((org.apache.commons.attributes.Sealable)_oattr).seal();
            }
            // Because classAttributes is a HashSet, iteration order later need not match the order
            // of these add calls.
            classAttributes.add( _attr );
            // Names cnp as the unique field, which agrees with the field-level "unique" attribute
            // given only to cnp in initFieldAttributes.
            _attr = new FieldAttribute("uniqueField", "cnp");
            _oattr = _attr;
            if( _oattr instanceof org.apache.commons.attributes.Sealable) {
               ((org.apache.commons.attributes.Sealable)_oattr).seal();
            }
            classAttributes.add( _attr );
            // The ${...} placeholders name ElevCore properties (prenume, nume), so renaming those
            // properties leaves the placeholders pointing at names that no longer exist.
            _attr = new FieldAttribute("stringIdentifiableProperty", "Elevul '${prenume} ${nume}'");
            _oattr = _attr;
            if( _oattr instanceof org.apache.commons.attributes.Sealable) {
               ((org.apache.commons.attributes.Sealable)_oattr).seal();
            }
            classAttributes.add( _attr );
            // Uses the same template text as the extendedIdentifiableProperty attribute below.
            // Only the attribute name tells the two apart.
            _attr = new FieldAttribute("importIdentifiableProperty", "Elevul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
            _oattr = _attr;
            if( _oattr instanceof org.apache.commons.attributes.Sealable) {
               ((org.apache.commons.attributes.Sealable)_oattr).seal();
            }
            classAttributes.add( _attr );
            // Stays a separate set entry only if FieldAttribute equality takes the attribute name
            // into account, since its value is identical to the import template above.
            _attr = new FieldAttribute("extendedIdentifiableProperty", "Elevul '${prenume} ${initialaTata} ${nume} ${cnp} ${dataNastere}'");
            _oattr = _attr;
            if( _oattr instanceof org.apache.commons.attributes.Sealable) {
               ((org.apache.commons.attributes.Sealable)_oattr).seal();
            }
            classAttributes.add( _attr );

    }
    
    /**
     * Gives each field its own new HashSet. Every attribute in it is configured, then sealed if
     * Sealable, then added, and the set is stored under the field name. Setters must run before
     * the seal step, because the Sealable contract is that a sealed attribute stops accepting
     * changes.
     */
    private void initFieldAttributes() { //implements the field attributes
        Set attrs = null;
            Object _oattr = null;
            FieldAttribute _attr = null;
            attrs = null;
            
        //------ idElev field attributes ----- 
            attrs = new HashSet();
            // idElev maps to an empty set, so a lookup finds it with no attributes. By contrast,
            // arhiva and limbaMaterna have no key at all, and a lookup for them returns null.
            fieldAttributes.put( "idElev", attrs );
            
        //------ cod field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // Row indexes and group names are passed as strings, for example rowIndex "1" and grup
            // "asm" for cod.
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("1");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // The tableable entry for cod is marked visible "false", while its filterable entry
            // above sets no visibility.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setVisible("false");
            ((FieldAttribute)_attr).setRowIndex("1");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "cod", attrs );
            
        //------ cnp field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // cnp is the only field given a "unique" attribute, so it carries three attributes
            // where most fields carry two.
            _attr = new FieldAttribute("unique", "true");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("5");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("5");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "cnp", attrs );
            
        //------ nume field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // nume takes row 2 in both its filterable and tableable entries. The first five rows
            // run cod 1, nume 2, initialaTata 3, prenume 4, cnp 5, even though cnp is declared
            // before nume.
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("2");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("2");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "nume", attrs );
            
        //------ initialaTata field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // Here the tableable entry is added before the filterable one. The order has no
            // effect, because both go into an unordered HashSet.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("3");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("3");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "initialaTata", attrs );
            
        //------ prenume field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("4");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("4");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "prenume", attrs );
            
        //------ sex field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // sex is the only field with a value list, the string "1-2". It is set only on its
            // filterable entry.
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("6");
            ((FieldAttribute)_attr).setValueList("1-2");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("6");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "sex", attrs );
            
        //------ dataNastere field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("7");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("7");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "dataNastere", attrs );
            
        //------ dataDeces field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("8");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // dataDeces shares row 8 across both of its entries, but only the tableable one is
            // hidden.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setVisible("false");
            ((FieldAttribute)_attr).setRowIndex("8");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "dataDeces", attrs );
            
        //------ tara field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("11");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // tara has two tableable entries that differ by property path. "tara.denumire" is
            // visible at row 11, and "tara.cod" is hidden at row 12.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("tara.denumire");
            ((FieldAttribute)_attr).setRowIndex("11");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // Both tara tableable entries share the name and value "isTableable"/"true", so
            // whether the set keeps both depends on FieldAttribute's equality.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("tara.cod");
            ((FieldAttribute)_attr).setVisible("false");
            ((FieldAttribute)_attr).setRowIndex("12");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // Storing under "tara" replaces any earlier set for that key. Each field name is put
            // exactly once here.
            fieldAttributes.put( "tara", attrs );
            
        //------ nationalitate field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("13");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            // nationalitate repeats the tara pattern: denumire is visible at row 13, and cod is
            // hidden at row 14.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("nationalitate.denumire");
            ((FieldAttribute)_attr).setRowIndex("13");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("nationalitate.cod");
            ((FieldAttribute)_attr).setVisible("false");
            ((FieldAttribute)_attr).setRowIndex("14");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "nationalitate", attrs );
            
        //------ judet field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // judet is declared after tara and nationalitate, but it takes rows 9 and 10, ahead of
            // tara's 11.
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("9");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("judet.denumire");
            ((FieldAttribute)_attr).setRowIndex("9");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setPropertyPath("judet.cod");
            ((FieldAttribute)_attr).setVisible("false");
            ((FieldAttribute)_attr).setRowIndex("10");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "judet", attrs );
            
        //------ formatiuniAsociate field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // Tableable and filterable rows are numbered independently. Tableable row 14 is
            // already used by nationalitate.cod, so this entry takes 15. Filterable rows stop at
            // 13 for nationalitate, so the filterable entry below takes 14.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("15");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("14");
            ((FieldAttribute)_attr).setGrup("asm");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "formatiuniAsociate", attrs );
            
        //------ unitateAsociata field attributes ----- 
            attrs = null;
            attrs = new HashSet();
            // unitateAsociata is the only field whose attributes get no grup value. Its rows are
            // 17 for tableable and 16 for filterable.
            _attr = new FieldAttribute("isTableable", "true");
            ((FieldAttribute)_attr).setRowIndex("17");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            _attr = new FieldAttribute("isFilterable", "true");
            ((FieldAttribute)_attr).setRowIndex("16");
               _oattr = _attr;
               if( _oattr instanceof org.apache.commons.attributes.Sealable ) {
                   ((org.apache.commons.attributes.Sealable)_oattr).seal();
               }
               attrs.add( _attr );
            fieldAttributes.put( "unitateAsociata", attrs );
            
            // Clears the local reference only. The sets stay reachable through fieldAttributes.
            attrs = null;

    }
    
    /**
     * Adds an entry for each of sixteen getters and for no setters. Derived methods such as
     * getNumePrenume and getIdEntitate get no entry, so looking them up returns null.
     */
    private void initMethodAttributes() { //implements the method attributes
        Set attrs = null;
        List bundle = null;
        
        //------ getIdElev() method attributes ----- 
            bundle = new ArrayList();
            // In the Commons Attributes method layout, the first set holds attributes of the
            // method and the second those of its return value. A getter has no parameters, so no
            // further sets follow.
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getIdElev()", bundle);
            
        //------ getCod() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getCod()", bundle);
            
        //------ getCnp() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getCnp()", bundle);
            
        //------ getNume() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getNume()", bundle);
            
        //------ getInitialaTata() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getInitialaTata()", bundle);
            
        //------ getPrenume() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getPrenume()", bundle);
            
        //------ getSex() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getSex()", bundle);
            
        //------ getDataNastere() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getDataNastere()", bundle);
            
        //------ getDataDeces() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getDataDeces()", bundle);
            
        //------ getTara() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getTara()", bundle);
            
        //------ getNationalitate() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getNationalitate()", bundle);
            
        //------ getJudet() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getJudet()", bundle);
            
        //------ getArhiva() method attributes ----- 
            bundle = new ArrayList();
            // getArhiva has a method entry even though the arhiva field has no entry in
            // fieldAttributes.
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getArhiva()", bundle);
            
        //------ getFormatiuniAsociate() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getFormatiuniAsociate()", bundle);
            
        //------ getUnitateAsociata() method attributes ----- 
            bundle = new ArrayList();
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getUnitateAsociata()", bundle);
            
        //------ getLimbaMaterna() method attributes ----- 
            bundle = new ArrayList();
            // getLimbaMaterna likewise has a method entry but no matching field entry.
            attrs = new HashSet();
               bundle.add( attrs );
            attrs = new HashSet();
               bundle.add( attrs );
            methodAttributes.put("getLimbaMaterna()", bundle);
            
    }
    
    /**
     * The locals are declared but never used, so constructorAttributes stays empty.
     */
    private void initConstructorAttributes() { //implements the constructor attributes
        Set attrs = null;
        List bundle = null;


    }
    
    
}
