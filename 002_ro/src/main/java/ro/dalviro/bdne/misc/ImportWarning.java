/*
 * Contract for a warning with a settable message that links an imported entity to a list of
 * database objects.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public interface ImportWarning extends MessageProvider {

    /**
     * Se seteaza string-ul mesaj
     * 
     * @param msg
     */
    public void setWarningMessage(String msg);

    public Object getImportedEntity();

    public void setImportedEntity(Object entity);

    public List getDbObjects();

    public void setDbObjects(List dbObjects);
}
