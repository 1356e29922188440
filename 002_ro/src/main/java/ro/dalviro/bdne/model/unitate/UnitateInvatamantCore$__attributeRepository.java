/*
 * Builds, once per instance, an attribute catalogue for the UnitateInvatamantCore type and exposes
 * it through the Commons Attributes AttributeRepositoryClass interface. The constructor runs four
 * fill methods, each writing into its own collection. Those collections are: one set of
 * class-level FieldAttribute entries, a map from field name to a set of FieldAttribute entries, a
 * map from getter signature to a list of attribute sets, and an empty constructor map. Every
 * FieldAttribute is configured through its setters first, then sealed if it is Sealable, then
 * stored. The four getters hand out the filled collections themselves, so later reads see whatever
 * the constructor left there.
 */
package ro.dalviro.bdne.model.unitate;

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
 * Implements AttributeRepositoryClass, whose four getters the Commons Attributes runtime reads to
 * learn the attributes of a class, its fields, its methods and its constructors. All content is
 * fixed in code: nothing is loaded from outside, and no method besides the constructor's fill
 * steps writes to the collections. Raw Set, Map and List types are used throughout, so element
 * types are only a convention: FieldAttribute objects in the sets, String keys in the maps.
 */
public class UnitateInvatamantCore$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Holds the class-level FieldAttribute entries added by initClassAttributes. A HashSet keeps no
    * insertion order, so readers must not rely on classId coming first. Whether two entries with
    * equal name and value would both be kept depends on FieldAttribute's equals and hashCode,
    * which are not defined here.
    */
   private final Set classAttributes = new HashSet();

   /**
    * Maps a field name such as "codUnitate" to a Set of FieldAttribute entries for that field.
    * Each field gets its own freshly created set. A field that is absent here, for example one
    * that only has a getter key in methodAttributes, has no field-level attributes at all.
    */
   private final Map fieldAttributes = new HashMap();

   /**
    * Maps a method signature string written with its parentheses, such as "getCodUnitate()", to a
    * List of attribute sets. Each list built by initMethodAttributes holds exactly two empty
    * HashSets. Lookups must therefore use the full signature text; a bare name like
    * "getCodUnitate" finds nothing.
    */
   private final Map methodAttributes = new HashMap();

   /**
    * Intended to map constructor signatures to attribute bundles. initConstructorAttributes adds
    * nothing, so it stays empty for the life of the object.
    */
   private final Map constructorAttributes = new HashMap();

   /**
    * Fills all four collections before any getter can run, so a fully built instance never shows
    * partly filled maps. Each init method writes only to its own collection and reads none of the
    * others, so the order of the four calls does not change the result.
    */
   public UnitateInvatamantCore$__attributeRepository() {
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();
   }

   /**
    * Returns the field itself rather than a copy or an unmodifiable view. A caller that adds to or
    * removes from this set changes what every later caller of the same instance sees. The
    * FieldAttribute entries inside may be sealed, but the set that holds them is not.
    */
   public Set getClassAttributes() {
      return this.classAttributes;
   }

   /**
    * Returns the live map of field name to attribute set. For a name with no entry, Map.get gives
    * null rather than an empty set, so callers must handle that case. Examples of names with no
    * entry are "idUnitateInvatamant" or "arhiva", which appear only as getters.
    */
   public Map getFieldAttributes() {
      return this.fieldAttributes;
   }

   /**
    * Always returns an empty map, because initConstructorAttributes never puts anything into it.
    * Callers looking up any constructor signature get null from Map.get.
    */
   public Map getConstructorAttributes() {
      return this.constructorAttributes;
   }

   /**
    * Returns the live map of getter signature to bundle list. Each value is a List holding two
    * empty Sets, so code that reads it finds no method or return-value attributes for any listed
    * getter.
    */
   public Map getMethodAttributes() {
      return this.methodAttributes;
   }

   /**
    * Adds exactly five FieldAttribute entries, each built from a name and a string value and
    * sealed before it is stored. None of them gets a row index, group, visibility or property
    * path. Several values are templates holding ${...} placeholders that name properties of the
    * unit, written as plain names such as ${codSirues} or as dotted paths such as
    * ${felUnitate.cod}.
    */
   private void initClassAttributes() {
      // Pairs the name "classId" with the fixed identifier text used for this type. The text is
      // stored as given and is not interpreted here.
      FieldAttribute attr = new FieldAttribute("classId", "nomUnitateInvatamantCore");
      // Widening to Object first lets the instanceof Sealable test below compile no matter how
      // FieldAttribute is declared. A direct test on a FieldAttribute variable would be a compile
      // error if FieldAttribute were a final class that does not implement Sealable.
      Object oattr = attr;
      // Sealing comes after every setter call on the attribute and before it is stored. The
      // Sealable contract is to freeze the object, so a setter moved below the seal call could be
      // rejected. If FieldAttribute does not implement Sealable, the block is skipped and the
      // attribute is stored unsealed.
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      classAttributes.add(attr);
      // Marks codUnitate as the class's unique field. This entry names the field as a plain
      // string; it is separate from the field-level "unique" attribute that initFieldAttributes
      // attaches to codSirues.
      attr = new FieldAttribute("uniqueField", "codUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      classAttributes.add(attr);
      // Builds a short label from a single placeholder. The \' escapes only yield plain quote
      // characters in the Java string. If each placeholder is replaced by the property's value, a
      // denumireScurta of ABC gives the text Unitatea 'ABC'.
      attr = new FieldAttribute("stringIdentifiableProperty", "Unitatea \'${denumireScurta}\'");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      classAttributes.add(attr);
      // Builds a space-separated template of eight placeholders, with the short name in double
      // quotes and one code wrapped in an HTML <i> element. Dotted placeholders such as
      // ${elementStructuraPrincipal.structuraInvatamant.cod} walk two references deep.
      // ${limbaPredare2_cod} contains no dot, so it names a single property called
      // limbaPredare2_cod rather than a path through limbaPredare2.
      attr = new FieldAttribute("importIdentifiableProperty", "\"${denumireScurta}\" ${codSirues} ${felUnitate.cod} ${formaInvatamant.cod} <i>${elementStructuraPrincipal.structuraInvatamant.cod}</i> ${tipPredare.cod} ${limbaPredare.cod} ${limbaPredare2_cod}");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      classAttributes.add(attr);
      // Builds an HTML fragment of labelled lines separated by <br>, each label in <b> and most
      // lines showing a code followed by its name in parentheses. A reference left null by the
      // unit would leave its ${x.cod} placeholder without a value. The string is stored as is, so
      // whatever substitutes the placeholders decides how that case is rendered.
      attr = new FieldAttribute("extendedIdentifiableProperty", "<b>Denumire lunga:</b> ${denumireLunga}<br><b>Denumire scurta:</b> ${denumireScurta}<br><b>Cod sirues:</b> ${codSirues}<br><b>Fel unitate:</b> ${felUnitate.cod} (${felUnitate.denumire})<br><b>Forma invatamant:</b> ${formaInvatamant.cod} (${formaInvatamant.denumire})<br><b>Element structura:</b> ${elementStructuraPrincipal.structuraInvatamant.cod} (${elementStructuraPrincipal.structuraInvatamant.denumire})<br><b>Tip predare:</b> ${tipPredare.cod} (${tipPredare.denumire})<br><b>Limba predare:</b> ${limbaPredare.cod} (${limbaPredare.denumire})<br><b>Limba predare 2:</b> ${limbaPredare2_cod} (${limbaPredare2_denumire})<br><b>Mod functionare:</b> ${modFunctionare.cod} (${modFunctionare.denumire})<br><b>Forma invatamant:</b> ${formaInvatamant.cod} (${formaInvatamant.denumire})<br><b>Mod predare limbi moderne:</b> ${modPredLimbiMod.cod} (${modPredLimbiMod.denumire})<br><b>Forma finantare:</b> ${formaFinantare.cod} (${formaFinantare.denumire})<br><b>Forma proprietate:</b> ${formaProprietate.cod} (${formaProprietate.denumire})<br><b>Nume localitate:</b> ${numeLocalitate.cod} (${numeLocalitate.denumire})<br><b>Nume localitate superioara:</b> ${numeLocalitateSuperioara.cod} (${numeLocalitateSuperioara.denumire})<br><b>Nume zona:</b> ${numeZona.cod} (${numeZona.denumire})<br><b>Nume mediu:</b> ${numeMediu.cod} (${numeMediu.denumire})");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      classAttributes.add(attr);
   }

   /**
    * Builds one HashSet per field and stores it under that field's name, 19 field names in all.
    * Inside each set the entries usually come in pairs: an "isFilterable" and an "isTableable"
    * entry, both with value "true", for each group ("unitate", "umpirUnitate", "dcc", "asm",
    * "replic"). Every entry of a given field shares the same row index, except the "unique" entry
    * on codSirues, which has none.
    */
   private void initFieldAttributes() {
      Set attrs = null;
      attrs = new HashSet();
      // Row index is passed as a String, not a number. Any consumer that orders by it must parse
      // it first: compared as text, "10" sorts before "4", although the fields in this method use
      // values from "1" to "29".
      FieldAttribute attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("unitate");
      Object oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // In the "unitate" group, the tableable entry for codUnitate is the only one set to visible
      // "false"; the filterable entry next to it leaves visibility unset.
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("unitate");
      ((FieldAttribute) attr).setVisible("false");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // The asm tableable entry is hidden here too, so codUnitate has both its "unitate" and "asm"
      // tableable entries set to visible "false". Its "umpirUnitate" and "dcc" entries set no
      // visibility at all.
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("4");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // codUnitate gets eight entries: filterable and tableable for each of "unitate",
      // "umpirUnitate", "dcc" and "asm", all with row "4", and none for "replic".
      fieldAttributes.put("codUnitate", attrs);
      attrs = null;
      // A new set is created for each field instead of clearing the old one. The previous set is
      // already stored in fieldAttributes, so calling clear() on it would empty codUnitate's
      // stored entries as well.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // This is the only entry in the method with neither row index nor group. It marks codSirues
      // as unique and sits in the same set as the group-specific entries.
      attr = new FieldAttribute("unique", "true");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // From here on some fields also carry "replic" entries. In several fields, including this
      // one, the tableable entry is added before the filterable one. In a HashSet that order has
      // no effect on lookups.
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("3");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // codSirues ends with eleven entries: eight for "unitate", "umpirUnitate", "dcc" and "asm",
      // one "unique" entry, and two "replic" entries, all except "unique" at row "3".
      fieldAttributes.put("codSirues", attrs);
      attrs = null;
      attrs = new HashSet();
      // denumireLunga uses row "1" and all five groups, filterable and tableable in each, giving
      // ten entries. No visibility or property path is set on any of them.
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("1");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // The ten denumireLunga entries are stored; the local set is then rebound to a fresh set for
      // the next field.
      fieldAttributes.put("denumireLunga", attrs);
      attrs = null;
      attrs = new HashSet();
      // denumireScurta mirrors denumireLunga at row "2": five groups, ten entries, no visibility
      // or property path.
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("2");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("denumireScurta", attrs);
      attrs = null;
      attrs = new HashSet();
      // numeLocalitateSuperioara, at row "26", has entries for "unitate", "umpirUnitate", "dcc"
      // and "replic", eight in total, and none for "asm".
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("26");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // Stores the eight numeLocalitateSuperioara entries. This field and the three after it carry
      // no property path, unlike the reference fields further down.
      fieldAttributes.put("numeLocalitateSuperioara", attrs);
      attrs = null;
      // numeZona, at row "27", gets only the "unitate" and "umpirUnitate" pairs, four entries. A
      // lookup for it in any other group finds nothing.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("27");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("27");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("27");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("27");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("numeZona", attrs);
      attrs = null;
      // numeLocalitate, at row "28", has the "unitate", "umpirUnitate" and "replic" pairs, six
      // entries, and no "dcc" or "asm" entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("28");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("numeLocalitate", attrs);
      attrs = null;
      // numeMediu, at row "29", like numeZona, has only the "unitate" and "umpirUnitate" pairs,
      // four entries in all.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("29");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("29");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("29");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setRowIndex("29");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("numeMediu", attrs);
      attrs = null;
      attrs = new HashSet();
      // tipPredare opens the run of reference-valued fields, which share one shape. The filterable
      // entries have no property path. Each tableable entry points at "<field>.denumire", so the
      // column shows the referenced object's name rather than the object itself. This field uses
      // row "10".
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // The property path is set only on tableable entries. For tipPredare every tableable entry,
      // in all four groups, gets the path "tipPredare.denumire".
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipPredare.denumire");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // In the "umpirUnitate" and "dcc" groups, both the filterable and the tableable entries of
      // tipPredare are set to visible "false". In "unitate", neither entry sets visibility.
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipPredare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipPredare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // In "asm", the tableable entry is explicitly visible "true" while the filterable one above
      // it is "false". That makes "asm" the one group where this field's filter is hidden but its
      // column is shown.
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipPredare.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("10");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // tipPredare ends with eight entries across "unitate", "umpirUnitate", "dcc" and "asm"; it
      // has no "replic" entries.
      fieldAttributes.put("tipPredare", attrs);
      attrs = null;
      // limbaPredare, at row "9", follows the tipPredare shape with path "limbaPredare.denumire"
      // and adds a "replic" pair, giving ten entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare.denumire");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // The "replic" entries set no visibility, so they differ from the "umpirUnitate" and "dcc"
      // entries, which set "false", and from the "asm" tableable entry, which sets "true".
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare.denumire");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("limbaPredare", attrs);
      attrs = null;
      // limbaPredare2 uses row "9", the same row index as limbaPredare, and its tableable entries
      // use the path "limbaPredare2.denumire". It has five groups and ten entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare2.denumire");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare2.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare2.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // Unlike the other reference fields, limbaPredare2 sets its "asm" tableable entry to visible
      // "false", so in "asm" both its filter and its column are hidden.
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare2.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("limbaPredare2.denumire");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("9");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("limbaPredare2", attrs);
      attrs = null;
      // modFunctionare, at row "7", uses path "modFunctionare.denumire". It has the "unitate",
      // "umpirUnitate", "dcc" and "asm" pairs, eight entries, and no "replic".
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modFunctionare.denumire");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modFunctionare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modFunctionare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modFunctionare.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("7");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("modFunctionare", attrs);
      attrs = null;
      // formaInvatamant, at row "8", uses path "formaInvatamant.denumire" across all five groups,
      // giving ten entries. Its "asm" tableable entry is visible "true".
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaInvatamant.denumire");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaInvatamant.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaInvatamant.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaInvatamant.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaInvatamant.denumire");
      ((FieldAttribute) attr).setRowIndex("8");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("formaInvatamant", attrs);
      attrs = null;
      // tipUnitate, at row "6", uses path "tipUnitate.denumire" across all five groups, ten
      // entries. tipUnitate does not appear in any of the class-level templates.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipUnitate.denumire");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipUnitate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipUnitate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipUnitate.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("tipUnitate.denumire");
      ((FieldAttribute) attr).setRowIndex("6");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("tipUnitate", attrs);
      attrs = null;
      // modPredLimbiMod, at row "11", uses path "modPredLimbiMod.denumire" across all five groups,
      // ten entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modPredLimbiMod.denumire");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modPredLimbiMod.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modPredLimbiMod.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modPredLimbiMod.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("modPredLimbiMod.denumire");
      ((FieldAttribute) attr).setRowIndex("11");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("modPredLimbiMod", attrs);
      attrs = null;
      // felUnitate, at row "5", uses path "felUnitate.denumire" across all five groups, ten
      // entries. It has the lowest row index among the reference fields.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("felUnitate.denumire");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("felUnitate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("felUnitate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("felUnitate.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("felUnitate.denumire");
      ((FieldAttribute) attr).setRowIndex("5");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("felUnitate", attrs);
      attrs = null;
      // judet, at row "12", uses path "judet.denumire" across all five groups, ten entries. judet
      // does not appear in the class-level templates.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("judet.denumire");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("judet.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("judet.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("judet.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("judet.denumire");
      ((FieldAttribute) attr).setRowIndex("12");
      ((FieldAttribute) attr).setGrup("replic");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("judet", attrs);
      attrs = null;
      // formaFinantare, at row "13", uses path "formaFinantare.denumire" with four groups and no
      // "replic", eight entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaFinantare.denumire");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaFinantare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaFinantare.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaFinantare.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("13");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      fieldAttributes.put("formaFinantare", attrs);
      attrs = null;
      // formaProprietate, at row "14", mirrors formaFinantare with path
      // "formaProprietate.denumire", four groups and eight entries.
      attrs = new HashSet();
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaProprietate.denumire");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("unitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaProprietate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("umpirUnitate");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaProprietate.denumire");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("dcc");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isFilterable", "true");
      ((FieldAttribute) attr).setVisible("false");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      attr = new FieldAttribute("isTableable", "true");
      ((FieldAttribute) attr).setPropertyPath("formaProprietate.denumire");
      ((FieldAttribute) attr).setVisible("true");
      ((FieldAttribute) attr).setRowIndex("14");
      ((FieldAttribute) attr).setGrup("asm");
      oattr = attr;
      if (oattr instanceof Sealable) {
         ((Sealable) oattr).seal();
      }
      attrs.add(attr);
      // Last of the 19 field entries. Ordered by row, they run: denumireLunga 1, denumireScurta 2,
      // codSirues 3, codUnitate 4, felUnitate 5, tipUnitate 6, modFunctionare 7, formaInvatamant
      // 8, limbaPredare and limbaPredare2 9, tipPredare 10, modPredLimbiMod 11, judet 12,
      // formaFinantare 13, formaProprietate 14. After a gap come numeLocalitateSuperioara 26,
      // numeZona 27, numeLocalitate 28 and numeMediu 29.
      fieldAttributes.put("formaProprietate", attrs);
      attrs = null;
   }

   /**
    * Registers 25 getter signatures, each with a new two-element list of empty HashSets. No
    * FieldAttribute is created here, so the method map only records which getters exist and
    * attaches nothing to them.
    */
   private void initMethodAttributes() {
      Set attrs = null;
      List bundle = null;
      // Under the Commons Attributes bundle layout, the list holds one set for the method itself,
      // then one per parameter, then one for the return value. A no-argument getter therefore gets
      // exactly two sets, both left empty here.
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // The key is the method name followed by its parameter list in parentheses, which is empty
      // here. A getter that takes parameters would need its parameter types inside the parentheses
      // for the key to match.
      methodAttributes.put("getIdUnitateInvatamant()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getCodUnitate()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getCodSirues()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getDenumireLunga()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getDenumireScurta()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // getDeLa, together with getPanaLa and getArhiva below, has a method key but no matching
      // entry in fieldAttributes. A lookup of its field name there returns null.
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
      methodAttributes.put("getNumeLocalitateSuperioara()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getNumeZona()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getNumeLocalitate()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getNumeMediu()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getTipPredare()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getLimbaPredare()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getLimbaPredare2()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getModFunctionare()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getFormaInvatamant()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // getUnitateInvatamantSuperioara is registered as a method only; fieldAttributes has no
      // "unitateInvatamantSuperioara" key.
      methodAttributes.put("getUnitateInvatamantSuperioara()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getTipUnitate()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getModPredLimbiMod()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getFelUnitate()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getFormaProprietate()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getFormaFinantare()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // getAsocUnitateStructura likewise exists only as a method key, with no field-level
      // attributes.
      methodAttributes.put("getAsocUnitateStructura()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // getJudet is the last of the 25 keys. Its field, judet, does carry ten field-level entries
      // in fieldAttributes, but its method bundle, like every other here, holds only the two empty
      // sets.
      methodAttributes.put("getJudet()", bundle);
      bundle = null;
   }

   /**
    * Declares its locals but adds nothing, so constructorAttributes stays an empty map after
    * construction.
    */
   private void initConstructorAttributes() {
      Set attrs = null;
      List bundle = null;
   }
}
