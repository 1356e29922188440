/*
 * Stand-in for java.security.acl.Group, which Java 14 removed and which the EJB container's
 * JAAS login modules still name. Patched into java.base at run time (--patch-module); written
 * from what its callers need: a named principal that holds other principals.
 */
package java.security.acl;

import java.security.Principal;
import java.util.Enumeration;

public interface Group extends Principal {
    boolean addMember(Principal user);

    boolean removeMember(Principal user);

    boolean isMember(Principal member);

    Enumeration<? extends Principal> members();
}
