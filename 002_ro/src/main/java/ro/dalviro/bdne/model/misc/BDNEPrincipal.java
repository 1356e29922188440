/*
 * Principal contract: an identifier plus a check for system role codes.
 */
package ro.dalviro.bdne.model.misc;

public interface BDNEPrincipal {
	boolean hasSystemRole(String roleCode);

	Long getId();
}
