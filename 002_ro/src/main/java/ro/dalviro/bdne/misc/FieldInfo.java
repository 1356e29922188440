package ro.dalviro.bdne.misc;

import java.io.Serializable;

/**
 * A field chosen by its attributes (AttributesExtractor): its property path and type, whether it
 * is shown, and its list of allowed values.
 */
public class FieldInfo implements Serializable {
    private String path;
    private Class type;
    private boolean visible;
    private String valueList;

    public FieldInfo(String path, Class type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public Class getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getValueList() {
        return valueList;
    }

    public void setValueList(String valueList) {
        this.valueList = valueList;
    }
}
