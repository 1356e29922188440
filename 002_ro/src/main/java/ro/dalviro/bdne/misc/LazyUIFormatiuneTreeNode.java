/*
 * Tree node for either a unit or an AsocUnitateFormatiune, whose children come from the provider
 * on the first load(). Each child becomes another lazy node, built as a unit node or an
 * association node according to its runtime type.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Lazy load version of the UIFormatiuneTreeNode
 */
public class LazyUIFormatiuneTreeNode extends UIFormatiuneTreeNode implements LazyTreeNode
{

	private ChildProvider provider;
	private List childs;

	/**
	 * Builds either a unit node or an AsocUnitateFormatiune node, depending on
	 * which of the two arguments is given
	 */
	public LazyUIFormatiuneTreeNode(UnitateInvatamantCore ui, AsocUnitateFormatiune asoc,
		ChildProvider provider) {

		super(ui, asoc);

		this.provider = provider;
	}

	public int getChildCount() 
	{
		// Association nodes are always leaves. An unloaded unit reports one child so the tree
		// offers to expand it, and after load it reports the real count.
		if (asocUnitateFormatiune != null) return 0;
    if (childs == null)
			return 1;
		return childs.size();
	}

  public void load()
	{
    if (childs == null)
		{
			// Asks the provider for the children of the inherited node; the null check on childs
			// keeps this to a single call.
			childs = provider.getChilds(node);
			for (int i = 0; i < childs.size(); i++)
			{
				if (childs.get(i) instanceof UnitateInvatamantCore)
				{
					UnitateInvatamantCore unitateInvatamantCore = (UnitateInvatamantCore)childs.get(i);
					insert(new LazyUIFormatiuneTreeNode(unitateInvatamantCore, null, provider), i);
				}				
        else if (childs.get(i) instanceof AsocUnitateFormatiune)
				{
					AsocUnitateFormatiune asocUnitateFormatiune = (AsocUnitateFormatiune)childs.get(i);
					insert(new LazyUIFormatiuneTreeNode(null, asocUnitateFormatiune, provider), i); 
				}
			}
    }
	}
}
