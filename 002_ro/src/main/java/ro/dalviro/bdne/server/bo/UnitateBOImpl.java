/*
 * Business-layer facade for teaching units (UnitateInvatamant) and the addresses, attributes,
 * formations, posts, structures and staff lists attached to them. Almost every method forwards to
 * one DAO injected through a setter and turns Spring's OptimisticLockingFailureException and
 * DataIntegrityViolationException into the application's checked OptimisticLockFailure and
 * DataIntegrityViolation. Any other exception passes through unchanged. The only logic of its own
 * is walking the unit hierarchy: up to the root, down into a UITreeNode tree, and flat into an id
 * list. Bulk deletion calls the "unitateBO" bean from the Spring context once per unit and
 * collects the units that cannot be removed instead of failing.
 */
package ro.dalviro.bdne.server.bo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.AtributUnitate;
import ro.dalviro.bdne.model.unitate.PostConducere;
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.model.unitate.PostNedidactic;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.dao.cadru.CadruDidacticDAO;
import ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO;
import ro.dalviro.bdne.server.dao.dataexport.EntitatiPerCentruDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;
import ro.dalviro.bdne.server.dao.sc.SCDAO;
import ro.dalviro.bdne.server.dao.unitate.AdresaUnitateDAO;
import ro.dalviro.bdne.server.dao.unitate.ArhivareDAO;
import ro.dalviro.bdne.server.dao.unitate.AtributUnitateDAO;
import ro.dalviro.bdne.server.dao.unitate.FormatiuneUnitateDAO;
import ro.dalviro.bdne.server.dao.unitate.PostConducereDAO;
import ro.dalviro.bdne.server.dao.unitate.PostDidacticDAO;
import ro.dalviro.bdne.server.dao.unitate.PostNedidacticDAO;
import ro.dalviro.bdne.server.dao.unitate.StructuraUnitateDAO;
import ro.dalviro.bdne.server.dao.unitate.UnitateDAO;

/**
 * Implements ApplicationContextAware so the container hands over the context that removeUnitati
 * later uses to look up the "unitateBO" bean.
 */
public class UnitateBOImpl extends GenericBOImpl implements UnitateBO, ApplicationContextAware {
	/**
	 * DAO references filled by the setters below. Each one must be set before the methods that use
	 * it are called, or those methods throw NullPointerException.
	 */
	protected UnitateDAO unitateDAO;
	protected AdresaUnitateDAO adresaUnitateDAO;
	protected AtributUnitateDAO atributUnitateDAO;
	protected FormatiuneUnitateDAO formatiuneUnitateDAO;
	protected PostConducereDAO postConducereDAO;
	protected PostDidacticDAO postDidacticDAO;
	protected PostNedidacticDAO postNedidacticDAO;
	protected StructuraUnitateDAO structuraUnitateDAO;
	protected CadruDidacticDAO cadruDidacticDAO;
	protected CadruNedidacticDAO cadruNedidacticDAO;
	protected ArhivareDAO arhivareDAO;
	/**
	 * scdao and nomenclatorDAO are only exposed through their getters and setters; no method shown
	 * here calls them.
	 */
	protected SCDAO scdao;
	protected EntitatiPerCentruDAO entitatiPerCentruDAO;
	protected NomenclatorDAO nomenclatorDAO;

	/**
	 * Follows getUnitateInvatamantSuperioara() upward until a unit with no parent is reached and
	 * returns that unit. A unit that already has no parent is returned as is. Each parent is cast
	 * to UnitateInvatamantCore, so the chain must hold only that type.
	 */
	public UnitateInvatamantCore getUnitateRoot(UnitateInvatamantCore unitateInv) {

		while (unitateInv.getUnitateInvatamantSuperioara() != null)
			unitateInv = (UnitateInvatamantCore) unitateInv
					.getUnitateInvatamantSuperioara();

		return unitateInv;
	}

