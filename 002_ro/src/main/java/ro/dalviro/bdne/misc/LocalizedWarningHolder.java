package ro.dalviro.bdne.misc;

import java.util.List;

/**
 * Like KeyWarningHolder: the warnings of an entity's sub-entities (childEntities) under a
 * message key and its arguments that the client localizes.
 */
public class LocalizedWarningHolder implements WarningHolder
{
	private List childEntities;
	private String key;
	private String[] args;

	public LocalizedWarningHolder(List childEntities, String key, String[] args)
	{
		this.childEntities = childEntities;
		this.key = key;
		this.args = args;
	}

	public List getChildEntities()
	{
		return childEntities;
	}

	public String getKey()
	{
		return key;
	}

	public String[] getArgs()
	{
		return args;
	}

	public String getMessage()
	{
		return key;
	}

	public String getToolTipMessage()
	{
		return null;
	}
}
