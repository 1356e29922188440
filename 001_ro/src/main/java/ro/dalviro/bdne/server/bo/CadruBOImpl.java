package ro.dalviro.bdne.server.bo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.CadruBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.LocalizedRefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.ActCadru;
import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;
import ro.dalviro.bdne.model.acte.PasaportCadru;
import ro.dalviro.bdne.model.cadru.AdresaCadru;
import ro.dalviro.bdne.model.cadru.AtributCadru;
import ro.dalviro.bdne.model.cadru.BonusCadru;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.model.cadru.ImagineCadru;
import ro.dalviro.bdne.model.cadru.IncadrareCadru;
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.model.cadru.MalusCadru;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.dao.cadru.ActCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.AdresaCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.AtributCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.BonusCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruDidacticDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO;
import ro.dalviro.bdne.server.dao.cadru.CarteIdentitateDAO;
import ro.dalviro.bdne.server.dao.cadru.DisciplinePredateDAO;
import ro.dalviro.bdne.server.dao.cadru.GradProfesionalCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.ImagineCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.IstoricCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.LimbaModernaCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.MalusCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.PasaportDAO;
import ro.dalviro.bdne.server.dao.cadru.SpecializareCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.StudiiAbsolviteCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.VechimeInvatamantDAO;
import ro.dalviro.bdne.server.dao.cadru.VechimeMuncaDAO;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

/**
 * Clasa care da acces la metodele de lucru cu unitate dou instante ale CadruBO
 */

public class CadruBOImpl extends GenericBOImpl implements CadruBO, ApplicationContextAware {
    /**
     * The DAO fields are filled only through their setters, and none is checked for null. A method
     * whose DAO was never injected fails with NullPointerException on its first call.
     */
    CadruDAO cadruDAO;
    AdresaCadruDAO adresaCadruDAO;
    AtributCadruDAO atributCadruDAO;
    CadruDidacticDAO cadruDidacticDAO;
    CadruNedidacticDAO cadruNedidacticDAO;
    DisciplinePredateDAO disciplinePredateDAO;
    GradProfesionalCadruDAO gradProfesionalCadruDAO;
    LimbaModernaCadruDAO limbaModernaCadruDAO;
    SpecializareCadruDAO specializareCadruDAO;
    StudiiAbsolviteCadruDAO studiiAbsolviteCadruDAO;
    VechimeInvatamantDAO vechimeInvatamantDAO;
    VechimeMuncaDAO vechimeMuncaDAO;
    EntitatiPerCentruDAO entitatiPerCentruDAO;
    NomenclatorDAO nomenclatorDAO;
    /**
     * The container sets this through setApplicationContext. removeCadre, removeCadruImages and
     * removeActeCadru look up "cadruBO" through it and fail with NullPointerException if it was
     * never set.
     */
    ApplicationContext applicationContext;

    /**
     * Metoda adauga o instanta de acces la date a obiectelor CadruDAO
     *
     * @param cadruDAO
     */
    public void setCadruDAO(CadruDAO cadruDAO) {
        this.cadruDAO = cadruDAO;
        // The same DAO is also registered as the generic DAO of GenericBOImpl, so inherited
        // generic operations and the cadre methods here work on one instance. Assigning cadruDAO
        // any other way would leave the two out of step.
        setGenericDAO(cadruDAO);
    }

    /**
     * Metoda adauga o instanta de acces la date a obiectelor AdresaCadruDAO
     *
     * @param adresaCadruDAO
     */
    public void setAdresaCadruDAO(AdresaCadruDAO adresaCadruDAO) {
        this.adresaCadruDAO = adresaCadruDAO;
    }

    /**
     * Metoda adauga o instanta de acces la date a obiectelor AtributCadruDAO
     *
     * @param atributCadruDAO
     */
    public void setAtributCadruDAO(AtributCadruDAO atributCadruDAO) {
        this.atributCadruDAO = atributCadruDAO;
    }

    /**
     * @param cadruDidacticDAO The cadruDidacticDAO to set.
     */
    public void setCadruDidacticDAO(CadruDidacticDAO cadruDidacticDAO) {
        this.cadruDidacticDAO = cadruDidacticDAO;
    }

    /**
     * @param cadruNedidacticDAO The cadruNedidacticDAO to set.
     */
    public void setCadruNedidacticDAO(CadruNedidacticDAO cadruNedidacticDAO) {
        this.cadruNedidacticDAO = cadruNedidacticDAO;
    }

    /**
     * @param disciplinePredateDAO The disciplinePredateDAO to set.
     */
    public void setDisciplinePredateDAO(DisciplinePredateDAO disciplinePredateDAO) {
        this.disciplinePredateDAO = disciplinePredateDAO;
    }

    /**
     * @param gradProfesionalCadruDAO The gradProfesionalCadruDAO to set.
     */
    public void setGradProfesionalCadruDAO(GradProfesionalCadruDAO gradProfesionalCadruDAO) {
        this.gradProfesionalCadruDAO = gradProfesionalCadruDAO;
    }

    /**
     * @param limbaModernaCadruDAO The limbaModernaCadruDAO to set.
     */
    public void setLimbaModernaCadruDAO(LimbaModernaCadruDAO limbaModernaCadruDAO) {
        this.limbaModernaCadruDAO = limbaModernaCadruDAO;
    }

    /**
     * @param specializareCadruDAO The specializareCadruDAO to set.
     */
    public void setSpecializareCadruDAO(SpecializareCadruDAO specializareCadruDAO) {
        this.specializareCadruDAO = specializareCadruDAO;
    }

    /**
     * @param studiiAbsolviteCadruDAO The studiiAbsolviteCadruDAO to set.
     */
    public void setStudiiAbsolviteCadruDAO(StudiiAbsolviteCadruDAO studiiAbsolviteCadruDAO) {
        this.studiiAbsolviteCadruDAO = studiiAbsolviteCadruDAO;
    }

