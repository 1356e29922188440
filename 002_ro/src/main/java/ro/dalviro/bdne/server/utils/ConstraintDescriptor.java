/*
 * Cloneable, serializable description of a database constraint. It holds schema, table, name, a
 * type code, two column-descriptor lists and a definition text. Equality and hash code use only
 * schema, table, name and type, so descriptors that differ only in columns or definition are
 * equal. clone copies both lists into new ArrayLists, so adding to or removing from a copy's lists
 * leaves the original unchanged, though the list elements themselves are shared.
 */
package ro.dalviro.bdne.server.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ConstraintDescriptor implements Cloneable, Serializable {
    /**
     * Type codes for constraintType: 0, 1 and 2.
     */
    public static Integer PRIMARY_KEY = new Integer(0);
    public static Integer FOREIGN_KEY = new Integer(1);
    public static Integer UNIQUE_KEY = new Integer(2);

    private String tableName;
    private String schemaName;
    private String constraintName;
    private Integer constraintType;
    private List columnDescriptors;
    private List rColumnDescriptors;
    private String constraintDefinition;


    public ConstraintDescriptor() {
    }

    /**
     * Leaves both lists and the definition null.
     */
    public ConstraintDescriptor(String tableName, String schemaName,
            String constraintName, Integer constraintType) {
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.constraintName = constraintName;
        this.constraintType = constraintType;
    }

    /**
     * Leaves constraintType null, which still takes part in equals and hashCode. The lists are
     * stored by reference: pColumnDescriptors becomes columnDescriptors and fColumnDescriptors
     * becomes rColumnDescriptors.
     */
    public ConstraintDescriptor(String tableName, String schemaName,
            String constraintName, List pColumnDescriptors,
            List fColumnDescriptors, String constraintDefinition) {
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.constraintName = constraintName;
        this.columnDescriptors = pColumnDescriptors;
        this.rColumnDescriptors = fColumnDescriptors;
        this.constraintDefinition = constraintDefinition;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getConstraintName() {
        return constraintName;
    }

    public void setConstraintName(String constraintName) {
        this.constraintName = constraintName;
    }

    public List getColumnDescriptors() {
        return columnDescriptors;
    }

    public void setColumnDescriptors(List columnDescriptors) {
        this.columnDescriptors = columnDescriptors;
    }

    /**
     * Returns the stored list itself, so changes to it affect this descriptor.
     */
    public List getrColumnDescriptors() {
        return rColumnDescriptors;
    }

    public void setrColumnDescriptors(List rColumnDescriptors) {
        this.rColumnDescriptors = rColumnDescriptors;
    }

    public String getConstraintDefinition() {
        return constraintDefinition;
    }

    public void setConstraintDefinition(String constraintDefinition) {
        this.constraintDefinition = constraintDefinition;
    }

    public Integer getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(Integer constraintType) {
        this.constraintType = constraintType;
    }

    public boolean equals(Object o) {
        // Null or any other type gives false.
        if (!(o instanceof ConstraintDescriptor)) {
            return false;
        }
        ConstraintDescriptor that = (ConstraintDescriptor) o;
        // EqualsBuilder compares each pair with equals, and two nulls count as equal.
        return new EqualsBuilder().append(this.schemaName, that.schemaName).append(this.tableName, that.tableName).append(this.constraintName,
                that.constraintName).append(this.constraintType,
                that.constraintType).isEquals();
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal descriptors hash alike.
        return new HashCodeBuilder().append(schemaName).append(tableName).append(constraintName).append(constraintType).toHashCode();
    }

    public Object clone() {
        ConstraintDescriptor retConstraintDescriptor = null;
        try {
            // super.clone copies every field shallowly. The lists are then replaced with copies
            // below.
            retConstraintDescriptor = (ConstraintDescriptor) super.clone();
            if (rColumnDescriptors != null) {
                retConstraintDescriptor.rColumnDescriptors = new ArrayList(rColumnDescriptors);
            }
            if (columnDescriptors != null) {
                retConstraintDescriptor.columnDescriptors = new ArrayList(columnDescriptors);
            }
        } catch (CloneNotSupportedException ignored) {
        	// Cannot be reached while the class implements Cloneable.
        	throw new IllegalStateException("Ciudat!");
        }
        return retConstraintDescriptor;
    }

}
