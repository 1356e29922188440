/*
 * Swing tree node wrapping a RefferedObjectForDelete; its class, has-child flag, identifying
 * string and id are read straight from that object.
 */
package ro.dalviro.bdne.misc.treemodel;

import javax.swing.tree.DefaultMutableTreeNode;

import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;

public class DomainObjectTreeNode extends DefaultMutableTreeNode {
    /**
     * Assigned by subclasses; every getter dereferences it, so it must be set before any of them
     * is called.
     */
    protected RefferedObjectForDelete objectForDelete;

    public Class getClazz() {
        return objectForDelete.getClazz();
    }

    public boolean isHasChild() {
        return objectForDelete.isHasChild();
    }

    public String getIdentifiableString() {
        return objectForDelete.getIdentifiableString();
    }

    public Long getId() {
        return objectForDelete.getId();
    }

    public RefferedObjectForDelete getObjectForDelete() {
        return objectForDelete;
    }

}
