package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.AdresaCadru;

/**
 * Address DAO for a cadru. Ids are primitive long, so a lookup can never be passed a null id.
 */
public interface AdresaCadruDAO extends GenericDAO {
    /**
     * Returneaza adresale aparand unui cadru.
     *
     * @param idCadru unicul domaniu care identifica cadrul la nivel de baza
     * de date
     */
    List getAdreseCadru(long idCadru);

    /**
     *
     * @param adrese nu trebuie sa fie vid.
     */
    void setAdreseCadru(List adrese);

    /**
     *
     * @param idAdresa unicul domaniu care identifica adresa la nivel de baza de date.
     *
     * @return null daca nu exista un astfel de obiect
     */
    AdresaCadru getAdresaCadru(long idAdresa);

    /**
     *
     * @param adcad
     * @return obiectul salvat
     */
    DomainObject setAdresaCadru(AdresaCadru adcad);
}
