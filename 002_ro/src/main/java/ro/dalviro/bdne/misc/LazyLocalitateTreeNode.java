/*
 * Locality tree node whose children are fetched from the provider on the first load() and wrapped
 * as further lazy nodes that share the same provider, so each level loads only when asked.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;

public class LazyLocalitateTreeNode extends LocalitateTreeNode implements LazyTreeNode
{
	private LocalitatiCopiiProvider provider;
	private List childs;

	public LazyLocalitateTreeNode(LocalitateDef localitateDef, LocalitatiCopiiProvider localitatiCopiiProvider)
	{
		super(localitateDef);
		this.localitate = localitateDef;
		this.provider = localitatiCopiiProvider;
	}

	public void load() 
	{
		// The null check makes load run once; an empty child list still marks the node as loaded.
		if (childs == null)
		{
			childs = provider.getChilds(localitate);
			for (int i=0; i<childs.size(); i++ )
			{
				LocalitateDef localitateDef = (LocalitateDef)childs.get(i);
				insert(new LazyLocalitateTreeNode(localitateDef, provider), i );
			}
		}
	}	
}
