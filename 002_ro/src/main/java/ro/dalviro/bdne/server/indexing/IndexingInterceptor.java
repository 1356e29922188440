/*
 * Intercepts method calls and turns a single-argument setter, adder, remover or deleter whose
 * argument is an IndexableDomainObject into an indexing message sent through IndexingTopicHelper.
 * The target call runs first, and the message goes out only after it returns normally.
 * publishIndexChange applies the same name-to-code mapping for callers that already hold the
 * object and the operation name. The helper must be injected before either method is called.
 */
package ro.dalviro.bdne.server.indexing;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

import ro.dalviro.bdne.model.IndexableDomainObject;

/**
 * Generic interceptor for indexing.
 */
public class IndexingInterceptor implements MethodInterceptor {

    IndexingTopicHelper topicHelper;

    public IndexingTopicHelper getIndexingTopicHelper() {
        return topicHelper;
    }

    public void setIndexingTopicHelper(IndexingTopicHelper topicHelper) {
        this.topicHelper = topicHelper;
    }

    /**
     * The parameter count is tested before reading getArguments()[0], so a call with no arguments
     * never indexes an empty array. For example, a call to removeX(obj) with one
     * IndexableDomainObject argument sets o to obj and the code to REMOVE.
     */
    public Object invoke(MethodInvocation methodInvocation) throws Throwable {
        String operation = methodInvocation.getMethod().getName();
        int operationCode = IndexableDomainObject.NOTHING;
        IndexableDomainObject o = null;

        // publish save
        if ((operation.startsWith("set") || methodInvocation.getMethod().getName().startsWith("add"))
                && methodInvocation.getMethod().getParameterTypes().length == 1
                && methodInvocation.getArguments()[0] instanceof IndexableDomainObject) {
            o = (IndexableDomainObject) methodInvocation.getArguments()[0];
            operationCode = IndexableDomainObject.ADD;
        }

        // publish delete
        if ((operation.startsWith("remove") || methodInvocation.getMethod().getName().startsWith("delete") || methodInvocation
                .getMethod().getName().startsWith("getDeleteTreeModel"))
                && methodInvocation.getMethod().getParameterTypes().length == 1
                && methodInvocation.getArguments()[0] instanceof IndexableDomainObject) {
            o = (IndexableDomainObject) methodInvocation.getArguments()[0];
            operationCode = IndexableDomainObject.REMOVE;
        }

        // get the result
        Object ret = methodInvocation.proceed();
        // send the message
        if (o != null) {
            // This runs after proceed(), so a target that throws sends nothing. An
            // IndexingException from the send reaches the caller even though the target call has
            // already completed.
            topicHelper.sendIndexableObject(o, operationCode);
        }

        return ret;
    }

    /**
     * Maps the operation name by prefix: set or add gives ADD, and remove or delete gives REMOVE.
     * Any other name keeps NOTHING, which is still sent when o is non-null. Unlike invoke, this
     * method does not recognise getDeleteTreeModel.
     */
    public void publishIndexChange(IndexableDomainObject o, String operation) {
        int operationCode = IndexableDomainObject.NOTHING;
        if (operation.startsWith("set") || operation.startsWith("add")) {
            operationCode = IndexableDomainObject.ADD;
        }
        if (operation.startsWith("remove") || operation.startsWith("delete")) {
            operationCode = IndexableDomainObject.REMOVE;
        }
        if (o != null) {
            // send the message
            try {
                topicHelper.sendIndexableObject(o, operationCode);
            } catch (IndexingException e) {
                // Send failures are printed here and not rethrown, so callers never see them.
                e.printStackTrace();
            }
        }
    }
}
