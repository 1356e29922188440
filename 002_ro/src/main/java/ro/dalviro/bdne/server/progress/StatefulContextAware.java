/*
 * Lets a bean receive a StatefulContext through a single setter.
 */
package ro.dalviro.bdne.server.progress;

import ro.dalviro.bdne.misc.StatefulContext;

public interface StatefulContextAware
{
   void setStatefullContext(StatefulContext statefullContext);
}
