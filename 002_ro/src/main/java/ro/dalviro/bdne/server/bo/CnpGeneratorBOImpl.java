package ro.dalviro.bdne.server.bo;

import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;

import ro.dalviro.bdne.bo.CnpGeneratorBO;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;
import ro.dalviro.bdne.server.dao.elev.CnpGeneratorDAO;

/**
 * Generatorul de CNP-uri pentru elevii fara CNP: lista, generarea (codul il calculeaza
 * cnpGeneratorDAO la salvare), citirea si stergerea inregistrarilor din log.
 */
public class CnpGeneratorBOImpl extends GenericBOImpl implements CnpGeneratorBO, ApplicationContextAware {
	private CnpGeneratorDAO cnpGeneratorDAO;
	private ApplicationContext applicationContext;

	public Pagina getListaCNP(Pagina pagina, FilterOptions fo) {
		return cnpGeneratorDAO.getGeneratedCnps(pagina, fo);
	}

	public void removeCNP(CnpGeneratorLog cnpGeneratorLog) {
		cnpGeneratorDAO.removeCNP(cnpGeneratorLog);
	}

	/**
	 * Fiecare inregistrare se sterge prin bean-ul "cnpGeneratorController", deci in tranzactia lui;
	 * cele care nu se pot sterge (inca referite) sunt intoarse in refferedObjects.
	 */
	public MultipleDeleteObject removeCNPlist(List cnpGeneratorLogurile) {
		MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
		for (int i = 0; i < cnpGeneratorLogurile.size(); i++) {
			CnpGeneratorLog cnpGeneratorLog = (CnpGeneratorLog) cnpGeneratorLogurile.get(i);
			try {
				((CnpGeneratorBO) applicationContext.getBean("cnpGeneratorController")).removeCNP(cnpGeneratorLog);
			} catch (DataIntegrityViolationException e) {
				RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
				objectForDelete.setHasChild(true);
				objectForDelete.setClazz(cnpGeneratorLog.getClass());
				objectForDelete.setId(cnpGeneratorLog.getIdCnpGeneratorLog());
				objectForDelete.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString(cnpGeneratorLog, "importIdentifiableProperty"));
				multipleDeleteObject.getRefferedObjects().add(objectForDelete);
			}
		}
		return multipleDeleteObject;
	}

	/**
	 * Salveaza inregistrarea; DAO-ul ii completeaza generatorNo si CNP-ul generat (generatedNin).
	 */
	public CnpGeneratorLog addNewCnp(CnpGeneratorLog cnpGeneratorLog) {
		cnpGeneratorDAO.setCnpGeneratorLog(cnpGeneratorLog);
		return cnpGeneratorLog;
	}

	public CnpGeneratorLog getCnp(long id) {
		return cnpGeneratorDAO.getCnpById(id);
	}

	/**
	 * Also registered as the generic DAO, so the inherited CSV export reads through it.
	 */
	public void setCnpGeneratorDAO(CnpGeneratorDAO cnpGeneratorDAO) {
		this.cnpGeneratorDAO = cnpGeneratorDAO;
		setGenericDAO(cnpGeneratorDAO);
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
