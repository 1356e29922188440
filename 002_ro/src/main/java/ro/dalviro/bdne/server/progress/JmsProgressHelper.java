/*
 * Queues progress-bar actions in a map keyed by action name and sends the whole map as one JMS
 * ObjectMessage carrying the client id as an int property. Each action method stores its arguments
 * as a Serializable array. When autoCommit is on, which is the default, it sends at once. When
 * autoCommit is off, actions build up until commitChanges sends them or rollbackChanges discards
 * them. Because the key is the action name, a later action of the same kind replaces an earlier
 * one before a commit.
 */
package ro.dalviro.bdne.server.progress;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

public class JmsProgressHelper implements ProgressHelper, ClientIdAware
{
   /**
    * Logs under the ProgressHelper interface's category, not this class's.
    */
   protected static final Log logger = LogFactory.getLog(ProgressHelper.class);
   private static final int RETRY_PERIOD = 10000;
   /**
    * Pending actions, from action name to a Serializable[] of arguments; the map itself becomes
    * the message payload.
    */
   protected Map uncommitedActions = new HashMap();
   protected JmsTemplate jmsTemplate;
   /**
    * Stays 0 unless setClientId is called, for example through ClientIdAware injection.
    */
   protected int clientId;
   private boolean autoCommit = true;

   public void setAutoCommit(boolean autoCommit)
   {
      this.autoCommit = autoCommit;
   }

   /**
    * Blocks the caller and retries every 10 s until a send succeeds or the thread is interrupted. There is no attempt limit.
    */
   public void commitChanges()
   {
      boolean retry;
      do
      {
         try
         {
            // The creator reads uncommitedActions and clientId when the template builds the
            // message, not when the anonymous class is created.
            jmsTemplate.send(new MessageCreator()
            {
               public Message createMessage(Session session) throws JMSException
               {
                  ObjectMessage message = session.createObjectMessage();
                  message.setObject((Serializable) uncommitedActions);
                  message.setIntProperty(CLIENT_ID, clientId);
                  return message;
               }
            });
            retry = false;
         }
         catch (JmsException e)
         {
            // The map is left as it is, so the next attempt resends the same batch of actions.
            retry = true;
            if (logger.isErrorEnabled())
            {
               logger.error("Eroare in JMS", e);
            }
         }
         if (retry)
         {
            if (logger.isWarnEnabled())
            {
               logger.warn("Recovering after last JMS error, waiting 10s before resending...");
            }
            try
            {
               Thread.sleep(RETRY_PERIOD);
            }
            catch (InterruptedException e)
            {
               if (logger.isErrorEnabled())
               {
                  logger.error("Thead interrupted");
               }
               // Restores the interrupt flag for the caller; returning here skips the clear, so
               // the pending actions go out with the next commit.
               Thread.currentThread().interrupt();
               return;
            }
         }
      }
      while (retry);
      // Cleared only after a successful send.
      uncommitedActions.clear();
   }

   public void rollbackChanges()
   {
      uncommitedActions.clear();
   }

   public void setupProgressBars(int progressBarsCount, int orientation)
   {
      // Example: setupProgressBars(2, 0) stores "init" mapped to [2, 0].
      uncommitedActions.put(ProgressActions.ACTION_INIT, new Serializable[]{
         new Integer(progressBarsCount), new Integer(orientation)
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void destroyProgressBarDialog()
   {
      // The payload's only element is the action name itself.
      uncommitedActions.put(ProgressActions.ACTION_DESTROY, new Serializable[]{ProgressActions.ACTION_DESTROY});
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void setMinimum(int index, int value)
   {
      uncommitedActions.put(ProgressActions.ACTION_SET_MINIMUM, new Serializable[]{
         new Integer(index), new Integer(value)
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void setMaximum(int index, int value)
   {
      uncommitedActions.put(ProgressActions.ACTION_SET_MAXIMUM, new Serializable[]{
         new Integer(index), new Integer(value)
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void incrementProgress(int index)
   {
      // With autoCommit off, two calls to incrementProgress(0) leave a single entry, so the client
      // receives only one increment.
      uncommitedActions.put(ProgressActions.ACTION_INCREMENT_PROGRESS, new Serializable[]{new Integer(index)});
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void incrementProgress(int index, String text)
   {
      // Shares its key with the one-argument version and replaces it; the receiver can tell the
      // two apart only by array length, 1 or 2.
      uncommitedActions.put(ProgressActions.ACTION_INCREMENT_PROGRESS, new Serializable[]{
         new Integer(index), text
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void updateProgress(int index, int value)
   {
      uncommitedActions.put(ProgressActions.ACTION_UPDATE_PROGRESS, new Serializable[]{
         new Integer(index), new Integer(value)
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void updateProgress(int index, int value, String text)
   {
      // Same key as the two-argument update; here the array has 3 elements instead of 2.
      uncommitedActions.put(ProgressActions.ACTION_UPDATE_PROGRESS, new Serializable[]{
         new Integer(index), new Integer(value), text
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   public void setProperty(int index, String propertyName, Serializable value)
   {
      uncommitedActions.put(ProgressActions.ACTION_SET_PROPERTY, new Serializable[]{
         new Integer(index), propertyName, value
      });
      if (autoCommit)
      {
         commitChanges();
      }
   }

   /* setters */
   public void setClientId(int clientId)
   {
      this.clientId = clientId;
   }

   public void setJmsTemplate(JmsTemplate jmsTemplate)
   {
      this.jmsTemplate = jmsTemplate;
   }
}
