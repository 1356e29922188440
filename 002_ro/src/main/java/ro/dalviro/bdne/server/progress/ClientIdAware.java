/*
 * Lets a bean receive an integer client id through one setter.
 */
package ro.dalviro.bdne.server.progress;

public interface ClientIdAware
{
   void setClientId(int clientId);
}
