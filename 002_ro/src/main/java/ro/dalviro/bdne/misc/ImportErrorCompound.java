package ro.dalviro.bdne.misc;

/**
 * An import error for the client to show: a message key of its resource bundle and the
 * arguments of that message.
 */
public class ImportErrorCompound implements MessageProvider {
    private String messageKey;
    private Object[] args;

    public ImportErrorCompound(String messageKey, Object[] args) {
        this.messageKey = messageKey;
        this.args = args;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getMessage() {
        return messageKey;
    }

    public String getToolTipMessage() {
        return null;
    }
}
