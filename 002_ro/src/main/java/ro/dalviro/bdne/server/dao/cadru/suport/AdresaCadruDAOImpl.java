/*
 * Reads and writes AdresaCadru rows through the inherited Hibernate template. An HQL query lists a
 * cadru's addresses by its id, a load fetches one address by key, and two methods save. The
 * single-address save flushes at once; the list save does not.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.AdresaCadru;
import ro.dalviro.bdne.server.dao.cadru.AdresaCadruDAO;

public class AdresaCadruDAOImpl extends GenericDAOImpl
    implements AdresaCadruDAO
{

    public AdresaCadruDAOImpl()
    {
    }

    public List getAdreseCadru(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam(" from AdresaCadru ac" + " where ac.cadru.idCadru = :idCadru", "idCadru", new Long(idCadru));
    }

    public void setAdreseCadru(List adreseCadru)
    {
        // Each element is cast to AdresaCadru and passed to saveOrUpdate, which inserts or updates
        // by identifier. No flush follows, so the SQL runs when the session is next flushed.
        for(int i = 0; i < adreseCadru.size(); i++)
        {
            AdresaCadru adresaCadru = (AdresaCadru)adreseCadru.get(i);
            getHibernateTemplate().saveOrUpdate(adresaCadru);
        }

    }

    public AdresaCadru getAdresaCadru(long idAdresaCadru)
    {
		if (adresaCadruClass == null)
			adresaCadruClass = loadClass("ro.dalviro.bdne.model.cadru.AdresaCadru");
        return (AdresaCadru)getHibernateTemplate().load(adresaCadruClass, new Long(idAdresaCadru));
    }

    public DomainObject setAdresaCadru(AdresaCadru adresa)
    {
        getHibernateTemplate().saveOrUpdate(adresa);
        getHibernateTemplate().flush();
        return adresa;
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    private static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Cached AdresaCadru Class, resolved by name on the first getAdresaCadru call and shared by
     * all instances.
     */
    private static Class adresaCadruClass;



}
