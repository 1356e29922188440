/*
 * Holds the configuration for importing one entity class, and parses its configured string lists
 * into matching property and column lists once the Spring container has set its properties.
 * Configuration entries have the form name[group1][group2]. afterPropertiesSet passes each source
 * list through buildProperties, which calls extractFromParameter once per entry for a chosen group
 * index, so each derived list lines up index by index with its source. Callers must set the raw
 * lists through the setters before initialization. The derived lists stay null until then, and
 * also when their source list is null.
 */
package ro.dalviro.bdne.misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.Ordered;

/**
 * Ordered lets the Spring container sort several descriptions by order, with lower values first;
 * InitializingBean makes the container call afterPropertiesSet after all setters have run.
 */
public class ImportDescription implements Ordered,InitializingBean {
	public static int UPDATE = 0;
	public static int INSERT = 1;
	public static int WARNING = 2;
	
	
	
	private String className;
	private String lightClassName;
	
	
	private String preloadClassName;
	
	private List importProperties;
	private List comparableProperties;
	/**
	 * A list of lists; only its first inner list is parsed, into realCompareCriterias,
	 * compareWeights and compareModifiers.
	 */
	private List compareCriterias; 
	
	private String compassIndexedClass;
	
	private String dontSaveIfOthersFound;
	private List dontSaveIfOthersOverlap;
	private List truncateProperties;
	
	private List subEntities;
	
	
	private String asMainEntity;
	
	
	
	
	private int order;
	private List parentEntityFKs; 
	
	
	//construite dupa comparableProperties
	private List realProperties;
	private List realColumns;
	
	
	//construite dupa realProperties minus dontSaveIfOthersOverlap
	private List differenceProperties;
	private List differenceColumns;
	
	//construite din truncateProperties, propertyName[truncInt]
	private List realTruncateProperties;
	private List realTruncatePropertiesSizes;
	
	
	
	//construite din parentEntityFKs
	private List realFKsProperties;
	private List realFKsColumns;
	
	//construite din dontSaveIfOthersOverlap
	private List realDontSaveProperties;
	private List realDontSaveColumns;
	
	
	
	/**
	 * Filled from saveIfOthersOverlap, and only when dontSaveIfOthersOverlap is also set: property
	 * names, and at the same index arrays of the listed values.
	 */
	private List ignoreOverlappingForProperties;
	private List ignoreOverlappingValues;
	private List saveIfOthersOverlap;
	
