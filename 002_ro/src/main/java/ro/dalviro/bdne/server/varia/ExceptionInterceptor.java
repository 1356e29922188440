/*
 * Around-advice that passes each call through. Only when the call ends in a RuntimeException does
 * it call destroy on every bean in disposablesList, in list order, and then rethrow that same
 * exception. Checked exceptions and Errors pass through with no cleanup.
 */
package ro.dalviro.bdne.server.varia;

import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.util.ClassUtils;

/**
 * a simple interceptor to be used to call disposable beans when an uncaught
 * runtime exception occurs
 *
 */
public class ExceptionInterceptor implements MethodInterceptor {
    List disposablesList;

	protected Log logger = LogFactory.getLog(ExceptionInterceptor.class);

    public Object invoke(MethodInvocation methodInvocation)
    throws Throwable {
        try {
            return methodInvocation.proceed();
        }
        catch (RuntimeException re) {
        	if (logger.isInfoEnabled()){logger.info("Interceptorul a prins o RuntimeExceptie si va distruge bean-urile disposable");}

            // disposablesList must be set and hold only DisposableBeans; if one destroy throws,
            // the later beans are skipped and that exception replaces the original.
            for (int i = 0; i < disposablesList.size(); i++) {
                DisposableBean disposableBean = (DisposableBean) disposablesList.get(i);
                if (logger.isInfoEnabled()) {logger.info("Apelez destoy pe bean-ul cu clasa: "+ClassUtils.getShortName(disposableBean.getClass()));}
                disposableBean.destroy();
            }

            throw re;
        }
    }

    public void setDisposablesList(List disposablesList) {
        this.disposablesList = disposablesList;
    }
}
