/*
 * Exercises the CNP generator bean through its remote home, signed in as admin. Each generated
 * code has a fixed leading digit, then the birth date as yymmdd, the gender digit (2 for "F", 1
 * for "M"), a four-digit counter and a control digit. cifraControl recomputes that control digit
 * so the test can check it independently. The first test runs on a fixed midnight date, so it only
 * checks relative numbering, the code pattern, paging, reading and removal. The second uses a
 * random time of day, so it can assert exact codes and counter values.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;
import ro.dalviro.bdne.server.controllers.CNPGenerator.CNPGeneratorController;
import ro.dalviro.bdne.server.controllers.CNPGenerator.CNPGeneratorControllerHome;

/**
 * The CNP generator as a client calls it: codes made from the birth date, the gender and a counter
 * per date and gender, with the control digit of the official key; listed, read and removed.
 */
public class CnpGeneratorTest {
	/**
	 * Weights for the first twelve digits, applied position by position in cifraControl.
	 */
	private static final int[] PONDERI = { 2, 7, 9, 1, 4, 6, 3, 5, 8, 2, 7, 9 };

	/**
	 * Looks the home up by its deployment id and creates a bean, one per test.
	 */
	private static CNPGeneratorController controller(InitialContext ic) throws Exception {
		return ((CNPGeneratorControllerHome) Container.home(ic, "CNPGeneratorControllerEJB", CNPGeneratorControllerHome.class)).create();
	}

	/**
	 * Builds an unsaved request holding only the birth date and gender that addNewCnp needs.
	 */
	private static CnpGeneratorLog cnp(Timestamp birthDate, String gender) {
		CnpGeneratorLog log = new CnpGeneratorLog();
		log.setBirthDate(birthDate);
		log.setGender(gender);
		return log;
	}

	/** The same day at a time of day no other run uses, so the counters of that instant start at 0. */
	private static Timestamp ziNoua(String zi) {
		// Hour 10-19, minute and second 10-59, millis 100-999, so every part is two or three
		// digits and Timestamp.valueOf accepts the string.
		Random r = new Random();
		return Timestamp.valueOf(zi + " " + (10 + r.nextInt(10)) + ":" + (10 + r.nextInt(50)) + ":" + (10 + r.nextInt(50)) + "." + (100 + r.nextInt(900)));
	}

	/**
	 * Weighted sum of the first twelve digits, mod 11, with remainder 10 mapped to 1. For
	 * 007031520001 the sum is 63+12+6+15+10+9 = 115, and 115 % 11 = 5, the last digit of f1 in the
	 * second test.
	 */
	private static int cifraControl(String cnp) {
		int s = 0;
		for (int i = 0; i < 12; i++) {
			s += PONDERI[i] * (cnp.charAt(i) - '0');
		}
		return s % 11 == 10 ? 1 : s % 11;
	}

	/**
	 * Reads only the total count; the page of two is the smallest request that returns it.
	 */
	private static long total(CNPGeneratorController c) throws Exception {
		return c.getListaCNP(new Pagina(0, 2), new FilterOptions()).getTotalCount();
	}

	@Test
	public void generatesListsReadsAndRemovesCodes() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CNPGeneratorController c = controller(ic);
			// A fixed midnight instant may already have codes from earlier runs, so counters here
			// do not start fresh.
			Timestamp zi = Timestamp.valueOf("2007-03-15 00:00:00");
			long inainte = total(c);
			CnpGeneratorLog f1 = c.addNewCnp(cnp(zi, "F"));
			CnpGeneratorLog f2 = c.addNewCnp(cnp(zi, "F"));
			CnpGeneratorLog m1 = c.addNewCnp(cnp(zi, "M"));

			// Two codes for the same date and gender take consecutive counter values.
			assertEquals(f1.getGeneratorNo().intValue() + 1, f2.getGeneratorNo().intValue());
			CnpGeneratorLog[] toate = { f1, f2, m1 };
			HashSet coduri = new HashSet();
			for (int i = 0; i < toate.length; i++) {
				String cod = toate[i].getGeneratedNin();
				// The birth date 2007-03-15 appears as 070315, followed by gender 1 or 2 and five
				// more digits.
				assertTrue(cod, cod.matches("0070315[12]\\d{5}"));
				assertEquals(cod, cifraControl(cod), cod.charAt(12) - '0');
				coduri.add(cod);
			}
			// Three distinct codes, even though f1 and f2 share date and gender.
			assertEquals(3, coduri.size());

			Pagina pagina = c.getListaCNP(new Pagina(0, 2), new FilterOptions());
			assertEquals(inainte + 3, pagina.getTotalCount());
			assertEquals(2, pagina.getItems().size());
			List listate = new ArrayList();
			// Walks every page of two until the total is covered, so the new rows are found
			// wherever the listing order places them.
			for (long start = 0; start < pagina.getTotalCount(); start += 2) {
				listate.addAll(c.getListaCNP(new Pagina(start, 2), new FilterOptions()).getItems());
			}
			// Relies on the equals of CnpGeneratorLog to match listed rows against the returned
			// objects.
			assertTrue(listate.containsAll(Arrays.asList(toate)));

			CnpGeneratorLog citit = c.getCnp(f2.getIdCnpGeneratorLog().longValue());
			assertEquals(f2.getGeneratedNin(), citit.getGeneratedNin());
			assertEquals(zi, citit.getBirthDate());

			// Removes one code singly and the other two as a list; an empty referred-objects list
			// means nothing blocked the removal.
			c.removeCNP(citit);
			assertEquals(0, c.removeCNPlist(Arrays.asList(new CnpGeneratorLog[] { f1, m1 })).getRefferedObjects().size());
			// The total returns to its starting value, so all three rows were deleted.
			assertEquals(inainte, total(c));
		} finally {
			ic.close();
		}
	}

	@Test
	public void controlDigitAndCounterPerDateAndGender() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CNPGeneratorController c = controller(ic);
			Timestamp zi = ziNoua("2007-03-15");
			CnpGeneratorLog f1 = c.addNewCnp(cnp(zi, "F"));
			CnpGeneratorLog m1 = c.addNewCnp(cnp(zi, "M"));
			// The second "F" call comes after an "M" call, yet its counter still continues from
			// f1, so counters are kept per gender.
			CnpGeneratorLog f2 = c.addNewCnp(cnp(zi, "F"));
			// remainder 10 gives control digit 1
			CnpGeneratorLog alta = c.addNewCnp(cnp(ziNoua("2007-03-05"), "F"));

			assertEquals("0070315200015", f1.getGeneratedNin());
			// Digit sum 63+12+6+15+5+9 = 110, remainder 0.
			assertEquals("0070315100010", m1.getGeneratedNin());
			// Counter 2 adds 2*9 to 106, giving 124, and 124 % 11 = 3.
			assertEquals("0070315200023", f2.getGeneratedNin());
			// Day 05 drops the weight-6 term: 63+12+15+10+9 = 109, remainder 10, so the control
			// digit is 1.
			assertEquals("0070305200011", alta.getGeneratedNin());
			assertEquals(1, f1.getGeneratorNo().intValue());
			assertEquals(1, m1.getGeneratorNo().intValue());
			assertEquals(2, f2.getGeneratorNo().intValue());
			assertEquals(1, alta.getGeneratorNo().intValue());
			// Cleans up every code this test created.
			assertEquals(0, c.removeCNPlist(Arrays.asList(new CnpGeneratorLog[] { f1, m1, f2, alta })).getRefferedObjects().size());
		} finally {
			ic.close();
		}
	}
}
