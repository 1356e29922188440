package ro.dalviro.bdne.server.progress;

/**
 * A stateful progress helper whose pending actions can be committed or rolled back
 *
 */
public interface ProgressHelper extends ProgressActions
{
   /**
    * Name of the int JMS message property that carries the client id.
    */
   static final String CLIENT_ID = "clientId";

   void setAutoCommit(boolean autoCommit);
   
   void commitChanges();

   void rollbackChanges();
}
