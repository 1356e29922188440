/*
 * Routes each SC data operation to the SCAction passed in, handing it this DAO's JdbcTemplate
 * along with the injected helper and schema name, so the SQL is run by the action rather than
 * here. Both injected values are plain setter properties and are passed on as they are, null if
 * never set.
 */
package ro.dalviro.bdne.server.dao.sc.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import ro.dalviro.bdne.misc.SCAction;
import ro.dalviro.bdne.misc.SCDBHelper;
import ro.dalviro.bdne.server.dao.sc.SCDAO;

/**
 * The concrete DAO for the operations on SC data, delegated to the given SCAction
 * 
 */
public class SCDAOImpl extends JdbcDaoSupport implements SCDAO {

    private SCDBHelper scDbHelper;

    private String umpirSchemaName;

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#loadSCData(ro.dalviro.bdne.misc.SCAction)
     */
    public Map loadSCData(SCAction scAction) {
        return scAction.doLoad(this.getJdbcTemplate(), scDbHelper, umpirSchemaName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#saveSCData(ro.dalviro.bdne.misc.SCAction)
     */
    public Long saveSCData(SCAction scAction) {
        return scAction.doSave(this.getJdbcTemplate(), scDbHelper, umpirSchemaName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#loadSCData(ro.dalviro.bdne.misc.SCAction,
     *      java.util.List, java.util.Map)
     */
    public Map loadSCData(SCAction scAction, List idsUnitati, Map parameters) {
        return scAction.doLoad(getJdbcTemplate(), scDbHelper, umpirSchemaName);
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

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#aggregateUnitsTree(ro.dalviro.bdne.misc.SCAction)
     */
    public Map aggregateUnitsTree(SCAction scAction) {
        return scAction.aggregateUnitsTree(getJdbcTemplate(), scDbHelper, umpirSchemaName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#aggregateUnitsData(ro.dalviro.bdne.misc.SCAction,
     *      java.util.List, java.util.Map)
     */
    public Map aggregateUnitsData(SCAction scAction, List sqlAndData, Map parameters) {
        // Parameters are stored on the action before the call, because
        // aggregateFilterOptionsUnitsData receives only the list, the template and the schema
        // name.
        scAction.setScParameters(parameters);

        // The list is cast to ArrayList, so any other List implementation fails here with
        // ClassCastException.
        return scAction.aggregateFilterOptionsUnitsData((ArrayList) sqlAndData, getJdbcTemplate(), umpirSchemaName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SCDAO#getDataForCells(ro.dalviro.bdne.misc.SCAction,
     *      java.util.List)
     */
    public List getDataForCells(SCAction scAction, List cells) {
        // Unlike the other delegations, no SCDBHelper is passed here.
        return scAction.getDataForCells(cells, getJdbcTemplate(), umpirSchemaName);
    }

}
