/*
 * Declares fetching the entities of a class that match the given filter options.
 */
package ro.dalviro.bdne.generic;

import java.util.List;

import ro.dalviro.bdne.misc.FilterOptions;

public interface GenericDAO {
    @SuppressWarnings("unchecked")
    public List getDomainObjects(FilterOptions filterOptions, Class entityClass);
}
