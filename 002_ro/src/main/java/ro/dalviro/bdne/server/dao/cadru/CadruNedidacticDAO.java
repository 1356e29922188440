package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;

public interface CadruNedidacticDAO extends GenericDAO {
    /**
     * CadruDidacticCore reprezinta o instanta particulara sntr-o lista de cadru
     * didactice, la nivel de aplicatie. Aceasta interfata trebuie implementata.
     *
     * @param idCadru
     * @return null daca nu exista
     */
    List getCadreNedidacticeCore(long idCadru);
    /**
     * Paged variant with no filter.
     */
    public Pagina getCadreNedidacticeCore(Pagina pagina);
    /**
     * Takes a primitive long unit id; the unit overloads below take a boxed Long.
     */
    public List getCadreNedidactice(long idUnitate);

    /**
     * Returneaza lista de cadre nedidactice dintr-o unitate trimitand doar obiectele CadruCore necesare.
     * @param idUnitate
     * @return
     */
    public List getCadreNedidacticeUnitate(Long idUnitate);
    /**
     * Unlike its didactic counterpart, the paged unit listing takes a unit id, not FilterOptions.
     */
    public Pagina getCadreNedidacticeUnitate(Pagina pagina, Long idUnitate);
    
    /**
     * @param idCadru unicul domeniu care identifica obiectul cadru la nivel de baza de date
     * @return null daca idCadru nu exista sau cadruNedidactic null.
     */
    CadruNedidactic getCadruNedidactic(long idCadru);
    /**
     * Returns the saved object typed as DomainObject.
     */
    DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic);

    void setCadreNedidactice(List cadreNeddid);
}
