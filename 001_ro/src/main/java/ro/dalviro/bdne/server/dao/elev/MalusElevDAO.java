package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.MalusElev;

/**
 * Definirea interogarilor privind informatiile personale si maluri
 * obtinute de un elev.
 * 
 *
 */
public interface MalusElevDAO extends GenericDAO {


    /**
     * Lista cu maluri elev.
     * @param id long
     * @return List
     */
	public List getMalusesElev(long id);

	 /**
	  * Saves every MalusElev in the list map.
	  */
	 public void setMalusesElev(List map);

	 /**
	  * Takes the malus's own id, not the student id.
	  */
	 public MalusElev getMalusElev(long idMalusElev); 
	 
	 /**
	  * Saves one malus and returns it.
	  */
	 public DomainObject setMalusElev(MalusElev malus); 

}
