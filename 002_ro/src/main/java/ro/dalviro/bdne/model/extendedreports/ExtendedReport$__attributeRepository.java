/*
 * Builds, once per instance, the attribute data that the Commons Attributes API reports for
 * ExtendedReport, and hands it out through the four AttributeRepositoryClass getters. The
 * constructor fills four collections through private init methods: a set of class attributes, a
 * map from field name to a set of attributes, a map from method signature to a list of sets, and a
 * constructor map that stays empty. Each attribute gets all its setter calls first and is sealed
 * afterwards when it is Sealable. The getters return the stored collections themselves, not
 * copies, so anything a caller adds or removes is seen by later callers.
 */
package ro.dalviro.bdne.model.extendedreports;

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

public class ExtendedReport$__attributeRepository implements AttributeRepositoryClass
{
	private final Set classAttributes = new HashSet();

	private final Map fieldAttributes = new HashMap();

	private final Map methodAttributes = new HashMap();

	private final Map constructorAttributes = new HashMap();

	/**
	 * Each init method writes to its own collection, so their order does not change the result;
	 * all four must finish before any getter is used, which the constructor ensures.
	 */
	public ExtendedReport$__attributeRepository()
	{
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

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

	/**
	 * The classId value is the same string as the tag in ExtendedReport's class comment. Two
	 * separate IdentifierAttribute objects are added, one naming name as the string-identifiable
	 * property and one naming it as the import-identifiable property, rather than one object
	 * carrying both settings.
	 */
	private void initClassAttributes()
	{
		FieldAttribute                                                   tempFieldAttribute     = new FieldAttribute("classId","nomReportExtended");
		// Sealing comes after every setter call; the instanceof test skips sealing for an
		// attribute type that does not implement Sealable.
		if (tempFieldAttribute instanceof Sealable) ((Sealable)tempFieldAttribute).seal();
		classAttributes.add( tempFieldAttribute );

		IdentifierAttribute          tempIdentifierAttribute     = null;
		tempIdentifierAttribute = new IdentifierAttribute();
		tempIdentifierAttribute.setStringIdentifiableProperties("name");
		if (tempIdentifierAttribute instanceof Sealable) ((Sealable)tempIdentifierAttribute).seal();
		classAttributes.add( tempIdentifierAttribute );

		tempIdentifierAttribute = new IdentifierAttribute();
		tempIdentifierAttribute.setImportIdentifiableProperties("name");
		if (tempIdentifierAttribute instanceof Sealable) ((Sealable)tempIdentifierAttribute).seal();
		classAttributes.add( tempIdentifierAttribute );
	}

	/**
	 * Keys are names of ExtendedReport fields; only name and description get entries, so
	 * idExtendedReport, report_arh and reportType have no key in this map.
	 */
	private void initFieldAttributes()
	{
		Set                          tempFieldMarkerLocal    = null;

		FieldAttribute               tempFieldAttribute = null;

		tempFieldMarkerLocal = new HashSet();
		tempFieldAttribute = new FieldAttribute("isFilterable","true");
		// name gets row index 1 and description row 2, following the order in which the two fields
		// are declared.
		tempFieldAttribute.setRowIndex("1");
		if (tempFieldAttribute instanceof Sealable) ((Sealable)tempFieldAttribute).seal();
		tempFieldMarkerLocal.add( tempFieldAttribute );


		tempFieldAttribute = new FieldAttribute("isTableable","true");
		tempFieldAttribute.setRowIndex("1");
		if (tempFieldAttribute instanceof Sealable) ((Sealable)tempFieldAttribute).seal();
		tempFieldMarkerLocal.add( tempFieldAttribute );

		fieldAttributes.put("name",tempFieldMarkerLocal);
		tempFieldAttribute = null;
		// Nulling the locals only drops the local references; the set stays reachable through the
		// map, and a new HashSet is made for the next field so no two keys share one set.
		tempFieldMarkerLocal = null;

		tempFieldMarkerLocal = new HashSet();
		tempFieldAttribute = new FieldAttribute("isTableable","true");
		tempFieldAttribute.setRowIndex("2");
		if (tempFieldAttribute instanceof Sealable) ((Sealable)tempFieldAttribute).seal();
		tempFieldMarkerLocal.add( tempFieldAttribute );

		fieldAttributes.put("description",tempFieldMarkerLocal);
		tempFieldAttribute = null;
		tempFieldMarkerLocal = null;
	}

	/**
	 * Each key is a getter name with its empty parameter list, e.g. getName(), and each value is a
	 * list of two sets that are both left empty, so these four getters carry no attributes;
	 * getReportArh and getIdEntitate have no entry.
	 */
	private void initMethodAttributes()
	{
		Set        tempMethodAttributeBundleGetValueMarker     = null;
		List       tempMethodAttributeBundleGetValueBundle     = null;
		tempMethodAttributeBundleGetValueBundle = new ArrayList();
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;

		methodAttributes.put("getIdExtendedReport()",tempMethodAttributeBundleGetValueBundle);
		tempMethodAttributeBundleGetValueBundle = null;

		tempMethodAttributeBundleGetValueBundle = new ArrayList();
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;

		methodAttributes.put("getName()",tempMethodAttributeBundleGetValueBundle);
		tempMethodAttributeBundleGetValueBundle = null;

		tempMethodAttributeBundleGetValueBundle = new ArrayList();
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;

		methodAttributes.put("getDescription()",tempMethodAttributeBundleGetValueBundle);
		tempMethodAttributeBundleGetValueBundle = null;

		tempMethodAttributeBundleGetValueBundle = new ArrayList();
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;
		tempMethodAttributeBundleGetValueMarker = new HashSet();
		tempMethodAttributeBundleGetValueBundle.add( tempMethodAttributeBundleGetValueMarker );
		tempMethodAttributeBundleGetValueMarker = null;

		methodAttributes.put("getReportType()",tempMethodAttributeBundleGetValueBundle);
		tempMethodAttributeBundleGetValueBundle = null;

	}

	/**
	 * Only declares two locals and adds nothing, so getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes()
	{
		Set        tempConstructorAttributeBundleMarker     = null;
		List       tempConstructorAttributeBundleBundle     = null;
	}
}
