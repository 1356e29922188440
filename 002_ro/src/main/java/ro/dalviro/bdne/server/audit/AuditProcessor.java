/*
 * Receives each audit message from the queue, unwraps the audited object and passes it to auditBO
 * to be stored. The container calls setMessageDrivenContext before ejbCreate, so the locator key
 * and locator set there are in place when onEjbCreate asks the bean factory for auditBO.
 */
package ro.dalviro.bdne.server.audit;

import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.access.ContextJndiBeanFactoryLocator;
import org.springframework.ejb.support.AbstractJmsMessageDrivenBean;

import ro.dalviro.bdne.bo.AuditBO;
import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Consumer of the audit queue: saves each audited object that AuditQueueHelper sent, its audit
 * fields set, as a row of the audit schema (bean "auditBO").
 */
public class AuditProcessor extends AbstractJmsMessageDrivenBean {

    protected static final Log logger = LogFactory.getLog(AuditProcessor.class);

    protected AuditBO auditBO;

    public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) {
        super.setMessageDrivenContext(messageDrivenContext);
        this.setBeanFactoryLocatorKey("java:comp/env/audit-context");
        this.setBeanFactoryLocator(new ContextJndiBeanFactoryLocator());
    }

    protected void onEjbCreate() {
        this.auditBO = (AuditBO) getBeanFactory().getBean("auditBO");
    }

    public void onMessage(Message m) {
        try {
            // A message that is not an ObjectMessage, or whose object is not auditable, throws
            // ClassCastException, which this catch does not handle.
            auditBO.setInregistrareAudit((AuditableDomainObject) ((ObjectMessage) m).getObject());
        } catch (JMSException e) {
            logger.error("Mesajul de audit nu a putut fi citit", e);
            // Only an unreadable message body lands here; the transaction is marked for rollback
            // instead of committing.
            getMessageDrivenContext().setRollbackOnly();
        }
    }
}
