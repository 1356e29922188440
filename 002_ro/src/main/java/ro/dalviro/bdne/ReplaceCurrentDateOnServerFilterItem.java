package ro.dalviro.bdne;

import ro.dalviro.bdne.misc.AbstractFilterItem;

/**
 * Filter item for one property holding two untyped values; the accessors only store and return
 * them.
 */
public class ReplaceCurrentDateOnServerFilterItem extends AbstractFilterItem {
	private Object valueOne;
	private Object valueTwo;

	public ReplaceCurrentDateOnServerFilterItem(String property) {
		this.setProperty(property);
	}

	/**
	 * @return Returns the valueOne.
	 */
	public Object getValueOne() {
		return valueOne;
	}

	/**
	 * @param valueOne The valueOne to set.
	 */
	public void setValueOne(Object valueOne) {
		this.valueOne = valueOne;
	}

	/**
	 * @return Returns the valueTwo.
	 */
	public Object getValueTwo() {
		return valueTwo;
	}

	/**
	 * @param valueTwo The valueTwo to set.
	 */
	public void setValueTwo(Object valueTwo) {
		this.valueTwo = valueTwo;
	}
}
