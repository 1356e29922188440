/*
 * Mutable holder describing one supplementary copybook row. It pairs the unit and copybook ids
 * from the HSQL side and the BDNE side, and adds the copybook type, validity dates, code,
 * description, and the table and sequence names. The constructor sets all of these. The column
 * names and row values are attached later through their setters and stay null until then.
 */
package ro.dalviro.bdne.misc;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

/**
 * @description Stores table, sequence and mapping types and values for a row 
 * in the Supplementary Copy Book table. 
 */
public class ScDescription {
	
	/**
	 * Ids of the school unit and of the Supplementary copybook
	 * in the HSQLDB source and in the BDNE copy.
	 */
	private Long idHsqlUnitateInvatamant;
	private Long idBdneUnitateInvatamant;
	/**
	 * Copybook ids are BigDecimal while the unit ids are Long.
	 */
	private BigDecimal hsqlScId;
	private BigDecimal bdneScId;
	
	private Long scTypeId;
	/**
	 * These are java.sql.Date values, not java.util.Date.
	 */
	private Date dateFrom;
	private Date dateTo;
	private String scCode;
	private String scDescription;
	private String tableName;
	private String sequenceName;
	
	/**
	 * Neither list is set by the constructor; both are untyped ArrayLists.
	 */
	private ArrayList columnNames;
	private ArrayList row;

	/**
	 * Each id pair is given HSQL first, then BDNE; the first argument becomes
	 * idHsqlUnitateInvatamant.
	 */
	public ScDescription(Long idUnitateInvatamant, Long idBdneUnitateInvatamant, 
			BigDecimal scHsqlId, BigDecimal scBdneId, Long scTypeId,
			Date dateFrom, Date dateTo, String scCode, String scDescription,
			String tableName, String sequenceName){
		this.idHsqlUnitateInvatamant = idUnitateInvatamant;
		this.idBdneUnitateInvatamant = idBdneUnitateInvatamant;
		this.hsqlScId = scHsqlId;
		this.bdneScId = scBdneId;
		
		this.scTypeId = scTypeId;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.scCode = scCode;
		this.scDescription = scDescription;
		this.tableName = tableName;
		this.sequenceName = sequenceName;
	}

	public Long getIdHsqlUnitateInvatamant() {
		return idHsqlUnitateInvatamant;
	}

	/**
	 * Despite its parameter name, this sets the HSQL unit id.
	 */
	public void setIdHsqlUnitateInvatamant(Long idUnitateInvatamant) {
		this.idHsqlUnitateInvatamant = idUnitateInvatamant;
	}	
	
	public BigDecimal getBdneScId() {
		return bdneScId;
	}

	public void setBdneScId(BigDecimal scBdneId) {
		this.bdneScId = scBdneId;
	}
	
	public Long getScTypeId() {
		return scTypeId;
	}

	public void setScTypeId(Long scTypeId) {
		this.scTypeId = scTypeId;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}

	public Date getDateTo() {
		return dateTo;
	}

	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}

	public String getScCode() {
		return scCode;
	}

	public void setScCode(String scCode) {
		this.scCode = scCode;
	}

	public String getScDescription() {
		return scDescription;
	}

	public void setScDescription(String scDescription) {
		this.scDescription = scDescription;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSequenceName() {
		return sequenceName;
	}

	public void setSequenceName(String sequenceName) {
		this.sequenceName = sequenceName;
	}

	public ArrayList getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(ArrayList columnNames) {
		this.columnNames = columnNames;
	}

	public ArrayList getRow() {
		return row;
	}

	public void setRow(ArrayList row) {
		this.row = row;
	}

	public Long getIdBdneUnitateInvatamant() {
		return idBdneUnitateInvatamant;
	}

	public void setIdBdneUnitateInvatamant(Long idBdneUnitateInvatamant) {
		this.idBdneUnitateInvatamant = idBdneUnitateInvatamant;
	}

	public BigDecimal getHsqlScId() {
		return hsqlScId;
	}

	public void setHsqlScId(BigDecimal hsqlScId) {
		this.hsqlScId = hsqlScId;
	}
}
