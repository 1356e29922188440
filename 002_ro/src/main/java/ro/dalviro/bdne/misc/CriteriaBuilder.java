/*
 * Turns a FilterOptions object into a Hibernate query in one of two ways. getCriteria(Class,
 * FilterOptions) returns a Criteria tree. The other way builds an HQL string in four fields:
 * select, from, where and order by. The constructors that take a class fill those fields through
 * getCriteria(Class, FilterOptions, List). While the where part is written, each bound value is
 * appended to values in the same order as its numbered placeholder :p_0, :p_1 and so on. list,
 * count and createWhereQuery then join the string parts and bind values by position. The join
 * methods rewrite fromString, so they must run after it is built and before any list or count
 * call.
 */
package ro.dalviro.bdne.misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Disjunction;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;
import net.sf.hibernate.impl.SessionImpl;

import org.springframework.util.StringUtils;

public class CriteriaBuilder {

	/**
	 * Used by both the Criteria path and the HQL path; buildWhereString casts it to SessionImpl to
	 * reach the dialect.
	 */
	Session session;
	/**
	 * Bound values in placeholder order; applyParameters binds entry i to the name p_i, so entries
	 * must be added in exactly the order their numbers are issued.
	 */
	private List values = new ArrayList();
	/**
	 * Records each joined property against the alias given to it by the join methods.
	 */
	private Map joinProperties;
	/**
	 * Caches one sub-Criteria per association path, so that several filter groups on the same path
	 * share a single join.
	 */
	private Map subCriteria = new HashMap();
	/**
	 * Stays null until getCriteria(Class, FilterOptions, List) runs; the join methods append to it
	 * afterwards.
	 */
	private String fromString;
	/**
	 * Where and order-by parts start empty, so a query with no filters or ordering still
	 * concatenates cleanly.
	 */
	private String whereString = "";
	private String orderByString = "";
	private String selectString = "";
	private static final String PARANTEZA_STANGA = "(";
	private static final String PARANTEZA_DREAPTA = ")";
	/**
	 * Joined with DOUA_PUNCTE and a counter, this forms named parameters such as :p_0;
	 * applyParameters drops the colon when binding.
	 */
	private static final String PARAM_VALUE = "p_";
	private static final String DOUA_PUNCTE = ":";

	// aliasurile
	public static final String ALIAS = "alias";

	private static final String DOT = ".";
	private static final String AND = " and ";
	private static final String OR = " or ";

	private static final String EGAL = "=";
	private static final String MAI_MIC = "<";
	private static final String MAI_MARE = ">";
	private static final String LIKE = " like ";
	private static final String BETWEEN = " between ";
	private static final String IN = " in ";
	private static final String IS_NULL = " is null ";
	private static final String IS_NOT_NULL = " is not null ";
	/**
	 * Both constants render as a plain equality; the truth value to test comes from the bound
	 * value.
	 */
	private static final String IS_TRUE = " = ";
	private static final String IS_NOT_TRUE = " = ";
	private static final String NOT_IN = " not in ";

	private static final String VIRGULA = ",";
	private static final String ASC = " asc ";
	private static final String DESC = " desc ";
	private static final String UPPER = "upper";
	private static final String SIZE = " size ";
	private static final String JOIN = " join ";
	private static final String LEFT_JOIN = " left join ";

	private static final String AS = " as ";

	/**
	 * When set, the default select reads "select distinct alias" and count() counts distinct
	 * aliases.
	 */
	private boolean distinct;

	/**
	 * Builds no HQL parts, so only getCriteria(Class, FilterOptions) or an explicit call to the
	 * three-argument getCriteria makes this instance usable.
	 */
	public CriteriaBuilder(Session session) {
		this.session = session;
	}

	public CriteriaBuilder(Session session, Class c, FilterOptions filterOptions) {
		this.session = session;
		// The HQL parts are built at once, and their bound values go into this instance's values
		// list.
		getCriteria(c, filterOptions, values);
	}

