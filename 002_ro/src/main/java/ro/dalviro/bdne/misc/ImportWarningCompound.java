/*
 * Mutable holder for ImportWarning that stores the message, the imported entity and the database
 * list as given, and returns the message through getMessage with no tooltip.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public class ImportWarningCompound implements ImportWarning {

    /**
     * Mesajul avertizarii.
     */
    private String                warningMessage;

    /**
     * Entitatea care se importa.
     */
    private Object                importedEntity;

    /**
     * Lista de entitati din db.
     */
    private List                  dbObjects;

    public ImportWarningCompound(Object importedEntity, List dbObjects) {
        this.importedEntity = importedEntity;
        this.dbObjects = dbObjects;
    }

    /**
     * The no-argument form leaves all three fields null until the setters run.
     */
    public ImportWarningCompound() {
    };

    public void setWarningMessage(String msg) {
        this.warningMessage = msg;
    }

    /**
     * Returns what setWarningMessage stored, or null before any call, because no constructor sets
     * it.
     */
    public String getMessage() {
        return this.warningMessage;
    }

    public String getToolTipMessage() {
        return null;
    }

    public Object getImportedEntity() {
        return this.importedEntity;
    }

    public void setImportedEntity(Object entity) {
        this.importedEntity = entity;

    }

    public List getDbObjects() {
        return this.dbObjects;

    }

    public void setDbObjects(List dbObjects) {
        this.dbObjects = dbObjects;
    }

}
