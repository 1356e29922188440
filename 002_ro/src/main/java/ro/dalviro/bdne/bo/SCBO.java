package ro.dalviro.bdne.bo;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.SCAction;

/**
 * Interface for statistical calculation (SC) data.
 */

public interface SCBO {

	/** Saves the statistical data of the given action in db.
	 * @param action the SCAction object
	 * @return the id of the saved data.
	 */
	Long saveSCData(SCAction action);

	/** Loads the SC data for the given action object.
	 * @param action the SCAction object
	 * @return a collection containing the loaded data.
	 */
	Map loadSCData(SCAction action);

	/** Aggregates the data of the units.
	 * @param filter FilterOptions object
	 * @param parameters containing parameters for the sql statement.
	 * @return a collection containing the aggregated data.
	 */
	Map aggregateUnitsData(FilterOptions filter, Map parameters);

	/** Aggregates the units tree for the given action.
	 * @param action the SCAction object
	 * @return a collection containing the tree.
	 */
	Map aggregateUnitsTree(SCAction action);

	/** Continues the aggregation.
	 * @param parameters containing parameters for the sql statement.
	 * @return a collection containing the tree.
	 */
	Map continueAgregation(Map parameters);

	/** Get the list of SCObject for the given list of cells.
	 * @param cells List containing SC name and SC field
	 * @return a list containing the query results.
	 */
	List getDataForCells(List cells);

	/** Lists the blocked SC operations of a county for a date.
	 * @param idJudet the county id
	 * @param dateFrom the date of the SC data
	 * @param idUnitate the unit, or null for the whole county
	 * @return a list of BlockOperation objects.
	 */
	List getBlocked(long idJudet, long dateFrom, Long idUnitate);

	/** Applies the given BlockOperation objects (ADD or DELETE).
	 * @param operations list of BlockOperation objects
	 * @return the operations that were applied.
	 */
	List updateBlocked(List operations);
}