    /**
     * @param vechimeInvatamantDAO The vechimeInvatamantDAO to set.
     */
    public void setVechimeInvatamantDAO(VechimeInvatamantDAO vechimeInvatamantDAO) {
        this.vechimeInvatamantDAO = vechimeInvatamantDAO;
    }

    /**
     * @param vechimeMuncaDAO The vechimeMuncaDAO to set.
     */
    public void setVechimeMuncaDAO(VechimeMuncaDAO vechimeMuncaDAO) {
        this.vechimeMuncaDAO = vechimeMuncaDAO;
    }

    /*
     * pentru CadruCore
     */

    /**
     * Metoda intoarce cadrul didactic specificat
     *
     * @param id : ID-ul cadrul didactic dorit
     * @return cadrul didactic
     */
    public CadruCore getCadruCore(long id) {
        return cadruDAO.getCadruCore(id);
    }

    /**
     * Metoda salveaza cadrul didactic dat
     *
     * @param cadruCore cadrul didactic care trebuie salvat
     * @return cadrul didactic salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setCadruCore(CadruCore cadruCore) throws OptimisticLockFailure,
            DataIntegrityViolation,
            UniqueKeysViolation {
        // Each catch maps a Spring data access exception to this layer's checked exception of the
        // same meaning. The new exception is built without the original one, so its message and
        // stack trace are not passed on. The same mapping is repeated in the set, add and remove
        // methods below.
        try {
            return cadruDAO.setCadruCore(cadruCore);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        } catch(UniqueKeysViolationException e) {
            // The DAO is expected to carry a UniqueKeysViolation as the cause, and that cause is
            // rethrown as is so its details reach the caller. A cause of any other type raises
            // ClassCastException here. A null cause makes the throw itself raise
            // NullPointerException.
            throw (UniqueKeysViolation) e.getCause();
        }
    }


    /*
     * pentru CadruCompus
     */

    /**
     * Metoda intoarce cadrul didactic specificat
     *
     * @param id : ID-ul cadrul didactic dorit
     * @return obiectul Cadru care are ca id pe id-ul dat
     */
    public Cadru getCadru(long id) {
        return cadruDAO.getCadru(id);
    }

    /**
     * Metoda seteaza cadrul didactic dat
     *
     * @param cadru : cadru adrul didactic care trebuie salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setCadru(Cadru cadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        // Only the optimistic lock and data integrity exceptions are mapped here. Unlike
        // setCadruCore there is no UniqueKeysViolationException catch, so anything else the DAO
        // raises reaches the caller unchanged.
        try {
            cadruDAO.setCadru(cadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru CadruDidactic
     */

    /**
     * Metoda intoarce o lista cu toate cadrele didactice
     *
     * @return lista cu obiecte de tip CadruCore
     */
    public List getCadreCore() {
        return cadruDAO.getCadreCore();
    }

    /**
     * Metoda intoarce o pagina cu cadrele didactice specificate de obiectul pagina
     *
     * @param pagina : pagina cu specificatii
     * @return pagina cu cadre didactice
     */
    public Pagina getCadreCore(Pagina pagina) {
        return cadruDAO.getCadreCore(pagina);
    }

