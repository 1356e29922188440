package ro.dalviro.bdne.misc;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class LazyUISCCounterTreeNode extends UITreeNode implements LazyTreeNode
{
	SCCounterSubunitatiProvider provider;
	List childs;
	String filledScNr;

	public LazyUISCCounterTreeNode(UnitateInvatamantCore node, SCCounterSubunitatiProvider provider, String filledScNr)
	{
		super(node);
		this.node = node;
		this.provider = provider;
		this.filledScNr = filledScNr;
	}

	/**
	 * The unit's filled SC count as the provider gave it (null when it had none), shown beside the
	 * other UITreeNode columns.
	 */
	public String getFilledScNr()
	{
		return filledScNr;
	}

	/**
	 * Until the children are loaded a single placeholder child is reported.
	 */
	public int getChildCount()
	{
		if (childs == null)
		{
			return 1;
		}
		else
		{
			return childs.size();
		}
	}

	/**
	 * Fetches children only on the first call; later calls do nothing. Each child gets its filled
	 * count looked up by unit id, or null when the map lacks that id.
	 */
	public void load()
	{
		if (childs == null)
		{
			childs = provider.getChilds(node);
			Map uiInfo = provider.getUnitatiInfo(childs);

			for (int i = 0; i < childs.size(); i++)
			{
				UnitateInvatamantCore unitateInvatamantCore = (UnitateInvatamantCore) childs.get(i);
				// Inserting at i keeps the provider's order, and each child is lazy in turn.
				insert(new LazyUISCCounterTreeNode(	unitateInvatamantCore, provider,
													(String) uiInfo.get(unitateInvatamantCore.getIdUnitateInvatamant())),
						i);

			}
		}
	}
}
