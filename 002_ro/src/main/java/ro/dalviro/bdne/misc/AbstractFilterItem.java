/*
 * Holds the state shared by filter items (criteria, property, group, or-group and alias) behind
 * plain accessors, and defines value equality over them. equals compares criteria, alias and
 * property, while hashCode uses only criteria and property, a subset of what equals checks, so
 * equal items always hash alike.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

public abstract class AbstractFilterItem implements FilterItem, Serializable {
    private CriteriaVo criteria;
    private String property;
    private int group;
    /**
     * Unlike group, which starts at 0, orGroup starts at -1 until setOrGroup is called.
     */
    private int orGroup = -1;
    private String alias;

    public CriteriaVo getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaVo criteria) {
        this.criteria = criteria;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getOrGroup() {
        return orGroup;
    }

    public void setOrGroup(int orGroup) {
        this.orGroup = orGroup;
    }

    /**
     * group and orGroup are not compared, so items differing only there are equal; instanceof lets
     * different subclasses compare equal, and subclass fields are ignored.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractFilterItem)) return false;

        final AbstractFilterItem abstractFilterItem = (AbstractFilterItem) o;

        if (criteria != null ? !criteria.equals(abstractFilterItem.criteria) : abstractFilterItem.criteria != null) return false;
        if (alias != null ? !alias.equals(abstractFilterItem.alias) : abstractFilterItem.alias != null) return false;
        if (property != null ? !property.equals(abstractFilterItem.property) : abstractFilterItem.property != null) return false;

        return true;
    }

    /**
     * Computes 29 * hash(criteria) + hash(property), treating nulls as 0; leaving alias out keeps
     * the contract with equals.
     */
    public int hashCode() {
        int result;
        result = (criteria != null ? criteria.hashCode() : 0);
        result = 29 * result + (property != null ? property.hashCode() : 0);
        return result;
    }
}
