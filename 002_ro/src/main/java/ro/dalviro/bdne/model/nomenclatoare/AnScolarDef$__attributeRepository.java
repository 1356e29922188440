/*
 * Builds the Commons Attributes metadata for AnScolarDef once, at construction, and serves it
 * through four getters. The class set carries the "nomAnScolarDef" class id and names cod as the
 * unique field. The field map gives cod, denumire, deLa and panaLa each an isFilterable and an
 * isTableable attribute, both with a row index from "1" to "4" in that order. Each getter
 * signature is registered with empty attribute sets, and constructors get nothing.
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

public class AnScolarDef$__attributeRepository implements AttributeRepositoryClass {

  /**
   * Creates the declared class attribute repository.
   */
  public AnScolarDef$__attributeRepository() {
    // The order of these calls is free, since no init method reads another's collection. The
    // fields declared below are already set when this body runs, because field initializers
    // execute first.
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
  }

  /**
   * All four collections are raw types. Field entries map a name to a Set, and method entries map
   * a signature string with parentheses, for example "getDeLa()", to a List of Sets.
   */
  private final Set    classAttributes       = new HashSet();
  private final Map    fieldAttributes       = new HashMap();
  private final Map    methodAttributes      = new HashMap();
  private final Map    constructorAttributes = new HashMap();

  //~ Methods ----------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  public Set getClassAttributes() {
    return classAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public Map getFieldAttributes() {
    // Hands out the internal map itself, so any change a caller makes is visible to later callers.
    return fieldAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public Map getConstructorAttributes() {
    return constructorAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public Map getMethodAttributes() {
    return methodAttributes;
  }

  private void initClassAttributes() {
      Object attr;
      // Both attributes share the one HashSet, which keeps no insertion order.
      attr = new FieldAttribute("classId", "nomAnScolarDef");
      // The attribute is sealed, if it implements Sealable, before it enters the set, so no
      // unsealed copy is stored.
      if (attr instanceof Sealable) {
          ((Sealable)attr).seal();
      }
      this.classAttributes.add(attr);

      attr = new FieldAttribute("uniqueField", "cod");
      if (attr instanceof Sealable) {
          ((Sealable)attr).seal();
      }
      this.classAttributes.add(attr);

  }  

  private void initFieldAttributes() {
      Set attrs = null;
      attrs = new HashSet();
      // The row index is set before sealing, since a sealed attribute may refuse changes; cod uses
      // "1" and each later field takes the next number, up to "4" for panaLa.
      FieldAttribute faIsFilterable = new FieldAttribute("isFilterable", "true");
      faIsFilterable.setRowIndex("1");
      if (faIsFilterable instanceof Sealable) {
          ((Sealable)faIsFilterable).seal();
      }
      attrs.add(faIsFilterable);
      FieldAttribute faIsTableable = new FieldAttribute("isTableable", "true");
      faIsTableable.setRowIndex("1");
      if (faIsTableable instanceof Sealable) {
          ((Sealable)faIsTableable).seal();
      }
      attrs.add(faIsTableable);

      // idNomenclator is never put here, so this map has no entry for it and a lookup returns
      // null.
      this.fieldAttributes.put("cod", attrs);
      attrs = null;
      // Each field gets a new HashSet because the map keeps a reference to the old one; adding to
      // it again would change the attributes of cod.
      attrs = new HashSet();
      faIsFilterable = new FieldAttribute("isFilterable", "true");
      faIsFilterable.setRowIndex("2");
      if (faIsFilterable instanceof Sealable) {
          ((Sealable)faIsFilterable).seal();
      }
      attrs.add(faIsFilterable);
      faIsTableable = new FieldAttribute("isTableable", "true");
      faIsTableable.setRowIndex("2");
      if (faIsTableable instanceof Sealable) {
          ((Sealable)faIsTableable).seal();
      }
      attrs.add(faIsTableable);

      this.fieldAttributes.put("denumire", attrs);
      attrs = null;
      attrs = new HashSet();
      faIsFilterable = new FieldAttribute("isFilterable", "true");
      faIsFilterable.setRowIndex("3");
      if (faIsFilterable instanceof Sealable) {
          ((Sealable)faIsFilterable).seal();
      }
      attrs.add(faIsFilterable);
      faIsTableable = new FieldAttribute("isTableable", "true");
      faIsTableable.setRowIndex("3");
      if (faIsTableable instanceof Sealable) {
          ((Sealable)faIsTableable).seal();
      }
      attrs.add(faIsTableable);

      this.fieldAttributes.put("deLa", attrs);
      attrs = null;
      attrs = new HashSet();
      faIsFilterable = new FieldAttribute("isFilterable", "true");
      faIsFilterable.setRowIndex("4");
      if (faIsFilterable instanceof Sealable) {
          ((Sealable)faIsFilterable).seal();
      }
      attrs.add(faIsFilterable);
      faIsTableable = new FieldAttribute("isTableable", "true");
      faIsTableable.setRowIndex("4");
      if (faIsTableable instanceof Sealable) {
          ((Sealable)faIsTableable).seal();
      }
      attrs.add(faIsTableable);

      this.fieldAttributes.put("panaLa", attrs);
      attrs = null;

  }

  private void initMethodAttributes() {
      Set attrs = null;
      List bundle = null;
      bundle = new ArrayList();
      // Each getter, including getIdNomenclator, maps to a list of exactly two empty sets, giving
      // an entry with no attributes. The list is filled after the put, which still counts because
      // the map holds that same list.
      methodAttributes.put("getIdNomenclator()", bundle);
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      bundle = null;
      bundle = new ArrayList();
      methodAttributes.put("getCod()", bundle);
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      bundle = null;
      bundle = new ArrayList();
      methodAttributes.put("getDenumire()", bundle);
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      bundle = null;
      bundle = new ArrayList();
      methodAttributes.put("getDeLa()", bundle);
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      bundle = null;
      bundle = new ArrayList();
      methodAttributes.put("getPanaLa()", bundle);
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      bundle = null;

  }

  private void initConstructorAttributes() {
      // Nothing is added, so getConstructorAttributes stays an empty map.
      Set attrs = null;
      List bundle = null;
  }

}
