/*
 * Builds the annotation metadata for AsocElevFormatiuneCore as plain collections, which Commons
 * Attributes reads through the four AttributeRepositoryClass getters. The constructor fills every
 * collection eagerly: one set of class-level FieldAttribute entries, one set of FieldAttribute
 * entries per annotated field name, and one list of attribute sets per getter signature. Each
 * FieldAttribute gets all of its setters applied first and is then sealed if its type implements
 * Sealable, before it is stored. The field entries mostly come in isTableable/isFilterable pairs
 * that share a row index and a group ("elev", "unitate" or "carnetNote"). Within each group, the
 * row numbers on different fields fit together into one sequence of rows.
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

// Commons Attributes locates this repository by the "$__attributeRepository" suffix
@SuppressWarnings("unchecked")
public class AsocElevFormatiuneCore$__attributeRepository implements AttributeRepositoryClass
{
     /**
      * Class-level attributes for the whole entity; only initClassAttributes adds to this set.
      */
     private final Set classAttributes = new HashSet();
     /**
      * Maps a field name such as "elev" to the Set of FieldAttribute entries for that field;
      * filled by initFieldAttributes.
      */
     private final Map fieldAttributes = new HashMap();
     /**
      * Maps a getter signature string such as "getBursier()" to a List of attribute Sets; filled
      * by initMethodAttributes.
      */
     private final Map methodAttributes = new HashMap();
     /**
      * Nothing is ever put here, so callers always get an empty map for constructors.
      */
     private final Map constructorAttributes = new HashMap();

     /**
      * Each init method writes only to its own collection, so their order does not matter; the
      * object is fully populated once construction returns.
      */
     public AsocElevFormatiuneCore$__attributeRepository()
     {
          initClassAttributes();
          initMethodAttributes();
          initFieldAttributes();
          initConstructorAttributes();
     }

     /**
      * Returns the live set rather than a copy, so any change a caller makes is seen by every
      * later reader of this repository.
      */
     public Set getClassAttributes()
     {
          return classAttributes;
     }

     /**
      * Returns the live map keyed by field name; a field with no entry has no attributes.
      */
     public Map getFieldAttributes()
     {
          return fieldAttributes;
     }

     public Map getConstructorAttributes()
     {
          return constructorAttributes;
     }

     public Map getMethodAttributes()
     {
          return methodAttributes;
     }

     private void initClassAttributes()
     {
          // Names the entity with a class identifier; it is stored like every other attribute, as
          // a name/value FieldAttribute.
          FieldAttribute attr = new FieldAttribute("classId", "asocElevFormatiuneCore");
          // Going through an Object reference lets the instanceof test compile whatever
          // FieldAttribute's type is, and seal runs only if it implements Sealable.
          Object oattr = attr;
          if(oattr instanceof Sealable)
               ((Sealable)oattr).seal();
          classAttributes.add(attr);
          // The value is a text template; each ${...} placeholder is a property path on this
          // entity, for example elev.prenume goes through getElev() to the student's first name.
          FieldAttribute attr1 = new FieldAttribute("stringIdentifiableProperty", "Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'");
          Object oattr1 = attr1;
          if(oattr1 instanceof Sealable)
               ((Sealable)oattr1).seal();
          classAttributes.add(attr1);
          // Holds the same template text as stringIdentifiableProperty, stored under a second
          // attribute name.
          FieldAttribute attr2 = new FieldAttribute("importIdentifiableProperty", "Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'");
          Object oattr2 = attr2;
          if(oattr2 instanceof Sealable)
               ((Sealable)oattr2).seal();
          classAttributes.add(attr2);
     }

     /**
      * Each field name maps to its own new HashSet of attributes, and each attribute carries a row
      * index and a group and sometimes a property path. Whether two entries with the same name,
      * such as the two isTableable entries on bursier, both stay in the set depends on how
      * FieldAttribute defines equals and hashCode.
      */
     private void initFieldAttributes()
     {
          // One local variable is reused for every field; it is replaced with a new set before
          // each group of entries, so no two field names share a set.
          Set attrs = null;
                    attrs = new HashSet();
                    // The bursier entries have no property path, so they refer to the field
                    // itself: row 4 in group "elev" and row 5 in group "unitate".
                    FieldAttribute attr = new FieldAttribute("isTableable", "true");
                    // Row indexes are strings, not numbers, so anything that sorts them as text
                    // would put "10" before "2"; every row index here has one digit.
                    attr.setRowIndex("4");
                    attr.setGrup("elev");
                    Object oattr = attr;
                    if(oattr instanceof Sealable)
                         ((Sealable)oattr).seal();
                    attrs.add(attr);
                    FieldAttribute attr1 = new FieldAttribute("isFilterable", "true");
                    attr1.setRowIndex("4");
                    attr1.setGrup("elev");
                    Object oattr1 = attr1;
                    if(oattr1 instanceof Sealable)
                         ((Sealable)oattr1).seal();
                    attrs.add(attr1);
                    // Row 5 of group "unitate" follows rows 1 to 4, which come from the elev
                    // entries below.
                    FieldAttribute attr2 = new FieldAttribute("isTableable", "true");
                    attr2.setRowIndex("5");
                    attr2.setGrup("unitate");
                    Object oattr2 = attr2;
                    if(oattr2 instanceof Sealable)
                         ((Sealable)oattr2).seal();
                    attrs.add(attr2);
                    FieldAttribute attr3 = new FieldAttribute("isFilterable", "true");
                    attr3.setRowIndex("5");
                    attr3.setGrup("unitate");
                    Object oattr3 = attr3;
                    if(oattr3 instanceof Sealable)
                         ((Sealable)oattr3).seal();
                    attrs.add(attr3);
                    // The set is stored by reference, so it must not be changed after this put;
                    // the next field gets a new set instead.
                    fieldAttributes.put("bursier", attrs);
                    attrs = null;
                    // A new set is needed here; if the bursier set were cleared and reused, both
                    // keys would point to the same entries.
                    attrs = new HashSet();
                    // The "elev" field shows nested student properties. In group "unitate", cod,
                    // cnp, nume and prenume take rows 1 to 4. In group "carnetNote", nume and
                    // prenume take rows 1 and 2.
                    FieldAttribute attr4 = new FieldAttribute("isTableable", "true");
                    attr4.setPropertyPath("elev.cod");
                    attr4.setRowIndex("1");
                    attr4.setGrup("unitate");
                    Object oattr4 = attr4;
                    if(oattr4 instanceof Sealable)
                         ((Sealable)oattr4).seal();
                    attrs.add(attr4);
                    FieldAttribute attr5 = new FieldAttribute("isFilterable", "true");
                    attr5.setPropertyPath("elev.cod");
                    attr5.setRowIndex("1");
                    attr5.setGrup("unitate");
                    Object oattr5 = attr5;
                    if(oattr5 instanceof Sealable)
                         ((Sealable)oattr5).seal();
                    attrs.add(attr5);
                    FieldAttribute attr6 = new FieldAttribute("isTableable", "true");
                    attr6.setPropertyPath("elev.cnp");
                    attr6.setRowIndex("2");
                    attr6.setGrup("unitate");
                    Object oattr6 = attr6;
                    if(oattr6 instanceof Sealable)
                         ((Sealable)oattr6).seal();
                    attrs.add(attr6);
                    FieldAttribute attr7 = new FieldAttribute("isFilterable", "true");
                    attr7.setPropertyPath("elev.cnp");
                    attr7.setRowIndex("2");
                    attr7.setGrup("unitate");
                    Object oattr7 = attr7;
                    if(oattr7 instanceof Sealable)
                         ((Sealable)oattr7).seal();
                    attrs.add(attr7);
                    FieldAttribute attr8 = new FieldAttribute("isTableable", "true");
                    attr8.setPropertyPath("elev.nume");
                    attr8.setRowIndex("3");
                    attr8.setGrup("unitate");
                    Object oattr8 = attr8;
                    if(oattr8 instanceof Sealable)
                         ((Sealable)oattr8).seal();
                    attrs.add(attr8);
                    FieldAttribute attr9 = new FieldAttribute("isFilterable", "true");
                    attr9.setPropertyPath("elev.nume");
                    attr9.setRowIndex("3");
                    attr9.setGrup("unitate");
                    Object oattr9 = attr9;
                    if(oattr9 instanceof Sealable)
                         ((Sealable)oattr9).seal();
                    attrs.add(attr9);
                    FieldAttribute attr10 = new FieldAttribute("isTableable", "true");
                    attr10.setPropertyPath("elev.prenume");
                    attr10.setRowIndex("4");
                    attr10.setGrup("unitate");
                    Object oattr10 = attr10;
                    if(oattr10 instanceof Sealable)
                         ((Sealable)oattr10).seal();
                    attrs.add(attr10);
                    FieldAttribute attr11 = new FieldAttribute("isFilterable", "true");
                    attr11.setPropertyPath("elev.prenume");
                    attr11.setRowIndex("4");
                    attr11.setGrup("unitate");
                    Object oattr11 = attr11;
                    if(oattr11 instanceof Sealable)
                         ((Sealable)oattr11).seal();
                    attrs.add(attr11);
                    FieldAttribute attr12 = new FieldAttribute("isTableable", "true");
                    // The same path, elev.nume, appears again with a different row in a different
                    // group: row 3 in "unitate", row 1 here in "carnetNote".
                    attr12.setPropertyPath("elev.nume");
                    attr12.setRowIndex("1");
                    attr12.setGrup("carnetNote");
                    Object oattr12 = attr12;
                    if(oattr12 instanceof Sealable)
                         ((Sealable)oattr12).seal();
                    attrs.add(attr12);
                    FieldAttribute attr13 = new FieldAttribute("isFilterable", "true");
                    attr13.setPropertyPath("elev.nume");
                    attr13.setRowIndex("1");
                    attr13.setGrup("carnetNote");
                    Object oattr13 = attr13;
                    if(oattr13 instanceof Sealable)
                         ((Sealable)oattr13).seal();
                    attrs.add(attr13);
                    FieldAttribute attr14 = new FieldAttribute("isTableable", "true");
                    attr14.setPropertyPath("elev.prenume");
                    attr14.setRowIndex("2");
                    attr14.setGrup("carnetNote");
                    Object oattr14 = attr14;
                    if(oattr14 instanceof Sealable)
                         ((Sealable)oattr14).seal();
                    attrs.add(attr14);
                    FieldAttribute attr15 = new FieldAttribute("isFilterable", "true");
                    attr15.setPropertyPath("elev.prenume");
                    attr15.setRowIndex("2");
                    attr15.setGrup("carnetNote");
                    Object oattr15 = attr15;
                    if(oattr15 instanceof Sealable)
                         ((Sealable)oattr15).seal();
                    attrs.add(attr15);
                    fieldAttributes.put("elev", attrs);
                    attrs = null;
                    attrs = new HashSet();
                    // The asocUnitateFormatiune entries go deeper, up to four levels
                    // (asocUnitateFormatiune.unitateInvatamantCore.denumireScurta). They fill rows
                    // 1, 2, 3, 5 and 6 of group "elev" and rows 3 to 5 of group "carnetNote".
                    FieldAttribute attr16 = new FieldAttribute("isTableable", "true");
                    attr16.setPropertyPath("asocUnitateFormatiune.unitateInvatamantCore.denumireScurta");
                    attr16.setRowIndex("2");
                    attr16.setGrup("elev");
                    Object oattr16 = attr16;
                    if(oattr16 instanceof Sealable)
                         ((Sealable)oattr16).seal();
                    attrs.add(attr16);
                    FieldAttribute attr17 = new FieldAttribute("isFilterable", "true");
                    attr17.setPropertyPath("asocUnitateFormatiune.unitateInvatamantCore.denumireScurta");
                    attr17.setRowIndex("2");
                    attr17.setGrup("elev");
                    Object oattr17 = attr17;
                    if(oattr17 instanceof Sealable)
                         ((Sealable)oattr17).seal();
                    attrs.add(attr17);
                    FieldAttribute attr18 = new FieldAttribute("isTableable", "true");
                    attr18.setPropertyPath("asocUnitateFormatiune.unitateInvatamantCore.codSirues");
                    attr18.setRowIndex("3");
                    attr18.setGrup("elev");
                    Object oattr18 = attr18;
                    if(oattr18 instanceof Sealable)
                         ((Sealable)oattr18).seal();
                    attrs.add(attr18);
                    FieldAttribute attr19 = new FieldAttribute("isFilterable", "true");
                    attr19.setPropertyPath("asocUnitateFormatiune.unitateInvatamantCore.codSirues");
                    attr19.setRowIndex("3");
                    attr19.setGrup("elev");
                    Object oattr19 = attr19;
                    if(oattr19 instanceof Sealable)
                         ((Sealable)oattr19).seal();
                    attrs.add(attr19);
                    // Row 1 of group "elev" pairs a table column and a filter that use different
                    // paths: the column shows readableName, while the filter (attr21) works on
                    // tipFormatiune.denumire.
                    FieldAttribute attr20 = new FieldAttribute("isTableable", "true");
                    attr20.setPropertyPath("asocUnitateFormatiune.readableName");
                    attr20.setRowIndex("1");
                    attr20.setGrup("elev");
                    Object oattr20 = attr20;
                    if(oattr20 instanceof Sealable)
                         ((Sealable)oattr20).seal();
                    attrs.add(attr20);
                    FieldAttribute attr21 = new FieldAttribute("isFilterable", "true");
                    attr21.setPropertyPath("asocUnitateFormatiune.asocStructFormatiune.tipFormatiune.denumire");
                    attr21.setRowIndex("1");
                    attr21.setGrup("elev");
                    Object oattr21 = attr21;
                    if(oattr21 instanceof Sealable)
                         ((Sealable)oattr21).seal();
                    attrs.add(attr21);
                    FieldAttribute attr22 = new FieldAttribute("isTableable", "true");
                    // The period start and end, deLa and panaLa, take rows 5 and 6 of group
                    // "elev"; row 4 in between comes from the bursier field.
                    attr22.setPropertyPath("asocUnitateFormatiune.deLa");
                    attr22.setRowIndex("5");
                    attr22.setGrup("elev");
                    Object oattr22 = attr22;
                    if(oattr22 instanceof Sealable)
                         ((Sealable)oattr22).seal();
                    attrs.add(attr22);
                    FieldAttribute attr23 = new FieldAttribute("isFilterable", "true");
                    attr23.setPropertyPath("asocUnitateFormatiune.deLa");
                    attr23.setRowIndex("5");
                    attr23.setGrup("elev");
                    Object oattr23 = attr23;
                    if(oattr23 instanceof Sealable)
                         ((Sealable)oattr23).seal();
                    attrs.add(attr23);
                    FieldAttribute attr24 = new FieldAttribute("isTableable", "true");
                    attr24.setPropertyPath("asocUnitateFormatiune.panaLa");
                    attr24.setRowIndex("6");
                    attr24.setGrup("elev");
                    Object oattr24 = attr24;
                    if(oattr24 instanceof Sealable)
                         ((Sealable)oattr24).seal();
                    attrs.add(attr24);
                    FieldAttribute attr25 = new FieldAttribute("isFilterable", "true");
                    attr25.setPropertyPath("asocUnitateFormatiune.panaLa");
                    attr25.setRowIndex("6");
                    attr25.setGrup("elev");
                    Object oattr25 = attr25;
                    if(oattr25 instanceof Sealable)
                         ((Sealable)oattr25).seal();
                    attrs.add(attr25);
                    FieldAttribute attr26 = new FieldAttribute("isTableable", "true");
                    attr26.setPropertyPath("asocUnitateFormatiune.asocStructFormatiune.structuraInvatamant.denumire");
                    attr26.setRowIndex("3");
                    attr26.setGrup("carnetNote");
                    Object oattr26 = attr26;
                    if(oattr26 instanceof Sealable)
                         ((Sealable)oattr26).seal();
                    attrs.add(attr26);
                    FieldAttribute attr27 = new FieldAttribute("isFilterable", "true");
                    attr27.setPropertyPath("asocUnitateFormatiune.asocStructFormatiune.structuraInvatamant.denumire");
                    attr27.setRowIndex("3");
                    attr27.setGrup("carnetNote");
                    Object oattr27 = attr27;
                    if(oattr27 instanceof Sealable)
                         ((Sealable)oattr27).seal();
                    attrs.add(attr27);
                    // Row 4 of "carnetNote" repeats the split seen in row 1 of "elev": the column
                    // shows readableName and the filter uses tipFormatiune.denumire.
                    FieldAttribute attr28 = new FieldAttribute("isTableable", "true");
                    attr28.setPropertyPath("asocUnitateFormatiune.readableName");
                    attr28.setRowIndex("4");
                    attr28.setGrup("carnetNote");
                    Object oattr28 = attr28;
                    if(oattr28 instanceof Sealable)
                         ((Sealable)oattr28).seal();
                    attrs.add(attr28);
                    FieldAttribute attr29 = new FieldAttribute("isFilterable", "true");
                    attr29.setPropertyPath("asocUnitateFormatiune.asocStructFormatiune.tipFormatiune.denumire");
                    attr29.setRowIndex("4");
                    attr29.setGrup("carnetNote");
                    Object oattr29 = attr29;
                    if(oattr29 instanceof Sealable)
                         ((Sealable)oattr29).seal();
                    attrs.add(attr29);
                    // Row 5 of "carnetNote" has only an isFilterable entry for
                    // asocUnitateFormatiune.nume, with no matching isTableable entry.
                    FieldAttribute attr30 = new FieldAttribute("isFilterable", "true");
                    attr30.setPropertyPath("asocUnitateFormatiune.nume");
                    attr30.setRowIndex("5");
                    attr30.setGrup("carnetNote");
                    Object oattr30 = attr30;
                    if(oattr30 instanceof Sealable)
                         ((Sealable)oattr30).seal();
                    attrs.add(attr30);
                    // Together the three fields give group "carnetNote" rows 1 to 5: elev.nume 1,
                    // elev.prenume 2, structure name 3, readableName 4, nume 5.
                    fieldAttributes.put("asocUnitateFormatiune", attrs);
                    attrs = null;
                    attrs = new HashSet();
                    // denumireUnitatePJ takes row 7 of group "elev", the last one. The group runs
                    // readableName 1, denumireScurta 2, codSirues 3, bursier 4, deLa 5, panaLa 6,
                    // denumireUnitatePJ 7.
                    FieldAttribute attr31 = new FieldAttribute("isTableable", "true");
                    attr31.setRowIndex("7");
                    attr31.setGrup("elev");
                    Object oattr31 = attr31;
                    if(oattr31 instanceof Sealable)
                         ((Sealable)oattr31).seal();
                    attrs.add(attr31);
                    FieldAttribute attr32 = new FieldAttribute("isFilterable", "true");
                    attr32.setRowIndex("7");
                    attr32.setGrup("elev");
                    Object oattr32 = attr32;
                    if(oattr32 instanceof Sealable)
                         ((Sealable)oattr32).seal();
                    attrs.add(attr32);
                    // Four field names end up with attribute sets. Fields such as regim, arhiva
                    // and idAsocElevFormatiune have no entry, so nothing here asks for them to be
                    // shown in tables or filters.
                    fieldAttributes.put("denumireUnitatePJ", attrs);
                    attrs = null;
     }

     /**
      * Registers nine getters, each keyed by name plus "()" because none takes parameters. Each
      * key gets a list of two new, empty sets, so the methods are known to the repository but
      * carry no attributes.
      */
     private void initMethodAttributes()
     {
          Set attrs = null;
          List bundle = null;
                         // A new list and new sets are made for each signature; sharing one list
                         // would tie every getter's metadata to the same objects.
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               // Only getters backed by fields are listed; derived getters on the entity such as
               // getIdEntitate and getElev_nume have no entry.
               methodAttributes.put("getDenumireUnitatePJ()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getIdAsocElevFormatiune()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getBursier()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getRegim()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getDeLa()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getPanaLa()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getArhiva()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getElev()", bundle);
               bundle = null;
                         bundle = new ArrayList();
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
                              attrs = new HashSet();
                              bundle.add(attrs);
                              attrs = null;
               methodAttributes.put("getAsocUnitateFormatiune()", bundle);
               bundle = null;
     }

     /**
      * No constructor signature is registered, so constructorAttributes keeps the empty map it was
      * created with.
      */
     private void initConstructorAttributes()
     {
          Set attrs = null;
          List bundle = null;
     }
}
