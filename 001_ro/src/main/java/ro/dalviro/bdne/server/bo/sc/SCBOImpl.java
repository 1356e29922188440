/*
 * Business-layer class that forwards SC data operations to SCDAO, using UnitateDAO only to build
 * the unit selection for aggregation. Both DAOs are injected through setters and must be set
 * before any method that uses them is called. The DAO-backed methods that take no SCAction each
 * build a fresh, empty one per call instead of receiving it from the caller.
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

public class SCBOImpl implements SCBO
{
	
	SCDAO scDAO;
	UnitateDAO unitateDAO;	

	public Long saveSCData(SCAction scAction) {
		return scDAO.saveSCData(scAction);
	}
	
	public Map loadSCData(SCAction scAction) {
		return scDAO.loadSCData(scAction);
	}

	/**
	 * Asks UnitateDAO for the list of SQL strings that select the units matching the filter, then
	 * passes it with the cells to SCDAO under a new SCAction.
	 */
	public Map aggregateUnitsData(FilterOptions filter, Map cells) {
		List sqlUnitsInvatamant = unitateDAO.getSQLStringUnitatiInvatamant(filter);
		SCAction action = new SCAction();
		return scDAO.aggregateUnitsData(action, sqlUnitsInvatamant, cells);
	}

	public Map aggregateUnitsTree(SCAction scAction) {
		return scDAO.aggregateUnitsTree(scAction);
	}

        public Map continueAgregation(Map params) {
            return new HashMap();
        }

	/**
	 * @param scDAO the scDAO to set
	 */
	public void setScDAO(SCDAO scDAO) {
		this.scDAO = scDAO;
	}

        public void setUnitateDAO(UnitateDAO unitateDAO) {
                this.unitateDAO = unitateDAO;
        }

	public List getDataForCells(List cellIDs) { 
		SCAction scAction = new SCAction();
		return scDAO.getDataForCells(scAction, cellIDs);
	}

	public List getBlocked(long idJudet, long dataSc, Long idUnitate) {
		SCAction scAction = new SCAction();
		return scDAO.getBlocked(scAction, idJudet, dataSc, idUnitate);
	}

	public List updateBlocked (List operations) {
		SCAction scAction = new SCAction();
		return scDAO.updateBlocked(scAction, operations);
	}

}
