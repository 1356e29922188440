/*
 * Builds a CSV export. It fetches the filtered entities, either from the GenericDAO or through the
 * overridable getDomainObjects hook when a center object is given. It then writes one row per
 * entity and one cell per requested property path. Date values go through Helper.asDDMMYYYY and
 * Boolean values through Helper.translateBoolean. Null or unreadable values become empty cells,
 * and the text is returned as UTF-16 bytes.
 */
package ro.dalviro.bdne.generic.suport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.springframework.beans.BeanWrapperImpl;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Helper;

public class GenericBOImpl implements GenericBO{
	GenericDAO genericDAO;

    static Class dateClass;
    static Class booleanClass;

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions,Object dccCenter) {
		String lin = System.getProperty("line.separator");
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		//list that has the resultset
		List list=null;
		// A null center selects the DAO path; the three-argument getDomainObjectsForCSV always
		// passes null, so it always takes it.
		if (dccCenter==null)
			list = genericDAO.getDomainObjects(filterOptions,entityClass);
		else
			list = (List)this.getDomainObjects(entityClass,filterOptions,dccCenter);
		Object o ;
		BeanWrapperImpl beanWrapper = new BeanWrapperImpl();
		StringBuffer sb=new StringBuffer();
		for (int i=0;i<list.size();i++){
			o=list.get(i);
			beanWrapper.setWrappedInstance(o);
			for (int j=0; j<properties.size();j++){
				String property=(String)properties.get(j);
				Object propertyValue=null; 
				// Any exception while reading a property, such as an unknown path or a null in a
				// nested path, leaves the cell empty instead of aborting the export.
				try{
					propertyValue=beanWrapper.getPropertyValue(property);
				}
				catch (Exception e){
					propertyValue = null;
				}
				//instanceOf equivalent
				if (propertyValue != null){
					// The Date and Boolean classes are loaded on first use and cached in static
					// fields. Subclasses of java.util.Date, such as java.sql.Timestamp, also match
					// here.
					if ( (dateClass==null?(dateClass=loadClass("java.util.Date")):dateClass).isAssignableFrom(propertyValue.getClass()) )
						propertyValue = Helper.asDDMMYYYY(propertyValue);
					if ((booleanClass==null? ( booleanClass = loadClass("java.lang.Boolean")): booleanClass)
							.isAssignableFrom(propertyValue.getClass())) {
						propertyValue = Helper.translateBoolean(propertyValue);
					}
				}
				else {
					propertyValue = "";
				}
				// Quotes are doubled and the platform line separator and \n are removed from every
				// value. Only values containing a comma or a quote are wrapped in quotes. Example: a,"b"
				// becomes "a,""b""".
				if (propertyValue.toString().indexOf(',')>=0 || propertyValue.toString().indexOf('"')>=0)
					sb.append("\"").append(propertyValue.toString().replaceAll("\"","\"\"").replaceAll(new StringBuffer().append(lin).append("|\\n" ).toString(),"")).append("\"").append(",");	
				else
					sb.append(propertyValue.toString().replaceAll("\"","\"\"").replaceAll(new StringBuffer().append(lin).append("|\\n" ).toString(),"")).append(",");
			}
			// Every cell, including the last, is followed by a comma. For example, properties name
			// and code with values Ion and null give the row "Ion,," followed by the line
			// separator.
			sb.append(lin);		

		}
		try{
			// Java's UTF16 charset writes a byte-order mark followed by big-endian bytes; if
			// encoding fails, the returned array is empty.
			baos.write(sb.toString().getBytes("UTF16"));
		}
		catch(IOException ioe){}
		return baos.toByteArray();
	}
	// hook for loading the objects of a given center; returns null here
	protected List getDomainObjects(Class entityClass,
			FilterOptions filterOptions, Object dccCenter) {
		return null;
	}
	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions){
		return this.getDomainObjectsForCSV(properties, entityClass, filterOptions,null);
	}

	public GenericDAO getGenericDAO() {
		return genericDAO;
	}

	public void setGenericDAO(GenericDAO genericDAO) {
		this.genericDAO = genericDAO;
	}

	static Class loadClass(String stringRef) {
		try {
			return Class.forName(stringRef);
		} catch (java.lang.ClassNotFoundException e) {
			// Turns a missing class into an Error and keeps the ClassNotFoundException as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
