/*
 * Business layer for pupil data. Most methods pass the call to one of the injected DAOs. On writes
 * they turn Spring's OptimisticLockingFailureException and DataIntegrityViolationException into
 * the application's OptimisticLockFailure and DataIntegrityViolation, and they unwrap a
 * UniqueKeysViolationException to the UniqueKeysViolation it carries as its cause. Every
 * collaborator arrives through a setter, and the Spring context arrives through
 * setApplicationContext, so each DAO a method uses must be set before that method runs. A few
 * methods hold their own logic: the listing of pupils not open in a class, the import that checks
 * every CNP before saving any row, the bulk delete that goes one pupil at a time through the
 * context's elevBO bean and collects failures, and the promotion that creates a new class
 * association and moves open pupil links onto it.
 */
package ro.dalviro.bdne.server.bo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.ElevBO;
import ro.dalviro.bdne.bo.UnitateBO;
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
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;
import ro.dalviro.bdne.server.dao.elev.AdresaElevDAO;
import ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO;
import ro.dalviro.bdne.server.dao.elev.AtributElevDAO;
import ro.dalviro.bdne.server.dao.elev.BonusElevDAO;
import ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO;
import ro.dalviro.bdne.server.dao.elev.DeficientaElevDAO;
import ro.dalviro.bdne.server.dao.elev.ElevDAO;
import ro.dalviro.bdne.server.dao.elev.ImagineElevDAO;
import ro.dalviro.bdne.server.dao.elev.IstoricElevDAO;
import ro.dalviro.bdne.server.dao.elev.LimbaModernaElevDAO;
import ro.dalviro.bdne.server.dao.elev.MalusElevDAO;
import ro.dalviro.bdne.server.dao.elev.OperatieElevDAO;
import ro.dalviro.bdne.server.dao.elev.PasaportDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;
import ro.dalviro.bdne.server.dao.unitate.FormatiuneUnitateDAO;

/**
 * Implements ApplicationContextAware so that Spring hands in the context from which removeElevi
 * looks up its elevBO bean.
 */
public class ElevBOImpl extends GenericBOImpl implements ElevBO, ApplicationContextAware {

	/**
	 * Main pupil DAO. setElevDAO also registers it with GenericBOImpl as the generic DAO, and
	 * importElevi reaches it through getElevDAO rather than through this field.
	 */
	protected ElevDAO elevDAO;
	/**
	 * Each DAO field is set only through its setter and serves one group of methods. A method
	 * whose DAO was never set fails with a NullPointerException when it dereferences the field.
	 */
	protected AdresaElevDAO adresaElevDAO;
	protected AtributElevDAO atributElevDAO;
	protected AsocElevFormatiuneDAO asocElevFormatiuneDAO;
	protected DeficientaElevDAO deficientaElevDAO;
	protected LimbaModernaElevDAO limbaModernaElevDAO;
	protected OperatieElevDAO operatieElevDAO;
	
    protected FormatiuneUnitateDAO formatiuneUnitateDAO;
	/**
	 * Used by promoteStudent to save the new class association before any pupil link is pointed at
	 * it.
	 */
	protected UnitateBO unitateBO;
	
	protected SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Source for getEleviPerCentruDCC and, through it, for the rows that getDomainObjects returns.
	 */
	private EntitatiPerCentruDAO entitatiPerCentruDAO;
	protected NomenclatorDAO nomenclatorDAO;

    /**
     * Filled by setApplicationContext. removeElevi reads the elevBO bean from it, so it must be
     * set before that call.
     */
    protected ApplicationContext applicationContext;

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getElevi(ro.dalviro.bdne.misc.Pagina)
	 */
	public Pagina getElevi(Pagina pagina) {
		return elevDAO.getElevi(pagina);
	}

	public Pagina getElevi(Pagina pagina,long idAsocUnitateFormatiune){
		return elevDAO.getElevi(pagina,idAsocUnitateFormatiune);
	}
	
	
	public Pagina getElevi(Pagina pagina, FilterOptions filterOptions) {
		return elevDAO.getElevi(pagina, filterOptions);
	}
	
