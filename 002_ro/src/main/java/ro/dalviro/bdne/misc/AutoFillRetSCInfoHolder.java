/*
 * Serializable holder for one cell result: an int-array cell location, the value for that cell and
 * a numeric type id, all set together in the constructor.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

public class AutoFillRetSCInfoHolder implements Serializable {
	
	private int[] cellLocation;
	private Object cellValue;
	private long scTypeId;

	
	
	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * getCellLocation.
	 */
	public AutoFillRetSCInfoHolder(int[] cellLocation, Object cellValue, long scTypeId) {
		super();
		this.cellLocation = cellLocation;
		this.cellValue = cellValue;
		this.scTypeId = scTypeId;
	}
	
	public int[] getCellLocation() {
		return cellLocation;
	}
	public void setCellLocation(int[] cellLocation) {
		this.cellLocation = cellLocation;
	}
	public Object getCellValue() {
		return cellValue;
	}
	public void setCellValue(Object cellValue) {
		this.cellValue = cellValue;
	}
	public long getScTypeId() {
		return scTypeId;
	}
	public void setScTypeId(long scTypeId) {
		this.scTypeId = scTypeId;
	}
	
	
}
