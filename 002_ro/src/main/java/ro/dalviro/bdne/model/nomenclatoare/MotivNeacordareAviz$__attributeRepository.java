/*
 * Builds the attribute metadata for MotivNeacordareAviz and exposes it through the
 * AttributeRepositoryClass interface. It holds two class-level FieldAttribute entries, a set of
 * FieldAttribute flags with a row index for each field, and an attribute list with no attributes
 * for each getter. The constructor fills four collections through its init methods. Each method
 * writes only its own collection, so their order does not change the result. The getters hand out
 * these live collections rather than copies, so a caller that modifies one changes what every
 * later caller sees.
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

public class MotivNeacordareAviz$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Class-level attributes, held in a HashSet, so the order of adding is not kept.
    */
   private final Set classAttributes = new HashSet();
   /**
    * Maps a field name to the Set of FieldAttribute objects for that field.
    */
   private final Map fieldAttributes = new HashMap();
   /**
    * Maps a getter signature string such as "getCod()" to a List of attribute sets.
    */
   private final Map methodAttributes = new HashMap();
   /**
    * Nothing in this class adds to it, so it stays empty.
    */
   private final Map constructorAttributes = new HashMap();

   public MotivNeacordareAviz$__attributeRepository() {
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
    * Adds classId with value "nomMotivNeacordareAvizDef" and uniqueField with value "cod". The
    * "cod" value matches the "cod" key of the field map filled below.
    */
   private void initClassAttributes() {
      Object attr = null;
      attr = new FieldAttribute( "classId", "nomMotivNeacordareAvizDef" );
      // Seals only when FieldAttribute implements Sealable; otherwise the attribute is added
      // unsealed.
      if ( attr instanceof Sealable ) {
         ( ( Sealable )attr ).seal();
      }
      classAttributes.add( attr );
      attr = new FieldAttribute( "uniqueField", "cod" );
      if ( attr instanceof Sealable ) {
         ( ( Sealable )attr ).seal();
      }
      classAttributes.add( attr );
   }

   
   /**
    * Row indices follow field order: cod 1, denumire 2, deLa 3, panaLa 4. The first three fields
    * carry both isTableable and isFilterable. panaLa carries only isTableable, so a lookup of
    * isFilterable for panaLa finds nothing.
    */
   private void initFieldAttributes() {
        // This local set shadows the map field of the same name, which is why each put goes
        // through this.fieldAttributes.
        Set fieldAttributes = null;
        Object attr = null;

        
            fieldAttributes = new HashSet();
            attr = new FieldAttribute("isTableable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "1" );

            // The row index is set before the seal step, since a sealed attribute is meant to stay
            // unchanged afterwards.
            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            attr = new FieldAttribute("isFilterable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "1" );
            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            // A fresh set is built for each field, so no two field keys share one set.
            this.fieldAttributes.put("cod", fieldAttributes);
            fieldAttributes = null;
        
            fieldAttributes = new HashSet();
            attr = new FieldAttribute("isTableable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "2" );

            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            attr = new FieldAttribute("isFilterable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "2" );
            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            this.fieldAttributes.put("denumire", fieldAttributes);
            fieldAttributes = null;
        
            fieldAttributes = new HashSet();
            attr = new FieldAttribute("isTableable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "3" );

            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            attr = new FieldAttribute("isFilterable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "3" );
            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            this.fieldAttributes.put("deLa", fieldAttributes);
            fieldAttributes = null;
        
            fieldAttributes = new HashSet();
            attr = new FieldAttribute("isTableable", "true");
            ( ( FieldAttribute )attr ).setRowIndex( "4" );

            if (attr instanceof Sealable) {
                ((Sealable) attr).seal();
            }
            fieldAttributes.add(attr);
            attr = null;
            
            // panaLa ends with a single attribute, isTableable at row 4.
            this.fieldAttributes.put("panaLa", fieldAttributes);
            fieldAttributes = null;
        
}

   /**
    * Each getter key maps to a list of two empty sets, so a lookup finds an entry for the getter
    * but no attributes in it. The local methodAttributes shadows the map field, hence
    * this.methodAttributes for the puts.
    */
   private void initMethodAttributes() {
      List attributeBundle = null;
      Set methodAttributes = null;

      attributeBundle = new ArrayList();
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      this.methodAttributes.put( "getIdNomenclator()", attributeBundle );
      attributeBundle = null;
      attributeBundle = new ArrayList();
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      this.methodAttributes.put( "getCod()", attributeBundle );
      attributeBundle = null;
      attributeBundle = new ArrayList();
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      this.methodAttributes.put( "getDenumire()", attributeBundle );
      attributeBundle = null;
      attributeBundle = new ArrayList();
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      this.methodAttributes.put( "getDeLa()", attributeBundle );
      attributeBundle = null;
      attributeBundle = new ArrayList();
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      methodAttributes = new HashSet();
      attributeBundle.add( methodAttributes );
      methodAttributes = null;
      this.methodAttributes.put( "getPanaLa()", attributeBundle );
      attributeBundle = null;
   }

   /**
    * Declares locals but adds no entries, which leaves constructorAttributes empty.
    */
   private void initConstructorAttributes() {
      List attributeBundle = null;
      Set methodAttributes = null;
   }
}
