/*
 * One operation hook that applies an Operation to a single entity chosen by class and id, with a
 * property string and Spring context, returning an untyped List.
 */
package ro.dalviro.bdne.server.dao.arhivare;

import java.io.Serializable;
import java.util.List;

import org.springframework.context.ApplicationContext;

import ro.dalviro.bdne.misc.operations.Operation;

/**
 * Interfata | Contractul pentru Arhivare
 * 
 */

public interface NewArhivareDAO {

	public List applyOperation(Operation operation, String idOperatie, Class entityType, Serializable id, String properties, ApplicationContext applicationContext);

}
