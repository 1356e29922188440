/*
 * Collects a class's fields, its own and those of every superclass, through reflection, and caches
 * the result per class in a shared static map. After the first lookup, getFields serves callers
 * from the cache. getFieldsNames builds on it to return field names.
 */
package ro.dalviro.bdne.misc;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ObjectHelper
{

    public static Map cachedFields = new HashMap();//clasa - lista de campuri

    public static void getFields(Class clazz, List fieldList)
    {
        List fromCache = (List) cachedFields.get(clazz);
        if (fromCache != null)
        {
            fieldList.addAll(fromCache);
            return;

        }
        // lista proprie in cache, separata de lista apelantului
        List fields = new ArrayList();
        getFieldsInternal(clazz, fields);
        cachedFields.put(clazz, fields);
        fieldList.addAll(fields);
    }

    public static void getFieldsInternal(Class clazz, List fieldList)
    {
        // The class's own declared fields go first, then the recursion appends superclass fields.
        // It stops after Object, whose superclass is null.
        for (int i = 0; i < clazz.getDeclaredFields().length; i++)
        {
            fieldList.add(clazz.getDeclaredFields()[i]);
        }
        if (clazz.getSuperclass() != null)
        {
            getFieldsInternal(clazz.getSuperclass(), fieldList);
        }
    }

    public static List getFieldsNames(Class clazz, List fieldList)
    {
        getFields(clazz, fieldList);
        List fieldListNames = new ArrayList();
        Object tempObj;
        // Names every entry in fieldList, including any entries it held before the call.
        for (Iterator iterator = fieldList.iterator(); iterator.hasNext();)
        {
            tempObj = iterator.next();
            fieldListNames.add(((Field) tempObj).getName());

        }

        return fieldListNames;
    }

}
