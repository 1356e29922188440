/*
 * Serializable holder for a schema name, a table name, a list of id column descriptors and a list
 * of deletables, filled through either the four-argument constructor or the setters. Equality and
 * hash code use only the schema and table names. Two descriptors for the same table therefore
 * compare equal, and collapse to one entry in a HashSet or as a map key, even when their lists
 * differ. The lists are raw and untyped, so callers decide what their elements are.
 */
package ro.dalviro.bdne.server.utils;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DeletablesDescriptor implements Serializable {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private String schemaName;
    private String tableName;

    private List idColumnDescriptors;

    private List deletablesList;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    /**
     * Creates a new DeletablesDescriptor object.
     */
    public DeletablesDescriptor() {
    }

    /**
     * Creates a new DeletablesDescriptor object.
     *
     * @param  schemaName
     * @param  tableName
     * @param  idColumnDescriptors
     * @param  deletablesList
     */
    public DeletablesDescriptor(
        String schemaName, String tableName, List idColumnDescriptors, List deletablesList
    ) {
        this.schemaName = schemaName;
        this.tableName = tableName;
        // The constructor and setters store the given list references as they are, so later
        // changes the caller makes to those lists show up here.
        this.idColumnDescriptors = idColumnDescriptors;
        this.deletablesList = deletablesList;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * @return  the value of deletablesList
     */
    public List getDeletablesList() {
        return deletablesList;
    }

    public void setDeletablesList(List deletablesList) {
        this.deletablesList = deletablesList;
    }

    /**
     * @return  the value of schemaName
     */
    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    /**
     * @return  the value of idColumnDescriptors
     */
    public List getIdColumnDescriptors() {
        return idColumnDescriptors;
    }

    public void setIdColumnDescriptors(List idColumnDescriptors) {
        this.idColumnDescriptors = idColumnDescriptors;
    }

    /**
     * Two descriptors are equal when they refer to the same schema and table.
     */
    public boolean equals(Object o) {
        if (!(o instanceof DeletablesDescriptor)) {
            return false;
        }
        DeletablesDescriptor that = (DeletablesDescriptor) o;
        // The instanceof test returns false for null, and EqualsBuilder treats two null names as
        // equal, so descriptors with both names null are equal.
        return new EqualsBuilder().append(schemaName, that.schemaName).append(tableName, that.tableName).isEquals();
    }

    public int hashCode() {
        // Built from the same two fields as equals, so equal descriptors always get equal hash
        // codes.
        return new HashCodeBuilder().append(schemaName).append(tableName).toHashCode();
    }

}