	/**
	 * Shorthand that keeps structure units: faraStructuri is false, so every descendant's id is
	 * collected.
	 */
	public List getUnitatiInvatamantCopii(Long idUnitateInv) {

		return getUnitatiInvatamantCopii(idUnitateInv, false);
	}

	public SCDAO getScdao() {
		return scdao;
	}

	public void setScdao(SCDAO scdao) {
		this.scdao = scdao;
	}

	/**
	 * The only mapping that passes the unit into DataIntegrityViolation. removeUnitati depends on
	 * this method throwing that exception to record a unit that cannot be deleted.
	 */
	public void removeUnitateInvatamant(UnitateInvatamantCore unitate)
			throws DataIntegrityViolation {
		try {
			this.unitateDAO.removeUnitateInvatamant(unitate);
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation(unitate);
		}
	}

	/**
	 * adreseLazy is passed straight to the DAO. getUnitatiInvatamantCopii calls the DAO with true.
	 */
	public ro.dalviro.bdne.model.unitate.UnitateInvatamant getUnitateInvatamant(
			long id, boolean adreseLazy) {
		return unitateDAO.getUnitateInvatamant(id, adreseLazy);
	}

	/**
	 * Maps persistence failures to the checked exceptions declared in UnitateBO. A
	 * UniqueKeysViolationException is unwrapped instead of wrapped again.
	 */
	public void setUnitateInvatamant(
			ro.dalviro.bdne.model.unitate.UnitateInvatamant unitate)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		try {
			unitateDAO.setUnitateInvatamant(unitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}

		catch (UniqueKeysViolationException e) {
			// Rethrows the wrapped cause. This requires the DAO to put a UniqueKeysViolation
			// inside every UniqueKeysViolationException; a null cause would throw
			// NullPointerException and any other cause type a ClassCastException.
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	public ro.dalviro.bdne.model.unitate.UnitateInvatamantCore getUnitateInvatamantCore(
			long id) {
		return unitateDAO.getUnitateInvatamantCore(id);
	}

	/**
	 * Same exception mapping as setUnitateInvatamant, but it also returns the DAO's List result
	 * unchanged.
	 */
	public List setUnitateInvatamantCore(
			ro.dalviro.bdne.model.unitate.UnitateInvatamantCore unitate)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		try {
			return unitateDAO.setUnitateInvatamantCore(unitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}

		catch (UniqueKeysViolationException e) {
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	public Pagina getUnitatiInvatamant(Pagina pagina) {
		return unitateDAO.getUnitatiInvatamant(pagina);
	}

	public Pagina getUnitatiInvatamant(Pagina pagina,
			FilterOptions filterOptions) {
		return unitateDAO.getUnitatiInvatamant(pagina, filterOptions);
	}

	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina) {
		return unitateDAO.getUnitatiInvatamantPrincipale(pagina);
	}

	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina,
			FilterOptions filterOptions) {
		return unitateDAO.getUnitatiInvatamantPrincipale(pagina, filterOptions);
	}

	/**
	 * Loads the starting unit by id and builds its subtree. The starting unit becomes the root
	 * node even if it has a parent of its own.
	 */
	public UITreeNode getUnitatiInvatamantTree(long idUnitate,
			AnScolarDef anScolarDefCuratent) {
		UnitateInvatamantCore root = getUnitateInvatamantCore(idUnitate);
		return getUnitatiInvatamantSubordonate(root, anScolarDefCuratent);
	}

	/**
	 * Recursive depth-first build: one UITreeNode per unit, with one DAO query per unit to fetch
	 * its direct children for the given school year. A unit with no children becomes a leaf node.
	 * Recursion depth equals the height of the hierarchy.
	 */
	private UITreeNode getUnitatiInvatamantSubordonate(
			UnitateInvatamantCore unitInv, AnScolarDef anScolarDefCuratent) {
		UITreeNode node = new UITreeNode(unitInv);
		List children = getUnitatiInvatamantInferioare(unitInv
				.getIdUnitateInvatamant(), anScolarDefCuratent);
		Iterator tmp = children.iterator();
		while (tmp.hasNext()) {
			UnitateInvatamantCore child = (UnitateInvatamantCore) tmp.next();
			// Each child's complete subtree is built before it is attached, so node children keep
			// the order the DAO returned.
			node.add(getUnitatiInvatamantSubordonate(child,
					anScolarDefCuratent));
		}
		return node;
	}

	/**
	 * Bulk save of units, using the same exception mapping. Unlike the single-unit save, a
	 * unique-key violation here is not translated.
	 */
	public void setUnitatiInvatamant(List unitatiInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			unitateDAO.setUnitatiInvatamant(unitatiInvatamant);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getUnitatiInvatamantCore(Pagina pagina) {
		return unitateDAO.getUnitatiInvatamantCore(pagina);
	}

	public void setUnitatiInvatamantCore(List unitatiInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			unitateDAO.setUnitatiInvatamantCore(unitatiInvatamant);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getUnitatiInvatamantCore(Pagina pagina,
			FilterOptions filterOptions) {
		return unitateDAO.getUnitatiInvatamantCore(pagina, filterOptions);
	}

	/**
	 * The school-year filter is forwarded as given. getUnitatiInvatamantCopii passes null for it.
	 */
	public List getUnitatiInvatamantInferioare(long id,
			AnScolarDef anScolarDefCuratent) {
		return unitateDAO
				.getUnitatiInvatamantInferioare(id, anScolarDefCuratent);
	}

	public Pagina getAdreseUnitate(Pagina pagina, long idUnitate) {
		return adresaUnitateDAO.getAdreseUnitate(pagina, idUnitate);
	}

	public void setAdreseUnitate(List adreseUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			adresaUnitateDAO.setAdreseUnitate(adreseUnitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public AdresaUnitate getAdresaUnitate(long id) {
		return adresaUnitateDAO.getAdresaUnitate(id);
	}

	/**
	 * Returns whatever DomainObject the DAO gives back after saving. Callers should use that
	 * object rather than the argument.
	 */
	public DomainObject setAdresaUnitate(AdresaUnitate adresaUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return adresaUnitateDAO.setAdresaUnitate(adresaUnitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getAtributeUnitate(Pagina pagina, long idUnitate) {
		return atributUnitateDAO.getAtributeUnitate(pagina, idUnitate);
	}

	public void setAtributeUnitate(List atributeUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			atributUnitateDAO.setAtributeUnitate(atributeUnitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public AtributUnitate getAtributUnitate(long id) {
		return atributUnitateDAO.getAtributUnitate(id);
	}

	public DomainObject setAtributUnitate(AtributUnitate atributUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return atributUnitateDAO.setAtributUnitate(atributUnitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * Only integrity violations are mapped here; deletions declare no optimistic-lock failure.
	 */
	public void removeAtributUnitate(AtributUnitate atributUnitate)
			throws DataIntegrityViolation {
		try {
			atributUnitateDAO.removeAtributUnitate(atributUnitate);
		} catch (DataIntegrityViolationException ex) {
			throw new DataIntegrityViolation();
		}
	}

	public List getValoriAtribut(long idUnitate, long idAtribut) {
		return atributUnitateDAO.getValoriAtribut(idUnitate, idAtribut);
	}

	public Pagina getFormatiuniUnitate(Pagina pagina, FilterOptions filterOptions) {
		return formatiuneUnitateDAO.getFormatiuniUnitate(pagina, filterOptions);
	}

	public void setFormatiuniUnitate(List formatiuni)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			formatiuneUnitateDAO.setFormatiuniUnitate(formatiuni);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getFormatiuniUnitateCore(Pagina pagina,
			FilterOptions filterOptions) {
		return formatiuneUnitateDAO
				.getFormatiuniUnitateCore(pagina, filterOptions);
	}

	public List getFormatiuniUnitateCore(FilterOptions filterOptions) {
		return formatiuneUnitateDAO.getFormatiuniUnitateCore(filterOptions);
	}

	public void setFormatiuniUnitateCore(List formatiuni)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			formatiuneUnitateDAO.setFormatiuniUnitateCore(formatiuni);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public AsocUnitateFormatiune getFormatiuneUnitate(long id) {
		return formatiuneUnitateDAO.getFormatiuneUnitate(id);
	}

	public void setFormatiuneUnitate(AsocUnitateFormatiune formatiune)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			formatiuneUnitateDAO.setFormatiuneUnitate(formatiune);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public AsocUnitateFormatiuneCore getFormatiuneUnitateCore(long id) {
		return formatiuneUnitateDAO.getFormatiuneUnitateCore(id);
	}

	public DomainObject setFormatiuneUnitateCore(
			AsocUnitateFormatiuneCore formatiune) throws OptimisticLockFailure,
			DataIntegrityViolation {
		try {
			return formatiuneUnitateDAO.setFormatiuneUnitateCore(formatiune);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getAsocElevFormatiune(Pagina pagina,
			FilterOptions filterOptions) {
		return formatiuneUnitateDAO.getAsocElevFormatiune(pagina, filterOptions);

	}

	public List getAsocElevFormatiune(Long idAsocUnitateFormatiune) {
		return formatiuneUnitateDAO
				.getAsocElevFormatiune(idAsocUnitateFormatiune);
	}

	public List getAsocElevFormatiune(FilterOptions filterOptions) {
		return formatiuneUnitateDAO.getAsocElevFormatiune(filterOptions);
	}

	/**
	 * getNumarElevi and getNumarFete are plain counts taken from the DAO for one formation id.
	 */
	public int getNumarElevi(long idFormatiune) {
		return formatiuneUnitateDAO.getNumarElevi(idFormatiune);
	}

	public int getNumarFete(long idFormatiune) {
		return formatiuneUnitateDAO.getNumarFete(idFormatiune);
	}

	public Pagina getPosturiConducere(Pagina pagina, long idUnitate) {
		return postConducereDAO.getPosturiConducere(pagina, idUnitate);
	}

	public void setPosturiConducere(List posturiConducere)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			postConducereDAO.setPosturiConducere(posturiConducere);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public PostConducere getPostConducere(long id) {
		return postConducereDAO.getPostConducere(id);
	}

	public DomainObject setPostConducere(PostConducere postConducere)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return postConducereDAO.setPostConducere(postConducere);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getPosturiDidactice(Pagina pagina, long idUnitate) {
		return postDidacticDAO.getPosturiDidactice(pagina, idUnitate);
	}

	public void setPosturiDidactice(List posturiDidactice)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			postDidacticDAO.setPosturiDidactice(posturiDidactice);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public PostDidactic getPostDidactic(long id) {
		return postDidacticDAO.getPostDidactic(id);
	}

	public DomainObject setPostDidactic(PostDidactic postDidactic)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return postDidacticDAO.setPostDidactic(postDidactic);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getPosturiNedidactice(Pagina pagina, long idUnitate) {
		return postNedidacticDAO.getPosturiNedidactice(pagina, idUnitate);
	}

	public void setPosturiNedidactice(List posturiNedidactice)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			postNedidacticDAO.setPosturiNedidactice(posturiNedidactice);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public PostNedidactic getPostNedidactic(long id) {
		return postNedidacticDAO.getPostNedidactic(id);
	}

	public DomainObject setPostNedidactic(PostNedidactic postNedidactic)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return postNedidacticDAO.setPostNedidactic(postNedidactic);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getStructuriUnitate(Pagina pagina, long idUnitate) {
		return structuraUnitateDAO.getStructuriUnitate(pagina, idUnitate);
	}

	public void setStructuriUnitate(List structuriUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			structuraUnitateDAO.setStructuriUnitate(structuriUnitate);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public AsocUnitateStructura getStructuraUnitate(long id) {
		return structuraUnitateDAO.getStructuraUnitate(id);
	}

	public void setStructuraUnitate(AsocUnitateStructura structura)
			throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			structuraUnitateDAO.setStructuraUnitate(structura);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * getStructuraPrincipala reads and setStructuraPrincipala writes the same notion by id. Which
	 * record counts as the main one is decided entirely in StructuraUnitateDAO.
	 */
	public AsocUnitateStructura getStructuraPrincipala(long idUnitate) {
		return structuraUnitateDAO.getStructuraPrincipala(idUnitate);
	}

	public void setStructuraPrincipala(long id) throws OptimisticLockFailure,
			DataIntegrityViolation {
		try {
			structuraUnitateDAO.setStructuraPrincipala(id);
		} catch (OptimisticLockingFailureException ex) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public List getCadreNedidacticeUnitate(Long idUnitate) {
		return cadruNedidacticDAO.getCadreNedidacticeUnitate(idUnitate);
	}

	public Pagina getCadreNedidacticeUnitate(Pagina pagina, Long idUnitate) {
		return cadruNedidacticDAO.getCadreNedidacticeUnitate(pagina, idUnitate);
	}

	public List getCadreDidacticeUnitate(Long idUnitate) {
		return cadruDidacticDAO.getCadreDidacticeUnitate(idUnitate);
	}

	public List getCadreDidacticeUnitate(FilterOptions filterOptions) {
		return cadruDidacticDAO.getCadreDidacticeUnitate(filterOptions);
	}

	public Pagina getCadreDidacticeUnitate(Pagina pagina,
			FilterOptions filterOptions) {
		return cadruDidacticDAO.getCadreDidacticeUnitate(pagina, filterOptions);
	}

	/**
	 * The three archiving operations go to ArhivareDAO without exception mapping, so any failure
	 * reaches the caller as the DAO threw it.
	 */
	public void inchideAnScolar(Long idUnitateInvatamant, Perioada perioada) {
		arhivareDAO.inchideAnScolar(idUnitateInvatamant, perioada);
	}

	public void arhiveazaPerioadaScolara(Long idUnitateInvatamant,
			Perioada perioada) {
		arhivareDAO.arhiveazaPerioadaScolara(idUnitateInvatamant, perioada);
	}

	public void arhiveazaUnitateScolara(Long idUnitateInvatamant) {
		arhivareDAO.arhiveazaUnitateScolara(idUnitateInvatamant);
	}

	/**
	 * Besides keeping its own reference, the unit DAO is registered as the generic DAO, so the
	 * operations inherited from GenericBOImpl act on the same DAO.
	 */
	public void setUnitateDAO(UnitateDAO unitateDAO) {
		this.unitateDAO = unitateDAO;
		setGenericDAO(unitateDAO);
	}

	public void setAdresaUnitateDAO(AdresaUnitateDAO adresaUnitateDAO) {
		this.adresaUnitateDAO = adresaUnitateDAO;
	}

	public void setAtributUnitateDAO(AtributUnitateDAO atributUnitateDAO) {
		this.atributUnitateDAO = atributUnitateDAO;
	}

	public void setFormatiuneUnitateDAO(
			FormatiuneUnitateDAO formatiuneUnitateDAO) {
		this.formatiuneUnitateDAO = formatiuneUnitateDAO;
	}

	public void setPostConducereDAO(PostConducereDAO postConducereDAO) {
		this.postConducereDAO = postConducereDAO;
	}

	public void setPostDidacticDAO(PostDidacticDAO postDidacticDAO) {
		this.postDidacticDAO = postDidacticDAO;
	}

	public void setPostNedidacticDAO(PostNedidacticDAO postNedidacticDAO) {
		this.postNedidacticDAO = postNedidacticDAO;
	}

	public void setStructuraUnitateDAO(StructuraUnitateDAO structuraUnitateDAO) {
		this.structuraUnitateDAO = structuraUnitateDAO;
	}

	public void setCadruDidacticDAO(CadruDidacticDAO cadruDidacticDAO) {
		this.cadruDidacticDAO = cadruDidacticDAO;
	}

	public void setCadruNedidacticDAO(CadruNedidacticDAO cadruNedidacticDAO) {
		this.cadruNedidacticDAO = cadruNedidacticDAO;
	}

	public void setArhivareDAO(ArhivareDAO arhivareDAO) {
		this.arhivareDAO = arhivareDAO;
	}

	public Pagina getAtributeUnitate(Pagina pagina, FilterOptions filterOptions) {
		return atributUnitateDAO.getAtributeUnitate(pagina, filterOptions);
	}

	public List getAtributeUnitate(FilterOptions filterOptions) {
		return atributUnitateDAO.getAtributeUnitate(filterOptions);
	}

	// Walks the whole subtree depth-first and collects the ids; when
	// faraStructuri is set, units of kind "STRUCT" (and their subtrees) are skipped.
	public List getUnitatiInvatamantCopii(Long idUnitateInvatamant,
			boolean faraStructuri) {
		// Result list of ids in visiting order. The starting unit's own id is always first.
		List unitatiInvatamantCopii = new ArrayList();
		// Work list used as a stack. Visited units stay in it and the cursor only moves past them,
		// so nothing is ever removed.
		List unitati = new ArrayList();
		// The list is changed only through this iterator, which is why inserting during the walk
		// raises no ConcurrentModificationException.
		ListIterator iterator = unitati.listIterator();
		UnitateInvatamantCore unitatiInvatamantCore = unitateDAO
				.getUnitateInvatamant(idUnitateInvatamant, true);
		// Trace: root R with children A and B, where A has child C. R's pass gives list [B,A] with
		// the cursor before B and records R. B records B. A inserts C after itself and records A.
		// C records C. Result: [R,B,A,C], which is depth-first with siblings in reverse of the
		// DAO's order.
		while (true) {
			// Children are fetched with a null school year, so this query applies no school-year
			// filter.
			for (Iterator copiiIterator = unitateDAO.getUnitatiInvatamantInferioare(
					unitatiInvatamantCore.getIdUnitateInvatamant(), null)
					.iterator(); copiiIterator.hasNext();) {
				UnitateInvatamantCore copil = (UnitateInvatamantCore) copiiIterator
						.next();
				// The code of getFelUnitate() is read only when structures are left out, and then
				// every child must have a non-null getFelUnitate().
				if (!faraStructuri || !"STRUCT".equals(copil
						.getFelUnitate().getCod())) {
					// insert before the cursor so the child is visited next
					iterator.add(copil);
					// add leaves the cursor after the new element. Stepping back places the cursor
					// before it, so the next sibling is inserted ahead of it, and the iteration
					// ends at the first child still unvisited.
					iterator.previous();
				}
			}
			// A unit's id is recorded only after its children are queued. A skipped "STRUCT" child
			// is never queued, so neither it nor its descendants are recorded.
			unitatiInvatamantCopii.add(unitatiInvatamantCore
					.getIdUnitateInvatamant());
			// The loop ends when no queued unit is left after the cursor, meaning every kept
			// descendant has been visited.
			if (iterator.hasNext()) {
				unitatiInvatamantCore = (UnitateInvatamantCore) iterator
						.next();
			} else
				break;
		}
		return unitatiInvatamantCopii;
	}

	public List getUnitatiInvatamant(FilterOptions filterOptions) {
		return unitateDAO.getUnitatiInvatamant(filterOptions);
	}

	/**
	 * Returns the DAO's Boolean for the given code as is; this class does not check for null.
	 */
	public Boolean existsUnitateWithCodSirues(String codSirues) {
		return unitateDAO.existsUnitateWithCodSirues(codSirues);
	}

	/**
	 * Saves the association through the unit DAO rather than through FormatiuneUnitateDAO, and
	 * without exception mapping.
	 */
	public DomainObject saveAsocUnitateFormatiune(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore) {
		return unitateDAO.saveAsocUnitateFormatiune(asocUnitateFormatiuneCore);
	}

	/**
	 * Listing per DCC center, delegated to EntitatiPerCentruDAO with the entity class, paging and
	 * filter supplied by the caller.
	 */
	public Pagina getUnitatiPerCentruDCC(Class clazz, Pagina pagina,
			FilterOptions filterOptions, ro.dalviro.bdne.model.dataexport.DCCCenter dccCenter) {
		return entitatiPerCentruDAO.getUnitatiPerCentruDCC(clazz, pagina, filterOptions, dccCenter);
	}

	/**
	 * Delegates to the CSV export inherited from GenericBOImpl. dccCenter is passed on untyped and
	 * reaches the getDomainObjects override below.
	 */
	public byte[] getDCCDomainObjectsForCSV(List columns, Class clazz,
			FilterOptions filterOptions, Object dccCenter) {
		return getDomainObjectsForCSV(columns, clazz, filterOptions, dccCenter);
	}

	/**
	 * Deletes each unit separately so one failure does not stop the rest. A unit that raises
	 * DataIntegrityViolation is reported in the returned object with hasChild set, its class, its
	 * id and an identifying string. Any other exception ends the loop and propagates. For example,
	 * with three units where only the second is still referenced, the first and third are removed
	 * and the result lists one entry for the second.
	 */
	public MultipleDeleteObject removeUnitati(List unitati) {
		MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
		for (int i = 0; i < unitati.size(); i++) {
			UnitateInvatamantCore u = (UnitateInvatamantCore) unitati.get(i);
			try {
				// The removal goes through the bean obtained from the context rather than through
				// a direct call on this object. applicationContext must already be set by the
				// container, and a bean named "unitateBO" must exist and implement UnitateBO.
				UnitateBO unitateBO = (UnitateBO) applicationContext.getBean("unitateBO");
				unitateBO.removeUnitateInvatamant(u);
			} catch (DataIntegrityViolation e) {
				RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
				objectForDelete.setHasChild(true);
				objectForDelete.setClazz(u.getClass());
				objectForDelete.setId(u.getIdUnitateInvatamant());
				// The identifying string is built from the property named
				// "importIdentifiableProperty" of the unit, by IdentifiableStringHelper.
				objectForDelete.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString(u, "importIdentifiableProperty"));
				multipleDeleteObject.getRefferedObjects().add(objectForDelete);
			}
		}
		return multipleDeleteObject;
	}
	
	public void setEntitatiPerCentruDAO(EntitatiPerCentruDAO entitatiPerCentruDAO) {
		this.entitatiPerCentruDAO = entitatiPerCentruDAO;
	}

	/**
	 * Override of the GenericBOImpl hook that supplies rows to the CSV export. It requests one
	 * Pagina built from 0 and Integer.MAX_VALUE and returns only its items.
	 */
	@Override
	protected List getDomainObjects(Class clazz, FilterOptions filterOptions,
			Object dccCenter) {
		// The cast needs dccCenter to be a DCCCenter or null; any other type throws
		// ClassCastException.
		return getUnitatiPerCentruDCC(clazz, new Pagina(0L,
				(long) Integer.MAX_VALUE), filterOptions, (DCCCenter) dccCenter)
				.getItems();
	}

	public NomenclatorDAO getNomenclatorDAO() {
		return nomenclatorDAO;
	}



	public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
		this.nomenclatorDAO = nomenclatorDAO;
	}

	/**
	 * Set once by Spring through setApplicationContext and read only by removeUnitati.
	 */
	protected ApplicationContext applicationContext;

	/**
	 * Called by the container as part of ApplicationContextAware, before removeUnitati can look up
	 * beans.
	 */
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;
	}	
	
}
