package ro.dalviro.bdne.server.audit;

import java.util.Iterator;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.mapping.Column;
import net.sf.hibernate.mapping.PersistentClass;
import net.sf.hibernate.mapping.Property;
import net.sf.hibernate.mapping.SimpleValue;
import net.sf.hibernate.type.Type;

import org.springframework.orm.hibernate.LocalSessionFactoryBean;

import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * The session factory of the audit schema: the mappings of the central database, on the schema
 * given as hibernate.default_schema, where every auditable class also maps its audit fields on
 * the four columns that utils.AuditGenerator adds to each audit table.
 */
public class AuditSessionFactoryBean extends LocalSessionFactoryBean {

    protected void postProcessConfiguration(Configuration config) throws HibernateException {
        for (Iterator it = config.getClassMappings(); it.hasNext();) {
            PersistentClass clasa = (PersistentClass) it.next();
            if (!clasa.isInherited() && AuditableDomainObject.class.isAssignableFrom(clasa.getMappedClass())) {
                adaugaColoana(clasa, "action", "ACTION", Hibernate.LONG);
                adaugaColoana(clasa, "entryDate", "ENTRY_DATE", Hibernate.TIMESTAMP);
                adaugaColoana(clasa, "idBusiness", "ID_BUSINESS", Hibernate.LONG);
                adaugaColoana(clasa, "utilizatorAuditat", "NUME_UTILIZATOR_AUDITAT", Hibernate.STRING);
            }
        }
    }

    private void adaugaColoana(PersistentClass clasa, String proprietate, String coloana, Type tip) {
        Column column = new Column();
        column.setName(coloana);
        column.setType(tip);
        clasa.getTable().addColumn(column);
        SimpleValue value = new SimpleValue(clasa.getTable());
        value.setType(tip);
        value.addColumn(column);
        Property property = new Property();
        property.setName(proprietate);
        property.setValue(value);
        property.setCascade("none");
        clasa.addProperty(property);
    }
}
