/*
 * Checks the comparator that orders database version strings. Dotted parts compare as numbers, and
 * a trailing letter orders builds of the same revision. Names such as "ASM-5.2" are translated
 * into numeric versions by the version matcher.
 */
package ro.dalviro.bdne.server.dataimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The database version ordering that picks the update scripts for an imported database. */
public class BDNEDatabaseVersionComparatorTest {

	private final BDNEDatabaseVersionComparator comparator = new BDNEDatabaseVersionComparator();

	{
		// Runs for each test instance, so every test starts with a comparator wired to the
		// hard-coded matcher.
		comparator.setVersionMatcher(new HardCodedASMVersionmatcher());
	}

	private int compare(String a, String b) {
		return comparator.compare(a, b);
	}

	@Test
	public void partsCompareAsNumbers() {
		assertTrue(compare("1.10", "1.9") > 0);
		assertTrue(compare("1.9", "1.10") < 0);
		assertTrue(compare("2.0", "1.99") > 0);
		// Numeric comparison: 10 > 9 in the third part, although "10" sorts before "9" as text.
		assertTrue(compare("1.2.10", "1.2.9") > 0);
	}

	@Test
	public void equalVersionsCompareEqual() {
		assertEquals(0, compare("2.1", "2.1"));
		assertEquals(0, compare("1.0.1d", "1.0.1d"));
	}

	@Test
	public void letterSuffixOrdersTheSameRevision() {
		assertTrue(compare("1.0.1e", "1.0.1d") > 0);
		// A plain revision sorts before the same revision with any letter, and the next revision
		// beats even the suffix "z".
		assertTrue(compare("1.0.1", "1.0.1a") < 0);
		assertTrue(compare("1.0.2", "1.0.1z") > 0);
	}

	@Test
	public void namedVersionsAreReadByTheMatcherIgnoringCase() {
		assertTrue(compare("ASM-5.4.0.0", "asm-5.2") > 0);
		assertEquals(0, compare("ASM-5.2", "1.0.1d"));
		assertTrue(compare("ASM-5.4.0.0", "1.0.2") < 0);
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownNamedVersionIsRejected() {
		compare("ASM-6.0", "1.0");
	}

	@Test(expected = IllegalArgumentException.class)
	public void nonStringIsRejected() {
		// Only strings are comparable; any other argument type is rejected.
		comparator.compare(new Integer(1), "1.0");
	}
}