	public CriteriaBuilder(Session session, Class c, FilterOptions filterOptions, boolean distinct) {
		// distinct has to be set before getCriteria, because the select string reads it.
		this.distinct = distinct;
		this.session = session;
		getCriteria(c, filterOptions, values);
	}

	/**
	 * Runs consecutive filter items on the same full property string into one group; a group of
	 * one is added as is, and a larger group as a disjunction. For example, name like a, name like
	 * b, then age > 3 gives (name like %a% or name like %b%) and age > 3. Ordering items then add
	 * asc or desc orders.
	 */
	public Criteria getCriteria(Class clasa, FilterOptions filterOptions) {
		Criteria criteria = this.session.createCriteria(clasa);
		// Reset because any cached sub-Criteria belong to the Criteria of an earlier call.
		subCriteria = new HashMap();

		// ca sa pot sa grupez pe proprietati
		if (filterOptions.getFilterItems().size() > 0) {
			List properties = new ArrayList();

			FilterItem filterItem = (FilterItem) filterOptions.getFilterItems().get(0);

			String property = filterItem.getProperty();

			Criterion criterion = null;

			Iterator i = filterOptions.getFilterItems().iterator();
			while (i.hasNext()) {
				filterItem = (FilterItem) i.next();

				String prop = filterItem.getProperty();
				// Only the first dot splits the property: "address.city" filters on city under the
				// address sub-Criteria, and "a.b.c" filters on "b.c" under "a".
				int poz = filterItem.getProperty().indexOf('.');

				if (poz > 0) {
					prop = filterItem.getProperty().substring(poz + 1);
				}

				switch (filterItem.getCriteria().getId().intValue()) {
				case CriteriaVo.EGAL:
					// ignoreCase makes the comparison case-insensitive for string values.
					criterion = Expression.eq(prop, filterItem.getValueOne()).ignoreCase();
					break;
				case CriteriaVo.DIFERIT:
					criterion = Expression.not(Expression.eq(prop, filterItem.getValueOne()).ignoreCase());
					break;
				case CriteriaVo.MAI_MARE:
					criterion = Expression.gt(prop, filterItem.getValueOne()).ignoreCase();
					break;
				case CriteriaVo.MAI_MARE_EGAL:
					criterion = Expression.ge(prop, filterItem.getValueOne()).ignoreCase();
					break;
				case CriteriaVo.MAI_MIC:
					criterion = Expression.lt(prop, filterItem.getValueOne()).ignoreCase();
					break;
				case CriteriaVo.MAI_MIC_EGAL:
					criterion = Expression.le(prop, filterItem.getValueOne()).ignoreCase();
					break;
				case CriteriaVo.LIKE:
					// Matches values that contain the input: "ab" becomes "%ab%".
					criterion = Expression.like(prop, new StringBuffer().append("%").append(filterItem.getValueOne()).append("%").toString()).ignoreCase();
					break;
				case CriteriaVo.BETWEEN:
					criterion = Expression.between(prop, filterItem.getValueOne(), filterItem.getValueTwo());
					break;
				case CriteriaVo.IN:
					// valueOne must be a Collection here, or the cast throws.
					criterion = Expression.in(prop, (Collection) filterItem.getValueOne());
					break;
				case CriteriaVo.IS_NULL:
					criterion = Expression.isNull(prop);
					break;
				case CriteriaVo.IS_NOT_NULL:
					criterion = Expression.isNotNull(prop);
					break;
				case CriteriaVo.NOT_IN:
					criterion = Expression.not(Expression.in(prop, (Collection) filterItem.getValueOne()));
					break;
				}
				// Grouping compares the full dotted property, and only neighbouring items are
				// grouped; the same property appearing again after a different one starts a new
				// group.
				if (filterItem.getProperty().equals(property)) {
					properties.add(criterion);
				} else {
					buildCriteria(properties, property, criteria);
					properties.clear();
					properties.add(criterion);
					property = filterItem.getProperty();
				}
			}
			// Flushes the last group; it holds at least one criterion because the loop ran at
			// least once.
			buildCriteria(properties, property, criteria);
		}

		if (filterOptions.getOrderItems() != null) {
			List filterItems = filterOptions.getOrderItems();

			for (int k = 0; k < filterItems.size(); k++) {
				OrderItem oi = (OrderItem) filterItems.get(k);

				if (oi.isAsc()) {
					criteria.addOrder(Order.asc(oi.getProperty()));
				} else {
					criteria.addOrder(Order.desc(oi.getProperty()));
				}
			}
		}
		return criteria;
	}

