package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Objects that implement this interface provide the list of children 
 * to display under the tree node of the given unit.
 */
public interface SubunitatiProvider
{
	/**
	 * LazyUITreeNode calls size() on the result and casts each element to UnitateInvatamantCore,
	 * so the result must be a non-null list of units.
	 */
	List getChilds(UnitateInvatamantCore node);
}
