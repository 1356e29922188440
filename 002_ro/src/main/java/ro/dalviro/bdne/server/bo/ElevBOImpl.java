/*
 * Business layer for pupils that mostly forwards reads and saves to one DAO per kind of record:
 * addresses, attributes, deficiencies, modern languages, class associations, operations and
 * history. Spring's OptimisticLockingFailureException and DataIntegrityViolationException are
 * turned into the checked OptimisticLockFailure and DataIntegrityViolation, and a
 * UniqueKeysViolation is rethrown from the cause of UniqueKeysViolationException. Spring injects
 * the DAOs through setters, and setElevDAO also hands its DAO to the inherited generic layer. Bulk
 * import checks every CNP before it saves anything. Bulk removal fetches the "elevBO" bean from
 * the application context for each pupil and gathers the failures rather than stopping. CSV export
 * feeds the inherited CSV builder with per-centre pupils.
 */
package ro.dalviro.bdne.server.bo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.AdresaElev;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.AtributElev;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.IstoricElev;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;
import ro.dalviro.bdne.server.dao.elev.AdresaElevDAO;
import ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO;
import ro.dalviro.bdne.server.dao.elev.AtributElevDAO;
import ro.dalviro.bdne.server.dao.elev.DeficientaElevDAO;
import ro.dalviro.bdne.server.dao.elev.ElevDAO;
import ro.dalviro.bdne.server.dao.elev.IstoricElevDAO;
import ro.dalviro.bdne.server.dao.elev.LimbaModernaElevDAO;
import ro.dalviro.bdne.server.dao.elev.OperatieElevDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;
import ro.dalviro.bdne.server.dao.unitate.FormatiuneUnitateDAO;

