/*
 * Describes the AtributCadru entity to the Apache Commons Attributes API as four collections,
 * which the constructor fills once and the getters hand back as the same instances they hold. The
 * class level gets three FieldAttribute text templates. These describe one record through ${...}
 * placeholders for its own properties and those of the linked cadru. Four fields each get a pair
 * of isTableable and isFilterable markers. Eight getters each get an entry that holds no
 * attributes, and constructors get none. Every attribute is sealed, if it supports sealing, before
 * it is stored.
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

public class AtributCadru$__attributeRepository implements AttributeRepositoryClass {

	/**
	 * Holds the three template attributes that are keyed by name: stringIdentifiableProperty,
	 * importIdentifiableProperty and extendedIdentifiableProperty.
	 */
	private final Set classAttributes = new HashSet();
	/**
	 * Keyed by the bare field name, such as "deLa", with a Set of attributes as each value.
	 */
	private final Map fieldAttributes = new HashMap();
	/**
	 * Keyed by the method signature with its parentheses, such as "getDeLa()", with a List of Sets
	 * as each value.
	 */
	private final Map methodAttributes = new HashMap();
	private final Map constructorAttributes = new HashMap();

	/**
	 * The constructor is the only place that fills the maps, so each instance is complete once it
	 * is built.
	 */
	public AtributCadru$__attributeRepository() {
	    //default constructor
	    initClassAttributes(); 
	    initMethodAttributes(); 
	    initFieldAttributes(); 
	    initConstructorAttributes(); 
	}

	/**
	 * The four getters return the internal collections directly, so a caller that changes them
	 * changes this repository.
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

	private void initClassAttributes() {
	    // The placeholders mix this object's properties (valoare, deLa, panaLa) with paths into
	    // the linked definition (atributCadru.nume) and the linked cadru (cadru.cnp, cadru.nume).
	    Object ca0 = new ro.dalviro.bdne.misc.FieldAttribute("stringIdentifiableProperty","Atributul '${atributCadru.nume}' al Cadrului '${cadru.prenume} ${cadru.nume}'" );
	    if(ca0 instanceof Sealable) ((Sealable)ca0).seal();
	    classAttributes.add(ca0);

	    // The import and extended templates are identical text under two different keys.
	    Object ca1 = new ro.dalviro.bdne.misc.FieldAttribute("importIdentifiableProperty","Atributul '${atributCadru.nume}:${valoare} valabil [${deLa}-${panaLa}]' al Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'" );
	    if(ca1 instanceof Sealable) ((Sealable)ca1).seal();
	    classAttributes.add(ca1);

	    Object ca2 = new ro.dalviro.bdne.misc.FieldAttribute("extendedIdentifiableProperty","Atributul '${atributCadru.nume}:${valoare} valabil [${deLa}-${panaLa}]' al Cadrului '${cadru.cnp} ${cadru.nume} ${cadru.initialaTata} ${cadru.prenume}'" );
	    if(ca2 instanceof Sealable) ((Sealable)ca2).seal();
	    classAttributes.add(ca2);
		}

	/**
	 * Each field block builds a fresh set, adds a tableable and a filterable marker with the same
	 * row index, stores the set under the field name and then drops its local reference.
	 */
	private void initFieldAttributes() {
	    Set fa=null;
	    Object o=null;
	        fa=new HashSet(); 
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true");
		((FieldAttribute)o).setRowIndex("3");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true");
		((FieldAttribute)o).setRowIndex("3");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        fieldAttributes.put("deLa", fa);fa=null;
	        fa=new HashSet(); 
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true");
		((FieldAttribute)o).setRowIndex("4");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true");
		((FieldAttribute)o).setRowIndex("4");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        fieldAttributes.put("panaLa", fa);fa=null;
	        fa=new HashSet(); 
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true");
		((FieldAttribute)o).setPropertyPath("valoareAfisata");
		((FieldAttribute)o).setRowIndex("2");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true");
		((FieldAttribute)o).setPropertyPath("valoareAfisata");
		((FieldAttribute)o).setRowIndex("2");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        fieldAttributes.put("valoare", fa);fa=null;
	        fa=new HashSet(); 
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isTableable","true");
		((FieldAttribute)o).setPropertyPath("atributCadru.nume");
                ((FieldAttribute)o).setRowIndex("1");
	        if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        o = new ro.dalviro.bdne.misc.FieldAttribute("isFilterable","true");
		((FieldAttribute)o).setPropertyPath("atributCadru.nume");
	        ((FieldAttribute)o).setRowIndex("1");
		if(o instanceof Sealable){
	            ((Sealable)o).seal();
	        }
	        fa.add(o);
	        fieldAttributes.put("atributCadru", fa);fa=null;
	}

	/**
	 * Each getter is mapped to a list of two new, empty sets. A lookup therefore finds an entry
	 * that carries no attributes.
	 */
	private void initMethodAttributes() {
	    Set attrs=null;
	    List bundle =null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getIdAtributCadru()", bundle);bundle=null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getDeLa()", bundle);bundle=null;
	    bundle =new ArrayList(); 
		attrs=new HashSet();
		bundle.add(attrs);attrs=null;
		attrs=new HashSet();
		bundle.add(attrs);attrs=null;
	    	 methodAttributes.put("getPanaLa()", bundle);bundle=null;	
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getValoare()", bundle);bundle=null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getValoareMaxima()", bundle);bundle=null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getArhiva()", bundle);bundle=null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getCadru()", bundle);bundle=null;
	    bundle =new ArrayList(); 
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        attrs=new HashSet();
	        bundle.add(attrs);attrs=null;
	        methodAttributes.put("getAtributCadru()", bundle);bundle=null;
	}

	/**
	 * The two locals are never used, so constructorAttributes stays an empty map.
	 */
	private void initConstructorAttributes() {
	    Set attrs=null;
	    List bundle =null;
	}

}
