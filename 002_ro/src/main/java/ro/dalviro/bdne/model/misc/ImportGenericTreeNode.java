package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.util.List;

import ro.dalviro.bdne.model.DomainObject;

/**
 * ImportGenericTreeNode is a generic node of an import tree. It can contain a DomainObject and a list of child
 * ImportGenericTreeNode.
 */
public class ImportGenericTreeNode implements Serializable
{
    /**
     * The domain object contained by this node
     */
    private DomainObject domainObject;

    /**
     * The list of children nodes
     */
    private List children;

    /**
     * parent node
     */
    private ImportGenericTreeNode parent;

    /**
     * line of this node in the imported file
     */
    private int line;

    /**
     * name of parent property
     */
    private String parentProperty;

    /**
     * used to store information while processing the tree. Is set when the object contained by the current node has
     * errors.
     */
    private transient boolean hasErrors;

    /**
     * Get the domain object contained by this node.
     *
     * @return DomainObject
     */
    public DomainObject getDomainObject()
    {
        return domainObject;
    }

    /**
     * Set the domain object contained by this node.
     *
     * @param domainObject to set
     */
    public void setDomainObject(DomainObject domainObject)
    {
        this.domainObject = domainObject;
    }

    /**
     * Get the list of children.
     *
     * @return List
     */
    public List getChildren()
    {
        // Null until setChildren is called. The stored list itself is returned, so changes made by
        // the caller alter this node's children.
        return children;
    }

    /**
     * Set the list of children nodes.
     *
     * @param children List
     */
    public void setChildren(List children)
    {
        // Keeps the caller's list reference. It does not set the parent of each child, so
        // setParent must be called on every child separately.
        this.children = children;
    }

    /**
     * Get the parent.
     *
     * @return ImportGenericTreeNode
     */
    public ImportGenericTreeNode getParent()
    {
        return parent;
    }

    /**
     * Set the parent.
     *
     * @param parent ImportGenericTreeNode
     */
    public void setParent(ImportGenericTreeNode parent)
    {
        // Only the back-reference is set; this node is not added to the parent's children list.
        this.parent = parent;
    }

    /**
     * Returns true if this node has validation errors
     *
     * @return boolean
     */
    public boolean isHasErrors()
    {
        return hasErrors;
    }

    /**
     * Set if this node has validation errors
     *
     * @param hasErrors boolean
     */
    public void setHasErrors(boolean hasErrors)
    {
        // The field is transient, so after Java serialization a node reads false again whatever
        // was set here.
        this.hasErrors = hasErrors;
    }

    /**
     * Line of this node represented in the imported file.
     *
     * @return int
     */
    public int getLine()
    {
        return line;
    }

    /**
     * Line of this node represented in the imported file.
     *
     * @param line int
     */
    public void setLine(int line)
    {
        // Defaults to 0 when never set, so 0 cannot tell an unset node from one set to 0.
        this.line = line;
    }

    /**
     * Gets the parent property name of this object.
     *
     * @return String
     */
    public String getParentProperty()
    {
        return parentProperty;
    }

    /**
     * Sets the parent property of this node.
     *
     * @param parentProperty String
     */
    public void setParentProperty(String parentProperty)
    {
        this.parentProperty = parentProperty;
    }
}
