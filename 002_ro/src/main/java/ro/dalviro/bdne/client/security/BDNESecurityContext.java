package ro.dalviro.bdne.client.security;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import ro.dalviro.bdne.model.misc.BDNEPrincipal;

/**
 * This interface holds information about the client currently logged in.
 */
public interface BDNESecurityContext extends Serializable {

    // the user currently logged
    public BDNEPrincipal getLoggedUser();
    public void setLoggedUser(BDNEPrincipal loggedUser);

    // date this user logged
    public Date getLoginDate();
    public void setLoginDate(Date loginDate);

    // a method that enables to check if the current user has the right to modify a certain object
    boolean hasModifyRightOn(Object domainObject);

    /**
     * Modify-disabled state can be set by flag or by entity; clearModifyDisabled resets it, and
     * isModifyEnabledThread reads it.
     */
    public void setModifyDisabled(boolean b);

    public void setModifyDisabled(Object disableEntity);
    public void clearModifyDisabled();
    public boolean isModifyEnabledThread();


    /**
     * Assignable and viewable judete are returned as two separate collections.
     */
    Collection getAssignableJudete();

    Collection getViewableJudete();

    boolean hasFunction(String functionName);

}
