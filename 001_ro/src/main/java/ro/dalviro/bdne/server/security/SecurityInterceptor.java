/*
 * Decides, from every DefaultSecurityRule bean in the Spring context, whether an intercepted
 * method call may proceed. The context arrives through setApplicationContext and must be set
 * before invoke runs outside harta mode.
 */
package ro.dalviro.bdne.server.security;

import java.util.Iterator;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SecurityInterceptor implements MethodInterceptor, ApplicationContextAware {

  private ApplicationContext applicationContext;

  /*
   * (non-Javadoc)
   * 
   * @see org.aopalliance.intercept.MethodInterceptor#invoke(org.aopalliance.intercept.MethodInvocation)
   */
  public Object invoke (MethodInvocation methodInvocation) throws Throwable {
    boolean invokeOK = true;

    // in "harta" server mode no security rules are applied
    if ("harta".equals (System.getProperty ("bdne.server.mode"))) {
      invokeOK = true;
    } else {

      Iterator it = applicationContext.getBeansOfType (this.defaultSecurityRuleClass == null ? (this.defaultSecurityRuleClass = classForName ("ro.dalviro.bdne.server.security.DefaultSecurityRule")) : this.defaultSecurityRuleClass).values ().iterator ();
      while (it.hasNext ()) {
        DefaultSecurityRule dsr = (DefaultSecurityRule) it.next ();
        // A matching sufficient rule decides alone: allow proceeds at once and deny throws,
        // skipping any remaining rules. Other matching rules only record a denial, so a
        // non-sufficient deny followed by a sufficient allow still lets the call run; the outcome
        // depends on the order the bean map yields.
        if (dsr.match (methodInvocation)) {
          if (dsr.getPriority ().equals (DefaultSecurityRule.PRIORITY_SUFFICIENT)) {
            if (dsr.allow ()) {
              return methodInvocation.proceed ();
            } else {
              // reject
              throw new SecurityException ("(1)nu este permisa rularea acestei metode pentru acest user");
            }
          } else {
            if (!dsr.allow ()) {
              invokeOK = false;
            }
          }
        }
      }
    }
    // Reached when no sufficient rule matched: the call runs unless some matching rule denied it,
    // including when no rule matched at all.
    if (invokeOK) {
      return methodInvocation.proceed ();
    } else {
      // reject
      throw new SecurityException (new StringBuffer ()
              .append("(2)nu este permisa rularea acestei metode pentru acest user [")
              .append(methodInvocation.getMethod ().getDeclaringClass ().getName ())
              .append(".").append(methodInvocation.getMethod ().getName ())
              .append("]")
              .toString());
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
   */
  public void setApplicationContext (ApplicationContext ctx) throws BeansException {
    applicationContext = ctx;
  }
  /**
   * Cached rule class, filled on first use by classForName and shared by all instances.
   */
  static Class defaultSecurityRuleClass;
  static Class classForName (String className) {
    try {
      return Class.forName (className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (cnfe);
    }
  }
}