	private List additionalComparableProperties;
	private List additionalProperties;
	private List additionalColumns;
	
	
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String entityName) {
		this.className = entityName;
	}

	public List getImportProperties() {
		return importProperties;
	}

	public void setImportProperties(List importProperties) {
		this.importProperties = importProperties;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getOrder() {
		return order;
	}

	
	
	public List getComparableProperties() {
		return comparableProperties;
	}

	public void setComparableProperties(List comparableProperties) {
		this.comparableProperties = comparableProperties;
	}

	/**
	 * After initialization this holds a single inner list of names; a list passed to the setter is
	 * replaced whenever compareCriterias is non-null.
	 */
	public List getRealCompareCriterias() {
		return realCompareCriterias;
	}

	public void setRealCompareCriterias(List comparableWithEntity) {
		this.realCompareCriterias = comparableWithEntity;
	}

	public String getCompassIndexedClass() {
		return compassIndexedClass;
	}

	public void setCompassIndexedClass(String compassIndexedEntity) {
		this.compassIndexedClass = compassIndexedEntity;
	}

	public String getLightClassName() {
		return lightClassName;
	}

	public void setLightClassName(String lightClassName) {
		this.lightClassName = lightClassName;
	}

	public List getSubEntities() {
		return subEntities;
	}

	public void setSubEntities(List subEntities) {
		this.subEntities = subEntities;
	}

	public List getParentEntityFKs() {
		return parentEntityFKs;
	}

	public void setParentEntityFKs(List parentEntityFKs) {
		this.parentEntityFKs = parentEntityFKs;
	}

	public String getAsMainEntity() {
		return asMainEntity;
	}

	public void setAsMainEntity(String asMainEntity) {
		this.asMainEntity = asMainEntity;
	}

	public String getDontSaveIfOthersFound() {
		return dontSaveIfOthersFound;
	}

	public void setDontSaveIfOthersFound(String dontSaveIfOthersFound) {
		this.dontSaveIfOthersFound = dontSaveIfOthersFound;
	}

	public String getPreloadClassName() {
		return preloadClassName;
	}

	public void setPreloadClassName(String preloadClassName) {
		this.preloadClassName = preloadClassName;
	}

	public List getDontSaveIfOthersOverlap() {
		return dontSaveIfOthersOverlap;
	}

	public void setDontSaveIfOthersOverlap(List dontSaveIfOthersOverlap) {
		this.dontSaveIfOthersOverlap = dontSaveIfOthersOverlap;
	}
	
	
	
	/**
	 * Passes no default, so an entry without the requested group is copied whole.
	 */
	private void buildProperties(List source, List target, int type) {
		buildProperties(source,target,type,null);
	}
	
	/**
	 * Appends one result per source entry, in order, so target lines up with source by index; each
	 * entry must be a String, or the cast throws.
	 */
	private void buildProperties(List source, List target,int type, String defaultVal) {
		Iterator it = source.iterator();
		while(it.hasNext()) {
			String s = (String) it.next();
			target.add(extractFromParameter(s,type,defaultVal));
		}
	}
	
	/**
	 * Like buildProperties, but splits the chosen group on commas, e.g. status[A,B] at type 1
	 * gives {A, B}; an entry without brackets gives a one-element array holding the whole entry,
	 * and a null entry gives null.
	 */
	private void buildPropertiesArrays(List source, List target, int type) {
		Iterator it = source.iterator();
		while(it.hasNext()) {
			String s = (String) it.next();
			
			
			String strValues = extractFromParameter(s,type,null);
			String[] arrValues = null;
			if (strValues!=null) {
				arrValues = strValues.split(",");
			}
			target.add(arrValues);
		}
	}
	
	
	
	//type 0 is the text before the first "[", type n is the content of the n-th [...] group
	private String extractFromParameter(String originalString,int type, String defaultValue) {
		String retValue = null;
		
		// With no bracket the default wins when one is given, otherwise the whole string is
		// returned; so code yields both property code and column code, and a weight entry written
		// as name yields 0.5.
		if (originalString==null || originalString.indexOf("[")<0) {
			return defaultValue!=null?defaultValue:originalString;
		}
		//extract propertyName
		if (type==0) {
			retValue = originalString.substring(0,originalString.indexOf("["));
			return retValue;
		}
		
		
		int pos = -1;
		int counter=0;
		
		// Steps to the type-th opening bracket; e.g. in name[a][b] with type 2 the first step
		// finds index 4 and the second finds index 7.
		while(counter<type) {
			pos = originalString.indexOf("[",pos+1);
			counter++;
			
			// Asking for more groups than the string has falls back the same way as the no-bracket
			// case, e.g. name[a] at type 2.
			if (pos==-1) {
				return defaultValue!=null?defaultValue:originalString;
			}
		}
		
		// Takes the text between that bracket and the next closing bracket, which gives b in the
		// example above; every opening bracket needs a closing one after it, or substring throws.
		retValue = originalString.substring(originalString.indexOf("[",pos)+1,originalString.indexOf("]",pos));
		return retValue;
		
		
		
		
	}
	
	
	
	

	/**
	 * Order matters here: comparableProperties are parsed first because the difference lists copy
	 * realProperties and realColumns.
	 */
	public void afterPropertiesSet() throws Exception {
		if (comparableProperties!=null) {
			realProperties = new ArrayList(comparableProperties.size());
			realColumns = new ArrayList(comparableProperties.size());
			buildProperties(comparableProperties, realProperties,0);
			buildProperties(comparableProperties, realColumns,1);
		}
		
		if (dontSaveIfOthersOverlap !=null) {
			realDontSaveProperties = new ArrayList(dontSaveIfOthersOverlap.size());
			realDontSaveColumns = new ArrayList(dontSaveIfOthersOverlap.size());
			buildProperties(dontSaveIfOthersOverlap, realDontSaveProperties,0);
			buildProperties(dontSaveIfOthersOverlap, realDontSaveColumns,1);
			// The difference lists are built only when both lists are configured; removeAll drops
			// every equal element, e.g. [a,b,c] minus [b] gives [a,c].
			if (comparableProperties!=null) {
				differenceProperties = new ArrayList(realProperties);
				differenceColumns = new ArrayList(realColumns);
				differenceProperties.removeAll(realDontSaveProperties);
				differenceColumns.removeAll(realDontSaveColumns);
			}
			
			// saveIfOthersOverlap is read only inside this branch, so it has no effect when
			// dontSaveIfOthersOverlap is null.
			if (saveIfOthersOverlap !=null) {
				ignoreOverlappingForProperties = new ArrayList(saveIfOthersOverlap.size());
				ignoreOverlappingValues = new ArrayList(saveIfOthersOverlap.size());
				buildProperties(saveIfOthersOverlap, ignoreOverlappingForProperties,0);
				buildPropertiesArrays(saveIfOthersOverlap, ignoreOverlappingValues,1);
			}
			
		}
		
		// Sizes stay Strings, e.g. name[50] gives name and 50; an entry without brackets gets its
		// own name as its size.
		if (truncateProperties!=null) {
			realTruncateProperties = new ArrayList(truncateProperties.size());
			realTruncatePropertiesSizes = new ArrayList(truncateProperties.size());
			buildProperties(truncateProperties, realTruncateProperties,0);
			buildProperties(truncateProperties, realTruncatePropertiesSizes,1);
		}
		
		
		if (parentEntityFKs!=null) {
			realFKsProperties = new ArrayList(parentEntityFKs.size());
			realFKsColumns = new ArrayList(parentEntityFKs.size());
			buildProperties(parentEntityFKs, realFKsProperties,0);
			buildProperties(parentEntityFKs, realFKsColumns,1);
		}
		
		if (compareCriterias!=null) {
			realCompareCriterias = new ArrayList(compareCriterias.size());
			compareWeights = new ArrayList(compareCriterias.size());
			compareModifiers = new ArrayList(compareCriterias.size());
			// Only the first criteria list is used; a weight defaults to 0.5 and a modifier to an
			// empty string when an entry lacks that part, e.g. title[0.8] gives title, 0.8 and an
			// empty string.
			if (compareCriterias.size()>0) {
				realCompareCriterias.add(0,new ArrayList());
				buildProperties((List)compareCriterias.get(0), (List)realCompareCriterias.get(0),0);
				buildProperties((List)compareCriterias.get(0), compareWeights,1,"0.5");
				buildProperties((List)compareCriterias.get(0), compareModifiers,2,"");
			}
		}
		
		// This overwrites any lists given earlier through setAdditionalProperties and
		// setAdditionalColumns.
		if (additionalComparableProperties!=null) {
			additionalProperties = new ArrayList(additionalComparableProperties.size());
			additionalColumns = new ArrayList(additionalComparableProperties.size());
			buildProperties(additionalComparableProperties, additionalProperties,0);
			buildProperties(additionalComparableProperties, additionalColumns,1);
		}
		
		
		
		
		
	}
	
	

	/**
	 * These getters for derived lists return null before afterPropertiesSet, or when the source
	 * list was null.
	 */
	public List getRealProperties() {
		return realProperties;
	}

	public List getRealColumns() {
		return realColumns;
	}

	
	public List getDifferenceProperties() {
		return differenceProperties;
	}

	public List getDifferenceColumns() {
		return differenceColumns;
	}

	public List getRealFKsProperties() {
		return realFKsProperties;
	}

	public List getRealFKsColumns() {
		return realFKsColumns;
	}

	public List getRealDontSaveProperties() {
		return realDontSaveProperties;
	}

	public List getRealDontSaveColumns() {
		return realDontSaveColumns;
	}

	
	
	
	public List getTruncateProperties() {
		return truncateProperties;
	}

	public void setTruncateProperties(List truncateProperties) {
		this.truncateProperties = truncateProperties;
	}

	public List getRealTruncateProperties() {
		return realTruncateProperties;
	}

	public List getRealTruncatePropertiesSizes() {
		return realTruncatePropertiesSizes;
	}

	public List getSaveIfOthersOverlap() {
		return saveIfOthersOverlap;
	}

	public void setSaveIfOthersOverlap(List saveIfOthersOverlap) {
		this.saveIfOthersOverlap = saveIfOthersOverlap;
	}

	public List getIgnoreOverlappingForProperties() {
		return ignoreOverlappingForProperties;
	}

	public List getIgnoreOverlappingValues() {
		return ignoreOverlappingValues;
	}

	public List getCompareCriterias() {
		return compareCriterias;
	}

	public void setCompareCriterias(List compareCriterias) {
		this.compareCriterias = compareCriterias;
	}
	
	
	private List realCompareCriterias;
	private List compareWeights;
	
	private List compareModifiers;

	public List getCompareWeights() {
		return compareWeights;
	}

	/**
	 * Replaced during afterPropertiesSet whenever compareCriterias is non-null.
	 */
	public void setCompareWeights(List compareWeights) {
		this.compareWeights = compareWeights;
	}

	public List getCompareModifiers() {
		return compareModifiers;
	}

	public void setCompareModifiers(List compareModifiers) {
		this.compareModifiers = compareModifiers;
	}

	public List getAdditionalComparableProperties() {
		return additionalComparableProperties;
	}

	public void setAdditionalComparableProperties(
			List additionalComparableProperties) {
		this.additionalComparableProperties = additionalComparableProperties;
	}

	
	public List getAdditionalProperties() {
		return additionalProperties;
	}

	public void setAdditionalProperties(List additionalProperties) {
		this.additionalProperties = additionalProperties;
	}

	public List getAdditionalColumns() {
		return additionalColumns;
	}

	public void setAdditionalColumns(List additionalColumns) {
		this.additionalColumns = additionalColumns;
	}
	
}
