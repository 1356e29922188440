/*
 * Holds an attribute name and value fixed at construction, plus settings that setters may change
 * at any time: row index, property path, grup, value list, class name and visibility.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

import org.apache.commons.attributes.Attribute;

/**
 * A name/value metadata attribute put on a field or getter of a domain class (the
 * $__attributeRepository classes build them), with the display details that
 * AttributesExtractor reads. All values are Strings; visible is TRUE unless set otherwise.
 */
public class FieldAttribute implements Attribute, Serializable {
    /**
     * Attribute names kept as public constants; nothing in this class compares attribute or value
     * against them.
     */
    public static final String TRUE = "true";
    public static final String isFilterable = "isFilterable";
    public static final String isExportable = "isExportable";
    public static final String isTableable = "isTableable";

    private String attribute;
    private String value;
    private String rowIndex;
    private String propertyPath;
    private String grup;
    private String valueList;
    /**
     * Starts as the text TRUE, so an attribute whose setter is never called reads as visible;
     * setVisible accepts any string, null included.
     */
    private String visible = TRUE;
    /**
     * A class name kept as a String; nothing here loads or checks it.
     */
    private String clazz;

    /**
     * attribute and value have no setters, so they stay as passed here; either may be null.
     */
    public FieldAttribute(String attribute, String value) {
        this.attribute = attribute;
        this.value = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }

    public String getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(String rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getPropertyPath() {
        return propertyPath;
    }

    public void setPropertyPath(String propertyPath) {
        this.propertyPath = propertyPath;
    }

    public String getGrup() {
        return grup;
    }

    public void setGrup(String grup) {
        this.grup = grup;
    }

    public String getValueList() {
        return valueList;
    }

    public void setValueList(String valueList) {
        this.valueList = valueList;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }
}