	/**
	 * A dotted property attaches its criterion to the sub-Criteria for the path before the first
	 * dot; a HibernateException from createCriteria is printed and that group is dropped.
	 */
	private void buildCriteria(List properties, String property, Criteria criteria) {
		Criterion crit = null;

		Object o;

		if (properties.size() > 1) {
			o = buildDisjunction(properties);
		} else {
			o = (Criterion) properties.get(0);
		}

		int poz = property.indexOf('.');

		if (poz > 0) {
			try {
				String path = property.substring(0, poz);
				Criteria sub = (Criteria) subCriteria.get(path);
				if (sub == null) {
					sub = criteria.createCriteria(path);
					subCriteria.put(path, sub);
				}
				sub.add((Criterion) o);
			} catch (HibernateException e) {
				e.printStackTrace();
			}
		} else {
			criteria.add((Criterion) o);
		}
	}

	/**
	 * An empty list writes nothing, a single fragment is written bare, and several fragments are
	 * wrapped by buildOr.
	 */
	private void buildCriteria(List properties, StringBuffer hqlQuerry) {
		if (properties.size() > 1) {
			buildOr(properties, hqlQuerry);
		} else if (properties.size() == 1) {
			hqlQuerry.append(properties.get(0));
		}
	}

	/**
	 * For example, two fragments give "(alias.x=:p_0 or alias.x=:p_1)"; the parentheses keep the
	 * or inside the and-chain that surrounds it.
	 */
	private void buildOr(List properties, StringBuffer hqlQuerry) {
		Iterator propIterator = properties.iterator();

		if (propIterator.hasNext()) {
			hqlQuerry.append(PARANTEZA_STANGA);

			while (propIterator.hasNext()) {
				hqlQuerry.append(propIterator.next());

				if (propIterator.hasNext()) {
					hqlQuerry.append(OR);
				}
			}
			hqlQuerry.append(PARANTEZA_DREAPTA);
		}
	}

	private Disjunction buildDisjunction(List properties) {
		Disjunction disjunction = new Disjunction();

		Iterator propIterator = properties.iterator();

		while (propIterator.hasNext()) {
			disjunction.add((Criterion) propIterator.next());
		}

		return disjunction;
	}

	/**
	 * Builds all four HQL parts and appends every bound value to the given list. For class
	 * a.b.Person with no select fields and distinct off, the parts are "select alias " and " from
	 * a.b.Person as alias ".
	 */
	public void getCriteria(Class filteredClass, FilterOptions filterOptions, List values) {

		if (filterOptions.getSelectFields() != null) {
			// Caller-supplied select fields are used verbatim, and the distinct flag does not
			// apply to them.
			selectString = new StringBuffer().append("select ").append(filterOptions.getSelectFields()).toString();
		} else {
			selectString = new StringBuffer().append("select ").append(distinct ? "distinct " : "").append(ALIAS).append(" ").toString();
		}

		StringBuffer sb = new StringBuffer();
		sb.append(" from ").append(filteredClass.getName()).append(" as ").append(ALIAS).append(" ");

		// Extra from text, such as joins that use "alias", is appended raw.
		if (filterOptions.getAppendFromString() != null) {
			sb.append(filterOptions.getAppendFromString());
		}

		fromString = sb.toString();

		// ca can to build the where string
		if (filterOptions.getFilterItems().size() > 0 || filterOptions.getPreFilterItems().size() > 0) {
			whereString = buildWhereString(filterOptions, values);

		}

		// ca sa setez ordinamentul
		if (filterOptions.getOrderItems() != null) {
			orderByString = buildOrderByString(filterOptions);
		}
	}

