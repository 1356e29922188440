/*
 * Holds an entity made of its own Long id, a DCCCenter, a UnitateInvatamantCore, two Timestamps
 * (deLa and panaLa) and an int arhiva, all exposed through plain getters and setters. Equality and
 * hashing use only idUnitateCentruDCC. The getIdEntitate/setIdEntitate pair reads and writes that
 * same field.
 */
package ro.dalviro.bdne.model.dataexport;

import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class UnitateCentruDCC extends AuditableDomainObject
{

   private Long idUnitateCentruDCC;
   private DCCCenter dccCenter;
   private UnitateInvatamantCore unitateInvatamant;
   private Timestamp deLa;
   private Timestamp panaLa;
   /**
    * Because arhiva is a primitive, it starts at 0 on a new instance, while every other field
    * starts null.
    */
   private int arhiva;

   public Long getIdUnitateCentruDCC()
   {
      return idUnitateCentruDCC;
   }

   public void setIdUnitateCentruDCC(Long idUnitateCentruDCC)
   {
      this.idUnitateCentruDCC = idUnitateCentruDCC;
   }

   public DCCCenter getDccCenter()
   {
      return dccCenter;
   }

   public void setDccCenter(DCCCenter dccCenter)
   {
      this.dccCenter = dccCenter;
   }
   
   public UnitateInvatamantCore getUnitateInvatamant()
   {
      return unitateInvatamant;
   }

   public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant)
   {
      this.unitateInvatamant = unitateInvatamant;
   }

   public Timestamp getDeLa()
   {
      return deLa;
   }

   public void setDeLa(Timestamp deLa)
   {
      this.deLa = deLa;
   }

   public Timestamp getPanaLa()
   {
      return panaLa;
   }

   public void setPanaLa(Timestamp panaLa)
   {
      this.panaLa = panaLa;
   }

   public int getArhiva()
   {
      return arhiva;
   }

   public void setArhiva(int arhiva)
   {
      this.arhiva = arhiva;
   }

   public String toString()
   {
      // Only the id is printed, under the label "idDCCCenter"; an instance whose id was never set
      // prints null there.
      return new ToStringBuilder(this).append("idDCCCenter", this.getIdUnitateCentruDCC()).toString();
   }

   public boolean equals(Object other)
   {
      if (!(other instanceof UnitateCentruDCC))
         return false;
      UnitateCentruDCC castOther = (UnitateCentruDCC) other;
      // Only ids are compared. Two instances whose ids are both null compare equal, so such
      // objects collapse into one entry in a HashSet.
      return new EqualsBuilder().append(this.getIdUnitateCentruDCC(), castOther.getIdUnitateCentruDCC()).isEquals();
   }

   public int hashCode()
   {
      // Hashes the same id that equals compares, which keeps the two consistent; every instance
      // with a null id gets the same hash.
      return new HashCodeBuilder().append(this.getIdUnitateCentruDCC()).toHashCode();
   }

   public Long getIdEntitate()
   {
      // Delegates to the specific id accessor, so setIdEntitate and setIdUnitateCentruDCC change
      // one and the same field.
      return this.getIdUnitateCentruDCC();
   }

   public void setIdEntitate(Long idEntitate)
   {
      this.setIdUnitateCentruDCC(idEntitate);
   }

}
