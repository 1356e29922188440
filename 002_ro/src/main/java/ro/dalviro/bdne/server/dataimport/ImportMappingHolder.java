/*
 * Plain holder pairing a class name with a Map of ids; both fields are package-visible and start
 * as null.
 */
package ro.dalviro.bdne.server.dataimport;

import java.util.Map;

public class ImportMappingHolder {
	
	Map ids;
	
	String objClassName;

	public Map getIds() {
		return ids;
	}

	public void setIds(Map fields) {
		this.ids = fields;
	}

	public String getObjClassName() {
		return objClassName;
	}

	public void setObjClassName(String objClassName) {
		this.objClassName = objClassName;
	}
}
