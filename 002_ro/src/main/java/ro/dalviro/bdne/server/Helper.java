/*
 * Static helpers for query building, date handling and filtering collections in memory.
 * createWhereClause and createArgs produce a placeholder fragment and a matching argument array.
 * The asDDMMYYYY pair formats and parses dates through one shared formatter under a lock.
 * filterList turns FilterOptions into a Spring Rules And constraint: buildConstraint handles each
 * item and buildAnd ORs together runs of filter items on the same property. It then keeps the
 * elements that pass. Property values are tested through BDNEWrapperConstraint, which uppercases
 * strings first.
 */
package ro.dalviro.bdne.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.springframework.rules.constraint.And;
import org.springframework.rules.constraint.Or;
import org.springframework.rules.factory.Constraints;
import org.springframework.util.closure.Constraint;
import org.springframework.util.closure.support.Algorithms;
import org.springframework.util.closure.support.ClosureChain;

import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;

public class Helper {

	/**
	 * SimpleDateFormat is not thread-safe, so every use synchronizes on this shared instance.
	 */
	private static SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	private static GregorianCalendar oMieNouaSute = new GregorianCalendar(1900,0,1);
	
	/**
	 * One element gives " = ? "; more give one placeholder each, so 3 gives " in (?,?,?) ". The
	 * deleteCharAt drops the trailing comma of the last "?,".
	 */
	public static String createWhereClause(int size) {
		if (size == 1) {
			return " = ? ";
		} else {
			StringBuffer sb = new StringBuffer(" in (");
			for (int i=0; i<size; i++) {
				sb.append("?,");
			}
			sb.deleteCharAt(sb.length()-1);
			sb.append(") ");
			return sb.toString();
		}
	}
	
	public static Object[] createArgs(List elements, Object[] otherArgs) {
		Object[] obj = new Object[elements.size() + otherArgs.length];
		// toArray fills obj in place because it is large enough, leaving a null after the
		// elements. The arraycopy then writes otherArgs after them, so [a,b] and [x] give [a,b,x].
		obj = elements.toArray(obj);
		System.arraycopy(otherArgs, 0, obj, elements.size(), otherArgs.length);
		
		return obj;
	}

	public static String asDDMMYYYY(Object date) {
		synchronized (ddMMyyyy) {
			return ddMMyyyy.format(date);
		}
	}
	
	public static Date asDDMMYYYY(String text) {
		try {
			synchronized (ddMMyyyy) {
				return ddMMyyyy.parse(text);
			}
		} catch (ParseException e) {
			// Unparseable text yields null instead of an exception, so callers must check for
			// null.
			return null;
		}
	}
	
	public static Date getOMieNouaSute() {
		// getTime returns a new Date on each call, so callers cannot change the shared calendar
		// through it.
		return oMieNouaSute.getTime();
	}
	
	protected List preFilterList = new ArrayList();

	public static List filterList(Collection list, FilterOptions filterOptions) {
		
		List filterItems = filterOptions.getFilterItems();
		List preFilterItems = filterOptions.getPreFilterItems();
		// With no filter or pre-filter items every element is kept, returned in a new list.
		if (!(filterItems.size() > 0 || preFilterItems.size() > 0)) {
			return new ArrayList(list);
		}
		final ArrayList filteredArray = new ArrayList();
		
		final And and = new And();
		
		Constraint constraint = null;
		Constraints constraints = Constraints.instance();
		List properties = null;
		if (filterItems.size()>0) {
			properties = new ArrayList();
			String property = null;
			property = ((FilterItem)filterItems.get(0)).getProperty();
			for (Iterator it = filterItems.iterator(); it.hasNext();) {
				FilterItem filterItem = (FilterItem) it.next();
				constraint = buildConstraint(filterItem, constraints);
				// Consecutive filter items on the same property become one OR group, and the group
				// number is not compared. A change of property closes the current group into the
				// And and starts a new one.
				if(filterItem.getProperty().equals(property)){
					//acumuleaza criteria
					properties.add(constraint);
				}else {
					//salveaza filtrare grupata
					buildAnd(properties, and);
					//reseteaza lista cu operatii grupate
					properties.clear();
					//adauga noua operatie la lista cu operatii grupate
					properties.add(constraint);
					property = filterItem.getProperty();
				}
			}
			//salveaza filtrare grupata
			buildAnd(properties, and);
			properties.clear();
		}
		
		if (preFilterItems.size()>0) {
			// Each pre-filter item is ANDed on its own, with no OR grouping.
			for (Iterator it = preFilterItems.iterator(); it.hasNext();) {
				FilterItem filterItem = (FilterItem) it.next();
				constraint = buildConstraint(filterItem, constraints);
				and.add(constraint);
			}
		}

		// An element is kept only when every AND term passes. Kept elements stay in the
		// collection's iteration order, and the closure's return value is ignored.
		Algorithms.instance().forEach(list, new ClosureChain() {
		
			public Object call(Object o) {
				if (and.test(o)){
					filteredArray.add(o);
				}
				return null;
			}
		});

		return filteredArray;
	}
	
