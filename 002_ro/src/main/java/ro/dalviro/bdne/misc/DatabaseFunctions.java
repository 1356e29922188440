/*
 * Static methods taking zero to three string arguments; each does nothing and always returns null,
 * whatever is passed.
 */
package ro.dalviro.bdne.misc;

public class DatabaseFunctions {
	public static String dummyFunction () {
		return null;
	}
	
	public static String dummyFunction (String param) {
		return null;
	}
	public static String dummyFunction (String arg0, String arg1) {
		return null;
	}
	public static String dummyFunction (String arg0, String arg1, String arg2) {
		return null;
	} 
}
