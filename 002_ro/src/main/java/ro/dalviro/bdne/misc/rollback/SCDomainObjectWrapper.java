/*
 * Presents one table row as a DomainObject. It holds the entity id, the table name, a list of
 * column names and a list of values. All of them are stored exactly as passed. Nothing checks that
 * the two lists have the same length or matching order.
 */
package ro.dalviro.bdne.misc.rollback;

import java.util.List;

import ro.dalviro.bdne.model.DomainObject;

public class SCDomainObjectWrapper extends DomainObject {
	
	private Long idEntitate;
	private String tableName;
	private List propertyColumnNames;
	private List propertyValues;

	/**
	 * The lists are kept by reference, so later changes made by the caller show through the
	 * getters.
	 */
	public SCDomainObjectWrapper(Long idEntitate, String tableName, List propertyColumnNames, List propertyValues) {
		this.idEntitate = idEntitate;
		this.tableName = tableName;
		this.propertyColumnNames = propertyColumnNames;
		this.propertyValues = propertyValues;
	}

	public Long getIdEntitate() {
		return idEntitate;
	}

	public void setIdEntitate(Long idEntitate) {
		this.idEntitate = idEntitate;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public List getPropertyColumnNames() {
		return propertyColumnNames;
	}

	public void setPropertyColumnNames(List propertyColumnNames) {
		this.propertyColumnNames = propertyColumnNames;
	}

	public List getPropertyValues() {
		return propertyValues;
	}

	public void setPropertyValues(List propertyValues) {
		this.propertyValues = propertyValues;
	}
	
}
