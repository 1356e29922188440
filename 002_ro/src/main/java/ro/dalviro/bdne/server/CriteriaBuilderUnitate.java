/*
 * Turns a FilterOptions object into a native SQL query over the unitate_invatamant table, using
 * positional "?" parameters, and also returns the matching parameter values.
 * getSQLStringUnitatiInvatamant is the entry point. It stores the session and the selected column,
 * clears the shared values list, and calls getCriteria, which sets fromString and, through
 * buildWhereString, whereString. buildWhereString walks the filter items and then the pre-filter
 * items, asks buildOp for one condition per item, and uses buildCriteria and buildOr to OR
 * together runs of items with the same property and group. getValues flattens the collected values
 * so their order matches the placeholders in getSQLString.
 */
package ro.dalviro.bdne.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Disjunction;
import net.sf.hibernate.impl.SessionImpl;

import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class CriteriaBuilderUnitate {

	/**
	 * Holds the parameter values in the same order as the "?" placeholders written into
	 * whereString; the list lives across calls, so it is cleared before each build.
	 */
	private List values = new ArrayList(); //[String | Object[] | Integer | Double...]
	private String fromString;
	private String whereString = "";
	private String orderByString = "";
	
	private final static String PARANTEZA_STANGA = "(";
	private final static String PARANTEZA_DREAPTA = ")";
	private static final String PARAM_VALUE = "p_";
	private static final String DOUA_PUNCTE = ":";
	private static final String ALIAS = "alias";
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
	private static final String NOT_IN = " not in ";
	
	private static final String VIRGULA = ",";
	private static final String ASC = " asc ";
	private static final String DESC = " desc ";
	
	private static final String UPPER = "upper";

	private String dbSchema;
	
	
	private String numeLocalitateSuperioaraSQL = "((select " +
					"	case when" + 
					"		nl1.id_localitate_superioara is null" + 
					"	then nl1.denumire" + 
					"	else nl2.denumire" + 
					"	end" + 
					" from adresa_unitate au" + 
					" left join nom_localitate nl1 ON nl1.id_localitate = au.id_localitate" + 
					" left join nom_localitate nl2 ON nl1.id_localitate_superioara = nl2.id_localitate" + 
					" where au.id_adresa_unitate = " +
					"		(select max (au2.id_adresa_unitate)" +
					"		from adresa_unitate au2" +
					"		where au2.id_unitate_invatamant = alias.id_unitate_invatamant and au2.pana_la is null)))";
	
	
	
	private Session session;

	private String selectColumnName;

	
	
	//request path to hql path map 
	private Map propertyColumnNameMap = 
		new HashMap() {
			{
				// Each entry maps a filter property to a String[]. Element 0 is a column of the
				// aliased table; when element 0 is empty, element 1 is a scalar subquery used in
				// its place. Several keys (judet, judet.denumire, judet.idNomenclator) share one
				// column. Every property used in a filter must be a key here, or the lookups in
				// buildOp and buildCriteria throw a NullPointerException. The trailing space in
				// each column name separates it from the operator written after it.
				put("codUnitate", new String[] {"COD_UNITATE "});
				put("codSirues", new String[] {"COD_SIRUES "});
				put("denumireLunga", new String[] {"DENUMIRE_LUNGA "});
				put("denumireScurta", new String[] {"DENUMIRE_SCURTA "});
				// An empty element 0 makes buildOp write this subquery wrapped in the dialect's
				// lowercase function, whatever the value type.
				put("numeLocalitateSuperioara", new String[] {"","(select localitate_superioara(ID_UNITATE_INVATAMANT) from dual)"});
				put("numeZona", new String[] {"","(select zona_unitate(ID_UNITATE_INVATAMANT) from dual)"});
				put("numeLocalitate", new String[] {"","(select localitate_unitate(ID_UNITATE_INVATAMANT) from dual)"});
				put("numeMediu", new String[] {"","(select mediu_unitate(ID_UNITATE_INVATAMANT) from dual)"});
				put("tipPredare", new String[] {"ID_TIP_PREDARE "});
				put("limbaPredare", new String[] {"ID_LIMBA_PREDARE "});
				put("modFunctionare", new String[] {"ID_MOD_FUNCTIONARE "});
				put("formaInvatamant", new String[] {"ID_FORMA_INVATAMANT "});
				put("tipUnitate", new String[] {"ID_TIP_UNITATE "});
				put("modPredLimbiMod", new String[] {"ID_MOD_PREDARE_LIMBI_MODERNE "});
				put("formaFinantare", new String[] {"ID_FORMA_FINANTARE "});
				put("formaProprietate", new String[] {"ID_FORMA_PROPRIETATE "});
				put("felUnitate", new String[] {"ID_FEL_UNITATE "});
				put("felUnitate.denumire", new String[] {"ID_FEL_UNITATE "});
				put("judet", new String[] {"ID_JUDET "});
				put("judet.denumire", new String[] {"ID_JUDET "});
				put("panaLa", new String[] {"pana_la "});
				put("deLa", new String[] {"de_la "});
				put("arhiva", new String[] {"arhiva "});
				put("judet.idNomenclator", new String[] {"ID_JUDET "});
				put("felUnitate.idNomenclator", new String[] {"ID_FEL_UNITATE "});
				put("idUnitateInvatamant", new String[] {"ID_UNITATE_INVATAMANT "});
			}
		};
	
	
	/**
	 * Builds the FROM part and, only when filter or pre-filter items exist, the WHERE part. When
	 * both lists are empty, there is no WHERE part. With dbSchema "s" the table is
	 * "s.unitate_invatamant", aliased as "alias".
	 */
	public void getCriteria(FilterOptions filterOptions, List values) {
		StringBuffer sb = new StringBuffer();
		sb.append(" select alias." + selectColumnName + 
				" from " + (dbSchema == null ? "" : dbSchema + ".") + "unitate_invatamant ");
		
		sb.append(" " + ALIAS + " ");
		fromString = sb.toString();
		// whereString is reset so that a builder reused after a filtered query does not keep its
		// old WHERE part.
		whereString = "";

		if (filterOptions.getFilterItems().size() > 0 || filterOptions.getPreFilterItems().size() > 0){
			whereString = buildWhereString(filterOptions, values);
		}
}

	/**
	 * Builds " where " followed by groups joined with AND. Consecutive items with equal property
	 * and group are ORed inside one parenthesised group; a change of property or group closes the
	 * group and starts a new one. Example: judet = 5 and judet = 7 in group 0, then codUnitate
	 * like "ab", give " where ((alias.ID_JUDET =? or alias.ID_JUDET =?)) and
	 * (lower(alias.COD_UNITATE ) like lower(?))" with values 5, 7, "%ab%" when the dialect's
	 * function is lower. Only adjacent items group; a property that appears again later becomes a
	 * separate AND term.
	 */
	private String buildWhereString(FilterOptions filterOptions, List values) {
		StringBuffer sb = new StringBuffer();
		sb.append(" where ");
		int contor = 0;		
		// Requires the session to be a SessionImpl; the dialect's lowercase function name is used
		// to make string comparisons case-insensitive.
		String lowerCase = ((SessionImpl) session).getFactory().getDialect().getLowercaseFunction();
		
		List properties = new ArrayList();
				
		if (filterOptions.getFilterItems().size() > 0){
			// The first item seeds the current property and group, so the first iteration joins
			// the group instead of emitting an empty one.
			FilterItem filterItem = (FilterItem) filterOptions.getFilterItems().get(0);
			String property = filterItem.getProperty();
			int group = filterItem.getGroup();
			for (Iterator i = filterOptions.getFilterItems().iterator(); i.hasNext();) {
				filterItem = (FilterItem) i.next();
				// verifica property class Type == String
				boolean string = false;
				// An item counts as a string comparison when its first value is a String, or a
				// non-empty List whose first element is a String; a null value or an empty list
				// leaves it non-string.
				if(null != filterItem.getValueOne()){
					if (filterItem.getValueOne() instanceof String) string = true;
					else if (filterItem.getValueOne() instanceof List && ((List)filterItem.getValueOne()).size()>0 ) {
						if(((List)filterItem.getValueOne()).get(0) instanceof String) string = true;
						else string = false;
					}
				}
				
				//build operatiile
				StringBuffer op = new StringBuffer();
				// buildOp adds this item's values to values while writing the condition, and
				// groups are written in the same order the items are read, so placeholder order
				// and value order stay aligned.
				contor = buildOp(string, op, lowerCase, filterItem, contor, values);
				
				if(filterItem.getProperty().equals(property) && filterItem.getGroup() == group){
					// grupul este de x la x - stringul se formeaza cu criteria corespunzator
					properties.add(op.toString());
				}else{
					//non grup - delimitator si salvare criteria pentru orm
					
					//salvare criteria
					buildCriteria(property, properties, sb);
					
					sb.append(AND);
					
					//resetarea criteria
					properties.clear();
					
					//alimentarea obiectului criteria cu primul element
					properties.add(op.toString());
					
					//setarea proprietatii si a grupului 
					property = filterItem.getProperty();
					group = filterItem.getGroup();
				}
			}
			// Closes the last group; without this the final run of items would be missing from the
			// clause.
			buildCriteria(property, properties, sb);
			properties.clear();
		}
		
		// The inner loop drains the same iterator, so this outer body runs at most once, and an
		// empty pre-filter list skips it.
		for (Iterator i = filterOptions.getPreFilterItems().iterator(); i.hasNext();) {
			String property = null;
			int group = 0;
			if(filterOptions.getPreFilterItems().size() > 0){
				FilterItem filterItem = (FilterItem) filterOptions.getPreFilterItems().get(0);
				property = filterItem.getProperty();
				group = filterItem.getGroup();
				// An AND joins the pre-filter groups to the filter groups only when filter items
				// were written; with no filter items the pre-filter groups follow " where "
				// directly.
				if(i.hasNext() && filterOptions.getFilterItems().size() > 0) {
					sb.append(AND);
				}
				for ( ; i.hasNext();) {
					filterItem = (FilterItem) i.next();
					// verifica property class Type == String
					boolean string = false;
					if(null != filterItem.getValueOne()){
						if (filterItem.getValueOne() instanceof String) string = true;
						else if (filterItem.getValueOne() instanceof List && ((List)filterItem.getValueOne()).size()>0 ) {
							if(((List)filterItem.getValueOne()).get(0) instanceof String) string = true;
							else string = false;
						}
					}
					
					//build operatiile
					StringBuffer op = new StringBuffer();
					contor = buildOp(string, op, lowerCase, filterItem, contor, values);
					
					// verifica considerand toate property
					if(filterItem.getProperty().equals(property) && filterItem.getGroup() == group){
						// grupul este de 1 la x - stringul se formeaza cu criteria corespunzator
						properties.add(op.toString());
					}else{
						//non grup - delimitator si salvare criteria pentru orm
						
						//salvare criteria
						buildCriteria(property, properties, sb);
							
						sb.append(AND);
						
						//resetarea criteria
						properties.clear();
						
						//alimentarea obiectului criteria cu primul element
						properties.add(op.toString());
						
						//setarea proprietatii si a grupului 
						property = filterItem.getProperty();
						group = filterItem.getGroup();
					}
				}
				buildCriteria(property, properties, sb);
				properties.clear();
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * Wraps one group in parentheses: a single condition as it is, several as an OR list through
	 * buildOr. A map entry with a third element would also add elements 1 and 2 to FROM and prefix
	 * a join condition on the element-0 column. properties must not be empty, or get(0) throws.
	 */
	private void buildCriteria(String property, List properties, StringBuffer sb){
		if(((String[])propertyColumnNameMap.get(property)).length > 2){
			//adaugat in FROM si coloana denumirea locatiei
			fromString = fromString + ", " + ((String[])propertyColumnNameMap.get(property))[1] + 
						((String[])propertyColumnNameMap.get(property))[2];
		}
		//adaugat restrictia / join suplimentara 
		//([alias.p_n / locatie.p_m] = [alias.p_n / locatie.p_m]) and ([][] in( , , , ))
		sb.append(PARANTEZA_STANGA);
		if(((String[])propertyColumnNameMap.get(property)).length > 2){
			String[] s = ((String[])propertyColumnNameMap.get(property));
			sb.append(s[2] + DOT + s[0] + " " + EGAL + " " + ALIAS + DOT + s[0] + AND);	
		}
		if (properties.size() > 1) {
			buildOr(properties, sb);
		}else{
			sb.append(properties.get(0));
		}
		sb.append(PARANTEZA_DREAPTA);
	}
	
	/**
	 * Joins the conditions with " or " inside one more pair of parentheses, so a and b become "(a
	 * or b)"; an empty list writes nothing.
	 */
	private void buildOr(List properties, StringBuffer sb){
		Iterator propIterator = properties.iterator();
		if(propIterator.hasNext()){
			sb.append(PARANTEZA_STANGA);
			while(propIterator.hasNext()){
				sb.append(propIterator.next());
				if(propIterator.hasNext()){
					sb.append(OR);
				}
			}
			sb.append(PARANTEZA_DREAPTA);
		}
	}
	
	/**
	 * Casts each element to a Hibernate Criterion and adds it to one Disjunction; an element that
	 * is not a Criterion causes a ClassCastException.
	 */
	private Disjunction buildDisjunction(List properties){
		Disjunction disjunction = new Disjunction();
		Iterator propIterator = properties.iterator();
		while(propIterator.hasNext()){
			disjunction.add((Criterion)propIterator.next());
		}
		return disjunction;
	}
	
	/**
	 * Writes "left operator right" for one item into sb and appends the matching values. On the
	 * left, a subquery property is always wrapped in fn, while a column is wrapped in fn only for
	 * string comparisons. The right-side placeholders come from buildOperation, so string values
	 * are compared as fn(?). contor is returned as it was received.
	 */
	private int buildOp(boolean string, StringBuffer sb, String fn, FilterItem filterItem, int contor, List values){
		
		//STANGA 
		if(((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[0].equals("")){
			sb.append(fn);
			sb.append(PARANTEZA_STANGA + " " + ((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[1] + PARANTEZA_DREAPTA);
		}else{
			if(string){
				sb.append(fn + PARANTEZA_STANGA);
				if(((String[]) propertyColumnNameMap.get(filterItem.getProperty())).length > 2){
					sb.append(((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[2] + DOT + "denumire");
				}else{
					sb.append(ALIAS + DOT + ((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[0]);	
				}
				sb.append(PARANTEZA_DREAPTA);
			}else{
				if(((String[]) propertyColumnNameMap.get(filterItem.getProperty())).length > 2){
					sb.append(((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[2] + DOT + "denumire");
				}else{
					sb.append(ALIAS);
					sb.append(DOT);
					sb.append(((String[]) propertyColumnNameMap.get(filterItem.getProperty()))[0]);
				}
			}
		}
		
		// A criteria id that matches no case writes only the left side, with no operator and no
		// value.
		switch(filterItem.getCriteria().getId().intValue()){
			case CriteriaVo.EGAL://egal
				sb.append(EGAL);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.DIFERIT://diferit
				// The two appends together form "<>".
				sb.append(MAI_MIC);
				sb.append(MAI_MARE);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.MAI_MARE://mai mare
				sb.append(MAI_MARE);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.MAI_MARE_EGAL://mai mare egal
				sb.append(MAI_MARE);
				sb.append(EGAL);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.MAI_MIC://mai mic
				sb.append(MAI_MIC);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.MAI_MIC_EGAL://mai mic egal
				sb.append(MAI_MIC);
				sb.append(EGAL);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				break;
			case CriteriaVo.LIKE://like
				sb.append(LIKE);
				contor = buildOperation(string, sb, fn, contor);
				// The value is wrapped in % on both sides so LIKE matches it anywhere; "ab"
				// becomes "%ab%".
				values.add("%" + filterItem.getValueOne() + "%");
				break;
			case CriteriaVo.BETWEEN://between and
				// Two placeholders are joined by " and ", and the values are added in the same
				// order: lower bound first, then upper.
				sb.append(BETWEEN);
				contor = buildOperation(string, sb, fn, contor);
				sb.append(AND);
				contor = buildOperation(string, sb, fn, contor);
				values.add(filterItem.getValueOne());
				values.add(filterItem.getValueTwo());
				break;
			case CriteriaVo.IN://in
				sb.append(IN);
				sb.append(PARANTEZA_STANGA);
				
				// String lists are lowercased here rather than in SQL, which is why the
				// placeholders below are written with string false. For example, ["Ab","CD"] gives
				// the values "ab" and "cd" and the text " in (?,?)". Each element becomes its own
				// value and placeholder.
				List list = buildCollection(string, (List)filterItem.getValueOne());
				
				for (int i = 0; i < list.size(); i++) {
					Object o = list.get(i);
					values.add(list.get(i));
					contor = buildOperation(false, sb, fn, contor);
					if(i != list.size() - 1){
						sb.append(VIRGULA);
					}
				}
				sb.append(PARANTEZA_DREAPTA);
				break;
			case CriteriaVo.IS_NULL://is null
				// No placeholder is written, so no value is added.
				sb.append(IS_NULL);
				break;
			case CriteriaVo.IS_NOT_NULL://is not null
				sb.append(IS_NOT_NULL);
				break;
			case CriteriaVo.NOT_IN://not in
				sb.append(NOT_IN);
				sb.append(PARANTEZA_STANGA);
				List listNotIn = buildCollection(string, (List)filterItem.getValueOne());
				for (int i = 0; i < listNotIn.size(); i++) {
					values.add(listNotIn.get(i));
					contor = buildOperation(false, sb, fn, contor);
					if(i != listNotIn.size() - 1){
						sb.append(VIRGULA);
					}
				}
				sb.append(PARANTEZA_DREAPTA);
				break;
		}
		return contor;
	}
	
	/**
	 * For string comparisons this returns a new list of lowercased copies, and a null collection
	 * gives an empty list. Otherwise it returns the given list itself.
	 */
	private List buildCollection(boolean string, List collection){
		if(string){
			List retList = new ArrayList();
			if(collection != null){
				for (int i = 0; i < collection.size(); i++) {
					retList.add(((String)collection.get(i)).toLowerCase());
				}
			}
			return retList;
		}else{
			return collection;
		}
	}
	
	// adauga un parametru pozitional, eventual incadrat de functia de lowercase
	private int buildOperation(boolean string, StringBuffer sb, String fn, int contor){
		// Only the shape of the placeholder depends on string; the caller adds the value.
		if(string){
			sb.append(fn);
			sb.append(PARANTEZA_STANGA);
			sb.append("?");
			sb.append(PARANTEZA_DREAPTA);
		}else{
			sb.append("?");
		}
		return contor;
	}
	
	/**
	 * Flattens values for binding. A Collection contributes each of its elements, a CodDescriere
	 * contributes its getIdNomenclator(), and anything else is copied. For example, [5, a
	 * CodDescriere with id 9, "%ab%"] becomes [5, 9, "%ab%"]. The result is a new list; values
	 * itself is not changed.
	 */
	public List getValues() {
		
		List list = new ArrayList();
		for (int i = 0; i < values.size(); i++) {
			if (values.get(i) instanceof Collection) {
				for (Iterator iterator = ((Collection)values.get(i)).iterator(); iterator.hasNext();) {
					list.add(iterator.next());
				}
			} else if (values.get(i) instanceof CodDescriere) {
				list.add(((CodDescriere) values.get(i)).getIdNomenclator());
			} else {
				list.add(values.get(i));
			}
		}
		return list;
	}
	
	/**
	 * Meaningful only after getCriteria has set fromString and whereString.
	 */
	public String getSQLString() {
		return fromString + whereString + orderByString;
	}

	public String getDbSchema() {
		return dbSchema;
	}

	public void setDbSchema(String dbSchema) {
		this.dbSchema = dbSchema;
	}

	/**
	 * Returns a two-element list: index 0 holds the SQL text and index 1 the flattened parameter
	 * values. Session, column and values are kept in fields, so one instance must not build two
	 * queries at once.
	 */
	public List getSQLStringUnitatiInvatamant(Session session, String selectColumnName, FilterOptions filterOptions) {
		this.selectColumnName = selectColumnName;
		this.session = session;

		//resetare 
		values.clear();
	
		// The field values is passed in, so getCriteria fills the same list that getValues later
		// reads.
		getCriteria(filterOptions, values);
		List l = new ArrayList();
		l.add(getSQLString());
		l.add(getValues());
		return l;
	}
	
}
