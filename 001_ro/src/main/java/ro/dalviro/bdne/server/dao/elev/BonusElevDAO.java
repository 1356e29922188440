package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.BonusElev;

/**
 * Definirea interogarilor privind informatiile personale si bonusuri
 * obtinute de un elev.
 * 
 *
 */
public interface BonusElevDAO extends GenericDAO {

	    /**
	     * Lista cu bonusurile unui elev.
	     *
	     * @param id long
	     * @return List
	     */
	  public List getBonusuriElev(long id);
	  
	 /**
	  * Saves every BonusElev in the list.
	  */
	 public void setBonusuriElev(List bonusuriElev);

	 /**
	  * Takes the bonus's own id, not the student id.
	  */
	 public BonusElev getBonusElev(long id);
	 
	 /**
	  * Saves one bonus and returns it.
	  */
	 public DomainObject setBonusElev(BonusElev bonusElev);
}
