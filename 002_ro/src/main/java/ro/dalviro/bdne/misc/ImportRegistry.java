/*
 * Holds a list of import descriptions through a plain getter and setter, with no processing.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public class ImportRegistry {
	
	private List importDescriptions;

	public List getImportDescriptions() {
		return importDescriptions;
	}

	public void setImportDescriptions(List importDescriptions) {
		this.importDescriptions = importDescriptions;
	}
	
	
	
}
