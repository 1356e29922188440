package ro.dalviro.bdne.server.audit;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Purpose: helpers for the audit (sending the audited objects on the audit queue), as
 * IndexingTopicHelper does for indexing.
 */
public class AuditQueueHelper {
    JmsTemplate jmsTemplate;

    /**
     * Sends a message with an audited object, its audit fields already set.
     */
    public void sendAuditableObject(final AuditableDomainObject auditableObject) throws AuditException {
        try {
            jmsTemplate.send(new MessageCreator() {
                public Message createMessage(Session session) throws JMSException {
                    ObjectMessage om = session.createObjectMessage();
                    om.setObject(auditableObject);
                    return om;
                }
            });
        } catch (JmsException e) {
            throw new AuditException(e);
        }
    }

    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }
}
