/*
 * Business layer for replication data. List and lookup calls go straight to ReplicDAO,
 * ReplicJdbcDAO or UnitateDAO, and the two export methods collect the JDBC DAO's output in memory
 * and return it as a byte array. getSpecializariReplicPentruUnitate walks a unit and every unit
 * below it recursively, gathers one SpecializareReplic per distinct combination of domain, form of
 * education and teaching languages, and then numbers the results. All three DAOs come in through
 * setters, and setReplicDAO also serves as the generic DAO.
 */
package ro.dalviro.bdne.server.bo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.dalviro.bdne.bo.ReplicBO;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.exceptions.ReplicExportException;
import ro.dalviro.bdne.model.misc.SpecializareReplic;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.nomenclatoare.DomeniuInvatamantDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.dao.replic.ReplicDAO;
import ro.dalviro.bdne.server.dao.replic.suport.ReplicJdbcDAO;
import ro.dalviro.bdne.server.dao.unitate.UnitateDAO;

public class ReplicBOImpl extends GenericBOImpl implements ReplicBO
{
	ReplicDAO replicDAO;
	ReplicJdbcDAO replicJdbcDAO;
	UnitateDAO unitateDAO;

	public ReplicUnitateInvatamant getReplicUnitateInvatamant(long id)
	{
		return replicDAO.getReplicUnitateInvatamant(id);
	}

