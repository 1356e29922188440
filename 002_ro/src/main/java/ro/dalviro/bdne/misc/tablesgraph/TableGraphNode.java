package ro.dalviro.bdne.misc.tablesgraph;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A table of the dependency graph (a node): its schema, its name and its primary-key column.
 * Equality rests on schema and table only, so a probe built with a null key column finds the
 * graph's own node for that table.
 */
public class TableGraphNode implements Serializable {
    String schemaName;
    String tableName;
    // coloana cheii primare; null pentru o tabela fara cheie primara
    String pkColumnName;

    public TableGraphNode(String schemaName, String tableName, String pkColumnName) {
        this.schemaName = schemaName;
        this.tableName = tableName;
        this.pkColumnName = pkColumnName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getPkColumnName() {
        return pkColumnName;
    }

    public boolean equals(Object other) {
        if (!(other instanceof TableGraphNode))
            return false;
        TableGraphNode castOther = (TableGraphNode) other;
        return new EqualsBuilder().append(schemaName, castOther.schemaName).append(tableName, castOther.tableName).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(schemaName).append(tableName).toHashCode();
    }

    public String toString() {
        return new ToStringBuilder(this).append("schemaName", schemaName).append("tableName", tableName).append("pkColumnName", pkColumnName).toString();
    }
}
