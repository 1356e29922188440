/*
 * Holds the shared state of UnitateInvatamant records: ids and codes, two names, the deLa and
 * panaLa timestamps, arhiva, four location strings, nomenclature definitions and a link to a
 * superior unit of the same type. Identity rests on idUnitateInvatamant alone: equals, hashCode
 * and toString use only it, and getIdEntitate/setIdEntitate forward to it. Several derived getters
 * return "" or a default object instead of null when an association is missing.
 * getStructuraInvatamant_list climbs the superior-unit chain recursively to build a path of
 * structure names.
 */
package ro.dalviro.bdne.model.unitate;

import java.util.Iterator;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.ProtectedEntity;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaFinantareDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaProprietateDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModFunctionareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModPredLimbiModDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.nomenclatoare.TipPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.TipUnitateDef;

/**
 * Closeable here is ro.dalviro.bdne.misc.Closeable, as imported, not java.io.Closeable.
 */
public class UnitateInvatamantCore
	extends AuditableDomainObject
	implements java.io.Serializable, ProtectedEntity,  Arhivable, Closeable, IndexableDomainObject
{
	/***************************************************************************/
	protected Long idUnitateInvatamant;
	protected String codUnitate;
	protected String codSirues;
	protected String denumireLunga;
	protected String denumireScurta;
	protected java.sql.Timestamp deLa;
	protected java.sql.Timestamp panaLa;
	protected int arhiva;
	/**
	 * Neither UnitateInvatamant constructor takes the four location strings, so they are set only
	 * through their setters.
	 */
	protected String numeLocalitateSuperioara;
	protected String numeZona;
	protected String numeLocalitate;
	protected String numeMediu;

	/************************************************************************/
	protected TipPredareDef tipPredare;
	protected  LimbaPredareDef limbaPredare;
    /**
     * May be null; getLimbaPredare2_cod and getLimbaPredare2_denumire turn that case into "".
     */
    protected  LimbaPredareDef limbaPredare2;
	protected  ModFunctionareDef modFunctionare;
	protected  FormaInvatamantDef formaInvatamant;
	/**
	 * The chain through this field must end in null, because getStructuraInvatamant_list keeps
	 * recursing until it reaches a unit without a superior.
	 */
	protected  UnitateInvatamantCore unitateInvatamantSuperioara;
	protected  TipUnitateDef tipUnitate;
	protected  ModPredLimbiModDef modPredLimbiMod;
	protected  FelUnitateDef felUnitate;
	protected JudetDef judet;
	protected FormaFinantareDef formaFinantare;
	protected FormaProprietateDef formaProprietate;
	/**
	 * Members are cast to AsocUnitateStructura by getStructuraInvatamant_list and
	 * getElementStructuraPrincipal, so the set must hold only that type.
	 */
	protected java.util.Set asocUnitateStructura;

	public UnitateInvatamantCore() {
	}


	/*****************************************************************************	 
	 *		  			 		GET de clasa							    *
	 *****************************************************************************/

			 
	
	public Long getIdUnitateInvatamant()
	 {
		return this.idUnitateInvatamant;
	}

	public void setIdUnitateInvatamant(Long idUnitateInvatamant) {
		this.idUnitateInvatamant = idUnitateInvatamant;
	}
	 
	
	public String getCodUnitate()
	 {
		return this.codUnitate;
	}

	public void setCodUnitate(String codUnitate) {
		this.codUnitate = codUnitate;
	}
	 
	
	public String getCodSirues()
	 {
		return this.codSirues;
	}

	public void setCodSirues(String codSirues) {
		this.codSirues = codSirues;
	}
	 
	
	public String getDenumireLunga()
	 {
		return this.denumireLunga;
	}

	public void setDenumireLunga(String denumireLunga) {
		this.denumireLunga = denumireLunga;
	}
	 
	
	public String getDenumireScurta()
	 {
		return this.denumireScurta;
	}

	public void setDenumireScurta(String denumireScurta) {
		this.denumireScurta = denumireScurta;
	}
	 
	
	public java.sql.Timestamp getDeLa()
	 {
		return this.deLa;
	}

	public void setDeLa(java.sql.Timestamp deLa) {
		this.deLa = deLa;
	}
	 
	
	public java.sql.Timestamp getPanaLa()
	 {
		return this.panaLa;
	}

	public void setPanaLa(java.sql.Timestamp panaLa) {
		this.panaLa = panaLa;
	}
	 
	
	public int getArhiva()
	 {
		return this.arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}
	
	public String getNumeLocalitateSuperioara() {
        return numeLocalitateSuperioara;
    }

	public void setNumeLocalitateSuperioara(String numeLocalitateSuperioara) {
        this.numeLocalitateSuperioara = numeLocalitateSuperioara;
    }
    
	public String getNumeZona() {
        return numeZona;
    }

	public void setNumeZona(String numeZona) {
        this.numeZona = numeZona;
    }
    
	public String getNumeLocalitate() {
        return numeLocalitate;
    }

	public void setNumeLocalitate(String numeLocalitate) {
        this.numeLocalitate = numeLocalitate;
    }
    
	public String getNumeMediu() {
        return numeMediu;
    }

	public void setNumeMediu(String numeMediu) {
        this.numeMediu = numeMediu;
    }
    
    
    /*****************************************************************************	 
	 *		  				GET de asociere   							    *
	 *****************************************************************************/
	
    public TipPredareDef getTipPredare() {
		return this.tipPredare;
	}

	public void setTipPredare(TipPredareDef tipPredare) {
		this.tipPredare = tipPredare;
	}

	/*****************************************************************************/
	 
	
	public LimbaPredareDef getLimbaPredare() {
		return this.limbaPredare;
	}

	public void setLimbaPredare(LimbaPredareDef limbaPredare) {
		this.limbaPredare = limbaPredare;
	}
    /*****************************************************************************/
    
    
    public LimbaPredareDef getLimbaPredare2() {
        return this.limbaPredare2;
    }

    public String getLimbaPredare2_cod() {
        // With limbaPredare2 null this gives "", otherwise getCod() of that definition; the
        // _denumire variant below works the same way with getDenumire().
        return this.limbaPredare2 == null ? "" : this.limbaPredare2.getCod();
    }

    public String getLimbaPredare2_denumire() {
        return this.limbaPredare2 == null ? "" : this.limbaPredare2.getDenumire();
    }

    public void setLimbaPredare2(LimbaPredareDef limbaPredare2) {
        this.limbaPredare2 = limbaPredare2;
    }
    /*****************************************************************************/
    
    
    public ModFunctionareDef getModFunctionare() {
		return this.modFunctionare;
	}

	public void setModFunctionare(ModFunctionareDef modFunctionare) {
		this.modFunctionare = modFunctionare;
	}
    /*****************************************************************************/
	
	
	
	public FormaInvatamantDef getFormaInvatamant() {
		return this.formaInvatamant;
	}
	public void setFormaInvatamant(FormaInvatamantDef formaInvatamant) {
		this.formaInvatamant = formaInvatamant;
	}
    /*****************************************************************************/
	
	
	
	public UnitateInvatamantCore getUnitateInvatamantSuperioara() {
		return this.unitateInvatamantSuperioara;
	}

	/**
	 * Returns a new empty UnitateInvatamantCore when there is no superior, so chained getter calls
	 * yield nulls instead of a NullPointerException. That object is not stored, so each call
	 * returns a different one and any change made to it is lost.
	 */
	public UnitateInvatamantCore getUnitateInvatamantSuperioaraNullSafe() {
	    if (this.unitateInvatamantSuperioara == null)
	        return new UnitateInvatamantCore();
        else 
            return this.unitateInvatamantSuperioara;
    }

	   /**
	    * Gives "" only when there is no superior; a superior whose codUnitate is null still yields
	    * null. getDenumireLungaUIS behaves the same way.
	    */
	   public String getCodUnitateUIS() {
	        if (this.unitateInvatamantSuperioara == null)
	            return "";
	        else 
	            return this.unitateInvatamantSuperioara.getCodUnitate();
	    }

	    public String getDenumireLungaUIS() {
	        if (this.unitateInvatamantSuperioara == null)
	            return "";
	        else 
	            return this.unitateInvatamantSuperioara.getDenumireLunga();
	    }

    
	public void setUnitateInvatamantSuperioara(UnitateInvatamantCore unitateInvatamantSuperioara) {
		this.unitateInvatamantSuperioara = unitateInvatamantSuperioara;
	}
    /*****************************************************************************/
	
	
	
	public TipUnitateDef getTipUnitate() {
		return this.tipUnitate;
	}

	public void setTipUnitate(TipUnitateDef tipUnitate) {
		this.tipUnitate = tipUnitate;
	}
    /*****************************************************************************/
	
	
	
	public ModPredLimbiModDef getModPredLimbiMod() {
		return this.modPredLimbiMod;
	}

	public void setModPredLimbiMod(ModPredLimbiModDef modPredLimbiMod) {
		this.modPredLimbiMod = modPredLimbiMod;
	}
    /*****************************************************************************/
	
	
	
	public FelUnitateDef getFelUnitate() {
		return this.felUnitate;
	}

	public void setFelUnitate(FelUnitateDef felUnitate) {
		this.felUnitate = felUnitate;
	}
    /*****************************************************************************/
	
	public FormaProprietateDef getFormaProprietate()
	{
		return this.formaProprietate;
	}

	public void setFormaProprietate(
			FormaProprietateDef formaProprietate)
	{
		this.formaProprietate = formaProprietate;
	}
	
	public FormaFinantareDef getFormaFinantare()
	{
		return this.formaFinantare;
	}

	public void setFormaFinantare(
			FormaFinantareDef formaFinantare)
	{
		this.formaFinantare = formaFinantare;
	}
	


	/**
	 * Prints only the id, so two records with the same id and different data print alike.
	 */
	public String toString() {
	  return new ToStringBuilder(this)
			.append("idUnitateInvatamant", getIdUnitateInvatamant())
			.toString();
	}

   /**
    * A UnitateInvatamant can equal a plain UnitateInvatamantCore with the same id. Two objects
    * whose ids are both null compare equal, because EqualsBuilder treats two nulls as equal. A
    * null argument fails the instanceof test and gives false.
    */
   public boolean equals(Object other) {
		if ( !(other instanceof UnitateInvatamantCore) ) return false;
	  UnitateInvatamantCore castOther = (UnitateInvatamantCore) other;
	  return new EqualsBuilder()
			.append(this.getIdUnitateInvatamant(), castOther.getIdUnitateInvatamant())
			.isEquals();
	}

	/**
	 * Matches equals by hashing only the id, so an object added to a HashSet before
	 * setIdUnitateInvatamant is called may not be found there afterwards.
	 */
	public int hashCode() {
	  return new HashCodeBuilder()
			.append(getIdUnitateInvatamant())
			.toHashCode();
	}
	
	public java.util.Set getAsocUnitateStructura() {
	    return this.asocUnitateStructura;
	}

	public void setAsocUnitateStructura(java.util.Set asocUnitateStructura) {
	    this.asocUnitateStructura = asocUnitateStructura;
	}

	public JudetDef getJudet() {
		return judet;
	}

	public void setJudet(JudetDef judet) {
		this.judet = judet;
	}
	
	// Implement getIdEntitate
	 
	 public Long getIdEntitate()
	 {
		 // The generic entity id and idUnitateInvatamant are one stored value, read and written
		 // through these two forwarders.
		 return this.getIdUnitateInvatamant();
	 }
	 
	// Implement setIdEntitate
	 
	 public void setIdEntitate(Long idEntitate)
	 {
		this.setIdUnitateInvatamant(idEntitate);  
	 }
	
	    /**
	     * Returns "" unless asocUnitateStructura holds exactly one element; otherwise it puts the
	     * superior's result and " / " before that element's structure name. Example: structure A,
	     * with a superior whose single structure is B and which has no superior, gives "B / A". If
	     * that superior had two structures, its part would be "" and the result " / A".
	     */
	    public String getStructuraInvatamant_list() {
	        if ((asocUnitateStructura == null) || (asocUnitateStructura.size() != 1))
	            return "";

	       
	           String numeElement;
	            if (unitateInvatamantSuperioara != null)
	                numeElement = 
	                    new StringBuffer().append(unitateInvatamantSuperioara.getStructuraInvatamant_list())
	                        .append(" / ")
	                        .append(((AsocUnitateStructura)asocUnitateStructura.toArray()[0]).getStructuraInvatamant().getDenumire())
	                        .toString();
	            else
	                numeElement = ((AsocUnitateStructura)asocUnitateStructura.toArray()[0]).getStructuraInvatamant().getDenumire();
	            
	            return numeElement;
	        
	    }

	    // returns the principal element; without one, the last element iterated, or an empty default when there are none
	    public AsocUnitateStructura getElementStructuraPrincipal() {
	        AsocUnitateStructura elementStructura = null;
	        // The default carries an empty StructuraInvatamantCoreDef, so a caller reading
	        // getStructuraInvatamant() on the result gets an object even when the set is null or
	        // empty.
	        elementStructura = new AsocUnitateStructura();
	        elementStructura.setStructuraInvatamant(new StructuraInvatamantCoreDef());
	            
	        if (this.asocUnitateStructura != null) {
	            Iterator i = this.asocUnitateStructura.iterator();
	            while (i.hasNext()) {
	                // The loop variable doubles as the fallback, so when no element is principal,
	                // which one is returned depends on the set's iteration order.
	                elementStructura = (AsocUnitateStructura) i.next();
	                if (elementStructura.getPrincipal())
	                    return elementStructura;
	            }
	        }
	        
	        return elementStructura;
	    }
}
