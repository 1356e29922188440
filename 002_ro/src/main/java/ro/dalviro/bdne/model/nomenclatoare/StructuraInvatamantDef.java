package ro.dalviro.bdne.model.nomenclatoare;

import java.sql.Timestamp;
import java.util.Set;

/**
 * Structura de invatamant (nomenclator)
 * <ul>
 * 		<li>idNomenclator: Identificator unic al structurii;
 * 		<li>cod: Codul structurii;
 * 		<li>denumire: Denumirea structurii;
 * 		<li>deLa: Data de la care structura este activa
 * 		<li>panaLa: Data pana la care structura este activa
 * 		<li>structuraInvatamantSuperioara: Structura superioara;
 * 		<li>tipElementStructura: Tipul elementului de structura (Nomenclator);
 * 		<li>asocStructuraFormatiune: asocierile structurii cu formatiunile de studiu
 * 		<li>asocStructuraSpecializare: asocierile structurii cu specializarile
 * </ul> 
 */

public class StructuraInvatamantDef extends StructuraInvatamantCoreDef{

	/**
	 * Raw sets with no element type. Both stay null unless the full constructor or a setter
	 * assigns them.
	 */
	private Set asocStructuraFormatiune;
	private Set asocStructuraSpecializare;

	/**
	 * Constructor
	 * @param idStructuraInvatamant : Identificator unic al structurii
	 * @param cod : Cod structura
	 * @param denumire : Denumire structura
	 * @param deLa 
	 * @param panaLa
	 * @param structuraInvatamantSuperioara
	 * @param tipElementStructura tip element (Nomenclator)
	 * @param asocStructuraFormatiune : asocieri cu formatiunile de studiu
	 * @param asocStructuraSpecializare : asocieri cu specializarile
	 */
	public StructuraInvatamantDef(Long idStructuraInvatamant, String cod,
			String denumire, Timestamp deLa, Timestamp panaLa,
			StructuraInvatamantCoreDef structuraInvatamantSuperioara,
			TipElementStructuraDef tipElementStructura,
			Set asocStructuraFormatiune, Set asocStructuraSpecializare) {
		super();
		// idNomenclator and the other fields assigned here belong to StructuraInvatamantCoreDef.
		// Only the two association sets are declared in this class.
		idNomenclator = idStructuraInvatamant;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.structuraInvatamantSuperioara = structuraInvatamantSuperioara;
		this.tipElementStructura = tipElementStructura;
		// The caller's set objects are stored as given, not copied, so later changes to them show
		// through this object.
		this.asocStructuraFormatiune = asocStructuraFormatiune;
		this.asocStructuraSpecializare = asocStructuraSpecializare;
	}

	
	/**
	 * Constructor vid
	 */
	public StructuraInvatamantDef() {
		super();
	}


	/**
	 * Constructor fara data de sfarsit si fara asocieri.
	 * 
	 * @param idStructuraInvatamant : Identificator unic al structurii
	 * @param cod : Cod structura
	 * @param denumire : Denumire structura
	 * @param deLa 
	 * @param structuraInvatamant : structura superioara
	 * @param nomTipElementStructura : tip element (Nomenclator)
	 */
	public StructuraInvatamantDef(	Long idStructuraInvatamant, String cod, String denumire, Timestamp deLa, StructuraInvatamantCoreDef structuraInvatamant,
			TipElementStructuraDef nomTipElementStructura) {
		// This constructor leaves panaLa and both association sets null.
		super();
		idNomenclator = idStructuraInvatamant;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.structuraInvatamantSuperioara = structuraInvatamant;
		this.tipElementStructura = nomTipElementStructura;
	}

	/**
	 * Returns the stored set itself, so changes made through it alter this object.
	 */
	public Set getAsocStructuraFormatiune() {
		return asocStructuraFormatiune;
	}
	public void setAsocStructuraFormatiune(Set asocStructuraFormatiune) {
		this.asocStructuraFormatiune = asocStructuraFormatiune;
	}

	public Set getAsocStructuraSpecializare() {
		return asocStructuraSpecializare;
	}
	public void setAsocStructuraSpecializare(Set asocStructuraSpecializare) {
		this.asocStructuraSpecializare = asocStructuraSpecializare;
	}

	

}
