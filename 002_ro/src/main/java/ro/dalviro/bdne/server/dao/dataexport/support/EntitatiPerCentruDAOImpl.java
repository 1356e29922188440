/*
 * Returns paged lists of staff, pupils or units of one DCC center, with each method repeating the
 * same three steps. First, a JDBC query walks the unit tree (Oracle START WITH / CONNECT BY) from
 * each unit tied to the center and collects every unit id below it. Next, those ids are appended
 * to the caller's FilterOptions as an IN filter, and a CriteriaBuilder on the same Hibernate
 * session counts and lists the page. Finally, when the requested page lands past the end of the
 * results, the count is redone and the page moves to the last non-empty one.
 */
package ro.dalviro.bdne.server.dao.dataexport.support;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;

public class EntitatiPerCentruDAOImpl extends GenericDAOImpl implements EntitatiPerCentruDAO {

	/**
	 * Staff are reached through IncadrareCadru rows whose unit lies in the tree. The count and
	 * list use explicit HQL with distinct, so a person with several such rows appears only once.
	 */
	public Pagina getCadrePerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dccCenter) {
		try {
            List idUnitati = new ArrayList();
            
            // The JDBC connection comes from the Hibernate session, so the tree query and the
            // Hibernate queries after it share one connection.
            Connection conn = getSession().connection();
            // The inner union yields the center's own unit plus its linked units. START WITH
            // begins at those, and CONNECT BY PRIOR descends to units whose id_unitate_superioara
            // points at the current one. Example: center unit 10, unit 11 under 10, unit 12 under
            // 11 gives ids 10, 11, 12.
            String sql = "select id_unitate_invatamant from unitate_invatamant " +
                    " start with id_unitate_invatamant in  ( " +
                    "\t\tselect id_unitate_invatamant from " +
                    " \t\t( " +
                    "\t\t\tselect id_unitate_invatamant, id_centru_dcc from centru_dcc" +
                    "            union all" +
                    "            select id_unitate_invatamant, id_centru_dcc from unitate_centru_dcc" +
                    "        ) where id_centru_dcc = ? )" +
                    " connect by prior id_unitate_invatamant = id_unitate_superioara";
            PreparedStatement ps = conn.prepareStatement(sql);
            // dccCenter must not be null, since its id is read here.
            ps.setLong(1, dccCenter.getIdDCCCenter());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                idUnitati.add(new Long(rs.getLong(1)));
            }
            
            // A null filter list is replaced by an empty one so the IN item can be added, and this
            // change stays on the caller's options object.
            if (options.getFilterItems() == null) {
                options.setFilterItems(new ArrayList());
            }
            
            String selectHql = "select distinct ic.cadru from IncadrareCadru ic join ic.cadru alias";
            String selectCountHql = "select count(distinct ic.cadru) from IncadrareCadru ic join ic.cadru alias";
            
            // The IN filter is on the incadrare's unit id, under the alias ic used in the HQL,
            // with every tree id as its values.
            FilterItem filterItem = new AbstractFilterItemImpl("unitateInvatamantCore.idUnitateInvatamant");
            filterItem.setAlias("ic");
            filterItem.setCriteria(CriteriaVo.C_IN);
            filterItem.setValueOne(idUnitati);
            // The item goes into the caller's own list, so passing the same FilterOptions to a
            // second call adds a second IN item.
            options.getFilterItems().add(filterItem);
            
            rs.close();
            ps.close();
            Session session = getSession();
            CriteriaBuilder cb = new CriteriaBuilder(session, Cadru.class, options, true);
            // The total is counted only when isFirstUsed is true; otherwise the total already
            // stored in pagina is kept.
            if (pagina.isFirstUsed()) {
                pagina.setTotalCount(cb.count(selectCountHql).longValue());
            }
            if (options.getFilterItems().size() == 0) {
                // startIndex and capacity are cast from long to int, so values above
                // Integer.MAX_VALUE would wrap.
                pagina.setItems(cb.list(selectHql, (int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
            } else {
                pagina.setItems(cb.list(selectHql, (int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            }
            // A stored total above zero with an empty page means the start index now points past
            // the results, for example after a filter shrank them. The count is redone and the
            // page moved back.
            if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
                // totalCount poate sa fie egal cu 0
                // daca se tine cont de filtru (null, contains etc).
                // in lipsa asocierilor, ori voi avea 0 adica tot numarul
                // de "intrari" din BD ori totalCount este egal cu 0 in urma
                // filtrarii...
                pagina.setTotalCount(cb.count(selectCountHql).longValue());
                if (pagina.getTotalCount() > 0) {
                    // capacity must not be zero or this division throws ArithmeticException.
                    // Example: total 25 with capacity 10 gives lastPage 2 and start 20, which
                    // shows items 21 to 25.
                    long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
                    // When the total is an exact multiple, the page at total/capacity is empty, so
                    // one page is stepped back. Example: total 20 with capacity 10 gives 2, then
                    // 1, and start 10 shows items 11 to 20.
                    if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
                        // daca e un divizor perfect
                        // atunci ar trebui sa mergem la pagina precendenta
                        // ultima afisabila
                        lastPage--;
                    }
                    pagina.setStartIndex(lastPage * pagina.getCapacitate());
                    if (options.getFilterItems().size() == 0) {
                        pagina.setItems(cb.list(selectHql, (int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
                    } else {
                        pagina.setItems(cb.list(selectHql, (int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                    }
                } else {
                    // A recount of zero resets the start to the first page, and the empty list
                    // stays as the result.
                    pagina.setStartIndex(0);
                }
            }
            
            rs.close();
            ps.close();
            return pagina;
           
        } catch (HibernateException e1) {
            e1.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
	}
	
	/**
	 * Pupils are filtered through two inner joins from Elev, first to asocElevFormatiune and then
	 * from there to asocUnitateFormatiune. A pupil is counted when one of the pupil's formations
	 * is linked to a unit in the tree.
	 */
	public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dccCenter) {
		try {
            List idUnitati = new ArrayList();
            
            // This is the same tree query as for staff, run on the session's connection and keyed
            // by the center id.
            Connection conn = getSession().connection();
            String sql = "select id_unitate_invatamant from unitate_invatamant " +
                    " start with id_unitate_invatamant in  ( " +
                    "\t\tselect id_unitate_invatamant from " +
                    " \t\t( " +
                    "\t\t\tselect id_unitate_invatamant, id_centru_dcc from centru_dcc" +
                    "            union all" +
                    "            select id_unitate_invatamant, id_centru_dcc from unitate_centru_dcc" +
                    "        ) where id_centru_dcc = ? )" +
                    " connect by prior id_unitate_invatamant = id_unitate_superioara";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setLong(1, dccCenter.getIdDCCCenter());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                idUnitati.add(new Long(rs.getLong(1)));
            }
            
            if (options.getFilterItems() == null) {
                options.setFilterItems(new ArrayList());
            }
            
            FilterItem filterItem = new AbstractFilterItemImpl("unitateInvatamantCore.idUnitateInvatamant");
            // The alias auf is the one given to the asocUnitateFormatiune join added on the
            // builder below.
            filterItem.setAlias("auf");
            filterItem.setCriteria(CriteriaVo.C_IN);
            filterItem.setValueOne(idUnitati);
            options.getFilterItems().add(filterItem);
            
            rs.close();
            ps.close();
            Session session = getSession();
            CriteriaBuilder cb = new CriteriaBuilder(session, Elev.class, options, true);
            cb.addInnerJoinProperty("asocElevFormatiune", "aef");
            // This join names aef as its parent, the alias created by the join just before it.
            cb.addInnerJoinProperty("asocUnitateFormatiune", "auf", "aef");

            if (pagina.isFirstUsed()) {
                // Unlike the staff query, the count and list here use the builder's own query on
                // Elev with the joins above, not explicit HQL.
                pagina.setTotalCount(cb.count().longValue());
            }
            if (options.getFilterItems().size() == 0) {
                pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
            } else {
                pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            }
            // This follows the same rule as for staff: a stale start index with an empty page
            // triggers a recount and a move to the last non-empty page.
            if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
                // totalCount poate sa fie egal cu 0
                // daca se tine cont de filtru (null, contains etc).
                // in lipsa asocierilor, ori voi avea 0 adica tot numarul
                // de "intrari" din BD ori totalCount este egal cu 0 in urma
                // filtrarii...
                pagina.setTotalCount(cb.count().longValue());
                if (pagina.getTotalCount() > 0) {
                    // Example: total 7 with capacity 5 gives lastPage 1 and start 5, which shows
                    // items 6 and 7.
                    long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
                    if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
                        // daca e un divizor perfect
                        // atunci ar trebui sa mergem la pagina precendenta
                        // ultima afisabila
                        lastPage--;
                    }
                    pagina.setStartIndex(lastPage * pagina.getCapacitate());
                    if (options.getFilterItems().size() == 0) {
                        pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
                    } else {
                        pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                    }
                } else {
                    pagina.setStartIndex(0);
                }
            }
            
            rs.close();
            ps.close();
            return pagina;
           
        } catch (HibernateException e1) {
            e1.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
	}
	
	/**
	 * Entities of the given class are filtered directly by their own idUnitateInvatamant, so clazz
	 * must map that property. The filter has no alias, and the builder is created without the
	 * extra true argument the other two methods pass.
	 */
	public Pagina getUnitatiPerCentruDCC(Class clazz, Pagina pagina, FilterOptions options, DCCCenter dccCenter) {
		try {
            List idUnitati = new ArrayList();
            
            Connection conn = getSession().connection();
            String sql = "select id_unitate_invatamant from unitate_invatamant " +
                    " start with id_unitate_invatamant in  ( " +
                    "\t\tselect id_unitate_invatamant from " +
                    " \t\t( " +
                    "\t\t\tselect id_unitate_invatamant, id_centru_dcc from centru_dcc" +
                    "            union all" +
                    "            select id_unitate_invatamant, id_centru_dcc from unitate_centru_dcc" +
                    "        ) where id_centru_dcc = ? )" +
                    " connect by prior id_unitate_invatamant = id_unitate_superioara";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setLong(1, dccCenter.getIdDCCCenter());
            ResultSet rs = ps.executeQuery();
            // Each row's unit id is boxed into a Long so the list can serve as the IN filter's
            // value.
            while (rs.next()) {
                idUnitati.add(new Long(rs.getLong(1)));
            }
            
            if (options.getFilterItems() == null) {
                options.setFilterItems(new ArrayList());
            }
            
            // The property is named without a path or alias because it is read on clazz itself.
            FilterItem filterItem = new AbstractFilterItemImpl("idUnitateInvatamant");
            filterItem.setCriteria(CriteriaVo.C_IN);
            filterItem.setValueOne(idUnitati);
            options.getFilterItems().add(filterItem);
            
            rs.close();
            ps.close();
            Session session = getSession();
            CriteriaBuilder cb = new CriteriaBuilder(session, clazz, options);
            // As in the other methods, the total is recounted only on first use of pagina.
            if (pagina.isFirstUsed()) {
                pagina.setTotalCount(cb.count().longValue());
            }
            if (options.getFilterItems().size() == 0) {
                pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
            } else {
                pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            }
            // A stored total above zero with an empty page triggers the same recount and move to
            // the last non-empty page.
            if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
                // totalCount poate sa fie egal cu 0
                // daca se tine cont de filtru (null, contains etc).
                // in lipsa asocierilor, ori voi avea 0 adica tot numarul
                // de "intrari" din BD ori totalCount este egal cu 0 in urma
                // filtrarii...
                pagina.setTotalCount(cb.count().longValue());
                if (pagina.getTotalCount() > 0) {
                    long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
                    // Example: total 30 with capacity 10 gives 3, stepped back to 2, so start 20
                    // shows items 21 to 30.
                    if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
                        // daca e un divizor perfect
                        // atunci ar trebui sa mergem la pagina precendenta
                        // ultima afisabila
                        lastPage--;
                    }
                    pagina.setStartIndex(lastPage * pagina.getCapacitate());
                    if (options.getFilterItems().size() == 0) {
                        pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate(), true));
                    } else {
                        pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                    }
                } else {
                    pagina.setStartIndex(0);
                }
            }
            
            rs.close();
            ps.close();
            return pagina;
           
        } catch (HibernateException e1) {
            e1.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
	}
	
}
