package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Lazy loading version of the UITreeNode - it uses an object that provides the neccesary childs
 * for complete lazyness. 
 */
public class LazyUITreeNode extends UITreeNode implements LazyTreeNode
{

	private SubunitatiProvider provider;
	private List childs;

	public LazyUITreeNode(UnitateInvatamantCore node, SubunitatiProvider provider) 
	{
		super(node);
		this.node = node;
		this.provider = provider;
	}

	/**
	 * Before load runs, this reports one child so the node shows as expandable. Afterwards it
	 * returns the real count, which may be 0.
	 */
	public int getChildCount() 
	{
    if (childs == null)
			return 1;
		return childs.size();
	}

  public void load()
	{
    if (childs == null)
		{
			// Every element returned by the provider must be a UnitateInvatamantCore, or the cast
			// fails.
			childs = provider.getChilds(node);
			for (int i = 0; i < childs.size(); i++)
			{
				UnitateInvatamantCore unitateInvatamantCore = (UnitateInvatamantCore)childs.get(i);

				insert(new LazyUITreeNode(unitateInvatamantCore, provider), i);
			}
    }
	}
}
