/*
 * Builds the attribute metadata that the commons-attributes library reads for UnitateCentruDCC and
 * keeps it in four collections, which the constructor fills and the four getters hand out. The
 * field metadata marks unitateInvatamant, deLa and panaLa as both tableable and filterable, with
 * row indices 1, 2 and 3. The method metadata registers six getters, each with empty attribute
 * sets, while the class and constructor metadata stay empty. Each init method writes only its own
 * collection, so the order of calls in the constructor does not change the result.
 */
package ro.dalviro.bdne.model.dataexport;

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
 * Simple class repository for UnitateCentruDCC objects.
 */
public class UnitateCentruDCC$__attributeRepository implements AttributeRepositoryClass
{
   /**
    * Lookups are keyed by field name (for example "deLa") or by method signature with parentheses
    * (for example "getDeLa()"). Field values are a Set of attributes and method values are a List
    * of Sets.
    */
   private final Set classAttributes = new HashSet();
   private final Map fieldAttributes = new HashMap();
   private final Map methodAttributes = new HashMap();
   private final Map constructorAttributes = new HashMap();

   /**
    * All population happens here and nothing in this class adds entries later, so the getters see
    * the final contents as soon as construction returns.
    */
   public UnitateCentruDCC$__attributeRepository()
   {
            initClassAttributes();
            initMethodAttributes();
            initFieldAttributes();
            initConstructorAttributes();
   }

   /**
    * @return attributes assigned to the attributed class.
    */
   public Set getClassAttributes()
   {
      // This and the other getters return the field itself rather than a copy, so a caller that
      // changes the collection changes what every later caller sees.
      return classAttributes;
   }

   /**
    * @return attributes assigned to fields of the attributed class.
    */
   public Map getFieldAttributes()
   {
      return fieldAttributes;
   }

   /**
    * @return attributes assigned to constructors of the attributed class.
    */
   public Map getConstructorAttributes()
   {
      return constructorAttributes;
   }

   /**
    * @return attributes assigned to methods of the attributed class.
    */
   public Map getMethodAttributes()
   {
      return methodAttributes;
   }

   /**
    * Nothing is added, so getClassAttributes returns an empty set.
    */
   private void initClassAttributes()
   {
   }

   private void initFieldAttributes()
   {
   	
      Set attrs = null;
      
      attrs = new HashSet();

      FieldAttribute attr;

      Object attrObj;
      
      // Each FieldAttribute pairs a name with a string value. This one also carries the nested
      // path unitateInvatamant.denumireLunga and the row index "1", and both are passed as
      // strings.
      attr = new FieldAttribute( "isTableable", "true");
      attr.setPropertyPath( "unitateInvatamant.denumireLunga" );
      attr.setRowIndex( "1" );
      attrObj = attr;
      // The attribute is sealed only if it implements Sealable, and only after its setters have
      // run, so every property must be set before this point.
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setPropertyPath( "unitateInvatamant.denumireLunga" );
      attr.setRowIndex( "1" );
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      // The set is stored under the field name, and a fresh set is created next because reusing
      // this one would merge deLa's attributes into unitateInvatamant's entry.
      fieldAttributes.put( "unitateInvatamant", attrs );
      
      attrs = null;
      attrs = new HashSet();

      
      // Unlike the first field, deLa sets no property path; its row index "2" falls between
      // unitateInvatamant's "1" and panaLa's "3".
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "2" );
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setRowIndex( "2" );
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "deLa", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "3" );
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setRowIndex( "3" );
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      // After this put the map holds exactly three field keys: unitateInvatamant, deLa and panaLa.
      fieldAttributes.put( "panaLa", attrs );
      
      attrs = null;

    
   }

   /**
    * Every getter gets a List of two empty sets. In the commons-attributes layout, the first set
    * holds the method's own attributes and the second holds its return value's, and a method with
    * no arguments needs no further parameter sets.
    */
   private void initMethodAttributes()
   {
   
      Set attrs = null;
      List bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      // The key is the signature text with empty parentheses, so a lookup must use exactly
      // "getIdUnitateCentruDCC()" to find this bundle.
      methodAttributes.put( "getIdUnitateCentruDCC()", bundle );

      bundle = null;
      
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getDccCenter()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getUnitateInvatamant()", bundle );

      bundle = null;
      
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getDeLa()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getPanaLa()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getArhiva()", bundle );

      bundle = null;

   
   }
   
   
   
   /**
    * Nothing is put into constructorAttributes, so getConstructorAttributes returns an empty map.
    */
   private void initConstructorAttributes()
   {
   
      Set attrs = null;
      List bundle = null;
      
      // no constructors in class.
      
   }
   
}