	/**
	 * Makes two passes, filter items then pre-filter items, with a shared counter so that
	 * placeholder numbers keep rising across both. Items are ORed while the property and group
	 * both match, or while they share an orGroup other than -1; groups are joined with " and ".
	 * For example, name=x, name=y, age>3 gives " where (lower(alias.name)=lower(:p_0) or
	 * lower(alias.name)=lower(:p_1)) and alias.age>:p_2" with values x, y, 3.
	 */
	private String buildWhereString(FilterOptions filterOptions, List values) {

		StringBuffer sb = new StringBuffer();
		sb.append(" where ");
		int contor = 0;
		// The lowercase function name comes from the configured dialect, and the cast needs the
		// session to be a SessionImpl.
		String lowerCase = ((SessionImpl) session).getFactory().getDialect().getLowercaseFunction();

		List properties = new ArrayList();

		FilterItem filterItem = null;

		if (filterOptions.getFilterItems().size() > 0) {
			filterItem = (FilterItem) filterOptions.getFilterItems().get(0);
			// The "safe" prefix is stripped before the first property becomes the group key, so
			// the key matches the names buildOp rewrites later: "safeName" becomes "name". This
			// changes the FilterItem itself.
			if (filterItem.getProperty().startsWith("safe")) {
				String word = filterItem.getProperty().substring(4);
				filterItem.setProperty(StringUtils.uncapitalize(word));
			}

			String property = filterItem.getProperty();
			int group = filterItem.getGroup();
			int orGroup = filterItem.getOrGroup();

			Iterator i = filterOptions.getFilterItems().iterator();
			while (i.hasNext()) {
				filterItem = (FilterItem) i.next();
				boolean isString = false;

				// A value counts as a string when it is a String, or a non-empty List whose first
				// element is a String; a null value does not count.
				if (filterItem.getValueOne() != null) {
					if (filterItem.getValueOne() instanceof String) {
						isString = true;
					} else if (filterItem.getValueOne() instanceof List) {
						if (((List) filterItem.getValueOne()).size() > 0 && (((List) filterItem.getValueOne()).get(0) instanceof String)) {
							isString = true;
						}
					}
				}
				StringBuffer operation = new StringBuffer();

				contor = buildOp(isString, operation, lowerCase, filterItem, contor, values);

				// When a new group starts, its property, group and orGroup become the key that
				// later items are compared against.
				if ((filterItem.getProperty().equals(property) && filterItem.getGroup() == group) || (filterItem.getOrGroup() != -1 && filterItem.getOrGroup() == orGroup)) {
					properties.add(operation.toString());
				} else {
					buildCriteria(properties, sb);
					sb.append(AND);
					properties.clear();
					properties.add(operation.toString());
					property = filterItem.getProperty();
					group = filterItem.getGroup();
					orGroup = filterItem.getOrGroup();
				}
			}

			buildCriteria(properties, sb);
			properties.clear();
		}

		// The pre-filter pass follows the same grouping rules as the filter pass.
		Iterator i = filterOptions.getPreFilterItems().iterator();
		String property = null;
		int group = 0;

		if (filterOptions.getPreFilterItems().size() > 0) {
			filterItem = (FilterItem) filterOptions.getPreFilterItems().get(0);
			if (filterItem.getProperty().startsWith("safe")) {
				String word = filterItem.getProperty().substring(4);
				filterItem.setProperty(StringUtils.uncapitalize(word));
			}

			property = filterItem.getProperty();
			group = filterItem.getGroup();
			int orGroup = filterItem.getOrGroup();
			// " and " joins this part to the filter part only when the filter pass actually wrote
			// something.
			if (i.hasNext() && filterOptions.getFilterItems().size() > 0) {
				sb.append(AND);
			}
			while (i.hasNext()) {
				filterItem = (FilterItem) i.next();
				boolean isString = false;

				if (filterItem.getValueOne() != null) {
					if (filterItem.getValueOne() instanceof String) {
						isString = true;
					} else if (filterItem.getValueOne() instanceof List) {
						if (((List) filterItem.getValueOne()).size() > 0 && (((List) filterItem.getValueOne()).get(0) instanceof String)) {
							isString = true;
						}
					}
				}
				StringBuffer operation = new StringBuffer();

				contor = buildOp(isString, operation, lowerCase, filterItem, contor, values);

				if ((filterItem.getProperty().equals(property) && filterItem.getGroup() == group) || (filterItem.getOrGroup() != -1 && filterItem.getOrGroup() == orGroup)) {
					properties.add(operation.toString());
				} else {
					buildCriteria(properties, sb);
					sb.append(AND);
					properties.clear();
					properties.add(operation.toString());
					property = filterItem.getProperty();
					group = filterItem.getGroup();
					orGroup = filterItem.getOrGroup();
				}
			}

			buildCriteria(properties, sb);
			properties.clear();
		}

		return sb.toString();
	}

