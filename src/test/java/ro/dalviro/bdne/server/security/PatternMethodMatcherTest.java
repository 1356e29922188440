/*
 * Checks PatternMethodMatcher against NomenclatorBO calls that are built by hand rather than
 * through a proxy. The tests assert that the method pattern must cover the whole qualified name
 * and ignores case. Unless noParametterCheck is set, the first argument's class name must appear
 * in the parameter1 list, compared without regard to case. JUnit makes a fresh matcher for each
 * test, and within a test each setter changes the outcome of the assertions that follow it.
 */
package ro.dalviro.bdne.server.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.aopalliance.intercept.MethodInvocation;
import org.junit.Test;
import org.springframework.aop.framework.ReflectiveMethodInvocation;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.ReligieDef;

public class PatternMethodMatcherTest {

	private final PatternMethodMatcher matcher = new PatternMethodMatcher();

	/** A JDK proxy hands a no-argument call over with null arguments. */
	static MethodInvocation call(String name, Class[] types, Object[] args) throws Exception {
		// The proxy and target are null and the interceptor list is empty, so the invocation only
		// carries the Method and the arguments the matcher reads.
		return new ReflectiveMethodInvocation(null, null, NomenclatorBO.class.getMethod(name, types), args,
				null, Collections.EMPTY_LIST);
	}

	static MethodInvocation setElement(Object element) throws Exception {
		return call("setElementNomenclator", new Class[] { Object.class }, new Object[] { element });
	}

	@Test
	public void patternMustMatchTheWholeQualifiedNameIgnoringCase() throws Exception {
		matcher.setNoParametterCheck(Boolean.TRUE);
		matcher.setMethodPattern("RO\\.dalviro\\.bdne\\.bo\\.NomenclatorBO\\.set.*");
		assertTrue(matcher.match(setElement(new ReligieDef())));
		// The qualified prefix matches, but getServerTime fails the set.* ending.
		assertFalse(matcher.match(call("getServerTime", new Class[0], null)));
		// A bare method-name pattern matches only a suffix of the qualified name, so the next call
		// is refused.
		matcher.setMethodPattern("set.*");
		assertFalse(matcher.match(setElement(new ReligieDef())));
	}

	@Test
	public void parameterCheckNamesTheFirstArgumentsClass() throws Exception {
		matcher.setMethodPattern(".*nomenclatorbo\\..*");
		// Neither noParametterCheck nor parameter1 is set, so the parameter check fails.
		assertFalse("without a parameter list no argument matches", matcher.match(setElement(new JudetDef())));
		matcher.setParameter1(Arrays.asList(new String[] { "ro.dalviro.bdne.model.nomenclatoare.LocalitateDef",
				"RO.DALVIRO.BDNE.MODEL.NOMENCLATOARE.JUDETDEF" }));
		assertTrue(matcher.match(setElement(new JudetDef())));
		assertFalse(matcher.match(setElement(new ReligieDef())));
	}

	@Test
	public void callWithoutArgumentsPassesTheParameterCheckOnlyWhenOneIsSet() throws Exception {
		matcher.setMethodPattern(".*getservertime");
		assertFalse(matcher.match(call("getServerTime", new Class[0], null)));
		matcher.setParameter1(Collections.singletonList("java.lang.String"));
		// String is unrelated to this call, so with no arguments only the presence of a list
		// matters, not its content.
		assertTrue(matcher.match(call("getServerTime", new Class[0], null)));
	}
}
