/*
 * Holds four property-list strings attached to a domain class and turns them into lookup keys and
 * argument arrays. Each list is a property path, or several separated by ';'. The key methods join
 * the object's fully qualified class name to one of the three list names. The args methods pass
 * that name to IdentifiableStringHelper.getArgs, which reads the named property from the
 * attributes found on the class and resolves the listed paths on the object.
 */
package ro.dalviro.bdne.misc;

import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.model.DomainObject;

public class IdentifierAttribute {
	
	private String identifiableProperties;
	private String stringIdentifiableProperties;
	private String importIdentifiableProperties;
	private String extendedIdentifiableProperties;
	
	/**
	 * These values equal the bean property names of the fields below, because getArgs reads the
	 * chosen list through a BeanWrapper by this name; renaming a getter without changing its
	 * constant breaks that lookup.
	 */
	public static final String STRING_PROPERTIES = "stringIdentifiableProperties";
	public static final String IMPORT_PROPERTIES = "importIdentifiableProperties";
	public static final String EXTENDED_PROPERTIES = "extendedIdentifiableProperties";
	
	public String getStringIdentifiableProperties() {
		return stringIdentifiableProperties;
	}
	public void setStringIdentifiableProperties(String stringIdentifiableProperties) {
		this.stringIdentifiableProperties = stringIdentifiableProperties;
	}
	public String getImportIdentifiableProperties() {
		return importIdentifiableProperties;
	}
	public void setImportIdentifiableProperties(String importIdentifiableProperties) {
		this.importIdentifiableProperties = importIdentifiableProperties;
	}
	public String getExtendedIdentifiableProperties() {
		return extendedIdentifiableProperties;
	}
	public void setExtendedIdentifiableProperties(
			String extendedIdentifiableProperties) {
		this.extendedIdentifiableProperties = extendedIdentifiableProperties;
	}
	
	
	
	/**
	 * @return the identifiableProperties
	 */
	public String getIdentifiableProperties() {
		return identifiableProperties;
	}
	/**
	 * @param identifiableProperties the identifiableProperties to set
	 */
	public void setIdentifiableProperties(String identifiableProperties) {
		this.identifiableProperties = identifiableProperties;
	}
	public static String getStringPropertiesKey(DomainObject obj) {
		return getPropertiesKey(obj, STRING_PROPERTIES);
	}
	public static String getImportPropertiesKey(DomainObject obj) {
		return getPropertiesKey(obj, IMPORT_PROPERTIES);
	}
	public static String getExtendedPropertiesKey(DomainObject obj) {
		return getPropertiesKey(obj, EXTENDED_PROPERTIES);
	}
	/**
	 * Example: an object of class a.b.Foo with STRING_PROPERTIES gives
	 * "a.b.Foo.stringIdentifiableProperties".
	 */
	public static String getPropertiesKey(DomainObject obj, String propertiesName) {
		return new StringBuffer().append(obj.getClass().getName()).append(".")
		.append(propertiesName).toString();
	}
	
	public static String[] getImportPropertiesArgs(DomainObject obj) {
		return getPropertiesArgs(obj, IMPORT_PROPERTIES);
	}
	
	public static String[] getStringPropertiesArgs(DomainObject obj) {
		return getPropertiesArgs(obj, STRING_PROPERTIES);
	}
	
	public static String[] getExtendedPropertiesArgs(DomainObject obj) {
		return getPropertiesArgs(obj, EXTENDED_PROPERTIES);
	}

	/**
	 * Returns null when no attribute on the class has a non-null value for the named list.
	 */
	public static String[] getPropertiesArgs(DomainObject obj, String propertiesName) {
		return IdentifiableStringHelper.getArgs(obj, propertiesName);
	}

}