	/**
	 * Writes the left side, the operator and its placeholders, appends the matching values, and
	 * returns the next counter. For example, EGAL on age with value 5 and counter 2 writes
	 * "alias.age=:p_2", adds 5, and returns 3.
	 */
	private int buildOp(boolean string, StringBuffer operation, String lowerCase, FilterItem filterItem, int contor, List values) {
		if (filterItem.getProperty().startsWith("safe")) {
			String word = filterItem.getProperty().substring(4);
			filterItem.setProperty(StringUtils.uncapitalize(word));
		}

		// criteria 15 is a raw HQL fragment, so no property prefix is written
		if (filterItem.getCriteria().getId().intValue() != CriteriaVo.APPEND_CONDITION) {
			// String comparisons wrap both the property and the placeholder in the lowercase
			// function; subquery membership leaves the property as it is.
			if (string == true && filterItem.getCriteria().getId().intValue() != CriteriaVo.NOT_IN_SELECT && filterItem.getCriteria().getId().intValue() != CriteriaVo.IN_SELECT) {
				operation.append(lowerCase).append(PARANTEZA_STANGA).append(filterItem.getAlias() != null ? filterItem.getAlias() : ALIAS).append(DOT).append(filterItem.getProperty()).append(
						PARANTEZA_DREAPTA);
			} else {
				if (filterItem.getCriteria().getId().intValue() == CriteriaVo.SIZE)
					operation.append(SIZE).append(PARANTEZA_STANGA);
				// The item's own alias is used if it is set, so properties of joined entities can
				// be filtered; otherwise the default alias is used.
				operation.append(filterItem.getAlias() != null ? filterItem.getAlias() : ALIAS).append(DOT).append(filterItem.getProperty());
				if (filterItem.getCriteria().getId().intValue() == CriteriaVo.SIZE)
					operation.append(PARANTEZA_DREAPTA);
			}
		}

		switch (filterItem.getCriteria().getId().intValue()) {
		case CriteriaVo.EGAL:
			operation.append(EGAL);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.DIFERIT:
			// DIFERIT renders as "<>".
			operation.append(MAI_MIC).append(MAI_MARE);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.MAI_MARE:
			operation.append(MAI_MARE);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.MAI_MARE_EGAL:
			operation.append(MAI_MARE).append(EGAL);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.MAI_MIC:
			operation.append(MAI_MIC);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.MAI_MIC_EGAL:
			operation.append(MAI_MIC).append(EGAL);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.LIKE:
			operation.append(LIKE);
			contor = buildOperation(string, operation, lowerCase, contor);
			// The LIKE value is wrapped as "%v%", and for strings the placeholder is also
			// lowercased.
			values.add(new StringBuffer().append("%").append(filterItem.getValueOne()).append("%").toString());
			break;

		case CriteriaVo.BETWEEN:
			operation.append(BETWEEN);
			// BETWEEN takes two consecutive placeholders, for example ":p_0 and :p_1", and its two
			// values are added in that same order.
			contor = buildOperation(string, operation, lowerCase, contor);
			operation.append(AND);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			values.add(filterItem.getValueTwo());
			break;

		case CriteriaVo.IN:
			operation.append(IN).append(PARANTEZA_STANGA);
			// The list placeholder is never wrapped in the lowercase function; string elements are
			// lowercased in Java by buildCollection instead, and the list is bound with
			// setParameterList.
			contor = buildOperation(false, operation, lowerCase, contor);
			operation.append(PARANTEZA_DREAPTA);
			values.add(buildCollection(string, (List) filterItem.getValueOne()));
			break;

		// Null checks need no placeholder or value, so the counter is unchanged.
		case CriteriaVo.IS_NULL:
			operation.append(IS_NULL);
			break;

		case CriteriaVo.IS_NOT_NULL:
			operation.append(IS_NOT_NULL);
			break;

		case CriteriaVo.NOT_IN:
			operation.append(NOT_IN).append(PARANTEZA_STANGA);
			contor = buildOperation(false, operation, lowerCase, contor);
			operation.append(PARANTEZA_DREAPTA);
			values.add(buildCollection(string, (List) filterItem.getValueOne()));
			break;

		case CriteriaVo.IS_TRUE:
			operation.append(IS_TRUE);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.IS_NOT_TRUE:
			operation.append(IS_TRUE);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.APPEND_CONDITION:
			// Each "?" in the fragment becomes :p_counter. With no valueTwo, the counter is not
			// advanced and no value is added.
			operation.append(replaceParam((String) filterItem.getValueOne(), contor));
			if (filterItem.getValueTwo() == null)
				break;
			contor++;
			// A Collection value is bound as a list, but it must be a List for the cast to work.
			if (filterItem.getValueTwo() instanceof Collection) {
				values.add(buildCollection(false, (List) filterItem.getValueTwo()));
			} else {
				values.add(filterItem.getValueTwo());
			}
			break;

		// SIZE writes "size (alias.prop)>=:p_n".
		case CriteriaVo.SIZE:
			operation.append(MAI_MARE).append(EGAL);
			contor = buildOperation(string, operation, lowerCase, contor);
			values.add(filterItem.getValueOne());
			break;

		case CriteriaVo.NOT_IN_SELECT:
			// The subquery text comes from valueOne, and its "?" markers share one placeholder
			// bound to valueTwo.
			operation.append(NOT_IN).append(PARANTEZA_STANGA).append(replaceParam((String) filterItem.getValueOne(), contor));
			contor++;
			operation.append(PARANTEZA_DREAPTA);

			if (filterItem.getValueTwo() instanceof Collection) {
				values.add(buildCollection(false, (List) filterItem.getValueTwo()));
			} else
				values.add(filterItem.getValueTwo());
			break;

		case CriteriaVo.IN_SELECT:
			operation.append(" in ").append(PARANTEZA_STANGA).append(replaceParam((String) filterItem.getValueOne(), contor));
			contor++;
			operation.append(PARANTEZA_DREAPTA);

			if (filterItem.getValueTwo() instanceof Collection) {
				values.add(buildCollection(false, (List) filterItem.getValueTwo()));
			} else
				values.add(filterItem.getValueTwo());
			break;

		}
		return contor;
	}

