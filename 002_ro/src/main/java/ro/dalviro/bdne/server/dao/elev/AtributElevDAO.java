/*
 * Declares data access for AtributElev records: a paged listing by Elev id, a bulk save, adding
 * one record, one attribute's values for one Elev, and a filtered listing offered paged and
 * unpaged.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AtributElev;

public interface AtributElevDAO extends GenericDAO {
	public Pagina getAtribute(Pagina pagina, long idElev);
	
	public void setAtribute(List atribute);
	
	public DomainObject addAtribut(AtributElev atribut);
	
	public List getValoriAtribut(long idAtribut, long idElev);
	
	public Pagina getAtributeElev(Pagina pagina, FilterOptions filtru);
	
	public List getAtributeElev(FilterOptions filtru);
}
