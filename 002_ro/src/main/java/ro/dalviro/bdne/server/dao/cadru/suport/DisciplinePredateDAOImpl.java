/*
 * Reads and saves DisciplinePredate rows through the inherited HibernateTemplate. Listing filters
 * through the linked cadruDidactic on both its cadru and its unit, while single saves flush
 * immediately and list saves do not.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.server.dao.cadru.DisciplinePredateDAO;

public class DisciplinePredateDAOImpl extends GenericDAOImpl implements DisciplinePredateDAO {

	public DisciplinePredateDAOImpl() {
		super();
	}

	public List getDisciplinePredate(long idCadruDidactic, long idUnitateInvatamant) {
		// The names and values arrays are matched by index, so idCadru pairs with idCadruDidactic
		// and idUnitateInvatamant pairs with idUnitateInvatamant.
		String[] params = new String[] {"idCadru", "idUnitateInvatamant"};
		Long[] values = new Long[] {new Long(idCadruDidactic), new Long(idUnitateInvatamant)};
		return getHibernateTemplate().findByNamedParam(
			"from DisciplinePredate dp where dp.cadruDidactic.cadru.idCadru = :idCadru and dp.cadruDidactic.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant",
				params, values);
	}

	public DisciplinePredate getDisciplinaPredata(long id) {
		return (DisciplinePredate) getHibernateTemplate().load(DisciplinePredate.class,
				new Long(id));
	}

	public void setDisciplinePredate(List disciplinePredate) {
		for (int i = 0; i < disciplinePredate.size(); ++i) {
			// The cast throws ClassCastException for any element that is not a DisciplinePredate.
			// Elements saved before that one stay pending in the session.
			DisciplinePredate disciplinaPredata = (DisciplinePredate) disciplinePredate.get(i);
			getHibernateTemplate().saveOrUpdate(disciplinaPredata);
		}
	}

	public DomainObject setDisciplinaPredata(DisciplinePredate disciplinaPredata) {
		// The flush writes the change now, so constraint errors appear here rather than later.
		getHibernateTemplate().saveOrUpdate(disciplinaPredata);
		getHibernateTemplate().flush();
		return disciplinaPredata;
	}
}