	/**
	 * The regex matches a literal "?", and every occurrence gets the same name: with counter 4,
	 * "x.k = ?" becomes "x.k = :p_4".
	 */
	private String replaceParam(String subQuery, int contor) {
		return subQuery.replaceAll("\\?", new StringBuffer().append(DOUA_PUNCTE).append(PARAM_VALUE).append(contor).toString());
	}

	/**
	 * Strings are copied in lowercase, and a null list gives an empty list; other lists are
	 * returned as they are. Elements must all be Strings when isString is true.
	 */
	private List buildCollection(boolean isString, List valueOne) {
		if (isString == true) {
			List retList = new ArrayList();
			if (valueOne != null) {
				for (int i = 0; i < valueOne.size(); i++) {
					retList.add(((String) valueOne.get(i)).toLowerCase());
				}
			}
			return retList;
		}
		return valueOne;
	}

	/**
	 * Writes ":p_n", or the lowercase function around it for strings, and returns n+1.
	 */
	private int buildOperation(boolean string, StringBuffer operation, String lowerCase, int contor) {
		if (string == true) {
			operation.append(lowerCase).append(PARANTEZA_STANGA).append(DOUA_PUNCTE).append(PARAM_VALUE).append(contor++).append(PARANTEZA_DREAPTA);
		} else {
			operation.append(DOUA_PUNCTE).append(PARAM_VALUE).append(contor++);
		}
		return contor;
	}

