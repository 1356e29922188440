/*
 * Turns a domain object into display text and into argument arrays, reading its properties through
 * Spring BeanWrappers. getIdentifiableString tries a class-level attribute first, either a plain
 * property path or a template with ${path} placeholders. It then falls back to the first readable
 * String among a fixed list of property names, and finally to the simple class name plus the
 * entity id. getArgs finds IdentifierAttribute entries on the class and resolves their
 * ';'-separated property paths. Every property read goes through getPropertyValue, which only
 * returns String and formatted Date values.
 */
package ro.dalviro.bdne.misc.tablesgraph;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import ro.dalviro.bdne.misc.AttributesExtractor;
import ro.dalviro.bdne.misc.Helper;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.model.DomainObject;

public class IdentifiableStringHelper {

	// all identifiable properties; first match will return the identifiable
	// String
	private final static String[] identifiableProperties = { "denumire",
			"nume", "descriere", "cod" };

	public static String getIdentifiableString(DomainObject domainObject) {
		return getIdentifiableString(domainObject, null);
	}

	public static String getIdentifiableString(DomainObject domainObject,
			String propertyName) {
		BeanWrapper beanWrapper = new BeanWrapperImpl(domainObject);
		String classSpecificIdentifiableString = null;
        // A null name falls back to the class attribute "stringIdentifiableProperty".
        if(propertyName == null){
            propertyName = "stringIdentifiableProperty";
        }
		// The class-specific text is used only when non-null and non-empty; otherwise the search
		// continues.
		if ((classSpecificIdentifiableString = getClassSpecificIdentifiableString(
				beanWrapper, propertyName)) != null
				&& classSpecificIdentifiableString.length() > 0)
			return classSpecificIdentifiableString;

		for (int i = 0; i < identifiableProperties.length; i++) {
			if (beanWrapper.isReadableProperty(identifiableProperties[i])
					&& String.class.equals(beanWrapper
							.getPropertyType(identifiableProperties[i]))) {
				// The first readable String-typed property wins even when its value is null, so
				// later names in the list are then not consulted.
				return (String) beanWrapper
						.getPropertyValue(identifiableProperties[i]);
			}
		}
		// Example: an object of class a.b.Firma whose id is 7 yields "Firma[7]".
		return new StringBuffer().append(
				domainObject.getClass().getName().substring(
						domainObject.getClass().getName().lastIndexOf('.') + 1))
				.append("[").append(domainObject.getIdEntitate()).append("]")
				.toString();
	}

	private static String getClassSpecificIdentifiableString(
			BeanWrapper beanWrapper, String propertyName) {
		String stringIdentifiableProperty = AttributesExtractor
				.getClassAttributeValue(beanWrapper
						.getWrappedClass(), propertyName);
		// format is either a property path or
		// "value1 ${property1} value2 ${property2}"
		if (stringIdentifiableProperty == null
				|| stringIdentifiableProperty.length() == 0)
			return null;

		if (stringIdentifiableProperty.startsWith("#")) {
		}
		// Any "${" marks a template; otherwise the whole attribute value is treated as one
		// property path.
		if (stringIdentifiableProperty.indexOf("${") >= 0) {
			// EL style string format is: value1 ${property1} value2
			// ${property2}
			return parseELStyleString(beanWrapper, stringIdentifiableProperty);
		} else {
			// old style value is just the indentifiableStringPath as in:
			// documentTitlu.denumire
			return getPropertyValue(beanWrapper, stringIdentifiableProperty);
		}
	}

	public static String parseELStyleString(BeanWrapper beanWrapper,
			String string) {

		// The pattern matches ${ followed by characters other than $, { and }, then }. For "Nr
		// ${numar} din ${data}" the result is "Nr " + numar + " din " + data. A placeholder whose
		// property is unreadable or of another type yields null, which StringBuffer appends as
		// "null".
		Pattern pattern = Pattern.compile("\\$\\{([^\\$\\{\\}]*)\\}");
		Matcher matcher = pattern.matcher(string);
		StringBuffer result = new StringBuffer();
		int last = 0;
		while (matcher.find()) {
			result.append(string.substring(last, matcher.start()));
			result.append(getPropertyValue(beanWrapper, matcher.group(1)));
			last = matcher.end();
		}
		// Appends the text after the last placeholder, or the whole string when no placeholder
		// matched.
		if (last < string.length())
			result.append(string.substring(last));
		return result.toString();
	}

