/*
 * Keeps one client id per thread in a ThreadLocal. getClientId throws IllegalStateException on any
 * thread where setClientId was not called first.
 */
package ro.dalviro.bdne.server.progress;

public class ProgressHelperUtils
{
   private static ThreadLocal resources = new ThreadLocal();
   
   public static int getClientId()
   {
      if (resources.get() != null)
      {
         return ((Integer) resources.get()).intValue();
      }
      else
      {
         throw new IllegalStateException("Nu am client ID pe ThreadLocal");
      }
   }
   
   public static void setClientId(int clientId)
   {
      resources.set(new Integer(clientId));
   }
   
}
