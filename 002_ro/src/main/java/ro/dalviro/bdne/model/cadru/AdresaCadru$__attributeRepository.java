/*
 * Holds the Commons Attributes metadata for AdresaCadru, exposed through the
 * AttributeRepositoryClass getters. It has three class-level attributes whose values are text
 * templates describing an address, per-field attributes for four table columns, and an entry for
 * each of 22 getters. The constructor creates the four collections and then fills them through the
 * init methods. Each init method writes only its own collection, so their relative order does not
 * matter.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class AdresaCadru$__attributeRepository implements
     AttributeRepositoryClass {

    private final Set classAttributes;
    private final Map fieldAttributes;
    private final Map methodAttributes;
    private final Map constructorAttributes;

    public AdresaCadru$__attributeRepository() {
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();

        // The collections assigned above must exist before these calls, since each init method
        // writes into one of them.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * All four getters hand out the same mutable collections the constructor filled, so anything a
     * caller adds or removes changes what every later lookup sees.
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
     * Adds three class attributes whose values contain ${...} placeholders naming property paths
     * such as cadru.prenume, cadru.cnp and adresaCompleta. Renaming those properties leaves the
     * templates pointing at names that no longer exist.
     */
    private void initClassAttributes() {
        FieldAttribute stringIdentifiableAttr = new FieldAttribute("stringIdentifiableProperty",
"Adresa Cadrului '${cadru.prenume} ${cadru.nume}'");
       Object stringIdentifiableObject = stringIdentifiableAttr;
       // Sealing happens only if FieldAttribute implements Sealable. Any configuration, such as
       // the setRowIndex calls further down, is done before this check, because Sealable exists to
       // make an attribute read-only once sealed.
       if (stringIdentifiableObject instanceof Sealable) {
      ((Sealable) stringIdentifiableObject).seal();
       }
        // Stored in a HashSet, so whether attributes with equal contents both survive depends on
        // FieldAttribute's equals. The import and extended templates have identical text and
        // differ only in name.
        classAttributes.add(stringIdentifiableAttr);
        FieldAttribute importIdentifiableAttr = new FieldAttribute("importIdentifiableProperty",
"Adresa '${adresaCompleta}' a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
       Object importIdentifiableObject = importIdentifiableAttr;
       if (importIdentifiableObject instanceof Sealable) {
      ((Sealable) importIdentifiableObject).seal();
       }
        classAttributes.add(importIdentifiableAttr);
        FieldAttribute extendedIdentifiableAttr = new FieldAttribute("extendedIdentifiableProperty",
"Adresa '${adresaCompleta}' a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
       Object extendedIdentifiableObject = extendedIdentifiableAttr;
       if (extendedIdentifiableObject instanceof Sealable) {
      ((Sealable) extendedIdentifiableObject).seal();
       }
        classAttributes.add(extendedIdentifiableAttr);


    }

    /**
     * Maps four field names to a set holding one isTableable attribute each, with rowIndex values
     * tipAdresa 1, adresaCompleta 2, deLa 3 and panaLa 4. Fields without an entry, such as sector
     * or arhiva, get null from the map.
     */
    private void initFieldAttributes() {
        Set  attrs = null;
        // A fresh HashSet per field keeps each field's attributes separate; reusing one set would
        // share it across all four keys.
        attrs = new HashSet();
        FieldAttribute adresaCompletaAttr = new FieldAttribute("isTableable",
"true");
       adresaCompletaAttr.setRowIndex("2");
       Object adresaCompletaObject = adresaCompletaAttr;
       if (adresaCompletaObject instanceof Sealable) {
      ((Sealable) adresaCompletaObject).seal();
       }
        attrs.add(adresaCompletaAttr);
        // Keys here are plain field names, unlike the method map, whose keys are signatures with
        // parentheses.
        fieldAttributes.put("adresaCompleta", attrs);
        attrs = null;
        attrs = new HashSet();
        FieldAttribute deLaAttr = new FieldAttribute("isTableable",
"true");
       deLaAttr.setRowIndex("3");
       Object deLaObject = deLaAttr;
       if (deLaObject instanceof Sealable) {
      ((Sealable) deLaObject).seal();
       }
        attrs.add(deLaAttr);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        FieldAttribute panaLaAttr = new FieldAttribute("isTableable",
"true");
       panaLaAttr.setRowIndex("4");
       Object panaLaObject = panaLaAttr;
       if (panaLaObject instanceof Sealable) {
      ((Sealable) panaLaObject).seal();
       }
        attrs.add(panaLaAttr);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();
        FieldAttribute tipAdresaAttr = new FieldAttribute("isTableable",
"true");
       // Only tipAdresa sets a propertyPath, pointing at tipAdresa.cod rather than at the
       // TipAdresaDef object itself; the other three set none.
       tipAdresaAttr.setPropertyPath("tipAdresa.cod");
       tipAdresaAttr.setRowIndex("1");
       Object tipAdresaObject = tipAdresaAttr;
       if (tipAdresaObject instanceof Sealable) {
      ((Sealable) tipAdresaObject).seal();
       }
        attrs.add(tipAdresaAttr);
        fieldAttributes.put("tipAdresa", attrs);
        attrs = null;

    }

    /**
     * Registers 22 getter signatures, each written exactly as getX() so lookups must use the same
     * form, with a list of two empty sets. No getter receives any attribute.
     * getInformatiiSuplimentare, getIdEntitate and every setter are absent from the map.
     */
    private void initMethodAttributes() {
        Set  attrs = null;
        List bundle = null;
        // A new list and new sets per method keep entries from sharing mutable collections.
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIdAdresaCadru()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getSector()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCartier()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getArtera()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNumarArtera()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCladire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIntrare()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getPalier()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getIncinta()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getAdresaCompleta()", bundle);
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
        methodAttributes.put("getCadru()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipAdresa()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getJudet()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipPalier()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipIncinta()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipArtera()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipCladire()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getLocalitate()", bundle);
        bundle = null;
        bundle = new ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getTipIntrare()", bundle);
        bundle = null;


    }

    /**
     * Leaves the constructor map empty, so any lookup through getConstructorAttributes finds no
     * key and Map.get returns null.
     */
    private void initConstructorAttributes() {
        Set  attrs = null;
        List bundle = null;



    }

}
