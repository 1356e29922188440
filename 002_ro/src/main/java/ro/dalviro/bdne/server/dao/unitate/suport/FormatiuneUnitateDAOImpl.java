/*
 * Data access for a unit's formations, the students placed in them, and their core variants, over
 * the inherited Hibernate template. Three paged readers share one pattern: a CriteriaBuilder over
 * an entity class and FilterOptions counts on first use and fetches a page. When the stored total
 * points past the data, it recounts and moves to the last page. Each paged reader also has an
 * unpaged form. The other methods load or save single records, save lists, count a formation's
 * students and girls with HQL, and find open student placements for a set of units. On a Hibernate
 * failure the CriteriaBuilder methods print the stack trace and return null.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.server.dao.unitate.FormatiuneUnitateDAO;

public class FormatiuneUnitateDAOImpl extends GenericDAOImpl implements FormatiuneUnitateDAO {
	
	public Pagina getFormatiuniUnitateCore(Pagina pagina, FilterOptions filterOptions) {
		try {

			// The session comes from the inherited getSession; the Class field is filled by name
			// on first use and reused afterwards.
			CriteriaBuilder builder = new CriteriaBuilder(getSession(), asocUnitateFormatiuneCoreClass==null?asocUnitateFormatiuneCoreClass=classForName("ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore"):asocUnitateFormatiuneCoreClass , filterOptions);
			if (pagina.isFirstUsed()){
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// Stale-total repair: the total says rows exist but this page is empty, so the total
			// is recounted and the start moved to the last page, or reset to 0 if nothing is left.
			if (pagina.getTotalCount() > 0 && pagina.getItems().size()==0){
				pagina.setTotalCount(builder.count().longValue());
				if(pagina.getTotalCount() > 0)
				{
					// Example: 35 rows, capacity 10 gives maxPage 3 and start 30; 30 rows gives 3,
					// remainder 0, so 2 and start 20.
					long maxPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate()==0)
						maxPage --;
					pagina.setStartIndex(maxPage*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
		} catch(HibernateException ex) {
			// Callers receive null, not an empty page, when Hibernate fails.
			ex.printStackTrace();
			return null;
		}
	}
    
    public List getFormatiuniUnitateCore(FilterOptions filterOptions) {
        try {
            CriteriaBuilder builder = new CriteriaBuilder(getSession(), asocUnitateFormatiuneCoreClass==null?asocUnitateFormatiuneCoreClass=classForName("ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore"): asocUnitateFormatiuneCoreClass, filterOptions);
            // Unpaged form returning every matching core association.
            return builder.list();
        } catch(HibernateException ex) {
            ex.printStackTrace();
            return null;
        }
    }
	
	public void setFormatiuniUnitateCore(List formatiuniUnitate) {
		// Each entry is cast to AsocUnitateFormatiuneCore; nothing is flushed here, so the writes
		// reach the database when the session next flushes.
		for (int i = 0; i < formatiuniUnitate.size(); i++)
		{
			AsocUnitateFormatiuneCore formatiuneUnitate = (AsocUnitateFormatiuneCore)formatiuniUnitate.get(i);
			getHibernateTemplate().saveOrUpdate( formatiuneUnitate );
		}
	}

	public Pagina getFormatiuniUnitate(Pagina pagina, FilterOptions filterOptions) {
		try {

			// Same paging as getFormatiuniUnitateCore, over AsocUnitateFormatiune instead of the
			// core class.
			CriteriaBuilder builder = new CriteriaBuilder(getSession(), asocUnitateFormatiuneClass==null?asocUnitateFormatiuneClass=classForName("ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune"):asocUnitateFormatiuneClass , filterOptions);
			if (pagina.isFirstUsed()){
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			if (pagina.getTotalCount() > 0 && pagina.getItems().size()==0){
				pagina.setTotalCount(builder.count().longValue());
				if(pagina.getTotalCount() > 0)
				{
					long maxPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate()==0)
						maxPage --;
					pagina.setStartIndex(maxPage*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
		} catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public void setFormatiuniUnitate(List formatiuniUnitate) {
		for (int i = 0; i < formatiuniUnitate.size(); i++)
		{
			AsocUnitateFormatiune formatiuneUnitate = (AsocUnitateFormatiune)formatiuniUnitate.get(i);
			getHibernateTemplate().saveOrUpdate( formatiuneUnitate );
		}
	}

	public AsocUnitateFormatiuneCore getFormatiuneUnitateCore( long id )
	{
			// Hibernate load reports an unknown id as an error, on this call or when the proxy is
			// first used, never as null.
			return (AsocUnitateFormatiuneCore)getHibernateTemplate().load(asocUnitateFormatiuneCoreClass==null?asocUnitateFormatiuneCoreClass=classForName("ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore"):asocUnitateFormatiuneCoreClass, new Long(id));
	}

	public DomainObject setFormatiuneUnitateCore( AsocUnitateFormatiuneCore asocUnitateFormatiuneCore )
	{
		getHibernateTemplate().saveOrUpdate( asocUnitateFormatiuneCore );
		// The flush runs the write now, so a database error is raised in this call.
		getHibernateTemplate().flush();
		return asocUnitateFormatiuneCore;
	}

	public AsocUnitateFormatiune getFormatiuneUnitate( long id )
	{
		// Same load rule as getFormatiuneUnitateCore, for the full AsocUnitateFormatiune class.
		return (AsocUnitateFormatiune)getHibernateTemplate().load(asocUnitateFormatiuneClass==null?asocUnitateFormatiuneClass=classForName("ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune"):asocUnitateFormatiuneClass, new Long(id));
	}


	public void setFormatiuneUnitate( AsocUnitateFormatiune asocUnitateFormatiune )
	{
		// Unlike setFormatiuneUnitateCore there is no flush, so the write waits for the session's
		// next flush.
		getHibernateTemplate().saveOrUpdate(asocUnitateFormatiune);
	}

	public int getNumarElevi( long idAsocUnitateFormatiune )
	{
		// count(elements(...)) counts the entries of this formation's asocElevFormatiune
		// collection; the one-row result holds an Integer read from index 0.
		List l = getHibernateTemplate().findByNamedParam( "select count( elements( a.asocElevFormatiune ) ) from AsocUnitateFormatiune a where a.idAsocUnitateFormatiune = :idAsocUnitateFormatiune", "idAsocUnitateFormatiune", new Long( idAsocUnitateFormatiune ) );
		return ((Integer)l.get( 0 ) ).intValue();
	}

	public int getNumarFete( long idAsocUnitateFormatiune )
	{
		// The subquery limits rows to the members of this one formation, and only those whose elev
		// has sex 'F' are counted.
		List l = getHibernateTemplate().findByNamedParam(
				"select count(*) from AsocElevFormatiune elevFormatiune where elevFormatiune in \n" +
				"( select  elements(formatiune.asocElevFormatiune)\n" +
				"from AsocUnitateFormatiune formatiune\n" +
				"where formatiune.idAsocUnitateFormatiune = :idAsocUnitateFormatiune )\n" +
				"and elevFormatiune.elev.sex='F'",
				"idAsocUnitateFormatiune",
				new Long( idAsocUnitateFormatiune ) );
		return ((Integer)l.get( 0 ) ).intValue();
	}

	public Pagina getAsocElevFormatiune(Pagina pagina, FilterOptions filterOptions) {
		try {

			// Same paging pattern over AsocElevFormatiuneCore, the student-to-formation links.
			CriteriaBuilder builder = new CriteriaBuilder(getSession(), asocElevFormatiuneCoreClass==null?asocElevFormatiuneCoreClass=classForName("ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore"):asocElevFormatiuneCoreClass , filterOptions);
			if (pagina.isFirstUsed()){
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			if (pagina.getTotalCount() > 0 && pagina.getItems().size()==0){
				pagina.setTotalCount(builder.count().longValue());
				if(pagina.getTotalCount() > 0)
				{
					long maxPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate()==0)
						maxPage --;
					pagina.setStartIndex(maxPage*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
		} catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}

	}

	public List getAsocElevFormatiune(Long idAsocUnitateFormatiune)
	{
		// Returns every core student link whose formation has this id.
		return getHibernateTemplate().find("from AsocElevFormatiuneCore a where a.asocUnitateFormatiune.idAsocUnitateFormatiune = " + idAsocUnitateFormatiune);
	}

	public List getAsocElevFormatiune(FilterOptions filterOptions) {
		try {

			CriteriaBuilder builder = new CriteriaBuilder(getSession(), asocElevFormatiuneCoreClass==null?asocElevFormatiuneCoreClass=classForName("ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore"):asocElevFormatiuneCoreClass , filterOptions);
			return builder.list();
		} catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public List getAsocieriNeinchiseElevFormatiune(List iduriUnitati){
		// The id list is bound to the in clause; only links with panaLa still null and arhiva 0
		// are returned.
		return getHibernateTemplate().
		findByNamedParam("from AsocElevFormatiuneCore aefc where aefc.asocUnitateFormatiune.unitateInvatamantCore.idUnitateInvatamant in (:param1) and aefc.panaLa is null and aefc.arhiva = 0", 
				new String[]{"param1"}, new Object[]{iduriUnitati});
	}

    /**
     * A missing class becomes NoClassDefFoundError with the lookup failure as cause, then rethrows
     * unchanged through rethrowUnchecked.
     */
    static Class classForName(String className) {
      try {
          try {
            return Class.forName(className);
         } catch(ClassNotFoundException cnfe) {
           throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
      } catch(Throwable t) {
        throw rethrowUnchecked(t);
       }
    }

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
   // The cast to T is erased, so the throwable is thrown as is without a checked declaration.
   throw (T)exception;}

    /**
     * Each Class field stays null until first use and is then shared by all instances.
     */
    static Class asocUnitateFormatiuneCoreClass;

    static Class asocUnitateFormatiuneClass;

    static Class asocElevFormatiuneCoreClass;

}
