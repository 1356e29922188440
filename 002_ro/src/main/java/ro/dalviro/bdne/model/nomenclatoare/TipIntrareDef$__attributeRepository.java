/*
 * Keeps fixed metadata for TipIntrareDef in four collections that are read through the
 * AttributeRepositoryClass getters: class-level FieldAttribute entries, one set of FieldAttribute
 * entries per property, and one list of attribute sets per getter. The constructor fills every
 * collection once, and the getters then hand back those same live objects. Each FieldAttribute
 * gets its row index before it is sealed and added. The four properties carry the same pair of
 * keys and differ only in the row index, which runs "1" to "4" for cod, denumire, deLa and panaLa.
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

public class TipIntrareDef$__attributeRepository implements
    AttributeRepositoryClass {
    /**
     * Class-level attributes. Because this is a HashSet, FieldAttribute's equals and hashCode
     * decide whether two entries count as duplicates.
     */
    private final Set/*<Attribute>*/ classAttributes = new HashSet();
    /**
     * Keyed by property name. Each value is a Set of FieldAttribute objects holding isFilterable
     * and isTableable with a shared row index.
     */
    private final Map/*<String, Collection<Attribute>>*/ fieldAttributes = new HashMap();
    /**
     * Keyed by the getter name followed by "()". Each value is a List of two HashSets.
     */
    private final Map/*<String, Collection<Attribute>>*/ methodAttributes = new HashMap();
    /**
     * Nothing is ever put here, so callers get an empty map.
     */
    private final Map/*<String, Collection<Attribute>>*/ constructorAttributes = new HashMap();

    /**
     * Each init method writes to its own collection, so their order does not change the result.
     * All four must run here because the collections are final and no getter fills them later.
     */
    public TipIntrareDef$__attributeRepository() {
        super();
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set rather than a copy, so a caller that adds or removes entries changes
     * what every later caller sees.
     */
    public Set getClassAttributes() {
        return this.classAttributes;
    }

    /**
     * Returns the live field map, whose keys are exactly cod, denumire, deLa and panaLa. There is
     * no entry for idNomenclator.
     */
    public Map getFieldAttributes() {
        return this.fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return this.constructorAttributes;
    }

    public Map getMethodAttributes() {
        return this.methodAttributes;
    }

    /**
     * Adds two attributes: classId, which names this entity, and uniqueField, which names one
     * property.
     */
    private void initClassAttributes() {
        // Class Attribute 0
        FieldAttribute _aClass0;
        // The value "nomTipIntrareDef" is stored as given under the key classId.
        _aClass0 = new FieldAttribute("classId", "nomTipIntrareDef");

        // The variable is declared as FieldAttribute, so this test passes only if FieldAttribute
        // itself implements Sealable. If it does not, the attribute stays modifiable.
        if (_aClass0 instanceof Sealable) {
            ((Sealable) _aClass0).seal(); //unmodificable attribute
        }

        // The attribute is sealed before it becomes reachable through getClassAttributes.
        this.classAttributes.add(_aClass0);

        // Class Attribute 1
        FieldAttribute _aClass1;
        // The value "cod" matches one of the keys that initFieldAttributes puts into
        // fieldAttributes.
        _aClass1 = new FieldAttribute("uniqueField", "cod");

        if (_aClass1 instanceof Sealable) {
            ((Sealable) _aClass1).seal(); //unmodificable attribute
        }

        this.classAttributes.add(_aClass1);
    }

    /**
     * Builds one fresh HashSet per property, so no two properties share a set object.
     */
    private void initFieldAttributes() {
        //Field Attributes bundle
        Set /*<Attribute>*/ _cod = null;
        _cod = new HashSet();

        // Field Attribute 0
        FieldAttribute _codField0;
        _codField0 = new FieldAttribute("isFilterable", "true");

        // The row index is set before the seal step, because a sealed attribute is meant to refuse
        // further changes.
        _codField0.setRowIndex("1");

        if (_codField0 instanceof Sealable) {
            ((Sealable) _codField0).seal(); //unmodificable attribute
        }

        _cod.add(_codField0);

        // Field Attribute 1
        FieldAttribute _codField1;
        _codField1 = new FieldAttribute("isTableable", "true");

        _codField1.setRowIndex("1");

        if (_codField1 instanceof Sealable) {
            ((Sealable) _codField1).seal(); //unmodificable attribute
        }

        _cod.add(_codField1);

        // A second put under "cod" would replace this set rather than merge with it.
        this.fieldAttributes.put("cod", _cod);
        // Clearing the local variable has no effect on the map, which keeps its own reference to
        // the set.
        _cod = null;

        //Field Attributes bundle
        Set /*<Attribute>*/ _denumire = null;
        _denumire = new HashSet();

        // Field Attribute 0
        FieldAttribute _denumireField0;
        _denumireField0 = new FieldAttribute("isFilterable", "true");

        // Row index "2" follows cod's "1". The sequence continues with "3" for deLa and "4" for
        // panaLa.
        _denumireField0.setRowIndex("2");

        if (_denumireField0 instanceof Sealable) {
            ((Sealable) _denumireField0).seal(); //unmodificable attribute
        }

        _denumire.add(_denumireField0);

        // Field Attribute 1
        FieldAttribute _denumireField1;
        _denumireField1 = new FieldAttribute("isTableable", "true");

        _denumireField1.setRowIndex("2");

        if (_denumireField1 instanceof Sealable) {
            ((Sealable) _denumireField1).seal(); //unmodificable attribute
        }

        _denumire.add(_denumireField1);

        this.fieldAttributes.put("denumire", _denumire);
        _denumire = null;

        //Field Attributes bundle
        Set /*<Attribute>*/ _deLa = null;
        _deLa = new HashSet();

        // Field Attribute 0
        FieldAttribute _deLaField0;
        _deLaField0 = new FieldAttribute("isFilterable", "true");

        // deLa takes index "3" on both of its attributes.
        _deLaField0.setRowIndex("3");

        if (_deLaField0 instanceof Sealable) {
            ((Sealable) _deLaField0).seal(); //unmodificable attribute
        }

        _deLa.add(_deLaField0);

        // Field Attribute 1
        FieldAttribute _deLaField1;
        _deLaField1 = new FieldAttribute("isTableable", "true");

        _deLaField1.setRowIndex("3");

        if (_deLaField1 instanceof Sealable) {
            ((Sealable) _deLaField1).seal(); //unmodificable attribute
        }

        _deLa.add(_deLaField1);

        this.fieldAttributes.put("deLa", _deLa);
        _deLa = null;

        //Field Attributes bundle
        Set /*<Attribute>*/ _panaLa = null;
        _panaLa = new HashSet();

        // Field Attribute 0
        FieldAttribute _panaLaField0;
        _panaLaField0 = new FieldAttribute("isFilterable", "true");

        // panaLa takes the last index, "4".
        _panaLaField0.setRowIndex("4");

        if (_panaLaField0 instanceof Sealable) {
            ((Sealable) _panaLaField0).seal(); //unmodificable attribute
        }

        _panaLa.add(_panaLaField0);

        // Field Attribute 1
        FieldAttribute _panaLaField1;
        _panaLaField1 = new FieldAttribute("isTableable", "true");

        _panaLaField1.setRowIndex("4");

        if (_panaLaField1 instanceof Sealable) {
            ((Sealable) _panaLaField1).seal(); //unmodificable attribute
        }

        _panaLa.add(_panaLaField1);

        // After this put the map holds exactly four entries.
        this.fieldAttributes.put("panaLa", _panaLa);
        _panaLa = null;
    }

    /**
     * Registers five getters. Each one maps to a list whose two sets stay empty, so a lookup finds
     * an entry but no attributes in it.
     */
    private void initMethodAttributes() {
        //Method Attributes bundle
        List /*<Collection<Attribute>>*/ _cmp1 = null;
        _cmp1 = new ArrayList();

        Set /*<Attribute>*/ _cmp1ParamGrp0 = null;
        _cmp1ParamGrp0 = new HashSet();

        _cmp1.add(_cmp1ParamGrp0);
        _cmp1ParamGrp0 = null;

        Set /*<Attribute>*/ _cmp1ParamGrp1 = null;
        _cmp1ParamGrp1 = new HashSet();

        _cmp1.add(_cmp1ParamGrp1);
        _cmp1ParamGrp1 = null;

        // idNomenclator appears only as a method key, never as a field key.
        this.methodAttributes.put("getIdNomenclator()", _cmp1);
        _cmp1 = null;

        //Method Attributes bundle
        List /*<Collection<Attribute>>*/ _cmp2 = null;
        _cmp2 = new ArrayList();

        Set /*<Attribute>*/ _cmp2ParamGrp0 = null;
        _cmp2ParamGrp0 = new HashSet();

        _cmp2.add(_cmp2ParamGrp0);
        _cmp2ParamGrp0 = null;

        Set /*<Attribute>*/ _cmp2ParamGrp1 = null;
        _cmp2ParamGrp1 = new HashSet();

        _cmp2.add(_cmp2ParamGrp1);
        _cmp2ParamGrp1 = null;

        this.methodAttributes.put("getCod()", _cmp2);
        _cmp2 = null;

        //Method Attributes bundle
        List /*<Collection<Attribute>>*/ _cmp3 = null;
        _cmp3 = new ArrayList();

        Set /*<Attribute>*/ _cmp3ParamGrp0 = null;
        _cmp3ParamGrp0 = new HashSet();

        _cmp3.add(_cmp3ParamGrp0);
        _cmp3ParamGrp0 = null;

        Set /*<Attribute>*/ _cmp3ParamGrp1 = null;
        _cmp3ParamGrp1 = new HashSet();

        _cmp3.add(_cmp3ParamGrp1);
        _cmp3ParamGrp1 = null;

        this.methodAttributes.put("getDenumire()", _cmp3);
        _cmp3 = null;

        //Method Attributes bundle
        List /*<Collection<Attribute>>*/ _cmp4 = null;
        _cmp4 = new ArrayList();

        Set /*<Attribute>*/ _cmp4ParamGrp0 = null;
        _cmp4ParamGrp0 = new HashSet();

        _cmp4.add(_cmp4ParamGrp0);
        _cmp4ParamGrp0 = null;

        Set /*<Attribute>*/ _cmp4ParamGrp1 = null;
        _cmp4ParamGrp1 = new HashSet();

        _cmp4.add(_cmp4ParamGrp1);
        _cmp4ParamGrp1 = null;

        this.methodAttributes.put("getDeLa()", _cmp4);
        _cmp4 = null;

        //Method Attributes bundle
        List /*<Collection<Attribute>>*/ _cmp5 = null;
        _cmp5 = new ArrayList();

        Set /*<Attribute>*/ _cmp5ParamGrp0 = null;
        _cmp5ParamGrp0 = new HashSet();

        _cmp5.add(_cmp5ParamGrp0);
        _cmp5ParamGrp0 = null;

        Set /*<Attribute>*/ _cmp5ParamGrp1 = null;
        _cmp5ParamGrp1 = new HashSet();

        _cmp5.add(_cmp5ParamGrp1);
        _cmp5ParamGrp1 = null;

        this.methodAttributes.put("getPanaLa()", _cmp5);
        _cmp5 = null;
    }

    /**
     * Adds nothing, so constructorAttributes stays empty.
     */
    private void initConstructorAttributes() {
    }
}
