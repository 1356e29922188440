/*
 * Holds any object together with a last-action time in milliseconds. The holder becomes clearable
 * once more than timeout ms have passed since that time. clear calls clearData only when the held
 * object implements ClearableData.
 */
package ro.dalviro.bdne.server.utils;

public class ClearableHolder implements Clearable {
    private long lastActionDate;
    private Object data;

    public ClearableHolder(long lastActionDate, Object actionBean) {
        this.lastActionDate = lastActionDate;
        this.data = actionBean;
    }

    public boolean canClear(long timeout) {
        // Strictly greater: with lastActionDate 1000 and timeout 6000000, a current time of
        // 6001000 gives false and 6001001 gives true.
        return (System.currentTimeMillis() - lastActionDate) > timeout;
    }

    public void clear() {
        System.err.println("clearing");
        if (data instanceof ClearableData) {
            ((ClearableData) data).clearData();
        }

    }

    public long getLastActionDate() {
        return lastActionDate;
    }

    public void setLastActionDate(long lastActionDate) {
        this.lastActionDate = lastActionDate;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
