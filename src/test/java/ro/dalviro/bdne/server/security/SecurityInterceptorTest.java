/*
 * Calls getServerTime through a proxy of NomenclatorBOImpl that is guarded by a
 * SecurityInterceptor. The interceptor finds its DefaultSecurityRule beans in a
 * StaticApplicationContext. Rules register as rule0, rule1 and so on in array order, and the tests
 * show that this order decides the outcome. If no rule matches, the call runs, and the first
 * matching sufficient rule settles it. A required deny is overturned only by a later sufficient
 * allow. A refusal surfaces as a SecurityException whose message opens with a number in
 * parentheses, followed by the qualified method name.
 */
package ro.dalviro.bdne.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.context.support.StaticApplicationContext;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.server.bo.NomenclatorBOImpl;

/** The allow/deny decision over the rule beans, on a proxied business object as deployed. */
public class SecurityInterceptorTest {

	/**
	 * The patterns are lower case and still match getServerTime, because matching ignores case and
	 * covers the whole qualified name.
	 */
	private static final String TIME = ".*\\.getservertime", REMOVE = ".*\\.removeentitati";
	private static final String REQ = DefaultSecurityRule.PRIORITY_REQUIRED, SUF = DefaultSecurityRule.PRIORITY_SUFFICIENT;
	private static final String ALLOW = DefaultSecurityRule.METHOD_ALLOW, DENY = DefaultSecurityRule.METHOD_DENY;

	/** Rules as {priority, method, pattern}, in definition order. */
	private static NomenclatorBO guarded(String[][] rules) {
		StaticApplicationContext context = new StaticApplicationContext();
		for (int i = 0; i < rules.length; i++) {
			PatternMethodMatcher matcher = new PatternMethodMatcher();
			// With the parameter check off, only the method pattern decides whether a rule
			// applies.
			matcher.setNoParametterCheck(Boolean.TRUE);
			matcher.setMethodPattern(rules[i][2]);
			MutablePropertyValues pvs = new MutablePropertyValues();
			pvs.addPropertyValue("priority", rules[i][0]);
			pvs.addPropertyValue("method", rules[i][1]);
			pvs.addPropertyValue("methodMatcher", matcher);
			context.registerSingleton("rule" + i, DefaultSecurityRule.class, pvs);
		}
		// The refresh instantiates the rule singletons before the interceptor is given the
		// context.
		context.refresh();
		SecurityInterceptor interceptor = new SecurityInterceptor();
		interceptor.setApplicationContext(context);
		ProxyFactory factory = new ProxyFactory(new NomenclatorBOImpl());
		factory.addInterceptor(interceptor);
		return (NomenclatorBO) factory.getProxy();
	}

	private static String refusal(String[][] rules) {
		try {
			guarded(rules).getServerTime();
			// The AssertionError from fail is not a SecurityException, so it escapes the catch,
			// and the return after the try is never reached.
			fail("call was allowed");
		} catch (SecurityException e) {
			return e.getMessage();
		}
		return null;
	}

	@Test
	public void callNoRuleMatchesRuns() {
		assertNotNull(guarded(new String[][] { { SUF, DENY, REMOVE } }).getServerTime());
	}

	@Test
	public void firstMatchingSufficientRuleDecides() {
		assertNotNull(guarded(new String[][] { { SUF, ALLOW, TIME }, { SUF, DENY, TIME } }).getServerTime());
		// Only the prefix is compared. A sufficient deny placed first gives "(1)" even though a
		// matching allow follows it.
		assertEquals("(1)", refusal(new String[][] { { SUF, DENY, TIME }, { SUF, ALLOW, TIME } }).substring(0, 3));
	}

	@Test
	public void requiredDenyRefusesUnlessALaterSufficientRuleAllows() {
		assertEquals("(2)nu este permisa rularea acestei metode pentru acest user "
				+ "[ro.dalviro.bdne.bo.NomenclatorBO.getServerTime]",
				refusal(new String[][] { { REQ, DENY, TIME }, { REQ, ALLOW, TIME } }));
		// The same required deny is overturned when the rule after it is a sufficient allow.
		assertNotNull(guarded(new String[][] { { REQ, DENY, TIME }, { SUF, ALLOW, TIME } }).getServerTime());
	}

	@Test
	public void mapServerModeAppliesNoRule() {
		// setProperty returns the previous value, which the finally block restores or clears so
		// that later tests run in the normal mode.
		String mode = System.setProperty("bdne.server.mode", "harta");
		try {
			// In this mode a matching sufficient deny does not stop the call.
			assertNotNull(guarded(new String[][] { { SUF, DENY, TIME } }).getServerTime());
		} finally {
			if (mode == null) {
				System.clearProperty("bdne.server.mode");
			} else {
				System.setProperty("bdne.server.mode", mode);
			}
		}
	}
}
