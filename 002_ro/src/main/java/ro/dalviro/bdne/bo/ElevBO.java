package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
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
 * Operations for students (Elev). Single-object setters return the saved DomainObject, while list
 * setters return nothing. Callers that need what was saved must use the single-object forms.
 */
public interface ElevBO extends GenericBO
{
    /**
     * Intoarce Pagina de elevi care matcuieste paging si sorting conditiile.
     *
     * @param paging informatiile de paginare/sortare. Poate sa fie null.
     *
     * @return pagina cu obiecte de tipul Elev.
     */
    Pagina getElevi(Pagina paging);

    /**
     * Restricts the page to one unit. The id is a primitive, so it cannot be left out.
     */
    Pagina getElevi(Pagina paging, long idUnitate);

    /**
     * Filtered form. Use it for criteria other than a single unit.
     */
    Pagina getElevi(Pagina paging, FilterOptions optiuni);

    /**
     * Intoarce elevul cu identificatorul dat. Daca idElev este valid, nu returneaza niciodata null.
     *
     * @param idElev identificatorul elevului. Nu poate fi null.
     *
     * @return Elevul cu idul corespondent, null in caz ca nu exista
     */
    Elev getElev(long idElev);

    /**
     * Intoarce elevul core cu identificatorul dat. Daca idElev este valid, nu returneaza niciodata null.
     *
     * @param idElev identificatorul elevului. Nu poate fi null.
     *
     * @return Elevul core cu idul corespondent, null in caz ca nu exista
     */
    ElevCore getElevCore(long idElev);

    /**
     * Salveaza elevul in baza de date. Elevul pasat nu poate sa fie null.
     *
     * @param elev elevul de salvat
     *
     * @return Elevul salvat. Nu poate fi null.
     *
     * @throws OptimisticLockFailure       Arunat daca elevul ce va fi salvat s-a modificat de la momentul returnarii lui
     *                                     prin getElev() pana acum.
     * @throws DataIntegrityViolation      Arunat daca elevul ce va fi salvat nu este valid (vezi validate() in ElevCore).
     * @throws UniqueKeysViolation         in cazul in care CNP-ul este nul si nu exista un alt criteriu de identificare
     */
    DomainObject setElev(ElevCore elev) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

    /**
     * Intoarce obiectele AdresaElev pentru idElev specificat.
     *
     * @param pagina informatiile de paginare/sortare.
     * @param idElev identificatoru lelevului pentru care se cauta adresele.
     *
     * @return Colectia de adrese, null daca nu exista.
     */
    Pagina getAdreseElev(Pagina pagina, long idElev);

    /**
     * Unpaged form of getAdreseElev(Pagina, long). It returns every address of the student in one
     * List.
     */
    List getAdreseElev(long idElev);

    /**
     * Salveaza colectia de adrese in baza de date.
     *
     * @param adreseElev colectia de adrese. Nu poate fi null.
     *
     * @throws OptimisticLockFailure   Arunat daca elevul ce va fi salvat s-a modificat de la momentul returnarii lui
     *                                 prin getAdreseElev() pana acum. Poate sa fie null pentru inserare.
     * @throws DataIntegrityViolation  Arunat daca adresa ce va fi salvata nu este valida (vezi validate() in AdresaElev).
     */
    void setAdreseElev(List adreseElev) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Salveaza adresaElev pasata in baza de date. Daca adresaElev este nula, metoda intoarce null.
     *
     * @param adresaElev adresa ce va fi salvata. Poate sa fie null.
     *
     * @return adresa salvata.
     *
     * @throws OptimisticLockFailure   Arunat daca adresa ce va fi salvata s-a modificat de la momentul returnarii lui
     *                                 prin getAdreseElev() pana acum.
     * @throws DataIntegrityViolation  Arunat daca adresa ce va fi salvata nu este valida (vezi validate() in AdresaElev).
     */
    DomainObject addAdresaElev(AdresaElev adresaElev) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Intoarce atributele de elev pentru idElev specificat.
     *
     * @param pagina informatiile de paginare/sortare.
     * @param idElev identificatorul elevului pentru care se cauta atributele elev.
     *
     * @return Colectia de atribute elev, null daca nu exista.
     */
    Pagina getAtributeElev(Pagina pagina, long idElev);

