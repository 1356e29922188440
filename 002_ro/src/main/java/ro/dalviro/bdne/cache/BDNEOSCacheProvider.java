package ro.dalviro.bdne.cache;

import com.opensymphony.oscache.base.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.sf.hibernate.cache.Cache;
import net.sf.hibernate.cache.CacheException;
import net.sf.hibernate.cache.CacheProvider;
import net.sf.hibernate.cache.Timestamper;
import net.sf.hibernate.util.PropertiesHelper;
import net.sf.hibernate.util.StringHelper;

/**
 * Builds caches whose cron and refresh period are read from the OSCache properties, qualified by the region name.
 * One cache per region for the whole server: every bean instance builds its own session factory, and
 * all of them see (and update) the same entries.
 */
public class BDNEOSCacheProvider implements CacheProvider {
	public static final String OSCACHE_REFRESH_PERIOD = "refresh.period";

	public static final String OSCACHE_CRON = "cron";

	/**
	 * Read once when the class loads, so later edits to the OSCache properties are not seen.
	 */
	private static final Properties OSCACHE_PROPERTIES = new Config().getProperties();

	private static final Map CACHES = new HashMap();

    public Cache buildCache(String region, Properties properties) throws CacheException {
		synchronized (CACHES) {
			if (!CACHES.containsKey(region)) {
				// With region "a.B" this reads key "a.B.refresh.period"; -1 when the key is absent.
				int refreshPeriod = PropertiesHelper.getInt(StringHelper.qualify(region, OSCACHE_REFRESH_PERIOD), OSCACHE_PROPERTIES, -1);
				// Null when no cron is configured for the region.
				String cron = OSCACHE_PROPERTIES.getProperty(StringHelper.qualify(region, OSCACHE_CRON));
				CACHES.put(region, new BDNEOSCache(refreshPeriod, cron, region));
			}
			return (Cache) CACHES.get(region);
		}
    }

    public long nextTimestamp() {
        return Timestamper.next();
    }
}