	public Pagina getReplicUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions)
	{
		return replicDAO.getReplicUnitatiInvatamant(pagina, filterOptions);
	}

	public void genereazaListaSpecializari(Long idJudet)
	{
		replicJdbcDAO.genereazaListaSpecializari(idJudet);
	}

	public byte[] getDbfFiles(String idJudet) throws ReplicExportException
	{
		try
		{
			// The whole export is held in memory, and an IOException from the DAO is wrapped in
			// ReplicExportException. Closing a ByteArrayOutputStream has no effect on its
			// contents, so toByteArray still returns everything written.
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			getReplicJdbcDAO().getData(os, idJudet);
			os.close();
			return os.toByteArray();
		}
		catch (IOException e)
		{
			throw new ReplicExportException(e);
		}
	}

	public byte[] getEleviDbfFiles(String idJudet) throws ReplicExportException
	{
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Same in-memory flow as getDbfFiles, using the DAO's getEleviData export.
			getReplicJdbcDAO().getEleviData(os, idJudet);
			os.close();
			return os.toByteArray();
		}
		catch (IOException e)
		{
			throw new ReplicExportException(e);
		}
	}

	public List getSpecializariReplicPentruUnitate(long id, AnScolarDef anScolar)
	{
		// Keys are four ids joined by commas, so identical combinations found in several units
		// collapse to one entry.
		HashMap cvadrupleti = new HashMap();
		getCvadrupletiReplic(getUnitateDAO().getUnitateInvatamantCore(id), cvadrupleti, anScolar);
		// The numbers 1, 2, 3 and so on are assigned in the map's iteration order and only number
		// the entries of this result. The list below iterates the unchanged map again, so it sees
		// the same order.
		long idEntitate = 1;
		for(Iterator iterator = cvadrupleti.values().iterator(); iterator.hasNext();)
		{
			SpecializareReplic specializareReplic = (SpecializareReplic) iterator.next();
			specializareReplic.setIdEntitate(new Long(idEntitate++));
		}
		return new ArrayList(cvadrupleti.values());
	}

	public ArrayList checkCodes(ArrayList codesForCheck, Long idJudet, Long idUnitate)
	{
		return getReplicJdbcDAO().checkCodes(codesForCheck, idJudet, idUnitate);
	}

	public long[] getCodSpecializareSeed(Long idNomenclator)
	{
		return getReplicJdbcDAO().getCodSpecializareSeed(idNomenclator);
	}

	public Long getStareJudet(Long idNomenclator)
	{
		return getReplicJdbcDAO().getStareJudet(idNomenclator);
	}

	public Long getModificareCod(Long idNomenclator)
	{
		return getReplicJdbcDAO().getModificareCod(idNomenclator);
	}
	
	public void incrementStareJudet(Long idNomenclator, Long newState)
	{
		getReplicJdbcDAO().incrementStareJudet(idNomenclator, newState);
	}

	public Map getDenumireUnitati(List unitati, AnScolarDef anScolarDef)
	{
		return getUnitateDAO().getDenumireUnitati(unitati, anScolarDef);
	}

	private void getCvadrupletiReplic(UnitateInvatamantCore unitateInvatamantCore, HashMap cvadrupleti, AnScolarDef anScolar)
	{
		// Children are read for the given school year before the unit's own structures are
		// processed, and the recursion stops at units with no children.
		List copii = getUnitateDAO().getUnitatiInvatamantInferioare(unitateInvatamantCore.getIdUnitateInvatamant(),anScolar);

		// unitatile cu predare intensiva a limbilor nu contribuie cu specializari proprii
		if (!"INTENSIV".equals(unitateInvatamantCore.getModPredLimbiMod().getCod()))
		{
			Set elementeStructura = unitateInvatamantCore.getAsocUnitateStructura();
			for (Iterator iterator = elementeStructura.iterator(); iterator.hasNext();)
			{
				AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
				List domenii = getReplicDAO().getDomeniiReplicForStructura(asocUnitateStructura.getStructuraInvatamant());
				for (Iterator iterator1 = domenii.iterator(); iterator1.hasNext();)
				{
					DomeniuInvatamantDef domeniuInvatamantDef = (DomeniuInvatamantDef) iterator1.next();
					SpecializareReplic sr = new SpecializareReplic();
					sr.setDomeniuInvatamant(domeniuInvatamantDef);
					sr.setFormInvatamant(unitateInvatamantCore.getFormaInvatamant());
					sr.setLimbaPredare(unitateInvatamantCore.getLimbaPredare());
					sr.setLimbaPredare2(unitateInvatamantCore.getLimbaPredare2());
					// For example, domain 5, form 2, language 1 and no second language give the
					// key "5,2,1,", while second language 3 gives "5,2,1,3". A later put with the
					// same key replaces the earlier SpecializareReplic.
					cvadrupleti.put(domeniuInvatamantDef.getIdEntitate() + "," + unitateInvatamantCore.getFormaInvatamant().getIdEntitate() + ","
							+ unitateInvatamantCore.getLimbaPredare().getIdEntitate() + "," + (unitateInvatamantCore.getLimbaPredare2() != null ? unitateInvatamantCore.getLimbaPredare2().getIdEntitate() + "" : ""),
							sr);
				}
			}
		}

		if (copii.size() == 0) return;

		for (Iterator iterator = copii.iterator(); iterator.hasNext();)
		{
			UnitateInvatamantCore copil = (UnitateInvatamantCore) iterator.next();
			// Each child is reloaded by id through getUnitateInvatamantCore before recursing. The
			// same map is passed down, so results from all levels accumulate in it.
			getCvadrupletiReplic(getUnitateDAO().getUnitateInvatamantCore(copil.getIdUnitateInvatamant()), cvadrupleti, anScolar);
		}
	}

	public ReplicDAO getReplicDAO()
	{
		return replicDAO;
	}

	public void setReplicDAO(ReplicDAO replicDAO)
	{
		this.replicDAO = replicDAO;
		// Also registers the DAO with GenericBOImpl for the inherited generic methods.
		setGenericDAO(replicDAO);
	}

	public ReplicJdbcDAO getReplicJdbcDAO()
	{
		return replicJdbcDAO;
	}

	public void setReplicJdbcDAO(ReplicJdbcDAO replicJdbcDAO)
	{
		this.replicJdbcDAO = replicJdbcDAO;
	}

	public UnitateDAO getUnitateDAO()
	{
		return unitateDAO;
	}

	public void setUnitateDAO(UnitateDAO unitateDAO)
	{
		this.unitateDAO = unitateDAO;
	}
}