    /**
     * Salveaza colectia de atribute in baza de date. Aceasta colectie nu trebuie sa fie null.
     *
     * @param atribute colectia de atribute. Nu poate fi null.
     *
     * @throws OptimisticLockFailure   Arunat daca atributul ce va fi salvat s-a modificat de la momentul returnarii lui
     *                                 prin getAtributeElev() pana acum. Poate sa fie null pentru inserare.
     * @throws DataIntegrityViolation  Arunat daca atributul ce va fi salvata nu este valid (vezi validate() in AtributElev).
     */
    void setAtributeElev(List atribute) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Salveaza atributElev pasat in baza de date. Daca atributElev este nul, metoda intoarce null.
     *
     * @param atributElev atributul ce va fi salvata. Poate fi null.
     *
     * @return atributul salvat.
     *
     * @throws OptimisticLockFailure   Arunat daca atributul ce va fi salvat s-a modificat de la momentul returnarii lui
     *                                 prin getAdreseElev() pana acum.
     * @throws DataIntegrityViolation  Arunat daca atributul ce va fi salvata nu este valid (vezi validate()
     *                                 in AtributElev).
     */
    DomainObject addAtributElev(AtributElev atributElev) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Same shape as CadruBO.getValoriAtribut, keyed by a student id instead of a staff id. Both
     * ids must be supplied.
     */
    List getValoriAtribut(long idElev, long idStructura);

    /**
     * The deficiency and modern-language lookups take a boxed Long, unlike the address and
     * attribute lookups, so the signature admits null.
     */
    Pagina getDeficienteElev(Pagina pagina, Long idElev);

    /**
     * Separate from getDeficienteElev. Both take the same arguments.
     */
    Pagina getDeficienteAsocElev(Pagina pagina, Long idElev);

