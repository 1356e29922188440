/*
 * Translates between Hibernate-mapped classes and their database tables by scanning the session
 * factory's class metadata, and marks auditable entities as deleted. Table names are compared as
 * "schema.table" strings read from each EntityPersister. Looking up a table by class throws when
 * nothing matches, while looking up a class by table returns null. delete loads the entity through
 * the nomenclator DAO and stamps it with the current time and the delete action; it issues no SQL
 * itself. The session factory and the nomenclator DAO must be injected before any method is
 * called.
 */
package ro.dalviro.bdne.server.dao.misc;

import java.util.Iterator;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.metadata.ClassMetadata;
import net.sf.hibernate.persister.EntityPersister;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.dalviro.bdne.model.Auditable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.server.audit.AuditQueueHelper;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

/**
 * Hibernate implementation
 */
public class HibernateEntityDeleterHelperImpl {
    /**
     * Injected through the setters below; every lookup in this class reads its metadata from
     * sessionFactory.
     */
    SessionFactory sessionFactory;
    DataSource dataSource;
    NomenclatorDAO nomenclatorDAO;
    AuditQueueHelper queueHelper;

    protected final static Log logger = LogFactory.getLog(HibernateEntityDeleterHelperImpl.class);

    /**
     * A class with no metadata, metadata that is not an EntityPersister, or a HibernateException
     * all fall through to the IllegalStateException below. Callers in DeleteDAOImpl expect the
     * result in "schema.table" form.
     */
    public String getTableNameForClass(Class clazz) {

        try {
            ClassMetadata classMetadata = null;

            if ((classMetadata = sessionFactory.getClassMetadata(clazz)) != null) {
                if (classMetadata instanceof EntityPersister)
                    return ((EntityPersister) classMetadata).getTableName();
            }
        } catch (HibernateException e) {
            logger.error("I have encountered a hibernate exception", e);
        }

        throw new IllegalStateException("Huston we have a problem with the Hibernate module!");
    }

    /**
     * Returns the Class instance that maps on the database table
     * schemaName.tableName, or null if none is found.
     */
    public Class getClassForTableName(String schemaName, String tableName) {
        String fullyQuallifiedTableName = new StringBuffer().append(schemaName).append(".").append(tableName).toString();

        try {
            Iterator classMetadataIterator = sessionFactory.getAllClassMetadata().entrySet().iterator();
            Map.Entry iteratorNext;

            while (classMetadataIterator.hasNext()) {
                if ((iteratorNext = (Map.Entry) classMetadataIterator.next()).getValue() instanceof EntityPersister) {
                    // The comparison is exact and case-sensitive, unlike the one in delete, so
                    // "S.T" does not match "s.t". The first match in the map's iteration order
                    // wins.
                    if (fullyQuallifiedTableName.equals(((EntityPersister) iteratorNext.getValue()).getTableName()))
                        return (Class) iteratorNext.getKey();
                }
            }
        } catch (HibernateException e) {
            // A metadata failure is logged and reported as null, the same result as a table that
            // no class maps.
            if (logger.isErrorEnabled()) logger.error(e);
            return null;
        }

        return null;
    }

    /**
     * Marks the auditable entity mapped on schemaName.tableName with the given
     * primary key as deleted; returns true when such an entity was found.
     */
    public boolean delete(String schemaName, String tableName, String pkColumnName, Object pkValue) {
        try {
            Map classMetadataMap = sessionFactory.getAllClassMetadata();

            for (Iterator iterator = classMetadataMap.keySet().iterator(); iterator.hasNext(); ) {
                Class clazz = (Class) iterator.next();
                ClassMetadata classMetadata = (ClassMetadata) classMetadataMap.get(clazz);

                // Only auditable classes whose table equals "schema.table", ignoring case,
                // qualify. A non-auditable table makes delete return false, and DeleteDAOImpl
                // counts an audit entry only on true.
                if (
                        AuditableDomainObject.class.isAssignableFrom(clazz)
                                &&
                                classMetadata instanceof EntityPersister
                                &&
                                ((EntityPersister) classMetadata).getTableName()
                                        .equalsIgnoreCase(new StringBuffer().append(schemaName).append(".").append(tableName).toString())
                        ) {

                    // pkValue must be a Number; any other type fails with a ClassCastException,
                    // and null fails with a NullPointerException.
                    AuditableDomainObject auditableDomainObject = (AuditableDomainObject) nomenclatorDAO.getElementNomenclator(clazz,
                            ((Number) pkValue).longValue());

                    if (auditableDomainObject != null) {
                        // Stamps the loaded object with the current time and the delete action
                        // code, then logs it.
                        auditableDomainObject.setEntryDate(new java.sql.Timestamp(System.currentTimeMillis()));
                        auditableDomainObject.setAction(new Long(Auditable.DELETE_ACTION));
                        logger.debug("Writing in audit: " + auditableDomainObject.getClass() + " - " + auditableDomainObject.getIdBusiness());
                        // Returns on the first qualifying class, so the remaining classes are not
                        // examined.
                        return true;
                    }
                }
            }

            // Reached when no class qualifies or the entity was not found.
            return false;
        } catch (HibernateException e) {
            // A Hibernate failure is logged and reported as false, not rethrown.
            logger.error("I have encountered a hibernate exception", e);
        }

        return false;
    }

    //~ Set/Get Methods ================================================================================================

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
        this.nomenclatorDAO = nomenclatorDAO;
    }

    public void setQueueHelper(AuditQueueHelper queueHelper) {
        this.queueHelper = queueHelper;
    }

}
