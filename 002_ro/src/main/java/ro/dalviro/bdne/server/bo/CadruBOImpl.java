/*
 * Business service for staff records (cadre) and the rows attached to each: addresses, attributes,
 * teaching and non-teaching posts, subjects taught, grades, languages, specialisations, studies,
 * seniority and history. Most methods pass a call to one DAO; the write methods also turn Spring
 * data-access exceptions into the application's checked exceptions. A few methods do more: one
 * builds an idCadru filter from a unit's posts before listing, import checks a whole batch by CNP
 * before saving any row, and batch delete removes cadre one at a time through the "cadruBO" bean
 * and gathers the failures. The DAOs, the audit interceptor and the Spring context are injected
 * through setters before use, and setCadruDAO also makes the cadru DAO the generic DAO of the
 * inherited GenericBOImpl.
 */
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
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.AdresaCadru;
import ro.dalviro.bdne.model.cadru.AtributCadru;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.model.cadru.IncadrareCadru;
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.dao.cadru.AdresaCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.AtributCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruDidacticDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO;
import ro.dalviro.bdne.server.dao.cadru.DisciplinePredateDAO;
import ro.dalviro.bdne.server.dao.cadru.GradProfesionalCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.IstoricCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.LimbaModernaCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.SpecializareCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.StudiiAbsolviteCadruDAO;
import ro.dalviro.bdne.server.dao.cadru.VechimeInvatamantDAO;
import ro.dalviro.bdne.server.dao.cadru.VechimeMuncaDAO;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

/**
 * Implementing ApplicationContextAware makes Spring hand over its context, which removeCadre needs
 * to look up the "cadruBO" bean; the other collaborators arrive only through the setters below.
 */
