/*
 * Declares CSV export of filtered entities as bytes, and access to the GenericDAO behind it.
 */
package ro.dalviro.bdne.generic;

import java.util.List;

import ro.dalviro.bdne.misc.FilterOptions;

public interface GenericBO {
	@SuppressWarnings("unchecked")
	byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions);

	public GenericDAO getGenericDAO();
}
