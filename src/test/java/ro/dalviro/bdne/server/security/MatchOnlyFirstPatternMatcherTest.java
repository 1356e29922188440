/*
 * Checks a matcher that combines two pattern matchers and accepts a call only when the first
 * accepts it and the second does not. Both inner matchers ignore parameters. setElement falls
 * under the first pattern alone and is accepted. getServerTime also fits the second pattern and is
 * refused.
 */
package ro.dalviro.bdne.server.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ro.dalviro.bdne.server.security.PatternMethodMatcherTest.call;
import static ro.dalviro.bdne.server.security.PatternMethodMatcherTest.setElement;

import org.junit.Test;

import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public class MatchOnlyFirstPatternMatcherTest {

	@Test
	public void matchesWhatTheFirstMatchesAndTheSecondDoesNot() throws Exception {
		PatternMethodMatcher all = new PatternMethodMatcher();
		all.setNoParametterCheck(Boolean.TRUE);
		all.setMethodPattern("ro\\.dalviro\\.bdne\\.bo\\.nomenclatorbo\\..*");
		PatternMethodMatcher time = new PatternMethodMatcher();
		time.setNoParametterCheck(Boolean.TRUE);
		time.setMethodPattern(".*\\.getservertime");
		MatchOnlyFirstPatternMatcher matcher = new MatchOnlyFirstPatternMatcher();
		matcher.setMatcher1(all);
		matcher.setMatcher2(time);
		assertTrue(matcher.match(setElement(new JudetDef())));
		assertFalse(matcher.match(call("getServerTime", new Class[0], null)));
	}
}
