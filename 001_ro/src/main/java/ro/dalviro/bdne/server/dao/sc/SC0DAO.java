package ro.dalviro.bdne.server.dao.sc;

import java.util.Map;

/**
 * Contract for saving and loading SC data held in maps.
 */
public interface SC0DAO {
	//salvare date SC
	public Long saveSCOData(Map items, Object[][] disableds);

	//incarcare pagina SC si date pt. modul de afisare in rezultate
	public Map loadSCOData(Map date);
}
