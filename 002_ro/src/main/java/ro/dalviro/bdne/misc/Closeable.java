/*
 * Contract for objects carrying two settable Timestamp values, deLa and panaLa.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;

public interface Closeable {
    Timestamp getDeLa();

    void setDeLa(Timestamp val);

    Timestamp getPanaLa();

    void setPanaLa(Timestamp val);
}
