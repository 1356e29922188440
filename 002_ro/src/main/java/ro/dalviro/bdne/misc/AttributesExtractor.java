/*
 * Reads Commons Attributes metadata from fields, getters and classes and turns it into ordered
 * FieldInfo collections for filtering, table display and export. A singleton holds two caches, one
 * for per-class field attributes and one for class attributes, which the synchronized methods fill
 * on first use. getFieldsWithConstraintsEx and its group variant select the FieldAttribute entries
 * that match a code and value, resolve each property's type, and key the entries by row index. The
 * public getters walk a class and its model-package superclasses, merging each level through
 * putAll, and return the values in key order.
 */
package ro.dalviro.bdne.misc;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.attributes.Attributes;
import org.springframework.beans.BeanUtils;

public class AttributesExtractor {
    /**
     * Maps Class to a map from field name to that field's attribute collection; it is filled by
     * the one-argument getFieldAttributes and is never cleared.
     */
    HashMap fieldsAttributes = new HashMap();
    /**
     * Maps Class to its list of class-level attributes, shared by getClassAttributeValue and
     * getClassAttributes.
     */
    HashMap classAttributes = new HashMap();
    /**
     * Created eagerly; the static methods reach both caches through this instance.
     */
    private static AttributesExtractor ourInstance = new AttributesExtractor();

    public static AttributesExtractor getInstance() {
        return ourInstance;
    }

    private AttributesExtractor() {
    }

