/*
 * Filter item whose two comparison values are arbitrary objects, stored and returned as given.
 * Equality first requires the superclass's equals and then compares both values null-safely.
 * hashCode starts from the superclass hash and folds in each value with the factor 29, so equal
 * items get equal hashes.
 */
package ro.dalviro.bdne.misc;

/**
 * Pentru filtrare bazat pe un obiect.
 */
public class ObjectFilterItem extends AbstractFilterItem
{
    private Object valueOne;
    private Object valueTwo;

    public Object getValueOne()
    {
        return valueOne;
    }

    public void setValueOne(Object valueOne)
    {
        this.valueOne = valueOne;
    }

    public Object getValueTwo()
    {
        return valueTwo;
    }

    public void setValueTwo(Object valueTwo)
    {
        this.valueTwo = valueTwo;
    }

    public boolean equals(Object o)
    {
        if (!super.equals(o))return false;
        if (this == o)return true;
        if (!(o instanceof ObjectFilterItem))return false;

        if (!super.equals(o))return false;
        final ObjectFilterItem objectFilterItem = (ObjectFilterItem) o;

        // Two null values match, but a null and a non-null value do not.
        if (valueOne!=null?!valueOne.equals(objectFilterItem.valueOne):objectFilterItem.valueOne!=null)return false;
        if (valueTwo!=null?!valueTwo.equals(objectFilterItem.valueTwo):objectFilterItem.valueTwo!=null)return false;

        return true;
    }

    public int hashCode()
    {
        int result = super.hashCode();
        result = 29*result + (valueOne!=null?valueOne.hashCode():0);
        result = 29*result + (valueTwo!=null?valueTwo.hashCode():0);
        return result;
    }
}
