/*
 * Hashtable whose run loop, meant for its own thread, sleeps sleep ms (default 60000) and then
 * clears and removes every entry idle longer than timeout (6000000 ms, 100 minutes). Setting
 * active to false stops the loop after the current sleep, and an interrupt stops it at once.
 */
package ro.dalviro.bdne.server.utils;

import java.util.Hashtable;
import java.util.Iterator;

public class ClearableMap extends Hashtable implements Runnable {
    long sleep = 60000; //1 min
    private volatile boolean active = true;
    private long timeout = 6000000;

    public void run() {
        try {
            while (active) {
                Thread.sleep(sleep);
                performCleanup();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private synchronized void performCleanup() {
        Iterator iterator = keySet().iterator();
        while (iterator.hasNext()) {
            // Keys must be Strings and values Clearable. Anything else throws ClassCastException,
            // which ends the thread.
            String token = (String) iterator.next();
            Clearable clearable = (Clearable) get(token);
            if (clearable.canClear(timeout)) {
                clearable.clear();
                // Removing through the iterator avoids ConcurrentModificationException. The
                // synchronized method holds the table lock for the whole pass.
                iterator.remove();
            }
        }
    }

    public long getSleep() {
        return sleep;
    }

    public void setSleep(long sleep) {
        this.sleep = sleep;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
