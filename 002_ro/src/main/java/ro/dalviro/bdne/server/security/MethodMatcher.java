/*
 * The test that security rules and composite matchers use to decide whether an intercepted call is
 * covered.
 */
package ro.dalviro.bdne.server.security;

import org.aopalliance.intercept.MethodInvocation;

public interface MethodMatcher {
	boolean match(MethodInvocation methodInvocation);
}
