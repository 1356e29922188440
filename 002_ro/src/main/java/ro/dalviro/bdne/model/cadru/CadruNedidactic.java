package ro.dalviro.bdne.model.cadru;

import java.math.BigDecimal;

import ro.dalviro.bdne.model.nomenclatoare.ModSalarizareDef;

public class CadruNedidactic extends IncadrareCadru 
{
	private ModSalarizareDef modSalarizare;
	/**
	 * Protected, so subclasses can write it without the setter. There is no range or scale check,
	 * and null is allowed.
	 */
	protected BigDecimal norma;
	/**
	 * @return the modSalarizare
	 */
	public ModSalarizareDef getModSalarizare() {
		return modSalarizare;
	}
	/**
	 * @param modSalarizare the modSalarizare to set
	 */
	public void setModSalarizare(ModSalarizareDef modSalarizare) {
		this.modSalarizare = modSalarizare;
	}
	/**
	 * @return the norma
	 */
	public BigDecimal getNorma() {
		return norma;
	}
	/**
	 * @param norma the norma to set
	 */
	public void setNorma(BigDecimal norma) {
		this.norma = norma;
	}
}
