package ro.dalviro.bdne.server.dao.audit;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.server.audit.AuditException;

/**
 * Interfata pentru obiectele de tip DAO din arhitectura verticala 
 * functionalitatea auditului (gest. aprob. date). 
 *  
 */

public interface AuditDAO {
	/**
	 * Salveaza/actualizeaza o inregistrare de audit in BD.
	 * @param ado
	 * @return Long - valoarea campului de sub-ID (id) al inregistrarii
	 */
    public Long setInregistrareAudit(AuditableDomainObject ado);
    
    /**
     * Furnizeaza valoarea ID al inregistrarii de audit dupa <code>idBusiness</code> si <code>versiune</code>.
     * @param idBusiness l-ID al inregistrarii business 
     * @param versiune versiunea inregistrarii
     * @param businessClass clasa obiectului auditat 
     * @return Long - ID-ul inregistrarii de audit sau <code>null</code> daca nu exista inregistrari cu aceste caracteristici  
     * @throws AuditException - la eroare tehnica 
     */
    public Long getAuditIdFor(Long idBusiness, long versiune, Class businessClass) throws AuditException;    
}
