package ro.dalviro.bdne.server.dao.sc;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.misc.SCAction;
import ro.dalviro.bdne.misc.SCDBHelper;

/**
 * Contract for SC data access. Each operation takes the SCAction that does the work, and the
 * helper and schema name are plain properties.
 */
public interface SCDAO {
	//incarcare date si pagina SC
	public Map loadSCData(SCAction scAction);

	//salvare date SC
	public Long saveSCData(SCAction scAction);

	//incarcare pagina SC si date pt. modul de afisare in rezultate 
	Map loadSCData(SCAction scAction, List idsUnitati, Map parameters);
	
	//getter scDbHelper
	public SCDBHelper getScDbHelper();
	
	//setter scDbHelper
	public void setScDbHelper(SCDBHelper scDbHelper);
	
	//getter umpirSchemaName
	public String getUmpirSchemaName();
	
	//setter umpirSchemaName
	public void setUmpirSchemaName(String umpirSchemaName);
	
	//aggregateUnitsTree
	public Map aggregateUnitsTree(SCAction scAction);
	
	//aggregateUnitsData
	public Map aggregateUnitsData(SCAction scAction, List sqlAndData, Map parameters);
	
	//getDataForCells
	public List getDataForCells(SCAction scAction, List cells);

	//getBlocked
	public List getBlocked(SCAction scAction, long idJudet, long dateFrom, Long idUnitate);

	//updateBlocked
	public List updateBlocked(SCAction scAction, List blockOperations);
}
