/*
 * Serializable container that groups a node, its parent and its child list so they travel
 * together; it only holds the references and performs no checks.
 */
package ro.dalviro.bdne.misc.treemodel;

import java.io.Serializable;
import java.util.List;

public class NodeHolder implements Serializable {

    Object parentNode;
    Object node;
    List children;

    public Object getParentNode() {
        return parentNode;
    }
    public void setParentNode(Object parentNode) {
        this.parentNode = parentNode;
    }
    public Object getNode() {
        return node;
    }
    public void setNode(Object node) {
        this.node = node;
    }
    public List getChildren() {
        return children;
    }
    public void setChildren(List children) {
        this.children = children;
    }

}
