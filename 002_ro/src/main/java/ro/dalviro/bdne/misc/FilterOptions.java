/*
 * Carries the filter, order and pre-filter lists as one serializable bundle, along with optional
 * select and from fragments. The constructor fills every list with an empty ArrayList and sets
 * modified to true, so a fresh object counts as changed until a caller clears the flag. Getters
 * hand out the live lists, so adding to them alters this object, and no setter touches modified.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterOptions implements Serializable
{
    List filterItems;
    List orderItems;
    private String selectFields; //fields from select statement;
    private String appendFromString;
    private boolean modified;
    /**
     * filtrele care nu vor aparea in interfata cu userul.
     */
    List preFilterItems;

    public FilterOptions()
    {
        filterItems = new ArrayList();
        orderItems = new ArrayList();
        preFilterItems = new ArrayList();
        // Starts as true so the first read sees pending changes.
        modified = true;
    }

    /**
     * @return Returns the orderItems.
     */
    public List getOrderItems()
    {
        return orderItems;
    }

    /**
     * @param orderItems The orderItems to set.
     */
    public void setOrderItems(List orderItems)
    {
        this.orderItems = orderItems;
    }

    /**
     * @return Returns the filterItems.
     */
    public List getFilterItems()
    {
        return filterItems;
    }

    /**
     * @param filterItems The filterItems to set.
     */
    public void setFilterItems(List filterItems)
    {
        // Replaces the list reference itself, so passing null makes getFilterItems return null.
        this.filterItems = filterItems;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {

        this.modified = modified;
    }

    public List getPreFilterItems()
    {
        return preFilterItems;
    }

    public void setPreFilterItems(List preFilterItems)
    {
        this.preFilterItems = preFilterItems;
    }

    public String getSelectFields()
    {
        return selectFields;
    }

    public void setSelectFields(String selectFields)
    {
        this.selectFields = selectFields;
    }

    public String getAppendFromString()
    {
        return appendFromString;
    }

    public void setAppendFromString(String appendFromString)
    {
        this.appendFromString = appendFromString;
    }
}
