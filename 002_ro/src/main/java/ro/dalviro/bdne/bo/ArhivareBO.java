/*
 * Declares applying an Operation either to entities of a class from a starting id or to a supplied
 * object list.
 */
package ro.dalviro.bdne.bo;

import java.io.Serializable;
import java.util.List;

import ro.dalviro.bdne.misc.operations.Operation;

public interface ArhivareBO {
    public List applyOperation(Operation operation, Class clazz, Serializable idStart, String idProp);
    
    public List applyOperationOnObjects(Operation operation , List domainObjects, String idProp);
}
