package ro.dalviro.bdne.server.controllers.security;

/**
 * Remote interface for Enterprise Bean: SecurityBean
 */
public interface SecurityController extends ro.dalviro.bdne.generic.GenericController {
    /**
     * @simulates remoteInterface.getUtilizatorSistem();
     */
    public abstract ro.dalviro.bdne.model.misc.UtilizatorSistem getUtilizatorSistem() throws java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.getUtilizatori(Pagina, FilterOptions);
     */
    public abstract ro.dalviro.bdne.misc.Pagina getUtilizatori(ro.dalviro.bdne.misc.Pagina pagina, ro.dalviro.bdne.misc.FilterOptions options) throws java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.setUtilizatorSistem(UtilizatorSistem);
     */
    public abstract ro.dalviro.bdne.model.misc.UtilizatorSistem setUtilizatorSistem(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    /**
     * @simulates remoteInterface.authenticateUser(String, char[]);
     */
    public abstract boolean authenticateUser(java.lang.String username, char[] password) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.UserNotActiveException;

    /**
     * @simulates remoteInterface.assignDrepturiPerJudet(UtilizatorSistem , JudetDef, boolean, boolean);
     */
    public abstract void assignDrepturiPerJudet(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator, ro.dalviro.bdne.model.nomenclatoare.JudetDef judet, boolean vizualizare, boolean modificare) throws java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.getCentruAsociatuUser(UtilizatorSistem);
     */
    public abstract ro.dalviro.bdne.model.dataexport.DCCCenter getCentruAsociatuUser(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator) throws java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.deleteUtilizatorSistem(UtilizatorSistem);
     */
    public abstract void deleteUtilizatorSistem(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator) throws ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation, java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.setUtilizatorSiAsociazaCentrului(UtilizatorSistem,DCCCenter, boolean, boolean);
     */
    public abstract java.lang.Object[] setUtilizatorSiAsociazaCentrului(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator, ro.dalviro.bdne.model.dataexport.DCCCenter centru, boolean vizualizare, boolean modificare) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.UniqueKeysViolation, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    /**
     * @simulates remoteInterface.listConnectedUsers();
     */
    public abstract java.util.List listConnectedUsers() throws java.rmi.RemoteException;

    /**
     * @simulates remoteInterface.listInvocationsForSession(String);
     */
    public abstract java.util.List listInvocationsForSession(java.lang.String sessionID) throws java.rmi.RemoteException;

}