    /**
     * Metoda intoarce o pagina cu cadrele didactice specificate de obiectul pagina
     *
     * @param pagina : pagina cu specificatii
     * @param filterOptions : obiect pentru filtrare
     * @return pagina cu cadre didactice
     */
    public Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions) {
        return cadruDAO.getCadreCore(pagina, filterOptions);
    }

    /**
     * Metoda intoarce toate cadrele didactice
     *
     * @return lista cu obiecte de tip Cadru
     */
    public List getCadre() {
        return cadruDAO.getCadre();
    }

    /**
     * Metoda intoarce o pagina cu cadrele didactice specificate de obiectul pagina
     * @param pagina : pagina cu specificatii
     * @param filterOptions : obiect pentru filtrare
     * @return pagina cu cadre didactice
     */
    public Pagina getCadre(Pagina pagina, FilterOptions filterOptions) {
        return cadruDAO.getCadre(pagina, filterOptions);
    }
    
    /**
     * Metoda seteaza toti cadrii didactici dati
     *
     * @param cadre: o lista cu cadre care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setCadre(List cadre) throws OptimisticLockFailure,
    DataIntegrityViolation {
        try {
            cadruDAO.setCadre(cadre);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /**
     * Metoda intoarce toate incadrarile cadru unitate care se afla intr-o anumita unitate
     * @param pagina : pagina cu specificatii
     * @param filterOptions : obiect pentru filtrare
     * @return : pagina de incadrari
     */
    public Pagina getListaIncadrari(Pagina pagina, FilterOptions filterOptions) {
        return cadruDAO.getListaIncadrari(pagina, filterOptions);
    }

    /*
     * pentru Adresa
     */

    /**
     * Metoda intoarce o lista de {@link AdresaCadru}
     *
     * @param id : ID-ul cadrului didactic pentru care se vor lua adresele
     * @return lista cu adresele
     */
    public List getAdreseCadru(long id) {
        return adresaCadruDAO.getAdreseCadru(id);
    }

    /**
     * Metoda seteaza adresele cadru dat
     *
     * @param adreseCadru lista cu adrese care trebuie salvata
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setAdreseCadru(List adreseCadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            adresaCadruDAO.setAdreseCadru(adreseCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce obiectul ce contine informatia despre adresa cerut
     *
     * @param id : id-ul optiunii de adresa
     * @return adresa
     */
    public AdresaCadru getAdresaCadru(long id) {
        return adresaCadruDAO.getAdresaCadru(id);
    }

    /**
     * Metoda seteaza adresa data in locatia de pe baza de date;
     * se va seta doar un singur obiect {@link AdresaCadru}
     *
     * @param adresa obiectul adresa care trebuie salvat
     * @return adresa salvata
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setAdresaCadru(AdresaCadru adresa) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return adresaCadruDAO.setAdresaCadru(adresa);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru AtributCadru
     */

    /**
     * Metoda intoarce o lista cu atributele pentru un cadru
     * @param id : ID-ul cadrului pentru care se iau atributele
     * @return lista cu atributele
     */
    public List getAtributeCadru(long id) {
        return atributCadruDAO.getAtributeCadru(id);
    }

    /**
     * Metoda salveaza atributele pentru un cadru
     * @param atributeCadru : lista cu atributele care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setAtributeCadru(List atributeCadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            atributCadruDAO.setAtributeCadru(atributeCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce atributul specificat
     * @param id : ID-ul atributului dorit
     * @return atributul cu ID-ul specificat sau null daca nu exista
     */
    public AtributCadru getAtributCadru(long id) {
        return atributCadruDAO.getAtributCadru(id);
    }

    /**
     * Metoda seteaza atributul dat
     * @param atributCadru : atributul care se va salva
     * @return atributul salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setAtributCadru(AtributCadru atributCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return atributCadruDAO.setAtributCadru(atributCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru ActCadru
     */

    /**
     * Metoda intoarce o lista cu actele pentru un cadru
     * @param id : id-ul cadrului pentru care se cauta
     * @return lista cu obiectele de tip ActCadru
     */
    public List getActeCadru(long id) {
        return actCadruDAO.getActeCadru(id);
    }

    /**
     * Metoda salveaza actele pentru un cadru
     * @param acteCadru : lista cu actele care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setActeCadru(List acteCadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            actCadruDAO.setActeCadru(acteCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru ActCadru
     */

    /**
     * Metoda intoarce actul cadru dupa ID
     * @param id : id-ul actului dorit
     * @return  actul cadru dorit sau null daca nu exista
     */
    public ActCadru getActCadru(long id) {
        return actCadruDAO.getActCadru(id);
    }

    /**
     * Metoda salveaza un act pentru cadru
     * @param actCadru : actul care trebuie salvat
     * @return actul salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setActCadru(ActCadru actCadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return actCadruDAO.setActCadru(actCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru ActCadru
     */

    /**
     * Metoda intoarce o pagina de tip {@link Pagina} pentru actele cadru
     * cautate pe baza de criteriilor specificate in "Pagina"
     *
     * @param pagina pagina pentru care se vraea actele cadru
     * @return obiect de tip {@link Pagina} care contine actele cadru din pagina
     */
    public Pagina getActeCadru(Pagina pagina, FilterOptions filterOptions) {
        return actCadruDAO.getActeCadru(pagina, filterOptions);
    }

    /**
     * Metoda intoarce o lista cu actele cadru
     * @return lista cu obiectele de tip ActCadru
     */
    public List getActeCadru(FilterOptions filterOptions) {
        return actCadruDAO.getActeCadru(filterOptions);
    }

    /**
     * Metoda intoarce o lista cu valorile pentru atributul ID_ATRIBUT_CADRU
     * @param idCadru : ID-ul cadrului pentru care se cauta
     * @param idAtributCadru : id-ul atributului pentru care se iau valorile
     * @return lista cu obiecte de tip AtributCadru
     */
    public List getValoriAtribut(long idCadru, long idAtributCadru) {
        return atributCadruDAO.getValoriAtribut(idCadru, idAtributCadru);
    }

    /*
     *  pentru CadruDidactic
     */

    /**
     * Metoda intoarce o lista cu toate cadrele didactice
     * @param idUnitateInvatamant : id-ul unitatii
     * @return lista cu obiectele de tip CadruCore
     */
    public List getCadreDidacticeCore(long idUnitateInvatamant) {
        return cadruDidacticDAO.getCadreDidacticeCore(idUnitateInvatamant);
    }

    /**
     * Metoda intoarce o pagina cu cadrele didactice specificate de obiectul pagina
     * @param pagina : pagina cu specificatii
     * @return pagina cu cadre didactice
     */
    public Pagina getCadreDidacticeCore(Pagina pagina) {
        return cadruDidacticDAO.getCadreDidacticeCore(pagina);
    }

    /**
     * Metoda intoarce o lista cu cadrele didactice dintr-o unitate
     * @param idUnitateInvatamant : id-ul unitatii
     * @return lista cu obiectele de tip CadruDidactic
     */
    public List getCadreDidactice(long idUnitateInvatamant) {
        return cadruDidacticDAO.getCadreDidactice(idUnitateInvatamant);
    }

    /**
     * Metoda intoarce cadrul didactic specificat
     * @param id : ID-ul cadrului didactic dorit
     * @return cadrul didactic
     */
    public CadruDidactic getCadruDidactic(long id) {
        return cadruDidacticDAO.getCadruDidactic(id);
    }

    /**
     * Metoda salveaza cadrul didactic dat
     * @param CadruDidactic : cadrul didactic care trebuie salvat
     * @return cadrul didactic salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setCadruDidactic(CadruDidactic cadruDidactic)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return cadruDidacticDAO.setCadruDidactic(cadruDidactic);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda seteaza toti cadrii didactici dati
     * @param cadreDidactice : o lista cu cadre care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setCadreDidactice(List cadreDidactice) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            cadruDidacticDAO.setCadreDidactice(cadreDidactice);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /*
     * pentru CadruNedidactic
     */

    /**
     * Metoda intoarce o lista cu toate cadrele nedidactice
     * @param idUnitateInvatamant : id-ul unitatii
     * @return lista cu obiectele de tip CadruCore
     */
    public List getCadreNedidacticeCore(long idUnitateInvatamant) {
        return cadruNedidacticDAO.getCadreNedidacticeCore(idUnitateInvatamant);
    }

    /**
     * Metoda intoarce o pagina cu cadrele nedidactice specificate de obiectul pagina
     * @param pagina : pagina cu specificatii
     * @return pagina cu cadre didactice
     */
    public Pagina getCadreNedidacticeCore(Pagina pagina) {
        return cadruNedidacticDAO.getCadreNedidacticeCore(pagina);
    }

    /**
     * Metoda intoarce o lista cu cadrele nedidactice dintr-o unitate
     * @param idUnitateInvatamant : id-ul unitatii
     * @return lista cu obiectele de tip CadruNedidactic
     */
    public List getCadreNedidactice(long idUnitateInvatamant) {
        return cadruNedidacticDAO.getCadreNedidactice(idUnitateInvatamant);
    }

    /**
     * Metoda intoarce cadrul nedidactic particular
     * @param id : ID-ul cadrului nedidactic dorit
     * @return cadrul nedidactic
     */
    public CadruNedidactic getCadruNedidactic(long id) {
        return cadruNedidacticDAO.getCadruNedidactic(id);
    }

    /**
     * Metoda salveaza cadrul nedidactic dat
     * @param cadruNedidactic : cadrul nedidactic care trebuie salvat
     * @return cadrul nedidactic salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return cadruNedidacticDAO.setCadruNedidactic(cadruNedidactic);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda seteaza toti cadrii nedidactici dati
     * @param cadreNedidactice : o lista cu cadre care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setCadreNedidactice(List cadreNedidactice) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            cadruNedidacticDAO.setCadreNedidactice(cadreNedidactice);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce o lista cu toate disciplinile predate de uncadru
     * @param idUnitateInvatamant : id-ul unitatii
     * @param idCadru : id-ul cadrul
     * @return lista cu obiectele de tip DisciplinaPredata
     */
    public List getDisciplinePredate(long idCadru, long idUnitateInvatamant) {
        return disciplinePredateDAO.getDisciplinePredate(idCadru, idUnitateInvatamant);
    }

    /**
     * Metoda intoarce o disciplina predata particulara
     * @param id :  id-ul disciplinei predate
     * @return disciplina predata dorita
     */
    public DisciplinePredate getDisciplinaPredata(long id) {
        return disciplinePredateDAO.getDisciplinaPredata(id);
    }

    /**
     * Metoda seteaza disciplinile predate dat
     * @param disciplinePredate : lista cu disciplinile predate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setDisciplinePredate(List disciplinePredate) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            disciplinePredateDAO.setDisciplinePredate(disciplinePredate);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda seteaza disciplina predata data
     * @param disciplinaPredata : disciplina predata care trebuie salvata
     * @return disciplina predata salvata
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setDisciplinaPredata(DisciplinePredate disciplinaPredata)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return disciplinePredateDAO.setDisciplinaPredata(disciplinaPredata);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce o lista cu gradele profesionale pentru un cadru
     * @param idCadru : ID-ul cadrului pentru care se cauta
     * @return lista cu obiectele de tip GradProfesionalCadru
     */
    public List getGradeProfesiunaleCadru(long idCadru) {
        return gradProfesionalCadruDAO.getGradeProfesiunaleCadru(idCadru);
    }

    /**
     * Metoda salveaza gradele profesionale pentru cadru
     * @param gradeProfesionaleCadru : lista cu obiectele ce trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setGradeProfesionaleCadru(List gradeProfesionaleCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            gradProfesionalCadruDAO.setGradeProfesionaleCadru(gradeProfesionaleCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce un grad profesional pentru un cadru
     * @param id : ID-ul gradului profesional dorit
     * @return gradul profesional sau null daca nu exista
     */
    public GradProfesionalCadru getGradProfesionalCadru(long id) {
        return gradProfesionalCadruDAO.getGradProfesionalCadru(id);
    }

    /**
     * Metoda salveaza gradul profesional pentru un cadru
     * @param gradProfesionalCadru : gradul care trebuie salvat
     * @return gradul salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesionalCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return gradProfesionalCadruDAO.setGradProfesionalCadru(gradProfesionalCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce limbile straine pentru un cadru
     * @param idCadru : ID-ul cadrului pentru care se cauta
     * @return lista cu obiectele de tip LimbaModernaCadru
     */
    public List getLimbiModerneCadru(long idCadru) {
        return limbaModernaCadruDAO.getLimbiModerneCadru(idCadru);
    }

    /**
     * Metoda salveaza limbile straine pentru un cadru
     * @param limbiModerneCadru : lista cu limbile care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setLimbiModerneCadru(List limbiModerneCadru) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            limbaModernaCadruDAO.setLimbiModerneCadru(limbiModerneCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce limba straina dupa ID
     * @param id : id-ul limbii straine dorite
     * @return obiectul ce descrie limba straina specificata
     */
    public LimbaModernaCadru getLimbaModernaCadru(long id) {
        return limbaModernaCadruDAO.getLimbaModernaCadru(id);
    }

    /**
     * Metoda salveaza limba straina pentru un cadru
     * @param limbaModernaCadru : limba care trebuie salvata
     * @return limba salvata   
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return limbaModernaCadruDAO.setLimbaModernaCadru(limbaModernaCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce o lista cu specializarile pentru un cadru
     * @param idCadru : ID-ul cadrului pentru care se cauta
     * @return lista cu obiectele de tip Specializare
     */
    public List getSpecializariCadru(long idCadru) {
        return specializareCadruDAO.getSpecializariCadru(idCadru);
    }

    /**
     * Metoda salveaza specializarile pentru un cadru
     * @param specializariCadru : lista cu specializarile care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setSpecializariCadru(List specializariCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            specializareCadruDAO.setSpecializariCadru(specializariCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce specializarea particulara
     * @param id : id-ul specializarii dorite
     * @return specializarea sau null daca nu exista
     */
    public SpecializareCadru getSpecializareCadru(long id) {
        return specializareCadruDAO.getSpecializareCadru(id);
    }

    /**
     * Metoda salveaza specializarea pentru un cadru
     * @param specializareCadru : specializarea care trebuie salvata
     * @return specializarea salvata
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setSpecializareCadru(SpecializareCadru specializareCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return specializareCadruDAO.setSpecializareCadru(specializareCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce studiile absolvite pentru un cadru
     * @param idCadru : id-ul cadrului pentru care se cauta
     * @return lista cu obiecte de tip StudiuAbsolvit
     */
    public List getStudiiAbsolviteCadru(long idCadru) {
        return studiiAbsolviteCadruDAO.getStudiiAbsolviteCadru(idCadru);
    }

    /**
     * Metoda salveaza studiile absolvite pentru un cadru
     * @param studiiAbsolviteCadru : lista cu studiile care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setStudiiAbsolviteCadru(List studiiAbsolviteCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            studiiAbsolviteCadruDAO.setStudiiAbsolviteCadru(studiiAbsolviteCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce studiile absolvite pentru un cadru
     * @param id : id-ul studiilor absolvite dorite
     * @return obiectul care contine datele
     */
    public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long id) {
        return studiiAbsolviteCadruDAO.getStudiuAbsolvitCadru(id);
    }

    /**
     * Metoda salveaza studiile absolvite pentru un cadru
     * @param studiiAbsolviteCadru : studiile care trebuie salvate
     * @return studiul absolvit salvat
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiiAbsolviteCadru)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return studiiAbsolviteCadruDAO.setStudiuAbsolvitCadru(studiiAbsolviteCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce vechimile in invatamant pentru un cadru
     * @param idCadru : id-ul cadrului pentru care se cauta
     * @return lista cu vechimile in invatamant
     */
    public List getVechimiInvatamant(long idCadru) {
        return vechimeInvatamantDAO.getVechimiInvatamant(idCadru);
    }

    /**
     * Metoda salveaza vechimile in invatamant pentru un cadru
     * @param vechimeInvatamant : vechimile care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setVechimiInvatamant(List vechimeInvatamant) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            vechimeInvatamantDAO.setVechimiInvatamant(vechimeInvatamant);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce vechimea in invatamant pentru un cadru
     * @param id : id-ul vechimii in invatamant dorite
     * @return obiectul care contine datele pentru vechimea in invatamant
     */
    public VechimeInvatamant getVechimeInvatamant(long id) {
        return vechimeInvatamantDAO.getVechimeInvatamant(id);
    }

    /**
     * Metoda salveaza vechimea in invatamant pentru un cadru
     * @param vechimeInvatamant : vechimea care trebuie salvata
     * @return vechimea in invatamant salvata
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant)
            throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return vechimeInvatamantDAO.setVechimeInvatamant(vechimeInvatamant);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce vechimile in aceeasi munca pentru un cadru
     * @param idCadru : id-ul pentru cadrului pentru care se cauta
     * @return lista cu vechimile in aceeasi munca pentru un cadru
     */
    public List getVechimiMunca(long idCadru) {
        return vechimeMuncaDAO.getVechimiMunca(idCadru);
    }

    /**
     * Metoda salveaza vechimile in aceeasi munca pentru un cadru
     * @param vechimiMunca : lista cu vechimile care trebuie salvate
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public void setVechimiMunca(List vechimiMunca) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            vechimeMuncaDAO.setVechimiMunca(vechimiMunca);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce vechimea in aceeasi unitate de munca pentru un cadru
     * @param id : id-ul vechimii in aceeasi unitate de munca pentru un cadru
     * @return obiectul care contine datele pentru vechimea in aceeasi unitate de munca
     */
    public VechimeMunca getVechimeMunca(long id) {
        return vechimeMuncaDAO.getVechimeMunca(id);
    }

    /**
     * Metoda salveaza vechimea in aceeasi munca pentru un cadru
     * @param vechimeMunca : vechimea care trebuie salvata
     * @return vechimea salvata  
     * @throws OptimisticLockFailure in cazul in care exista alt user care
     *                               modifica aceeasi informatie
     * @throws DataIntegrityViolation in cazul in care sunt incalcate
     *                                restrictiile de integritate a datelor
     */
    public DomainObject setVechimeMunca(VechimeMunca vechimeMunca) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            return vechimeMuncaDAO.setVechimeMunca(vechimeMunca);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /**
     * Metoda intoarce o pagina cu cadrele ({@link CadruCore}) care nu sunt asociate
     * unitatii de invatamant date
     *
     * @param idUnitateInvatamant id-ul unitatii de invatamant pentru care se iau cadrele neasociate
     * @param pagina              obiect de tip {@link Pagina} cu specificatii despre cum se iau
     *                            cadrele neasociate
     * @param filterOptions       obiect pentru filtrare, completat cu id-urile cadrelor asociate
     * @return obiect de tip {@link Pagina} care contine cadrele neasociate din unitate
     */
    public Pagina getCadreNeasociateUnitatii(Long idUnitateInvatamant, Pagina pagina, FilterOptions filterOptions) {
        // The ids of the cadres linked to the unit are read first. Each element is cast to
        // IncadrareCadru and must have a non-null cadru, or the loop fails with an exception
        // before any filter is built.
        List cadreAsociateUnitatii = cadruDidacticDAO.getCadreDidacticeUnitate(idUnitateInvatamant);
        // When no cadre is linked to the unit, no filter is added. The page is then built from
        // filterOptions exactly as passed, so every cadre matching it is returned.
        if (cadreAsociateUnitatii.size() > 0) {
            Iterator i = cadreAsociateUnitatii.iterator();
            List iduriCadre = new ArrayList();

            while (i.hasNext()) {
                // Ids are taken in list order and not deduplicated. A cadre with several incadrari
                // in the unit appears several times in the id list.
                iduriCadre.add(((IncadrareCadru) i.next()).getCadru().getIdCadru());
            }

            // The new item is stored back into the caller's filterOptions through setFilterItems,
            // not into a copy. Reusing the same FilterOptions for another call leaves the earlier
            // idCadru item in place and adds a second one.
            List listeOptiuni = filterOptions.getFilterItems();
            // A null item list is replaced by an empty one so the new item can always be appended.
            if(listeOptiuni == null) {
                listeOptiuni = new ArrayList();
            }
            FilterItem filterItem = new ObjectFilterItem();
            // The criteria code 12 and the empty label are passed to CriteriaVo as given. The
            // whole id list becomes the item's single value for property "idCadru"; for example,
            // linked cadres 5 and 9 give valueOne = [5, 9].
            filterItem.setCriteria(new CriteriaVo(new Long(12), ""));
            filterItem.setProperty("idCadru");
            filterItem.setValueOne(iduriCadre);
            listeOptiuni.add(filterItem);
            filterOptions.setFilterItems(listeOptiuni);
        }
        // The query runs on cadruDAO, so the page holds the same kind of objects as
        // getCadreCore(pagina, filterOptions), filtered by the options as they stand after the
        // step above.
        return cadruDAO.getCadreCore(pagina, filterOptions);
    }
    
    public Pagina getAtributeCadru(Pagina pagina, FilterOptions filterOptions) {
        return atributCadruDAO.getAtributeCadru(pagina, filterOptions);
    }
    
    public List getAtributeCadru(FilterOptions filterOptions) {
        return atributCadruDAO.getAtributeCadru(filterOptions);
    }

    /**
     * Metoda sterge obiectul Cadru
     * 
     * @param cadru cadrul care se va sterge
     * @throws DataIntegrityViolation in cazul in care exista o violare
     *         a integritatii
     * @throws BusinessException in cazul in care apare o exceptie salvarii
     */
    public void removeEntitateCadru(CadruCore cadru) throws DataIntegrityViolation, BusinessException {
        // Only DataIntegrityViolationException is mapped here. Other exceptions from the DAO,
        // including an optimistic lock failure, reach the caller unchanged.
        try {
            cadruDAO.removeEntitateCadru(cadru);
        } catch (DataIntegrityViolationException e) {
            // Unlike the other mappings in this class, this violation carries the cadre that could
            // not be removed, so the caller can tell which one was refused.
            throw new DataIntegrityViolation(cadru);
        }
    }
    
    public Pagina getCadrePerCentruDCC(Pagina page, FilterOptions filterOptions, DCCCenter dccCenter) {
        // Depends on entitatiPerCentruDAO, which is filled only by setEntitatiPerCentruDAO.
        // getDomainObjects and the CSV export both reach the DAO through this method.
        return entitatiPerCentruDAO.getCadrePerCentruDCC(page, filterOptions, dccCenter);
    }
    
    /**
     * @return Returns the cadruDAO.
     */
    public CadruDAO getCadruDAO() {
        // importCadre reads the DAO through this getter rather than the field, so a subclass
        // overriding the getter also changes the DAO used by the import.
        return this.cadruDAO;
    }
    
    /**
     * @param entitatiPerCentruDAO The entitatiPerCentruDAO to set.
     */
    public void setEntitatiPerCentruDAO(EntitatiPerCentruDAO entitatiPerCentruDAO) {
        this.entitatiPerCentruDAO = entitatiPerCentruDAO;
    }

    /**
     * Importa cadrele date; daca vreun CNP exista deja nu se salveaza nimic
     * si se intoarce lista cu avertismentele pe fiecare rand
     */
    public List importCadre(List cadre) {
        // Each entry of the returned list is one "IMPORT.IMPORT_ROW" KeyWarningHolder for a
        // refused row, holding that row's own warnings. When the method returns an empty list,
        // every row was saved. An empty input list also returns an empty list and saves nothing.
        List errorList = new ArrayList();

        // This first pass only checks and writes nothing. Every row is checked before any row is
        // saved, so a single CNP that is already stored stops the whole import and no cadre from
        // the list is saved.
        for(int i = 0; i < cadre.size(); i++) {
            // A fresh inner list per row keeps each row's warnings apart. Today it only ever holds
            // the single "IMPORT.CNP_EXISTA" entry.
            List innerList = new ArrayList();
            CadruCore cadru = (CadruCore) cadre.get(i);

            // Only CNPs already in storage are found here. Two rows of the same list with the same
            // CNP both pass this check, because rows are not compared with each other.
            if(getCadruDAO().checkCNPCadruExist(cadru.getCnp())) {
                innerList.add(new KeyWarningHolder("IMPORT.CNP_EXISTA", null, null));
                // Row numbers are 1-based for the user, so the element at i = 2 is reported as row
                // "3". The second argument is the text "nume,prenume,cnp" built by concatenation,
                // and a null part shows up in it as "null".
                errorList.add(new KeyWarningHolder("IMPORT.IMPORT_ROW", new String[]{(i + 1) + "", cadru.getNume() + "," + cadru.getPrenume() + "," + cadru.getCnp()}, innerList));
            }
        }

        // The save pass runs only when the check pass found no existing CNP.
        if(errorList.size() == 0) {
            for(int i = 0; i < cadre.size(); i++) {

            	CadruCore cadruCore = (CadruCore)cadre.get(i);
                // Each row is saved through the DAO directly, not through setCadruCore, so no
                // exception is mapped here. A Spring data access exception reaches the caller
                // unchanged. Rows saved before the failing one are not undone by this method.
                getCadruDAO().setCadruCore(cadruCore);
                // Auditing is optional. Without an interceptor the rows are still saved but not
                // audited. With one, each row is audited under the action "set" right after its
                // own save.
                if (getAuditInterceptor() != null) {
    				getAuditInterceptor().audit(cadruCore, "set");
    			}
            }
        }

        return errorList;
    }
    
    /**
     * @return Returns the nomenclatorDAO.
     */
    public NomenclatorDAO getNomenclatorDAO() {
        return this.nomenclatorDAO;
    }
    
    /**
     * @param nomenclatorDAO The nomenclatorDAO to set.
     */
    public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
        this.nomenclatorDAO = nomenclatorDAO;
    }

    public byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter) {
        // Public entry to the inherited CSV export. The DCC center travels as Object and is cast
        // only in getDomainObjects.
        return getDomainObjectsForCSV(properties, entityClass, filterOptions, dccCenter);
    }

    /**
     * Each cadre is deleted on its own, so one refused delete does not stop the others. The result
     * lists every cadre whose delete was refused. A list element that is not a
     * CadruCore throws ClassCastException outside the try; it is not caught and ends the loop, and
     * the deletes already done stay done.
     */
    public MultipleDeleteObject removeCadre(List cadre) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();

        for(int i = 0; i < cadre.size(); i ++) {
            CadruCore cadruCore = (CadruCore) cadre.get(i);

            try {
                // The delete goes through the container's "cadruBO" bean rather than through this
                // object, so whatever the container wraps around that bean also applies to each
                // single delete. The bean is looked up again for every element, and
                // applicationContext must have been set.
                CadruBO cadruBO = (CadruBO) applicationContext.getBean("cadruBO");
                try {
                    cadruBO.removeEntitateCadru(cadruCore);
                } catch(DataIntegrityViolationException e) {
                    throw new DataIntegrityViolation();
                } catch(BusinessException e) {
                    throw new DataIntegrityViolation();
                }
            } catch(DataIntegrityViolation e) {
                // Every refused delete is reported. The cadre is recorded as still
                // referenced (hasChild true) with its class, its idCadru, and the localized key
                // and arguments from IdentifierAttribute. A DataIntegrityViolationException or
                // BusinessException is turned into DataIntegrityViolation above.
                LocalizedRefferedObjectForDelete objectForDelete = new LocalizedRefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(cadruCore.getClass());
                objectForDelete.setId(cadruCore.getIdCadru());
                objectForDelete.setKey(IdentifierAttribute.getImportPropertiesKey(cadruCore));
                objectForDelete.setArgs(IdentifierAttribute.getImportPropertiesArgs(cadruCore));

                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }
        }

        return multipleDeleteObject;
    }

    /**
     * Works like removeCadre, one image at a time through the "cadruBO" bean. Only images refused
     * with DataIntegrityViolation appear in the result; the other two caught exceptions are
     * dropped without an entry.
     */
    public MultipleDeleteObject removeCadruImages(List cadruImages) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();

        for(int i = 0; i < cadruImages.size(); i ++) {
            ImagineCadru imagineCadru = (ImagineCadru) cadruImages.get(i);

            try {
                CadruBO cadruBO = (CadruBO) applicationContext.getBean("cadruBO");
                cadruBO.removeCadruImage(imagineCadru);
            } catch(DataIntegrityViolationException e) {
            } catch(BusinessException e) {
            } catch(DataIntegrityViolation e) {
                // The image is identified in the result by getIdImagineCadru, not by the id of its
                // cadre.
                LocalizedRefferedObjectForDelete objectForDelete = new LocalizedRefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(imagineCadru.getClass());
                objectForDelete.setId(imagineCadru.getIdImagineCadru());
                objectForDelete.setKey(IdentifierAttribute.getImportPropertiesKey(imagineCadru));
                objectForDelete.setArgs(IdentifierAttribute.getImportPropertiesArgs(imagineCadru));

                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }
        }

        return multipleDeleteObject;
    }

    /**
     * entityClass is not used. This always returns cadres per DCC center. dccCenter must be a
     * DCCCenter or the cast throws ClassCastException; null passes the cast and goes on to the
     * DAO.
     */
    protected List getDomainObjects(Class entityClass, FilterOptions filterOptions, Object dccCenter) {
        // Integer.MAX_VALUE is given as the second Pagina argument so the whole result comes back
        // in one page. Only that page's items are returned, and the paging data is dropped.
        Pagina pagina = getCadrePerCentruDCC(new Pagina(0, Integer.MAX_VALUE), filterOptions, (DCCCenter) dccCenter);
        return pagina.getItems();
    }

    /**
     * Called by the container because the class implements ApplicationContextAware. The context is
     * kept only for the "cadruBO" lookups in the remove methods.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }
    
    protected IstoricCadruDAO  istoricCadruDAO;

	public IstoricCadruDAO getIstoricCadruDAO() {
		return istoricCadruDAO;
	}

	public void setIstoricCadruDAO(IstoricCadruDAO istoricCadruDAO) {
		this.istoricCadruDAO = istoricCadruDAO;
	}

	public DomainObject setIstoricCadru(IstoricCadru istoricCadru)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
        try {
            return istoricCadruDAO.setIstoricCadru(istoricCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        } catch(UniqueKeysViolationException e) {
            // Same rule as in setCadruCore: the cause must be a UniqueKeysViolation. Otherwise
            // this line throws ClassCastException, or NullPointerException when there is no cause.
            throw (UniqueKeysViolation) e.getCause();
        }
  	}
	
	public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions) {
		return istoricCadruDAO.getIstoricCadru(pagina, filterOptions);
	}
	
	public void removeEntitateIstoricCadru(Long idIstoricCadru) throws DataIntegrityViolation, BusinessException {
        try {
            istoricCadruDAO.removeEntitateIstoricCadru(idIstoricCadru);
        } catch (DataIntegrityViolationException e) {
            // This violation carries no object, so the caller only learns that the history entry
            // with idIstoricCadru is still referenced.
            throw new DataIntegrityViolation();
        }
    }
	public IstoricCadru getIstoricCadru(Long id) {
		return istoricCadruDAO.getIstoricCadru(id);
	}
	private AuditInterceptor auditInterceptor;

	/**
	 * importCadre checks this for null before auditing each saved row. Leaving it unset turns
	 * auditing off for the import only, since no other method here uses it.
	 */
	public AuditInterceptor getAuditInterceptor() {
		return this.auditInterceptor;
	}
	
	public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
		this.auditInterceptor = auditInterceptor;
	}

	private ImagineCadruDAO imgCadruDAO;

	public ImagineCadruDAO getImgCadruDAO() {
		return imgCadruDAO;
	}

	public void setImgCadruDAO(ImagineCadruDAO imgCadruDAO) {
		this.imgCadruDAO = imgCadruDAO;
	}
	
	private MalusCadruDAO malusCadruDAO;
	
	public MalusCadruDAO getMalusCadruDAO() {
		return malusCadruDAO;
	}
	
	public void setMalusCadruDAO(MalusCadruDAO malusCadruDAO) {
		this.malusCadruDAO = malusCadruDAO;
	}

	private BonusCadruDAO bonusCadruDAO;
	
	public BonusCadruDAO getBonusCadruDAO() {
		return bonusCadruDAO;
	}
	
	public void setBonusCadruDAO(BonusCadruDAO bonusCadruDAO) {
		this.bonusCadruDAO = bonusCadruDAO;
	}

	private ActCadruDAO actCadruDAO;
	
	public ActCadruDAO getActCadruDAO() {
		return actCadruDAO;
	}

	public void setActCadruDAO(ActCadruDAO actCadruDAO) {
		this.actCadruDAO = actCadruDAO;
	}
	
	public CarteIdentitateCadru getCarteIdentitate(Long id) {
		return carteIdentitateDAO.getCarteIdentitate(id); 
	}
	protected CarteIdentitateDAO carteIdentitateDAO;
	
	public CarteIdentitateDAO getCarteIdentitateDAO() {
		return carteIdentitateDAO;
	}
	
	public void setCarteIdentitateDAO(CarteIdentitateDAO carteIdentitateDAO) {
		this.carteIdentitateDAO = carteIdentitateDAO;
	}

	protected PasaportDAO pasaportDAO;
	
	public PasaportDAO getPasaportDAO() {
		return pasaportDAO;
	}
	
	public void setPasaportDAO(PasaportDAO pasaportDAO) {
		this.pasaportDAO = pasaportDAO;
	}

	public DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			// Adding an identity card maps the same two exceptions as the set methods; any other
			// exception from the DAO passes through unchanged.
			return carteIdentitateDAO.addCarteIdentitate(carteIdentitate);
		} catch(OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch(DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
		
	}

	public void removeEntitateCarteIdentitate(Long idCarteIdentitate)
			throws DataIntegrityViolation, BusinessException {
		try {
            carteIdentitateDAO.removeEntitateCarteIdentitate(idCarteIdentitate);
        } catch (DataIntegrityViolationException e) {
            // Only DataIntegrityViolationException is mapped. The violation carries no id, so the
            // caller must keep idCarteIdentitate itself to report which card was refused.
            throw new DataIntegrityViolation();
        }
	}

	public PasaportCadru getPasaport(Long id) {
		return pasaportDAO.getPasaport(id);
	}

	public DomainObject addPasaport(PasaportCadru pasaport)
			throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Same mapping as addCarteIdentitate, applied to a passport.
            return pasaportDAO.addPasaport(pasaport);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public void removeEntitatePasaport(Long idPasaport)
			throws DataIntegrityViolation, BusinessException {
		try {
            pasaportDAO.removeEntitatePasaport(idPasaport);
        } catch (DataIntegrityViolationException e) {
            // Same mapping as for the identity card: only the data integrity exception is turned
            // into DataIntegrityViolation, and no id is attached.
            throw new DataIntegrityViolation();
        }
	}
	
	/**
	 * Seteaza imaginea cadrului
	 * @param imagineCadru - obiectul ce va fi salvat continand imaginea
	 * @return  obiectul salvat	 
	 */
	public ImagineCadru saveCadruImage(ImagineCadru imagineCadru) {
		// The image methods call the DAO without any exception mapping, so Spring data access
		// exceptions from saving, reading or removing an image reach the caller as they are.
		return imgCadruDAO.saveImage(imagineCadru);
	}
	
	public ImagineCadru getCadruImage(CadruCore cadru) {
		return imgCadruDAO.getImage(cadru);
	}
	
	public void removeCadruImage(ImagineCadru imagineCadru) {
		// removeCadruImages calls this through the "cadruBO" bean, one image at a time.
		imgCadruDAO.removeImage(imagineCadru);
	}

	public List getMalusesCadru(long id) {
		return malusCadruDAO.getMalusesCadru(id);
	}

	public void setMalusesCadru(List malusesCadru)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			malusCadruDAO.setMalusesCadru(malusesCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public MalusCadru getMalusCadru(long id) {
		return malusCadruDAO.getMalusCadru(id);
	}

	public DomainObject setMalusCadru(MalusCadru malusCadru)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return malusCadruDAO.setMalusCadru(malusCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public List getBonusuriCadru(long id) {
		return bonusCadruDAO.getBonusuriCadru(id);
	}

	public void setBonusuriCadru(List bonusCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
        try {
            bonusCadruDAO.setBonusuriCadru(bonusCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public BonusCadru getBonusCadru(long id) {
		return bonusCadruDAO.getBonusCadru(id);
	}

	public DomainObject setBonusCadru(BonusCadru bonusCadru)
			throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return bonusCadruDAO.setBonusCadru(bonusCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

    public Pagina getImaginiCadru(Pagina pagina, FilterOptions filterOptions) {
        return cadruDAO.getImaginiCadru(pagina, filterOptions);
    }

	public void removeActCadru(long idActCadru) throws DataIntegrityViolation,
			BusinessException {
        try {
            // Called once per act by removeActeCadru. Only the data integrity exception is mapped;
            // any refusal thrown here puts the act in that method's result.
            actCadruDAO.removeActCadru(idActCadru);
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	/**
	 * Works like removeCadre, deleting each act by getIdAct through the "cadruBO" bean. Every act
	 * whose delete was refused appears in the result.
	 */
	public MultipleDeleteObject removeActeCadru(List acteCadru) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();

        for(int i = 0; i < acteCadru.size(); i ++) {
            ActCadru actCadru = (ActCadru) acteCadru.get(i);

            try {
                CadruBO cadruBO = (CadruBO) applicationContext.getBean("cadruBO");
                try {
                    cadruBO.removeActCadru(actCadru.getIdAct());
                } catch(DataIntegrityViolationException e) {
                    throw new DataIntegrityViolation();
                } catch(BusinessException e) {
                    throw new DataIntegrityViolation();
                }
            } catch(DataIntegrityViolation e) {
                // The act is reported with its own class and getIdAct, so the client can tell
                // which act is still referenced.
                LocalizedRefferedObjectForDelete objectForDelete = new LocalizedRefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(actCadru.getClass());
                objectForDelete.setId(actCadru.getIdAct());
                objectForDelete.setKey(IdentifierAttribute.getImportPropertiesKey(actCadru));
                objectForDelete.setArgs(IdentifierAttribute.getImportPropertiesArgs(actCadru));

                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }
        }

        return multipleDeleteObject;
	}

}
