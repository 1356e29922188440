package ro.dalviro.bdne.server.bo;

import ro.dalviro.bdne.bo.AuditBO;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.server.dao.audit.AuditDAO;

/**
 * Salveaza inregistrarile de audit prin auditDAO (in baza de audit).
 */
public class AuditBOImpl extends GenericBOImpl implements AuditBO {
	private AuditDAO auditDAO;

	/**
	 * The record comes stamped by AuditInterceptor (idBusiness, action, entryDate, user). It is
	 * saved as a new audit row: the business id stays in idBusiness and the row gets its own id,
	 * which is returned.
	 */
	public Long setInregistrareAudit(AuditableDomainObject inregistrare) {
		if (inregistrare == null || inregistrare.getUtilizatorAuditat() == null || inregistrare.getEntryDate() == null) {
			throw new IllegalArgumentException("Inregistrarea de audit trebuie sa aiba utilizatorul si data actiunii");
		}
		if (inregistrare.getIdBusiness() == null) {
			inregistrare.setIdBusiness(inregistrare.getIdEntitate());
		}
		inregistrare.setIdEntitate(null);
		return auditDAO.setInregistrareAudit(inregistrare);
	}

	public void setAuditDAO(AuditDAO auditDAO) {
		this.auditDAO = auditDAO;
	}
}
