/*
 * Builds, when constructed, the attribute metadata for IstoricElev that the Commons Attributes
 * AttributeRepositoryClass interface exposes. This covers a set of class-level attributes, a map
 * from field name to a set of FieldAttribute objects, a map from getter signature to a list of
 * attribute sets, and an empty constructor map. The constructor runs four private init methods,
 * each filling only its own collection, and the four getters then hand out those same collections.
 * Every FieldAttribute is configured through its setters first and sealed last, when it implements
 * Sealable. The field entries mark which properties, or nested property paths, are filterable and
 * which are tableable with a row index.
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

public class IstoricElev$__attributeRepository implements AttributeRepositoryClass
{
    /**
     * Holds the two class-level attributes; as a HashSet it does not keep their insertion order.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Keyed by field name on IstoricElev; a key such as elev can carry attributes whose
     * propertyPath reaches into the referenced object, for example elev.nume.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by the getter signature text including the empty parentheses, for example getStatus(),
     * and mapped to a List of attribute sets.
     */
    private final Map methodAttributes = new HashMap();
    /**
     * Stays empty, since initConstructorAttributes adds nothing.
     */
    private final Map constructorAttributes = new HashMap();
    /**
     * The field initializers create all four collections before this body runs, so each init
     * method can write into them at once; each one touches a different collection, so their order
     * here does not change the result.
     */
    public IstoricElev$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    /**
     * These return the live collections, not copies, so anything a caller adds or removes is seen
     * by every later caller.
     */
    public Set getClassAttributes() { return classAttributes; }
    public Map getFieldAttributes() { return fieldAttributes; }
    public Map getConstructorAttributes() { return constructorAttributes; }
    public Map getMethodAttributes() { return methodAttributes; }
    private void initClassAttributes() {
    {
        // The value is given as a plain string, like every other attribute value in this class.
        FieldAttribute attribute = new FieldAttribute("classId", "transferElev");
        Object attributeObject = attribute;
        // Sealing happens only if FieldAttribute implements Sealable, and always as the final step
        // after any setter calls, so no attribute is changed here once sealed.
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        classAttributes.add(attribute);
    }
    {
        // The template refers to properties reachable from IstoricElev (elev.prenume, elev.nume,
        // judetSursa.cod, judetDest.cod), so it has to be kept in step with those property names.
        FieldAttribute attribute = new FieldAttribute("importIdentifiableProperty",
                "Cererea de transfer a elevului '${elev.prenume} ${elev.nume}' din judetul '${judetSursa.cod}' in judetul '${judetDest.cod}'");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        classAttributes.add(attribute);
    }

    }
    private void initFieldAttributes() {
    // attrs is reused for each field: a fresh HashSet is built and filled, stored under the field
    // name, then cleared before the next field starts.
    Set attrs = null;

    attrs = new HashSet();
    {
        // The elev entry holds the same attribute name once per property path (nume, prenume,
        // cnp), so the HashSet keeps all three isFilterable entries only if FieldAttribute
        // equality takes the property path into account.
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("elev.nume");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setPropertyPath("elev.nume");
        // Row indexes are strings that run from 1 to 9 across the class: elev.nume 1, elev.prenume
        // 2, elev.cnp 3, judetSursa.denumire 4, judetDest.denumire 5, dataCerere 6, dataRaspuns 7,
        // dataTransfer 8, status 9.
        attribute.setRowIndex("1");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("elev.prenume");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setPropertyPath("elev.prenume");
        attribute.setRowIndex("2");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("elev.cnp");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setPropertyPath("elev.cnp");
        attribute.setRowIndex("3");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("elev", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("judetSursa.denumire");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setPropertyPath("judetSursa.denumire");
        attribute.setRowIndex("4");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("judetSursa", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("judetDest.denumire");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setPropertyPath("judetDest.denumire");
        attribute.setRowIndex("5");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("judetDest", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        // The requesting user and the answering user are filterable by account name only; neither
        // gets an isTableable entry, so neither has a row index.
        attribute.setPropertyPath("utilizatorCerere.numeCont");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("utilizatorCerere", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setPropertyPath("utilizatorRaspuns.numeCont");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("utilizatorRaspuns", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        // From here on the Timestamp and status fields set no propertyPath, unlike the association
        // entries above, so they name no nested property.
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setRowIndex("6");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("dataCerere", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setRowIndex("7");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("dataRaspuns", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setGrup("bdne");
        // The string 0-3 spans the values of the four STATUS_ constants on IstoricElev, from
        // STATUS_DEFAULT "0" to STATUS_REJECTED "3"; it is set only on the filterable attribute,
        // not the tableable one.
        attribute.setValueList("0-3");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setRowIndex("9");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    // status is stored before dataTransfer even though its row index is higher; a HashMap keeps no
    // insertion order in any case.
    fieldAttributes.put("status", attrs);
    attrs = null;

    attrs = new HashSet();
    {
        FieldAttribute attribute = new FieldAttribute("isFilterable", "true");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    {
        FieldAttribute attribute = new FieldAttribute("isTableable", "true");
        attribute.setRowIndex("8");
        attribute.setGrup("bdne");
        Object attributeObject = attribute;
        if (attributeObject instanceof Sealable) ((Sealable)attributeObject).seal();
        attrs.add(attribute);
    }
    fieldAttributes.put("dataTransfer", attrs);
    attrs = null;


    }
    /**
     * Registers twelve getter signatures; getIdEntitate and all setters get no entry.
     */
    private void initMethodAttributes() {
    // every getter is registered with two empty attribute sets
    Set attrs = null;
    List bundle = null;

    // Each bundle is a new ArrayList with two fresh HashSets, so no two getters share a list or a
    // set object.
    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getIdIstoricElev()", bundle);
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
    methodAttributes.put("getJudetSursa()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getJudetDest()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getUtilizatorCerere()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getUtilizatorRaspuns()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getDetaliiCerere()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getDetaliiRaspuns()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getDataCerere()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getDataRaspuns()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getDataTransfer()", bundle);
    bundle = null;

    bundle = new ArrayList();
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    attrs = new HashSet();
    bundle.add(attrs);
    attrs = null;
    methodAttributes.put("getStatus()", bundle);
    bundle = null;

    }
    /**
     * Adds nothing, so neither IstoricElev constructor has an entry in constructorAttributes.
     */
    private void initConstructorAttributes() {

    }

}