public class CadruBOImpl extends GenericBOImpl implements CadruBO,
    ApplicationContextAware {

    /** The cadru dao. */
    CadruDAO cadruDAO;

    /** The adresa cadru dao. */
    AdresaCadruDAO adresaCadruDAO;

    /** The atribut cadru dao. */
    AtributCadruDAO atributCadruDAO;

    /** The cadru didactic dao. */
    CadruDidacticDAO cadruDidacticDAO;

    /** The cadru nedidactic dao. */
    CadruNedidacticDAO cadruNedidacticDAO;

    /** The discipline predate dao. */
    DisciplinePredateDAO disciplinePredateDAO;

    /** The grad profesional cadru dao. */
    GradProfesionalCadruDAO gradProfesionalCadruDAO;

    /** The limba moderna cadru dao. */
    LimbaModernaCadruDAO limbaModernaCadruDAO;

    /** The specializare cadru dao. */
    SpecializareCadruDAO specializareCadruDAO;

    /** The studii absolvite cadru dao. */
    StudiiAbsolviteCadruDAO studiiAbsolviteCadruDAO;

    /** The vechime invatamant dao. */
    VechimeInvatamantDAO vechimeInvatamantDAO;

    /** The vechime munca dao. */
    VechimeMuncaDAO vechimeMuncaDAO;

    /** The entitati per centru dao. */
    EntitatiPerCentruDAO entitatiPerCentruDAO;

    /** The nomenclator dao. */
    NomenclatorDAO nomenclatorDAO;

    /** The application context. */
    ApplicationContext applicationContext;

    /** The istoric cadru dao. */
    protected IstoricCadruDAO istoricCadruDAO;

    /** The audit interceptor. */
    private AuditInterceptor auditInterceptor;

    /**
	 * Sets the cadru dao.
     *
     * @param cadruDAO the new cadru dao
     */
    public void setCadruDAO(CadruDAO cadruDAO) {
        // Kept in its own field for the cadru-specific calls; the inherited generic operations
        // reach it only through the next line.
        this.cadruDAO = cadruDAO;
        // Hands the same DAO to GenericBOImpl, so inherited operations and this class work on the
        // same store; without this call the base class has no DAO.
        setGenericDAO(cadruDAO);
    }

    /**
	 * Sets the adresa cadru dao.
     *
     * @param adresaCadruDAO the new adresa cadru dao
     */
    public void setAdresaCadruDAO(AdresaCadruDAO adresaCadruDAO) {
        // None of the injection setters check for null; a DAO that was never set only fails, with
        // a NullPointerException, in the first method that uses it.
        this.adresaCadruDAO = adresaCadruDAO;
    }

    /**
	 * Sets the atribut cadru dao.
     *
     * @param atributCadruDAO the new atribut cadru dao
     */
    public void setAtributCadruDAO(AtributCadruDAO atributCadruDAO) {
        this.atributCadruDAO = atributCadruDAO;
    }

    /**
	 * Sets the cadru didactic dao.
     *
     * @param cadruDidacticDAO the new cadru didactic dao
     */
    public void setCadruDidacticDAO(CadruDidacticDAO cadruDidacticDAO) {
        this.cadruDidacticDAO = cadruDidacticDAO;
    }

    /**
	 * Sets the cadru nedidactic dao.
     *
     * @param cadruNedidacticDAO the new cadru nedidactic dao
     */
    public void setCadruNedidacticDAO(CadruNedidacticDAO cadruNedidacticDAO) {
        this.cadruNedidacticDAO = cadruNedidacticDAO;
    }

    /**
	 * Sets the discipline predate dao.
     *
     * @param disciplinePredateDAO the new discipline predate dao
     */
    public void setDisciplinePredateDAO(DisciplinePredateDAO disciplinePredateDAO) {
        this.disciplinePredateDAO = disciplinePredateDAO;
    }

    /**
	 * Sets the grad profesional cadru dao.
     *
     * @param gradProfesionalCadruDAO the new grad profesional cadru dao
     */
    public void setGradProfesionalCadruDAO(
        GradProfesionalCadruDAO gradProfesionalCadruDAO) {
        this.gradProfesionalCadruDAO = gradProfesionalCadruDAO;
    }

    /**
	 * Sets the limba moderna cadru dao.
     *
     * @param limbaModernaCadruDAO the new limba moderna cadru dao
     */
    public void setLimbaModernaCadruDAO(
        LimbaModernaCadruDAO limbaModernaCadruDAO) {
        this.limbaModernaCadruDAO = limbaModernaCadruDAO;
    }

    /**
	 * Sets the specializare cadru dao.
     *
     * @param specializareCadruDAO the new specializare cadru dao
     */
    public void setSpecializareCadruDAO(
        SpecializareCadruDAO specializareCadruDAO) {
        this.specializareCadruDAO = specializareCadruDAO;
    }

    /**
	 * Sets the studii absolvite cadru dao.
     *
     * @param studiiAbsolviteCadruDAO the new studii absolvite cadru dao
     */
    public void setStudiiAbsolviteCadruDAO(
        StudiiAbsolviteCadruDAO studiiAbsolviteCadruDAO) {
        this.studiiAbsolviteCadruDAO = studiiAbsolviteCadruDAO;
    }

    /**
	 * Sets the vechime invatamant dao.
     *
     * @param vechimeInvatamantDAO the new vechime invatamant dao
     */
    public void setVechimeInvatamantDAO(
        VechimeInvatamantDAO vechimeInvatamantDAO) {
        this.vechimeInvatamantDAO = vechimeInvatamantDAO;
    }

    /**
	 * Sets the vechime munca dao.
     *
     * @param vechimeMuncaDAO the new vechime munca dao
     */
    public void setVechimeMuncaDAO(VechimeMuncaDAO vechimeMuncaDAO) {
        this.vechimeMuncaDAO = vechimeMuncaDAO;
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadruCore(long)
     */
    public CadruCore getCadruCore(long id) {
        // Reads hand back whatever the DAO returns, an unknown id included; no check or exception
        // mapping is done on the read path.
        return cadruDAO.getCadruCore(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadruCore(ro.dalviro.bdne.model.cadru.CadruCore)
     */
    public DomainObject setCadruCore(CadruCore cadruCore)
        throws OptimisticLockFailure, DataIntegrityViolation,
            UniqueKeysViolation {
        try {
            // The DAO's return value goes straight back to the caller, so callers get the object
            // that the DAO produced from the save.
            return cadruDAO.setCadruCore(cadruCore);
        } catch (OptimisticLockingFailureException e) {
            // The new exception is built with no cause, so the Spring exception and its message
            // stop here; callers can only tell that a concurrent change was detected.
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            // Same mapping for constraint failures: the checked DataIntegrityViolation takes the
            // place of Spring's runtime exception, again without a cause.
            throw new DataIntegrityViolation();
        } catch (UniqueKeysViolationException e) {
            // The DAO wraps the unique-key error in UniqueKeysViolationException, and its cause is
            // thrown as is; the cast holds only while that cause is a UniqueKeysViolation,
            // otherwise a ClassCastException escapes.
            throw (UniqueKeysViolation) e.getCause();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadru(long)
     */
    public Cadru getCadru(long id) {
        return cadruDAO.getCadru(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadru(ro.dalviro.bdne.model.cadru.Cadru)
     */
    public void setCadru(Cadru cadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Unlike setCadruCore there is no unique-key branch here, so UniqueKeysViolation is
            // not part of this method's contract.
            cadruDAO.setCadru(cadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreCore()
     */
    public List getCadreCore() {
        return cadruDAO.getCadreCore();
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreCore(ro.dalviro.bdne.misc.Pagina)
     */
    public Pagina getCadreCore(Pagina pagina) {
        // The Pagina passed in describes the requested page, and the DAO's Pagina is returned,
        // with its items, unchanged.
        return cadruDAO.getCadreCore(pagina);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreCore(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions) {
        // The filter options go to the DAO untouched; getCadreNeasociateUnitatii reaches this same
        // DAO call after adding its own filter item.
        return cadruDAO.getCadreCore(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadre()
     */
    public List getCadre() {
        // Lists full Cadru objects, while getCadreCore lists CadruCore; both read through
        // cadruDAO.
        return cadruDAO.getCadre();
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadre(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getCadre(Pagina pagina, FilterOptions filterOptions) {
        return cadruDAO.getCadre(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadre(java.util.List)
     */
    public void setCadre(List cadre) throws OptimisticLockFailure,
            DataIntegrityViolation {
        try {
            // The whole list is saved in one DAO call, so a failure on any element surfaces as a
            // single exception and does not say which element caused it, unlike the per-item
            // report of removeCadre.
            cadruDAO.setCadre(cadre);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getListaIncadrari(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getListaIncadrari(Pagina pagina, FilterOptions filterOptions) {
        // The post (incadrare) listing is served by cadruDAO itself, not by the teaching or
        // non-teaching DAOs.
        return cadruDAO.getListaIncadrari(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAdreseCadru(long)
     */
    public List getAdreseCadru(long id) {
        // Addresses are looked up by the id passed in; the list comes straight from
        // adresaCadruDAO.
        return adresaCadruDAO.getAdreseCadru(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setAdreseCadru(java.util.List)
     */
    public void setAdreseCadru(List adreseCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of addresses with the same exception mapping as the single-row setter
            // below.
            adresaCadruDAO.setAdreseCadru(adreseCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAdresaCadru(long)
     */
    public AdresaCadru getAdresaCadru(long id) {
        return adresaCadruDAO.getAdresaCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setAdresaCadru(ro.dalviro.bdne.model.cadru.AdresaCadru)
     */
    public DomainObject setAdresaCadru(AdresaCadru adresa)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single-row address save; returns the DAO's DomainObject so the caller can keep
            // working with what the DAO returned.
            return adresaCadruDAO.setAdresaCadru(adresa);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAtributeCadru(long)
     */
    public List getAtributeCadru(long id) {
        // Attribute lookups come in three forms: by id here, paged and filtered, and filtered into
        // a plain list, all on atributCadruDAO.
        return atributCadruDAO.getAtributeCadru(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setAtributeCadru(java.util.List)
     */
    public void setAtributeCadru(List atributeCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of attributes; optimistic-lock and integrity failures map to the checked
            // types, other runtime exceptions pass through unchanged.
            atributCadruDAO.setAtributeCadru(atributeCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAtributCadru(long)
     */
    public AtributCadru getAtributCadru(long id) {
        return atributCadruDAO.getAtributCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setAtributCadru(ro.dalviro.bdne.model.cadru.AtributCadru)
     */
    public DomainObject setAtributCadru(AtributCadru atributCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single attribute save, returning the DAO's DomainObject.
            return atributCadruDAO.setAtributCadru(atributCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getValoriAtribut(long, long)
     */
    public List getValoriAtribut(long idCadru, long idAtributCadru) {
        // Values are selected by two ids together, the cadru and the attribute, in that order;
        // swapping the arguments queries a different pair.
        return atributCadruDAO.getValoriAtribut(idCadru, idAtributCadru);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreDidacticeCore(long)
     */
    public List getCadreDidacticeCore(long id) {
        // The core and full teaching-staff reads take the id as passed and return the DAO list
        // directly.
        return cadruDidacticDAO.getCadreDidacticeCore(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreDidacticeCore(ro.dalviro.bdne.misc.Pagina)
     */
    public Pagina getCadreDidacticeCore(Pagina pagina) {
        // Paged variant with no filter options; only the Pagina travels to the DAO.
        return cadruDidacticDAO.getCadreDidacticeCore(pagina);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreDidactice(long)
     */
    public List getCadreDidactice(long id) {
        return cadruDidacticDAO.getCadreDidactice(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadruDidactic(long)
     */
    public CadruDidactic getCadruDidactic(long id) {
        return cadruDidacticDAO.getCadruDidactic(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadruDidactic(ro.dalviro.bdne.model.cadru.CadruDidactic)
     */
    public DomainObject setCadruDidactic(CadruDidactic cadruDidactic)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single teaching-staff save; the returned DomainObject is the DAO's result.
            return cadruDidacticDAO.setCadruDidactic(cadruDidactic);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadreDidactice(java.util.List)
     */
    public void setCadreDidactice(List cadreDidactice)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch teaching-staff save; one exception covers the whole list.
            cadruDidacticDAO.setCadreDidactice(cadreDidactice);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreNedidacticeCore(long)
     */
    public List getCadreNedidacticeCore(long id) {
        // Non-teaching reads mirror the teaching ones but go through cadruNedidacticDAO.
        return cadruNedidacticDAO.getCadreNedidacticeCore(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreNedidacticeCore(ro.dalviro.bdne.misc.Pagina)
     */
    public Pagina getCadreNedidacticeCore(Pagina pagina) {
        return cadruNedidacticDAO.getCadreNedidacticeCore(pagina);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreNedidactice(long)
     */
    public List getCadreNedidactice(long id) {
        return cadruNedidacticDAO.getCadreNedidactice(id);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadruNedidactic(long)
     */
    public CadruNedidactic getCadruNedidactic(long id) {
        return cadruNedidacticDAO.getCadruNedidactic(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadruNedidactic(ro.dalviro.bdne.model.cadru.CadruNedidactic)
     */
    public DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single non-teaching save, same mapping as the teaching variant.
            return cadruNedidacticDAO.setCadruNedidactic(cadruNedidactic);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setCadreNedidactice(java.util.List)
     */
    public void setCadreNedidactice(List cadreNedidactice)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch non-teaching save; the list is handed over whole.
            cadruNedidacticDAO.setCadreNedidactice(cadreNedidactice);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getDisciplinePredate(long, long)
     */
    public List getDisciplinePredate(long idCadru, long idUnitateInvatamant) {
        // Subjects taught are selected by the cadru id and the school unit id together.
        return disciplinePredateDAO.getDisciplinePredate(idCadru, idUnitateInvatamant);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getDisciplinaPredata(long)
     */
    public DisciplinePredate getDisciplinaPredata(long id) {
        return disciplinePredateDAO.getDisciplinaPredata(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setDisciplinePredate(java.util.List)
     */
    public void setDisciplinePredate(List disciplinePredate)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of subjects taught with the usual two-way exception mapping.
            disciplinePredateDAO.setDisciplinePredate(disciplinePredate);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setDisciplinaPredata(ro.dalviro.bdne.model.cadru.DisciplinePredate)
     */
    public DomainObject setDisciplinaPredata(DisciplinePredate disciplinePredate)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single subject save; note it takes a DisciplinePredate and returns the DAO's
            // DomainObject.
            return disciplinePredateDAO.setDisciplinaPredata(disciplinePredate);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getGradeProfesiunaleCadru(long)
     */
    public List getGradeProfesiunaleCadru(long id) {
        // Reads the professional grades of one cadru from gradProfesionalCadruDAO.
        return gradProfesionalCadruDAO.getGradeProfesiunaleCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setGradeProfesionaleCadru(java.util.List)
     */
    public void setGradeProfesionaleCadru(List gradeProfesionaleCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of grades; failures are reported for the list as a whole.
            gradProfesionalCadruDAO.setGradeProfesionaleCadru(gradeProfesionaleCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getGradProfesionalCadru(long)
     */
    public GradProfesionalCadru getGradProfesionalCadru(long id) {
        return gradProfesionalCadruDAO.getGradProfesionalCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setGradProfesionalCadru(ro.dalviro.bdne.model.cadru.GradProfesionalCadru)
     */
    public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesionalCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single grade save with the same mapping.
            return gradProfesionalCadruDAO.setGradProfesionalCadru(gradProfesionalCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getLimbiModerneCadru(long)
     */
    public List getLimbiModerneCadru(long id) {
        // Modern languages are read and saved through limbaModernaCadruDAO in list and single
        // forms.
        return limbaModernaCadruDAO.getLimbiModerneCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setLimbiModerneCadru(java.util.List)
     */
    public void setLimbiModerneCadru(List limbiModerneCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch language save; mapping as elsewhere.
            limbaModernaCadruDAO.setLimbiModerneCadru(limbiModerneCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getLimbaModernaCadru(long)
     */
    public LimbaModernaCadru getLimbaModernaCadru(long id) {
        return limbaModernaCadruDAO.getLimbaModernaCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setLimbaModernaCadru(ro.dalviro.bdne.model.cadru.LimbaModernaCadru)
     */
    public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single language save, returning the DAO's object.
            return limbaModernaCadruDAO.setLimbaModernaCadru(limbaModernaCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getSpecializariCadru(long)
     */
    public List getSpecializariCadru(long id) {
        // Specialisations read through specializareCadruDAO.
        return specializareCadruDAO.getSpecializariCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setSpecializariCadru(java.util.List)
     */
    public void setSpecializariCadru(List specializariCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch specialisation save.
            specializareCadruDAO.setSpecializariCadru(specializariCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getSpecializareCadru(long)
     */
    public SpecializareCadru getSpecializareCadru(long id) {
        return specializareCadruDAO.getSpecializareCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setSpecializareCadru(ro.dalviro.bdne.model.cadru.SpecializareCadru)
     */
    public DomainObject setSpecializareCadru(SpecializareCadru specializareCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single specialisation save.
            return specializareCadruDAO.setSpecializareCadru(specializareCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getStudiiAbsolviteCadru(long)
     */
    public List getStudiiAbsolviteCadru(long id) {
        // Completed studies read through studiiAbsolviteCadruDAO.
        return studiiAbsolviteCadruDAO.getStudiiAbsolviteCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setStudiiAbsolviteCadru(java.util.List)
     */
    public void setStudiiAbsolviteCadru(List studiiAbsolviteCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of studies.
            studiiAbsolviteCadruDAO.setStudiiAbsolviteCadru(studiiAbsolviteCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getStudiuAbsolvitCadru(long)
     */
    public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long id) {
        return studiiAbsolviteCadruDAO.getStudiuAbsolvitCadru(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setStudiuAbsolvitCadru(ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru)
     */
    public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiiAbsolviteCadru)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single study save; the argument type is StudiiAbsolviteCadru even though the method
            // name is singular.
            return studiiAbsolviteCadruDAO.setStudiuAbsolvitCadru(studiiAbsolviteCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getVechimiInvatamant(long)
     */
    public List getVechimiInvatamant(long id) {
        // Education-seniority rows read through vechimeInvatamantDAO.
        return vechimeInvatamantDAO.getVechimiInvatamant(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setVechimiInvatamant(java.util.List)
     */
    public void setVechimiInvatamant(List vechimeInvatamant)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of education seniority rows.
            vechimeInvatamantDAO.setVechimiInvatamant(vechimeInvatamant);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getVechimeInvatamant(long)
     */
    public VechimeInvatamant getVechimeInvatamant(long id) {
        return vechimeInvatamantDAO.getVechimeInvatamant(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setVechimeInvatamant(ro.dalviro.bdne.model.cadru.VechimeInvatamant)
     */
    public DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single education seniority save.
            return vechimeInvatamantDAO.setVechimeInvatamant(vechimeInvatamant);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getVechimiMunca(long)
     */
    public List getVechimiMunca(long id) {
        // Work-seniority rows read through vechimeMuncaDAO.
        return vechimeMuncaDAO.getVechimiMunca(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setVechimiMunca(java.util.List)
     */
    public void setVechimiMunca(List vechimiMunca)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Batch save of work seniority rows.
            vechimeMuncaDAO.setVechimiMunca(vechimiMunca);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getVechimeMunca(long)
     */
    public VechimeMunca getVechimeMunca(long id) {
        return vechimeMuncaDAO.getVechimeMunca(id);
    }
    
    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setVechimeMunca(ro.dalviro.bdne.model.cadru.VechimeMunca)
     */
    public DomainObject setVechimeMunca(VechimeMunca vechimeMunca)
        throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Single work seniority save.
            return vechimeMuncaDAO.setVechimeMunca(vechimeMunca);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadreNeasociateUnitatii(java.lang.Long, ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getCadreNeasociateUnitatii(Long idUnitateInvatamant,
        Pagina pagina, FilterOptions filterOptions) {
        // Determinam toate cadrele ce predau la unitatea respectiva
        List cadreAsociateUnitatii = cadruDidacticDAO.getCadreDidacticeUnitate(idUnitateInvatamant);
        // With no posts at the unit no filter item is added, and the result is the same as
        // getCadreCore(pagina, filterOptions).
        if (cadreAsociateUnitatii.size() > 0) {
            // Determinam iduri cadre
            Iterator i = cadreAsociateUnitatii.iterator();
            // Collects one id per post, so a cadru with two posts at the unit has its id listed
            // twice; no duplicates are removed.
            List iduriCadre = new ArrayList();

            while (i.hasNext()) {
                // Every element must be an IncadrareCadru with a non-null cadru, otherwise a
                // ClassCastException or NullPointerException stops the listing.
                iduriCadre.add(((IncadrareCadru) i.next()).getCadru().getIdCadru());
            }

            // Adaugam filtrul necesar
            List listeOptiuni = filterOptions.getFilterItems();

            // filterOptions itself must be non-null whenever the unit has posts, since its item
            // list is read here; only a null item list is replaced.
            if (listeOptiuni == null) {
                listeOptiuni = new ArrayList();
            }

            // Example: posts whose cadre have ids 5 and 9 give one item with property idCadru and
            // value [5, 9], added after the caller's own items.
            FilterItem filterItem = new ObjectFilterItem();
            // The criteria id 12 with an empty string is handed to CriteriaVo as is; how it
            // compares idCadru with the list is decided by the DAO's filter handling.
            filterItem.setCriteria(new CriteriaVo(new Long(12L), ""));
            filterItem.setProperty("idCadru");
            filterItem.setValueOne(iduriCadre);
            // The item is added to the caller's own list, so the passed FilterOptions is changed;
            // calling again with the same object adds a second idCadru item.
            listeOptiuni.add(filterItem);
            // Needed when a fresh list was created above; otherwise it sets back the same list
            // that was just extended.
            filterOptions.setFilterItems(listeOptiuni);
        }

        // Lists CadruCore rows with the combined filter, using the same DAO call as getCadreCore
        // with paging and filters.
        return cadruDAO.getCadreCore(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAtributeCadru(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getAtributeCadru(Pagina pagina, FilterOptions filterOptions) {
        // Paged and filtered attribute listing; the Pagina returned is the DAO's.
        return atributCadruDAO.getAtributeCadru(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getAtributeCadru(ro.dalviro.bdne.misc.FilterOptions)
     */
    public List getAtributeCadru(FilterOptions filterOptions) {
        // Unpaged attribute listing with the same filter options.
        return atributCadruDAO.getAtributeCadru(filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#removeEntitateCadru(ro.dalviro.bdne.model.cadru.CadruCore)
     */
    public void removeEntitateCadru(CadruCore cadru)
        throws DataIntegrityViolation, BusinessException {
        try {
            // Deletes one cadru; this is the call that removeCadre makes for each element through
            // the Spring bean.
            cadruDAO.removeEntitateCadru(cadru);
        } catch (DataIntegrityViolationException e) {
            // Unlike the setters, the exception carries the cadru that could not be deleted, so
            // the caller knows which record was refused.
            throw new DataIntegrityViolation(cadru);
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getCadrePerCentruDCC(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions, ro.dalviro.bdne.model.dataexport.DCCCenter )
     */
    public Pagina getCadrePerCentruDCC(Pagina page,
        FilterOptions filterOptions, DCCCenter dccCenter) {
        // Lists the cadre that belong to one DCC centre; getDomainObjects uses it to fetch all
        // rows for the export.
        return entitatiPerCentruDAO.getCadrePerCentruDCC(page, filterOptions,
            dccCenter);
    }
    
    /**
	 * Gets the cadru dao.
     *
     * @return the cadru dao
     */
    public CadruDAO getCadruDAO() {
        // importCadre reads the DAO through this getter rather than the field, so a subclass that
        // overrides it changes which DAO the import uses.
        return cadruDAO;
    }

    /**
	 * Sets the entitati per centru dao.
     *
     * @param entitatiPerCentruDAO the new entitati per centru dao
     */
    public void setEntitatiPerCentruDAO(
        EntitatiPerCentruDAO entitatiPerCentruDAO) {
        // Used only by getCadrePerCentruDCC, and through it by the export.
        this.entitatiPerCentruDAO = entitatiPerCentruDAO;
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#importCadre(java.util.List)
     */
    public List importCadre(List cadre) {
        // Holds one KeyWarningHolder per rejected row; an empty list returned means the whole
        // batch was saved.
        List errorList = new ArrayList();

        // First pass: every row is checked before any row is saved, so a rejected batch leaves the
        // store unchanged.
        for (int i = 0; i < cadre.size(); i++) {
            List innerList = new ArrayList();
            // Each element must be a CadruCore, otherwise the cast throws before any row is saved.
            CadruCore cadru = (CadruCore) cadre.get(i);

            // Se verifica existenta cnp-ului
            if (getCadruDAO().checkCNPCadruExist(cadru.getCnp())) {
                // The inner list holds the reasons for this row; only the existing-CNP reason is
                // ever added here.
                innerList.add(new KeyWarningHolder("IMPORT.CNP_EXISTA", null, null));

                // Row numbers are 1-based: the third element is reported as "3", with nume,
                // prenume and CNP joined by commas; a null field shows as the text "null".
                errorList.add(new KeyWarningHolder("IMPORT.IMPORT_ROW",
                        new String[] {
                            (i + 1) + "",
                            cadru.getNume() + "," + cadru.getPrenume() + "," +
                            cadru.getCnp()
                        }, innerList));
            }

        }

        // Any single error blocks the whole import. The check only looks at the store, so two rows
        // with the same CNP in one batch both pass, since nothing is saved until the second pass.
        if (errorList.size() == 0) { //daca nu exista erori, se importa cadrele

            // Second pass saves rows in input order.
            for (int i = 0; i < cadre.size(); i++) {
                CadruCore cadruCore = (CadruCore) cadre.get(i);
                // The DAO is called directly, so its Spring exceptions are not mapped into
                // OptimisticLockFailure and the other checked types as setCadruCore does; the
                // value it returns is not used.
                getCadruDAO().setCadruCore(cadruCore);

                // Auditing is optional: with no interceptor injected, rows are saved without an
                // audit entry.
                if (getAuditInterceptor() != null) {
                    // The input object, not the DAO's returned object, is audited, with the action
                    // label "set".
                    getAuditInterceptor().audit(cadruCore, "set");
                }
            }
        }

        // The caller tells success from failure only by whether this list is empty.
        return errorList;
    }

    /**
	 * Gets the nomenclator dao.
     *
     * @return the nomenclator dao
     */
    public NomenclatorDAO getNomenclatorDAO() {
        return nomenclatorDAO;
    }

    /**
	 * Sets the nomenclator dao.
     *
     * @param nomenclatorDAO the new nomenclator dao
     */
    public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
        this.nomenclatorDAO = nomenclatorDAO;
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getDCCDomainObjectsForCSV(java.util.List, java.lang.Class, ro.dalviro.bdne.misc.FilterOptions, java.lang.Object)
     */
    public byte[] getDCCDomainObjectsForCSV(List properties,
        Class entityClass, FilterOptions filterOptions, Object dccCenter) {
        // dccCenter is passed as Object to the inherited export and must be a DCCCenter when it
        // reaches getDomainObjects, where it is cast.
        return getDomainObjectsForCSV(properties, entityClass, filterOptions,
            dccCenter);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#removeCadre(java.util.List)
     */
    public MultipleDeleteObject removeCadre(List cadre) {
        // Collects one entry per cadru that could not be deleted; successful deletions add
        // nothing.
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();

        // Each cadru is deleted on its own, so one failure does not stop the rest of the list.
        for (int i = 0; i < cadre.size(); i++) {
            // Elements must be CadruCore; any other type throws a ClassCastException, which is not
            // caught here and ends the loop.
            CadruCore cadruCore = (CadruCore) cadre.get(i);

            // The bean is fetched from the Spring context on each pass instead of calling this
            // object, so any proxy around "cadruBO" in the context applies to every delete; that
            // name must resolve to a CadruBO.
            try {
                ((CadruBO) applicationContext.getBean("cadruBO")).removeEntitateCadru(cadruCore);
            } catch (DataIntegrityViolationException e) {
                // A Spring integrity exception that arrives untranslated is reported like a
                // translated one. A business rule failure is reported without child rows.
                addCadruNesters(multipleDeleteObject, cadruCore, true);
            } catch (BusinessException e) {
                addCadruNesters(multipleDeleteObject, cadruCore, false);
            } catch (DataIntegrityViolation dataIntegrityViolation) {
                // removeEntitateCadru raises this when the database refuses the delete, so the
                // cadru is listed as still having child rows.
                // It is identified by class, id and its import identifying string.
                addCadruNesters(multipleDeleteObject, cadruCore, true);
            }

            // End of for loop
        }

        // This holds the cadre that could not be deleted. An empty list means every cadru was
        // removed. An empty input list gives an empty result.
        return multipleDeleteObject;
    }

    /**
     * Adds one failed cadru to the delete report; hasChild is true for integrity refusals and
     * false for business rule failures.
     */
    private void addCadruNesters(MultipleDeleteObject multipleDeleteObject,
        CadruCore cadruCore, boolean hasChild) {
        // A fresh entry is created for every failure, so the same cadru given twice in the input
        // can appear twice.
        RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
        objectForDelete.setHasChild(hasChild);
        // getClass gives the runtime class of the object passed in, which may be narrower than
        // CadruCore.
        objectForDelete.setClazz(cadruCore.getClass());
        // The id is taken from the object, not reloaded, so it is the id the caller supplied.
        objectForDelete.setId(cadruCore.getIdCadru());
        // The readable label comes from the property named "importIdentifiableProperty", the same
        // name used by the import code path.
        objectForDelete.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString(
                cadruCore, "importIdentifiableProperty"));

        // add to object to the list
        multipleDeleteObject.getRefferedObjects()
                            .add(objectForDelete);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.generic.suport.GenericBOImpl#getDomainObjects(java.lang.Class, ro.dalviro.bdne.misc.FilterOptions, java.lang.Object)
     */
    protected List getDomainObjects(Class entityClass,
        FilterOptions filterOptions, Object dccCenter) {
        // Overrides the GenericBOImpl hook: with a page starting at 0 and Integer.MAX_VALUE as its
        // bound, the centre listing is not cut into smaller pages, and only its items are
        // returned.
        return getCadrePerCentruDCC(new Pagina(0L, Integer.MAX_VALUE),
            filterOptions, (DCCCenter)dccCenter).getItems();
    }

    /* (non-Javadoc)
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    public void setApplicationContext(ApplicationContext applicationContext)
        throws BeansException {
        // Spring calls this when the bean is set up; removeCadre needs it, and before it runs the
        // field is null.
        this.applicationContext = applicationContext;
    }

    /**
	 * Gets the istoric cadru dao.
     *
     * @return the istoric cadru dao
     */
    public IstoricCadruDAO getIstoricCadruDAO() {
        // Protected field plus getter, so subclasses can reach the history DAO either way.
        return istoricCadruDAO;
    }

    /**
	 * Sets the istoric cadru dao.
     *
     * @param istoricCadruDAO the new istoric cadru dao
     */
    public void setIstoricCadruDAO(IstoricCadruDAO istoricCadruDAO) {
        this.istoricCadruDAO = istoricCadruDAO;
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#setIstoricCadru(ro.dalviro.bdne.model.cadru.IstoricCadru)
     */
    public DomainObject setIstoricCadru(IstoricCadru istoricCadru)
        throws OptimisticLockFailure, DataIntegrityViolation,
            UniqueKeysViolation {
        try {
            // History save uses the same three-way mapping as setCadruCore, unique keys included.
            return istoricCadruDAO.setIstoricCadru(istoricCadru);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        } catch (UniqueKeysViolationException e) {
            // As in setCadruCore, the cause must be a UniqueKeysViolation for this cast to
            // succeed.
            throw (UniqueKeysViolation) e.getCause();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getIstoricCadru(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
     */
    public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions) {
        // Paged and filtered history listing, served by istoricCadruDAO.
        return istoricCadruDAO.getIstoricCadru(pagina, filterOptions);
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#removeEntitateIstoricCadru(java.lang.Long)
     */
    public void removeEntitateIstoricCadru(Long idIstoricCadru)
        throws DataIntegrityViolation, BusinessException {
        try {
            // Deletes a history row by id; a null id is passed to the DAO unchanged.
            istoricCadruDAO.removeEntitateIstoricCadru(idIstoricCadru);
        } catch (DataIntegrityViolationException e) {
            // Unlike removeEntitateCadru, no object is attached to this exception, only the id was
            // known.
            throw new DataIntegrityViolation();
        }
    }

    /* (non-Javadoc)
     * @see ro.dalviro.bdne.bo.CadruBO#getIstoricCadru(java.lang.Long)
     */
    public IstoricCadru getIstoricCadru(Long id) {
        // Reads one history row by its boxed Long id.
        return istoricCadruDAO.getIstoricCadru(id);
    }

    /**
	 * Gets the audit interceptor.
     *
     * @return the audit interceptor
     */
    public AuditInterceptor getAuditInterceptor() {
        // May return null; importCadre checks for that before auditing.
        return auditInterceptor;
    }

    /**
	 * Sets the audit interceptor.
     *
     * @param auditInterceptor the new audit interceptor
     */
    public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
        // Optional dependency: leaving it unset turns off import auditing without other effects
        // shown here.
        this.auditInterceptor = auditInterceptor;
    }
}
