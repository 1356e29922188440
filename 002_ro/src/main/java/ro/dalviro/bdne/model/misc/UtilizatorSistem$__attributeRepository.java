/*
 * Holds fixed metadata for the UtilizatorSistem model as an Apache Commons Attributes repository
 * class: two class-level attributes, a set of FieldAttribute entries per field name, and a bundle
 * per getter signature. The constructor creates four empty collections and then fills them through
 * the init methods. The getters then hand those same collections to callers. Before being stored,
 * each FieldAttribute gets its properties set and is then sealed if it implements Sealable.
 */
package ro.dalviro.bdne.model.misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

import ro.dalviro.bdne.misc.FieldAttribute;

public class UtilizatorSistem$__attributeRepository implements AttributeRepositoryClass
{
	/**
	 * Filled by initClassAttributes with exactly two FieldAttribute entries, classId and
	 * uniqueField.
	 */
	private final Set classAttributes;

	/**
	 * Keys are field names such as "numeCont"; each value is a separate HashSet of FieldAttribute.
	 */
	private final Map fieldAttributes;

	/**
	 * Keys are no-argument getter signatures written with parentheses, such as "getNumeCont()";
	 * each value is a List of two Sets.
	 */
	private final Map methodAttributes;

	/**
	 * Stays empty, because initConstructorAttributes adds no entries.
	 */
	private final Map constructorAttributes;

	/**
	 * The four collections must be created before the init calls, since each init method writes
	 * straight into one of them. Each init method touches only its own collection, so their
	 * relative order does not change the result.
	 */
	public UtilizatorSistem$__attributeRepository()
	{
		this.classAttributes = new HashSet();
		this.fieldAttributes = new HashMap();
		this.methodAttributes = new HashMap();
		this.constructorAttributes = new HashMap();

		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}


	/**
	 * Returns the field itself rather than a copy, so any change a caller makes alters this
	 * repository's state; the other three getters behave the same way.
	 */
	public Set getClassAttributes () 
	{
		return classAttributes;
	}

	public Map getFieldAttributes () 
	{
		return fieldAttributes;
	}
	public Map getConstructorAttributes () 
	{
		return constructorAttributes;
	}
	public Map getMethodAttributes () 
	{
		return methodAttributes;
	}

	private void initClassAttributes ()
	{
		FieldAttribute attr = new FieldAttribute("classId","nomUtilizatorSistem");
		// The instanceof test decides at run time whether seal() is called; every stored attribute
		// below goes through the same check after its setters have run.
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		classAttributes.add(attr);
		
		attr = new FieldAttribute("uniqueField","numeCont");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		classAttributes.add(attr);
		
	}
	/**
	 * Each field gets two attributes, isFilterable and isTableable, with the same row index. The
	 * exception is numeCont, whose set also holds unique="true", for three entries. The row
	 * indexes do not follow declaration order: telefon has 6 and adresaMail has 7.
	 */
	private void initFieldAttributes ()
	{
		Set attrs = null;
		FieldAttribute attr = null;
		
		
		attrs = new HashSet();
		attr = new FieldAttribute("unique","true");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isFilterable","true");
		// The row index is set on this attribute alone; the unique attribute above has none.
		attr.setRowIndex("1");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("1");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("numeCont", attrs);
		
		// Every field gets a freshly created HashSet on the next line, so sets are never shared
		// between keys and adding to one cannot leak into another.
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		// Both rolAsociat entries carry the dotted path "rolAsociat.denumire" along with row index
		// 2. This makes the value come from the denumire property of the associated object rather
		// than from the field itself.
		attr.setPropertyPath("rolAsociat.denumire");
		attr.setRowIndex("2");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setPropertyPath("rolAsociat.denumire");
		attr.setRowIndex("2");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("rolAsociat", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("3");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("3");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("numeUtilizator", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("4");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("4");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("prenumeUtilizator", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("5");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("5");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("serviciu", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("7");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("7");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("adresaMail", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("6");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("6");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("telefon", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("8");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("8");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("observatii", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("8");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("8");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("deLa", attrs);
		
		attrs = null;
		
		attrs = new HashSet();
		attr = new FieldAttribute("isFilterable","true");
		attr.setRowIndex("9");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		attr = new FieldAttribute("isTableable","true");
		attr.setRowIndex("9");
		if ( attr instanceof Sealable )
			((Sealable)attr).seal();
		attrs.add(attr);
		this.fieldAttributes.put ("panaLa", attrs);
		
		attrs = null;
		
	}

	/**
	 * Registers thirteen getter signatures. Each maps to a two-element list whose Sets are both
	 * left empty, so every getter has an entry but none carries an attribute.
	 */
	private void initMethodAttributes ()
	{
		Set attrs = null;
		List bundle = null;
	
		
		// A new list and two distinct HashSet instances are built for every getter, so no bundle
		// or Set is shared between keys.
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		// The key must match the signature text exactly, including the empty parentheses; a lookup
		// without them finds nothing.
		this.methodAttributes.put ("getIdUtilizatorSistem()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getNumeCont()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getParola()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getRolAsociat()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getNumeUtilizator()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getPrenumeUtilizator()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getServiciu()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getAdresaMail()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getTelefon()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getObservatii()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getContextSecuritate()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getDeLa()", bundle);
		bundle = null;
			
		bundle = new ArrayList();
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = new HashSet();
		bundle.add(attrs);
		
		attrs = null;
		
		this.methodAttributes.put ("getPanaLa()", bundle);
		bundle = null;
			
		}

	/**
	 * The two locals are declared but never assigned or used, so no constructor entries are added
	 * and getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes ()
	{
		Set attrs = null;
		List bundle = null;
		
	}

}
