/*
 * Returns the child list of a RefferedObjectForDelete node.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;

public interface RefferedObjectForDeleteProvider 
{
	List getChilds(RefferedObjectForDelete node);
}
