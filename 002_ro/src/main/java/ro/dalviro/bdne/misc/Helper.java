/*
 * Static helpers for date text and boolean labels.
 */
package ro.dalviro.bdne.misc;

import java.text.SimpleDateFormat;

public class Helper
{
    private static SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");

    public static String asDDMMYYYY(Object date)
    {
        // SimpleDateFormat is not thread-safe, so the shared instance is locked for each call.
        synchronized (ddMMyyyy)
        {
            return ddMMyyyy.format(date);
        }
    }

    public static Object translateBoolean(Object propertyValue)
    {
        // Only "true" in any letter case gives "Da"; null gives "Nu".
        Boolean b = new Boolean("" + propertyValue);
        if (b.booleanValue())
        {
            return "Da";
        }
        else
        {
            return "Nu";
        }
    }
}
