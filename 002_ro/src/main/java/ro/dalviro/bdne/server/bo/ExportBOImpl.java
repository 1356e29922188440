/*
 * Business layer for export data. Queries and saves for DCC centers, and for the units linked to
 * them, go to ExportDAO; the actual data export goes to ExportJdbcDAO, which returns the result as
 * a byte array. Its only logic of its own is exception translation. Spring's optimistic-locking
 * and integrity-violation exceptions from the DAO become the application's checked
 * OptimisticLockFailure and DataIntegrityViolation, created without the original exception as
 * cause. Both DAOs must be injected through their setters before any call that uses them.
 */
package ro.dalviro.bdne.server.bo;

import java.util.List;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.ExportBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;
import ro.dalviro.bdne.server.dao.dataexport.ExportDAO;
import ro.dalviro.bdne.server.dao.dataexport.ExportJdbcDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

public class ExportBOImpl extends GenericBOImpl implements ExportBO {
    ExportDAO       exportDAO;
    ExportJdbcDAO   exportJdbcDAO;
    NomenclatorDAO  nomenclatorDAO;


	public Pagina getDCCCenters(Pagina pag, FilterOptions fo) {
		return exportDAO.getDCCCenters(pag, fo);
	}


	public DCCCenter getDCCCenter(Long dCCCenterId) {
		return exportDAO.getDCCCenter(dCCCenterId);
	}


	/**
	 * A stale version surfaces as OptimisticLockFailure and a constraint breach as
	 * DataIntegrityViolation. Any other runtime exception from the DAO passes through unchanged.
	 */
	public DomainObject setDCCCenter(DCCCenter centruDCC) throws DataIntegrityViolation, OptimisticLockFailure {
		try {
            return exportDAO.setDCCCenter(centruDCC);
        } catch (OptimisticLockingFailureException e) {            
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
	}


	/**
	 * Only integrity violations are translated here. A locking failure from the DAO would
	 * propagate as Spring's own exception.
	 */
	public void removeDCCCenter(DCCCenter centruDCC) throws DataIntegrityViolation {
		try {
            exportDAO.removeDCCCenter(centruDCC);
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }

	}


	public Pagina getUnitatiCentreDCC(Pagina pag, FilterOptions fo) {
		return exportDAO.getUnitatiCentreDCC(pag, fo);
	}


	public UnitateCentruDCC getUnitateCentruDCC(Long unitateCentruDCCId) {
		return exportDAO.getUnitateCentruDCC(unitateCentruDCCId);
	}


	/**
	 * Unlike setDCCCenter, no translation happens here, so callers see Spring's DAO exceptions
	 * directly.
	 */
	public UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC ucdcc) {
		return exportDAO.setUnitateCentruDCC(ucdcc);
	}


	public List getUnitatiDinCentru(DCCCenter centruDCCAsociat) {
		return exportDAO.getUnitatiDinCentru(centruDCCAsociat);
	}


	public void setExportDAO(ExportDAO exportDAO) {
		this.exportDAO = exportDAO;
	}


    /**
     * The flag, center and client id go to the JDBC DAO unchanged, and its bytes are returned as
     * they are.
     */
    public byte[] exportDate(boolean data, DCCCenter dccCenter, int clientId) {
        return exportJdbcDAO.exportDate(data, dccCenter, clientId);
    }


    public ExportJdbcDAO getExportJdbcDAO() {
        return exportJdbcDAO;
    }


    public void setExportJdbcDAO(ExportJdbcDAO exportJdbcDAO) {
        this.exportJdbcDAO = exportJdbcDAO;
    }


    public NomenclatorDAO getNomenclatorDAO() {
        return nomenclatorDAO;
    }


    public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
        this.nomenclatorDAO = nomenclatorDAO;
    }

   
    
}
