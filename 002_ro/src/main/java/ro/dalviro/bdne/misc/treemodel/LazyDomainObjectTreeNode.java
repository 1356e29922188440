/*
 * Tree node that loads its children on demand from a RefferedObjectForDeleteProvider. Until load
 * runs, getChildCount reports one placeholder child for objects flagged as having children. load
 * then inserts one lazy node per fetched object and passes the same provider down, so each deeper
 * level loads only when reached.
 */
package ro.dalviro.bdne.misc.treemodel;

import java.util.List;

import ro.dalviro.bdne.misc.LazyTreeNode;
import ro.dalviro.bdne.misc.RefferedObjectForDeleteProvider;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;

public class LazyDomainObjectTreeNode extends DomainObjectTreeNode implements
        LazyTreeNode {
    private List childs;
    private RefferedObjectForDeleteProvider forDeleteProvider;

    public LazyDomainObjectTreeNode(RefferedObjectForDelete objectForDelete,
            RefferedObjectForDeleteProvider forDeleteProvider) {
        this.objectForDelete = objectForDelete;
        this.forDeleteProvider = forDeleteProvider;
    }

    public int getChildCount() {
        if (isHasChild()) {
            if (childs == null)
                return 1;// children not loaded yet; one placeholder keeps the node expandable

            return childs.size();
        }

        return 0;
    }

    public void load() {
        // A null childs means not yet loaded, so repeated load calls neither query the provider
        // again nor add duplicate nodes.
        if (childs == null) {
            childs = forDeleteProvider.getChilds(objectForDelete);

            for (int i = 0; i < childs.size(); i++) {
                RefferedObjectForDelete object = (RefferedObjectForDelete) childs.get(i);
                // Inserting at index i keeps the tree order identical to the order of the
                // provider's list.
                insert(new LazyDomainObjectTreeNode(object, forDeleteProvider),
                        i);
            }
        }
    }

}
