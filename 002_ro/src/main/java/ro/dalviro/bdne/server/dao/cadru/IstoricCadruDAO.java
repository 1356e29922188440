package ro.dalviro.bdne.server.dao.cadru;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.IstoricCadru;

/**
 * Unlike the other cadru DAOs, this one does not extend GenericDAO.
 */
public interface IstoricCadruDAO {
	/**
	 * Returns the saved object. The other lookups here take a boxed Long, so a null id can reach
	 * them.
	 */
	DomainObject setIstoricCadru(IstoricCadru istoricCadru);
	
	/**
     *
     * @param pagina un obiect de tip Pagina care reprezinta pagina curenta de afisat ; se actualizeaza continutul
     * @param filterOptions un obiect c eare contine modul de paginare si clasa de obiecte la care se face afisarea 
     * @return
     */
    public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions);
    
    /**
     * 
     * @param idObiect
     * @view datele publice atasate istoricului cu id@idObiect sunt eliminate,<br/>
     * <b>nu istoricul</b>
     */
    public void removeEntitateIstoricCadru(Long idObiect);
    
    /**
     * Nu aduce date statice.
     * @param idObiect
     * @return
     */
    public IstoricCadru getIstoricCadru(Long idObiect);

}
