package ro.dalviro.bdne.server.varia.imp;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * The local database of an import (bean "BDNEHSQLDataSource"). A BasicDataSource keeps the URL of
 * its first connection, and once closed opens no other: pointed at another file, this one closes
 * the pool it has and opens the next connections on that file, so that one ImportController
 * session imports file after file.
 */
public class HsqlImportDataSource extends BasicDataSource {

	public synchronized void setUrl(String url) {
		super.setUrl(url);
		GenericObjectPool pool = connectionPool;
		connectionPool = null;
		dataSource = null;
		if (pool != null) {
			try {
				pool.close();
			} catch (Exception e) {
				throw new IllegalStateException(e.toString());
			}
		}
	}
}
