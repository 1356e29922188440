/*
 * Holds a filter code with an optional order path and group: both constructors set the code, the
 * second also the group, and orderPath stays null until its setter is called.
 */
package ro.dalviro.bdne.misc;

public class FilterAttribute {
    String filterCode;
    String orderPath;
    String grup;

    //Elementele din filter care pot definii grupuri

    public FilterAttribute(String filterCode) {
        this.filterCode = filterCode;
    }

    public FilterAttribute(String filterCode, String grup) {
        this.filterCode = filterCode;
        this.grup = grup;

    }

    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public String getOrderPath() {
        return orderPath;
    }

    public void setOrderPath(String orderPath) {
        this.orderPath = orderPath;
    }

    public String getGrup() {
        return grup;
    }

    public void setGrup(String grup) {
        this.grup = grup;
    }
}
