/*
 * Reports the result of a multi-delete as a count of deleted objects and a list of referred
 * objects. The list starts as an empty ArrayList, so getRefferedObjects returns non-null unless it
 * is set to null.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleDeleteObject implements Serializable
{
    private long deletedObjects;
    private List refferedObjects;

    public MultipleDeleteObject()
    {
        refferedObjects = new ArrayList();
    }

    public long getDeletedObjects()
    {
        return deletedObjects;
    }

    public void setDeletedObjects(long deletedObjects)
    {
        this.deletedObjects = deletedObjects;
    }

    public List getRefferedObjects()
    {
        return refferedObjects;
    }

    public void setRefferedObjects(List refferedObjects)
    {
        this.refferedObjects = refferedObjects;
    }
}
