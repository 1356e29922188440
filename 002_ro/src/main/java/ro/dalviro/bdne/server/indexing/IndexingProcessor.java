/*
 * Message-driven bean that applies indexing messages to a Compass search index. Each ObjectMessage
 * carries an IndexableDomainObject and an int operationCode property, as built by
 * IndexingTopicHelper. REMOVE deletes the object from the index, ADD saves it, and any other code
 * replaces the copy already indexed. Every message runs in its own Compass session and
 * transaction, which is committed unless the message-driven context has been marked rollback-only;
 * a failure or a disabled index sets that mark.
 */
package ro.dalviro.bdne.server.indexing;

import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.compass.core.Compass;
import org.compass.core.CompassSession;
import org.compass.core.CompassTransaction;
import org.springframework.context.access.ContextJndiBeanFactoryLocator;
import org.springframework.ejb.support.AbstractJmsMessageDrivenBean;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.server.utils.BDNECompassWrapper;

public class IndexingProcessor extends AbstractJmsMessageDrivenBean {

    /**
     * The container calls this before creation, so the JNDI locator and its key are in place when
     * the base class loads the indexing bean factory that onEjbCreate reads.
     */
    public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) {
        super.setMessageDrivenContext(messageDrivenContext);

        // configures the context for use with the context jndi bean factory
        // locator
        this.setBeanFactoryLocatorKey("java:comp/env/indexing-context");
        this.setBeanFactoryLocator(new ContextJndiBeanFactoryLocator());
    }

    protected static final Log logger = LogFactory.getLog(IndexingProcessor.class);

    protected Compass compass;

    private static final int INDEX_RETRIES = 5;

    private static final long INDEX_LOCK_TIMEOUT = 3000L;

    private static final int OPERATION_DELETE = 1;

    private static final int OPERATION_SAVE = 2;

    /**
     * onMessage depends on a bean named compass being present in the indexing context.
     */
    protected void onEjbCreate() {
        if (logger.isDebugEnabled())
            logger.debug("onEjbCreate called");
        // init compass fron the bean factory
        this.compass = (Compass) getBeanFactory().getBean("compass");
    }

    public void onMessage(Message m) {
        // Only a BDNECompassWrapper exposes the enabled flag; any other Compass instance is always
        // indexed.
        if (compass instanceof BDNECompassWrapper) {
            if (!((BDNECompassWrapper) compass).getIndexEnabled()) {
                if (logger.isWarnEnabled())
                    logger.warn("Indexarea este dezactivata!");
                // rollback
                getMessageDrivenContext().setRollbackOnly();
                // Marking rollback-only before returning keeps the delivery transaction from
                // committing, so the message is not consumed while indexing is off.
                return;
            }
        }

        IndexableDomainObject o;

        int operation;
        try {
            o = (IndexableDomainObject) ((ObjectMessage) m).getObject();
            operation = m.getIntProperty("operationCode");
        } catch (JMSException e) {
            if (logger.isErrorEnabled()) {
                logger.error(e);
            }
            // A message whose object or operationCode property cannot be read is rolled back
            // before any session is opened.
            getMessageDrivenContext().setRollbackOnly();
            return;

        }
        if (logger.isInfoEnabled()) {
            logger.info(new StringBuffer().append("Am primit mesaj de indexare: ").append(o).toString());
        }

        CompassSession session = compass.openSession();
        CompassTransaction trans = session.beginTransaction();

        try {
            switch (operation) {
                case IndexableDomainObject.REMOVE:
                    doCompassOperation(o, session, OPERATION_DELETE);
                    break;
                case IndexableDomainObject.ADD:
                    doCompassOperation(o, session, OPERATION_SAVE);
                    break;
                default:
                    // remove the previously indexed version before saving again
                    Object compassSavedObject = session.get(o.getClass(), ((DomainObject) o).getIdEntitate());
                    // The lookup uses the object's class and getIdEntitate, so this branch needs o
                    // to be a DomainObject. The indexed copy it finds is deleted before o is
                    // saved.
                    if (compassSavedObject != null) {
                        doCompassOperation(compassSavedObject, session, OPERATION_DELETE); // sterge - evicta
                    }
                    doCompassOperation(o, session, OPERATION_SAVE);
                    break;
            }
        } catch (Exception e) {
            // Any failure flags rollback. The return still passes through finally, which then
            // rolls back and does not commit.
            this.getMessageDrivenContext().setRollbackOnly();
            if (logger.isErrorEnabled())
                logger.error(e);
            return;
        } finally {
            try {
                // The context flag decides between commit and rollback, so any failure flagged
                // earlier in this method also rolls back the Compass transaction.
                if (this.getMessageDrivenContext().getRollbackOnly())
                    trans.rollback();
                else
                    trans.commit();
            } finally {
                // The nested finally closes the session even when commit or rollback throws.
                session.close();
            }
        }
    }

    /**
     * Any code other than OPERATION_DELETE saves. The two private codes keep the index operation
     * separate from the message's operationCode values.
     */
    private void doCompassOperation(Object theObject, CompassSession session, int operation) {
        if (operation == OPERATION_DELETE) {
            session.delete(theObject);
        } else {
            session.save(theObject);
        }
    }

}
