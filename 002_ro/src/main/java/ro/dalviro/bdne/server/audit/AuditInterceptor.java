package ro.dalviro.bdne.server.audit;

import java.sql.Timestamp;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import ro.dalviro.bdne.model.Auditable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.DomainObject;

/**
 * Generic interceptor for the audit: after a set/add or a remove/delete of one auditable object
 * (or when called directly with "set" or "remove"), stamps the object's audit fields (business
 * id, action, time, the caller's account) and sends it on the audit queue: inside a transaction
 * once it commits (nothing when it rolls back), outside one at once.
 */
public class AuditInterceptor implements MethodInterceptor {
    protected final Log logger = LogFactory.getLog(AuditInterceptor.class);

    AuditQueueHelper queueHelper;

    public void setQueueHelper(AuditQueueHelper queueHelper) {
        this.queueHelper = queueHelper;
    }

    public Object invoke(MethodInvocation methodInvocation) throws Throwable {
        String operation = methodInvocation.getMethod().getName();
        Object arg = methodInvocation.getArguments().length == 1 ? methodInvocation.getArguments()[0] : null;
        Object ret = methodInvocation.proceed();
        if (arg instanceof AuditableDomainObject) {
            if (operation.startsWith("set") || operation.startsWith("add")) {
                audit((DomainObject) arg, "set");
            } else if (operation.startsWith("remove") || operation.startsWith("delete")) {
                audit((DomainObject) arg, "remove");
            }
        }
        return ret;
    }

    /**
     * op is "set" (insert when the object is at its first version once flushed, else update) or
     * "remove". Objects that are not auditable are not audited; a failure to send is logged, never
     * thrown.
     */
    public void audit(final DomainObject domainObject, final String op) {
        if (!(domainObject instanceof AuditableDomainObject)) {
            return;
        }
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                public void afterCompletion(int status) {
                    if (status == STATUS_COMMITTED) {
                        send((AuditableDomainObject) domainObject, op);
                    }
                }
            });
        } else {
            send((AuditableDomainObject) domainObject, op);
        }
    }

    void send(AuditableDomainObject ado, String op) {
        long action = "remove".equals(op) ? Auditable.DELETE_ACTION
                : ado.getVersiune() == 0 ? Auditable.INSERT_ACTION : Auditable.UPDATE_ACTION;
        ado.setIdBusiness(ado.getIdEntitate());
        ado.setAction(new Long(action));
        ado.setEntryDate(new Timestamp(System.currentTimeMillis()));
        ado.setUtilizatorAuditat(PrincipalUtils.getPrincipal());
        try {
            queueHelper.sendAuditableObject(ado);
        } catch (AuditException e) {
            logger.error("Auditul nu a putut fi trimis", e);
        }
    }
}
