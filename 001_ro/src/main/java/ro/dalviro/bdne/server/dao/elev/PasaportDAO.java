package ro.dalviro.bdne.server.dao.elev;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.PasaportElev;

/**
 * getPasaport takes the student's id, while removeEntitatePasaport takes the passport's own id.
 */
public interface PasaportDAO {

	/**
	 * Persista datele de tipul pasaport pentru elev.
	 * @param pasaport Pasaport
	 */	
	public DomainObject setPasaport(PasaportElev pasaport);
	
	/**
	 * Sterge pasaportul elevului cu id-ul dat.
	 * @param idPasaport Long
	 */	
	public void removeEntitatePasaport(Long idPasaport);
	
	/**
	 * Returneaza pasaportul asociat elevului caruia ii corespunde id-ul.
	 * @param id Long
	 */	
	public PasaportElev getPasaport(Long id);
	
	/**
     * Adaugarea datelor de tipul pasaport pentru elev.
     * @param pasaport Pasaport la nivel de elev
     */ 
    public DomainObject addPasaport(PasaportElev pasaport);
}
