/*
 * Extends AsocElevFormatiuneCore with three sets and two scalar properties, statutElev and
 * deLaOperatieElev, each read and written through a plain getter and setter. The constructors
 * assign inherited fields directly and store the given sets by reference. The class Javadoc tags
 * match the class entries in AsocElevFormatiune$__attributeRepository, which also lists the
 * getters of the added properties.
 */
package ro.dalviro.bdne.model.elev;

import java.sql.Timestamp;
import java.util.Set;

import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;

/**
 * @attribute classId value="asocElevFormatiune"
 * @attribute stringIdentifiableProperty value="Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'"
 * @attribute importIdentifiableProperty value="Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'"
 * @attribute extendedIdentifiableProperty value="Asocierea dintre Elevul '${elev.prenume} ${elev.nume}' si Clasa '${asocUnitateFormatiune.nume}'"
 */
public class AsocElevFormatiune extends AsocElevFormatiuneCore
{

	/**
	 * Constructors and setters store these sets as given, so the caller's set is shared with this
	 * object and a null argument stays null.
	 */
	private Set deficientaElevs;
	private Set operatieElev;
	private Set limbaModernaElev;
	
	/**
	 * No constructor sets statutElev or deLaOperatieElev; they stay null until their setters are
	 * called.
	 */
	private String statutElev;
	private java.sql.Timestamp deLaOperatieElev;
	

	/**
	 * Assigns every inherited field that is passed in, plus the three sets. statutElev and
	 * deLaOperatieElev are left null.
	 */
	public AsocElevFormatiune(Long idAsocElevFormatiune, Boolean bursier, String regim, java.sql.Timestamp deLa,java.sql.Timestamp panaLa, 
			int arhiva, AsocUnitateFormatiuneCore asocUnitateFormatiune, ElevCore elev, 
			Set deficientaElevs, Set operatieElev,Set limbaModernaElev )
	{
		super();
        
		this.idAsocElevFormatiune = idAsocElevFormatiune;
		this.bursier = bursier;
		this.regim = regim;
		this.deLa = deLa;
		this.panaLa= panaLa;
		this.arhiva = arhiva;
		this.asocUnitateFormatiune = asocUnitateFormatiune;
		this.elev = elev;
		this.deficientaElevs = deficientaElevs;
		this.operatieElev=operatieElev;
		this.limbaModernaElev=limbaModernaElev;
	}	

	public AsocElevFormatiune()
	{
		super();
        
	}

	/**
	 * Shorter form that omits bursier, regim and panaLa, leaving them as the no-argument super()
	 * set them.
	 */
	public AsocElevFormatiune(Long idAsocElevFormatiune, java.sql.Timestamp deLa, 
			int arhiva, AsocUnitateFormatiuneCore asocUnitateFormatiune, ElevCore elev, 
			Set deficientaElevs, Set operatieElev,Set limbaModernaElev )
	{
		super();
        
		this.idAsocElevFormatiune = idAsocElevFormatiune;
		
		this.deLa = deLa;
		this.arhiva = arhiva;
		this.asocUnitateFormatiune = asocUnitateFormatiune;
		this.elev = elev;
		this.deficientaElevs = deficientaElevs;
		this.operatieElev=operatieElev;
		this.limbaModernaElev=limbaModernaElev;
	}	

	/**
	 * Set deficientaElevs;
	 * 
	 * @return Set deficientaElevs
	 */
	public Set getDeficientaElevs()
	{
		return deficientaElevs;
	}

	public void setDeficientaElevs(Set deficientaElevs)
	{
		this.deficientaElevs = deficientaElevs;
	}
	public Set getOperatieElev()
	{
		return operatieElev;
	}

	public void setOperatieElev(Set operatieElev)
	{
		this.operatieElev = operatieElev;
	}
	
	public Set getLimbaModernaElev() {
		return limbaModernaElev;
	}
	public void setLimbaModernaElev(Set limbaModernaElev) {
		this.limbaModernaElev = limbaModernaElev;
	}
	public String getStatutElev() {
		return statutElev;
	}
	public void setStatutElev(String statutElev) {
		this.statutElev = statutElev;
	}
	/**
	 * Returns the stored Timestamp itself, so changing the returned object changes this entity's
	 * value too.
	 */
	public java.sql.Timestamp getDeLaOperatieElev() {
		return deLaOperatieElev;
	}
	public void setDeLaOperatieElev(java.sql.Timestamp deLaOperatieElev) {
		this.deLaOperatieElev = deLaOperatieElev;
	}

}
