/*
 * Matches a call whose "Class.method" name fully matches methodPattern, a case-insensitive regular
 * expression. Unless noParametterCheck is set, the first argument's runtime class name must also
 * be listed in parameter1. The parameter test runs before the name test.
 */
package ro.dalviro.bdne.server.security;

import java.util.List;
import java.util.regex.Pattern;

import org.aopalliance.intercept.MethodInvocation;

public class PatternMethodMatcher implements MethodMatcher {
	private String methodPattern;
	private List parameter1;
	private Boolean noParametterCheck = Boolean.FALSE;	


	public String getMethodPattern() {
		return methodPattern;
	}


	public void setMethodPattern(String methodPattern) {
		this.methodPattern = methodPattern;
	}


	public List getParameter1() {
		return parameter1;
	}


	public void setParameter1(List parameter1) {
		this.parameter1 = parameter1;
	}


	public Boolean getNoParametterCheck() {
		return noParametterCheck;
	}


	public void setNoParametterCheck(Boolean noParametterCheck) {
		this.noParametterCheck = noParametterCheck;
	}


	public boolean match(MethodInvocation methodInvocation) {
		
		String methodName =
			methodInvocation.getMethod().getDeclaringClass().getName()
				+ "."
				+ methodInvocation.getMethod().getName();
		// The pattern is compiled on every call, and matches() requires the whole name to match.
		// Example: ".*\.save.*" accepts "ro.x.FooBO.saveItem" but ".*save" does not.
		if (this.noParametterCheck) {
			return Pattern.compile(this.methodPattern, Pattern.CASE_INSENSITIVE)
				.matcher(methodName).matches();		
		}
		if (paramettersMatched(methodInvocation)) {
			return Pattern.compile(this.methodPattern, Pattern.CASE_INSENSITIVE)
				.matcher(methodName).matches();
		}	
		return false;

	}
	
	/**
	 * Only the first argument is checked, and a Class argument is compared under the name
	 * java.lang.Class.
	 */
	private boolean paramettersMatched(MethodInvocation methodInvocation) {
		// A call with no arguments passes only when parameter1 is configured.
		if (methodInvocation.getArguments() == null
				|| methodInvocation.getArguments().length == 0) {
			if (parameter1 != null) return true;
			else return false;		
		}
		
		for (int i = 0; this.parameter1 != null && i < this.parameter1.size(); i++) {
			if (methodInvocation.getArguments()[0] != null
				&& methodInvocation.getArguments()[0]
				.getClass()
				.getName()
				.equalsIgnoreCase((String) this.parameter1.get(i))) {
				return true;
			}

		}
		return false;


	}

}
