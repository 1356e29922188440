/*
 * Supplies the child localities of a locality for lazy tree nodes.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;

public interface LocalitatiCopiiProvider 
{
	List getChilds(LocalitateDef node);
}
