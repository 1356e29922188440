package ro.dalviro.bdne.misc;

/**
 * Implemented by tree nodes that fetch their children on demand instead of at construction.
 */
public interface LazyTreeNode 
{
	/**
	 * This will force the loading of the lazy tree node
	 */
	public void load();
}
