package ro.dalviro.bdne.cache;

import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import net.sf.hibernate.cache.Cache;
import net.sf.hibernate.cache.CacheException;
import net.sf.hibernate.cache.Timestamper;

/**
 * One Hibernate cache region held in its own OSCache administrator (configured from the OSCache
 * properties), as Hibernate's OSCache does. Entries are read with the region's refresh period and
 * cron.
 */
public class BDNEOSCache implements Cache {

	private GeneralCacheAdministrator cache = new GeneralCacheAdministrator();

	private final int refreshPeriod;

	private final String cron;

	private final String regionName;

	public BDNEOSCache(int refreshPeriod, String cron, String region) {
		this.refreshPeriod = refreshPeriod;
		this.cron = cron;
		this.regionName = region;
	}

	private String toString(Object key) {
		return String.valueOf(key) + '.' + regionName;
	}

	/**
	 * A missing or stale entry gives null; the update OSCache then expects is cancelled, since
	 * Hibernate puts the value back itself after loading it.
	 */
	public Object get(Object key) throws CacheException {
		try {
			return cache.getFromCache(toString(key), refreshPeriod, cron);
		} catch (NeedsRefreshException e) {
			cache.cancelUpdate(toString(key));
			return null;
		}
	}

	public void put(Object key, Object value) throws CacheException {
		cache.putInCache(toString(key), value);
	}

	public void remove(Object key) throws CacheException {
		cache.flushEntry(toString(key));
	}

	/**
	 * The administrator holds this region only, so flushing all of it clears the region.
	 */
	public void clear() throws CacheException {
		cache.flushAll();
	}

	/**
	 * Only ends the administrator's listeners (there are none): the entries stay, for the other
	 * session factories that share this region.
	 */
	public void destroy() throws CacheException {
		cache.destroy();
	}

	/**
	 * OSCache has no locks; Hibernate's concurrency strategies do their own locking.
	 */
	public void lock(Object key) throws CacheException {
	}

	public void unlock(Object key) throws CacheException {
	}

	public long nextTimestamp() {
		return Timestamper.next();
	}

	/**
	 * 60 seconds, in Timestamper units.
	 */
	public int getTimeout() {
		return Timestamper.ONE_MS * 60000;
	}
}
