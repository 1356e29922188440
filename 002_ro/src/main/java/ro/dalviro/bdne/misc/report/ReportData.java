/*
 * Carries a report's column metadata, its row data and an optional failure; isError tells whether
 * a Throwable was set.
 */
package ro.dalviro.bdne.misc.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportData implements Serializable {
	
	private ColumnsInfo columnsInfo;
	private List data;
	private Throwable throwable;
	
	/**
	 * Starts with an empty data list, but columnsInfo stays null until set.
	 */
	public ReportData() {
		data = new ArrayList();
	}
	
	/**
	 * The list is kept as passed, so a null argument leaves data null.
	 */
	public ReportData(ColumnsInfo columnsInfo, List data) {
		this.columnsInfo = columnsInfo;
		this.data = data;
	}
	
	public ColumnsInfo getColumnsInfo() {
		return columnsInfo;
	}
	
	public List getData() {
		return data;
	}
	
	/**
	 * Never returns null; the result is true exactly when throwable is non-null.
	 */
	public Boolean isError() {
		return throwable != null;
	}
	
	public Throwable getThrowable() {
		return throwable;
	}
	
	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}
	
	public void setColumnsInfo(ColumnsInfo columnsInfo) {
		this.columnsInfo = columnsInfo;
	}
	
}
