/*
 * Management interface: JBoss service lifecycle plus perform, which runs one cleanup pass.
 */
package ro.dalviro.bdne.server.security;

import java.util.Date;

import javax.management.Notification;
import javax.management.ObjectName;

import org.jboss.system.Service;

public interface BaseUCInfoCleanupServiceMBean extends Service {
	void perform(Notification notification, java.util.Date date, long l,
		ObjectName objectName);	
	
}
