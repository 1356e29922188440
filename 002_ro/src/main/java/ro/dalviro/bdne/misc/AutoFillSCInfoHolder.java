/*
 * Serializable holder grouping a Long id, a date range kept as two strings, a type id and two
 * lists of cell points, one for targets and one for sources.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoFillSCInfoHolder implements Serializable {
	
	private Long idUnitateInvatamant;
	/**
	 * The dates are plain strings; nothing here parses them, checks their format or checks that
	 * dateFrom comes before dateTo.
	 */
	private String dateFrom;
	private String dateTo;
	private Long scTypeId;
	/**
	 * Both lists start empty rather than null, so callers can add points through the getters
	 * without setting them first; a setter replaces the list itself, and passing null makes the
	 * getter return null.
	 */
	private List targetCellPoints = new ArrayList(); 
	private List sourceCellPoints = new ArrayList();
	
	public Long getIdUnitateInvatamant() {
		return idUnitateInvatamant;
	}
	public void setIdUnitateInvatamant(Long idUnitateInvatamant) {
		this.idUnitateInvatamant = idUnitateInvatamant;
	}
	public String getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}
	public String getDateTo() {
		return dateTo;
	}
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}
	public Long getScTypeId() {
		return scTypeId;
	}
	public void setScTypeId(Long scTypeId) {
		this.scTypeId = scTypeId;
	}
	public List getTargetCellPoints() {
		return targetCellPoints;
	}
	public void setTargetCellPoints(List cellPoints) {
		this.targetCellPoints = cellPoints;
	}
	public List getSourceCellPoints() {
		return sourceCellPoints;
	}
	public void setSourceCellPoints(List cellPoints) {
		this.sourceCellPoints = cellPoints;
	}
	
	
	
	
	
}
