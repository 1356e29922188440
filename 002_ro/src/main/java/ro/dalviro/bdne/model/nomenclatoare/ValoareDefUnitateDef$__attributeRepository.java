/*
 * Builds the attribute metadata for the unit value entity in the form an Apache Commons Attributes
 * repository class exposes. The constructor fills a class-attribute set and maps keyed by field
 * name, method signature and constructor, and the getters return those live instances. The class
 * attributes give a class identifier and a template built from ${valoare} and
 * ${atributUnitate.denume}. Only valoare and valoareMaxima receive field attributes, at row
 * indexes 1 and 2.
 */
package ro.dalviro.bdne.model.nomenclatoare;

public class ValoareDefUnitateDef$__attributeRepository implements org.apache.commons.attributes.AttributeRepositoryClass {

  private final java.util.Set classAttributes = new java.util.HashSet();

  private final java.util.Map fieldAttributes = new java.util.HashMap();

  private final java.util.Map methodAttributes = new java.util.HashMap();

  private final java.util.Map constructorAttributes = new java.util.HashMap();

  /**
   * Initialisation runs once here. The getters never rebuild the collections and never copy them.
   */
  public ValoareDefUnitateDef$__attributeRepository() {
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
  }

  public java.util.Set getClassAttributes() {
     return classAttributes;
  }

  public java.util.Map getFieldAttributes() {
     return fieldAttributes;
  }

  public java.util.Map getConstructorAttributes() {
     return constructorAttributes;
  }

  public java.util.Map getMethodAttributes() {
     return methodAttributes;
  }

  private void initClassAttributes() {
      
    ro.dalviro.bdne.misc.FieldAttribute _attr =
  new ro.dalviro.bdne.misc.FieldAttribute("classId", "nomValoareDefUnitateDef");
    
// seal() runs only after the attribute is fully configured. Any new setter call must go before
// this step.
if (_attr instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr).seal();
}
    classAttributes.add(_attr);
      
    ro.dalviro.bdne.misc.FieldAttribute _attr1 =
  new ro.dalviro.bdne.misc.FieldAttribute("stringIdentifiableProperty", "Valoarea '${valoare}' asociata Atributului '${atributUnitate.denume}'");
    
if (_attr1 instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr1).seal();
}
    classAttributes.add(_attr1);

}


  /**
   * Each field gets a new set holding isTableable and isFilterable, both with the same row index.
   * valoare is at row index 1 and valoareMaxima at row index 2.
   */
  private void initFieldAttributes() {

  java.util.Set attrs = null;
 
  attrs = new java.util.HashSet();
    
  ro.dalviro.bdne.misc.FieldAttribute _attr =
  new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
// The row index is set before sealing, because sealing is the last step applied to each attribute.
_attr.setRowIndex("1");
    
if (_attr instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr).seal();
}
    attrs.add(_attr);
      
  ro.dalviro.bdne.misc.FieldAttribute _attr1 =
  new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
_attr1.setRowIndex("1");
    
if (_attr1 instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr1).seal();
}
    attrs.add(_attr1);
    
    fieldAttributes.put("valoare", attrs);
    

    attrs = null;
 
  // A new set per field keeps valoareMaxima's attributes apart from valoare's set, which has
  // already been stored in the map.
  attrs = new java.util.HashSet();
    
  ro.dalviro.bdne.misc.FieldAttribute _attr2 =
  new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
_attr2.setRowIndex("2");
    
if (_attr2 instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr2).seal();
}
    attrs.add(_attr2);
      
  ro.dalviro.bdne.misc.FieldAttribute _attr3 =
  new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
_attr3.setRowIndex("2");
    
if (_attr3 instanceof org.apache.commons.attributes.Sealable) {
((org.apache.commons.attributes.Sealable)  _attr3).seal();
}
    attrs.add(_attr3);
    
    fieldAttributes.put("valoareMaxima", attrs);
    

    attrs = null;

}


  /**
   * Five getters are registered, each mapped to a list of two empty sets. None of them receives
   * any attribute.
   */
  private void initMethodAttributes() {

  java.util.Set attrs = null;
  java.util.List bundle = null;
 

    bundle = new java.util.ArrayList();
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
    
    methodAttributes.put("getIdNomenclator()", bundle);
    
    bundle = null;
 

    bundle = new java.util.ArrayList();
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
    
    methodAttributes.put("getValoare()", bundle);
    
    bundle = null;
 

    bundle = new java.util.ArrayList();
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
    
    methodAttributes.put("getValoareMaxima()", bundle);
    
    bundle = null;
 

    bundle = new java.util.ArrayList();
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
    
    methodAttributes.put("getAtributUnitate()", bundle);
    
    bundle = null;
 

    bundle = new java.util.ArrayList();
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
 
  attrs = new java.util.HashSet();
     
bundle.add(attrs);
    
    attrs = null;
    
    methodAttributes.put("getOrder()", bundle);
    
    bundle = null;

}


  /**
   * Nothing is added here, so getConstructorAttributes always returns an empty map.
   */
  private void initConstructorAttributes() {

  java.util.Set attrs = null;
  java.util.List bundle = null;

}

}
