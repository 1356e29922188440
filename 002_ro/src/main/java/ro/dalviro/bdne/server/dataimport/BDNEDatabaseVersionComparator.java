/*
 * Orders version strings shaped major.minor[.revision[suffix]] by turning each into four parts,
 * then comparing the first three as integers and the fourth as text. Strings the pattern rejects
 * go to the injected VersionMatcher, which must return the same four-part layout.
 */
package ro.dalviro.bdne.server.dataimport;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BDNEDatabaseVersionComparator implements Comparator {
	/**
	 * Read only for strings the pattern rejects, so it must be set before any such string is
	 * compared.
	 */
	VersionMatcher versionMatcher;
	@Override
	public int compare(Object o1, Object o2) {
		if(o1 instanceof String && o2 instanceof String){
			String[] versionArray1=initializeVersion();
			String[] versionArray2=initializeVersion();
			String version1=(String)o1;
			String version2=(String)o2;
			Pattern pattern = Pattern.compile("^(\\d+)\\.(\\d+)(?:\\.(\\d+)(\\w?))?$");
			Matcher matcher1 =pattern.matcher(version1);
			Matcher matcher2 =pattern.matcher(version2);
			if(matcher1.matches()) {
				// Copies groups up to the first unmatched or empty one. So "2.3" keeps the revision "0" and
				// the suffix "`" from initializeVersion.
				for(int i=0;i<matcher1.groupCount() && matcher1.group(i+1)!=null && matcher1.group(i+1).length()>0; i++){
					versionArray1[i]=matcher1.group(i+1);
				}
			}
			else {
				versionArray1=versionMatcher.matchVersion(version1);
			}
			if(matcher2.matches()) {
				for(int i=0;i<matcher2.groupCount()&& matcher2.group(i+1)!=null && matcher2.group(i+1).length()>0; i++){
					versionArray2[i]=matcher2.group(i+1);
				}
			}
			else {
				versionArray2=versionMatcher.matchVersion(version2);
			}
			for(int i=0; i<versionArray1.length&&i<versionArray2.length; i++){
				// Index 3 is the suffix, reached only when all three numbers tie: "1.0.1" keeps
				// "`", which sorts before "1.0.1a" because '`' precedes 'a'.
				if(i>=3)
					return versionArray1[i].compareTo(versionArray2[i]);
				else {
					int i1=Integer.parseInt(versionArray1[i]);
					int i2=Integer.parseInt(versionArray2[i]);
					// For example, "1.2.3a" against "1.2.10" returns 3 - 10 = -7 at the revision.
					if(i1!=i2) 
						return i1-i2;
				}
			}
			return 1;
			}else 
				throw new IllegalArgumentException("Obiectele nu sunt de tip String");
	}
	protected String[] initializeVersion(){
		return new String[]{"1","0","0","`"};
	}
	/**
	 * @param versionMatcher the versionMatcher to set
	 */
	public void setVersionMatcher(VersionMatcher versionMatcher) {
		this.versionMatcher = versionMatcher;
	}
}
