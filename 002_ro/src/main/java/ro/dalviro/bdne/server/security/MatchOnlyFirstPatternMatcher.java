/*
 * A call matches when matcher1 accepts it and matcher2 does not, so matcher2 carves exceptions out
 * of matcher1. matcher2 is consulted only after matcher1 matches, and both must be set.
 */
package ro.dalviro.bdne.server.security;

import org.aopalliance.intercept.MethodInvocation;

public class MatchOnlyFirstPatternMatcher implements MethodMatcher {	
	public MethodMatcher matcher1;
	public MethodMatcher matcher2;
	   
	public boolean match(MethodInvocation methodInvocation) {
		return matcher1.match(methodInvocation) && !matcher2.match(methodInvocation);
	}

	public MethodMatcher getMatcher1() {
		return matcher1;
	}

	public void setMatcher1(MethodMatcher matcher1) {
		this.matcher1 = matcher1;
	}

	public MethodMatcher getMatcher2() {
		return matcher2;
	}

	public void setMatcher2(MethodMatcher matcher2) {
		this.matcher2 = matcher2;
	}


}
