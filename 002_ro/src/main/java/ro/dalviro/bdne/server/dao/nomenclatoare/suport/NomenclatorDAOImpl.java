package ro.dalviro.bdne.server.dao.nomenclatoare.suport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.metadata.ClassMetadata;
import net.sf.hibernate.type.PersistentCollectionType;
import net.sf.hibernate.type.SetType;
import net.sf.hibernate.type.Type;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.StructuraTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.tablesgraph.DependencyGraphFactory;
import ro.dalviro.bdne.misc.tablesgraph.HibernateHelper;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphEdge;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphNode;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.Operatie;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.AttributeHolder;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;
import ro.dalviro.bdne.server.varia.imp.DatabaseIndependentHelper;

/**
 * Dao pentru obiectele de tip nomenclator.
 */
public class NomenclatorDAOImpl extends GenericDAOImpl implements NomenclatorDAO {

	public DependencyGraphFactory dependencyGraphFactory;
	public JdbcTemplate jdbcTemplate;
	
	
	/**
	 * Returneaza obiectul de tipul clasei cu id-ul dat
	 * 
	 * @param c -
	 *            clasa
	 * @return Object - obiectul care corespunde clasei
	 */
	public Object getElementNomenclator(Class c, long id) {
		return getHibernateTemplate().get(c, new Long(id));
	}

	/**
	 * Salveaza o colectie de elemente nomenclator in baza de date
	 * 
	 * @param lista -
	 *            lista cu elementele
	 * @return lista cu elementele actualizate
	 */
	public List setElementeNomenclator(List lista) throws DataAccessException {
		ArrayList arrayList = new ArrayList();
		for (Iterator i = lista.iterator(); i.hasNext();) {
			arrayList.add(setElementNomenclator(i.next()));
		}
		return arrayList;
	}

	/**
	 * Salveaza un element nomenclator in baza de date.
	 * 
	 * @param o
	 *            obiectul de adaugat
	 * @return obiectul persistat
	 */
	public DomainObject setElementNomenclator(Object o) throws DataAccessException {
		if (!(o instanceof DomainObject))
			throw new RuntimeException("Unable to persist an object which is not a DomainObject");
		// tip operatie: 1 = adaugare, 2 = modificare
		Operatie oper = new Operatie(null, (((DomainObject) o).getIdEntitate() == null) ? 1 : 2, null, o.getClass().getName());
		getHibernateTemplate().saveOrUpdate(o);
		oper.setIdNomenclator(((DomainObject) o).getIdEntitate());
		// Only classes in the two nomenclator model packages record an Operatie. Other
		// DomainObjects are saved without a trace in the operations log.
		if (o.getClass().getPackage().getName().startsWith("ro.dalviro.bdne.model.nomenclatoare") || o.getClass().getPackage().getName().startsWith(
		"ro.dalviro.secretel.model.nomenclatoare")) {
		getHibernateTemplate().saveOrUpdate(oper);
		}
		// Flushes so the element and its Operatie reach the database before returning.
		getHibernateTemplate().flush();
		return (DomainObject) o;
	}

	/**
	 * Salveaza un element nomenclator in baza de date(creand o copie a acestuia).
	 * 
	 * @param o
	 *            obiectul de adaugat
	 * @return copia persistata a obiectului primit
	 */
	public DomainObject saveElementNomenclator(Object o) throws DataAccessException {
		if (!(o instanceof DomainObject))
			throw new RuntimeException("Unable to persist an object which is not a DomainObject");
		// tip operatie: 1 = adaugare, 2 = modificare
		Operatie oper = new Operatie(null, (((DomainObject) o).getIdEntitate() == null) ? 1 : 2, null, o.getClass().getName());
		o = getHibernateTemplate().saveOrUpdateCopy(o);
		oper.setIdNomenclator(((DomainObject) o).getIdEntitate());
		if (o.getClass().getPackage().getName().startsWith("ro.dalviro.bdne.model.nomenclatoare") || o.getClass().getPackage().getName().startsWith(
		"ro.dalviro.secretel.model.nomenclatoare")) {
		getHibernateTemplate().saveOrUpdate(oper);
		}
		getHibernateTemplate().flush();
		return (DomainObject) o;
	}

