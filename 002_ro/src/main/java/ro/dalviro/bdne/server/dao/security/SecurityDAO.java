/*
 * Declares the data-access contract for UtilizatorSistem accounts. It covers lookup by account
 * name, paged listing with or without FilterOptions, saving and deleting accounts, and a password
 * check that can throw UserNotActiveException. It also covers assigning view and modify rights for
 * one JudetDef and finding the DCCCenter tied to a user.
 */
package ro.dalviro.bdne.server.dao.security;

import ro.dalviro.bdne.exceptions.UserNotActiveException;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public interface SecurityDAO extends GenericDAO {
  public UtilizatorSistem getUtilizatorSistem(String username);

  public Pagina getUtilizatori(Pagina page);

  public Pagina getUtilizatori(Pagina page, FilterOptions filterOptions);

  public UtilizatorSistem setUtilizatorSistem(UtilizatorSistem utilizatorSistem);

  /**
   * Returns false when no account matches the name and password pair; throws instead of returning
   * when the account matches but falls outside its active period.
   */
  public boolean authenticateUser(String username, char[] password) throws UserNotActiveException;

  public void assignDrepturiPerJudet(UtilizatorSistem utilizatorSistem, JudetDef judetDef, boolean drept_vizualizare,
      boolean drept_modificare);

  public DCCCenter getCentruAsociatuUser(UtilizatorSistem utilizatorSistem);

  public void deleteUtilizatorSistem(UtilizatorSistem utilizatorSistem);
}
