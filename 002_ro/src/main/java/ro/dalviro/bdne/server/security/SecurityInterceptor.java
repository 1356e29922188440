/*
 * Around-advice that checks each intercepted call against every DefaultSecurityRule bean in the
 * Spring context before letting it proceed.
 */
package ro.dalviro.bdne.server.security;

import java.util.Iterator;
import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SecurityInterceptor implements MethodInterceptor, ApplicationContextAware {	
	private ApplicationContext applicationContext;    


	public Object invoke(MethodInvocation methodInvocation) throws Throwable {
		boolean allow = true;
		// When bdne.server.mode is "harta", no rules are consulted and every call proceeds.
		if ("harta".equals(System.getProperty("bdne.server.mode"))) {
			allow = true;
		} else {
			// The first matching "sufficient" rule in the map's iteration order ends the check: it
			// either proceeds or throws. Where it falls relative to other matching rules therefore
			// changes the result.
			Map defaultSecurityRules = applicationContext.getBeansOfType(DefaultSecurityRule.class);
			Iterator i = defaultSecurityRules.values().iterator();
			while (i.hasNext()) {
				DefaultSecurityRule defaultSecurityRule = (DefaultSecurityRule) i.next();
				if (defaultSecurityRule.match(methodInvocation)) {
					if (defaultSecurityRule.getPriority().equals(DefaultSecurityRule.PRIORITY_SUFFICIENT)) {
						if (defaultSecurityRule.allow()) return methodInvocation.proceed();
						else
							throw new SecurityException("(1)nu este permisa rularea acestei metode pentru acest user");
					} else {
						// Any other matching rule can only deny. Example: two matching required
						// rules, one allow and one deny, end in the exception below; a call that
						// matches no rule proceeds.
						if (!defaultSecurityRule.allow()) allow = false;
					}
				}
			}
		}
		
		if (!allow) {
			throw new SecurityException("(2)nu este permisa rularea acestei metode pentru acest user");
		}
		return methodInvocation.proceed();
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
