/*
 * Builds the attribute tables that describe IngrijireElevDef and exposes them through the four
 * AttributeRepositoryClass getters. The constructor fills them once. The class-level entries give
 * the record type and its unique field. Per-field entries make cod, denumire, deLa and panaLa
 * filterable and tableable, each with a row index. Every getter receives a list of empty sets. The
 * getters return the stored collections themselves, so a change made through one getter is visible
 * to all later callers.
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
public class IngrijireElevDef$__attributeRepository
    implements AttributeRepositoryClass {

  /**
   * Attributes of the whole class; as a set, it drops a second attribute that compares equal to
   * one already present.
   */
  private final Set classAttributes = new HashSet();
  /**
   * Keyed by field names that must match the fields of IngrijireElevDef exactly; idNomenclator
   * gets no entry.
   */
  private final Map fieldAttributes = new HashMap();
  /**
   * Keyed by getter signature including parentheses, for example "getDeLa()", with a list of
   * attribute sets as value.
   */
  private final Map methodAttributes = new HashMap();
  /**
   * Remains empty, because initConstructorAttributes stores nothing.
   */
  private final Map constructorAttributes = new HashMap();

  /**
   * The four init calls touch separate collections, so reordering them changes nothing; all of
   * them complete before construction ends.
   */
  public IngrijireElevDef$__attributeRepository() {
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
   * Both class attributes pass through the seal step, if FieldAttribute is Sealable, before being
   * stored.
   */
  private void initClassAttributes() {
    FieldAttribute ca0 = new FieldAttribute("classId","nomIngrijireElevDef");
    if (ca0 instanceof Sealable) {
        ((Sealable)ca0).seal();
    }
    classAttributes.add(ca0);

    // Marks cod as the field that identifies a record uniquely.
    FieldAttribute ca1 = new FieldAttribute("uniqueField","cod");
    if (ca1 instanceof Sealable) {
        ((Sealable)ca1).seal();
    }
    classAttributes.add(ca1);
  }

  private void initFieldAttributes() {
    Set fla0 = null;
    fla0 = new HashSet();

    // Row indexes run cod 1, denumire 2, deLa 3, panaLa 4, and both attributes of one field carry
    // the same number.
    FieldAttribute fa0 = new FieldAttribute("isFilterable","true");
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
    fla0 = null;
    // Each field gets its own new set rather than sharing the previous one.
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
   * Each of the five getters gets a list of two empty HashSets, so a signature lookup finds an
   * entry with no attributes in it.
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
   * Adds nothing, so the constructor map returned to callers is empty.
   */
  private void initConstructorAttributes() {
    Set hs0 = null;
    List ca0 = null;
  }

}
