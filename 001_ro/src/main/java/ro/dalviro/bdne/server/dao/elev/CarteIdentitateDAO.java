package ro.dalviro.bdne.server.dao.elev;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.CarteIdentitateElev;

/**
 * The id taken by getCarteIdentitate is the student's. The one taken by
 * removeEntitateCarteIdentitate is the card's own id.
 */
public interface CarteIdentitateDAO {

	/**
	 * Persista datele de tipul carte de identitate pentru elev.
	 * @param carteIdentitate CarteIdentitate la nivel de elev
	 */	
	public DomainObject setCarteIdentitate(CarteIdentitateElev carteIdentitate);
	
	/**
	 * Sterge cartea de identitate a elevului cu id-ul dat.
	 * @param idCarteIdentitate Long
	 */	
	public void removeEntitateCarteIdentitate(Long idCarteIdentitate);
	
	/**
	 * Returnarea datelor de tip carte de identitate in baza idElev.
	 * @param id Long
	 */		
	public CarteIdentitateElev getCarteIdentitate(Long id);
	
	/**
     * Adaugarea datelor de tipul carte de identitate pentru elev.
     * @param carteIdentitate CarteIdentitate la nivel de elev
     */ 
    public DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate);

}
