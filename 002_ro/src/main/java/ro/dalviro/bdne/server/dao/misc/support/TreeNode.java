package ro.dalviro.bdne.server.dao.misc.support;

import java.io.Serializable;
import java.util.List;

import ro.dalviro.bdne.misc.tablesgraph.TableGraphNode;

/**
 * One row met by a deep delete: the table it lies in, its primary-key value, the row that
 * refers to it (parent) and the rows that refer to it (children).
 */
public class TreeNode implements Serializable {
    private TreeNode parent;
    private TableGraphNode node;
    private List children;
    private Object pkValue;

    public TreeNode(TreeNode parent, TableGraphNode node, List children, Object pkValue) {
        this.parent = parent;
        this.node = node;
        this.children = children;
        this.pkValue = pkValue;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public TableGraphNode getNode() {
        return node;
    }

    public List getChildren() {
        return children;
    }

    public Object getPkValue() {
        return pkValue;
    }
}
