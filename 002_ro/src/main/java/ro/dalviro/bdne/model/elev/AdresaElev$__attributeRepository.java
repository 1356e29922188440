/*
 * Supplies the commons-attributes metadata for AdresaElev as four collections filled once, in the
 * constructor, and handed out through the AttributeRepositoryClass getters. Class attributes are
 * three FieldAttribute entries whose values are templates with ${...} placeholders. Field
 * attributes mark four fields as tableable and give each a row index. Method attributes register a
 * series of no-argument getters, each with empty attribute sets. Nothing in this class resolves
 * the placeholders or reads the row indexes; it only builds and seals the attribute objects.
 */
package ro.dalviro.bdne.model.elev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class AdresaElev$__attributeRepository implements AttributeRepositoryClass {
  /**
   * Flat set of class-level attributes, with no key; the three entries are told apart only by
   * their FieldAttribute name.
   */
  private final Set classAttributes = new HashSet();

  /**
   * Maps a field name, such as "tipAdresa", to the set of attributes attached to that field.
   */
  private final Map fieldAttributes = new HashMap();

  /**
   * Maps a getter signature written with parentheses, such as "getSector()", to a list of
   * attribute sets.
   */
  private final Map methodAttributes = new HashMap();

  private final Map constructorAttributes = new HashMap();

  /**
   * Each init method writes only its own map or set, so the call order does not change the result;
   * all four run before any getter can be called.
   */
  public AdresaElev$__attributeRepository() {
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
  }

  /**
   * Returns the field itself rather than a copy, so every caller sees the same collection the
   * constructor filled.
   */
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
   * Builds the three class attributes, sealing each before adding it, so a sealed attribute cannot
   * be altered once it is visible through getClassAttributes.
   */
  private void initClassAttributes() {

    Object objClassAttribute0;
      // The placeholders name properties reachable from an address, such as elev.prenume and
      // adresaCompleta; here they are stored as plain text.
      objClassAttribute0 = new FieldAttribute("stringIdentifiableProperty", "Adresa Elevului '${elev.prenume} ${elev.nume}'");
      
      // The instanceof guard lets the code work whether or not FieldAttribute implements Sealable;
      // when it does not, the attribute simply stays mutable.
      if (objClassAttribute0 instanceof Sealable) {
        ((Sealable) objClassAttribute0).seal();
      }        
      
      classAttributes.add(objClassAttribute0);

    Object objClassAttribute1;
      objClassAttribute1 = new FieldAttribute("importIdentifiableProperty", "Adresa '${adresaCompleta}' a elevului '${elev.cnp} ${elev.nume} ${elev.initialaTata} ${elev.prenume}'");
      
      if (objClassAttribute1 instanceof Sealable) {
        ((Sealable) objClassAttribute1).seal();
      }        
      
      classAttributes.add(objClassAttribute1);

    Object objClassAttribute2;
      // The value is the same template as importIdentifiableProperty; the two entries differ only
      // in their name.
      objClassAttribute2 = new FieldAttribute("extendedIdentifiableProperty", "Adresa '${adresaCompleta}' a elevului '${elev.cnp} ${elev.nume} ${elev.initialaTata} ${elev.prenume}'");
      
      if (objClassAttribute2 instanceof Sealable) {
        ((Sealable) objClassAttribute2).seal();
      }        
      
      classAttributes.add(objClassAttribute2);

  }

  private void initFieldAttributes() {
    Set attrs = null;
    
    // A fresh set is made for each field; reusing one set would make all four map keys share one
    // collection holding every attribute.
    attrs = new HashSet();
    
    Object objFieldAttribute0;
      {
      // Row indexes are passed as strings: tipAdresa gets "1", adresaCompleta "2", deLa "3",
      // panaLa "4".
      objFieldAttribute0 = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) objFieldAttribute0).setRowIndex("2");
    }
      
      // Sealing comes after setRowIndex, so the row index is set while the attribute can still be
      // changed.
      if (objFieldAttribute0 instanceof Sealable) {
        ((Sealable) objFieldAttribute0).seal();
      }        
      
      attrs.add(objFieldAttribute0);

      // The key is the bare field name, unlike the method map, whose keys end in "()".
      fieldAttributes.put("adresaCompleta", attrs);
    attrs = null;
    attrs = new HashSet();
    
    Object objFieldAttribute1;
      {
      objFieldAttribute1 = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) objFieldAttribute1).setRowIndex("3");
    }
      
      if (objFieldAttribute1 instanceof Sealable) {
        ((Sealable) objFieldAttribute1).seal();
      }        
      
      attrs.add(objFieldAttribute1);

      fieldAttributes.put("deLa", attrs);
    attrs = null;
    attrs = new HashSet();
    
    Object objFieldAttribute2;
      {
      objFieldAttribute2 = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) objFieldAttribute2).setRowIndex("4");
    }
      
      if (objFieldAttribute2 instanceof Sealable) {
        ((Sealable) objFieldAttribute2).seal();
      }        
      
      attrs.add(objFieldAttribute2);

      fieldAttributes.put("panaLa", attrs);
    attrs = null;
    attrs = new HashSet();
    
    Object objFieldAttribute3;
      {
      objFieldAttribute3 = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) objFieldAttribute3).setPropertyPath("tipAdresa.cod");
      ((FieldAttribute) objFieldAttribute3).setRowIndex("1");
    }
      
      if (objFieldAttribute3 instanceof Sealable) {
        ((Sealable) objFieldAttribute3).seal();
      }        
      
      attrs.add(objFieldAttribute3);

      fieldAttributes.put("tipAdresa", attrs);
    attrs = null;


  }

  /**
   * For every listed getter, builds a list holding two new, empty sets, so each getter is
   * registered but carries no attributes.
   */
  private void initMethodAttributes() {
    java.util.Set attrs = null;
    java.util.List bundle = null;
    
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      // The key is the getter name followed by "()", so a lookup must use exactly that form, for
      // example "getIdAdresaElev()".
      methodAttributes.put("getIdAdresaElev()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getSector()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getCartier()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getArtera()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getNumarArtera()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getCladire()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getIntrare()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getPalier()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getIncinta()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getAdresaCompleta()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getDeLa()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getPanaLa()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getArhiva()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipAdresa()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getJudet()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getElev()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipPalier()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipIncinta()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipArtera()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipCladire()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getLocalitate()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getTipIntrare()", bundle);
    bundle = null;
  
      bundle = new ArrayList();
      { 
      attrs = new HashSet();
      bundle.add(attrs); 
      }
      {
      attrs = new HashSet();
      bundle.add(attrs); 
      }

      methodAttributes.put("getDomiciliuElev()", bundle);
    bundle = null;
  
  }

  /**
   * Adds nothing, so getConstructorAttributes returns an empty map.
   */
  private void initConstructorAttributes() {
    Set attrs = null;
    java.util.List bundle = null;
    
  }

}
