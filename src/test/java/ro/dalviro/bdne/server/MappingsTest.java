/*
 * Loads every Hibernate mapping file under the model directory into one static Configuration and
 * builds a SessionFactory from it before any test runs. For each mapped class, populated builds an
 * instance by filling writable simple properties with generated values and recursively creating
 * many-to-one targets. It is saved in one session, reloaded in a second session on the same
 * connection, and checked with compare. Per-class errors are gathered into one list so a single
 * run reports every broken mapping, and each class's connection is rolled back.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.mapping.PersistentClass;
import net.sf.hibernate.mapping.Property;
import net.sf.hibernate.mapping.SimpleValue;
import net.sf.hibernate.mapping.ToOne;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import ro.dalviro.bdne.model.DomainObject;

/**
 * Every mapping against the database (kept out of the model package: a test class there would hide
 * the mappings from the classpath:ro/dalviro/bdne/model/** lookups): the SessionFactory builds from all of them, and a populated
 * instance of each mapped class (its many-to-ones included) is saved and comes back the same from
 * a new session, so a wrong column, type or association fails.
 */
public class MappingsTest {
	private static Configuration cfg;
	private static SessionFactory sessionFactory;
	/**
	 * Shared by all value() calls; it only grows, so generated values differ from property to
	 * property.
	 */
	private static int counter = 1000;

	@BeforeClass
	public static void buildSessionFactory() throws Exception {
		cfg = new Configuration();
		// The dialect and schema are fixed here; the connection itself comes from TestDatabase
		// when each session is opened.
		cfg.setProperty("hibernate.dialect", "standin.oracle.OracleStandInDialect");
		cfg.setProperty("hibernate.default_schema", "BDNEWEB");
		// The misc folder's parent is the model directory, so addDirectory picks up every .hbm.xml
		// under it, not only the misc mappings.
		cfg.addDirectory(new File(MappingsTest.class.getResource("/ro/dalviro/bdne/model/misc/UtilizatorSistem.hbm.xml").toURI())
				.getParentFile().getParentFile());
		sessionFactory = cfg.buildSessionFactory();
	}

	@Test
	public void everyMappedClassIsSavedAndReloaded() throws Exception {
		List failures = new ArrayList();
		int checked = 0;
		for (Iterator it = cfg.getClassMappings(); it.hasNext();) {
			PersistentClass pc = (PersistentClass) it.next();
			// A fresh connection per class with auto-commit off, so the rollback in finally undoes
			// everything that class inserted, targets included.
			Connection connection = TestDatabase.dataSource().getConnection();
			connection.setAutoCommit(false);
			try {
				// both sessions work in one transaction that is rolled back: the database stays as it was
				Session session = sessionFactory.openSession(connection);
				Object saved = populated(pc, session, new HashSet());
				// The flush sends the inserts to the database before the session closes; without
				// it the reading session would find no row.
				session.flush();
				Serializable id = session.getIdentifier(saved);
				session.close();
				// The second session shares the uncommitted connection but has an empty cache, so
				// load reads the row back from the database.
				Session reading = sessionFactory.openSession(connection);
				compare(pc, saved, reading.load(pc.getMappedClass(), id));
				reading.close();
				checked++;
			} catch (Throwable e) {
				failures.add(pc.getName() + ": " + e);
			} finally {
				connection.rollback();
				connection.close();
			}
		}
		assertEquals(failures.toString(), 0, failures.size());
		// Guards against the directory lookup finding few or no mappings, which would otherwise
		// leave nothing to fail.
		assertTrue(checked > 150);
	}

