/*
 * Warning identified by a key plus optional String arguments, carrying a list of child entities.
 * The displayable message is not built here: it stays null until setMessage is called, and
 * getToolTipMessage always returns null.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public class KeyWarningHolder implements WarningHolder
{
	private String key;
	private String message;
	private List childEntities;
	private String[] args;
	
	public KeyWarningHolder(String key, List childEntities) 
	{
		this.key = key;
		this.childEntities = childEntities;
	}

	/**
	 * Same as the two-argument constructor, with args that can be retrieved through getArgs.
	 */
	public KeyWarningHolder(String key, String[] args, List childEntities) 
	{
		this.key = key;
		this.childEntities = childEntities;
		this.args = args;
	}
	
	public List getChildEntities() 
	{
		return childEntities;
	}
	
	public String getMessage()
	{
		return message;
	}

	public String getToolTipMessage()
	{
		return null;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setChildEntities(List childEntities) 
	{
		this.childEntities = childEntities;
	}

	public String getKey() 
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String[] getArgs()
	{
		return args;
	}

	public void setArgs(String[] args)
	{
		this.args = args;
	}
}
