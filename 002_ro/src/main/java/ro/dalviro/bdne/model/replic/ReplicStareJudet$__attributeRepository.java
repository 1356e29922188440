/*
 * Describes the ReplicStareJudet model to Apache Commons Attributes: two class-level attributes,
 * filter and table flags with a row order for three fields, and empty attribute sets for four
 * getters. The constructor fills all four collections once, and the getters hand those same
 * instances to the library. Each attribute is a FieldAttribute built from a name and a string
 * value, optionally given a property path and row index, then sealed before being stored if it
 * supports sealing.
 */
package ro.dalviro.bdne.model.replic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class ReplicStareJudet$__attributeRepository
  implements AttributeRepositoryClass
{
  private final Set classAttributes = new HashSet();

  private final Map fieldAttributes = new HashMap();

  private final Map methodAttributes = new HashMap();

  private final Map constructorAttributes = new HashMap();

  /**
   * Each init step writes only to its own collection, so their order doesn't matter, but all must
   * run here because the getters build nothing lazily.
   */
  public ReplicStareJudet$__attributeRepository() {
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
  }

  /**
   * Returns the stored set itself rather than a copy; the other three getters do the same with
   * their maps.
   */
  public Set getClassAttributes() {
    return this.classAttributes;
  }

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
   * Adds a classId attribute valued replicStareJudet and a uniqueField attribute valued judet.
   */
  private void initClassAttributes() {
    Object attr = new FieldAttribute("classId", "replicStareJudet");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    this.classAttributes.add(attr);

    attr = new FieldAttribute("uniqueField", "judet");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    this.classAttributes.add(attr);
  }

  /**
   * Keys are field names; each maps to a set holding an isFilterable and an isTableable attribute,
   * both true, that share one row index: judet 1, stare 2, modificareCod 3.
   */
  private void initFieldAttributes()
  {
    Object attr = null; Set myAttributes = null;

    myAttributes = new HashSet();

    // Only judet gets property paths, and they differ: filtering uses judet.cod while the table
    // uses judet.denumire, so both reach into the JudetDef rather than the field itself.
    attr = new FieldAttribute("isFilterable", "true");
    ((FieldAttribute)attr).setPropertyPath("judet.cod");
    ((FieldAttribute)attr).setRowIndex("1");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    attr = new FieldAttribute("isTableable", "true");
    ((FieldAttribute)attr).setPropertyPath("judet.denumire");
    ((FieldAttribute)attr).setRowIndex("1");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    this.fieldAttributes.put("judet", myAttributes);

    myAttributes = null;

    myAttributes = new HashSet();

    attr = new FieldAttribute("isFilterable", "true");
    ((FieldAttribute)attr).setRowIndex("2");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    attr = new FieldAttribute("isTableable", "true");
    ((FieldAttribute)attr).setRowIndex("2");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    this.fieldAttributes.put("stare", myAttributes);

    myAttributes = null;

    myAttributes = new HashSet();

    attr = new FieldAttribute("isFilterable", "true");
    ((FieldAttribute)attr).setRowIndex("3");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    attr = new FieldAttribute("isTableable", "true");
    ((FieldAttribute)attr).setRowIndex("3");
    if ((attr instanceof Sealable)) ((Sealable)attr).seal();
    myAttributes.add(attr);

    this.fieldAttributes.put("modificareCod", myAttributes);

    myAttributes = null;
  }

  /**
   * Registers each getter under its signature string with a list of two empty sets, so the getters
   * are known to the library but carry no attributes.
   */
  private void initMethodAttributes() {
    List bundle = null;
    Set myAttributes = null;

    bundle = new ArrayList();
    myAttributes = new HashSet();

    bundle.add(myAttributes);

    myAttributes = new HashSet();

    bundle.add(myAttributes);

    this.methodAttributes.put("getIdNomenclator()", bundle);

    bundle = null;

    bundle = new ArrayList();
    myAttributes = new HashSet();

    bundle.add(myAttributes);

    myAttributes = new HashSet();

    bundle.add(myAttributes);

    this.methodAttributes.put("getJudet()", bundle);

    bundle = null;

    bundle = new ArrayList();
    myAttributes = new HashSet();

    bundle.add(myAttributes);

    myAttributes = new HashSet();

    bundle.add(myAttributes);

    this.methodAttributes.put("getStare()", bundle);

    bundle = null;

    bundle = new ArrayList();
    myAttributes = new HashSet();

    bundle.add(myAttributes);

    myAttributes = new HashSet();

    bundle.add(myAttributes);

    this.methodAttributes.put("getModificareCod()", bundle);

    bundle = null;
  }

  /**
   * Adds nothing, leaving the constructor map empty.
   */
  private void initConstructorAttributes() {
    Set myAttributes = null; List bundle = null;
  }
}
