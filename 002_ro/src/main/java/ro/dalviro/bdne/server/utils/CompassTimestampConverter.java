/*
 * Parses stored timestamps keeping only the date part, set to midnight.
 */
package ro.dalviro.bdne.server.utils;

import java.sql.Timestamp;

import org.compass.core.converter.extended.SqlTimestampConverter;
import org.compass.core.mapping.ResourcePropertyMapping;

public class CompassTimestampConverter extends SqlTimestampConverter{

    public Object fromString(String str, ResourcePropertyMapping resourcePropertyMapping) {
        // ignore the format here
        if (str == null) {
            return null;
        }
        // Takes the first 10 characters, expected as yyyy-mm-dd, and appends midnight. A string
        // shorter than 10 characters throws StringIndexOutOfBoundsException.
        return Timestamp.valueOf(str.substring(0,10) + " 00:00:00.000000000");
    }

}
