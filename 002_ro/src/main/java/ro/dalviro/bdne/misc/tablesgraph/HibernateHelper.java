/*
 * Maps between Hibernate-mapped classes and their database tables using the SessionFactory's class
 * metadata. An EntityPersister reports a qualified table name of the form schema.table.
 * getClassForTable searches every entry for that full name, while the other two methods split the
 * name of one class's table at the dot. Each method wraps a HibernateException in
 * UnexpectedImportException.
 */
package ro.dalviro.bdne.misc.tablesgraph;

import java.util.Iterator;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.metadata.ClassMetadata;
import net.sf.hibernate.persister.EntityPersister;

import ro.dalviro.bdne.misc.UnexpectedImportException;

public class HibernateHelper {
    /**
     * The name is built as schemaName plus a dot plus tableName and compared ignoring case, so SCH
     * and TBL match sch.tbl. A null schemaName becomes the text null. The method returns the first
     * matching class, or null when none matches.
     */
    public static Class getClassForTable(SessionFactory sessionFactory, String schemaName, String tableName) throws UnexpectedImportException {
        try {
            Map allClassMetadata = sessionFactory.getAllClassMetadata();
            for (Iterator iterator = allClassMetadata.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Metadata values that are not an EntityPersister are skipped.
                if (entry.getValue() instanceof EntityPersister && (schemaName + "." + tableName).equalsIgnoreCase(((EntityPersister) entry.getValue()).getTableName())) {
                    return (Class) entry.getKey();
                }
            }
            return null;
        } catch (HibernateException e) {
            throw new UnexpectedImportException(e);
        }
    }

    public static String getTableNameForClass(SessionFactory sessionFactory, Class clazz) throws UnexpectedImportException {
        try {
            Map allClassMetadata = sessionFactory.getAllClassMetadata();
            // The metadata map is keyed by Class. An unmapped class yields null, which fails the
            // instanceof test and leads to an exception.
            ClassMetadata classMetadata = (ClassMetadata) allClassMetadata.get(clazz);
            if (classMetadata instanceof EntityPersister) {
                EntityPersister entityPersister = (EntityPersister) classMetadata;
                // split takes a regex, so the dot must be escaped. For sch.tbl the tokens are sch
                // and tbl; tbl alone or a.b.c gives a count other than 2 and throws.
                String[] tokens = entityPersister.getTableName().split("\\.");
                if (tokens.length != 2) {
                    throw new UnexpectedImportException("Numele tabelei nu este de forma schema.tabela " + entityPersister.getTableName());
                }
                return tokens[1];
            } else {
                throw new UnexpectedImportException("Nu pot sa aflu numele tabelei din clasa pt " + clazz.getName());
            }
        } catch (HibernateException e) {
            throw new UnexpectedImportException(e);
        }
    }

    /**
     * Performs the same lookup and checks as getTableNameForClass but returns the first token, so
     * sch.tbl gives sch.
     */
    public static String getSchemaNameForClass(SessionFactory sessionFactory, Class clazz) throws UnexpectedImportException {
        try {
            Map allClassMetadata = sessionFactory.getAllClassMetadata();
            ClassMetadata classMetadata = (ClassMetadata) allClassMetadata.get(clazz);
            if (classMetadata instanceof EntityPersister) {
                EntityPersister entityPersister = (EntityPersister) classMetadata;
                String[] tokens = entityPersister.getTableName().split("\\.");
                if (tokens.length != 2) {
                    throw new UnexpectedImportException("Numele tabelei nu este de forma schema.tabela " + entityPersister.getTableName());
                }
                return tokens[0];
            } else {
                throw new UnexpectedImportException("Nu pot sa aflu numele tabelei din clasa pt " + clazz.getName());
            }
        } catch (HibernateException e) {
            throw new UnexpectedImportException(e);
        }
    }
}
