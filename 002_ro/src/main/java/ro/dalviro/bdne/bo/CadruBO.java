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
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.model.cadru.MalusCadru;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.model.dataexport.DCCCenter;

/**
 * Operations for staff (Cadru). Most child entities come in three forms: a list lookup by owner
 * id, a list setter that returns nothing, and a single getter and setter where the setter returns
 * the saved DomainObject. Callers that need what was saved must use the single-object setter.
 */
public interface CadruBO extends GenericBO
{
	/**
	 * Intoarce un obiect de tipul CadruCore avand identificatorul specificat.
	 *
	 * @param id Identificatorul obiectului ce se va cauta.
	 *
	 * @return Obiectul gasit, null in caz ca nu exista.
	 */
	CadruCore getCadruCore(long id);

	/**
	 * Salveaza un obiect de tipul CadruCore.
	 *
	 * @param cadru Obiectul ce va fi salvat.
	 *
	 * @return CadruCore salvat.
	 *
	 * @throws OptimisticLockFailure     arunca daca apare situatia de lock optimist
	 * @throws DataIntegrityViolation    arunca in caz ca se incearca stergerea unei entitati care are referinte sau care este incompleta.
	 *                                   Mesajul exceptiei va contine un array de Strings cu referintele.
	 * @throws UniqueKeysViolation arunca in cazul in care CNP-ul este nul si nu exista un alt criteriu de identificare
	 */
	DomainObject setCadruCore(CadruCore cadru) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Intoarce un obiect de tipul Cadru avand identificatorul specificat.
	 *
	 * @param id Identificatorul obiectului ce se va cauta.
	 *
	 * @return Obiectul gasit, null in caz ca nu exista.
	 */
	Cadru getCadru(long id);

	/**
	 * Salveaza un obiect de tipul Cadru.
	 *
	 * @param cadru Obiectul ce va fi salvat.
	 *
	 * @throws OptimisticLockFailure     arunca daca apare situatia de lock optimist.
	 * @throws DataIntegrityViolation    arunca in caz ca se incearca stergerea unei entitati care are referinte, sau nu stie sa-l pregateasca.
	 */
	void setCadru(Cadru cadru) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce lista cu toti obiectii de tipul CadruCore
	 *
	 * @return Lista cu obiectele CadruCore gasite, null in caz ca nu exista.
	 */
	List getCadreCore();

	/**
	 * Intoarce lista cu toti obiectii de tipul CadruCore care vor fi afisati pe pagina corespunzatoare.
	 *
	 * @param filtru Filtru pentru aceste obiecte. Daca este setat ca no selection va fi intors un rezultat gol.
	 *
	 * @return Obiectul Pagina continand Lista cu obiectele CadruCore gasite, null in caz ca nu exista.
	 */
	Pagina getCadreCore(Pagina filtru);


	/**
	 * Paged and filtered form. The one-argument overload above takes only the Pagina filter.
	 */
	Pagina getCadreCore(Pagina pagina, FilterOptions filter);

	/**
	 * Loads full Cadru objects, unlike getCadreCore, which works with the CadruCore form.
	 */
	List getCadre();

	/**
	 * Paged and filtered form of getCadre, matching getCadreCore(Pagina, FilterOptions).
	 */
	Pagina getCadre(Pagina pagina, FilterOptions filter);

	/**
	 * Batch form of setCadru. Like setCadru, it does not declare UniqueKeysViolation; only
	 * setCadruCore and setIstoricCadru do.
	 */
	void setCadre(List cadre) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce lista cu incadrarile care au criteriile specificate in filtru.
	 *
	 * @param filtru Multime de criterii prin care se cauta obiectele.
	 *
	 * @return Pagina continand lista cu obiectele IncadrareCadru.
	 */
	Pagina getListaIncadrari(Pagina filtru, FilterOptions filter);

	/**
	 * Keyed by the owning staff id. getAdresaCadru below is keyed by the address's own id.
	 */
	List getAdreseCadru(long idCadru);

