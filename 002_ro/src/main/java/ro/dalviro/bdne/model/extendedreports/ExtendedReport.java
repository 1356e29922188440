/*
 * Holds one extended report: an identifier, a name, a description, a report type and the byte
 * array report_arh, each with a plain getter and setter; getIdEntitate and setIdEntitate read and
 * write the same identifier field.
 */
package ro.dalviro.bdne.model.extendedreports;

import java.io.Serializable;

import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * <!-- @nomReportExtended -->
 * 
 */
public class ExtendedReport extends AuditableDomainObject implements Serializable
{
	private Long idExtendedReport;
	String name;
	String description;
	byte[] report_arh;
	private String reportType;

	public Long getIdExtendedReport()
	{
		return idExtendedReport;
	}

	public void setIdExtendedReport(Long idReport)
	{
		this.idExtendedReport = idReport;
	}

	public Long getIdEntitate()
	{
		return idExtendedReport;
	}

	public void setIdEntitate(Long idEntitate)
	{
		// Goes through setIdExtendedReport, so both setter pairs always change the one field.
		setIdExtendedReport(idEntitate);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Returns the stored array itself, so changing its bytes changes the report's data.
	 */
	public byte[] getReportArh()
	{
		return report_arh;
	}

	public void setReportArh(byte[] report_arh)
	{
		this.report_arh = report_arh;
	}

	public String getReportType()
	{
		return reportType;
	}

	public void setReportType(String reportType)
	{
		this.reportType = reportType;
	}
}
