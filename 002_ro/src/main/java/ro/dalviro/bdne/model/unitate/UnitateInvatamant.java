/*
 * Extends UnitateInvatamantCore with nine Set-valued collections, each exposed through a plain
 * getter and setter. Two constructors copy their arguments into these collections and into the
 * inherited protected fields. The getter names match the keys registered in
 * UnitateInvatamant$__attributeRepository.
 */
package ro.dalviro.bdne.model.unitate;

import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModFunctionareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModPredLimbiModDef;
import ro.dalviro.bdne.model.nomenclatoare.TipPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.TipUnitateDef;

/**
 * equals and hashCode come from UnitateInvatamantCore and use only the id, so the contents of
 * these collections never affect equality.
 */
public class UnitateInvatamant
	extends UnitateInvatamantCore
{

	
	/***************************************************************************/
	private java.util.Set cadruNedidactic;
	/**
	 * None of the sets is initialized here, so after the no-arg constructor every collection
	 * getter returns null until a setter or a full constructor supplies a set.
	 */
	private java.util.Set postConducere;
	/**
	 * Setting this set does not touch the unitateInvatamantSuperioara field of its members, nor
	 * does the reverse happen; keeping the two sides consistent is up to the caller.
	 */
	private java.util.Set unitateInvatamants;
	private java.util.Set postDidactic;
	private java.util.Set cadruDidactic;
	private java.util.Set asocUnitateFormatiune;
	private java.util.Set atributUnitate;
	private java.util.Set adresaUnitate;
	private java.util.Set postNedidactic;

	
	/**
	 * Leaves every field at its default: null references and arhiva 0.
	 */
	public UnitateInvatamant() {
	}

	
	
	

	

	/**
	 * Stores each set by reference, with no copy, so later changes to a passed set show through
	 * the getters. limbaPredare2, judet, formaFinantare, formaProprietate, numeLocalitate,
	 * numeLocalitateSuperioara, numeZona and numeMediu have no parameter and stay null.
	 */
	public UnitateInvatamant(
		Long idUnitateInvatamant,
		String codUnitate, 
		String codSirues, 
		String denumireLunga, 
		String denumireScurta, 
		java.sql.Timestamp deLa, 
		java.sql.Timestamp panaLa, 
		int arhiva, 
		TipPredareDef tipPredare, 
		LimbaPredareDef limbaPredare, 
		ModFunctionareDef modFunctionare, 
		FormaInvatamantDef formaInvatamant, 
		UnitateInvatamantCore unitateInvatamant, 
		TipUnitateDef tipUnitate, 
		ModPredLimbiModDef modPredLimbiMod, 
		FelUnitateDef felUnitate, 

		java.util.Set cadruNedidactics, 
		java.util.Set postConduceres, 
		java.util.Set unitateInvatamants, 
		java.util.Set postDidactics, 
		java.util.Set cadruDidactics, 
		java.util.Set asocUnitateFormatiune, 
		java.util.Set atributUnitate, 
		java.util.Set asocUnitateStructura, 
		java.util.Set adresaUnitate, 
		java.util.Set postNedidactic) 
	{
		
		
		// The inherited protected fields are assigned directly, bypassing the setters of
		// UnitateInvatamantCore.
		this.idUnitateInvatamant = idUnitateInvatamant;
		this.codUnitate = codUnitate;
		this.codSirues = codSirues;
		this.denumireLunga = denumireLunga;
		this.denumireScurta = denumireScurta;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.arhiva = arhiva;
		this.tipPredare = tipPredare;
		this.limbaPredare = limbaPredare;
		this.modFunctionare = modFunctionare;
		this.formaInvatamant = formaInvatamant;
		// The UnitateInvatamantCore parameter named unitateInvatamant is stored in
		// unitateInvatamantSuperioara, the link that getStructuraInvatamant_list follows
		// recursively.
		this.unitateInvatamantSuperioara = unitateInvatamant;
		this.tipUnitate = tipUnitate;
		this.modPredLimbiMod = modPredLimbiMod;
		this.felUnitate = felUnitate;
		
	
		
		this.cadruNedidactic = cadruNedidactics;
		this.postConducere = postConduceres;
		this.unitateInvatamants = unitateInvatamants;
		this.postDidactic = postDidactics;
		this.cadruDidactic = cadruDidactics;
		this.asocUnitateFormatiune = asocUnitateFormatiune;
		this.atributUnitate = atributUnitate;
		// asocUnitateStructura is declared in the base class, and getElementStructuraPrincipal and
		// getStructuraInvatamant_list read it there.
		this.asocUnitateStructura = asocUnitateStructura;
		this.adresaUnitate = adresaUnitate;
		this.postNedidactic = postNedidactic;
	}

	/*
	 * Leaves codUnitate and panaLa unset.
	 */
	public UnitateInvatamant(
		Long idUnitateInvatamant,
		String codSirues, 
		String denumireLunga, 
		String denumireScurta, 
		java.sql.Timestamp deLa, 
		int arhiva, 
		TipPredareDef tipPredare, 
		LimbaPredareDef limbaPredare, 
		ModFunctionareDef modFunctionare, 
		FormaInvatamantDef formaInvatamant, 
		UnitateInvatamantCore unitateInvatamant, 
		TipUnitateDef tipUnitate, 
		ModPredLimbiModDef modPredLimbiMod, 
		FelUnitateDef felUnitate, 
		java.util.Set cadruNedidactics, 
		java.util.Set postConduceres, 
		java.util.Set unitateInvatamants, 
		java.util.Set postDidactics, 
		java.util.Set cadruDidactics, 
		java.util.Set asocUnitateFormatiune, 
		java.util.Set atributUnitate, 
		java.util.Set asocUnitateStructura, 
		java.util.Set adresaUnitate, 
		java.util.Set postNedidactic) 
	{
		// Mirrors the assignments of the 26-parameter constructor; this one takes 24, so the
		// argument count alone selects between them.
		this.idUnitateInvatamant = idUnitateInvatamant;
		this.codSirues = codSirues;
		this.denumireLunga = denumireLunga;
		this.denumireScurta = denumireScurta;
		this.deLa = deLa;
		this.arhiva = arhiva;
		this.tipPredare = tipPredare;
		this.limbaPredare = limbaPredare;
		this.modFunctionare = modFunctionare;
		this.formaInvatamant = formaInvatamant;
		this.unitateInvatamantSuperioara = unitateInvatamant;
		this.tipUnitate = tipUnitate;
		this.modPredLimbiMod = modPredLimbiMod;
		this.felUnitate = felUnitate;
		
	
		
		this.cadruNedidactic = cadruNedidactics;
		this.postConducere = postConduceres;
		this.unitateInvatamants = unitateInvatamants;
		this.postDidactic = postDidactics;
		this.cadruDidactic = cadruDidactics;
		this.asocUnitateFormatiune = asocUnitateFormatiune;
		this.atributUnitate = atributUnitate;
		this.asocUnitateStructura = asocUnitateStructura;
		this.adresaUnitate = adresaUnitate;
		this.postNedidactic = postNedidactic;
	}


	/*****************************************************************************	 
	 *		  			 		GET de clasa							    *
	 *****************************************************************************/
	 
	public java.util.Set getCadruNedidactic() {
	    // Each getter in this group returns the stored set itself, so callers can change the
	    // collection in place, and each returns null if the set was never supplied.
	    return this.cadruNedidactic;
	}

	/**
	 * Each setter replaces the reference; the previous set is neither cleared nor merged.
	 */
	public void setCadruNedidactic(java.util.Set cadruNedidactics) {
	    this.cadruNedidactic = cadruNedidactics;
	}

	public java.util.Set getPostConducere() {
	    return this.postConducere;
	}

	public void setPostConducere(java.util.Set postConduceres) {
	    this.postConducere = postConduceres;
	}

	public java.util.Set getUnitateInvatamants() {
	    return this.unitateInvatamants;
	}

	public void setUnitateInvatamants(java.util.Set unitateInvatamants) {
	    this.unitateInvatamants = unitateInvatamants;
	}

	public java.util.Set getPostDidactic() {
	    return this.postDidactic;
	}

	public void setPostDidactic(java.util.Set postDidactics) {
	    this.postDidactic = postDidactics;
	}

	public java.util.Set getCadruDidactic() {
	    return this.cadruDidactic;
	}

	public void setCadruDidactic(java.util.Set cadruDidactics) {
	    this.cadruDidactic = cadruDidactics;
	}

	public java.util.Set getAsocUnitateFormatiune() {
	    return this.asocUnitateFormatiune;
	}

	public void setAsocUnitateFormatiune(java.util.Set asocUnitateFormatiune) {
	    this.asocUnitateFormatiune = asocUnitateFormatiune;
	}

	public java.util.Set getAtributUnitate() {
	    return this.atributUnitate;
	}

	public void setAtributUnitate(java.util.Set atributUnitate) {
	    this.atributUnitate = atributUnitate;
	}

       public java.util.Set getAdresaUnitate() {
	    return this.adresaUnitate;
	}

	public void setAdresaUnitate(java.util.Set adresaUnitate) {
	    this.adresaUnitate = adresaUnitate;
	}
	
	public java.util.Set getPostNedidactic() {
	    return this.postNedidactic;
	}

	public void setPostNedidactic(java.util.Set postNedidactic) {
	    this.postNedidactic = postNedidactic;
	}





}
