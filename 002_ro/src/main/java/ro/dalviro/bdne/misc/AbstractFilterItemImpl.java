/*
 * Concrete filter item that adds two untyped values to the inherited state; the constructor sets
 * only the property, leaving criteria and alias null and orGroup at -1.
 */
package ro.dalviro.bdne.misc;

public class AbstractFilterItemImpl extends AbstractFilterItem {
    private Object valueOne;
    private Object valueTwo;

    public AbstractFilterItemImpl(String property) {
        setProperty(property);
    }

    public Object getValueOne() {
        return valueOne;
    }

    public void setValueOne(Object valueOne) {
        this.valueOne = valueOne;
    }

    public Object getValueTwo() {
        return valueTwo;
    }

    public void setValueTwo(Object valueTwo) {
        this.valueTwo = valueTwo;
    }
}
