/*
 * An ImportTreeNode subtype that adds no behaviour and only forwards its three constructors.
 */
package ro.dalviro.bdne.misc;

public class UnitateImportTreeNode extends ImportTreeNode {

    public UnitateImportTreeNode(Long id) {
        super(id);
    }

    public UnitateImportTreeNode(Object userObject, Long id) {
        super(userObject, id);
    }

    public UnitateImportTreeNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }
}
