/*
 * Management interface for the clustered cleanup service, adding nothing to its base.
 */
package ro.dalviro.bdne.server.security.ha;

import ro.dalviro.bdne.server.security.BaseUCInfoCleanupServiceMBean;

public interface HAUCInfoCleanupServiceMBean extends
		BaseUCInfoCleanupServiceMBean {
}
