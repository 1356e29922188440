/*
 * Callback contract that returns the list of child objects of a given entity.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public interface ChildProvider {
	public List getChilds (Object entity);
}
