package ro.dalviro.bdne.server.bo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import ro.dalviro.bdne.bo.ImportGenericBO;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.ImportGenericTreeNode;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

/**
 * Salveaza arborii de entitati construiti de client din fisierul importat: fiecare arbore (nod
 * radacina cu copiii lui) intr-o tranzactie proprie, prin bean-ul "importGenericBO". Cu check
 * adevarat arborii doar se verifica: se salveaza ca sa iasa erorile, apoi tranzactia se anuleaza.
 */
public class ImportGenericBOImpl implements ImportGenericBO, ApplicationContextAware {
	private NomenclatorDAO nomenclatorDAO;
	private ApplicationContext applicationContext;

	/**
	 * @param elemente the root ImportGenericTreeNodes
	 * @return one "IMPORT.IMPORT_ROW" KeyWarningHolder per node that could not be saved (file line,
	 *         entity), holding the ImportErrorCompound of the failure; empty when all went through
	 */
	public List saveEntities(List elemente, boolean check) {
		List erori = new ArrayList();
		for (int i = 0; i < elemente.size(); i++) {
			((ImportGenericBO) applicationContext.getBean("importGenericBO")).saveEntityAndAssociations((ImportGenericTreeNode) elemente.get(i),
					erori, check);
		}
		return erori;
	}

	/**
	 * Saves the node's entity, then its children, each linked to its parent's entity through the
	 * child's parentProperty. The first failure is added to erori, marks the node (hasErrors) and
	 * stops this tree; then, as with check, the current transaction is set to roll back.
	 */
	public void saveEntityAndAssociations(ImportGenericTreeNode entitate, List erori, boolean check) {
		if (!saveNode(entitate, erori) || check) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
	}

	private boolean saveNode(ImportGenericTreeNode nod, List erori) {
		DomainObject domainObject = nod.getDomainObject();
		String cheieEroare = null;
		try {
			if (nod.getParent() != null && nod.getParentProperty() != null) {
				new BeanWrapperImpl(domainObject).setPropertyValue(nod.getParentProperty(), nod.getParent().getDomainObject());
			}
			nomenclatorDAO.setElementNomenclator(domainObject);
		} catch (UniqueKeysViolationException e) {
			cheieEroare = "importUKError.message";
		} catch (DataIntegrityViolationException e) {
			cheieEroare = "importFKError.message";
		} catch (DataAccessException e) {
			cheieEroare = "importGeneralSQLError.message";
		} catch (BeansException e) {
			cheieEroare = "importGeneralSQLError.message";
		}
		if (cheieEroare != null) {
			nod.setHasErrors(true);
			String entitateText = IdentifiableStringHelper.getIdentifiableString(domainObject, "importIdentifiableProperty");
			List eroriRand = new ArrayList();
			eroriRand.add(new ImportErrorCompound(cheieEroare, new Object[] { entitateText }));
			erori.add(new KeyWarningHolder("IMPORT.IMPORT_ROW", new String[] { Integer.toString(nod.getLine()), entitateText }, eroriRand));
			return false;
		}
		if (nod.getChildren() != null) {
			for (int i = 0; i < nod.getChildren().size(); i++) {
				if (!saveNode((ImportGenericTreeNode) nod.getChildren().get(i), erori)) {
					return false;
				}
			}
		}
		return true;
	}

	public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
		this.nomenclatorDAO = nomenclatorDAO;
	}

	/**
	 * saveEntities fetches "importGenericBO" from this context, so each tree runs in that bean's
	 * own transaction.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
