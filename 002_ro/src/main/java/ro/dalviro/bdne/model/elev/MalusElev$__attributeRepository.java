/*
 * Describes, for the Commons Attributes library, the metadata attached to MalusElev, its fields
 * and its getters. The constructor fills four collections in a fixed order, and the library then
 * reads them through the four getters. Class-level IdentifierAttribute objects list
 * semicolon-separated property paths, some of which reach into the associated elev and
 * malusElevDef objects. Field-level FieldAttribute objects mark fields as tableable, each with a
 * row index. Every getter signature maps to empty attribute sets, and no constructor entry is
 * added.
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
import ro.dalviro.bdne.misc.IdentifierAttribute;

public class MalusElev$__attributeRepository implements AttributeRepositoryClass {

	/**
	 * Holds the three IdentifierAttribute objects built in initClassAttributes; as a HashSet it
	 * keeps no insertion order.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Maps a field name such as "deLa" to the Set of FieldAttribute objects declared for that
	 * field.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Maps a method signature string such as "getDeLa()" to a List of attribute Sets.
	 */
	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method writes only its own collection, so this order does not change the result,
	 * but all four must finish before a getter is read.
	 */
	public MalusElev$__attributeRepository() {
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	/**
	 * Each getter returns the same collection instance the init methods filled, not a copy.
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
        IdentifierAttribute attr = new   IdentifierAttribute();
        // Four paths, separated by semicolons; a dotted path such as "elev.nume" names a property
        // of the associated elev object.
        attr.setStringIdentifiableProperties("malusElevDef.denumire;elev.nume;elev.patronimic;elev.prenume");
        // Sealing comes after the setter because the property must already be set when the
        // attribute is sealed.
        if (attr instanceof Sealable) ((Sealable) attr).seal();
        classAttributes.add(attr);
        attr = new   IdentifierAttribute();
        // The import list and the extended list on the next attribute hold the same six paths, but
        // each is stored as its own attribute.
        attr.setImportIdentifiableProperties("malusElevDef.denumire;deLa;panaLa;elev.cnp;elev.initialaTata;elev.prenume");
        if (attr instanceof Sealable) ((Sealable) attr).seal();
        classAttributes.add(attr);
        attr = new   IdentifierAttribute();
        attr.setExtendedIdentifiableProperties("malusElevDef.denumire;deLa;panaLa;elev.cnp;elev.initialaTata;elev.prenume");
        if (attr instanceof Sealable) ((Sealable) attr).seal();
        classAttributes.add(attr);

	}

	private void initFieldAttributes() {
		{
			Set attrs = null;
			attrs = new HashSet();
            // Each field block builds a fresh Set, stores it under the field name, then drops the
            // local reference so the next block starts clean.
            FieldAttribute tat=new FieldAttribute("isTableable", "true");
            tat.setRowIndex("3");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);
			fieldAttributes.put("deLa", attrs);
			attrs = null;
		}
		{
			Set attrs = null;
			attrs = new HashSet();
            FieldAttribute tat=new FieldAttribute("isTableable", "true");
            tat.setRowIndex("4");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);
			fieldAttributes.put("panaLa", attrs);
			attrs = null;
		}
		{
			Set attrs = null;
			attrs = new HashSet();
            FieldAttribute tat=new FieldAttribute("isTableable", "true");
            // Row indexes are passed as strings; "data" gets "20" while the other fields use "1"
            // to "5".
            tat.setRowIndex("20");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);

			fieldAttributes.put("data", attrs);
			attrs = null;
		}
		{
			Set attrs = null;
			attrs = new HashSet();
            FieldAttribute tat=new FieldAttribute("isTableable", "true");
            tat.setRowIndex("5");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);
			fieldAttributes.put("observatii", attrs);
			attrs = null;
		}
		{
			Set attrs = null;
			attrs = new HashSet();
            FieldAttribute tat=new FieldAttribute("isTableable", "true");
            // A propertyPath lets one field carry several attributes, each pointing at a different
            // property of the associated object.
            tat.setPropertyPath("malusElevDef.cod");
            tat.setRowIndex("1");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);
            tat=new FieldAttribute("isTableable", "true");
            tat.setPropertyPath("malusElevDef.denumire");
            tat.setRowIndex("2");
            if (tat instanceof Sealable) ((Sealable) tat).seal();
            attrs.add(tat);
			// The malusElevDef field maps to two attributes, with row "1" for malusElevDef.cod and
			// row "2" for malusElevDef.denumire.
			fieldAttributes.put("malusElevDef", attrs);
			attrs = null;
		}
	}

	private void initMethodAttributes() {
		{
			List bundle = null;
			// Each getter gets a List holding two empty Sets, so a lookup finds the signature but
			// returns no attributes.
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			// The key is the method name plus "()", so it must match the signature format used
			// when attributes are looked up.
			methodAttributes.put("getIdMalusElev()", bundle); bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getDeLa()", bundle); bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getPanaLa()", bundle); bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getObservatii()", bundle); bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getElev()", bundle); bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getMalusElevDef()", bundle);bundle=null;
		}
		{
			List bundle = null;
			bundle = new ArrayList();
			{
				Set attrs = null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
				attrs = new HashSet();
			    bundle.add(attrs); attrs=null;
			}
			methodAttributes.put("getData()", bundle);bundle=null;
		}
	}

	/**
	 * Nothing is put into constructorAttributes, so that map stays empty and no constructor
	 * carries attributes.
	 */
	private void initConstructorAttributes() {
		{
			List bundle = null;

		}
	}

}
