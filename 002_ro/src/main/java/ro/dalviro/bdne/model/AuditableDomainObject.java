/*
 * Abstract DomainObject base that keeps the business id, entry timestamp, audited user and action
 * code demanded by Auditable in package-private fields. Plain accessors read and write them
 * without validation.
 */
package ro.dalviro.bdne.model;

import java.sql.Timestamp;

public abstract class AuditableDomainObject extends DomainObject implements Auditable {
   Long idBusiness;
   Timestamp entryDate;
   String utilizatorAuditat;
   /**
    * Not checked against Auditable's action constants 0 to 3; any Long, null included, is stored
    * as given.
    */
   Long action;

   public AuditableDomainObject() {
   }

   /**
    * @return Long
    */
   public Long getAction() {
       return action;
   }

   /**
    *
    * @param action Long
    */
   public void setAction(Long action) {
       this.action = action;
   }

   /**
    * @return Timestamp
    */
   public Timestamp getEntryDate() {
       return entryDate;
   }

   /**
    *
    * @param entryDate Timestamp
    */
   public void setEntryDate(Timestamp entryDate) {
       this.entryDate = entryDate;
   }

   /**
    * @return Long
    */
   public Long getIdBusiness() {
       return idBusiness;
   }

   /**
    *
    * @param idBusiness Long
    */
   public void setIdBusiness(Long idBusiness) {
       this.idBusiness = idBusiness;
   }

   /**
    * @return String
    */
   public String getUtilizatorAuditat() {
       return utilizatorAuditat;
   }

   /**
    *
    * @param utilizatorAuditat String
    */
   public void setUtilizatorAuditat(String utilizatorAuditat) {
       this.utilizatorAuditat = utilizatorAuditat;
   }

}