    /**
     * Reads only fields declared by entity itself, not inherited ones, and omits fields that have
     * no attributes. The cached map is returned as is, so changes a caller makes to it persist for
     * later calls.
     */
    public static synchronized HashMap getFieldAttributes(Class entity) {
        HashMap attributes = null;
        if ((attributes = (HashMap) getInstance().fieldsAttributes.get(entity)) == null) {
            attributes = new HashMap();
            Field fields[] = entity.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Collection metadataAttributes =
                        Attributes.getAttributes(fields[i]);
                if (metadataAttributes.size() > 0)
                    attributes.put((fields[i].getName()), metadataAttributes);
            }
            getInstance().fieldsAttributes.put(entity, attributes);
        }
        return attributes;
    }

    /**
     * Builds a fresh map on every call, with no caching, from the field list that
     * ObjectHelper.getFields fills.
     */
    public static Map getFieldAttributes(Class entity, boolean includeAccessorMethods) {
        Map attributes = new HashMap();
        List fieldsArrList = new ArrayList();
        ObjectHelper.getFields(entity, fieldsArrList);
        entity.getDeclaredFields();
        Object fields[] = fieldsArrList.toArray();
        for (int i = 0; i < fields.length; i++) {
            Collection metadataAttributes =
                    new ArrayList(Attributes.getAttributes((Field) fields[i]));
            if (metadataAttributes.size() > 0)
                attributes.put(((Field) fields[i]).getName(), metadataAttributes);
        }

        // Climbs from entity up to the root class. A getter's attributes are merged only at the
        // level whose class declares it, so a getter found through inheritance is not added again
        // at each subclass level; for a field named name, the getter looked up is getName.
        if (includeAccessorMethods) {
            Class clazz = entity;
            do {
                for (int i = 0; i < fields.length; i++) {
                    Field field = (Field) fields[i];
                    String fieldName = field.getName();

                    Method method =
                            BeanUtils.findMethod(clazz,
                                    "get" +
                                    fieldName.substring(0, 1).toUpperCase() +
                                    fieldName.substring(1), null);

                    if (method != null && method.getDeclaringClass() == clazz) {
                        Collection attributesMetadata = (Collection) attributes.get(field.getName());
                        // When the field had no attributes, a new list is started, and it is
                        // stored only if the getter contributes at least one attribute.
                        if (attributesMetadata == null)
                            attributesMetadata = new ArrayList(Attributes.getAttributes(method));
                        else
                            attributesMetadata.addAll(Attributes.getAttributes(method));

                        if (attributesMetadata.size() > 0) {
                            attributes.put(((Field) fields[i]).getName(), attributesMetadata);
                        }
                    }
                }  // end of for fields;

                clazz = clazz.getSuperclass();
            } while (clazz != null);
        }

        return attributes;
    }


    /**
     * Returns unordered FieldInfo entries for attributes whose code and value both match. The path
     * is the attribute's propertyPath or, failing that, the field name, and the type is the
     * field's declared type in entity; a field that cannot be found is printed and skipped.
     */
    private static Collection getFieldsWithConstraints(Class entity,
                                                       String code,
                                                       String value) {
        Collection selectedAttributes = new ArrayList();
        HashMap fieldAttributes = getFieldAttributes(entity);
        Collection fields = fieldAttributes.keySet();
        for (Iterator i = fields.iterator(); i.hasNext();) {
            String field = (String) i.next();
            Collection attributes = (Collection) fieldAttributes.get(field);
            for (Iterator j = attributes.iterator(); j.hasNext();) {
                FieldAttribute fa = (FieldAttribute) j.next();
                if (fa.getAttribute().equals(code)) {
                    if (fa.getValue().equals(value)) {
                        //Getting field info
                        FieldInfo fieldInfo = null;
                        try {
                            fieldInfo = new FieldInfo(fa.getPropertyPath() != null?
                                    fa.getPropertyPath(): field,
                                    entity.getDeclaredField(field).getType());
                            selectedAttributes.add(fieldInfo);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return selectedAttributes;
    }

    /**
     * Keys each match by its parsed row index, or by 90000, 90001 and so on in the order the
     * HashMap iterates. Row indices "1" and "5" plus two unindexed fields give the keys 1, 5,
     * 90000 and 90001. A repeated explicit index keeps only the later entry, and a non-numeric
     * index throws an uncaught NumberFormatException.
     */
    private static Map getFieldsWithConstraintsEx(Class entity,
                                                  String code,
                                                  String value) {
        Map selectedAttributes = new TreeMap();
        HashMap fieldAttributes = getFieldAttributes(entity);
        Collection fields = fieldAttributes.keySet();
        int index = 0;
        for (Iterator i = fields.iterator(); i.hasNext();) {
            String field = (String) i.next();
            Collection attributes = (Collection) fieldAttributes.get(field);
            for (Iterator j = attributes.iterator(); j.hasNext();) {
                FieldAttribute fieldAttribute = (FieldAttribute) j.next();
                if (fieldAttribute.getAttribute().equals(code) &&
                        fieldAttribute.getValue().equals(value)) {
                    try {
                        FieldInfo fieldInfo =
                                new FieldInfo(fieldAttribute.getPropertyPath() != null?
                                        fieldAttribute.getPropertyPath(): field,
                                        getClass(fieldAttribute, entity, field));
                        // Only an exact match with FieldAttribute.TRUE makes the field visible;
                        // any other value, or null, leaves it hidden.
                        fieldInfo.setVisible(FieldAttribute.TRUE.equals(fieldAttribute.getVisible()));
                        fieldInfo.setValueList(fieldAttribute.getValueList());
                        selectedAttributes.put(fieldAttribute.getRowIndex() != null?
                                new Long(Long.parseLong(fieldAttribute.getRowIndex())): new Long(90000 + (index++)),
                                fieldInfo);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return selectedAttributes;
    }

    /**
     * Returns the raw FieldAttribute objects carrying the given code, whatever their value, from
     * fields declared by entity, in HashMap order.
     */
    public static Collection getFieldsAttributes(Class entity,
                                                 String code) {
        Collection selectedAttributes = new ArrayList();
        Collection fields = getFieldAttributes(entity).values();
        for (Iterator i = fields.iterator(); i.hasNext();) {
            Collection attributes = (Collection) i.next();
            for (Iterator j = attributes.iterator(); j.hasNext();) {
                FieldAttribute fa = (FieldAttribute) j.next();
                if (fa.getAttribute().equals(code)) {
                    selectedAttributes.add(fa);
                }
            }
        }
        return selectedAttributes;
    }

    /**
     * entity is always read, even outside the model packages. The walk then continues while the
     * superclass's package starts with one of the two prefixes. Superclasses are merged later, so
     * a superclass entry replaces a subclass entry with the same explicit key. The 90000-based
     * keys restart for each class, so a superclass's taken one moves after the last key.
     */
    public static Collection getFilterableFields(Class entity) {
        Class rollEntity = entity;
        TreeMap ret = new TreeMap();

        do {
            putAll(ret, getFieldsWithConstraintsEx(rollEntity,
                    FieldAttribute.isFilterable,
                    FieldAttribute.TRUE));
            rollEntity = rollEntity.getSuperclass();
        } while(rollEntity.getPackage().getName().startsWith("ro.dalviro.bdne.model") ||
                rollEntity.getPackage().getName().startsWith("ro.dalviro.secretel.model"));

        // Values come back in ascending key order: explicitly indexed fields sorted numerically,
        // followed by the unindexed ones.
        return ret.values();
    }

    /**
     * Adds fields to ret; a key of 90000 or more (no row index) that ret holds already is replaced
     * by the key after ret's last one, so neither entry is lost.
     */
    private static void putAll(TreeMap ret, Map fields) {
        for (Iterator i = fields.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Long key = (Long) entry.getKey();
            // Example: when ret holds 90000 and 90001 and an incoming entry is keyed 90000, it
            // goes in at 90002. Keys below 90000 are put directly, so they replace an existing
            // entry.
            if (key.longValue() >= 90000 && ret.containsKey(key)) {
                key = new Long(((Long) ret.lastKey()).longValue() + 1);
            }
            ret.put(key, entry.getValue());
        }
    }

    /**
     * Performs the same walk as getFilterableFields but selects isExportable attributes whose
     * value equals type, so each export type gets its own field set. For these attributes,
     * getClass can take the type from the attribute's clazz name.
     */
    public static Collection getExportableFields(Class entity, String type) {
        Class rollEntity = entity;
        TreeMap ret = new TreeMap();

        do {
            //getting fields for column meta data
            putAll(ret, getFieldsWithConstraintsEx(rollEntity,
                    FieldAttribute.isExportable,
                    type));
            rollEntity = rollEntity.getSuperclass();
        } while(rollEntity.getPackage().getName().startsWith("ro.dalviro.bdne.model") ||
                rollEntity.getPackage().getName().startsWith("ro.dalviro.secretel.model"));

        return ret.values();
    }

    /**
     * Same as getFieldsWithConstraintsEx, except that the attribute's grup must also equal the
     * argument; the 90000-based counter restarts on every call.
     */
    public static Map getFieldsWithConstraintsExForGroup(Class entity,
                                                         String code,
                                                         String value, String grup) {
        Map selectedAttributes = new TreeMap();
        HashMap fieldAttributes = getFieldAttributes(entity);
        Collection fields = fieldAttributes.keySet();
        int index = 0;
        for (Iterator i = fields.iterator(); i.hasNext();) {
            String field = (String) i.next();
            Collection attributes = (Collection) fieldAttributes.get(field);
            for (Iterator j = attributes.iterator(); j.hasNext();) {
                FieldAttribute fieldAttribute = (FieldAttribute) j.next();
                if (fieldAttribute.getAttribute().equals(code) &&
                        fieldAttribute.getValue().equals(value) &&
                        fieldAttribute.getGrup().equals(grup)) {
                    try {
                        FieldInfo fieldInfo =
                                new FieldInfo(fieldAttribute.getPropertyPath() != null?
                                        fieldAttribute.getPropertyPath(): field,
                                        getClass(fieldAttribute, entity, field));
                        fieldInfo.setVisible(FieldAttribute.TRUE.equals(fieldAttribute.getVisible()));
                        fieldInfo.setValueList(fieldAttribute.getValueList());
                        selectedAttributes.put(fieldAttribute.getRowIndex() != null?
                                new Long(Long.parseLong(fieldAttribute.getRowIndex())): new Long(90000 + (index++)),
                                fieldInfo);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return selectedAttributes;
    }

    /**
     * Picks the type in this order: a clazz name loaded by Class.forName, used only for
     * isExportable attributes; then the propertyPath resolved by buildClass; then the field's
     * declared type. Either exception makes the caller print it and skip the field.
     */
    private static Class getClass(FieldAttribute fieldAttribute, Class entity, String field) throws NoSuchFieldException, ClassNotFoundException {
        return fieldAttribute.getClazz() != null &&
                FieldAttribute.isExportable.equals(fieldAttribute.getAttribute()) ?
                    Class.forName(fieldAttribute.getClazz()) :
                    fieldAttribute.getPropertyPath() != null ?
                    buildClass(entity, fieldAttribute.getPropertyPath()) :
                    entity.getDeclaredField(field).getType();
    }

    /**
     * Resolves a dotted path one segment at a time. For "a.b", the type of a in startingClass is
     * found first, then the type of b in that type. Each segment tries a field declared by the
     * current class, then a public getter, which may be inherited; when both fail, the error is
     * printed and the current class is kept for the next segment.
     */
    private static Class buildClass(Class startingClass, String propertyPath) {
        StringTokenizer token = new StringTokenizer(propertyPath, ".");

        while (token.hasMoreTokens()) {
            String property = token.nextToken();
            try {
                startingClass = startingClass.getDeclaredField(property).getType();
            } catch (NoSuchFieldException e) {
                try {
                    startingClass = startingClass.getMethod("get" +
                            property.substring(0, 1).toUpperCase() + property.substring(1)).getReturnType();
                } catch (NoSuchMethodException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return startingClass;
    }

    /**
     * Walks the hierarchy like getTableableFields, keeping only the isTableable fields whose grup
     * equals the argument.
     */
    public static Collection getTableableFieldsForGroup(Class entity, String grup) {
        Class rollEntity = entity;
        TreeMap ret = new TreeMap();

        do {
            putAll(ret, getFieldsWithConstraintsExForGroup(rollEntity,
                    FieldAttribute.isTableable,
                    FieldAttribute.TRUE, grup));
            rollEntity = rollEntity.getSuperclass();
        } while(rollEntity.getPackage().getName().startsWith("ro.dalviro.bdne.model") ||
                rollEntity.getPackage().getName().startsWith("ro.dalviro.secretel.model"));

        return ret.values();
    }

    /**
     * Walks the hierarchy like getFilterableFields, keeping only the isFilterable fields whose
     * grup equals the argument.
     */
    public static Collection getFilterableFieldsForGroup(Class entity, String grup) {
        Class rollEntity = entity;
        TreeMap ret = new TreeMap();

        do {
            putAll(ret, getFieldsWithConstraintsExForGroup(rollEntity,
                    FieldAttribute.isFilterable,
                    FieldAttribute.TRUE, grup));
            rollEntity = rollEntity.getSuperclass();
        } while(rollEntity.getPackage().getName().startsWith("ro.dalviro.bdne.model") ||
                rollEntity.getPackage().getName().startsWith("ro.dalviro.secretel.model"));

        return ret.values();
    }

    /**
     * Selects isTableable attributes set to TRUE along the same superclass walk and merge as
     * getFilterableFields.
     */
    public static Collection getTableableFields(Class entity) {
        Class rollEntity = entity;
        TreeMap ret = new TreeMap();

        do {
            //getting fields for column meta data
            putAll(ret, getFieldsWithConstraintsEx(rollEntity,
                    FieldAttribute.isTableable,
                    FieldAttribute.TRUE));
            rollEntity = rollEntity.getSuperclass();
        } while(rollEntity.getPackage().getName().startsWith("ro.dalviro.bdne.model") ||
                rollEntity.getPackage().getName().startsWith("ro.dalviro.secretel.model"));

        return ret.values();
    }

    /**
     * Returns the value of the first FieldAttribute among the cached class attributes whose
     * attribute name equals the argument; other attribute types are skipped.
     */
    public static synchronized String getClassAttributeValue(Class entity, String attribute) {
        String value = null;
        ArrayList attributes = null ;
        if ((attributes =
                (ArrayList)
                getInstance().classAttributes.get(entity)) ==
            null) { attributes = new ArrayList(Attributes.getAttributes(entity));
            getInstance().classAttributes.put(entity, attributes); }
        new FieldAttribute(attribute, "");
        if (attributes != null) {
            for (int i = 0; i < attributes.size(); i++) {
                if (attributes.get(i) instanceof FieldAttribute) {
                    FieldAttribute fieldAttribute1 =
                        (FieldAttribute) attributes.get(i);
                    if (attribute.equals(fieldAttribute1.getAttribute())) {
                        value = fieldAttribute1.getValue(); break;
                    }
                }
            }
        }
        // The result is never null: when no attribute matches, the caller gets an empty string.
        if (value == null) { value = new String(); }
        return value;
    }

    // Returns the cached class-level attributes of entityClass; a null attributeClass returns all of them.
    public static synchronized Collection getClassAttributes(Class entityClass, Class attributeClass) {
        List retList = new ArrayList();
        List classAttributes;
        if ((classAttributes = (List) getInstance().classAttributes.get(entityClass)) == null) {
            getInstance().classAttributes.put(entityClass,
                    classAttributes = new ArrayList(Attributes.getAttributes(entityClass)));
        }
        for (Iterator i = classAttributes.iterator(); i.hasNext();) {
            Object classAttribute = i.next();
            // && binds before ||, so an attribute is kept when it is assignable to attributeClass
            // or when attributeClass is null. The returned list is new on each call, so changing
            // it leaves the cache alone.
            if (attributeClass != null && attributeClass.isAssignableFrom(classAttribute.getClass())
                    || attributeClass == null) {
                retList.add(classAttribute);
            }
        }
        return retList;
    }
}
