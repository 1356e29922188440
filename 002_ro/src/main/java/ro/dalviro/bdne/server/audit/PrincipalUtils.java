package ro.dalviro.bdne.server.audit;

import java.security.Principal;

import javax.ejb.EJBContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Who the caller is: the account name (UtilizatorSistem.numeCont) that the container signed the
 * current call in with, or "nobody" outside a signed-in call.
 */
public class PrincipalUtils {
    public static final String NOBODY = "nobody";

    private PrincipalUtils() {
    }

    public static String getPrincipal() {
        try {
            EJBContext context = (EJBContext) new InitialContext().lookup("java:comp/EJBContext");
            Principal principal = context.getCallerPrincipal();
            return principal == null || principal.getName() == null ? NOBODY : principal.getName();
        } catch (NamingException e) {
            return NOBODY;
        } catch (IllegalStateException e) {
            return NOBODY;
        }
    }
}
