/*
 * Declares the remote contract for reading and changing Elev data and the records attached to it:
 * addresses, attributes, deficiencies, modern languages, formation associations, operations,
 * history, identity papers, images, maluses and bonuses. Every method declares RemoteException, so
 * callers must handle transport failure apart from the checked domain exceptions. Read methods
 * come in two shapes: paged ones that take a Pagina and return a Pagina, and unpaged ones that
 * return a raw List or a single object. Set and add methods that take one object mostly return a
 * DomainObject, while those that take a List return nothing.
 */
package ro.dalviro.bdne.server.controllers.elev;

import java.rmi.RemoteException;
import java.util.List;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.CarteIdentitateElev;
import ro.dalviro.bdne.model.acte.PasaportElev;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.AdresaElev;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.AtributElev;
import ro.dalviro.bdne.model.elev.BonusElev;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.ImagineElev;
import ro.dalviro.bdne.model.elev.IstoricElev;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.elev.MalusElev;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.PromoteModel;

/**
 * Extends GenericController, so an implementer must also provide whatever that contract declares;
 * the members below add only Elev-specific operations.
 */
public interface ElevController extends GenericController
{
    public Pagina getElevi(Pagina pagina) throws RemoteException;

    /**
     * The three getElevi overloads differ only in what accompanies the Pagina: nothing, an
     * idAsocUnitateFormatiune, or a FilterOptions. Each returns a Pagina.
     */
    public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune) throws java.rmi.RemoteException;

    public Pagina getElevi(Pagina pagina, FilterOptions filterOptions) throws java.rmi.RemoteException;

    public Elev getElev(long id) throws RemoteException;

    public ElevCore getElevCore(long id) throws RemoteException;

    /**
     * Along with setIstoricElev, one of only two methods that also declare UniqueKeysViolation, so
     * callers of these two must handle it besides the optimistic-lock and integrity failures.
     */
    public DomainObject setElev(ElevCore elevCore) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation,
            UniqueKeysViolation;

    public Pagina getAdreseElev(Pagina pagina, long idElev) throws java.rmi.RemoteException;

    /**
     * Unpaged counterpart of the Pagina overload above. The List is raw, so the compiler checks
     * nothing about the element type.
     */
    public List getAdreseElev(long idElev) throws java.rmi.RemoteException;

    /**
     * Takes a whole raw List in one call and returns nothing, unlike addAdresaElev, which returns
     * a DomainObject for a single AdresaElev.
     */
    public void setAdreseElev(List adrese) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject addAdresaElev(AdresaElev adresaElev) throws java.rmi.RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public Pagina getAtributeElev(Pagina pagina, long idElev) throws java.rmi.RemoteException;

    public void setAtributeElev(List atribute) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject addAtributElev(AtributElev atributElev) throws java.rmi.RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public List getValoriAtribut(long idElev, long idAtributElev) throws java.rmi.RemoteException;

    /**
     * Takes a boxed Long, unlike the long ids above, so a null id can reach the implementation;
     * what happens then is decided there.
     */
    public Pagina getDeficienteElev(Pagina pagina, Long idElev) throws java.rmi.RemoteException;

    public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune) throws java.rmi.RemoteException;

    public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore) throws java.rmi.RemoteException;

    public void setDeficienteElev(List deficiente) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject setDeficientaElev(DeficientaElev deficientaElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaElev) throws RemoteException, OptimisticLockFailure,
            DataIntegrityViolation;

    public Pagina getLimbiModerneElev(Pagina pagina, Long idElev) throws java.rmi.RemoteException;

    public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune) throws java.rmi.RemoteException;

    public void setLimbiModerneElev(List limbiModerne) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Unlike the single-object overload, it takes a class id, a raw List of Elev ids, and one
     * language and level pair, and returns an int instead of a DomainObject.
     */
    public int setLimbaModernaElev(Long idClasa, List idElevi, LimbaModernaDef limbaModernaDef, NivelCunoastereLimbiDef nivelCunoastereLimbiDef)
            throws OptimisticLockFailure, DataIntegrityViolation, java.rmi.RemoteException;

    public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions filterOptions) throws java.rmi.RemoteException;

    public void setAsocElevFormatiuni(List asocieri) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune) throws RemoteException;

    public void setOperatiiElev(List operatii) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public DomainObject setOperatieElev(OperatieElev operatieElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Removes one ElevCore and can fail with BusinessException. removeElevi below takes a List,
     * declares no domain exceptions and reports its outcome through a MultipleDeleteObject
     * instead.
     */
    public void removeEntitateElev(ElevCore elev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore, boolean afiseazaTotiElevii, Pagina pagina,
            FilterOptions filterOptions) throws RemoteException;

    public Pagina getAtributeElev(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

    public List getAtributeElev(FilterOptions filterOptions) throws RemoteException;

    public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions filterOptions, DCCCenter dccCenter) throws RemoteException;

    public List importElevi(List elevi) throws RemoteException;

    /**
     * Interface methods are implicitly public, so the missing modifier changes nothing. Here
     * dccCenter is typed Object, while getEleviPerCentruDCC takes a DCCCenter, so the compiler
     * does not check this argument's type.
     */
    byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter) throws RemoteException;

    public MultipleDeleteObject removeElevi(List elevi) throws RemoteException;

    public AdresaElev getAdresaCurenta(Long idElev) throws RemoteException;

    public DomainObject setIstoricElev(IstoricElev istoricElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation,
            UniqueKeysViolation;

    public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

    public void removeEntitateIstoricElev(Long idIstoricElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public IstoricElev getIstoricElev(Long id) throws RemoteException;

    public CarteIdentitateElev getCarteIdentitate(Long id) throws RemoteException;

    public DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public void removeEntitateCarteIdentitate(Long idCarteIdentitateElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public PasaportElev getPasaport(Long id) throws RemoteException;

    public DomainObject addPasaport(PasaportElev pasaport) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public void removeEntitatePasaport(Long idPasaportElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    /**
     * Returns the ImagineElev rather than a DomainObject, and declares BusinessException, which
     * the other save methods do not.
     */
    public ImagineElev saveElevImage(ImagineElev imagineElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public ImagineElev getElevImage(ElevCore elevCore) throws RemoteException, DataIntegrityViolation, BusinessException;

    public Pagina getElevImages(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

    public void removeElevImage(ImagineElev imagineElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public void removeElevImages(List imaginiElev) throws RemoteException, DataIntegrityViolation, BusinessException;

    public List getMalusesElev(long id) throws RemoteException;

    public void setMalusesElev(List malusesElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public MalusElev getMalusElev(long id) throws RemoteException;

    public DomainObject setMalusElev(MalusElev malusElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public List getBonusuriElev(long id) throws RemoteException;

    public void setBonusuriElev(List bonusuriElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public BonusElev getBonusElev(long id) throws RemoteException;

    public DomainObject setBonusElev(BonusElev bonusElev) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Returns nothing and declares no domain exceptions, so any failure other than a transport one
     * reaches the caller unchecked.
     */
    public void promoteStudent(PromoteModel promoteStudent) throws RemoteException;
}
