/*
 * Builds the attribute tables that describe GradIzolareDef and hands them out through the four
 * getters of AttributeRepositoryClass. The constructor fills them once. The class attributes name
 * the record type and its unique field. The field attributes mark cod, denumire, deLa and panaLa
 * as filterable and tableable, each with a row index. Each getter gets a list of empty sets. The
 * getters return the live collections rather than copies, so anything one caller adds is seen by
 * every later caller.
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

/**
 *
 * Clasa generata automat, nu se modifica !
 */
public class GradIzolareDef$__attributeRepository
    implements AttributeRepositoryClass {

  /**
   * Attributes of the class as a whole; being a set, two attributes that compare equal would
   * collapse into one entry.
   */
  private final Set classAttributes = new HashSet();
  /**
   * Maps a field name, spelled exactly as the field in GradIzolareDef, to its set of attributes;
   * idNomenclator has no entry here.
   */
  private final Map fieldAttributes = new HashMap();
  /**
   * Maps a getter signature written with its parentheses, such as "getCod()", to a list of
   * attribute sets.
   */
  private final Map methodAttributes = new HashMap();
  /**
   * Stays empty, because initConstructorAttributes puts nothing into it.
   */
  private final Map constructorAttributes = new HashMap();

  /**
   * Each init method writes only its own collection, so their order does not matter; all of them
   * finish before the object is returned.
   */
  public GradIzolareDef$__attributeRepository() {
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
   * Each class attribute goes through the seal step, when FieldAttribute is Sealable, before it is
   * added to the set.
   */
  private void initClassAttributes() {
    FieldAttribute ca0 = new FieldAttribute("classId","nomGradIzolareDef");
    if (ca0 instanceof Sealable) {
        ((Sealable)ca0).seal();
    }
    classAttributes.add(ca0);

    // Declares cod as the field that identifies a record uniquely.
    FieldAttribute ca1 = new FieldAttribute("uniqueField","cod");
    if (ca1 instanceof Sealable) {
        ((Sealable)ca1).seal();
    }
    classAttributes.add(ca1);
  }

  private void initFieldAttributes() {
    Set fla0 = null;
    fla0 = new HashSet();

    // Row index 1 puts cod first; the others follow as denumire 2, deLa 3 and panaLa 4, with the
    // same index on both attributes of a field.
    FieldAttribute fa0 = new FieldAttribute("isFilterable","true");
    // The row index is set before the seal step, so it is already in place when the attribute is
    // stored.
    fa0.setRowIndex("1");
    if (fa0 instanceof Sealable) {
        ((Sealable)fa0).seal();
    }
    fla0.add(fa0);

    FieldAttribute fa1 = new FieldAttribute("isTableable","true");
    fa1.setRowIndex("1");
    if (fa1 instanceof Sealable) {
        ((Sealable)fa1).seal();
    }
    fla0.add(fa1);

    fieldAttributes.put("cod",fla0);
    // A fresh set is made for every field, so no two fields share one set.
    fla0 = null;
    fla0 = new HashSet();

    FieldAttribute fa2 = new FieldAttribute("isFilterable","true");
    fa2.setRowIndex("2");
    if (fa2 instanceof Sealable) {
        ((Sealable)fa2).seal();
    }
    fla0.add(fa2);

    FieldAttribute fa3 = new FieldAttribute("isTableable","true");
    fa3.setRowIndex("2");
    if (fa3 instanceof Sealable) {
        ((Sealable)fa3).seal();
    }
    fla0.add(fa3);

    fieldAttributes.put("denumire",fla0);
    fla0 = null;
    fla0 = new HashSet();

    FieldAttribute fa4 = new FieldAttribute("isFilterable","true");
    fa4.setRowIndex("3");
    if (fa4 instanceof Sealable) {
        ((Sealable)fa4).seal();
    }
    fla0.add(fa4);

    FieldAttribute fa5 = new FieldAttribute("isTableable","true");
    fa5.setRowIndex("3");
    if (fa5 instanceof Sealable) {
        ((Sealable)fa5).seal();
    }
    fla0.add(fa5);

    fieldAttributes.put("deLa",fla0);
    fla0 = null;
    fla0 = new HashSet();

    FieldAttribute fa6 = new FieldAttribute("isFilterable","true");
    fa6.setRowIndex("4");
    if (fa6 instanceof Sealable) {
        ((Sealable)fa6).seal();
    }
    fla0.add(fa6);

    FieldAttribute fa7 = new FieldAttribute("isTableable","true");
    fa7.setRowIndex("4");
    if (fa7 instanceof Sealable) {
        ((Sealable)fa7).seal();
    }
    fla0.add(fa7);

    fieldAttributes.put("panaLa",fla0);
    fla0 = null;
  }

  /**
   * Each of the five getters maps to a list holding two empty HashSets, so a lookup by signature
   * finds an entry with no attributes in it.
   */
  private void initMethodAttributes() {
    Set hs0 = null;
    List ma0 = null;
    ma0 = new ArrayList();

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    methodAttributes.put("getIdNomenclator()",ma0);
    ma0 = null;
    ma0 = new ArrayList();

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    methodAttributes.put("getCod()",ma0);
    ma0 = null;
    ma0 = new ArrayList();

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    methodAttributes.put("getDenumire()",ma0);
    ma0 = null;
    ma0 = new ArrayList();

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    methodAttributes.put("getDeLa()",ma0);
    ma0 = null;
    ma0 = new ArrayList();

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    hs0 = new HashSet();
    ma0.add(hs0);
    hs0 = null;

    methodAttributes.put("getPanaLa()",ma0);
    ma0 = null;
  }

  /**
   * Declares two locals and adds nothing, so getConstructorAttributes returns an empty map.
   */
  private void initConstructorAttributes() {
    Set hs0 = null;
    List ca0 = null;
  }

}