	/**
	 * Returns a page of pupils for the given class association. When afiseazaTotiElevii is true,
	 * filterOptions goes to the DAO unchanged. Otherwise the ids of pupils whose link to this
	 * class has a null panaLa are gathered and, if there are any, added as one extra filter item
	 * on idElev.
	 */
	public Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiune, boolean afiseazaTotiElevii, Pagina pagina, FilterOptions filterOptions) {
		if (!afiseazaTotiElevii) {
			// elevii cu o asociere deschisa (fara panaLa) la clasa sunt lasati deoparte
			List iduriElevi = new ArrayList();
			// Reads every pupil link of the class, whether open or closed. The loop then keeps
			// only the open ones.
			Iterator i = asocElevFormatiuneDAO.getAsocElevFormatiune(asocUnitateFormatiune.getIdAsocUnitateFormatiune()).iterator();
			while (i.hasNext()) {
				AsocElevFormatiuneCore asoc = (AsocElevFormatiuneCore) i.next();
				// Example: links for pupil 7 with panaLa null and pupil 9 with panaLa set give
				// iduriElevi = [7]. Only 7 goes into the filter.
				if (asoc.getPanaLa() == null) {
					iduriElevi.add(asoc.getElev().getIdElev());
				}
			}
			// With no open links the list stays empty and no item is added, so the query runs with
			// the caller's filters alone.
			if (iduriElevi.size() > 0) {
				FilterItem filterItem = new ObjectFilterItem();
				// The criteria id 12 and the empty label are passed as they stand. The collected
				// id list becomes the item's first value.
				filterItem.setCriteria(new CriteriaVo(new Long(12), ""));
				filterItem.setProperty("idElev");
				filterItem.setValueOne(iduriElevi);
				// Appends to the caller's own list, so the item is still in filterOptions after
				// the call returns. Reusing the same FilterOptions in a later call adds a second
				// item.
				filterOptions.getFilterItems().add(filterItem);
			}
		}
		return elevDAO.getElevi(pagina, filterOptions);
	}
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getElev(long)
	 */
	public Elev getElev(long id) {
		return elevDAO.getElev(id);
	}
	
	public ElevCore getElevCore(long id) {
		return elevDAO.getElevCore(id);
	}        

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setElev(ro.dalviro.bdne.model.elev.ElevCore)
	 */
	public DomainObject setElev(ElevCore elevCore) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
        try {
			// Every write method below follows this mapping: the DAO's Spring exceptions become
			// the checked application exceptions the method declares, and no other handling takes
			// place.
			return elevDAO.setElev(elevCore);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e) {
            // The cause is cast and rethrown as it is, so the caller receives that exact
            // UniqueKeysViolation object rather than a new one.
            throw (UniqueKeysViolation) e.getCause();
        }
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getAdreseElev(ro.dalviro.bdne.misc.Pagina, long)
	 */
	public Pagina getAdreseElev(Pagina pagina, long idElev) {
		return adresaElevDAO.getAdreseElev(pagina, idElev);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getAdreseElev(long)
	 */
	public List getAdreseElev(long idElev) {
		// Same address lookup without a Pagina, returning a plain List.
		return adresaElevDAO.getAdreseElev(idElev);
	}	
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setAdreseElev(java.util.List)
	 */
	public void setAdreseElev(List adrese) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			// The whole list goes to the DAO in one call. A translated exception carries no detail
			// about which entry triggered it.
			adresaElevDAO.setAdreseElev(adrese);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#addAdresaElev(ro.dalviro.bdne.model.elev.AdresaElev)
	 */
	public DomainObject addAdresaElev(AdresaElev adresaElev) throws OptimisticLockFailure,
			DataIntegrityViolation {
        try {
			return adresaElevDAO.addAdresaElev(adresaElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}	

    /**
     * @see ro.dalviro.bdne.bo.ElevBO#getAtributeElev(ro.dalviro.bdne.misc.Pagina,
     *      long)
     */
    public Pagina getAtributeElev(Pagina pagina, long idElev) {
        return atributElevDAO.getAtribute(pagina, idElev);
    }

    /**
     * @see ro.dalviro.bdne.bo.ElevBO#setAtributeElev(java.util.List)
     */
    public void setAtributeElev(List atribute) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            atributElevDAO.setAtribute(atribute);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#addAtributElev(ro.dalviro.bdne.model.elev.AtributElev)
	 */
	public DomainObject addAtributElev(AtributElev atributElev) throws OptimisticLockFailure,
			DataIntegrityViolation {
        try {
			return atributElevDAO.addAtribut(atributElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}	

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getValoriAtribut(long, long)
	 */
	public List getValoriAtribut(long idElev, long idAtributElev) {
		return atributElevDAO.getValoriAtribut(idElev, idAtributElev);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getDeficienteElev(ro.dalviro.bdne.misc.Pagina,
	 *      Long)
	 */
	public Pagina getDeficienteElev(Pagina pagina, Long idElev) {
		return deficientaElevDAO.getDeficienteElev(pagina, idElev);
	}


	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getDeficienteAsocElev(ro.dalviro.bdne.misc.Pagina,
	 *      Long)
	 */
	public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune) {
		// Looks deficiencies up by the id of the pupil's class link rather than by pupil id. Both
		// lookups go to the same DAO.
		return deficientaElevDAO.getDeficienteAsocElev(pagina, idAsocElevFormatiune);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getDeficienteGeneraleAsocElev(ro.dalviro.bdne.misc.Pagina,
	 *      Long)
	 */
	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore) {
		return deficientaElevDAO.getDeficienteGeneraleAsocElev(pagina, idElevCore);
	}


	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setDeficienteElev(java.util.List)
	 */
	public void setDeficienteElev(List deficiente) throws OptimisticLockFailure,
		DataIntegrityViolation {
        try {
			deficientaElevDAO.setDeficienteElev(deficiente);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setDeficientaElev(ro.dalviro.bdne.model.elev.DeficientaElev)
	 */
	public DomainObject setDeficientaElev(DeficientaElev deficientaElev)
		throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return deficientaElevDAO.setDeficientaElev(deficientaElev);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setDeficientaGeneralaElev(ro.dalviro.bdne.model.elev.DeficientaGeneralaElev)
	 */
	public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaElev)
		throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return deficientaElevDAO.setDeficientaGeneralaElev(deficientaElev);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getLimbiModerneElev(ro.dalviro.bdne.misc.Pagina,
	 *      Long)
	 */
	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev) {
		return limbaModernaElevDAO.getLimbiModerneElev(pagina, idElev);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getLimbiModerneAsocElev(ro.dalviro.bdne.misc.Pagina,
	 *      Long)
	 */
	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune) {
		return limbaModernaElevDAO.getLimbiModerneAsocElev(pagina, idAsocElevFormatiune);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setLimbiModerneElev(java.util.List)
	 */
	public void setLimbiModerneElev(List limbiModerne) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			limbaModernaElevDAO.setLimbiModerne(limbiModerne);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setLimbaModernaElev(ro.dalviro.bdne.model.elev.LimbaModernaElev)
	 */
	public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev)
		throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return limbaModernaElevDAO.setLimbaModerna(limbaModernaElev);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setLimbaModernaElev(java.lang.Long,
	 *      java.util.List, ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef,
	 *      ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef)
	 */
	public int setLimbaModernaElev(Long idClasa, List idElevi,
		LimbaModernaDef limbaModernaDef,
		NivelCunoastereLimbiDef nivelCunoastereLimbiDef)
		throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            // Bulk variant that applies one language definition and one level to the listed pupil
            // ids within idClasa. The int result is returned exactly as the DAO gives it.
            return limbaModernaElevDAO.setLimbaModernaElevi(idClasa, idElevi,
                limbaModernaDef, nivelCunoastereLimbiDef);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }

	}
	

	public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions filterOptions){
		return asocElevFormatiuneDAO.getAsocieriElevFormatiune(pagina, filterOptions);
	}

	
	public void setAsocElevFormatiuni(List asocieri) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			asocElevFormatiuneDAO.setAsocieriElevFormatiune(asocieri);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			return asocElevFormatiuneDAO.setAsociereElevFormatiune(asocElevFormatiune);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}
	
	public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune) {
		return operatieElevDAO.getOperatiiElev(pagina, idAsocElevFormatiune);
	}

	public void setOperatiiElev(List operatii) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			operatieElevDAO.setOperatiiElev(operatii);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public DomainObject setOperatieElev(OperatieElev operatieElev) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
			return operatieElevDAO.setOperatieElev(operatieElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * Unlike the other removals, this DataIntegrityViolation is built with the pupil. A
	 * BusinessException from the DAO is not caught and reaches the caller unchanged.
	 */
	public void removeEntitateElev(ElevCore elev) throws DataIntegrityViolation, BusinessException{
		try{
			elevDAO.removeEntitateElev(elev);
		}catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation(elev);
		}
	}

	/**
	 * @param elevDAO
	 *            The elevDAO to set.
	 */
	public void setElevDAO(ElevDAO elevDAO) {
		this.elevDAO = elevDAO;
		// Also hands the same DAO to the base class through setGenericDAO. Assigning the field
		// alone would leave the base class without it.
		setGenericDAO(elevDAO);
	}

	/**
	 * @param adresaElevDAO
	 *            The adresaElevDAO to set.
	 */
	public void setAdresaElevDAO(AdresaElevDAO adresaElevDAO) {
		this.adresaElevDAO = adresaElevDAO;
	}

	/**
	 * @param atributElevDAO
	 *            The atributElevDAO to set.
	 */
	public void setAtributElevDAO(AtributElevDAO atributElevDAO) {
		this.atributElevDAO = atributElevDAO;
	}

	/**
	 * @param asocElevFormatiuneDAO
	 *            The asocElevFormatiuneDAO to set.
	 */
	public void setAsocElevFormatiuneDAO(
			AsocElevFormatiuneDAO asocElevFormatiuneDAO) {
		this.asocElevFormatiuneDAO = asocElevFormatiuneDAO;
	}

	/**
	 * @param deficientaElevDAO
	 *            The deficientaElevDAO to set.
	 */
	public void setDeficientaElevDAO(DeficientaElevDAO deficientaElevDAO) {
		this.deficientaElevDAO = deficientaElevDAO;
	}

	/**
	 * @param limbaModernaElevDAO
	 *            The limbaModernaElevDAO to set.
	 */
	public void setLimbaModernaElevDAO(LimbaModernaElevDAO limbaModernaElevDAO) {
		this.limbaModernaElevDAO = limbaModernaElevDAO;
	}
	
	/**
	 * @param operatieElevDAO
	 *            The operatieElevDAO to set.
	 */
	public void setOperatieElevDAO(OperatieElevDAO operatieElevDAO) {
		this.operatieElevDAO = operatieElevDAO;
	}

	/**
	 * @return Returns the formatiuneUnitateDAO.
	 */
	public FormatiuneUnitateDAO getFormatiuneUnitateDAO() {
		return formatiuneUnitateDAO;
	}

	/**
	 * @param formatiuneUnitateDAO
	 *            The formatiuneUnitateDAO to set.
	 */
	public void setFormatiuneUnitateDAO(
			FormatiuneUnitateDAO formatiuneUnitateDAO) {
		this.formatiuneUnitateDAO = formatiuneUnitateDAO;
	}

	/**
	 * @return Returns the unitateBO.
	 */
	public UnitateBO getUnitateBO() {
		return unitateBO;
	}

	/**
	 * @param unitateBO
	 *            The unitateBO to set.
	 */
	public void setUnitateBO(UnitateBO unitateBO) {
		this.unitateBO = unitateBO;
	}
	/**
	 * Paged attribute search by filter options. The overload below returns the same search as a
	 * plain List.
	 */
	public Pagina getAtributeElev(Pagina pagina, FilterOptions filterOptions){
		return atributElevDAO.getAtributeElev(pagina, filterOptions);
	}
	public List getAtributeElev(FilterOptions filterOptions) {
	    return atributElevDAO.getAtributeElev(filterOptions);
	}	

	/**
	 * Served by entitatiPerCentruDAO rather than elevDAO, so that DAO must have been injected.
	 */
	public Pagina getEleviPerCentruDCC(Pagina pagina,FilterOptions filterOptions,DCCCenter dccCenter) {
		return entitatiPerCentruDAO.getEleviPerCentruDCC(pagina, filterOptions, dccCenter);
	}
	
	/**
	 * importElevi reaches the DAO through this getter, so overriding it changes the DAO used for
	 * import.
	 */
	public ElevDAO getElevDAO() {
		return elevDAO;
	}
	
	/**
	 * @param entitatiPerCentruDAO
	 *            The entitatiPerCentruDAO to set.
	 */
	public void setEntitatiPerCentruDAO(EntitatiPerCentruDAO entitatiPerCentruDAO) {
		this.entitatiPerCentruDAO = entitatiPerCentruDAO;
	}
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.bo.ElevBO#importElevi(java.util.List)
	 */
	public List importElevi(List elevi) {
		// Works in two passes. The first pass only collects errors. The second pass saves, and it
		// runs only when the first found none, so a single existing CNP blocks the whole batch. An
		// empty input returns an empty list and saves nothing.
		List errorList = new ArrayList();
		for (int i = 0; i < elevi.size(); i++) {
			List innerList = new ArrayList();
			ElevCore elev = (ElevCore) elevi.get(i);
			// Each row whose CNP the DAO reports as existing gets one entry. Row numbers are
			// 1-based: the third element (i = 2) is reported as "3", with nume, prenume and cnp
			// joined by commas as the second argument.
			if (getElevDAO().checkCNPExist(elev.getCnp())) {
				// This inner list holds the single CNP warning for the row and is nested inside
				// the row's entry.
				innerList.add(new KeyWarningHolder("IMPORT.CNP_EXISTA", null, null));
				errorList.add(new KeyWarningHolder("IMPORT.IMPORT_ROW", new String[] { (i + 1) + "",
						elev.getNume() + "," + elev.getPrenume() + "," + elev.getCnp() }, innerList));
			}
		}
		if (errorList.size() == 0) {
			for (int i = 0; i < elevi.size(); i++) {
				ElevCore elevCore = (ElevCore) elevi.get(i);
				// Saves go straight to the DAO without the exception mapping used by setElev, so
				// DAO exceptions reach the caller. This method does nothing itself to undo rows
				// already saved.
				getElevDAO().setElev(elevCore);
	                    // Auditing is optional. Each saved row is reported with the action "set"
	                    // only when an interceptor was injected.
	                    if (getAuditInterceptor() != null) {
	                        getAuditInterceptor().audit(elevCore, "set");
	                    }				
			}
		}
		// An empty result means every row was saved. A non-empty one means no row was saved by
		// this call.
		return errorList;
	}
	
	/**
	 * @return Returns the nomenclatorDAO.
	 */
	public NomenclatorDAO getNomenclatorDAO() {
		return nomenclatorDAO;
	}
	/**
	 * @param nomenclatorDAO The nomenclatorDAO to set.
	 */
	public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
		this.nomenclatorDAO = nomenclatorDAO;
	}
	
	public byte[] getDCCDomainObjectsForCSV(List properties,Class entityClass,FilterOptions filterOptions,Object dccCenter){
		// Passes straight to the inherited CSV builder, with dccCenter still typed as a plain
		// Object.
		return getDomainObjectsForCSV(properties, entityClass, filterOptions, dccCenter);
	}

	/**
	 * Supplies rows from getEleviPerCentruDCC and ignores entityClass. It requests one Pagina
	 * built with 0 and Integer.MAX_VALUE and returns only that page's items. dccCenter must be a
	 * DCCCenter, or the cast throws ClassCastException.
	 */
	protected List getDomainObjects(Class entityClass, FilterOptions filterOptions,Object dccCenter) {
		return getEleviPerCentruDCC(new Pagina(0, Integer.MAX_VALUE), filterOptions, (DCCCenter) dccCenter).getItems();
	}
	
    /**
     * Deletes each pupil on its own and collects those that could not be removed. It returns an
     * empty MultipleDeleteObject for an empty list. Each caught exception adds an entry for the
     * pupil, and the loop always goes on to the next pupil.
     */
    public MultipleDeleteObject removeElevi(List elevi) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
    	for (int i = 0; i < elevi.size(); i++) {
			ElevCore elev = (ElevCore) elevi.get(i);
			// The removal is called on the elevBO bean from the Spring context, not on this
			// instance, so each call goes through whatever object the context holds under that
			// name. Each pupil is removed in its own call.
			try {
                ((ElevBO) applicationContext.getBean("elevBO")).removeEntitateElev(elev);
            } catch (DataIntegrityViolationException e) {
                // Integrity failures, whether they arrive as Spring's exception or as the
                // translated one, are recorded with hasChild true. A BusinessException is recorded
                // with hasChild false.
                addElevNesters(multipleDeleteObject, elev, true);
            } catch (BusinessException e) {
                addElevNesters(multipleDeleteObject, elev, false);
            } catch (DataIntegrityViolation dataIntegrityViolation) {
                addElevNesters(multipleDeleteObject, elev, true);
            }

        }
        return multipleDeleteObject;    	
    }

    /**
     * Builds one entry for a pupil that could not be deleted and appends it to the result's
     * refferedObjects list. The entry holds the pupil's runtime class, its id, and the key and
     * arguments that IdentifierAttribute derives from the pupil.
     */
    private void addElevNesters(MultipleDeleteObject multipleDeleteObject, ElevCore elev, boolean hasChild) {
        LocalizedRefferedObjectForDelete objectForDelete = new LocalizedRefferedObjectForDelete();
        objectForDelete.setHasChild(hasChild);
        objectForDelete.setClazz(elev.getClass());
        objectForDelete.setId(elev.getIdElev());
        objectForDelete.setKey(IdentifierAttribute.getImportPropertiesKey(elev));
        objectForDelete.setArgs(IdentifierAttribute.getImportPropertiesArgs(elev));
        multipleDeleteObject.getRefferedObjects().add(objectForDelete);
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Spring calls this while it initializes the bean, which happens before removeElevi can
        // use the context.
        this.applicationContext = applicationContext;
    }
	public AdresaElev getAdresaCurenta(Long idElev) {
		return adresaElevDAO.getAdresaCurenta(idElev);
	}
	
	// istoric elev
	protected IstoricElevDAO istoricElevDAO;

	/**
	 * @return Returns the istoricElevDAO.
	 */
	public IstoricElevDAO getIstoricElevDAO() {
		return istoricElevDAO;
	}
	
	/**
	 * @param istoricElevDAO The istoricElevDAO to set.
	 */
	public void setIstoricElevDAO(IstoricElevDAO istoricElevDAO) {
		this.istoricElevDAO = istoricElevDAO;
	}
	
        /**
         * @see ro.dalviro.bdne.bo.ElevBO#setIstoricElev(ro.dalviro.bdne.model.elev.IstoricElev)
         */
        public DomainObject setIstoricElev(IstoricElev istoricElev) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
        try {
            // Uses the same mapping as setElev, including unwrapping the UniqueKeysViolation
            // cause.
            return istoricElevDAO.setIstoricElev(istoricElev);
        } catch (OptimisticLockingFailureException e) {
                throw new OptimisticLockFailure();
            } catch (DataIntegrityViolationException e) {
                throw new DataIntegrityViolation();
            } catch (UniqueKeysViolationException e) {
                throw (UniqueKeysViolation) e.getCause();            
        }
    }
    
        /**
         * @see ro.dalviro.bdne.bo.ElevBO#getIstoricElev(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
         */
        public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions) {
            return istoricElevDAO.getIstoricElev(pagina, filterOptions);
        }

	public void removeEntitateIstoricElev(Long idIstoricElev) throws DataIntegrityViolation, BusinessException{
		try{
			// This DataIntegrityViolation carries no entity, unlike the one thrown by
			// removeEntitateElev.
			istoricElevDAO.removeEntitateIstoricElev(idIstoricElev);
		}catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public IstoricElev getIstoricElev(Long id) {
		return istoricElevDAO.getIstoricElev(id);
	}

	// audit

	private AuditInterceptor auditInterceptor;

	/**
	 * @return the auditInterceptor
	 */
	public AuditInterceptor getAuditInterceptor() {
	    // May be null. importElevi checks for null before auditing, so leaving it unset simply
	    // turns import auditing off.
	    return auditInterceptor;
	}
	
	/**
	 * @param auditInterceptor the auditInterceptor to set
	 */
	public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
	    this.auditInterceptor = auditInterceptor;
	}
	
	// carte identitate
	protected CarteIdentitateDAO carteIdentitateDAO;

	public void setCarteIdentitateDAO(CarteIdentitateDAO carteIdentitateDAO) {
		this.carteIdentitateDAO = carteIdentitateDAO;
	}

	public CarteIdentitateElev getCarteIdentitate(Long id) {
		return carteIdentitateDAO.getCarteIdentitate(id);
	}

	public DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return carteIdentitateDAO.addCarteIdentitate(carteIdentitate);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public void removeEntitateCarteIdentitate(Long idCarteIdentitate) throws DataIntegrityViolation, BusinessException{
		try{
			carteIdentitateDAO.removeEntitateCarteIdentitate(idCarteIdentitate);
		}catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}
	
	// pasaport
	protected PasaportDAO pasaportDAO;

	public void setPasaportDAO(PasaportDAO pasaportDAO) {
		this.pasaportDAO = pasaportDAO;
	}

	public PasaportElev getPasaport(Long id) {
		return pasaportDAO.getPasaport(id);
	}

	public DomainObject addPasaport(PasaportElev pasaport)
			throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            return pasaportDAO.addPasaport(pasaport);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}

	public void removeEntitatePasaport(Long idPasaport) throws DataIntegrityViolation, BusinessException{
		try{
			pasaportDAO.removeEntitatePasaport(idPasaport);
		}catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public CarteIdentitateDAO getCarteIdentitateDAO() {
		return carteIdentitateDAO;
	}

	public PasaportDAO getPasaportDAO() {
		return pasaportDAO;
	}
	
	// imagine elev
	private ImagineElevDAO imgElevDAO;
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#saveElevImage(ro.dalviro.bdne.model.elev.ImagineElev)
	 */
	public ImagineElev saveElevImage(ImagineElev imagineElev) {
	    // The image methods call the DAO directly, with no exception mapping.
	    return imgElevDAO.saveImage(imagineElev);
	}
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getElevImage(ro.dalviro.bdne.model.elev.ElevCore)
	 */
	public ImagineElev getElevImage(ElevCore elev) {
	    return imgElevDAO.getImage(elev);
	}
	
	public void removeElevImage(ImagineElev imagineElev) throws DataIntegrityViolation {
		// There is no try/catch here: anything the DAO throws, including a DataIntegrityViolation,
		// reaches the caller unchanged.
		imgElevDAO.removeImage(imagineElev);
	}

	public void removeElevImages(List imaginiElev) throws DataIntegrityViolation {
		imgElevDAO.removeElevImages(imaginiElev);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getMalusesElev(long)
	 */
	public List getMalusesElev(long id) {
		// malusElevDAO is declared further down the class. In Java the position of a field does
		// not matter; the field only has to be set through setMalusElevDAO before this call.
		return malusElevDAO.getMalusesElev(id);
	}
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setMalusesElev(java.util.List)
	 */
	public void setMalusesElev(List malusesElev) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			malusElevDAO.setMalusesElev(malusesElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}		
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getMalusElev(long)
	 */
	public MalusElev getMalusElev(long id) {
		return malusElevDAO.getMalusElev(id);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setMalusElev(ro.dalviro.bdne.model.elev.MalusElev)
	 */
	public DomainObject setMalusElev(MalusElev malusElev) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return malusElevDAO.setMalusElev(malusElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * @param malusElevDAO
	 *            The malusElevDAO to set.
	 */
	public void setMalusElevDAO(MalusElevDAO malusElevDAO) {
		this.malusElevDAO = malusElevDAO;
	}
	
	private MalusElevDAO malusElevDAO;

	/**
	 * @return Returns the imgElevDAO.
	 */
	public ImagineElevDAO getImgElevDAO() {
		return imgElevDAO;
	}

	/**
	 * @param imgElevDAO The imgElevDAO to set.
	 */
	public void setImgElevDAO(ImagineElevDAO imgElevDAO) {
		this.imgElevDAO = imgElevDAO;
	}
	/**
	 * Bonus DAO, set through setBonusElevDAO. Each bonus method below depends on it.
	 */
	private BonusElevDAO bonusElevDAO;
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getBonusuriElev(long)
	 */
	public List getBonusuriElev(long id) {
		return bonusElevDAO.getBonusuriElev(id);
	}

	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setBonusuriElev(java.util.List)
	 */
	public void setBonusuriElev(List bonusuriElev) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			bonusElevDAO.setBonusuriElev(bonusuriElev);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}		
	}
	
	
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getBonusElev(long)
	 */
	public BonusElev getBonusElev(long id) {
		return bonusElevDAO.getBonusElev(id);
	}

	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#setBonusElev(ro.dalviro.bdne.model.elev.BonusElev)
	 */
	public DomainObject setBonusElev(BonusElev bonusElev) throws OptimisticLockFailure, DataIntegrityViolation {
		try{
			return bonusElevDAO.setBonusElev(bonusElev);
		}catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}


	/**
	 * @param bonusElevDAO The bonusElevDAO to set.
	 */
	public void setBonusElevDAO(BonusElevDAO bonusElevDAO) {
		this.bonusElevDAO = bonusElevDAO;
	}

	/**
	 * Creates the new class association from the values in promoteModel. It then moves every
	 * open pupil link of the old class onto it: the copy starts at promoteModel's deLa, where the
	 * old link is closed. No exception translation is done here, so DAO exceptions reach the
	 * caller as they are.
	 */
	public void promoteStudent(PromoteModel promoteModel) {
		// The object supplied in promoteModel is filled in place and then saved. promoteModel's
		// values overwrite whatever that object held for these six properties.
		AsocUnitateFormatiuneCore asocUnitateFormatiuneNoua = promoteModel.getAsocUnitateFormatiuneNoua();
		asocUnitateFormatiuneNoua.setAsocStructFormatiune(promoteModel.getAsocStructFormatiune());
		asocUnitateFormatiuneNoua.setDeLa(promoteModel.getDeLa());
		asocUnitateFormatiuneNoua.setSpecializareMeserii(promoteModel.getSpecializareMeserii());
		asocUnitateFormatiuneNoua.setPanaLa(promoteModel.getPanaLa());
		asocUnitateFormatiuneNoua.setUnitateInvatamantCore(promoteModel.getUnitateInvatamant());
		// The pupil links created below point to the object returned by unitateBO, not to the
		// argument.
		AsocUnitateFormatiuneCore as=(AsocUnitateFormatiuneCore)unitateBO.saveAsocUnitateFormatiune(asocUnitateFormatiuneNoua);
		List asocList = new ArrayList();
		// Reads every link of the old class, open or closed. Only the open ones are moved.
		List asocElevFormatiuneCoreOld = asocElevFormatiuneDAO.getAsocElevFormatiune(promoteModel.getAsocUnitateFormatiune().getIdAsocUnitateFormatiune());
		for (int i = 0; i < asocElevFormatiuneCoreOld.size(); i++) {
			AsocElevFormatiuneCore asocElevFormatiune = new AsocElevFormatiuneCore();
			AsocElevFormatiuneCore asocElevFormatiune1 = ((AsocElevFormatiuneCore) asocElevFormatiuneCoreOld.get(i));
			// A pupil whose link is already closed has left the class and is not promoted.
			if (asocElevFormatiune1.getPanaLa() != null) continue;
			// A null id marks each copy as a new association, not as another reference to the old
			// row.
			asocElevFormatiune.setIdAsocElevFormatiune(null);
			asocElevFormatiune.setAsocUnitateFormatiune(as);
			asocElevFormatiune.setArhiva(asocElevFormatiune1.getArhiva());
			asocElevFormatiune.setBursier(asocElevFormatiune1.getBursier());
			// Example: with a promoteModel deLa of D, the copy starts at D and the old link gets
			// panaLa D, so the two periods meet at D.
			asocElevFormatiune.setDeLa(promoteModel.getDeLa());
			asocElevFormatiune.setElev(asocElevFormatiune1.getElev());
			// Closed links were skipped above, so the panaLa copied here is always null and the
			// new link stays open.
			asocElevFormatiune.setPanaLa(asocElevFormatiune1.getPanaLa());
			asocElevFormatiune.setRegim(asocElevFormatiune1.getRegim());
			asocElevFormatiune.setVersiune(asocElevFormatiune1.getVersiune());
			asocList.add(asocElevFormatiune);
			asocElevFormatiune1.setPanaLa(promoteModel.getDeLa());
			// Each open link adds two entries, the copy first and then the closed original. Three
			// open links give six entries.
			asocList.add(asocElevFormatiune1);
		}
		// All links, copied and closed, are stored in one call, after the new association has been saved.
		asocElevFormatiuneDAO.setAsocieriElevFormatiune(asocList);
	}
	
	// imagini elev
        public Pagina getElevImages(Pagina pagina, FilterOptions filterOptions) {
            // Paged image query. Like the other image methods, it needs imgElevDAO to have been
            // set.
            return imgElevDAO.getElevImages(pagina, filterOptions);
        }
}
