/*
 * Hibernate access to BonusElev records: listing by the owning elev id, loading one by id, and
 * saveOrUpdate for one or several.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.BonusElev;
import ro.dalviro.bdne.server.dao.elev.BonusElevDAO;

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.elev.BonusElevDAO}.
 * 
 *
 */
public class BonusElevDAOImpl extends GenericDAOImpl
    implements BonusElevDAO {
    
    public List getBonusuriElev(long id) {
        // The id is bound as the named parameter idElev, boxed as a Long.
        return getHibernateTemplate().findByNamedParam("from BonusElev be where be.elev.idElev = :idElev", "idElev", new Long(id));
    }

    
    public void setBonusuriElev(List bonusuriElev) {
        // Saves each list element without flushing, unlike setBonusElev.
        for (int i = 0; i < bonusuriElev.size(); i++) {
            BonusElev bonusElev = (BonusElev) bonusuriElev.get(i);
            getHibernateTemplate().saveOrUpdate(bonusElev);
        }
    }

    
	public BonusElev getBonusElev(long id) {
		// load does not return null; an id with no row ends in an exception instead.
		return (BonusElev)this.getHibernateTemplate().load(BonusElev.class,new Long(id));
	}
	
	public DomainObject setBonusElev(BonusElev bonusElev) {
		this.getHibernateTemplate().saveOrUpdate(bonusElev);
		getHibernateTemplate().flush();
		return bonusElev;
	}

}
