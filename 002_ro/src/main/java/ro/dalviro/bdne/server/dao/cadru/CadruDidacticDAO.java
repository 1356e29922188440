package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.CadruDidactic;

/**
 * DAO for didactic staff. Per-cadru lookups use primitive long ids.
 */
public interface CadruDidacticDAO extends GenericDAO {
    /**
     *
     * @param idCadru unicul domeniu care identifica cadrul la nivel de baza de date
     * @return
     */
    List getCadreDidacticeCore(long idCadru);

    /**
     * Paged variant with no filter.
     */
    public Pagina getCadreDidacticeCore(Pagina pagina);
    /**
     * Takes a primitive long unit id, while getCadreDidacticeUnitate takes a boxed Long, which can
     * be null.
     */
    public List getCadreDidactice(long idUnitate);

    /**
     * Returneaza lista de cadre didactice dintr-o unitate trimitand doar obiectele CadruCore necesare.
     * @param idUnitate
     * @return
     */
	public List getCadreDidacticeUnitate(Long idUnitate);
	
    /**
     * Filter-based overloads of the unit listing, one plain and one paged.
     */
    public List getCadreDidacticeUnitate(FilterOptions filter);
    public Pagina getCadreDidacticeUnitate(Pagina pagina,FilterOptions filter);

    /**
     * CadruDidactic contine instante de CadruDidacticCore
     *
     * @param idCadru unicul domeniu care identifica cadrul la nivel de baza de date
     * @return
     */
    CadruDidactic getCadruDidactic(long idCadru);
    DomainObject setCadruDidactic(CadruDidactic cadruDidactic);

    void setCadreDidactice(List cadreDid);
}
