/*
 * Implements BonusCadru persistence on the Hibernate template inherited from GenericDAOImpl, with
 * the same list, load and save pattern as the ActCadru DAO.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.BonusCadru;
import ro.dalviro.bdne.server.dao.cadru.BonusCadruDAO;

public class BonusCadruDAOImpl extends GenericDAOImpl implements BonusCadruDAO
{
    public List getBonusuriCadru(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam("from BonusCadru bc where bc.cadru.idCadru = :idCadru",
            "idCadru", new Long(idCadru));
    }

    public void setBonusuriCadru(List bonusuriCadru)
    {
        // Each element is cast to BonusCadru, so an element of another type throws
        // ClassCastException partway through, after earlier entries were already saved; none is
        // flushed here.
        for (int i = 0; i < bonusuriCadru.size(); i++)
        {
            BonusCadru bonusCadru = (BonusCadru) bonusuriCadru.get(i);
            getHibernateTemplate().saveOrUpdate(bonusCadru);
        }

    }

    public BonusCadru getBonusCadru(long idBonusCadru)
    {
        BonusCadru bonusCadru = (BonusCadru) getHibernateTemplate().load(
            ro.dalviro.bdne.model.cadru.BonusCadru.class, new Long(idBonusCadru));
        return bonusCadru;
    }

    public DomainObject setBonusCadru(BonusCadru bonusCadru)
    {
        getHibernateTemplate().saveOrUpdate(bonusCadru);
        // Unlike the batch save, this flushes so the write runs before the object is returned.
        getHibernateTemplate().flush();
        return bonusCadru;
    }
}