public class ElevBOImpl extends GenericBOImpl implements ElevBO,
		ApplicationContextAware
{
	/**
	 * Main pupil DAO, also registered as the generic DAO of the base class by setElevDAO, so
	 * inherited operations act on the same store.
	 */
	protected ElevDAO elevDAO;
	protected AdresaElevDAO adresaElevDAO;
	protected AtributElevDAO atributElevDAO;
	protected AsocElevFormatiuneDAO asocElevFormatiuneDAO;
	protected DeficientaElevDAO deficientaElevDAO;
	protected LimbaModernaElevDAO limbaModernaElevDAO;
	protected OperatieElevDAO operatieElevDAO;
	protected FormatiuneUnitateDAO formatiuneUnitateDAO;
	protected ro.dalviro.bdne.bo.UnitateBO unitateBO;
	protected SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Per-centre export DAO, used by getEleviPerCentruDCC and by getDomainObjects when rows are
	 * fetched for CSV.
	 */
	private EntitatiPerCentruDAO entitatiPerCentruDAO;
	protected NomenclatorDAO nomenclatorDAO;
	/**
	 * Filled by Spring through setApplicationContext; removeElevi needs it set, because it looks
	 * up the "elevBO" bean on every iteration.
	 */
	protected ApplicationContext applicationContext;
	protected IstoricElevDAO istoricElevDAO;	
	/**
	 * Optional collaborator; importElevi audits saved pupils only when this is non-null.
	 */
	private AuditInterceptor auditInterceptor;
	
	

	public ElevBOImpl()
	{}

	/**
	 * Paged read; the DAO's returned Pagina is handed back to the caller unchanged, and no
	 * exception is translated on read paths.
	 */
	public Pagina getElevi(Pagina pagina)
	{
		return elevDAO.getElevi(pagina);
	}

	public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune)
	{
		return elevDAO.getElevi(pagina, idAsocUnitateFormatiune);
	}

	public Pagina getElevi(Pagina pagina, FilterOptions filterOptions)
	{	
		return elevDAO.getElevi(pagina, filterOptions);
	}

	public Pagina getEleviNeasociatiClasei(
			AsocUnitateFormatiuneCore asocUnitateFormatiuneCore,boolean afiseazaTotiElevii, Pagina pagina, FilterOptions filterOptions)
	{
		/*
		 * TODO de tratat optiunea: afiseazaTotiElevii, asocUnitateFormatiuneCore
		 */
		return elevDAO.getElevi(pagina, filterOptions);
	}

	public Elev getElev(long id)
	{
		return elevDAO.getElev(id);
	}

	public ElevCore getElevCore(long id)
	{
		return elevDAO.getElevCore(id);
	}

	/**
	 * Saves a pupil, translating each of the three persistence failures into its declared checked
	 * exception; the Spring exception itself is not passed on, so callers see only which kind of
	 * failure happened.
	 */
	public DomainObject setElev(ElevCore elevCore) throws OptimisticLockFailure,
			DataIntegrityViolation, UniqueKeysViolation
	{
		try
		{
			return elevDAO.setElev(elevCore);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e)
		{
			// The DAO wraps the real UniqueKeysViolation as the cause, and that cause is rethrown
			// so callers receive the declared checked type with its own details.
			throw (UniqueKeysViolation) e.getCause();
		}
	}
	@Override
	public Pagina getAdreseElev(Pagina pagina, long idElev)
	{
		return adresaElevDAO.getAdreseElev(pagina,idElev);
	}

	@Override
	public List getAdreseElev(long idElev)
	{
		return adresaElevDAO.getAdreseElev(idElev);
	}
	/**
	 * The whole list goes to the DAO in one call, so any lock or integrity failure comes back as
	 * one exception for the list, not per address.
	 */
	@Override
	public void setAdreseElev(List adrese) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			adresaElevDAO.setAdreseElev(adrese);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}

	@Override
	public DomainObject addAdresaElev(AdresaElev adresaElev) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			return adresaElevDAO.addAdresaElev(adresaElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	
	
	@Override
	public Pagina getAtributeElev(Pagina pagina, long idElev)
	{
		return atributElevDAO.getAtribute(pagina, idElev);
	}

	@Override
	public void setAtributeElev(List atribute) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			atributElevDAO.setAtribute(atribute);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	@Override
	public DomainObject addAtributElev(AtributElev atributElev) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			return atributElevDAO.addAtribut(atributElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	/**
	 * Both ids go to the DAO, which returns the values recorded for one attribute of one pupil.
	 */
	@Override
	public List getValoriAtribut(long idElev, long idAtributElev)
	{
		return atributElevDAO.getValoriAtribut(idElev,idAtributElev);
	}
	@Override
	public Pagina getDeficienteElev(Pagina pagina, Long idElev)
	{
		return deficientaElevDAO.getDeficienteElev(pagina, idElev);
	}

	@Override
	public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return deficientaElevDAO.getDeficienteAsocElev(pagina, idAsocElevFormatiune);
	}

	@Override
	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore)
	{
		return deficientaElevDAO.getDeficienteGeneraleAsocElev(pagina, idElevCore);
	}
	
	@Override
	public void setDeficienteElev(List deficiente) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			deficientaElevDAO.setDeficienteElev(deficiente);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	
	/**
	 * Single-record counterpart of setDeficienteElev, with the same exception translation,
	 * returning the DomainObject the DAO produces.
	 */
	@Override
	public DomainObject setDeficientaElev(DeficientaElev deficientaElev)
			throws OptimisticLockFailure, DataIntegrityViolation
	{
		try
		{
			return deficientaElevDAO.setDeficientaElev(deficientaElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
			
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	
	
	public DomainObject setDeficientaGeneralaElev(
			DeficientaGeneralaElev deficientaElev) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			return deficientaElevDAO.setDeficientaGeneralaElev(deficientaElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
			
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}

	@Override
	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev)
	{
		return limbaModernaElevDAO.getLimbiModerneElev(pagina, idElev);
	}

	@Override
	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return limbaModernaElevDAO.getLimbiModerneAsocElev(pagina, idAsocElevFormatiune);
	}

	@Override
	public void setLimbiModerneElev(List limbiModerne) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			limbaModernaElevDAO.setLimbiModerne(limbiModerne);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
		
	}
	
	@Override
	public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev)
	throws OptimisticLockFailure, DataIntegrityViolation
{
	try
	{
		return limbaModernaElevDAO.setLimbaModerna(limbaModernaElev);
	} catch (OptimisticLockingFailureException e)
	{
		throw new OptimisticLockFailure();
		
	} catch (DataIntegrityViolationException e)
	{
		throw new DataIntegrityViolation();
	}
}
	
	/**
	 * Bulk variant that applies one language and knowledge level to the listed pupil ids within
	 * the class idClasa; the DAO's int result is returned as is.
	 */
	public int setLimbaModernaElev(Long idClasa, List idElevi, LimbaModernaDef limbaModerna, NivelCunoastereLimbiDef nivelCunoastere)
	throws OptimisticLockFailure, DataIntegrityViolation
	{
		try
		{
			return limbaModernaElevDAO.setLimbaModernaElevi(idClasa, idElevi, limbaModerna, nivelCunoastere);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
			
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * Class-association lookups are filtered only through filterOptions; no pupil id is passed
	 * separately.
	 */
	@Override
	public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions filterOptions)
	{
		return asocElevFormatiuneDAO.getAsocieriElevFormatiune(pagina, filterOptions);
	}

	@Override
	public void setAsocElevFormatiuni(List asocieri)
			throws OptimisticLockFailure, DataIntegrityViolation
	{
		try
		{
			asocElevFormatiuneDAO.setAsocieriElevFormatiune(asocieri);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
	}
	
	/**
	 * The DomainObject returned by the DAO goes back to the caller, so the caller can keep working
	 * with whatever the DAO returns after the save.
	 */
	@Override
	public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune)
		throws OptimisticLockFailure, DataIntegrityViolation
	{
		try
		{
			return asocElevFormatiuneDAO.setAsociereElevFormatiune(asocElevFormatiune);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}

	}

	@Override
	public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return operatieElevDAO.getOperatiiElev(pagina, idAsocElevFormatiune);
	}

	@Override
	public void setOperatiiElev(List operatii) throws OptimisticLockFailure,
			DataIntegrityViolation
	{
		try
		{
			operatieElevDAO.setOperatiiElev(operatii);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
		
	}
	

	public DomainObject setOperatieElev(OperatieElev operatieElev) 
			throws OptimisticLockFailure, DataIntegrityViolation
	{
		try
		{	
			return operatieElevDAO.setOperatieElev(operatieElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		}
		
	}

	/**
	 * Only DataIntegrityViolationException is translated here, and the pupil is passed into the
	 * new exception; a BusinessException from the DAO reaches the caller as is. removeElevi relies
	 * on these checked types to record failures.
	 */
	public void removeEntitateElev(ElevCore elev)
	throws DataIntegrityViolation, BusinessException
	{
	try
	{
		elevDAO.removeEntitateElev(elev);
	} 
	catch (DataIntegrityViolationException e)
	{
		throw new DataIntegrityViolation(elev);
	}
}
	
	
	
	/**
	 * The DAO has to be set before any inherited generic call, since this setter is what gives the
	 * base class its DAO.
	 */
	public void setElevDAO(ElevDAO elevDAO)
	{
		this.elevDAO = elevDAO;
		setGenericDAO(elevDAO);
	}

	public void setAdresaElevDAO(AdresaElevDAO adresaElevDAO)
	{
		this.adresaElevDAO = adresaElevDAO;
	}

	public void setAtributElevDAO(AtributElevDAO atributElevDAO)
	{
		this.atributElevDAO = atributElevDAO;
	}
	public void setAsocElevFormatiuneDAO(AsocElevFormatiuneDAO asocElevFormatiuneDAO)
	{
		this.asocElevFormatiuneDAO = asocElevFormatiuneDAO;
	}

	public void setDeficientaElevDAO(DeficientaElevDAO deficientaElevDAO)
	{
		this.deficientaElevDAO = deficientaElevDAO;
	}

	public void setLimbaModernaElevDAO(LimbaModernaElevDAO limbaModernaElevDAO)
	{
		this.limbaModernaElevDAO = limbaModernaElevDAO;
	}

	public void setOperatieElevDAO(OperatieElevDAO operatieElevDAO)
	{
		this.operatieElevDAO = operatieElevDAO;
	}

	/**
	 * @return Returneaza formatiuneUnitateDAO.
	 */
	public FormatiuneUnitateDAO getFormatiuneUnitateDAO()
	{
		return formatiuneUnitateDAO;
	}
	/**
	 * @param formatiuneUnitateDAO Seteaza formatiuneUnitateDAO.
	 */
	public void setFormatiuneUnitateDAO(FormatiuneUnitateDAO formatiuneUnitateDAO)
	{
		this.formatiuneUnitateDAO = formatiuneUnitateDAO;
	}

	/**
	 * @return Returneaza unitateBO.
	 */
	public ro.dalviro.bdne.bo.UnitateBO getUnitateBO()
	{
		return unitateBO;
	}
	/**
	 * @param unitateBO Seteaza unitateBO.
	 */
	public void setUnitateBO(ro.dalviro.bdne.bo.UnitateBO unitateBO)
	{
		this.unitateBO = unitateBO;
	}

	@Override
	public Pagina getAtributeElev(Pagina pagina, FilterOptions filterOptions)
	{
		return atributElevDAO.getAtributeElev(pagina, filterOptions);
	}

	
	/**
	 * @see ro.dalviro.bdne.bo.AtributConfigBO#getAtributeElev(ro.dalviro.bdne.misc.FilterOptions)
	 */
	@Override
	public List getAtributeElev(FilterOptions filterOptions)
	{
		return atributElevDAO.getAtributeElev(filterOptions);
	}
	
	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getEleviPerCentruDCC(ro.dalviro.bdne.misc.Pagina,ro.dalviro.bdne.misc.FilterOptions,ro.dalviro.bdne.model.dataexport.DCCCenter)
	 * @param pagina
	 *            pagina
	 * @return Pagina
	 */

	public Pagina getEleviPerCentruDCC(Pagina pagina,FilterOptions filterOptions, DCCCenter dccCenter)
	{
		return entitatiPerCentruDAO.getEleviPerCentruDCC(pagina, filterOptions, dccCenter);
	}


	public ElevDAO getElevDAO()
	{
		return elevDAO;
	}

	
	public void setEntitatiPerCentruDAO(EntitatiPerCentruDAO entitatiPerCentruDAO)
	{
		this.entitatiPerCentruDAO = entitatiPerCentruDAO;
	}
	
	
	
	
	/**
	 * Works in two passes. Each row is first checked for an existing CNP, and pupils are saved
	 * only if no row failed. Example: with three pupils where the second CNP is already stored,
	 * the result holds one entry for row "2" and nothing is saved. An empty input gives an empty
	 * list and no saves.
	 */
	public List importElevi(List elevi)
	{
		List errorList = new ArrayList();
		for(int i=0; i<elevi.size(); i++)
		{
			List innerList = new ArrayList();
			
			ElevCore elev = (ElevCore) elevi.get(i);
			
			
			// Each CNP is checked against stored pupils only, so two rows in the same input with
			// equal CNPs both pass this check.
			if ((getElevDAO().checkCNPExist(elev.getCnp())))
			{
				
				// The inner list carries the specific reason key, and it becomes the nested detail
				// of the row-level warning added next.
				innerList.add(new KeyWarningHolder("IMPORT.CNP_EXISTA", 
						null, null));
				// Row numbers are one-based (i+1), and the second parameter joins surname, given
				// name and CNP with commas so the user can find the row.
				errorList.add(new KeyWarningHolder("IMPORT.IMPORT_ROW", 
						new String[] {(i+1)+"",elev.getNume()+","+
					    elev.getPrenume()+","+elev.getCnp()},
					    innerList)); 
			}
		  } 
		// An empty error list is the only condition for saving, which keeps the import
		// all-or-nothing as far as the CNP check goes.
		if (errorList.size()==0)
		{
			for (int i=0; i<elevi.size(); i++)
			{
				ElevCore elevCore = (ElevCore) elevi.get(i);
				// Saves through the DAO directly, not through setElev, so persistence exceptions
				// here are not translated and leave the loop early, with earlier pupils already
				// handed to the DAO.
				getElevDAO().setElev(elevCore);
				if (getAuditInterceptor() != null)
				{
					// Each saved pupil is audited with the action name "set", right after its own
					// save.
					getAuditInterceptor().audit(elevCore, "set");
				}
			}
		}
		
		  return errorList;
		}
		

	
	public NomenclatorDAO getNomenclatorDAO()
	{
		return nomenclatorDAO;
	}

	
	public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO)
	{
		this.nomenclatorDAO = nomenclatorDAO;
	}

	
	/**
	 * @see ro.dalviro.bdne.bo.ElevBO#getDCCDomainObjectsForCSV(java.util.List,java.lang.Class,
	 *         ro.dalviro.bdne.misc.FilterOptions,java.lang.Object)
	 */
	public byte[] getDCCDomainObjectsForCSV(List properties,
			Class entityClass, FilterOptions filterOptions, Object dccCenter)
	{
		// Hands dccCenter through as the untyped extra argument of the inherited CSV builder;
		// getDomainObjects below is the override that casts it back.
		return getDomainObjectsForCSV(properties, entityClass, filterOptions,
				dccCenter);
	}

	/**
	 * @see ro.dalviro.bdne.generic.suport.GenericBOImpl#getDomainObjects(java.lang.Class,
	 *      FilterOptions,java.lang.Object)
	 */
	protected List getDomainObjects(Class entityClass, FilterOptions filterOptions, Object dccCenter)
	{
		// Asks for one page starting at 0 with Integer.MAX_VALUE as its bound, widened to long,
		// and returns just its items, so the export is not cut to a screen-sized page. dccCenter
		// must be a DCCCenter, or the cast throws ClassCastException.
		return this.getEleviPerCentruDCC(new Pagina(0L,(long) Integer.MAX_VALUE),filterOptions,(DCCCenter)dccCenter).getItems();
	}
	
	
	
	/**
	 * Each pupil is removed on its own, and a failure is recorded and skipped, so the loop goes
	 * on. Example: for three pupils where only the second is still referenced, the first and third
	 * are removed and the result holds one entry for the second.
	 */
	public MultipleDeleteObject removeElevi(List elevi)
	{
		MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
		for (int i=0; i<elevi.size(); i++)
		{
			ElevCore elev = (ElevCore) elevi.get(i);
			// Removal goes through the "elevBO" bean from the context, not a direct call on this
			// instance, so whatever the container wraps around that bean also wraps each removal.
			try	{
				((ElevBO)applicationContext.getBean("elevBO")).removeEntitateElev(elev);
			}catch (org.springframework.dao.DataIntegrityViolationException e) {
				addRefferedElev(multipleDeleteObject, elev);
			}
			catch (BusinessException e) {
				addRefferedElev(multipleDeleteObject, elev);
			}
			catch (DataIntegrityViolation e) {
				addRefferedElev(multipleDeleteObject, elev);
			}
			
		}
		// Empty when every removal succeeded. Otherwise
		// it holds one entry per student that could not be removed.
		return multipleDeleteObject;
	}

	/**
	 * Builds the entry that marks a pupil as still referenced: hasChild is set to true, and it
	 * records the pupil's class, its idElev and a readable label built from the
	 * "importIdentifiableProperty" property, so the user can tell which pupil stayed.
	 */
	private void addRefferedElev(MultipleDeleteObject multipleDeleteObject, ElevCore elev)
	{
		RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
		objectForDelete.setHasChild(true);
		objectForDelete.setClazz(elev.getClass());
		objectForDelete.setId(elev.getIdElev());
		objectForDelete.setIdentifiableString(IdentifiableStringHelper
				.getIdentifiableString(elev, "importIdentifiableProperty"));
		multipleDeleteObject.getRefferedObjects().add(objectForDelete);
	}
	
	

	
	/**
	 * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
	 */
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException
	{
		// Called by Spring while the bean is set up; until then applicationContext is null and
		// removeElevi cannot look up "elevBO".
		this.applicationContext =applicationContext;
		
	}

	/**
	 * Returns whatever the DAO treats as the pupil's current address, with no extra selection done
	 * here.
	 */
	public AdresaElev getAdresaCurenta(Long idElev) {
		return adresaElevDAO.getAdresaCurenta(idElev);
	}

	
	public IstoricElevDAO getIstoricElevDAO() {
		return istoricElevDAO;
	}

	
	public void setIstoricElevDAO(IstoricElevDAO istoricElevDAO) {
		this.istoricElevDAO = istoricElevDAO;
	}

	/**
	 * Same translation as setElev, including rethrowing the UniqueKeysViolation carried as the
	 * cause of UniqueKeysViolationException.
	 */
	@Override
	public DomainObject setIstoricElev(IstoricElev istoricElev)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		try
		{
			return istoricElevDAO.setIstoricElev(istoricElev);
		} catch (OptimisticLockingFailureException e)
		{
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e)
		{
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e)
		{
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	@Override
	public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions) {
		return istoricElevDAO.getIstoricElev(pagina, filterOptions);
	}

	/**
	 * Only the integrity failure is translated, and unlike removeEntitateElev no entity is
	 * attached to the exception, since only the id is available.
	 */
	@Override
	public void removeEntitateIstoricElev(Long idIstoricElev)
			throws DataIntegrityViolation, BusinessException {
			try
			{
				istoricElevDAO.removeEntitateIstoricElev(idIstoricElev);
			} 
			catch (DataIntegrityViolationException e)
			{
				throw new DataIntegrityViolation();
			}
	}

	@Override
	public IstoricElev getIstoricElev(Long id) {
		return istoricElevDAO.getIstoricElev(id);
	}

	/**
	 * May return null when no interceptor was injected; importElevi checks for that before
	 * auditing.
	 */
	public AuditInterceptor getAuditInterceptor() {
		return auditInterceptor;
	}

	public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
		this.auditInterceptor = auditInterceptor;
	}	
	
	
}
