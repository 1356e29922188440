/*
 * Lets a bean receive an ExportConfig through a single setter method.
 */
package ro.dalviro.bdne.server.progress;

import ro.dalviro.bdne.misc.export.ExportConfig;

public interface ExportConfigAware
{
   void setExportConfig(ExportConfig exportConfig);
}
