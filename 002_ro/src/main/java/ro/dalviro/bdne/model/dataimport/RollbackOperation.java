/*
 * Holds one serializable rollback record, tied to an Import, that names an operation, the entity
 * it touched and a stored SQL string. Instances are either built empty and filled through setters,
 * or built from their values by one of the two value constructors. Those two constructors differ
 * only in whether rollbackId is supplied.
 */
package ro.dalviro.bdne.model.dataimport;

import java.io.Serializable;

public class RollbackOperation implements Serializable {

    /**
     * Stays null when the object is built with the no-argument or six-argument constructor; only
     * setRollbackId or the seven-argument constructor fill it.
     */
    private Long rollbackId;
//  Import ce apartine
    private Import importRef;
//  id operatie
    private Long operationId;
//  id entitate
    private Long idEntitate;

    
    /**
     * Meant to hold TIP_ENTITATE_TABEL ("T") or TIP_ENTITATE_CLASA ("C"), but neither the
     * constructors nor the setter check the value.
     */
    private String tipEntitate;
    private String numeEntitate;
    
    public static String TIP_ENTITATE_TABEL = "T";
    public static String TIP_ENTITATE_CLASA = "C";
    
//    sql salvat in baza de date.
    private String sql;
    
    /**
     * Leaves every field null, so callers must fill the record through the setters.
     */
    public RollbackOperation()
    {
    }

    /**
     * Takes every value except rollbackId, which stays null here.
     */
    public RollbackOperation(Import importRef, Long operationId, Long idEntitate, String tipEntitate, String numeEntitate, String sql) {
        this.importRef = importRef;
        this.operationId = operationId;
        this.idEntitate = idEntitate;
        this.tipEntitate = tipEntitate;
        this.numeEntitate = numeEntitate;
        this.sql = sql;
    }
    
    public RollbackOperation(Long rollbackId, Import importRef, Long operationId, 
            Long idEntitate, String tipEntitate, String numeEntitate, String sql) {
        
        this.rollbackId = rollbackId;
        this.importRef = importRef;
        this.operationId = operationId;
        this.idEntitate = idEntitate;
        this.tipEntitate = tipEntitate;
        this.numeEntitate = numeEntitate;
        this.sql = sql;
    }
    
    
    public Long getRollbackId() {
        return rollbackId;
    }

    public void setRollbackId(Long rollbackId) {
        this.rollbackId = rollbackId;
    }

    public Import getImportRef() {
        return importRef;
    }

    public void setImportRef(Import importRef) {
        this.importRef = importRef;
    }

    public Long getOperationId() {
        return operationId;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public Long getIdEntitate() {
        return idEntitate;
    }

    public void setIdEntitate(Long idEntitate) {
        this.idEntitate = idEntitate;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
    
    public String getTipEntitate() {
        return tipEntitate;
    }

    public void setTipEntitate(String tipEntitate) {
        this.tipEntitate = tipEntitate;
    }

    public String getNumeEntitate() {
        return numeEntitate;
    }

    public void setNumeEntitate(String numeEntitate) {
        this.numeEntitate = numeEntitate;
    }

}
