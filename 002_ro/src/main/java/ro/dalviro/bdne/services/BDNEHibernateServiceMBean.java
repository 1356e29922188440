/*
 * Extends the Hibernate JMX service management interface with include and exclude string
 * properties.
 */
package ro.dalviro.bdne.services;

import net.sf.hibernate.jmx.HibernateServiceMBean;

public interface BDNEHibernateServiceMBean extends HibernateServiceMBean
{
  String getInclude();

  void setInclude(String include);

  String getExclude();

  void setExclude(String exclude);
}
