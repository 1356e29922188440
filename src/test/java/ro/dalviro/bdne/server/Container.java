package ro.dalviro.bdne.server;

import java.io.File;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import ro.dalviro.bdne.server.security.sa.SAUCInfoCleanupScheduler;

/**
 * The EJB container of the tests: OpenEJB embedded with the project's descriptor, booted once per
 * JVM with the settings bin/server.sh gives the started server, and the cleanup service of the
 * record of calls that its start starts, against the test database.
 */
public final class Container {
	private static Properties settings;

	private Container() {
	}

	private static synchronized Properties settings() throws Exception {
		if (settings == null) {
			System.setProperty("java.security.auth.login.config",
					new File(Container.class.getResource("/bdne-login.config").toURI()).getPath());
			Properties p = new Properties();
			p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.LocalInitialContextFactory");
			p.put("openejb.deployments.classpath.include", ".*target/classes.*");
			p.put("openejb.jndiname.format", "{deploymentId}");
			p.put("Default Security Service.realmName", "BDNE");
			p.put("Default Security Service.DefaultUser", "nobody");
			p.put("bdneLoginDS", "new://Resource?type=DataSource");
			p.put("bdneLoginDS.JdbcDriver", "org.postgresql.Driver");
			p.put("bdneLoginDS.JdbcUrl", TestDatabase.url());
			p.put("bdneLoginDS.UserName", TestDatabase.get("bdne.db.user"));
			p.put("bdneLoginDS.Password", TestDatabase.get("bdne.db.password"));
			p.put("bdneLoginDS.JtaManaged", "false");
			p.put("bdneLoginDS.MaxActive", TestDatabase.get("bdne.db.maxConnections"));
			new InitialContext(p);
			new SAUCInfoCleanupScheduler().start();
			settings = p;
		}
		return settings;
	}

	/** Signs in as the account; the caller closes the context, which signs out. */
	public static InitialContext signIn(String account, String password) throws Exception {
		Properties p = new Properties();
		p.putAll(settings());
		p.put(Context.SECURITY_PRINCIPAL, account);
		p.put(Context.SECURITY_CREDENTIALS, password);
		return new InitialContext(p);
	}

	public static Object home(InitialContext ic, String jndiName, Class homeClass) throws NamingException {
		return homeClass.cast(ic.lookup(jndiName));
	}
}
