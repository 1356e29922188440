/*
 * Builds a CSV export of domain objects as UTF-16 bytes. Rows come from the injected GenericDAO,
 * or from the protected getDomainObjects hook when a predefined filter is given. A Spring
 * BeanWrapper then reads each requested property path from each row. Dates and Booleans are
 * formatted through Helper, nulls become empty fields, and each field is escaped before it is
 * appended. The three-argument overload passes a null predefined filter, so it always reads
 * through the DAO, and genericDAO must be set before either is called.
 */
package ro.dalviro.bdne.generic.suport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanWrapperImpl;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Helper;

public class GenericBOImpl implements GenericBO {
	
    GenericDAO genericDAO;


    @SuppressWarnings("unchecked")
	public byte[] getDomainObjectsForCSV(List properties,
			Class type, FilterOptions filter, Object predefinedFilter) {

        String separator = System.getProperty("line.separator");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        List rows = null;
        // A null predefined filter selects the DAO query; any other value goes to the overridable
        // hook, which returns null in this class.
        if(predefinedFilter == null) {
            rows = genericDAO.getDomainObjects(filter, type);
        } else {
            rows = getDomainObjects(type, filter, predefinedFilter);

        }
        BeanWrapperImpl bwi = new BeanWrapperImpl();
        // One buffer holds the whole export, and every field, including the last, is followed by a
        // comma, so properties [a, b] give "x,y," plus the line separator for each row.
        StringBuffer row = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            Object domainObject = rows.get(i);
            bwi.setWrappedInstance(domainObject);
            for (int j = 0; j < properties.size(); j++) {
                String pathName = (String) properties.get(j);
                Object value = null;
                // Any failure to read the path, such as an unknown property, leaves value null, so
                // the field is written as empty instead of stopping the export.
                try{
                    value = bwi.getPropertyValue(pathName);
                }catch(Exception ex){
                }
                if (value != null) {
                    // The Date and Boolean checks run in turn on the current value, so each
                    // formatted result is checked again by class.
                    if(Date.class.isAssignableFrom(value.getClass())){
                        value = Helper.asDDMMYYYY(value);
                    }
                    if (Boolean.class.isAssignableFrom(value.getClass())) {
                        value = Helper.translateBoolean(value);
                    }
                } else {
                    value = "";
                }
                // Commas inside a value become spaces, and the value is still quoted, as is one
                // with a quote. In every field, quotes are doubled and line breaks (the platform
                // separator or a bare \n) are removed so a record stays on one line.
                if (value.toString().indexOf(',') >= 0 || value.toString().indexOf('"') >= 0) {
                    // comma is already used as the column separator
                       value = value.toString().replaceAll(",", " ");
                    row.append("\"").append(value.toString().replaceAll("\"","\"\"").replaceAll(separator+"|\\n","")).append("\"").append(",");
                } else {
                    row.append(value.toString().replaceAll("\"","\"\"").replaceAll(separator+"|\\n","")).append(",");
                }
            }
            row.append(separator);
        }
        try {
            // Java's UTF-16 encoder writes big-endian with a byte-order mark; if encoding or
            // writing throws, the exception is dropped and the returned array may be empty.
            baos.write(row.toString().getBytes("UTF16"));
        } catch (IOException e2) {

        }
        return baos.toByteArray();
    }
    /**
     * Protected hook for the predefined-filter path; it returns null here.
     */
    protected List getDomainObjects(Class type, FilterOptions filter, Object predefinedFilter){
        return null;
    }

    public byte[] getDomainObjectsForCSV(List properties,
			Class type, FilterOptions filter) {
        return getDomainObjectsForCSV(properties,type,filter,null);
    }


    public GenericDAO getGenericDAO() {
		return genericDAO;
	}


	public void setGenericDAO(GenericDAO genericDAO) {
		this.genericDAO = genericDAO;
	}

}
