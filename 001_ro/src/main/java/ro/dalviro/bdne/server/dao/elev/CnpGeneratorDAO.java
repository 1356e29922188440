package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;

/**
 * Interogari privind generarea CNP-urilor pentru elevii fara CNP.
 * 
 *
 */
public interface CnpGeneratorDAO extends GenericDAO {
	/**
	 * Cauta in log CNP-ul generat pentru elevul dat.
	 *
	 * @param studentId long
	 * @return CNPGeneratorLog
	 */
	public abstract CnpGeneratorLog getCnpByStudentId(long studentId);

	/**
	 * Looks up a log entry by its own id rather than by the student id.
	 */
	public abstract CnpGeneratorLog getCnpById(long id);
	
	/**
	 * Stores one CnpGeneratorLog entry, new or existing.
	 */
	public abstract void setCnpGeneratorLog(CnpGeneratorLog cnpGeneratorLog);
	
    /**
     * Lista cu cnp-urile generate.
     *
     * @return List
     */
	public abstract List getGeneratedCnps();

    /**
     * Lista cu cnp-urile generate, paginata.
     *
     * @return Pagina
     */
	public abstract Pagina getGeneratedCnps(Pagina pagina);	
	
    /**
     * Lista cu cnp-urile generate, paginata si filtrata.
     *
     * @return Pagina
     */
	public abstract Pagina getGeneratedCnps(Pagina pagina, FilterOptions filtru);
	
    /**
     * Sterge CNP-ul generat.
     *
     * @param cnp {@link ro.dalviro.bdne.model.elev.CnpGeneratorLog }
     */
    public abstract void removeCNP(CnpGeneratorLog cnp);
}
