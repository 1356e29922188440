/*
 * Maps exactly two ASM version labels, matched ignoring case, to fixed four-part arrays and throws
 * IllegalArgumentException for any other label.
 */
package ro.dalviro.bdne.server.dataimport;

public class HardCodedASMVersionmatcher implements VersionMatcher {

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dataimport.VersionMatcher#matchVersion(java.lang.String)
	 */
	public String[] matchVersion(String version) {
		if (version.equalsIgnoreCase("ASM-5.2"))
			return new String[]{"1", "0", "1", "d"};
		else if (version.equalsIgnoreCase("ASM-5.4.0.0"))
			return new String[]{"1", "0", "1", "f"};
		else throw new IllegalArgumentException("Nu stiu ce sa fac cu versiunea: "+version);
	}
}
