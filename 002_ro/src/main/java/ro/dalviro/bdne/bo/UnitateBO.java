/*
 * Declares the business operations for school units: reading and saving a unit in full or core
 * form, paging and filtering units, building the unit tree, and managing each unit's addresses,
 * attributes, formations, student associations, posts and structures. It also covers closing a
 * school year, archiving a period or a unit, removing units one at a time or in bulk, checking
 * whether a unit with a given codSirues exists, and exporting DCC-center data as CSV bytes. Most
 * write methods declare OptimisticLockFailure and DataIntegrityViolation.
 */
package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.misc.UITreeNode;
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

/**
 * Extends GenericBO. Units appear in two forms, UnitateInvatamant and UnitateInvatamantCore, and
 * each form has its own getter and setter. Several listings come both as a paged variant that
 * takes a Pagina and as an unpaged variant that returns a List.
 */
public interface UnitateBO extends GenericBO {
	// unitate_invatamant

	UnitateInvatamant getUnitateInvatamant(long idUnitate,
			boolean cuPrincipale);

	/**
	 * Returns nothing, whereas setUnitateInvatamantCore returns a List. Both declare
	 * UniqueKeysViolation on top of the usual save exceptions.
	 */
	void setUnitateInvatamant(UnitateInvatamant unitateInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation;

	UnitateInvatamantCore getUnitateInvatamantCore(long idUnitate);

	List setUnitateInvatamantCore(
			UnitateInvatamantCore unitateInvatamantCore)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation;

	Pagina getUnitatiInvatamant(Pagina p);

	Pagina getUnitatiInvatamant(Pagina p, FilterOptions filtru);

	void setUnitatiInvatamant(List unitatiInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getUnitatiInvatamantPrincipale(Pagina p);

	Pagina getUnitatiInvatamantPrincipale(Pagina p, FilterOptions filtru);

	/**
	 * Returns the units as a UITreeNode for the given unit and school year.
	 * getUnitatiInvatamantInferioare takes the same pair of arguments but returns a flat List.
	 */
	UITreeNode getUnitatiInvatamantTree(long idUnitate, AnScolarDef anCurent);

	Pagina getUnitatiInvatamantCore(Pagina p);

	void setUnitatiInvatamantCore(List unitatiInvatamantCore)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getUnitatiInvatamantCore(Pagina p, FilterOptions filtru);

	List getUnitatiInvatamantInferioare(long idUnitate, AnScolarDef anCurent);

	Pagina getAdreseUnitate(Pagina p, long idUnitate);

	void setAdreseUnitate(List adreseUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	AdresaUnitate getAdresaUnitate(long idAdreseUnitate);

	/**
	 * Single-item setters such as this one return a DomainObject, while the matching list setters
	 * such as setAdreseUnitate return void.
	 */
	DomainObject setAdresaUnitate(AdresaUnitate adresaUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getAtributeUnitate(Pagina p, long idUnitate);

	List getValoriAtribut(long idUnitate, long idAtribut);

	void setAtributeUnitate(List atribute)
			throws OptimisticLockFailure, DataIntegrityViolation;

	AtributUnitate getAtributUnitate(long idAtribut);

	DomainObject setAtributUnitate(AtributUnitate atribut)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Declares only DataIntegrityViolation, without the OptimisticLockFailure declared by the
	 * attribute setters.
	 */
	void removeAtributUnitate(AtributUnitate atribut)
			throws DataIntegrityViolation;

	Pagina getFormatiuniUnitate(Pagina p, FilterOptions filtru);

	void setFormatiuniUnitate(List formatiuniUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getFormatiuniUnitateCore(Pagina p,
			FilterOptions filtru);

	List getFormatiuniUnitateCore(FilterOptions filtru);

	void setFormatiuniUnitateCore(List formatiuniUnitateCore)
			throws OptimisticLockFailure, DataIntegrityViolation;

	AsocUnitateFormatiune getFormatiuneUnitate(long idFormatiuneUnitate);

	/**
	 * Unlike setFormatiuneUnitateCore, this returns void rather than a DomainObject.
	 */
	void setFormatiuneUnitate(AsocUnitateFormatiune formatiuneUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	AsocUnitateFormatiuneCore getFormatiuneUnitateCore(
			long idFormatiuneUnitateCore);

	DomainObject setFormatiuneUnitateCore(
			AsocUnitateFormatiuneCore formatiuneUnitateCore)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getAsocElevFormatiune(Pagina p,
			FilterOptions filtru);

	/**
	 * Three overloads exist: by formation id returning a List, by filter returning a List, and by
	 * filter returning a Pagina.
	 */
	List getAsocElevFormatiune(Long idFormatiuneUnitate);

	List getAsocElevFormatiune(FilterOptions filtru);

	/**
	 * Counts come back as a primitive int and so can never be null.
	 */
	int getNumarElevi(long idUnitate);

	int getNumarFete(long idUnitate);

	Pagina getPosturiConducere(Pagina p, long idUnitate);

	void setPosturiConducere(List posturiConducere)
			throws OptimisticLockFailure, DataIntegrityViolation;

	PostConducere getPostConducere(long idPostConducere);

	DomainObject setPostConducere(PostConducere postConducere)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getPosturiDidactice(Pagina p, long idUnitate);

	void setPosturiDidactice(List posturiDidactice)
			throws OptimisticLockFailure, DataIntegrityViolation;

	PostDidactic getPostDidactic(long idPostDidactic);

	DomainObject setPostDidactic(PostDidactic postDidactic)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getPosturiNedidactice(Pagina p, long idUnitate);

	void setPosturiNedidactice(List posturiNedidactice)
			throws OptimisticLockFailure, DataIntegrityViolation;

	PostNedidactic getPostNedidactic(long idPostNedidactic);

	DomainObject setPostNedidactic(PostNedidactic postNedidactic)
			throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getStructuriUnitate(Pagina p, long idUnitate);

	void setStructuriUnitate(List structuriUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Takes a unit id and returns a single AsocUnitateStructura, not a list of them.
	 */
	AsocUnitateStructura getStructuraUnitate(long idUnitate);

	void setStructuraUnitate(AsocUnitateStructura structuraUnitate)
			throws OptimisticLockFailure, DataIntegrityViolation;

	AsocUnitateStructura getStructuraPrincipala(long idUnitate);

	/**
	 * Takes the id of a structure, not of a unit, unlike getStructuraPrincipala, which takes
	 * idUnitate.
	 */
	void setStructuraPrincipala(long idStructura)
			throws OptimisticLockFailure, DataIntegrityViolation;

	List getCadreNedidacticeUnitate(Long idUnit);

	Pagina getCadreNedidacticeUnitate(Pagina p, Long idUnit);

	List getCadreDidacticeUnitate(Long idUnitate);

	List getCadreDidacticeUnitate(FilterOptions filtru);

	Pagina getCadreDidacticeUnitate(Pagina p, FilterOptions filtru);

	/**
	 * The closing and archiving operations declare no checked exceptions, so any failure can only
	 * surface as an unchecked exception.
	 */
	void inchideAnScolar(Long idUniAnScolar, Perioada perioada);

	void arhiveazaPerioadaScolara(Long idUnitate, Perioada perioada);

	void arhiveazaUnitateScolara(Long idUnitate);

	List getUnitatiInvatamantCopii(Long idUnitate);

	/**
	 * Works on an UnitateInvatamantCore object rather than an id, and returns another core unit.
	 */
	UnitateInvatamantCore getUnitateRoot(UnitateInvatamantCore unitate);

	/**
	 * Removing a single unit declares DataIntegrityViolation. removeUnitati instead reports its
	 * bulk result in a MultipleDeleteObject and declares no checked exceptions.
	 */
	void removeUnitateInvatamant(UnitateInvatamantCore ui)
			throws DataIntegrityViolation;

	Pagina getAtributeUnitate(Pagina p,
			FilterOptions filt);

	List getAtributeUnitate(FilterOptions filt);

	List getUnitatiInvatamantCopii(Long idUnitate, boolean cuDetalii);

    List getUnitatiInvatamant(FilterOptions f);
    
	/**
	 * Returns a boxed Boolean rather than a primitive.
	 */
	Boolean existsUnitateWithCodSirues(String codSirues);

    /**
     * Pages objects of the given entity class for one DCC center, combining the Pagina with the
     * FilterOptions. The CSV export below takes the same entity class and filter, but types the
     * center as Object.
     */
    Pagina getUnitatiPerCentruDCC(Class entityClass,Pagina p, FilterOptions f, DCCCenter dccCenter);

    /**
     * dccCenter is untyped (Object) and is passed along with the properties and the entity class.
     */
    byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass,FilterOptions filterOptions, Object dccCenter);

	MultipleDeleteObject removeUnitati(List unitati);

	/**
	 * Saves a unit-formation association (ElevBOImpl.promoteStudent creates the new class this way).
	 * @return the saved association
	 */
	DomainObject saveAsocUnitateFormatiune(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore);

}
