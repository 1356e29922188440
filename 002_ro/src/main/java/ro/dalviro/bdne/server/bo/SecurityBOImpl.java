package ro.dalviro.bdne.server.bo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.SecurityBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.exceptions.UserNotActiveException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.InvocationInfo;
import ro.dalviro.bdne.model.misc.InvocationInfoDTO;
import ro.dalviro.bdne.model.misc.UserLoggingDTO;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.dao.dataexport.ExportDAO;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;
import ro.dalviro.bdne.server.security.InvocationInfoManager;

/**
 * Utilizatorii sistemului, drepturile lor pe judete, autentificarea si lista conexiunilor. Lucrul
 * cu baza il face securityDAO (centrele DCC se salveaza prin exportDAO), iar conexiunile vin de la
 * invocationInfoManager. Exceptiile Spring devin exceptiile aplicatiei, ca in UnitateBOImpl.
 */
public class SecurityBOImpl extends GenericBOImpl implements SecurityBO {
	private SecurityDAO securityDAO;
	private ExportDAO exportDAO;
	private InvocationInfoManager invocationInfoManager;

	/**
	 * Utilizatorul apelantului curent, dupa numele de cont cu care l-a autentificat containerul.
	 */
	public UtilizatorSistem getUtilizatorSistem() {
		return securityDAO.getUtilizatorSistem(PrincipalUtils.getPrincipal());
	}

	public Pagina getUtilizatori(Pagina pagina, FilterOptions criteriiFiltrare) {
		return securityDAO.getUtilizatori(pagina, criteriiFiltrare);
	}

	public UtilizatorSistem setUtilizatorSistem(UtilizatorSistem utilizator) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return securityDAO.setUtilizatorSistem(utilizator);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public boolean authenticateUser(String user, char[] password) throws UserNotActiveException {
		return securityDAO.authenticateUser(user, password);
	}

	public void assignDrepturiPerJudet(UtilizatorSistem utilizator, JudetDef judetDef, boolean citire, boolean scriere) {
		securityDAO.assignDrepturiPerJudet(utilizator, judetDef, citire, scriere);
	}

	public DCCCenter getCentruAsociatuUser(UtilizatorSistem utilizator) {
		return securityDAO.getCentruAsociatuUser(utilizator);
	}

	public void deleteUtilizatorSistem(UtilizatorSistem utilizator) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			securityDAO.deleteUtilizatorSistem(utilizator);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * Salveaza utilizatorul, ii da drepturile cerute (vizualizare, modificare) pe judetul unitatii
	 * centrului, il face utilizatorul centrului si salveaza centrul. Intoarce {utilizator, centru}.
	 */
	public Object[] setUtilizatorSiAsociazaCentrului(UtilizatorSistem utilizator, DCCCenter centru, boolean vizualizare,
			boolean modificare) throws UniqueKeysViolation, DataIntegrityViolation, OptimisticLockFailure {
		try {
			securityDAO.setUtilizatorSistem(utilizator);
			JudetDef judet = centru.getUnitateInvatamant() != null ? centru.getUnitateInvatamant().getJudet() : null;
			if (judet != null) {
				securityDAO.assignDrepturiPerJudet(utilizator, judet, vizualizare, modificare);
			}
			centru.setUtilizatorSistem(utilizator);
			// setDCCCenter copies this flag onto the user's security contexts.
			centru.setModificare(Boolean.valueOf(modificare));
			exportDAO.setDCCCenter(centru);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e) {
			// The template wraps a UniqueKeysViolation as the cause, as in NomenclatorBOImpl.
			throw (UniqueKeysViolation) e.getCause();
		}
		return new Object[] { utilizator, centru };
	}

	/**
	 * O intrare pentru fiecare sesiune cunoscuta de invocationInfoManager; istoricul unei sesiuni
	 * are apelul cel mai recent primul.
	 */
	public List listConnectedUsers() {
		List conexiuni = new ArrayList();
		for (Iterator i = invocationInfoManager.listConnections().iterator(); i.hasNext();) {
			LinkedList invocari = (LinkedList) i.next();
			if (invocari == null || invocari.isEmpty()) {
				continue;
			}
			InvocationInfo ultima = (InvocationInfo) invocari.getFirst();
			InvocationInfoDTO dto = new InvocationInfoDTO();
			// a copy, so the list sent to the client is not the one the manager keeps changing
			dto.setInvocationList(new LinkedList(invocari));
			dto.setLastInvocation(ultima.getInvocationTime());
			dto.setPrincipal(ultima.getPrincipal());
			dto.setHistorySize(new Integer(invocari.size()));
			UserLoggingDTO masina = ultima.getUserMachineInfo();
			if (masina != null) {
				dto.setSerialID(masina.getSessionId());
				dto.setHostInfo(new StringBuffer().append(masina.getHostName()).append("/").append(masina.getIpAddress()).toString());
			}
			conexiuni.add(dto);
		}
		return conexiuni;
	}

	public List listInvocationsForSession(String session) {
		return invocationInfoManager.listInvocationsForSession(session);
	}

	/**
	 * Also registered as the generic DAO, so the inherited CSV export reads through it.
	 */
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
		setGenericDAO(securityDAO);
	}

	public void setExportDAO(ExportDAO exportDAO) {
		this.exportDAO = exportDAO;
	}

	public void setInvocationInfoManager(InvocationInfoManager invocationInfoManager) {
		this.invocationInfoManager = invocationInfoManager;
	}
}
