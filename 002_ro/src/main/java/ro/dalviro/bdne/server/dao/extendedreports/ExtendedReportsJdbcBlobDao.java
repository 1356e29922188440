/*
 * Declares two methods, fill and set, that act on an ExtendedReport's ARH data.
 */
package ro.dalviro.bdne.server.dao.extendedreports;

import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

public interface ExtendedReportsJdbcBlobDao
{
	void fillARHForExtendedReport(ExtendedReport extendedReport);
	 void setARHForExtendedReport(ExtendedReport extendedReport);
}
