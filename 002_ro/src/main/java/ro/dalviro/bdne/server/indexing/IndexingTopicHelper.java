package ro.dalviro.bdne.server.indexing;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

import ro.dalviro.bdne.model.IndexableDomainObject;

/**
 * Purpose: helpers for indexing (sending messages)
 *
 */
public class IndexingTopicHelper {

    JmsTemplate jmsTemplate;

    /**
     * Sends a message with an object to index
     *
     * @param indexableObject the object to send
     * @param operationCode  the operation code: 1 - save, -1 - delete
     * @throws IndexingException
     */
    public void sendIndexableObject(final IndexableDomainObject indexableObject, final int operationCode)
            throws IndexingException {
        try {

            // The parameters are final because the anonymous MessageCreator reads them when the
            // template builds the message.
            jmsTemplate.send(new MessageCreator() {
                public Message createMessage(Session session) throws JMSException {
                    ObjectMessage om = session.createObjectMessage();

                    om.setObject(indexableObject);

                    // IndexingProcessor reads this property with getIntProperty("operationCode").
                    // The name must match on both sides.
                    om.setIntProperty("operationCode", operationCode);

                    return om;
                }
            });

        } catch (JmsException e) {
            // Spring's unchecked JmsException is converted into the checked IndexingException.
            throw new IndexingException(e);
        }
    }

    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }
}
