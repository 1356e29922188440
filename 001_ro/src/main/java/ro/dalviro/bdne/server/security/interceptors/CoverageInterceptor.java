/*
 * Times each EJB call around the rest of the interceptor chain and then logs one comma-separated
 * line: start time, end time, caller name, and simple class name plus method name. Only calls with
 * a principal, to methods declared in classes whose names start with "ro.dalviro", are logged. The
 * result of the next interceptor is returned unchanged. If it throws, nothing is logged.
 */
package ro.dalviro.bdne.server.security.interceptors;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.ejb.plugins.AbstractInterceptor;
import org.jboss.invocation.Invocation;

/**
 * Logs the calls made by authenticated users to the application's methods
 * (start time, end time, principal and method).
 * 
 */
public class CoverageInterceptor extends AbstractInterceptor {

    private static Log logger = LogFactory
            .getLog(CoverageInterceptor.class);

    /**
     * One formatter is shared by all calls on this instance. "kk" prints hours as 1 to 24.
     */
    SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyyy kk:mm:ss.SSS");

    @Override
    public Object invoke(Invocation invocation) throws Exception {
        Date d1 = new Date();
        Object obj = getNext().invoke(invocation);
        Date d2 = new Date();
        if (invocation.getPrincipal() != null
                && invocation.getMethod().getDeclaringClass().getName()
                        .startsWith("ro.dalviro")) {
            String className = invocation.getMethod().getDeclaringClass()
                    .getName();
            // With no dot, lastIndexOf gives -1, so the full name is kept. "ro.dalviro.A.Foo"
            // becomes "Foo".
            className = className.substring(className.lastIndexOf(".") + 1);
            String method = invocation.getMethod().getName();
            String methodToLog = className + "." + method;
            String id = invocation.getPrincipal().getName();
            String out;
            // SimpleDateFormat keeps mutable state, so concurrent calls must take turns using the
            // shared instance.
            synchronized (format) {
                out = format.format(d1) + "," + format.format(d2) + ","
                        + id + "," + methodToLog;
            }
            logger.info(out);
        }
        return obj;
    }
}