	void setAdreseCadru(List adrese) throws OptimisticLockFailure, DataIntegrityViolation;

	AdresaCadru getAdresaCadru(long id);

	DomainObject setAdresaCadru(AdresaCadru adresa) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Three overloads share this name: one with a single long here, a paged one with
	 * FilterOptions, and an unpaged one with FilterOptions.
	 */
	List getAtributeCadru(long atribut);

	void setAtributeCadru(List atribute) throws OptimisticLockFailure, DataIntegrityViolation;

	AtributCadru getAtributCadru(long id);

	DomainObject setAtributCadru(AtributCadru atribut) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Both ids are primitives, so the staff id and idStructura must always be supplied.
	 */
	List getValoriAtribut(long idCadru, long idStructura);

	/**
	 * Core and full lookups exist for both CadruDidactic and CadruNedidactic, each keyed by unit
	 * id or paged.
	 */
	List getCadreDidacticeCore(long idUnitate);

	Pagina getCadreDidacticeCore(Pagina pagina);

	List getCadreDidactice(long idUnitate);

	CadruDidactic getCadruDidactic(long id);

	DomainObject setCadruDidactic(CadruDidactic cadruDidactic) throws OptimisticLockFailure, DataIntegrityViolation;

	void setCadreDidactice(List cadreDidactice) throws OptimisticLockFailure, DataIntegrityViolation;

	List getCadreNedidacticeCore(long idUnitate);

	Pagina getCadreNedidacticeCore(Pagina pagina);

	List getCadreNedidactice(long idUnitate);

	CadruNedidactic getCadruNedidactic(long id);

	DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic) throws OptimisticLockFailure, DataIntegrityViolation;

	void setCadreNedidactice(List cadreNedidactice) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Filtered by two ids at once: the CadruDidactic and idIncadrareUnitate.
	 */
	List getDisciplinePredate(long idCadruDidactic, long idIncadrareUnitate);

	DisciplinePredate getDisciplinaPredata(long id);

	void setDisciplinePredate(List discipline) throws OptimisticLockFailure, DataIntegrityViolation;

	DomainObject setDisciplinaPredata(DisciplinePredate disciplinaPredata) throws OptimisticLockFailure, DataIntegrityViolation;

	List getGradeProfesiunaleCadru(long idCadru);

	void setGradeProfesionaleCadru(List grade) throws OptimisticLockFailure, DataIntegrityViolation;

	GradProfesionalCadru getGradProfesionalCadru(long id);

	DomainObject setGradProfesionalCadru(GradProfesionalCadru graProfesionalCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getLimbiModerneCadru(long idCadru);

	void setLimbiModerneCadru(List limbiModerne) throws OptimisticLockFailure, DataIntegrityViolation;

	LimbaModernaCadru getLimbaModernaCadru(long id);

	DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getSpecializariCadru(long idCadru);

	void setSpecializariCadru(List specializari) throws OptimisticLockFailure, DataIntegrityViolation;

	SpecializareCadru getSpecializareCadru(long id);

	DomainObject setSpecializareCadru(SpecializareCadru specializareCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getStudiiAbsolviteCadru(long idCadru);

	void setStudiiAbsolviteCadru(List studiiAbsolviteCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	StudiiAbsolviteCadru getStudiuAbsolvitCadru(long id);

	DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiiAbsolviteCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getVechimiInvatamant(long idCadru);

	void setVechimiInvatamant(List vechimi) throws OptimisticLockFailure, DataIntegrityViolation;

	VechimeInvatamant getVechimeInvatamant(long id);

	DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant) throws OptimisticLockFailure, DataIntegrityViolation;

	List getVechimiMunca(long idCadru);

	void setVechimiMunca(List vechimi) throws OptimisticLockFailure, DataIntegrityViolation;

	VechimeMunca getVechimeMunca(long id);

	DomainObject setVechimeMunca(VechimeMunca vechime) throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * idPersoanaInsotitor is a boxed Long, so the signature admits null, unlike the primitive ids
	 * of the per-staff lookups.
	 */
	Pagina getCadreNeasociateUnitatii(Long idPersoanaInsotitor, Pagina pagina, FilterOptions optiuni);

	Pagina getAtributeCadru(Pagina paginaFiltru, FilterOptions optiuni);

	List getAtributeCadru(FilterOptions optiuni);

	/**
	 * Removes by passing the CadruCore object. removeEntitateIstoricCadru below removes by id
	 * instead.
	 */
	void removeEntitateCadru(CadruCore cadruCore) throws DataIntegrityViolation, BusinessException;

	Pagina getCadrePerCentruDCC(Pagina pagina, FilterOptions filterOptions, DCCCenter centru);

	/**
	 * Declares no checked exceptions. Whatever the import reports comes back in the returned List.
	 */
	List importCadre(List fisiere);

	/**
	 * Same signature as ElevBO.getDCCDomainObjectsForCSV, so both exports can be driven the same
	 * way. The result is a byte array.
	 */
	byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter);

	/**
	 * Batch delete returns a MultipleDeleteObject and declares no checked exceptions, unlike
	 * removeEntitateCadru, which throws DataIntegrityViolation and BusinessException.
	 */
	MultipleDeleteObject removeCadre(List elemente);

	/**
	 * One of only two setters in this interface that can throw UniqueKeysViolation.
	 */
	DomainObject setIstoricCadru(IstoricCadru istoricCadru) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	Pagina getIstoricCadru(Pagina filtru, FilterOptions optiuni);

	void removeEntitateIstoricCadru(Long id) throws DataIntegrityViolation, BusinessException;
    /**
     * Overload of getIstoricCadru(Pagina, FilterOptions): a Long id selects a single record
     * instead of a page.
     */
    IstoricCadru getIstoricCadru(Long id);

	CarteIdentitateCadru getCarteIdentitate(Long id);

	DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate) throws OptimisticLockFailure, DataIntegrityViolation;

	void removeEntitateCarteIdentitate(Long idCarteIdentitate) throws DataIntegrityViolation, BusinessException;

	PasaportCadru getPasaport(Long id);

	DomainObject addPasaport(PasaportCadru pasaport) throws OptimisticLockFailure, DataIntegrityViolation;

	void removeEntitatePasaport(Long idPasaport) throws DataIntegrityViolation, BusinessException;

	ImagineCadru saveCadruImage(ImagineCadru imagineCadru);

	ImagineCadru getCadruImage(CadruCore cadru);

	/**
	 * CadruBOImpl.removeCadruImages calls this through the "cadruBO" bean and catches both
	 * exceptions, so they are declared here.
	 */
	void removeCadruImage(ImagineCadru imagineCadru) throws DataIntegrityViolation, BusinessException;

	MultipleDeleteObject removeCadruImages(List cadruImages);

	Pagina getImaginiCadru(Pagina pagina, FilterOptions filterOptions);

	List getMalusesCadru(long id);

	void setMalusesCadru(List malusesCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	MalusCadru getMalusCadru(long id);

	DomainObject setMalusCadru(MalusCadru malusCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getBonusuriCadru(long id);

	void setBonusuriCadru(List bonusCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	BonusCadru getBonusCadru(long id);

	DomainObject setBonusCadru(BonusCadru bonusCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	List getActeCadru(long id);

	void setActeCadru(List acteCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	ActCadru getActCadru(long id);

	DomainObject setActCadru(ActCadru actCadru) throws OptimisticLockFailure, DataIntegrityViolation;

	Pagina getActeCadru(Pagina pagina, FilterOptions filterOptions);

	/**
	 * Called once per act by CadruBOImpl.removeActeCadru through the "cadruBO" bean.
	 */
	void removeActCadru(long idActCadru) throws DataIntegrityViolation, BusinessException;

	MultipleDeleteObject removeActeCadru(List acteCadru);
}