	/**
	 * Writes, for example, " order by upper(alias.name) asc ,(alias.age) desc ". upper is applied
	 * unless the property type is known to be Boolean, Number or Date, or a subtype of one of
	 * them. The default alias is always used here.
	 */
	private String buildOrderByString(FilterOptions filterOptions) {
		StringBuffer sb = new StringBuffer();
		List filterItems = filterOptions.getOrderItems();

		Iterator optionsIterator = filterItems.iterator();

		if (optionsIterator.hasNext()) {
			sb.append(" order by ");

			while (optionsIterator.hasNext()) {
				OrderItem oi = (OrderItem) optionsIterator.next();

				Class propertyType = oi.getPropertyType();

				// Each Class object is looked up once and then cached in its static field.
				if (propertyType == null || (!((booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass).isAssignableFrom(propertyType))
						&& !((numberClass == null ? (numberClass = loadClass("java.lang.Number")) : numberClass).isAssignableFrom(propertyType))
						&& !((dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass).isAssignableFrom(propertyType)))) {
					sb.append(UPPER);
				}

				sb.append(PARANTEZA_STANGA).append(ALIAS).append(DOT);

				if (oi.getProperty().startsWith("safe")) {
					String word = oi.getProperty().substring(4);
					oi.setProperty(StringUtils.uncapitalize(word));
				}
				sb.append(oi.getProperty()).append(PARANTEZA_DREAPTA).append(oi.isAsc() ? ASC : DESC);

				if (optionsIterator.hasNext()) {
					sb.append(VIRGULA);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * The local counter always equals i, so values[i] is bound to p_i. Collections use
	 * setParameterList to match the "in (:p_n)" form.
	 */
	private void applyParameters(Query query) throws HibernateException {
		int contor = 0;
		for (int i = 0; i < values.size(); i++) {

			if (values.get(i) instanceof Collection) {
				query.setParameterList(new StringBuffer().append(PARAM_VALUE).append(contor++).toString(), (Collection) values.get(i));
			} else {
				query.setParameter(new StringBuffer().append(PARAM_VALUE).append(contor++).toString(), values.get(i));
			}
		}
	}

	/**
	 * Uses the stored from and where parts with count(*) or count(distinct alias), and leaves out
	 * ordering; the result is cast to Integer.
	 */
	public Integer count() throws HibernateException {
		String countString = new StringBuffer().append(" select count(").append(distinct ? "distinct " + ALIAS + ") " : "*) ").append(fromString).append(whereString).toString();
		Query query = this.session.createQuery(countString);
		applyParameters(query);
		return (Integer) query.uniqueResult();
	}

	public List list(int min, int max) throws HibernateException {
		return list(min, max, false);
	}

	/**
	 * min is the first row index and max is the row limit; the parts are put together in select,
	 * from, where, order-by order.
	 */
	public List list(int min, int max, boolean cacheable) throws HibernateException {
		Query query = this.session.createQuery(new StringBuffer().append(selectString).append(fromString).append(whereString).append(orderByString).toString());
		applyParameters(query);
		query.setFirstResult(min);
		query.setMaxResults(max);
		query.setCacheable(cacheable);
		return query.list();
	}

	public List list() throws HibernateException {
		return list(false);
	}

	public List list(boolean cachable) throws HibernateException {
		Query query = this.session.createQuery(new StringBuffer().append(selectString).append(fromString).append(whereString).append(orderByString).toString());
		applyParameters(query);
		query.setCacheable(cachable);
		return query.list();
	}

	/**
	 * The caller supplies the select and from text, which must declare "alias" for the where part
	 * to resolve. A HibernateException is printed and null is returned.
	 */
	public List createWhereQuery(String s) {
		Query query;
		try {
			query = this.session.createQuery(new StringBuffer().append(s).append(whereString).toString());
			applyParameters(query);
			return query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Appends " join alias.prop as joinAlias " to the from part; the new alias can then be set on
	 * FilterItems. The where part is joined in only when the query is run, so the order of the two
	 * calls does not matter.
	 */
	public void addInnerJoinProperty(String joinProperty, String joinAlias) {
		if (joinProperties == null)
			joinProperties = new HashMap();

		joinProperties.put(joinProperty, joinAlias);

		StringBuffer sb = new StringBuffer(fromString);
		sb.append(JOIN).append(ALIAS).append(DOT).append(joinProperty).append(AS).append(joinAlias).append(" ");
		fromString = sb.toString();
	}

	public void addLeftJoinProperty(String joinProperty, String joinAlias) {
		if (joinProperties == null)
			joinProperties = new HashMap();

		joinProperties.put(joinProperty, joinAlias);

		StringBuffer sb = new StringBuffer(fromString);
		sb.append(LEFT_JOIN).append(ALIAS).append(DOT).append(joinProperty).append(AS).append(joinAlias).append(" ");
		fromString = sb.toString();
	}

	/**
	 * Joins from the given alias instead of the root, so joins can be chained; a null alias falls
	 * back to the root join.
	 */
	public void addInnerJoinProperty(String joinProperty, String joinAlias, String alias) {
		if (joinProperties == null)
			joinProperties = new HashMap();

		if (alias == null) {
			addInnerJoinProperty(joinProperty, joinAlias);
			return;
		}

		joinProperties.put(joinProperty, joinAlias);

		StringBuffer sb = new StringBuffer(fromString);
		sb.append(JOIN).append(alias).append(DOT).append(joinProperty).append(AS).append(joinAlias).append(" ");
		fromString = sb.toString();
	}

	/**
	 * The caller's select and from text replaces selectString and fromString, so joins added to
	 * fromString are not included.
	 */
	public Integer count(String selectFrom) throws HibernateException {
		Query query = this.session.createQuery(new StringBuffer().append(selectFrom).append(whereString).toString());
		applyParameters(query);
		return (Integer) query.uniqueResult();
	}

	public List list(String selectFrom, int min, int max, boolean cacheable) throws HibernateException {
		Query query = this.session.createQuery(new StringBuffer().append(selectFrom).append(whereString).append(orderByString).toString());
		applyParameters(query);
		query.setFirstResult(min);
		query.setMaxResults(max);
		query.setCacheable(cacheable);
		return query.list();
	}

	public List list(String selectFrom, int min, int max) throws HibernateException {
		return list(selectFrom, min, max, false);
	}

	static Class booleanClass;

	static Class numberClass;

	static Class dateClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError, with the cause kept.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw ((NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e));
		}
	}

}
