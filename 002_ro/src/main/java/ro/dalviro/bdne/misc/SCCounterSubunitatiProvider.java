/*
 * Adds a batch lookup that returns per-unit info for a list of units.
 */
package ro.dalviro.bdne.misc;

import java.util.List;
import java.util.Map;

public interface SCCounterSubunitatiProvider extends SubunitatiProvider
{
	Map getUnitatiInfo(List ids);
}
