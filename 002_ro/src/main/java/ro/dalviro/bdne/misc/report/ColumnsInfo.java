/*
 * Keeps an ordered list of column name and description pairs for a report. addColumn appends a
 * pair, and getColumnNames returns only the names, in insertion order. Descriptions are stored but
 * cannot be read from outside the inner class.
 */
package ro.dalviro.bdne.misc.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ColumnsInfo implements Serializable {
	
	/**
	 * Duplicate names are not checked; adding the same name twice lists it twice.
	 */
	List columnsInfo = new ArrayList();
	
	public void addColumn(String columnName,String columnDescription) {
		ColumnInfo columnInfo = new ColumnInfo(columnName,columnDescription);
		columnsInfo.add(columnInfo);
	}
	
	public List getColumnNames() {
		// A new list is built on each call, so changing it leaves the stored columns untouched.
		List columns = new ArrayList();
		for(Iterator iter=columnsInfo.iterator();iter.hasNext();) {
			ColumnInfo columnInfo = (ColumnInfo)iter.next();
			columns.add(columnInfo.getColumnName());
		}
		return columns;
	}
	
	/**
	 * As a non-static inner class, each entry holds a reference to its enclosing ColumnsInfo,
	 * which is serialized along with it.
	 */
	private class ColumnInfo implements Serializable {
		
		String columnName;
		String columnDescription;
		
		public ColumnInfo(String columnName,String columnDescription) {
			this.columnName = columnName;
			this.columnDescription = columnDescription;
		}
		
		public String getColumnName() {
			return columnName;
		}
		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}
		public String getColumnDescription() {
			return columnDescription;
		}
		public void setColumnDescription(String columnDescription) {
			this.columnDescription = columnDescription;
		}
	}
}