	/**
	 * Returneaza toate elementele nomenclatorului dat
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @return lista cu elementele, sau null la eroare
	 */
	public List getElementeNomenclator(Class c) {
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
		Query query;
		try {
			// The query is marked cacheable. On a HibernateException the method returns null, not
			// an empty list.
			query = session.createQuery(new StringBuffer().append("from ").append(c.getName()).toString());
			query.setCacheable(true);
			return query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returneaza o mapa de structura NomenclatorHolder
	 * 
	 * @param collection -
	 *            lista cu clasele nomenclatoarelor
	 * @return mapa - structura incarcata
	 */
	public Map getHolders(Collection collection) {
		Map map = new HashMap();
		Class aClass;
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			aClass = (Class) iterator.next();
			map.put(aClass.getName(), this.getNomenclatorHolder(aClass));
		}
		return map;
	}

	/**
	 * Returneaza o mapa de operatii efectuate pe nomenclatoare din ultima incarcare
	 * 
	 * @param operatii -
	 *            lista de perechi [clasa nomenclatorului, id-ul ultimei operatii cunoscute]
	 * @return mapa cu operatiile, avand drept cheie numele clasei
	 */
	public Map getOperatii(List operatii) {
		Map map = new HashMap();
		Object[] o;
		for (Iterator iterator = operatii.iterator(); iterator.hasNext();) {
			o = (Object[]) iterator.next();
			// Each entry is an Object[] {Class, Long last known operation id}. Results are keyed
			// by class name.
			map.put(((Class) o[0]).getName(), this.getOperatii((Class) o[0], (Long) o[1]));
		}
		return map;
	}

	/**
	 * Returneaza holder-ele nomenclatoarelor si operatiile efectuate pe nomenclatoare
	 * 
	 * @param holdersCollection -
	 *            lista cu clasele nomenclatoarelor
	 * @param operationsClassList -
	 *            lista de perechi [clasa nomenclatorului, id-ul ultimei operatii cunoscute]
	 * @return mapa cu cheia "holders" pentru holder-ele propriu zise si cheia "operations" pentru operatii
	 */
	public Map getHolders(Collection holdersCollection, List operationsClassList) {
		Map map = new HashMap();
		// The keys "holders" and "operations" are the contract with the caller.
		map.put("holders", getHolders(holdersCollection));
		map.put("operations", getOperatii(operationsClassList));
		return map;
	}

	/**
	 * Incarca structura nomenclator returnand <code>NomenclatorHolder</code>
	 * 
	 * @param c
	 *            clasa
	 * @return holder-ul propriu zis
	 */
	public NomenclatorHolder getNomenclatorHolder(Class c) {
		Long version;
		Object obj = null;
		// The version is the highest Operatie id recorded for this class, or 0 when none exists.
		// Callers can pass it back as operatieCurenta to getOperatii to receive only newer
		// changes.
		List objs = getHibernateTemplate().find(new StringBuffer().append("select max(op.idOperatie) from Operatie op where op.clazz = '").append(c.getName()).append("'").toString());
		if (!objs.isEmpty()) obj = objs.get(0);
		
		if (obj == null) {
			version = new Long(0);
		} else {
			version = (Long) obj;
		}
		TreeMap treeMapId = new TreeMap();
		TreeSet treeSetDenumire = new TreeSet();
		List list = getElementeNomenclator(c);
		DomainObject o;
		// treeSetDenumire orders by the elements' natural ordering. Elements that compare equal
		// keep only one entry, while treeMapId keeps each id.
		for (Iterator i = list.iterator(); i.hasNext();) {
			o = (DomainObject) i.next();
			treeMapId.put(o.getIdEntitate(), o);
			treeSetDenumire.add(o);
		}
		return new NomenclatorHolder(version, treeSetDenumire, treeMapId);
	}

	/**
	 * Incarca pentru nomenclatorul respectiv atributele grupate dupa categoria atributului
	 * 
	 * @param c
	 *            clasa
	 * @return holder-ul propriu zis
	 */
	public NomenclatorHolder getValoriAtribute(Class c) {
		Long version;
		// A max aggregate always returns one row, holding null when no Operatie exists, so get(0)
		// is taken directly.
		Object obj = getHibernateTemplate().find(new StringBuffer().append("select max(op.idOperatie) from Operatie op   where op.clazz = '").append(c.getName()).append("'").toString()).get(0);
		if (obj == null) {
			version = new Long(0);
		} else {
			version = (Long) obj;
		}
		TreeMap treeMapId = new TreeMap();
		HashMap holder = new HashMap();
		List list = getElementeNomenclator(c);
		AttributeHolder o;
		TreeSet treeSet;
		// Groups elements under their getAttribute() value, with one sorted set per attribute.
		// Every element is also indexed by id.
		for (Iterator i = list.iterator(); i.hasNext();) {
			o = (AttributeHolder) i.next();
			treeMapId.put(((DomainObject) o).getIdEntitate(), o);
			treeSet = (TreeSet) holder.get(o.getAttribute());
			if (treeSet == null) {
				treeSet = new TreeSet();
				holder.put(o.getAttribute(), treeSet);
			}
			treeSet.add(o);
		}
		return new NomenclatorHolder(version, holder, treeMapId);
	}

	/**
	 * Returneaza pentru suportul gui-ului structura arborescenta in care vor fi incarcate structurile
	 * invatamantului
	 * 
	 * @return structura arborescenta de tip StructuraTreeNode
	 */
	public NomenclatorHolder getElementeStructura() {
		Long version;
		Object obj = getHibernateTemplate().find("select max(op.idOperatie) from Operatie op   where op.clazz = 'ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef'").get(0);
		if (obj == null) {
			version = new Long(0);
		} else {
			version = (Long) obj;
		}
		// The root is a synthetic, unsaved node labelled " Structuri " that holds all top-level
		// structures.
		StructuraInvatamantCoreDef root = new StructuraInvatamantCoreDef();
		root.setCod(" Structuri ");
		StructuraTreeNode rootNode = new StructuraTreeNode(root);
		// nomenclatorul intern, pentru a putea accesa rapid structurile dupa id
		TreeMap treeMapId = new TreeMap();
		List list = getElementeStructuraPrincipale();
		buildTree(list, treeMapId, rootNode);
		return new NomenclatorHolder(version, rootNode, treeMapId);
	}

	/**
	 * Construieste arborele de structuri
	 * 
	 * @param list structurile de adaugat sub nod
	 * @param treeMapId nomenclatorul intern
	 * @param rootNode nodul parinte
	 */
	private void buildTree(List list, TreeMap treeMapId, StructuraTreeNode rootNode) {
		StructuraInvatamantCoreDef structuraInvatamantDef;
		StructuraTreeNode node;
		List childs;
		for (Iterator i = list.iterator(); i.hasNext();) {
			structuraInvatamantDef = (StructuraInvatamantCoreDef) i.next();
			node = new StructuraTreeNode(structuraInvatamantDef);
			childs = getElementeStructura(node);
			buildTree(childs, treeMapId, node);
			treeMapId.put(structuraInvatamantDef.getIdNomenclator(), structuraInvatamantDef);
			rootNode.add(node);
		}
	}

	/**
	 * Returneaza toate nodurile care au parinte specificat
	 * 
	 * @param parent nodul parinte
	 * @return lista cu elementele arborelui
	 */
	private List getElementeStructura(StructuraTreeNode parent) {
		List list = null;
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
		Query query;
		try {
			query = session.createQuery(
			"from StructuraInvatamantCoreDef struct " + "where struct.structuraInvatamantSuperioara.idNomenclator = :idNomenclator" + " order by struct.denumire");
			query.setLong("idNomenclator", parent.getTreeNode().getIdNomenclator());
			query.setCacheable(true);
			list = query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Returneaza toate radacinile structurii
	 * 
	 * @return lista cu radacinile structurii
	 */
	private List getElementeStructuraPrincipale() {
		// Roots are the structures without a parent, ordered by denumire.
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
		Query query;
		try {
			query = session.createQuery("from StructuraInvatamantCoreDef struct " + "where struct.structuraInvatamantSuperioara is null" + " order by struct.denumire");
			query.setCacheable(true);
			return query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Sterge din baza de date o colectie de elemente nomenclator
	 * 
	 * @param lista -
	 *            cu elementele nomenclator
	 */
	public void removeElementeNomenclator(List lista) {
		Iterator i;
		for (i = lista.iterator(); i.hasNext();) {
			this.removeElementNomenclator(i.next());
		}
	}

	/**
	 * Sterge din baza de date un element nomenclator
	 * 
	 * @param o
	 *            obiectul care trebuie sters
	 */
	public void removeElementNomenclator(Object o) {
		// tip operatie 3 = stergere
		Operatie oper = new Operatie(null, 3, ((DomainObject) o).getIdEntitate(), o.getClass().getName());
		getHibernateTemplate().delete(o);
		if (o.getClass().getPackage().getName().startsWith("ro.dalviro.bdne.model.nomenclatoare") || o.getClass().getPackage().getName().startsWith(
		"ro.dalviro.secretel.model.nomenclatoare")) {
			getHibernateTemplate().saveOrUpdate(oper);
		}
		getHibernateTemplate().flush();
	}

	/**
	 * Obtine o pagina de obiecte
	 * 
	 * @param page -
	 *            pagina ce va fi incarcata
	 * @param c -
	 *            clasa entitatii ce va fi extrasa
	 * @param filterOptions -
	 *            parametrii obiectului de cautare
	 * @return pagina ce contine elementele
	 */
	public Pagina getElementeNomenclator(Pagina page, Class c, FilterOptions filterOptions) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, c, filterOptions);
			// The total is counted only on the first use of the page. Later calls reuse the stored
			// count until the rollback below refreshes it.
			if (page.isFirstUsed()) {
				page.setTotalCount(cb.count().longValue());
			}
			if (filterOptions.getFilterItems().size() == 0) {
				page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate(), true));
			} else {
				page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate()));
			}
			
