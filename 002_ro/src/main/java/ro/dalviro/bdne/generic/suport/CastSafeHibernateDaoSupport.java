/*
 * Makes each DAO built on it use ClassSafeLoadHibernateTemplate, which reloads entities of the
 * wrong class and checks unique properties before saving.
 */
package ro.dalviro.bdne.generic.suport;

import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.HibernateTemplate;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * Hibernate DAO support class whose template is a ClassSafeLoadHibernateTemplate.
 */
public class CastSafeHibernateDaoSupport extends HibernateDaoSupport {

    protected HibernateTemplate createHibernateTemplate(SessionFactory sessionFactory) {
        return new ClassSafeLoadHibernateTemplate(sessionFactory);
    }
}
