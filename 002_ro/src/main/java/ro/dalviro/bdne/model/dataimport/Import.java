package ro.dalviro.bdne.model.dataimport;

import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.ProtectedEntity;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/**
 * An import run identified by idImport. It holds a numeCentru, a UtilizatorSistem, a judet, start
 * and end timestamps, and a status drawn from the constants below.
 */
public class Import extends AuditableDomainObject implements ProtectedEntity
{

   /**
    * Each constant is a separate Long built with new, so compare status values with equals, not
    * ==. An equal value obtained elsewhere is generally a different instance.
    */
   public static final Long STATUS_IN_PROGRESS = new Long (1l);
   public static final Long STATUS_UNCOMMITED = new Long(2l);
   public static final Long STATUS_COMMITED = new Long(3l);
   public static final Long STATUS_ROLLEDBACK = new Long(4l);

   private Long idImport;

   private String numeCentru;

   private UtilizatorSistem utilizatorSistem;

   private JudetDef judet;

   private Timestamp startDate;

   private Timestamp endDate;

   /**
    * status may be null, for example after the no-argument constructor.
    */
   private Long status;
   
   /**
    * Neither constructor sets statusText, so it stays null until setStatusText is called.
    */
   private String statusText;

   public Import()
   {
   }

   /**
    * Fills every field except statusText. Values are stored as given, with no null checks and no
    * test that endDate follows startDate.
    */
   public Import(Long idImport, String numeCentru, UtilizatorSistem utilizatorSistem, JudetDef judet,
         Timestamp startDate, Timestamp endDate, Long status)
   {
      this.idImport = idImport;
      this.numeCentru = numeCentru;
      this.utilizatorSistem = utilizatorSistem;
      this.judet = judet;
      this.startDate = startDate;
      this.endDate = endDate;
      this.status = status;
   }

   /**
    * @return Returns the idImport.
    */
   public Long getIdImport()
   {
      return idImport;
   }

   /**
    * @param idImport The idImport to set.
    */
   public void setIdImport(Long idImport)
   {
      this.idImport = idImport;
   }

   /**
    * @return Returns the utilizatorSistem.
    */
   public UtilizatorSistem getUtilizatorSistem()
   {
      return utilizatorSistem;
   }

   /**
    * @param utilizatorSistem The utilizatorSistem to set.
    */
   public void setUtilizatorSistem(UtilizatorSistem utilizatorSistem)
   {
      this.utilizatorSistem = utilizatorSistem;
   }

   /**
    * @return Returns the judet.
    */
   public JudetDef getJudet()
   {
      return judet;
   }

   /**
    * @param judet The judet to set.
    */
   public void setJudet(JudetDef judet)
   {
      this.judet = judet;
   }

   /**
    * @return Returns the startDate.
    */
   public Timestamp getStartDate()
   {
      return startDate;
   }

   /**
    * @param startDate The startDate to set.
    */
   public void setStartDate(Timestamp startDate)
   {
      this.startDate = startDate;
   }

   /**
    * @return Returns the endDate.
    */
   public Timestamp getEndDate()
   {
      return endDate;
   }

   /**
    * @param endDate The endDate to set.
    */
   public void setEndDate(Timestamp endDate)
   {
      this.endDate = endDate;
   }

   /**
    * @return Returns the status.
    */
   public Long getStatus()
   {
      return status;
   }

   /**
    * @param status The status to set.
    */
   public void setStatus(Long status)
   {
      this.status = status;
   }

   /**
    * @return Returns the numeCentru.
    */
   public String getNumeCentru()
   {
      return numeCentru;
   }

   /**
    * @param numeCentru The numeCentru to set.
    */
   public void setNumeCentru(String numeCentru)
   {
      this.numeCentru = numeCentru;
   }

   /**
    * The generic entity id and idImport are the same field.
    */
   public Long getIdEntitate()
   {
      return this.getIdImport();
   }

   public void setIdEntitate(Long idEntitate)
   {
      this.setIdImport(idEntitate);
   }

   /**
    * Equality rests on idImport alone. Two instances whose ids are both null compare equal.
    */
   public boolean equals(Object other)
   {
      if (!(other instanceof Import))
         return false;
      Import castOther = (Import) other;
      return new EqualsBuilder().append(this.getIdImport(), castOther.getIdImport()).isEquals();
   }

   /**
    * The hash follows equals and changes when the id is assigned. Put instances into hash-based
    * collections only after the id is set.
    */
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.getIdImport()).toHashCode();
   }

   /**
    * @return Returns the statusText.
    */
   public String getStatusText()
   {
      return statusText;
   }

   /**
    * @param statusText The statusText to set.
    */
   public void setStatusText(String statusText)
   {
      this.statusText = statusText;
   }

}
