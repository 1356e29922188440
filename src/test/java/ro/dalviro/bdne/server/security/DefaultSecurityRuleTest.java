/*
 * Checks a security rule that combines a method matcher, an optional role tester and an allow or
 * deny method.
 */
package ro.dalviro.bdne.server.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ro.dalviro.bdne.server.security.PatternMethodMatcherTest.call;

import org.junit.Test;

public class DefaultSecurityRuleTest {

	private final DefaultSecurityRule rule = new DefaultSecurityRule();

	{
		PatternMethodMatcher matcher = new PatternMethodMatcher();
		// Only the method name is tested; the pattern is lower case, yet "getServerTime" matches
		// it, so the comparison ignores case.
		matcher.setNoParametterCheck(Boolean.TRUE);
		matcher.setMethodPattern(".*\\.getservertime");
		rule.setMethodMatcher(matcher);
	}

	@Test
	public void withoutRoleTesterTheMethodMatcherDecides() throws Exception {
		assertTrue(rule.match(call("getServerTime", new Class[0], null)));
		assertFalse(rule.match(call("getLocalitatiRoot", new Class[0], null)));
	}

	/** Outside a signed-in call the caller is "nobody", who holds only the role NOBODY. */
	@Test
	public void ruleAppliesOnlyToCallersInTheTestersRole() throws Exception {
		RoleBasedSecurityTester tester = new RoleBasedSecurityTester();
		tester.setRole("NOBODY");
		rule.setRoleTester(tester);
		assertTrue(rule.match(call("getServerTime", new Class[0], null)));
		// Changing the role on the same tester object changes the rule's answer, because the rule
		// holds the tester itself.
		tester.setRole("ADMIN");
		assertFalse(rule.match(call("getServerTime", new Class[0], null)));
	}

	@Test
	public void onlyMethodAllowAllows() {
		// With METHOD_ALLOW the rule allows the call; with METHOD_DENY it does not.
		rule.setMethod(DefaultSecurityRule.METHOD_ALLOW);
		assertTrue(rule.allow());
		rule.setMethod(DefaultSecurityRule.METHOD_DENY);
		assertFalse(rule.allow());
	}
}
