/*
 * Supplies a raw Map of parameters for a report.
 */
package ro.dalviro.bdne.misc.extendedreports;

import java.util.Map;

public interface ExtendedReportParametersProvider {
    public Map getParametersMap();
}
