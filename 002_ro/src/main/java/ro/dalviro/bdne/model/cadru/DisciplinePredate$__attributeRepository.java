/*
 * Builds, once per instance, the attribute tables that the commons-attributes
 * AttributeRepositoryClass interface exposes for DisciplinePredate. These are a set of class-level
 * attributes, a map from field name to attribute set, a map from getter signature to a list of
 * attribute sets, and a constructor map. The constructor runs four init methods, each filling only
 * its own collection, so their order does not change the result. Every FieldAttribute gets its
 * properties, is sealed, and only then is stored. The four getters hand out these same
 * collections, not copies, so a change made by one caller is seen by every later caller on that
 * instance.
 */
package ro.dalviro.bdne.model.cadru;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class DisciplinePredate$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Class-level attributes: three FieldAttribute objects whose values are ${...} templates over
     * DisciplinePredate properties, added by initClassAttributes.
     */
    private final Set classAttributes = new HashSet();

    /**
     * Maps a field name to a HashSet holding one FieldAttribute. The keys are plain strings equal
     * to DisciplinePredate field names, so renaming a field there is not caught by the compiler
     * here.
     */
    private final Map fieldAttributes = new HashMap();

    /**
     * Maps a getter signature such as "getNrOre()" to a List of two empty HashSets.
     */
    private final Map methodAttributes = new HashMap();

    /**
     * Nothing is ever put into this map, so getConstructorAttributes returns an empty HashMap.
     */
    private final Map constructorAttributes = new HashMap();

    public DisciplinePredate$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    @Override
    public Set getClassAttributes() {
        return classAttributes;
    }

    @Override
    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    @Override
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    @Override
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
     * Registers three templates, under the names stringIdentifiableProperty,
     * importIdentifiableProperty and extendedIdentifiableProperty. Their placeholders are dotted
     * paths that begin with DisciplinePredate properties: disciplinaStudiu, cadruDidactic, deLa
     * and panaLa.
     */
    private void initClassAttributes() {
        final FieldAttribute attr0 = new FieldAttribute( //
                "stringIdentifiableProperty"
                , "Disciplina '${disciplinaStudiu.denumire}' predata de Cadrul '${cadruDidactic.cadru.prenume} ${cadruDidactic.cadru.nume}'");
        Object oattr0 = attr0;
        // The Sealable test runs on an Object reference, so seal() is called only when
        // FieldAttribute implements Sealable. It comes after all values have been given to the
        // constructor.
        if (oattr0 instanceof Sealable) (( Sealable )oattr0).seal();
        classAttributes.add(attr0);
        // The import and extended templates are identical, character for character. Unlike the
        // string template, they add the [deLa-panaLa] range and the cadru's cnp and initialaTata.
        final FieldAttribute attr1 = new FieldAttribute(
                "importIdentifiableProperty"
                , "Disciplina '${disciplinaStudiu.denumire}' [${deLa}-${panaLa}] predata de Cadrul '${cadruDidactic.cadru.cnp} ${cadruDidactic.cadru.nume} ${cadruDidactic.cadru.initialaTata} ${cadruDidactic.cadru.prenume}'"
            );
        Object attr1o = attr1;
        if (attr1o instanceof Sealable) (( Sealable )attr1o).seal();
        classAttributes.add(attr1);
        final FieldAttribute attr2 = new FieldAttribute("extendedIdentifiableProperty"
                , "Disciplina '${disciplinaStudiu.denumire}' [${deLa}-${panaLa}] predata de Cadrul '${cadruDidactic.cadru.cnp} ${cadruDidactic.cadru.nume} ${cadruDidactic.cadru.initialaTata} ${cadruDidactic.cadru.prenume}'"
            );
        Object oattr2 = attr2;
        if (oattr2 instanceof Sealable) (( Sealable )oattr2).seal();
        classAttributes.add(attr2);
    }

    /**
     * Gives ten DisciplinePredate fields an isTableable attribute set to "true", plus a row index.
     * The row indices are the strings "1" through "10", each used once. idDisciplinePredate,
     * arhiva and cadruDidactic get no entry.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        // A fresh HashSet is made for every field. Reusing one set would make several keys share,
        // and mutate, the same attributes.
        attrs = new HashSet();
        final FieldAttribute attr0 = new FieldAttribute("isTableable", "true");
        attr0.setRowIndex("4");
        Object oattr0 = attr0;
        if (oattr0 instanceof Sealable) (( Sealable )oattr0).seal();
        attrs.add(attr0);
        fieldAttributes.put("calificat", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr1 = new FieldAttribute("isTableable", "true");
        attr1.setRowIndex("5");
        Object oattr1 = attr1;
        if (oattr1 instanceof Sealable) (( Sealable )oattr1).seal();
        attrs.add(attr1);
        fieldAttributes.put("nrOre", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr2 = new FieldAttribute("isTableable", "true");
        attr2.setRowIndex("7");
        Object oattr2 = attr2;
        if (oattr2 instanceof Sealable) (( Sealable )oattr2).seal();
        attrs.add(attr2);
        fieldAttributes.put("norma", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr3 = new FieldAttribute("isTableable", "true");
        attr3.setRowIndex("10");
        Object oattr3 = attr3;
        if (oattr3 instanceof Sealable) (( Sealable )oattr3).seal();
        attrs.add(attr3);
        fieldAttributes.put("observatii", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr4 = new FieldAttribute("isTableable", "true");
        attr4.setRowIndex("8");
        Object oattr4 = attr4;
        if (oattr4 instanceof Sealable) (( Sealable )oattr4).seal();
        attrs.add(attr4);
        fieldAttributes.put("deLa", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr5 = new FieldAttribute("isTableable", "true");
        attr5.setRowIndex("9");
        Object oattr5 = attr5;
        if (oattr5 instanceof Sealable) (( Sealable )oattr5).seal();
        attrs.add(attr5);
        fieldAttributes.put("panaLa", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr6 = new FieldAttribute("isTableable", "true");
        // Only the four reference fields (modSalarizare, normaDidactica, disciplinaStudiu,
        // modIncadrare) also get a property path, each pointing at the related object's denumire.
        // The six plain fields before them carry no path.
        attr6.setPropertyPath("modSalarizare.denumire");
        attr6.setRowIndex("3");
        Object oattr6 = attr6;
        if (oattr6 instanceof Sealable) (( Sealable )oattr6).seal();
        attrs.add(attr6);
        fieldAttributes.put("modSalarizare", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr7 = new FieldAttribute("isTableable", "true");
        attr7.setPropertyPath("normaDidactica.denumire");
        attr7.setRowIndex("6");
        Object oattr7 = attr7;
        if (oattr7 instanceof Sealable) (( Sealable )oattr7).seal();
        attrs.add(attr7);
        fieldAttributes.put("normaDidactica", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr8 = new FieldAttribute("isTableable", "true");
        attr8.setPropertyPath("disciplinaStudiu.denumire");
        attr8.setRowIndex("1");
        Object oattr8 = attr8;
        if (oattr8 instanceof Sealable) (( Sealable )oattr8).seal();
        attrs.add(attr8);
        fieldAttributes.put("disciplinaStudiu", attrs);
        attrs = null;
        attrs = new HashSet();
        final FieldAttribute attr9 = new FieldAttribute("isTableable", "true");
        attr9.setPropertyPath("modIncadrare.denumire");
        attr9.setRowIndex("2");
        Object oattr9 = attr9;
        if (oattr9 instanceof Sealable) (( Sealable )oattr9).seal();
        attrs.add(attr9);
        fieldAttributes.put("modIncadrare", attrs);
        attrs = null;
    }

    /**
     * Registers thirteen getter signatures, one per DisciplinePredate field, including
     * getIdDisciplinePredate, getArhiva and getCadruDidactic, which have no field attributes. Each
     * maps to a new ArrayList holding two empty HashSets, so a lookup finds an entry with no
     * attributes in it. getIdEntitate has no entry.
     */
    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;
        // A new list and new sets are built for every key, so no two getters share a mutable
        // collection.
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        // The key includes the empty parameter list "()". A HashMap lookup under the bare name
        // getIdDisciplinePredate finds nothing.
        methodAttributes.put("getIdDisciplinePredate()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCalificat()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNrOre()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNorma()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getObservatii()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDeLa()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getPanaLa()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getArhiva()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getCadruDidactic()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getModSalarizare()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getNormaDidactica()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getDisciplinaStudiu()", bundle);
        bundle = null;
        bundle = new java.util.ArrayList();
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        attrs = new HashSet();
        bundle.add(attrs);
        attrs = null;
        methodAttributes.put("getModIncadrare()", bundle);
        bundle = null;
    }

    /**
     * Adds nothing, which leaves constructorAttributes empty.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }

}
