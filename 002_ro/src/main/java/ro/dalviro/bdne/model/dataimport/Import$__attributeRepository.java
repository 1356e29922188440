/*
 * Builds the attribute metadata for Import that the commons-attributes library reads, keeping it
 * in four collections that the constructor fills and the getters return as they are. Two class
 * attributes are recorded: a class identifier and a text template. Seven fields are marked
 * filterable, tableable or both, and every field except utilizatorSistem is registered once for
 * group "bdne" and once for group "dcc", with row indices 1 to 6. Each of eight getters gets a
 * pair of empty attribute sets, and no constructor attributes are recorded. Each init method
 * writes only its own collection, so their order does not matter.
 */
package ro.dalviro.bdne.model.dataimport;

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
 * Simple class repository for Import objects.
 */
public class Import$__attributeRepository implements AttributeRepositoryClass
{
   /**
    * Class attributes form a flat Set, field attributes map a field name to a Set, and method
    * attributes map a signature such as "getJudet()" to a List of Sets.
    */
   private final Set classAttributes = new HashSet();
   private final Map fieldAttributes = new HashMap();
   private final Map methodAttributes = new HashMap();
   private final Map constructorAttributes = new HashMap();

   public Import$__attributeRepository()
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
      // Returns the live collection rather than a copy, and the other getters do the same, so
      // changes made by a caller are seen by everyone else.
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
    * These attributes go straight into classAttributes rather than into a per-member set, and they
    * take no row index, path or group.
    */
   private void initClassAttributes()
   {
   
      FieldAttribute attr;

      Object attrObj;
      
      attr = new FieldAttribute( "classId", "nomImport");

      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      classAttributes.add( attr );
      
      // The ${name} placeholder is stored literally; nothing here substitutes it, so whatever
      // reads stringIdentifiableProperty has to resolve it.
      attr = new FieldAttribute( "stringIdentifiableProperty", "Import '${name}'");

      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      classAttributes.add( attr );
      
   
   }

   /**
    * Each field gets one set holding a separate attribute object per group, and each object
    * carries its group through setGrup. For example, numeCentru ends up with four objects:
    * isFilterable and isTableable (row "1") for "bdne", and the same pair for "dcc".
    */
   private void initFieldAttributes()
   {
   
      Set attrs = null;
      
      attrs = new HashSet();

      FieldAttribute attr;

      Object attrObj;
      
      // In this class, filterable attributes never set a row index; only the tableable ones do.
      attr = new FieldAttribute( "isFilterable", "true");
		attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      // Row "1" puts numeCentru first among the tableable entries in both groups.
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "1" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "1" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      // A new set follows each put, so the entries for different fields never share a set.
      fieldAttributes.put( "numeCentru", attrs );
      
      attrs = null;
      attrs = new HashSet();

      
      // utilizatorSistem is registered only for group "bdne". As a result, the tableable rows in
      // the "dcc" group run 1, 3, 4, 5, 6 with no row 2.
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setPropertyPath( "utilizatorSistem.numeCont" );
		attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setPropertyPath( "utilizatorSistem.numeCont" );
      attr.setRowIndex( "2" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      // The key is the field name "utilizatorSistem", while both attributes point through the path
      // "utilizatorSistem.numeCont".
      fieldAttributes.put( "utilizatorSistem", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      // All four judet attributes use the path judet.denumire, and both tableable ones use row
      // "3", whichever group they belong to.
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setPropertyPath( "judet.denumire" );
		attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setPropertyPath( "judet.denumire" );
      attr.setRowIndex( "3" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setPropertyPath( "judet.denumire" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setPropertyPath( "judet.denumire" );
      attr.setRowIndex( "3" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "judet", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      // startDate and endDate follow the same four-attribute pattern as numeCentru, with rows "4"
      // and "5" and no property path.
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "4" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "4" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "startDate", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "5" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "5" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "endDate", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      // status gets only tableable attributes (row "6" in both groups), so it appears in neither
      // group's filterable entries.
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "6" );
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isTableable", "true");
      attr.setRowIndex( "6" );
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "status", attrs );
      
      attrs = null;
      attrs = new HashSet();
      
      // statusText is the reverse of status: it is filterable in both groups but has no tableable
      // attribute and therefore no row index.
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "bdne" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      attr = new FieldAttribute( "isFilterable", "true");
      attr.setGrup( "dcc" );
      
      attrObj = attr;
      if ( attrObj instanceof Sealable ) {
         ((Sealable)attrObj).seal();
      }
      attrs.add( attr );
      
      fieldAttributes.put( "statusText", attrs );
      
      attrs = null;

   
   }

   /**
    * Each of the eight getters maps to a List of two empty sets, one for the method and one for
    * its return value. No parameter sets are added because none of these methods takes arguments.
    * getIdImport is registered here even though it has no entry among the field attributes.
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
      // The signature key must match exactly, including "()", or the lookup finds no bundle.
      methodAttributes.put( "getIdImport()", bundle );

      bundle = null;
      
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getUtilizatorSistem()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getJudet()", bundle );

      bundle = null;
      
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getStartDate()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getEndDate()", bundle );

      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getStatus()", bundle );

      bundle = null;
      
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getNumeCentru()", bundle );
      
      bundle = null;
      
      bundle = new ArrayList();
      
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      attrs = new HashSet();
      bundle.add( attrs );
      attrs = null;
      methodAttributes.put( "getStatusText()", bundle );

      bundle = null;

   
   }
   
   
   
   /**
    * Nothing is added, so getConstructorAttributes returns an empty map.
    */
   private void initConstructorAttributes()
   {
   
      Set attrs = null;
      List bundle = null;
      
   }
   
}
