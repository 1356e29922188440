package ro.dalviro.bdne.misc.tablesgraph;

/**
 * An object that blocks a delete, described for the client by a message key and its arguments
 * (IdentifierAttribute's import properties) instead of a ready-made string.
 */
public class LocalizedRefferedObjectForDelete extends RefferedObjectForDelete {
    private String key;
    private String[] args;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String[] getArgs() {
        return args;
    }

    public void setArgs(String[] args) {
        this.args = args;
    }
}
