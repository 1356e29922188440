package ro.dalviro.bdne.server.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import ro.dalviro.bdne.bo.ArhivareBO;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.server.dao.arhivare.NewArhivareDAO;

/**
 * Aplica o operatie (arhivare, inchidere, clonare...) pe o entitate si, prin newArhivareDAO, pe
 * proprietatile ei arhivabile, asa cum le descriu bean-urile ArhivableEntityDescription din
 * context. Interfata nu are context de operatie, deci se aplica descrierile fara context (null).
 */
public class ArhivareBOImpl implements ArhivareBO, ApplicationContextAware {
	private NewArhivareDAO newArhivareDAO;
	private ApplicationContext applicationContext;

	/**
	 * idProp is the property path of the start entity (the client's tab key); the descriptions'
	 * parentPath is matched against it and the paths below it.
	 *
	 * @return the OperationError of every object the operation reached
	 */
	public List applyOperation(Operation operation, Class clazz, Serializable idStart, String idProp) {
		return newArhivareDAO.applyOperation(operation, null, clazz, idStart, idProp, applicationContext);
	}

	/**
	 * The same walk for each object, by its class and id; the results are joined in list order.
	 */
	public List applyOperationOnObjects(Operation operation, List domainObjects, String idProp) {
		List rezultate = new ArrayList();
		for (int i = 0; i < domainObjects.size(); i++) {
			DomainObject domainObject = (DomainObject) domainObjects.get(i);
			rezultate.addAll(newArhivareDAO.applyOperation(operation, null, domainObject.getClass(), domainObject.getIdEntitate(), idProp,
					applicationContext));
		}
		return rezultate;
	}

	public void setNewArhivareDAO(NewArhivareDAO newArhivareDAO) {
		this.newArhivareDAO = newArhivareDAO;
	}

	/**
	 * newArhivareDAO reads "nomenclatorDAO" and the ArhivableEntityDescription beans from this
	 * context.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
