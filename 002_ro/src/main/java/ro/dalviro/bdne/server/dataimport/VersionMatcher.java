package ro.dalviro.bdne.server.dataimport;

public interface VersionMatcher {
	/** 
	 * @param version
	 * @return a String[] with the four version parts:
	 * major number, minor number, revision number and a letter suffix
	 */
	public String[] matchVersion(String version);
}