    /**
     * constraintBuilder
     * @return Constraint
     */
    private static Constraint buildConstraint(FilterItem filterItem, Constraints constraints){
    	Constraint constraint = null;
    	// Comparisons go through constraints.value(property, ...), which tests the named property
    	// of each element. They are wrapped in BDNEWrapperConstraint, so String property values
    	// are uppercased first. String filter values must therefore be in upper case to match:
    	// eq("abc") fails against a property holding "abc".
    	switch (filterItem.getCriteria().getId().intValue()) {
	    	case CriteriaVo.EGAL: {//EGAL
	    		constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
	    						constraints.eq(filterItem.getValueOne())));
	    		break;
	    	}
			case CriteriaVo.DIFERIT: {//DIFERIT
	    		constraint = constraints.not(
	    				constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
	    						constraints.eq(filterItem.getValueOne()))));
				break;
			}
			case CriteriaVo.MAI_MARE: {//MAI MARE
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.gt((Comparable)filterItem.getValueOne())));
				break;
			}
			case CriteriaVo.MAI_MARE_EGAL: {//MAI MARE EGAL
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.gte((Comparable)filterItem.getValueOne())));
				break;
			}
			case CriteriaVo.MAI_MIC: {//MAI MIC
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.lt((Comparable)filterItem.getValueOne())));
				break;
			}
			case CriteriaVo.MAI_MIC_EGAL: {//MAI MIC EGAL			
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.lte((Comparable)filterItem.getValueOne())));
				break;
			}
			case CriteriaVo.LIKE: {//LIKE	
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.like((String)filterItem.getValueOne())));
				break;
			}
			case CriteriaVo.BETWEEN: {//BETWEEN		
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.range((Comparable)filterItem.getValueOne(), 
								(Comparable)filterItem.getValueTwo())));
				break;
			}
			case CriteriaVo.IN: {//IN	
				constraint = constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.inGroup(((List)filterItem.getValueOne()).toArray())));
				break;
			}
			case CriteriaVo.IS_NULL://is null
				// Null checks test the property directly, without the uppercasing wrapper.
				constraint = constraints.eq(filterItem.getProperty(), (Object)null);				
				break;			
			case CriteriaVo.IS_NOT_NULL://is not null
				constraint = constraints.not(constraints.eq(filterItem.getProperty(), (Object)null));
				break;
			case CriteriaVo.NOT_IN://not in
				constraint = constraints.not(constraints.value(filterItem.getProperty(), new BDNEWrapperConstraint(
						constraints.inGroup(((List)filterItem.getValueOne()).toArray()))));
				break;
			default: 
				// An unknown criteria id gives a constraint that accepts everything, so that item
				// filters nothing out.
				constraint = new Constraint() {
					public boolean test(Object argument) {
						return true;
					}
				};
				break;
		}
    	return constraint;
    }

	/**
	 * A single constraint is added to the And directly; several are first combined in an Or.
	 * properties must not be empty.
	 */
	private static void buildAnd(List properties, And and){
		if (properties.size() > 1) {
			Or disjunction = new Or();
			for (Iterator propIterator = properties.iterator(); propIterator.hasNext();) {
				disjunction.add((Constraint) propIterator.next());
			}
			and.add(disjunction);
		}else{
			and.add((Constraint)properties.get(0));
		}
	}
    
	public static class BDNEWrapperConstraint implements Constraint {
	    Constraint constraint;
	
	    public BDNEWrapperConstraint(Constraint constraint) {
	        this.constraint = constraint;
	    }
	    
	    public boolean test(Object argument) {
	    	// Only String arguments are changed; any other argument reaches the wrapped constraint
	    	// unchanged.
	    	if (argument instanceof String) argument = ((String)argument).toUpperCase();
	        return constraint.test(argument);
	    }
	}
}
