/*
 * Describes, through the Commons Attributes repository contract, the attributes attached to
 * DCCCenter. Field entries mark properties as tableable and filterable, each with a rowIndex
 * string and, for values reached through another object, a propertyPath. The isTableable rows run
 * from 1 to 6 and the isFilterable rows from 1 to 4. There are no class attributes, seven getters
 * are registered with empty attribute lists, and there are no constructor entries. The constructor
 * fills all collections once, and the getters return them live.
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

public class DCCCenter$__attributeRepository
implements AttributeRepositoryClass
{

    /**
     * Stays empty, because initClassAttributes adds nothing.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method fills only its own collection, so this call order does not affect the
     * result.
     */
    public DCCCenter$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * These four getters return the internal collections themselves, not copies.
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
    }

    private void initFieldAttributes()
    {
        Set s = null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            // Row numbers for isTableable: descriere 1, unitateInvatamant 2 and 3, deLa 4, panaLa
            // 5, utilizatorSistem 6. For isFilterable: descriere 1, unitateInvatamant 2, deLa 3,
            // panaLa 4.
            attr.setRowIndex("1");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            attr.setRowIndex("1");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        // descriere carries no propertyPath, unlike the entries for unitateInvatamant and
        // utilizatorSistem.
        fieldAttributes.put("descriere", s);
        s=null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            // The path starts at the unitateInvatamant field and continues into its denumireLunga
            // property.
            attr.setPropertyPath("unitateInvatamant.denumireLunga");
            attr.setRowIndex("2");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        {
            // A second isTableable entry on the same field, differing in path and rowIndex; both
            // stay in the HashSet only if FieldAttribute's equals and hashCode tell them apart.
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            attr.setPropertyPath("unitateInvatamant.judet.denumire");
            attr.setRowIndex("3");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        {
            // The filterable entry for this field reuses the path and the row, 2, of the first
            // tableable entry.
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            attr.setPropertyPath("unitateInvatamant.denumireLunga");
            attr.setRowIndex("2");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        fieldAttributes.put("unitateInvatamant", s);
        s=null;
        s = new HashSet();

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isTableable", "true");
            attr.setRowIndex("4");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        {
            // From here the two sequences diverge: deLa is tableable row 4 but filterable row 3,
            // because unitateInvatamant takes two tableable rows and only one filterable row.
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            attr.setRowIndex("3");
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
            attr.setRowIndex("5");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        {
            ro.dalviro.bdne.misc.FieldAttribute attr = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable", "true");
            attr.setRowIndex("4");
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
            // The path names safeNumeCont, matching DCCCenter.getSafeNumeCont, which returns null
            // instead of dereferencing a missing utilizatorSistem.
            attr.setPropertyPath("safeNumeCont");
            attr.setRowIndex("6");
            Object oattr = attr;
            if(oattr instanceof Sealable){
                ((Sealable) oattr).seal();
            }
            s.add(attr);
        }

        // utilizatorSistem is tableable only; no isFilterable entry is added for it.
        fieldAttributes.put("utilizatorSistem", s);
        s=null;
    }

    /**
     * Each of the seven getters maps to a list of two empty sets; getSafeNumeCont and
     * getModificare have no entry.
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
        methodAttributes.put("getIdDCCCenter()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getDescriere()",l);
        l=null;
        l=new ArrayList();
        s = new HashSet();
        l.add(s);
        s=null;
        s = new HashSet();
        l.add(s);
        s=null;
        methodAttributes.put("getUnitateInvatamant()",l);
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
        methodAttributes.put("getUtilizatorSistem()",l);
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
