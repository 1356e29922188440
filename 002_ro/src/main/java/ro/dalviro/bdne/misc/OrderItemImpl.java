package ro.dalviro.bdne.misc;

import java.io.Serializable;

/**
 * One sort key, as the client sends it in FilterOptions; ascending unless set otherwise.
 */
public class OrderItemImpl implements OrderItem, Serializable {
    private String property;
    private boolean asc = true;
    private Class propertyType;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public Class getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(Class propertyType) {
        this.propertyType = propertyType;
    }
}