	public static String[] getArgs(DomainObject domainObject) {
		return getArgs(domainObject, null);
	}
	
	
	/**
	 * propertiesName names one of the IdentifierAttribute list properties, and null selects
	 * identifiableProperties. The first attribute with a non-null list wins.
	 */
	public static String[] getArgs(DomainObject domainObject, String propertiesName) {
		Collection identifierAttributes = AttributesExtractor.getClassAttributes(
				domainObject.getClass(), IdentifierAttribute.class);

		BeanWrapper beanWrapper = new BeanWrapperImpl(domainObject);
		String[] retString = null;
		if (identifierAttributes != null && identifierAttributes.size() > 0) {
			IdentifierAttribute iA = null;
			for (Iterator iter = identifierAttributes.iterator(); iter
					.hasNext();) {
				String propertiesString;
				iA = (IdentifierAttribute) iter.next();
		        BeanWrapper idaWrapper =  new BeanWrapperImpl(iA);

				// A list name is read as a bean property of the attribute, so it must match one of
				// IdentifierAttribute's getters.
				if(propertiesName!=null){
					propertiesString = getPropertyValue(idaWrapper, propertiesName);
				}
				else {
					propertiesString = iA.getIdentifiableProperties();
				}
				if (propertiesString != null) { 
					String[] properties;
					// Only a ';' after the first character triggers a split: "a;b" gives two
					// paths, while ";a" stays one path.
					if (propertiesString.indexOf(';') > 0)
						properties = propertiesString.split(";");
					else
						properties = new String[] { propertiesString };
					retString = new String[properties.length];
					for (int i = 0; i < properties.length; i++) {
						String value = getPropertyValue(beanWrapper, properties[i]);
						// Paths that cannot be read, or are not String or Date, become empty
						// strings, so the array keeps one slot per listed path.
						retString[i] = (value==null ? "" : value);
					}
					// Stops at the first attribute with a non-null list; later attributes are
					// ignored.
					break;
				}
				 
			}
		}
		// Stays null when the class has no IdentifierAttribute or none has the requested list.
		return retString;
	}

	private static String getPropertyValue(BeanWrapper beanWrapper,
			String property) {
		// Returns the String value as is, a Date formatted by Helper.asDDMMYYYY, or "" for a null
		// Date; unreadable paths and all other types give null.
		if (beanWrapper.isReadableProperty(property)) {

			if (String.class.equals(beanWrapper.getPropertyType(property)))
				return (String) beanWrapper.getPropertyValue(property);

			else if (Date.class.isAssignableFrom(beanWrapper
					.getPropertyType(property))) {
				Object value = beanWrapper.getPropertyValue(property);
				// on the com.evermind class loader, search local classes first
				// while the date is formatted, then restore it
				boolean changedLoadLocalClassesFirst = false;
				ClassLoader classLoader = null;
				try {

					// Only when this class was loaded by the class loader with this name,
					// local-classes-first lookup is switched on by reflection while the date is
					// formatted.
					if (((classLoader = IdentifiableStringHelper.class.getClassLoader()) != null)
							&& classLoader
									.getClass()
									.getName()
									.equals(
											"com.evermind.naming.ContextClassLoader")) {
						changedLoadLocalClassesFirst = true;
						
						classLoader
								.getClass()
								.getMethod("setSearchLocalClassesFirst",
										new Class[] { boolean.class }).invoke(
										classLoader, new Object[] { Boolean.TRUE });

					}
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
				String retVal = "";
				if (value != null)
					retVal = Helper.asDDMMYYYY(value);
				// The flag is set only after the class-loader name matched, so the setting is
				// switched back off only when this code may have changed it.
				if (changedLoadLocalClassesFirst) {
					try {
						classLoader.getClass()
								.getMethod("setSearchLocalClassesFirst", new Class[] { boolean.class })
								.invoke(classLoader, new Object[] { Boolean.FALSE });
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					}
				}
				return retVal;
			}
		}
		return null;
	}

}