    /**
     * General deficiencies have their own lookup and only a single-object setter; there is no list
     * setter for them here.
     */
    Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElev);

    /**
     * Batch setter for DeficientaElev only. DeficientaGeneralaElev is saved one at a time through
     * setDeficientaGeneralaElev.
     */
    void setDeficienteElev(List deficiente) throws OptimisticLockFailure, DataIntegrityViolation;

    DomainObject setDeficientaElev(DeficientaElev deficienta) throws OptimisticLockFailure, DataIntegrityViolation;

    DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficienteGeneraleElev) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Paired with getLimbiModerneAsocElev, which takes the same arguments.
     */
    Pagina getLimbiModerneElev(Pagina pagina, Long idElev);

    Pagina getLimbiModerneAsocElev(Pagina pagina, Long idElev);

    void setLimbiModerneElev(List limbiModerne) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * setLimbaModernaElev is overloaded. This form saves one object and returns it. The form below
     * takes ids and definitions and returns a count.
     */
    DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Salveaza limbile moderne ale elevului.
     *
     * @param idElev id-ul elevului la care se adauga limba moderna
     * @param status status-ul elementelor: 1 - elemente sa se adauge
     *                                      2 - elemente sa se scoata
     * @param limbaModernaDef limba moderna cu atributele completate (se va inlocui identificatorul)
     * @param nivelCunoastereDef nivelul de cunostere al limbii moderne
     *
     * @return numarul de limbi moderne adaugate.
     */
    int setLimbaModernaElev(Long idElev, List status, LimbaModernaDef limbaModernaDef, NivelCunoastereLimbiDef nivelCunoastereDef)
            throws OptimisticLockFailure, DataIntegrityViolation;


    /**
     * Student-to-formation associations: paged lookup, batch setter and single setter, following
     * the same pattern as the other child entities.
     */
    Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions optiuni);

    void setAsocElevFormatiuni(List asocieri) throws OptimisticLockFailure, DataIntegrityViolation;

    DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Paged lookup of OperatieElev records. The batch and single setters follow.
     */
    Pagina getOperatiiElev(Pagina pagina, Long id);

    void setOperatiiElev(List operatii) throws OptimisticLockFailure, DataIntegrityViolation;

    DomainObject setOperatieElev(OperatieElev operatie) throws OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Removes by passing the ElevCore object. removeEntitateIstoricElev removes by id instead.
     */
    void removeEntitateElev(ElevCore elev) throws DataIntegrityViolation, BusinessException;

    /**
     * The class is identified by an association object, not by an id.
     */
    Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiune, boolean afiseazaTotiElevii, Pagina pagina, FilterOptions filterOptions);

    /**
     * Paged and unpaged overloads with FilterOptions sit beside getAtributeElev(Pagina, long),
     * which is keyed by student.
     */
    Pagina getAtributeElev(Pagina pagina, FilterOptions optiuni);

    List getAtributeElev(FilterOptions optiuni);

    Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions filterOptions, DCCCenter centru);

    /**
     * Declares no checked exceptions. Whatever the import reports comes back in the returned List.
     */
    List importElevi(List fisiere);

    /**
     * Same signature as CadruBO.getDCCDomainObjectsForCSV. The result is a byte array.
     */
    byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter);

    /**
     * Batch delete declares no checked exceptions. The result comes back as a MultipleDeleteObject
     * instead of through DataIntegrityViolation.
     */
    MultipleDeleteObject removeElevi(List elemente);

    /**
     * Returns one address, not the list that getAdreseElev returns.
     */
    AdresaElev getAdresaCurenta(Long idElev);

    /**
     * Like setElev, this setter can also throw UniqueKeysViolation.
     */
    DomainObject setIstoricElev(IstoricElev istoricElev) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

    Pagina getIstoricElev(Pagina filtru, FilterOptions optiuni);

    void removeEntitateIstoricElev(Long id) throws DataIntegrityViolation, BusinessException;
    /**
     * Overload of getIstoricElev(Pagina, FilterOptions): a Long id selects a single record.
     */
    IstoricElev getIstoricElev(Long id);

    CarteIdentitateElev getCarteIdentitate(Long id);

    DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate) throws OptimisticLockFailure, DataIntegrityViolation;

    void removeEntitateCarteIdentitate(Long idCarteIdentitate) throws DataIntegrityViolation, BusinessException;

    PasaportElev getPasaport(Long id);

    DomainObject addPasaport(PasaportElev pasaport) throws OptimisticLockFailure, DataIntegrityViolation;

    void removeEntitatePasaport(Long idPasaport) throws DataIntegrityViolation, BusinessException;

    ImagineElev saveElevImage(ImagineElev imagineElev);

    ImagineElev getElevImage(ElevCore elev);

    Pagina getElevImages(Pagina pagina, FilterOptions filterOptions);

    void removeElevImage(ImagineElev imagineElev) throws DataIntegrityViolation;

    void removeElevImages(List imaginiElev) throws DataIntegrityViolation;

    List getMalusesElev(long id);

    void setMalusesElev(List malusesElev) throws OptimisticLockFailure, DataIntegrityViolation;

    MalusElev getMalusElev(long id);

    DomainObject setMalusElev(MalusElev malusElev) throws OptimisticLockFailure, DataIntegrityViolation;

    List getBonusuriElev(long id);

    void setBonusuriElev(List bonusuriElev) throws OptimisticLockFailure, DataIntegrityViolation;

    BonusElev getBonusElev(long id);

    DomainObject setBonusElev(BonusElev bonusElev) throws OptimisticLockFailure, DataIntegrityViolation;

    void promoteStudent(PromoteModel promoteModel);
}