			//in cazul in care pagina curenta este egala cu ultima si stergem ultima inregistrare 
			//trebuie sa ducem pagina automat cu o pozitie inapoi
			if (page.getTotalCount() > 0 && page.getItems().size() == 0) {
				page.setTotalCount(cb.count().longValue());
				if (page.getTotalCount() > 0) {
					
					//calculam indexul elementului final ca fiind egal 
					//cu capacitatea inmultita cu numarul de pagini existente
					long dividend = page.getTotalCount() / page.getCapacitate();
					
					//daca numarul de elemente este divizibil cu capacitatea, atunci decrementam 
					//numarul de pagini cu 1 pentru a ajunge la pagina finala
					if ((page.getTotalCount() % page.getCapacitate()) == 0) {
						dividend--;
					}
					page.setStartIndex(dividend * page.getCapacitate());
					if (filterOptions.getFilterItems().size() == 0) {
						page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate(), true));
					} else {
						page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate()));
					}
				} else {
					// No rows remain at all, so the page is reset to the beginning.
					page.setStartIndex(0);
				}
			}
			
			return page;
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Obtine o lista de obiecte pleaca de la o pozitia
	 * 
	 * @param c -
	 *            clasa entitatii ce va fi extrasa
	 * @param firstResult -
	 *            pozitia de pornire
	 * @return lista
	 */
	public List getElementeNomenclator(Class c, int firstResult) {
		Session session;
		Query query;
		List resultList = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			
			// Reads from firstResult to the end with no upper limit.
			query = session.createQuery(new StringBuffer().append("from ").append(c.getName()).toString());
			resultList = null;
			query.setFirstResult(firstResult);
			
			resultList = query.list();
			closeSessionIfNecessary(session);
		} catch (HibernateException e) {
			e.printStackTrace();
			return null;
		}
		
		return resultList;
	}

	/**
	 * Obtine o lista de obiecte pleaca de la o pozitia
	 * 
	 * @param c -
	 *            clasa entitatii ce va fi extrasa
	 * @param firstResult -
	 *            pozitia de pornire
	 * @param maxResults -
	 *            numarul maxim de entitati
	 * @return lista
	 */
	public List getElementeNomenclator(Class c, int firstResult, int maxResults) {
		Session session;
		Query query;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			
			query = session.createQuery(new StringBuffer().append("from ").append(c.getName()).toString());
			query.setFirstResult(firstResult);
			query.setMaxResults(maxResults);
			
			return query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returneaza obiectul de tipul clasei cu id-ul dat, dar core adica nu extrage sub-colectiile cu care intra
	 * in relatie(asocierea/compozitia bi-directionala adica pereche de campuri colectie)
	 * 
	 * @param c -
	 *            clasa
	 * @return Object - obiectul care corespunde clasei
	 */
	public Object getElementNomenclatorCore(Class c, long id) {
		return getNomenclatorCoreHelper(c, new Long(id), null, null);
	}

	/**
	 * Returneaza o lista cu obiectele potrivitie core adica rezultatul nu extrage sub-colectiile cu care intra in
	 * relatie(asocierea/compozitia bi-directionala adica pereche de campuri colectie), de tipul clasei.
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @return lista asociata tuturor elementelor nomenclatorului
	 */
	public List getElementeNomenclatorCore(Class c) {
		return (List) getNomenclatorCoreHelper(c, null, null, null);
	}

	/**
	 * Returneaza o lista cu obiectele potrivitie core adica rezultatul nu extrage sub-colectiile cu care intra in
	 * relatie(asocierea/compozitia bi-directionala adica pereche de campuri colectie), de tipul clasei, plecand
	 * de la o pozitie.
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @return lista asociata tuturor elementelor nomenclatorului
	 */
	public List getElementeNomenclatorCore(Class c, int firstResult) {
		return (List) getNomenclatorCoreHelper(c, null, new Integer(firstResult), null);
	}

	/**
	 * Returneaza o lista cu obiectele potrivitie core adica rezultatul nu extrage sub-colectiile cu care intra in
	 * relatie(asocierea/compozitia bi-directionala adica pereche de campuri colectie), de tipul clasei, plecand
	 * de la o pozitie.
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @return lista asociata tuturor elementelor nomenclatorului
	 */
	public List getElementeNomenclatorCore(Class c, int firstResult, int maxResults) {
		return (List) getNomenclatorCoreHelper(c, null, new Integer(firstResult), new Integer(maxResults));
	}

	/**
	 * Returneaza un obiect sau o lista cu obiecte potrivitie core adica rezultatul nu extrage sub-colectiile cu
	 * care intra in relatie(asocierea/compozitia bi-directionala adica pereche de campuri colectie), de tipul
	 * clasei, plecand de la o pozitie.
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @param id - id-ul nomenclatorului
	 * @param firstResult - marca de start a rezultatului
	 * @param maxResults - numarul maxim de rezultate
	 * @return obiectul sau lista asociata tuturor elementelor
	 */
	private Object getNomenclatorCoreHelper(Class c, Long id, Integer firstResult, Integer maxResults) {
		
		ClassMetadata classMetadata = null;
		boolean firstAtribute = true;
		StringBuffer queryString = new StringBuffer();
		StringBuffer joins = new StringBuffer();
		List selectedProperties = new ArrayList();
		List selectedPropertiesTypes = new ArrayList();
		try {
			classMetadata = getHibernateTemplate().getSessionFactory().getClassMetadata(c);
			String[] propertyNames = classMetadata.getPropertyNames();
			queryString.append("select");
			
			//mai intai adauga id-ul
			if (classMetadata.getIdentifierPropertyName() != null) {
				firstAtribute = false;
				queryString.append(" n.").append(classMetadata.getIdentifierPropertyName());
				selectedProperties.add(classMetadata.getIdentifierPropertyName());
				selectedPropertiesTypes.add(classMetadata.getIdentifierType());
			}
			
			for (int i = 0; i < propertyNames.length; i++) {
				String propertyName = propertyNames[i];
				Type propertyType = classMetadata.getPropertyType(propertyName);
				if (!(propertyType instanceof SetType)) {
					if (!firstAtribute) {
						queryString.append(",");
					} else {
						firstAtribute = false;
					}
					if (propertyType.isEntityType()) {
						queryString.append(" j").append(i);
						joins.append(" left join n.").append(propertyName).append(" j").append(i);
					} else {
						queryString.append(" n.").append(propertyName);
					}
					selectedProperties.add(propertyName);
					selectedPropertiesTypes.add(propertyType);
				}
			}
			queryString.append(" from ").append(c.getName()).append(" n").append(joins);
			//ar fi fost bine sa il punem ordonat dupa ceva specific
			
			String identifierPropertyName = classMetadata.getIdentifierPropertyName();
			// The id is appended into the query text as a number. It filters only when the class
			// has an identifier property.
			if ((id != null) && (identifierPropertyName != null)) {
				queryString.append(" where n.").append(identifierPropertyName).append(" = ").append(id);
			}
			
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		List resultList = null;
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			Query query = session.createQuery(queryString.toString());
			if (firstResult != null) {
				query.setFirstResult(firstResult.intValue());
			}
			if (maxResults != null) {
				query.setMaxResults(maxResults.intValue());
			}
			resultList = query.list();
			closeSessionIfNecessary(session);
		} catch (HibernateException e) {
			e.printStackTrace();
			return null;
		}
		
		// With an id, anything other than exactly one row yields null.
		if ((id != null) && ((resultList == null) || (resultList.size() == 0) || (resultList.size() >= 2))) return null;
		
		List returnObjects = new ArrayList();
		for (int k = 0; k < resultList.size(); k++) {
			Object result = resultList.get(k);
			// Rows must be Object[]. If only one column was selected, Hibernate returns the bare
			// value, and the method then returns null.
			if (!(result instanceof Object[])) return null;
			
			Object[] resultArray = (Object[]) result;
			
			if (selectedProperties.size() != resultArray.length) return null;
			
			try {
				Object o = c.newInstance();
				for (int i = 0; i < selectedProperties.size(); i++) {
					// The setter name capitalises only the first letter, so "denumire" becomes
					// "setDenumire".
					String setterMethodName = new StringBuffer().append("set").append(((String) selectedProperties.get(i)).substring(0, 1).toUpperCase()).append(((String) selectedProperties.get(i)).substring(
					1)).toString();
					// Null columns are skipped, leaving the field at its constructor default.
					if (resultArray[i] != null) {
						// The setter is looked up by the property's declared type.
						Method setterMethod = c.getMethod(setterMethodName, new Class[] { new BeanWrapperImpl(o).getPropertyType((String) selectedProperties.get(i)) });
						setterMethod.invoke(o, new Object[] { resultArray[i] });
					}
				}
				returnObjects.add(o);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		// With an id, the single object is returned rather than a one-element list.
		if ((id != null) && (returnObjects.size() == 1)) return returnObjects.get(0);
		return returnObjects;
	}

	/**
	 * Returneaza o pagina cu elementele colectiei attributeName a obiectului cu id-ul dat.
	 * 
	 * @param page -
	 *            pagina ce va fi incarcata
	 * @param c -
	 *            clasa nomenclatorului
	 * @param id - id-ul obiectului
	 * @param attributeName
	 *            - numele atributului colectie
	 * @return pagina incarcata, sau null daca atributul nu exista
	 */
	public Pagina getAttribute(Pagina page, Class c, long id, String attributeName) {
		
		ClassMetadata classMetadata = null;
		try {
			classMetadata = getHibernateTemplate().getSessionFactory().getClassMetadata(c);
			String[] propertyNames = classMetadata.getPropertyNames();
			
			//testam daca attributeName este o proprietate a clasei
			boolean found = false;
			StringBuffer queryString = new StringBuffer();
			for (int i = 0; i < propertyNames.length; i++) {
				if (propertyNames[i].equals(attributeName)) {
					found = true;
				}
			}
			
			if (!found) return null;
			
			queryString.append("select elements(n.").append(attributeName).append(") from ").append(c.getName()).append(" n");
			
			if (classMetadata.getIdentifierPropertyName() != null) {
				queryString.append(" where n.").append(classMetadata.getIdentifierPropertyName()).append(" = ").append(id);
			}
			
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			
			Query query = session.createQuery(queryString.toString());
			
			if (page.isFirstUsed()) {
				StringBuffer countQueryString = new StringBuffer();
				countQueryString.append("select count ( elements ( n.").append(attributeName).append(" ) )  from ").append(c.getName()).append(" as n");
				if (classMetadata.getIdentifierPropertyName() != null) {
					countQueryString.append(" where n.").append(classMetadata.getIdentifierPropertyName()).append(" = ").append(id);
				}
				// The count comes back as an Integer here, and it is stored only on the first use
				// of the page.
				page.setTotalCount(((Integer) session.createQuery(countQueryString.toString()).list().toArray()[0]).intValue());
			}
			
			query.setFirstResult((int) page.getStartIndex());
			query.setMaxResults((int) page.getCapacitate());
			List returnList = query.list();
			
			closeSessionIfNecessary(session);
			page.setItems(returnList);
			return page;
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returneaza valoarea atributului attributeName al obiectului cu id-ul dat; pentru atributele colectie
	 * se intorc elementele colectiei.
	 * 
	 * @param c -
	 *            clasa nomenclatorului
	 * @param id - id-ul obiectului
	 * @param attributeName -
	 *            numele atributului
	 * @return lista cu valorile atributului, sau null daca atributul nu exista
	 */
	public Object getAttribute(Class c, long id, String attributeName) {
		
		ClassMetadata classMetadata = null;
		try {
			classMetadata = getHibernateTemplate().getSessionFactory().getClassMetadata(c);
			String[] propertyNames = classMetadata.getPropertyNames();
			
			//testam daca attributeName este o proprietate a clasei
			boolean found = false;
			StringBuffer queryString = new StringBuffer();
			for (int i = 0; i < propertyNames.length; i++) {
				if (propertyNames[i].equals(attributeName)) {
					found = true;
				}
			}
			
			if (!found) return null;
			
			Type propertyType = classMetadata.getPropertyType(attributeName);
			// Collection properties return their elements, and any other property returns its
			// value. The result is always a List with one row per match.
			if (propertyType instanceof PersistentCollectionType) {
				queryString.append("select elements(n.").append(attributeName).append(") from ").append(c.getName()).append(" n");
			} else {
				queryString.append("select n.").append(attributeName).append(" from ").append(c.getName()).append(" n");
			}
			
			if (classMetadata.getIdentifierPropertyName() != null) {
				queryString.append(" where n.").append(classMetadata.getIdentifierPropertyName()).append(" = ").append(id);
			}
			
			Session session = SessionFactoryUtils.getSession(getSessionFactory(), true);
			Query query = session.createQuery(queryString.toString());
			query.setCacheable(true);
			List returnList = query.list();
			closeSessionIfNecessary(session);
			
			return returnList;
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	public List getAtributeUnitate(Long id) {
		// Returns the attribute associations present both on the unit's fel and on the categorie
		// of its tip, matched by a1=a2.
		String queryString = "select a2 from UnitateInvatamant ui " + " join ui.felUnitate felUI " + " join ui.tipUnitate tipUI " + " join tipUI.categorieUnitate categUI " + " join categUI.asocCategorieAtribut a1 " + " join felUI.asocCategorieAtribut a2 " + " where a1=a2 and ui.idUnitateInvatamant = :idUnitateInvatamant ";
		return getHibernateTemplate().findByNamedParam(queryString, "idUnitateInvatamant", id);
	}

	/**
	 * Returneaza lista operatiilor efectuate dupa operatia operatieCurenta pe nomenclatorul dat,
	 * grupate dupa elementul nomenclator
	 * 
	 * @param nomenclatorClass
	 *            tipul nomenclatorului a carui operatii de adaugare, editare, stergere vor fi incluse
	 * @param operatieCurenta - id-ul operatiei dupa care se cauta operatiile
	 * @return lista cu operatiile, sau null la eroare
	 */
	public List getOperatii(Class nomenclatorClass, Long operatieCurenta) {
		// Operations after operatieCurenta are folded per element id in order of first appearance,
		// which the LinkedHashMap keeps. A delete drops that element's earlier entries and keeps
		// only itself. If the element was also added in this window, the delete becomes type 4.
		// Example: for id 7, add(10), modify(11), delete(12) yield one entry, a type 4 with
		// idOperatie 12.
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			Query query = session.createQuery("from Operatie op where op.idOperatie > :idOperatie and op.clazz = :clazz " + "order by op.idOperatie");
			query.setLong("idOperatie", operatieCurenta.longValue());
			query.setString("clazz", nomenclatorClass.getName());
			query.setCacheable(true);
			List operatii = query.list();
			List retOperatii = new ArrayList();
			HashMap opers = new LinkedHashMap();
			
			
			HashMap addOpers = new LinkedHashMap();
			for (int i = 0; i < operatii.size(); i++) {
				Operatie operatie = (Operatie) operatii.get(i);
				// 3 = stergere; o stergere precedata de o adaugare devine tipul 4
				if (operatie.getTipOperatie() == Operatie.DELETE_OP) {
					List ops = (List) opers.get(operatie.getIdNomenclator());
					if (ops == null) {
						ops = new ArrayList();
						ops.add(operatie);
						opers.put(operatie.getIdNomenclator(), ops);
					} else {
						if (addOpers.get(operatie.getIdNomenclator()) != null) {
							operatie = new Operatie(operatie.getIdOperatie(), Operatie.NO_OP, operatie.getIdNomenclator(), operatie.getClazz());
						}
						ops.clear();
						ops.add(operatie);
					}
				} else {
					if (operatie.getTipOperatie() == Operatie.ADD_OP) {
						addOpers.put(operatie.getIdNomenclator(), operatie);
					}
					List ops = (List) opers.get(operatie.getIdNomenclator());
					if (ops == null) {
						ops = new ArrayList();
						ops.add(operatie);
						opers.put(operatie.getIdNomenclator(), ops);
					} else {
						ops.add(operatie);
					}
				}
			}
			
			List list;
			Set keys = opers.keySet();
			
			for (Iterator i = keys.iterator(); i.hasNext();) {
				list = (List) opers.get(i.next());
				for (int i1 = 0; i1 < list.size(); i1++) {
					Operatie operatie = (Operatie) list.get(i1);
					// Deleted entries (types 3 and 4) and type 5 get no nomenclator attached,
					// since the row may no longer exist. The other types are loaded by class name
					// and id.
					if (operatie.getTipOperatie() != Operatie.DELETE_OP && operatie.getTipOperatie() != Operatie.NO_OP && operatie.getTipOperatie() != Operatie.REFRESH_OP) {
						operatie.setNomenclator(getHibernateTemplate().load(Class.forName(operatie.getClazz()), operatie.getIdNomenclator()));
					}
					retOperatii.add(operatie);
				}
			}
			return retOperatii;
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Elimina obiectul de pe sesiunea curenta
	 * 
	 * @param domainObject
	 *            obiectul de curatat
	 */
	public void evict(Object domainObject) {
		getHibernateTemplate().evict(domainObject);
	}

	/**
	 * Returneaza zonele geografice asociate judetelor date
	 * 
	 * @param judete - judetele
	 * @return lista cu zonele geografice gasite
	 */
	public List getZoneGeograficeForJudete(Set judete) {
		String queryString = "from ZonaGeograficaDef zg where zg.judet in (:judete) order by zg.judet.denumire";
		return getHibernateTemplate().findByNamedParam(queryString, "judete", judete);
	}

	/**
	 * Returneaza toate localitatile de nivel 0 adica localitatile care nu au o localitate superioara definita
	 * 
	 * @return lista cu localitatile de nivel 0
	 */
	public List getLocalitatiRoot() {
		return getHibernateTemplate().find("from LocalitateDef l where l.localitateSuperioara.idNomenclator is null");
	}

	/**
	 * Testeaza daca lantul de referinte urmat prin proprietatea propertyName formeaza un ciclu
	 * 
	 * @param domainObjectClass
	 *            - clasa obiectelor din lant
	 * @param domainObject
	 *            - obiectul de pornire
	 * @param propertyName
	 *            - numele proprietatii care refera parintele
	 * @param propertyValue
	 *            - valoarea proprietatii pentru obiectul de pornire
	 * @return Boolean.FALSE daca se gaseste un ciclu, altfel Boolean.TRUE
	 */
	public Boolean testRecursiveRefference(Class domainObjectClass, DomainObject domainObject, String propertyName, Object propertyValue) {
		Set visitedNodes = new HashSet();
		visitedNodes.add(domainObject);
		// Having no parent cannot form a cycle.
		if (propertyValue == null) return Boolean.TRUE;
		
		DomainObject newDomainObject;
		BeanWrapper beanWraper = null;
		// Walks the parent chain by id from propertyValue. Seeing an object a second time,
		// including the starting object, means a cycle. Example: A.parent = B and B.parent = A
		// gives visited {A}, then B, then A again, so FALSE. The walk stops when a parent is null
		// or has no id. Detection relies on DomainObject equals/hashCode, since load may return
		// proxies.
		for (Long idEntitate = ((DomainObject) propertyValue).getIdEntitate(); idEntitate != null; idEntitate = ((DomainObject) beanWraper.getPropertyValue(propertyName)).getIdEntitate()) {
			newDomainObject = (DomainObject) getHibernateTemplate().load(domainObjectClass, idEntitate);
			if (visitedNodes.contains(newDomainObject)) return Boolean.FALSE;
			visitedNodes.add(newDomainObject);
			beanWraper = new BeanWrapperImpl(newDomainObject);
			if (beanWraper.getPropertyValue(propertyName) == null) {
				break;
			}
		}
		return Boolean.TRUE;
	}
	
	public DependencyGraphFactory getDependencyGraphFactory() {
		return dependencyGraphFactory;
	}

	public void setDependencyGraphFactory(DependencyGraphFactory dependencyGraphFactory) {
		this.dependencyGraphFactory = dependencyGraphFactory;
	}
	
	/**
	 * @param clazz the domain class
	 * @param id the id of an object instance on the domain 
	 * @return the objects referring the given instance
	 */
	public List getLinkedObjects(final Class clazz, final Long id) {
		// Resolves the physical schema and table of clazz. Both are then looked up in the
		// dependency graph, keyed only on schema and table name.
		DatabaseIndependentHelper databaseIndependentHelper = new DatabaseIndependentHelper();
		String tableName = null;
		String schemaName = null;
		try
		{
			tableName = HibernateHelper.getTableNameForClass(getSessionFactory(), clazz);
			schemaName = HibernateHelper.getSchemaNameForClass(getSessionFactory(), clazz);
			schemaName = databaseIndependentHelper.getRealSchemaName(jdbcTemplate, schemaName);
			tableName = databaseIndependentHelper.getRealTableName(jdbcTemplate, schemaName, tableName);
		}
		catch(UnexpectedImportException e)
		{
			e.printStackTrace();
		}
     	TableGraphNode graphNode = new TableGraphNode(schemaName,
				tableName,
				null);
		// Edges are the graph entries pointing at this table. Each edge's target is a referring
		// table.
		List edges = (List)dependencyGraphFactory.getDependencyGraph().get(graphNode);
		List refferences = new ArrayList(); 
		List ret = new ArrayList();
		for(int i = 0; i < edges.size(); i++)
		{
			TableGraphEdge tableGraphEdge = (TableGraphEdge)edges.get(i);
			// Edges into the "umpir" schema are not mapped classes. They are answered with raw SQL
			// listing the distinct sc_code of copybooks tied to this id, taken as an
			// id_unitate_invatamant. Each code becomes a message entry with no class or id and no
			// children.
			if(tableGraphEdge.getTo().getSchemaName().equalsIgnoreCase("umpir"))
			{
				List capitole = (List)jdbcTemplate.execute(new ConnectionCallback(){	
					public Object doInConnection(Connection conn) throws SQLException, DataAccessException 
					{	      
						Statement st = conn.createStatement();
						try {
						st.execute(new StringBuffer()
										.append("select distinct t.sc_code as sccode ")
										.append("from umpir.um_stat_copybook_types t, umpir.um_stat_copybooks c ")
										.append("where  t.sc_type_id = c.sc_type_id and c.id_unitate_invatamant = ")
										.append(id).toString());
						List l = new ArrayList();
						while(st.getResultSet().next()){
							l.add(st.getResultSet().getString("sccode"));
						}
						return l;
						} finally {
							st.close();
						}
					}
				});
				Iterator iter = capitole.iterator();
				while(iter.hasNext())
				{
					RefferedObjectForDelete refferedObjectForDelete = new RefferedObjectForDelete();
					refferedObjectForDelete.setIdentifiableString(new StringBuffer().append("Sunt completate date în ").append(iter.next()).toString());	
					refferedObjectForDelete.setHasChild(false);
					ret.add(refferedObjectForDelete);	
				}
			}
			else 
			{
				try
				{
					Class c = HibernateHelper.getClassForTable(getSessionFactory(), tableGraphEdge.getTo().getSchemaName(), tableGraphEdge.getTo().getTableName());
					// the join table of a many-to-many (NOM_ASOC_ROL_INTERN) maps no class
					if (c == null) continue;
					// Climbs to the class whose direct superclass is abstract, so the query covers
					// the whole concrete hierarchy. Every mapped class must have an abstract
					// ancestor for this loop to stop.
					while(! Modifier.isAbstract(c.getSuperclass().getModifiers()))
					{
						c = c.getSuperclass();
					}
					// The foreign key column name is used directly as a property name in HQL, so
					// the mapped property must have that same name.
					String sql = new StringBuffer().append("from ").append(c.getName()).append(" where ").append(tableGraphEdge.getFkColumnName()).append("=").append(id).toString();
					refferences.addAll(getSession().createQuery(sql).list());
				}
				catch(UnexpectedImportException e)
				{
					e.printStackTrace();
				}
				catch(HibernateException e)
				{
					e.printStackTrace();
				}
			}
		}
		for(int i = 0; i < refferences.size(); i++)
		{
			DomainObject o = (DomainObject)refferences.get(i);
			try
			{
				tableName = tableName = HibernateHelper.getTableNameForClass(getSessionFactory(), o.getClass());
				schemaName = HibernateHelper.getSchemaNameForClass(getSessionFactory(), o.getClass());
				schemaName = databaseIndependentHelper.getRealSchemaName(jdbcTemplate, schemaName);
				tableName = databaseIndependentHelper.getRealTableName(jdbcTemplate, schemaName, tableName);
			}
			catch(UnexpectedImportException e)
			{
				e.printStackTrace();
			}
			graphNode = new TableGraphNode(schemaName,
												tableName,
												null);
			edges = (List) dependencyGraphFactory.getDependencyGraph().get(graphNode);
			RefferedObjectForDelete refferedObjectForDelete = new RefferedObjectForDelete();
			refferedObjectForDelete.setClazz(o.getClass());
			refferedObjectForDelete.setId(o.getIdEntitate());
			refferedObjectForDelete.setIdentifiableString(
					new StringBuffer().append("<html>")
						.append(IdentifiableStringHelper.getIdentifiableString(o, 
						"importIdentifiableProperty"))
						.append("</html>").toString());
			// An entry is marked as having children when its own table is itself referenced in the
			// dependency graph, which lets the caller expand it further.
			if(edges.size() > 0)
			{
				refferedObjectForDelete.setHasChild(true);
			}
			else
			{
				refferedObjectForDelete.setHasChild(false);
			}
			ret.add(refferedObjectForDelete);
		}
		return ret;
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
}
