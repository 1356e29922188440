/*
 * Spring-built Compass wrapper reading the same index as the indexing context, held in a lazily
 * set static field shared by every test. Tests create or remove students through the remote
 * student controller, or insert a staff row with plain JDBC. They then poll that index with cauta
 * until the hit count they expect shows up. Each test gets fresh CNP values from a time-seeded
 * counter, so repeated runs against the same database and index do not find each other's rows.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;

import org.compass.core.CompassHits;
import org.compass.core.CompassSession;
import org.compass.core.CompassTransaction;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.utils.BDNECompassWrapper;

/**
 * The search index: a student saved or removed through ElevController reaches it through the
 * indexing topic and IndexingProcessor; IndexingToolStandalone rebuilds it from the database.
 */
public class IndexingTest {

	/**
	 * Seed for cnp(): the current millis modulo 10^9, times 1000, so each run starts a fresh block
	 * of 1000 values; for millis ending in 123456789 the first values are "123456789000",
	 * "123456789001".
	 */
	private static long unic = System.currentTimeMillis() % 1000000000L * 1000;

	private static BDNECompassWrapper compass;

	/** The index as the import reads it: the bean "compass" of the indexing context. */
	private static synchronized BDNECompassWrapper compass() {
		// The context is built only on the first call; the method is synchronized so concurrent
		// callers never build two contexts.
		if (compass == null) {
			compass = (BDNECompassWrapper) new ClassPathXmlApplicationContext("indexing-context.xml").getBean("compass");
		}
		return compass;
	}

	/**
	 * Synchronized post-increment, so two callers never get the same value.
	 */
	private static synchronized String cnp() {
		return String.valueOf(unic++);
	}

	/** The ids of the hits of the query on the alias (read afresh), once their count is the expected one (or after 30 s). */
	static Long[] cauta(String alias, String query, int expected) throws Exception {
		Long[] ids = null;
		// At most 60 passes with a 500 ms sleep between them, about 30 s, because the hits may not
		// yet reflect a change made through the controller.
		for (int i = 0; i < 60; i++) {
			// Clearing the cache makes each pass open a current view of the index instead of one
			// cached from an earlier pass.
			compass().getSearchEngineIndexManager().clearCache();
			CompassSession session = compass().openSession();
			CompassTransaction tx = session.beginTransaction();
			// The query is limited to the one alias, and each hit's data is cast to DomainObject
			// to read its entity id.
			CompassHits hits = session.queryBuilder().queryString(query).toQuery().setAliases(new String[] {alias}).hits();
			ids = new Long[hits.length()];
			for (int k = 0; k < ids.length; k++) {
				ids[k] = ((DomainObject) hits.data(k)).getIdEntitate();
			}
			tx.commit();
			session.close();
			// Without a match the ids of the last pass are returned, so the caller's assertion
			// reports the real count.
			if (ids.length == expected) {
				break;
			}
			Thread.sleep(500);
		}
		return ids;
	}

	private static ElevController elevi(InitialContext ic) throws Exception {
		return ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
	}

	private static ElevCore elev(ElevController ec, String cnp) throws Exception {
		ElevCore elev = new ElevCore();
		elev.setCnp(cnp);
		elev.setNume("Indexat");
		elev.setPrenume("Elev");
		// setElev returns the stored student, whose id is the one the index hit must carry.
		return (ElevCore) ec.setElev(elev);
	}

	@Test
	public void aSavedStudentIsFoundByHisCnp() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			String cnp = cnp();
			ElevCore elev = elev(elevi(ic), cnp);
			// The clause is required (+) and quoted, so only this exact CNP matches; the ^1.5
			// boost changes scoring, not which documents match.
			Long[] ids = cauta("elevCore", "+cnp:\"" + cnp + "\"^1.5", 1);
			assertEquals(1, ids.length);
			assertEquals(elev.getIdElev(), ids[0]);
		} finally {
			ic.close();
		}
	}

	@Test
	public void aRemovedStudentLeavesTheIndex() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			String cnp = cnp();
			ElevCore elev = elev(ec, cnp);
			// Waiting for the student to appear first keeps the later zero count from passing
			// merely because it was never indexed.
			assertEquals(1, cauta("elevCore", "cnp:" + cnp, 1).length);
			ec.removeEntitateElev(elev);
			assertEquals(0, cauta("elevCore", "cnp:" + cnp, 0).length);
		} finally {
			ic.close();
		}
	}

	/** A staff member only the database holds is found by name once the tool has rebuilt the index. */
	@Test
	public void theStandaloneToolRebuildsTheIndexFromTheDatabase() throws Exception {
		// The unique suffix makes this the only staff name that can match the later queries.
		String nume = "Refacut" + cnp();
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(
					"insert into bdneweb.cadru (id_cadru, versiune, arhiva, cnp, nume, prenume) values (hibernate_sequence.nextval, 0, 0, ?, ?, 'Ana')");
			ps.setString(1, cnp());
			ps.setString(2, nume);
			ps.executeUpdate();
			ps.close();
		} finally {
			c.close();
		}
		// The name must be absent before the rebuild, otherwise the final check would prove
		// nothing.
		assertEquals(0, cauta("cadruCore", "comparableString:" + nume, 0).length);
		// The tool's class is loaded by name and its main run with the index folder plus "/index"
		// and the database URL.
		Class.forName("IndexingToolStandalone").getMethod("main", new Class[] {String[].class})
				.invoke(null, new Object[] {new String[] {compass().getIndexFolder() + "/index", TestDatabase.url()}});
		assertEquals(1, cauta("cadruCore", "comparableString:" + nume, 1).length);
	}
}
