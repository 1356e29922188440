/*
 * Declares security operations: reading the current system user, paging users, saving and deleting
 * them, checking credentials, granting rights per county, linking a user to a DCC center, and
 * listing connected users and the invocations of a session. It extends GenericBO, so its shared
 * operations apply here too.
 */
package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UserNotActiveException;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/**
 * Business operations for Security.
 * 
 */
public interface SecurityBO extends GenericBO {

	UtilizatorSistem getUtilizatorSistem();

	Pagina getUtilizatori(Pagina pagina, FilterOptions criteriiFiltrare);

	UtilizatorSistem setUtilizatorSistem(UtilizatorSistem utilizator)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * The check result is a boolean, and UserNotActiveException is declared as a separate failure
	 * path. The password is passed as a char array rather than a String.
	 */
	boolean authenticateUser(java.lang.String user, char[] password)
			throws UserNotActiveException;

	void assignDrepturiPerJudet(UtilizatorSistem utilizator,
			JudetDef judetDef, boolean citire, boolean scriere);

	DCCCenter getCentruAsociatuUser(UtilizatorSistem utilizator);

	void deleteUtilizatorSistem(UtilizatorSistem utilizator)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Unlike setUtilizatorSistem, this also declares UniqueKeysViolation, and it returns an
	 * untyped Object array instead of the saved user.
	 */
	Object[] setUtilizatorSiAsociazaCentrului(UtilizatorSistem utilizator,
			DCCCenter tmpCentruDCC, boolean isSetAdmin, boolean isSetAdmin2)
			throws UniqueKeysViolation, DataIntegrityViolation,
			OptimisticLockFailure;

	List listConnectedUsers();

	List listInvocationsForSession(String session);

}
