package ro.dalviro.bdne.misc.tablesgraph;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import ro.dalviro.bdne.misc.AttributesExtractor;
import ro.dalviro.bdne.misc.Helper;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.model.DomainObject;

/**
 * Builds a human-readable label for a domain object. Class objects are loaded lazily into static
 * fields without locking; concurrent first calls may each load the class, and each stores the
 * result of the same Class.forName lookup.
 */
public class IdentifiableStringHelper {

    /**
     * Fallback properties, tried in this order. The first readable one declared as String wins,
     * even if its value is null or empty.
     */
    private static final String[] identifiableProperties = {"denumire","nume","descriere","cod"};


    /**
     * returneaza specificul identificabil al unui domainObject
     * @param domainObject - entitatea
     * @return un string al carui aspect difera in functie de entitate
     */
    public static String getIdentifiableString(DomainObject domainObject) {
        return getIdentifiableString(domainObject, null);
    }

    /**
     * returneaza specificul identificabil al unui domainObject
     * @param domainObject - entitatea
     * @param identifiableString - numele atributului de clasa cautat in locul celui implicit ("stringIdentifiableProperty")
     * @return un string al carui aspect difera in functie de entitate
     */
    public static String getIdentifiableString(DomainObject domainObject, String identifiableString) {
        BeanWrapper beanWrapper = new BeanWrapperImpl(domainObject);

        // A null attribute name selects the default class attribute.
        if (identifiableString == null)
            identifiableString = "stringIdentifiableProperty";
        String ret = getClassSpecificIdentifiableString(beanWrapper, identifiableString);
        // An empty result counts as absent, so the fallback properties are tried.
        if (ret != null && ret.length() > 0)
            return ret;

        // Returns at the first String-typed readable property. A null value is returned as is, so
        // the class-name form below is never reached once such a property exists.
        for (int i = 0; i < identifiableProperties.length; i++) {
            if(beanWrapper.isReadableProperty(identifiableProperties[i]) ) {
            	if (stringClass == null) {
            		stringClass = loadClass("java.lang.String");
            	}
            	if(stringClass.equals(beanWrapper.getPropertyType(identifiableProperties[i]))) {
            		return (String)beanWrapper.getPropertyValue(identifiableProperties[i]);
            	}
            }
        }
        // Last resort: simple class name plus id. For example, class a.b.Foo with id 42 gives
        // "Foo[42]", and a null id gives "Foo[null]".
        return new StringBuffer()
                .append(domainObject.getClass().getName().substring(domainObject.getClass().getName().lastIndexOf('.') + 1))
                .append("[").append(domainObject.getIdEntitate()).append("]")
                .toString();
    }

    /**
     * actual se uita la adnotari pentru a vedea daca exista proprietati speciale pt output
     * @param beanWrapper - wrapper-ul bean-ului ( <==> entitatea )
     * @param annotatedName - numele atributului de clasa cautat
     * @return specificul identificabil al unui aggregat de domain object-uri
     */
    private static String getClassSpecificIdentifiableString(BeanWrapper beanWrapper, String annotatedName) {
        // The attribute value is either a single property name or a template with ${name}
        // placeholders.
        String ret = AttributesExtractor.getClassAttributeValue(beanWrapper.getWrappedClass(), annotatedName);
        if (ret == null || ret.length() == 0)
            return null;
        if (ret.startsWith("#")) {
            // valorile care incep cu "#" nu primesc tratament special
        }
        // Any "${" switches to template mode. Otherwise the whole value is read as one property
        // name; if that property is unreadable or not String/Date, the result is null, which the
        // caller treats as absent.
        if (ret.indexOf("${") >= 0) {
            return parseELStyleString(beanWrapper,ret);
        } else {
            return getPropertyValue(beanWrapper,ret);
        }
    }


    public static String parseELStyleString(BeanWrapper beanWrapper,String argument){
        // Placeholder names cannot contain $, { or }, so nested placeholders are not matched and
        // stay literal. For example, "${a} - ${b}" with a="X" and b="Y" gives "X - Y". A
        // placeholder that resolves to null appends the text "null".
        Pattern p = Pattern.compile("\\$\\{([^\\$\\{\\}]*)\\}");
        Matcher m = p.matcher(argument);
        // lastInsert is the end of the previous match, so text between placeholders is copied
        // verbatim.
        int lastInsert  = 0;
        StringBuffer sb = new StringBuffer();
        while(m.find()){
            sb.append(argument.substring(lastInsert, m.start()));
            sb.append(getPropertyValue(beanWrapper,m.group(1)));
            lastInsert = m.end();
        }
        // Copies the text after the last placeholder. With no placeholders, the whole argument is
        // returned unchanged.
        if(lastInsert < argument.length()){
            sb.append(argument.substring(lastInsert));
        }
        return sb.toString();
    }

