/*
 * Describes, through the Commons Attributes repository contract, the attributes attached to
 * VechimeMunca. At class level there are three FieldAttribute entries whose texts hold ${...}
 * expressions over the entity and its cadru. The deLa, panaLa, observatii and continua fields each
 * get an isTableable flag, and seven getters are registered without attributes. The constructor
 * fills four collections once, and the getters then hand out those same collections. Each
 * FieldAttribute goes through the seal step before it is stored.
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

/**
 * Holds only fixed attribute data and keeps no reference to any VechimeMunca instance.
 */
public class VechimeMunca$__attributeRepository
implements AttributeRepositoryClass
{

    /**
     * Class-level attributes in a HashSet, so two entries that are equal by FieldAttribute's own
     * equals would collapse into one.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Maps a field name to the set of FieldAttribute objects for that field; fields without
     * attributes have no key at all.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Maps a method signature string such as "getDeLa()" to a list of attribute sets.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only its own collection, so the call order has no effect on the
     * final contents; all four are filled before the object is returned.
     */
    public VechimeMunca$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so a caller that adds or removes entries changes what
     * every later caller of this repository sees; the other three getters behave the same way.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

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
        {
            // The value is a text with ${...} expressions naming properties of the entity,
            // including nested ones reached through cadru such as cadru.prenume.
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("stringIdentifiableProperty", "Vechimea in munca a Cadrului '${cadru.prenume} ${cadru.nume}'");
            Object oattr = attr;
            // The instanceof test lets this step run whether or not FieldAttribute implements
            // Sealable; seal() is called before the add, so a sealable attribute is never stored
            // unsealed.
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            classAttributes.add(attr);
        }

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("importIdentifiableProperty", "Vechimea in munca [${deLa}-${panaLa}] ${observatii} a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            classAttributes.add(attr);
        }

        {
            // Carries the same text as importIdentifiableProperty, under a different name.
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("extendedIdentifiableProperty", "Vechimea in munca [${deLa}-${panaLa}] ${observatii} a Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            classAttributes.add(attr);
        }
    }

    private void initFieldAttributes()
    {
        // A fresh set is built for each field and s is reassigned after every put, so no two
        // fields share a set instance.
        Set s = null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        fieldAttributes.put("deLa", s);
        s=null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        fieldAttributes.put("panaLa", s);
        s=null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        fieldAttributes.put("observatii", s);
        s=null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        // continua is flagged like the other three fields; idVechimeMunca, arhiva and cadru get no
        // field entry.
        fieldAttributes.put("continua", s);
        s=null;
    }

    /**
     * Registers seven no-argument getters, each with a list of two empty sets, so none of them
     * carries an attribute; the setters, equals, hashCode and toString get no entry.
     */
    private void initMethodAttributes()
    {
        Set s = null;
        List l = null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getIdVechimeMunca()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getDeLa()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getPanaLa()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getObservatii()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getArhiva()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getCadru()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getContinua()",l);
        l=null;
    }

    /**
     * Adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes()
    {
        Set s = null;
        List l = null;
    }
}
