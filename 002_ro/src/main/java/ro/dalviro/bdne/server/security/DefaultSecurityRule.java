/*
 * One access rule checked by SecurityInterceptor. The rule applies to a call when its optional
 * role tester passes and its method matcher accepts the invocation. Its method value ("allow" or
 * "deny") and its priority ("required" or "sufficient") then decide the outcome.
 */
package ro.dalviro.bdne.server.security;

import org.aopalliance.intercept.MethodInvocation;

public class DefaultSecurityRule {
	public static String PRIORITY_REQUIRED = "required";
	public static String PRIORITY_SUFFICIENT = "sufficient";
	
	public static String METHOD_DENY = "deny";
	public static String METHOD_ALLOW = "allow";	
	
	private String priority;
	private MethodMatcher methodMatcher;
	private String method;
	
	private RoleBasedSecurityTester roleTester;
	
	
	/**
	 * Only the exact string "allow" permits the call; any other value, including a misspelling,
	 * counts as deny.
	 */
	public boolean allow() {
		return method.equals(METHOD_ALLOW);
	}
	
	/**
	 * A null roleTester makes the rule independent of the caller's roles. The role test runs
	 * first, and methodMatcher must be set.
	 */
	public boolean match(MethodInvocation methodInvocation) {		
		if (roleTester != null) {
			if (!roleTester.match()) {
				return false;
			}
	}
		return methodMatcher.match(methodInvocation);
	}	
	
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public MethodMatcher getMethodMatcher() {
		return methodMatcher;
	}
	public void setMethodMatcher(MethodMatcher methodMatcher) {
		this.methodMatcher = methodMatcher;
	}
	public RoleBasedSecurityTester getRoleTester() {
		return roleTester;
	}
	public void setRoleTester(RoleBasedSecurityTester roleTester) {
		this.roleTester = roleTester;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}

}
