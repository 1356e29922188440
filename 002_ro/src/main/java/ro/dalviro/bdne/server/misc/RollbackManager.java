/*
 * Declares a begin, then rollback or commit, contract around an Import; rollback returns a List
 * and may throw RollbackException.
 */
package ro.dalviro.bdne.server.misc;

import java.util.List;

import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.model.dataimport.Import;

public interface RollbackManager {
	Import begin(Import importObject);

    List rollback(Boolean permanentDelete) throws RollbackException;
	
	void commit();
}
