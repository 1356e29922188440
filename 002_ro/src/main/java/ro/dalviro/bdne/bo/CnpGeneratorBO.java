/*
 * Declares operations on CnpGeneratorLog records, on top of GenericBO: filtered paged listing,
 * removal of one record or a list of them, adding a record, and lookup by long id.
 */
package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;

public interface CnpGeneratorBO extends GenericBO
{
	public abstract Pagina getListaCNP(Pagina pagina, FilterOptions fo);
	
	public abstract void removeCNP(CnpGeneratorLog cnpGeneratorLog);
	
	/**
	 * The raw List parameter means element types go unchecked at compile time, and unlike single
	 * removal this returns a MultipleDeleteObject.
	 */
	public abstract MultipleDeleteObject removeCNPlist(List cnpGeneratorLogurile);
	
	public abstract CnpGeneratorLog addNewCnp(CnpGeneratorLog cnpGeneratorLog);
	
	public abstract CnpGeneratorLog getCnp(long id);
}
