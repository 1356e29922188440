/*
 * Business service for statistical data that passes each call on to SCDAO. aggregateUnitsData is
 * the one exception: it first asks UnitateDAO for SQL values built from the filter options and
 * hands them to SCDAO. Both DAOs must be injected through the setters before any method is called.
 */
package ro.dalviro.bdne.server.bo.sc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.bo.SCBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.SCAction;
import ro.dalviro.bdne.server.dao.sc.SCDAO;
import ro.dalviro.bdne.server.dao.unitate.UnitateDAO;

public class SCBOImpl implements SCBO {

	SCDAO scDAO;

	UnitateDAO unitateDAO;

	public Long saveSCData(SCAction scAction) {
		return scDAO.saveSCData(scAction);
	}

	public Map loadSCData(SCAction scAction) {
		return scDAO.loadSCData(scAction);
	}

	public Map aggregateUnitsData(FilterOptions filterOptions, Map parameters) {
		List sqlStringValuesList = unitateDAO.getSQLStringUnitatiInvatamant(filterOptions);
		// A new, empty SCAction is created here, so the caller's input reaches the DAO only
		// through the SQL list and the parameters map.
		SCAction scAction = new SCAction();
		return scDAO.aggregateUnitsData(scAction, sqlStringValuesList, parameters);
	}

	public Map aggregateUnitsTree(SCAction scAction) {
		return scDAO.aggregateUnitsTree(scAction);
	}

	public Map continueAgregation(Map params) {
		return new HashMap();
	}

	public void setScDAO(SCDAO scDAO) {
		this.scDAO = scDAO;
	}

	public void setUnitateDAO(UnitateDAO unitateDAO) {
		this.unitateDAO = unitateDAO;
	}

	public List getDataForCells(List cells) {
		// As in aggregateUnitsData, a new, empty SCAction goes to the DAO together with the
		// caller's cells.
		SCAction scAction = new SCAction();
		return scDAO.getDataForCells(scAction, cells);
	}
}
