/*
 * Management interface for the standalone cleanup service, adding nothing to its base.
 */
package ro.dalviro.bdne.server.security.sa;

import ro.dalviro.bdne.server.security.BaseUCInfoCleanupServiceMBean;

public interface SAUCInfoCleanupServiceMBean extends
		BaseUCInfoCleanupServiceMBean {
}
