package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;

/**
 * Manages recorded imports: lookup, paging, save and delete, and closing an import either by
 * commit or by rollback. doCommit declares no checked exceptions. doRollback can throw
 * RollbackException and returns the nomenclators it could not restore, so by its contract a null
 * return means nothing failed. deleteImport declares OptimisticLockFailure.
 */
public interface ImportManagementBO extends GenericBO
{
	/**
	 * Intoarce un obiect Import avand identificatorul specificat.
	 *
	 * @param importId Id-ul operatiei a carui obiect Import trebuie adus.
	 *
	 * @return Importul gasit, null in caz ca nu exista.
	 */
	Import getImport(Long importId);

	/**
	 * Intoarce lista cu toate importurile care au criteriile specificate in filtru.
	 *
	 * @param filtru  Criteriile dupa care se filtreaza obiectele.
	 * @param optiuni Optiuni filtrare + harti
	 *
	 * @return Pagina de importuri
	 */
	Pagina getImporturi(Pagina filtru, FilterOptions optiuni);

	/**
	 * Salveaza obiectul Import aferent importului.
	 *
	 * @return importul salvat.
	 *
	 * @throws OptimisticLockFailure  Exceptie aruncata in caz ca obiectul Import a fost modificat inainte de salvare.
	 * @throws DataIntegrityViolation Exceptie aruncata daca obiectul Import nu este valid.
	 * @throws UniqueKeysViolation    Exceptie aruncata daca salvarea obiectului Import nu este posibila
	 */
	Import setImport(Import anImport) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Sterge importul specificat.
	 *
	 * @param anImport importul care trebuie sters
	 */
	void deleteImport(Import anImport) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Confirmarea operatiei de import. Acesta duce la stergerea datelor din tabelele de import
	 * si a fisierelor zip temporare.
	 *
	 * @param anImport importul a carui confirmare s-a solicitat
	 */
	void doCommit(Import anImport);

	/**
	 * Revenirea la starea initiala anterioara operatiei de import.
	 *
	 * @param anImport    import-ul care trebuie sters
	 * @param isForced true daca s-a fortat operatia, null sau false altfel
	 *
	 * @return o lista de nomenclatoare pe care operatia de rollback nu s-a putut face cu succes. In rest returneaza null.
	 *
	 * @throws RollbackException in cazul in care operatia nu a ajuns la statusul de ROLLBACK_IN_PROGRESS
	 */
	List doRollback(Import anImport, Boolean isForced) throws RollbackException;
}
