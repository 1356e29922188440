/*
 * Holds one import setting, the allowPJsAndStruct flag, which defaults to false.
 */
package ro.dalviro.bdne.server.dataimport;

public class ImportConfig {
	private boolean allowPJsAndStruct;

	public boolean isAllowPJsAndStruct() {
		return allowPJsAndStruct;
	}

	public void setAllowPJsAndStruct(boolean allowPJsAndStruct) {
		this.allowPJsAndStruct = allowPJsAndStruct;
	}
	
}
