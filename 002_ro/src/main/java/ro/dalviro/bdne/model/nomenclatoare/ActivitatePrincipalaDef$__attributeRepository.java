/*
 * Declares attribute metadata for ActivitatePrincipalaDef in the Commons Attributes repository
 * form. The constructor fills four collections once, and the four getters hand them to whatever
 * reads the repository. Class-level entries give the entity a class id and name cod as its unique
 * field. Field-level entries mark cod, denumire, deLa and panaLa as filterable and tableable, with
 * row indexes 1 to 4. Getter entries exist but carry no attributes. Each FieldAttribute is sealed,
 * when it supports sealing, before it is stored.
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

public class ActivitatePrincipalaDef$__attributeRepository implements AttributeRepositoryClass {

  /**
   * Creates the declared class attribute repository.
   */
  public ActivitatePrincipalaDef$__attributeRepository() {
    // Each init call fills a different collection, so their order does not matter. The final
    // fields below are initialized before this body runs, even though they are declared after it,
    // so none of them is null here.
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
  }

  /**
   * These are raw collections: classAttributes holds FieldAttribute objects, fieldAttributes maps
   * a field name to a Set of them, methodAttributes maps a getter signature such as "getCod()" to
   * a List of Sets, and constructorAttributes is left empty.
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
    // Returns the live set rather than a copy, so a caller that changes it changes what every
    // later lookup sees.
    return classAttributes;
  }

  /**
   * {@inheritDoc}
   */
  public Map getFieldAttributes() {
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
      // Both class attributes go into a HashSet, so their iteration order is not the order in
      // which they are added here.
      attr = new FieldAttribute("classId", "nomActivitatePrincipalaDef");
      // Sealing comes before the add, so the stored attribute is never seen unsealed; if the
      // object is not Sealable, the check skips the seal and stores it as is.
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
      // Each field gets its own fresh set of two attributes that share one row index: cod gets
      // "1", denumire "2", deLa "3" and panaLa "4". idNomenclator gets no entry, so looking it up
      // in this map returns null.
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

      this.fieldAttributes.put("cod", attrs);
      // A new set is needed here because the previous one now belongs to the map under "cod";
      // reusing it would merge the attributes of different fields.
      attrs = null;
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
      // Each getter maps to a list holding two empty sets, so a lookup for the getter finds an
      // entry but no attributes. The list goes into the map before it is filled, which works
      // because the map holds the same list object.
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
      // No constructor is registered, so getConstructorAttributes returns an empty map.
      Set attrs = null;
      List bundle = null;
  }

}
