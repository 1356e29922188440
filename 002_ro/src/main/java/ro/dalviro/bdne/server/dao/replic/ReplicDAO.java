/*
 * Declares data access for replicated education units: a filtered, paged list of them, a lookup of
 * one by id, and the education domains that belong to a given education structure.
 */
package ro.dalviro.bdne.server.dao.replic;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;

public interface ReplicDAO extends GenericDAO {

	Pagina getReplicUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions);
	
	ReplicUnitateInvatamant getReplicUnitateInvatamant(long idReplicUnitateInvatamant);
	
	List getDomeniiReplicForStructura(StructuraInvatamantCoreDef structuraInvatamant);
	
}
