/*
 * Classifies how an imported object relates to a stored one. It reads the same list of bean
 * properties from both objects through a Spring BeanWrapper and counts how many differ. No
 * differences map to UPDATE, all properties differing map to INSERT, and anything in between maps
 * to WARNING; the constants come from ImportDescription. setProperties must be called before
 * compare.
 */
package ro.dalviro.bdne.misc;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class EntityComparator {

	private List properties;
	/**
	 * One wrapper is reused for both objects and re-pointed on every property read, so compare on
	 * one instance must not run on two threads at once.
	 */
	private BeanWrapper beanWrapper = new BeanWrapperImpl();

	public int compare (Object storedObject, Object importedObject) {
		int sum = 0;
		//compare the given properties
		for (int i=0; i<properties.size(); i++){
			sum = sum + compareProperty (storedObject, importedObject, (String)properties.get(i));
		}
		//return the corresponding result
		if (sum == 0)
			return ImportDescription.UPDATE;
		// Example: with three properties, sums of 0, 3 and 1 give UPDATE, INSERT and WARNING. With
		// an empty list the sum is 0, which matches the first test, so the result is UPDATE.
		if (sum == properties.size())
			return ImportDescription.INSERT;
		return ImportDescription.WARNING;
	}


	/**
	 * Returns 1 when the values differ and 0 when they match. Two non-null values are compared
	 * with compareTo, so they must be Comparable and of compatible types, or a ClassCastException
	 * is thrown. One null against a non-null counts as different, and two nulls count as equal.
	 */
	private int compareProperty (Object storedObject, Object importedObject, String property) {
		//get the values of the given property for the given objects
		beanWrapper.setWrappedInstance(storedObject);
		Object storedValue = beanWrapper.getPropertyValue (property);
		beanWrapper.setWrappedInstance(importedObject);
		Object importedValue = beanWrapper.getPropertyValue (property);
		//check if both are not null
		if (storedValue != null && importedValue != null){
			//compare
			int result = ((Comparable)storedValue).compareTo(importedValue);
			if (result != 0)
				return 1;
			else
				return 0;

		}
		//return result
		if (storedValue == importedValue){
			return 0;
		} else {
			return 1;
		}
	}

	private static Object normalize(Object _object) {
		if (_object == null) {
			return null;
		}
		if (_object.getClass().getName().compareTo("java.lang.String") == 0) {

			//elimin separatoarele: "-","'","\""
			_object = ((String) _object).replaceAll("-+|'|\"", " ");
			_object = ((String) _object).replaceAll(" +", " ").toLowerCase();
			String[] arrNames = ((String) _object).split(" ");
			Arrays.sort(arrNames);
			StringBuffer sbObject = new StringBuffer();
			for (int i = 0; i < arrNames.length; i++) {
				sbObject.append(arrNames[i]);
			}
			_object = sbObject;
		}
		return _object;
	}

	public List getProperties() {
		return properties;
	}

	public void setProperties(List properties) {
		this.properties = properties;
	}
}