    /**
     * gaseste valorile de utilizat in format
     * @param domainObject - entitatea
     * @return valorile de utilizat in format
     */
    public static String[] getArgs(DomainObject domainObject) {
        // Only the first IdentifierAttribute found on the class is used.
        Collection annotationsCollection =
            AttributesExtractor.getClassAttributes(domainObject.getClass(), (identifierAttributeClass == null)?(identifierAttributeClass = loadClass("ro.dalviro.bdne.misc.IdentifierAttribute")):identifierAttributeClass);
        BeanWrapper beanWrapper = new BeanWrapperImpl(domainObject);
        // Stays null, not an empty array, when the class has no IdentifierAttribute.
        String[] retString = null;
        if(annotationsCollection != null && annotationsCollection.size() > 0) {
            String properties = ((IdentifierAttribute)annotationsCollection.iterator().next()).getIdentifiableProperties();
            String[] props = null;
            // The test is "> 0", so a ';' at index 0 means no split. For example, "a;b" gives
            // ["a","b"]. split also drops trailing empty entries, so "a;b;" still gives two.
            if(properties.indexOf(';') > 0) {
                props = properties.split(";");
            } else {
                props = new String[] {properties};
            }
            retString = new String[props.length];
            for (int i = 0; i < props.length; ++i) {
                String s = getPropertyValue(beanWrapper, props[i]);
                // An unreadable or unsupported property becomes "", so the array keeps one entry
                // per listed name, in the same order.
                retString[i] = (s == null)?"":s;
            }
        }
        return retString;
    }


    /**
     * returneaza valoarea proprietatii ca String; datele sunt formatate prin Helper.asDDMMYYYY
     * @param beanWrapper - wrapper-ul bean-ului
     * @param property - numele proprietatii
     * @return valoarea proprietatii sau null daca nu poate fi citita ca String sau data
     */
    private static String getPropertyValue(BeanWrapper beanWrapper,String property){
        // Only String and java.util.Date (including subclasses) are converted; any other type
        // returns null.
        String ret = null;
        if(beanWrapper.isReadableProperty(property)) {
        	if (stringClass == null) {
        		stringClass = loadClass("java.lang.String");
        	}
        	if(stringClass.equals(beanWrapper.getPropertyType(property))) {
        		ret = (String)beanWrapper.getPropertyValue(property);
        	} else if(dateClass == null?(dateClass = loadClass("java.util.Date")).isAssignableFrom(beanWrapper.getPropertyType(property)):dateClass.isAssignableFrom(beanWrapper.getPropertyType(property))) {
        		Object value = beanWrapper.getPropertyValue(property);
        		ClassLoader cl = null;
        		// Records whether the loader's search order was switched, so it is reset only in
        		// that case.
        		boolean hack = false;
        		// pe OC4J se cauta temporar intai clasele locale, pe durata formatarii datei
        		try {
        			// The loader is matched by class name and driven through reflection, so this
        			// compiles without the container's classes. Any other loader is left
        			// untouched.
        			cl = (ownClass == null?(ownClass = loadClass("ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper")):ownClass).getClassLoader();
        			if(cl != null && cl.getClass().getName().equals("com.evermind.naming.ContextClassLoader")) {
        				hack = true;
           				cl.getClass().getMethod("setSearchLocalClassesFirst", new Class[]{Boolean.TYPE}).invoke(cl, new Object[]{new Boolean(true)});
        			}
        		} catch (NoSuchMethodException e) {
        			// Reflection failures are only printed, and formatting continues with the
        			// loader's default search order.
        			e.printStackTrace();
        		} catch (IllegalAccessException e) {
        			e.printStackTrace();
        		} catch (InvocationTargetException e) {
        			e.printStackTrace();
				}
        		// A null date gives "" rather than null.
        		String retVal = "";
        		if(value != null) {
        			retVal = Helper.asDDMMYYYY(value);
        		}
        		if(hack) {		
            		try {
					cl.getClass().getMethod("setSearchLocalClassesFirst", new Class[]{Boolean.TYPE}).invoke(cl, new Object[]{new Boolean(false)});
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
        		}
        		ret = retVal;
        	}
        }
        return ret;
    }

    static Class stringClass;
    static Class identifierAttributeClass;
    static Class dateClass;
    static Class ownClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException as its
     * cause. Other throwables pass through unchanged.
     */
    static Class loadClass(String s){
    	try {
			try {
				return Class.forName(s);
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

	@SuppressWarnings("all")
	private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
