/*
 * Delegates each SC operation to the SCAction passed in, handing it the JdbcTemplate from
 * JdbcDaoSupport and, depending on the call, the injected SCDBHelper and umpir schema name. These
 * two fields are set through the setters and shared by every call, so they must be set before any
 * load, save or aggregation; getBlocked and updateBlocked use only the template.
 */
package ro.dalviro.bdne.server.dao.sc.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import ro.dalviro.bdne.misc.SCAction;
import ro.dalviro.bdne.misc.SCDBHelper;
import ro.dalviro.bdne.server.dao.sc.SCDAO;

public class SCDAOImpl extends JdbcDaoSupport implements SCDAO {
	private SCDBHelper scDbHelper;
	private String umpirSchemaName;
	
	//incarcare date si pagina SC
	public Map loadSCData(SCAction scAction) {
		return scAction.doLoad(this.getJdbcTemplate(), scDbHelper, umpirSchemaName);
	}

	//salvare date SC
	public Long saveSCData(SCAction scAction) {
		return scAction.doSave(this.getJdbcTemplate(), scDbHelper, umpirSchemaName);
	}

	//incarcare pagina SC si date pt. modul de afisare in rezultate
	public Map loadSCData(SCAction scAction, List idsUnitati, Map parameters) {
		// The parameters are stored on the action first, so the aggregation that follows reads
		// them from it.
		scAction.setScParameters(parameters);
		// Passes a fresh ArrayList copy of the unit ids, so the action does not work on the
		// caller's list.
		return scAction.aggregateUnitsData(new ArrayList(idsUnitati), this.getJdbcTemplate(), umpirSchemaName);
	}

	public SCDBHelper getScDbHelper() {
		return scDbHelper;
	}

	public void setScDbHelper(SCDBHelper scDbHelper) {
		this.scDbHelper = scDbHelper;
	}

	public String getUmpirSchemaName() {
		return umpirSchemaName;
	}

	public void setUmpirSchemaName(String umpirSchemaName) {
		this.umpirSchemaName = umpirSchemaName;
	}

	public Map aggregateUnitsTree(SCAction scAction) {
		return scAction.aggregateUnitsTree(this.getJdbcTemplate(), scDbHelper, umpirSchemaName);
	}

	public Map aggregateUnitsData(SCAction scAction, List sqlAndData, Map parameters) {
		scAction.setScParameters(parameters);
		// Requires sqlAndData to be an ArrayList; any other List type throws ClassCastException
		// here.
		return scAction.aggregateFilterOptionsUnitsData((ArrayList)sqlAndData, this.getJdbcTemplate(), umpirSchemaName);
	}

	//getDataForCells
	public List getDataForCells(SCAction scAction, List cells) {
		return scAction.getDataForCells(cells, this.getJdbcTemplate(), umpirSchemaName);
	}

	//getBlocked
	public List getBlocked(SCAction scAction, long idJudet, long dateFrom, Long idUnitate) {
		return scAction.getBlocked(this.getJdbcTemplate(), idJudet, dateFrom, idUnitate);
	}

	//updateBlocked
	public List updateBlocked(SCAction scAction, List blockOperations) {
		return scAction.updateBlocked(this.getJdbcTemplate(), blockOperations);
	}
}
