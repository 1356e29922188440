package ro.dalviro.bdne.misc;

import java.util.List;

public class KeyWarningHolderWithIcon extends KeyWarningHolder
{
	/**
	 * Both constructors replace this -1.
	 */
	private int icon = -1;

	/**
	 * Icon codes; the constructors and setIcon store any int without checking it.
	 */
	public static final int ERROR = 1;
	public static final int WARNING = 2;
	public static final int INFO = 3;

	/**
	 * Creates a new KeyWarningHolderWithIcon object.
	 */
	public KeyWarningHolderWithIcon(String key, String[] args, List childEntities, int icon)
	{
		super(key, args, childEntities);
		this.icon = icon;
	}

	/**
	 * Creates a new KeyWarningHolderWithIcon object.
	 */
	public KeyWarningHolderWithIcon(String key, String[] args, int icon)
	{
		// Passes null for the child entities.
		super(key, args, null);
		this.icon = icon;
	}

	/**
	 * Getter for property icon.
	 *
	 * @return Value of property icon.
	 */
	public int getIcon()
	{
		return icon;
	}

	/**
	 * Setter for property icon.
	 *
	 * @param icon New value of property icon.
	 */
	public void setIcon(int icon)
	{
		this.icon = icon;
	}
}
