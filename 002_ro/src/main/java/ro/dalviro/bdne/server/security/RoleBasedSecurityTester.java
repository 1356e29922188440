/*
 * Decides whether the current caller holds the configured role. The principal "nobody" matches
 * only the role "NOBODY". Any other caller matches when one of the internal roles of its
 * associated role has a code equal to role.
 */
package ro.dalviro.bdne.server.security;

import java.util.Iterator;

import ro.dalviro.bdne.bo.SecurityBO;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.RolIntern;
import ro.dalviro.bdne.server.audit.PrincipalUtils;

public class RoleBasedSecurityTester {
	private String role;
	private SecurityBO securityBO;	
	
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}	
	public SecurityBO getSecurityBO() {
		return securityBO;
	}
	public void setSecurityBO(SecurityBO securityBO) {
		this.securityBO = securityBO;
	}
	/**
	 * Both comparisons are exact and case-sensitive, and role and securityBO must be set.
	 */
	public boolean match() {
		if (PrincipalUtils.getPrincipal().equals("nobody")) {
			if (role.equals("NOBODY")) {
				return true;	
			} else  return false;										
		}
		UtilizatorSistem utilizatorSistem = this.securityBO.getUtilizatorSistem();
		for (Iterator i = utilizatorSistem.getRolAsociat().getRoluriInterne().iterator(); i.hasNext();) {
			RolIntern rolIntern = (RolIntern) i.next();
			if (role.equals(rolIntern.getCod())) {
				return true;
				
			}		
		}		
		return false;
			
	}

}
