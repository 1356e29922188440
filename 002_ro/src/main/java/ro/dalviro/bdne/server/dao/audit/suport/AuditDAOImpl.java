package ro.dalviro.bdne.server.dao.audit.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.metadata.ClassMetadata;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.server.audit.AuditException;
import ro.dalviro.bdne.server.dao.audit.AuditDAO;

/**
 * Implementarea interfetei pentru obiectele DAO din arhitectura verticala 
 * dedicate pentru functionalitatea auditului (gest. aprob. date). 
 * 
 */

public class AuditDAOImpl extends HibernateDaoSupport implements AuditDAO {
    
    /**
	 * Salveaza/actualizeaza o inregistrare de audit in BD.
	 * @param ado
	 * @return Long - valoarea campului de sub-ID (id) al inregistrarii
	 */    
    public Long setInregistrareAudit(AuditableDomainObject ado) {
        // Flushing writes the insert or update to the database before the id is returned.
        getHibernateTemplate().saveOrUpdate(ado);
        getHibernateTemplate().flush();
        
        return ado.getIdEntitate();
    }
    
    /**
     * Furnizeaza valoarea ID al inregistrarii de audit dupa <code>idBusiness</code> si <code>versiune</code>.
     * @param idBusiness l-ID al inregistrarii business 
     * @param versiune versiunea inregistrarii
     * @param businessClass clasa obiectului auditat 
     * @return Long - ID-ul inregistrarii de audit sau <code>null</code> daca nu exista inregistrari cu aceste caracteristici  
     * @throws AuditException - la eroare tehnica 
     */
    public Long getAuditIdFor(Long idBusiness, long versiune, Class businessClass) throws AuditException {                
            ClassMetadata cm = null;
            try  {
                    cm = getHibernateTemplate().getSessionFactory().getClassMetadata(businessClass);
                    // businessClass must be a mapped class with versiune and idBusiness
                    // properties. max returns a single row, whose value is null when nothing
                    // matches. For example, versiune 3 and idBusiness 42 give "where ae.versiune =
                    // 3 and ae.idBusiness = 42".
                    String query = "select max(ae."+
                                    cm.getIdentifierPropertyName()+
                                    ") from "+
                                    businessClass.getName()+
                                    " ae where ae.versiune = "+
                                    versiune+
                                    " and ae.idBusiness = "+
                                    idBusiness;
                    
                    List l = getHibernateTemplate().find(query);
                    return ((Long)l.get(0));                    
            } catch (HibernateException e) {
                // Hibernate failures reach callers as AuditException.
                throw new AuditException(e);
            }
    }
}