	/**
	 * onPath holds the classes on the current chain of many-to-ones; a reference back to one of
	 * them is left null to stop endless recursion. Targets are saved by the recursive call before
	 * their owner.
	 */
	private static Object populated(PersistentClass pc, Session session, Set onPath) throws Exception {
		Object o = pc.getMappedClass().newInstance();
		BeanWrapper bw = new BeanWrapperImpl(o);
		onPath.add(pc.getMappedClass());
		for (Iterator it = pc.getPropertyClosureIterator(); it.hasNext();) {
			Property p = (Property) it.next();
			// Properties that are not insertable, or that have no setter, are left at their
			// default.
			if (!p.isInsertable() || !bw.isWritableProperty(p.getName())) {
				continue;
			}
			if (p.getValue() instanceof ToOne) {
				// An association whose type has no class mapping is skipped.
				PersistentClass target = cfg.getClassMapping(p.getType().getReturnedClass());
				if (target != null && !onPath.contains(target.getMappedClass())) {
					bw.setPropertyValue(p.getName(), populated(target, session, onPath));
				}
			} else if (p.getValue() instanceof SimpleValue) {
				// Unhandled types give null and keep the constructor's value.
				Object value = value(p.getType().getReturnedClass());
				if (value != null) {
					bw.setPropertyValue(p.getName(), value);
				}
			}
		}
		onPath.remove(pc.getMappedClass());
		session.save(o);
		return o;
	}

	private static Object value(Class type) {
		// With counter at 1000 the next call uses n = 1001: "v1001", Long 1001, Integer and Short
		// 1 (n % 2), Double 1001.5, BigDecimal 1001.5, and bytes {1, 2, -23}, since 1001 cast to
		// byte wraps to -23.
		int n = ++counter;
		if (type == String.class) return "v" + n;
		if (type == Long.class || type == long.class) return new Long(n);
		if (type == Integer.class || type == int.class) return new Integer(n % 2);
		if (type == Short.class || type == short.class) return new Short((short) (n % 2));
		if (type == Boolean.class || type == boolean.class) return Boolean.TRUE;
		if (type == Double.class || type == double.class) return new Double(n + 0.5);
		if (type == Float.class || type == float.class) return new Float(n + 0.5f);
		if (type == BigDecimal.class) return new BigDecimal(n + ".5");
		// Every Date subtype gets a Timestamp moved forward by n whole days; n * 86400000L is
		// computed as a long, so it cannot overflow.
		if (java.util.Date.class.isAssignableFrom(type)) return new Timestamp(1200000000000L + n * 86400000L);
		if (type == byte[].class) return new byte[] { 1, 2, (byte) n };
		return null;
	}

	private static void compare(PersistentClass pc, Object saved, Object loaded) {
		BeanWrapper expected = new BeanWrapperImpl(saved);
		BeanWrapper actual = new BeanWrapperImpl(loaded);
		for (Iterator it = pc.getPropertyClosureIterator(); it.hasNext();) {
			Property p = (Property) it.next();
			if (!p.isInsertable() || !expected.isReadableProperty(p.getName())) {
				continue;
			}
			Object e = expected.getPropertyValue(p.getName());
			Object a = actual.getPropertyValue(p.getName());
			if (p.getValue() instanceof ToOne) {
				// Associations are compared by entity id, because the loaded side is a different
				// instance.
				e = e == null ? null : ((DomainObject) e).getIdEntitate();
				a = a == null ? null : ((DomainObject) a).getIdEntitate();
			} else if (e instanceof java.util.Date) {
				// Dates are compared by millisecond value, so a Timestamp against a plain Date
				// does not fail on type.
				e = new Long(((java.util.Date) e).getTime());
				a = a == null ? null : new Long(((java.util.Date) a).getTime());
			} else if (e instanceof BigDecimal) {
				// BigDecimal becomes double, so a different scale, such as 1001.5 against 1001.50,
				// still compares equal.
				e = new Double(((BigDecimal) e).doubleValue());
				a = a == null ? null : new Double(((BigDecimal) a).doubleValue());
			} else if (e instanceof String) {
				a = a == null ? null : ((String) a).trim(); // char(n) columns come back padded
			} else if (e instanceof byte[]) {
				// Arrays compare by identity, so the bytes are compared as strings.
				e = new String((byte[]) e);
				a = a == null ? null : new String((byte[]) a);
			} else if (!(p.getValue() instanceof SimpleValue) || p.getValue().getClass() != SimpleValue.class) {
				continue;
			}
			assertEquals(pc.getName() + "." + p.getName(), e, a);
		}
	}
}
