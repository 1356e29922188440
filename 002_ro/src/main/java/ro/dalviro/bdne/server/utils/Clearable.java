/*
 * Contract for entries that can report being idle past a timeout and release their data.
 */
package ro.dalviro.bdne.server.utils;

import java.io.Serializable;

public interface Clearable extends Serializable {
    public boolean canClear(long timeout);
    public void clear();
}
