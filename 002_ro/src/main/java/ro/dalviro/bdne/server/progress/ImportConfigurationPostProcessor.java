/*
 * Spring bean post-processor that, before each bean is initialized, copies its own client id,
 * StatefulContext and ExportConfig into any bean implementing the matching Aware interface. The
 * values reach it through its own setters, so they must be set before the beans it processes are
 * initialized; any value still unset is skipped.
 */
package ro.dalviro.bdne.server.progress;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.export.ExportConfig;

public class ImportConfigurationPostProcessor implements BeanPostProcessor, ClientIdAware, StatefulContextAware, ExportConfigAware
{
   /**
    * -1 means "not set", so a client id of -1 is never forwarded to beans.
    */
   private int clientId = -1;
   private StatefulContext statefulContext;
   private ExportConfig exportConfig;
   
   public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException
   {
      if (clientId != -1 && bean instanceof ClientIdAware)
      {
         ((ClientIdAware) bean).setClientId(clientId);
      }
      if (statefulContext != null && bean instanceof StatefulContextAware)
      {
         ((StatefulContextAware) bean).setStatefullContext(statefulContext);
      }
      if (exportConfig != null && bean instanceof ExportConfigAware)
      {
         ((ExportConfigAware) bean).setExportConfig(exportConfig);
      }
      return bean;
   }

   public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException
   {
      // Nothing happens after initialization; the bean is returned unchanged.
      return bean;
   }

   public void setClientId(int clientId)
   {
      this.clientId = clientId;
   }

   public void setStatefullContext(StatefulContext statefulContext)
   {
      this.statefulContext = statefulContext;
   }

   public void setExportConfig(ExportConfig exportConfig)
   {
      this.exportConfig = exportConfig;
   }

}
