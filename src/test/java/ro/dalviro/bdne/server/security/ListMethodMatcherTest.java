/*
 * Checks a matcher that accepts a call when its fully qualified method name is in a list and its
 * arguments fit class-name lists for the first and second parameter. Flags skip the argument check
 * or require both arguments to fit. Each test starts from the list and parameter1 set in the
 * initializer.
 */
package ro.dalviro.bdne.server.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ro.dalviro.bdne.server.security.PatternMethodMatcherTest.call;
import static ro.dalviro.bdne.server.security.PatternMethodMatcherTest.setElement;

import java.util.Arrays;
import java.util.Collections;

import org.aopalliance.intercept.MethodInvocation;
import org.junit.Test;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.ReligieDef;

public class ListMethodMatcherTest {

	private final ListMethodMatcher matcher = new ListMethodMatcher();

	{
		// The first entry is upper case yet still matches removeEntitati, so listed names are
		// compared ignoring case.
		matcher.setMethodsList(Arrays.asList(new String[] { "RO.DALVIRO.BDNE.BO.NOMENCLATORBO.REMOVEENTITATI",
				"ro.dalviro.bdne.bo.NomenclatorBO.setElementNomenclator", "ro.dalviro.bdne.bo.NomenclatorBO.getServerTime" }));
		// Accepts a first argument of class JudetDef.
		matcher.setParameter1(Collections.singletonList("ro.dalviro.bdne.model.nomenclatoare.JudetDef"));
	}

	private static MethodInvocation removeEntitati(Class clazz) throws Exception {
		return call("removeEntitati", new Class[] { Class.class, FilterOptions.class },
				new Object[] { clazz, new FilterOptions() });
	}

	@Test
	public void methodMustBeListedIgnoringCase() throws Exception {
		matcher.setNoParametterCheck(Boolean.TRUE);
		// With the argument check off, ReligieDef passes even though parameter1 lists only
		// JudetDef.
		assertTrue(matcher.match(removeEntitati(ReligieDef.class)));
		assertFalse(matcher.match(call("getLocalitatiRoot", new Class[0], null)));
	}

	@Test
	public void firstArgumentIsMatchedAsAClassOrByItsClass() throws Exception {
		// A Class argument is matched by the class it denotes, and an entity instance by its
		// runtime class.
		assertTrue(matcher.match(removeEntitati(JudetDef.class)));
		assertTrue(matcher.match(setElement(new JudetDef())));
		assertFalse(matcher.match(removeEntitati(ReligieDef.class)));
	}

	@Test
	public void withoutCheckAllTheSecondArgumentMayMatchInstead() throws Exception {
		// Without checkAll, either argument fitting suffices: ReligieDef fails as the first
		// argument but FilterOptions fits parameter2. The one-argument setElement call has no
		// second argument to rescue it.
		matcher.setParameter2(Collections.singletonList("ro.dalviro.bdne.misc.FilterOptions"));
		assertTrue(matcher.match(removeEntitati(ReligieDef.class)));
		assertFalse(matcher.match(setElement(new ReligieDef())));
	}

	@Test
	public void checkAllAlsoNeedsTheSecondArgument() throws Exception {
		// With checkAll, the first argument must fit parameter1 and the second must fit
		// parameter2; changing parameter2 to String makes the same call fail.
		matcher.setCheckAllParametters(Boolean.TRUE);
		matcher.setParameter2(Collections.singletonList("ro.dalviro.bdne.misc.FilterOptions"));
		assertTrue(matcher.match(removeEntitati(JudetDef.class)));
		matcher.setParameter2(Collections.singletonList("java.lang.String"));
		assertFalse(matcher.match(removeEntitati(JudetDef.class)));
	}

	@Test
	public void callWithoutArgumentsPassesTheParameterCheckOnlyWhenOneIsSet() throws Exception {
		// A call with no arguments passes while parameter1 is set. Once it is cleared, both the
		// argument-less call and setElement(JudetDef) fail.
		assertTrue(matcher.match(call("getServerTime", new Class[0], null)));
		matcher.setParameter1(null);
		assertFalse(matcher.match(call("getServerTime", new Class[0], null)));
		assertFalse(matcher.match(setElement(new JudetDef())));
	}
}
