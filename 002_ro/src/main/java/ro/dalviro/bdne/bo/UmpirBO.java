package ro.dalviro.bdne.bo;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.hs.Atelier;
import ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire;
import ro.dalviro.bdne.model.hs.CabineteLaboratoare;
import ro.dalviro.bdne.model.hs.CorpCladire;
import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.hs.MasterIndicatorStructura;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.StatisticaDisciplina;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Business Operations interface for umpir side.
 */
public interface UmpirBO extends GenericBO {
	/**
	 * class for types of statistics
	 */
	public static class TipStatistica {
		/**
		 * These are the values accepted by getNumarTotalElemente. Per its doc, the result key is T
		 * followed by the value, so STAT_NR_ELEVI gives T2. For the per-mediu kinds a mediu digit
		 * of 0 or 1 is appended, so STAT_NR_SCOLI_URBAN gives T30 or T31. The fields are not
		 * final, so any assignment changes the codes for every caller.
		 */
		public static int STAT_UNDEF = 0;
		public static int STAT_NR_SCOLI = 1;
		public static int STAT_NR_ELEVI = 2;
		public static int STAT_NR_SCOLI_URBAN = 3;
		public static int STAT_NR_SCOLI_RURAL = 4;
		public static int STAT_NR_ELEVI_URBAN = 5;
		public static int STAT_NR_ELEVI_RURAL = 6;
	}

	/**
	 * Unlike getIndicatoriStructuraInvatamant, this and getStatisticaDiscipline also take the
	 * school year id.
	 */
	List getIndicatorTipFormatiune(long idUnitate, long idAnScolarCurent);

	List getStatisticaDiscipline(long idUnitate, long idAnScolarCurent);

	/**
	 * Obtine indicatorii numerici pentru structura de invatamant
	 * 
	 * @param idUnitate
	 */
	Map getIndicatoriStructuraInvatamant(long idUnitate);

	/**
	 * Obtine indicatorii numerici pentru structura de invatamant (valori pentru
	 * fiecare tip de structura
	 * 
	 * @param idUnitate
	 */
	Map getIndicatoriStructuraInvatamantByTipStructura(long idUnitate);

	List getListStructuraDef(long idAn);

	List getListIndicatorDef(long idAn);

	List getCabineteLaboratoare(long idUnitate);

	List getAteliere(long idUnitate);

	/**
	 * The unit is looked up from the given unit id.
	 */
	UnitateInvatamantCore getISJ(long idUnitate);

	/**
	 * @return NomenclatorBO
	 */
	NomenclatorBO getNomenclatorBO();

	/**
	 * @param nomenclatorBO
	 */
	void setNomenclatorBO(NomenclatorBO nomenclatorBO);

	/**
	 * @return UnitateBO
	 */
	UnitateBO getUnitateBO();

	/** @param unitateBO */
	void setUnitateBO(UnitateBO unitateBO);

	/**
	 * This is the paged form of the list-returning getStatisticaDiscipline(long, long). Note that
	 * it takes no school year id.
	 */
	Pagina getStatisticiDiscipline(Pagina p, long idUnitate);

	StatisticaDisciplina getStatisticaDisciplina(long id);

	DomainObject setStatisticaDisciplina(StatisticaDisciplina statisticaDisciplina)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * This is the paged overload. getCabineteLaboratoare(long) returns the full list for the unit.
	 */
	Pagina getCabineteLaboratoare(Pagina p, long idUnitate);

	CabineteLaboratoare getCabinetLaborator(long id);

	DomainObject setCabinetLaborator(CabineteLaboratoare cabinet)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * This is the paged overload. getAteliere(long) returns the full list for the unit.
	 */
	Pagina getAteliere(Pagina p, long idUnitate);

	Atelier getAtelier(long id);

	DomainObject setAtelier(Atelier atelier) throws OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * The indicator list is passed in by the caller next to the type id, instead of being looked
	 * up from the id alone.
	 */
	Map getIndicatoriTipFormatiuneByTipFormatiune(Long idTipFormatiune,
			List indicatoriTipFormatiune);

	List getIndicatoriWithTipIndicatorCode(String tipIndicatoric);

	List getTipFormatiuniForUnitate(Long idUnitate);

	List getStructuraInvatamantForUnitate(Long idUnitate);

	/**
	 * Like getIndicatoriTipFormatiuneByTipFormatiune, this works on a caller-supplied list for one
	 * structure element id.
	 */
	Map getIndicatoriElementeStructuraByElementeStructura(
			Long idElementeStructura, List indicatoriElementeStructura);

	/**
	 * This looks the image up by unit id. getImage does the same from a unit object.
	 */
	ImagineUnitate getImagineUnitate(Long idUnitate);

	ImagineUnitate saveImage(ImagineUnitate imagine);

	ImagineUnitate getImage(UnitateInvatamantCore unitate);

	void removeImage(ImagineUnitate imagine);

	CorpCladire getCorpCladire(long id);

	/**
	 * Unlike setAtelier and setCabinetLaborator, no checked exceptions are declared here.
	 */
	DomainObject setCorpCladire(CorpCladire corpCladire);

	List getCorpuriCladire(long idUnitate);

	/**
	 * This is the paged overload of getCorpuriCladire(long).
	 */
	Pagina getCorpuriCladire(Pagina p, long idUnitate);

	Pagina getCorpuriCladire(Pagina p, FilterOptions filtru);

	List getCorpuriCladire(FilterOptions filtru);

	Pagina getAvizeSanitare(Pagina p, FilterOptions filtru);

	List getAvizeSanitare(FilterOptions filtru);

	/**
	 * Like setCorpCladire, no checked exceptions are declared here.
	 */
	DomainObject setAvizSanitar(AvizSanitarCorpCladire avizSanitar);

	AvizSanitarCorpCladire getAvizSanitar(long idAvizSanitar);

	Pagina getUmpirUnitatiInvatamantCore(Pagina p, FilterOptions filtru);

	/**
	 * Furnizeaza numarul de unitati scolare pe mediu(urban/rural) dintr-un
	 * anumit judet pentru anul scolar curent.
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de unitati scolare pe mediu (urban/rural) pentru
	 *         fiecare an scolar suportat de judet 
	 */
	public Map getNrScoliUrbanRural_Judet(Long idJudet, AnScolarDef anCurent);

	/**
	 * Furnizeaza numarul de unitati scolare dintr-un judet dupa statutul acestora (de stat/privat)
	 * pentru anul scolar curent
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de unitati scolare dupa statut(de stat/privat)
	 *         pentru fiecare an scolar suportat de judet
	 */
	public Map getNrScoliJudet_Mediu(Long idJudet);
	
	/**
	 * Furnizeaza numarul de unitati scolare din fiecare judet pentru anul scolar
	 * curent
	 * 
	 * @return Map cu numarul de unitati scolare pe an scolar suportate de judet
	 *         pentru anul scolar curent
	 */
	public Map getNumarScoliJudet();
	
	/**
	 * Furnizeaza numarul de elevi pe mediu (urban/rural) din unitatile scolare
	 * dintr-un anumit judet.
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de elevi din fiecare unitate scolara suportata de
	 *         judet
	 */
	public Map getNrEleviUrbanRural_Judet(Long idJudet);

	/**
	 * Furnizeaza numarul de elevi pe mediu din unitatile scolare
	 * dintr-un anumit judet.
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de elevi din fiecare unitate scolara suportata de
	 *         judet
	 */
	public Map getNrEleviJudet_Mediu(Long idJudet);

	/**
	 * Furnizeaza numarul de elevi de sex masculin/feminin din unitatile scolare
	 * dintr-un anumit judet.
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de elevi din fiecare unitate scolara suportata de
	 *         judet
	 */
	public Map getNrEleviSexMediu_Judet(Long idJudet);

	/**
	 * Furnizeaza numarul de elevi din unitatile scolare din fiecare judet.
	 * 
	 * @return Map cu numarul de elevi din fiecare judet
	 */
	public Map getNumarEleviJudet();

	/**
	 * Furnizeaza rata de absolvire pe niveluri de invatamant(primar, gimnazial,
	 * liceal) si pe mediu(urban, rural) in judetul cerut
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu elevii totali, din clasa a VIII-a/a XII-a, rata de
	 *         absolvire pe mediu si (clasa a VIII-a/a XII-a)
	 */
	public Map getRataAbsolviriiPerCicluPerMediu(Long idJudet);

	/**
	 * Furnizeaza rata de abandon pe ani de studii pe niveluri de invatamant
	 * (primar, gimnazial, liceal) si pe mediu, in judetul cerut
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu elevi inmatriculati, elevi retrasi, rata abandon parte de
	 *         an, elevi care inceteaza procesul educational, rata abandon
	 *         (parte de an + definitiv)
	 */
	public Map getRataAbandonPerCicluPerMediu(Long idJudet);

	/**
	 * Furnizeaza rata de promovabilitate pe ani de studiu in judetul cerut
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu elevi declarati la final de an, elevi promovati fara
	 *         diferente, elevi promovati cu diferente, elevi amanati,
	 *         promovati in anul urmator, rata de promovabilitate (pe judet si
	 *         mediu(urban/rural), rata promovati anul urmator (pe judet si
	 *         mediu(urban/rural))
	 */
	public Map getRataPromovabilitatiiPerCicluPerMediu(Long idJudet);

	/**
	 * Furnizeaza toate ratele (abandon, promovabilitate...) pentru fiecare an
	 * de studiu si mediu (urban/rural) in judetul cerut
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 */
	public Map getRataAllPerCicluPerMediu(Long idJudet);

	/**
	 * Furnizeaza numarul de profesori dintr-un anumit judet, dupa categoria de
	 * incadrare si dupa mediu (urban/rural)
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de profesori din fiecare unitate scolara suportata
	 *         de judet, pe grade didactice si pe mediu (urban/rural)
	 */
	public Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(Long idJudet);

	/**
	 * Furnizeaza numarul de profesori dintr-un anumit judet, dupa
	 * calificare(studii) si dupa mediu
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de profesori din fiecare judet, dupa calificare
	 *         (studii) si mediu (urban/rural) si ciclu de invatamant
	 */
	public Map getNrProfesoriCalifUrbanRural_Judet(Long idJudet);

	/**
	 * Furnizeaza numarul de posturi didactice dintr-un anumit judet dupa
	 * mediu(urban/rural) pentru anul scolar curent
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de posturi didactice din fiecare judet, pe mediu
	 *         (urban/rural) pentru anul scolar curent
	 */
	public Map getNrPosturiUrbanRural_Judet(Long idJudet);

	/**
	 * Furnizeaza numarul de clase dintr-un anumit judet dupa tipul lor si
	 * dupa mediu(urban/rural) pentru anul scolar curent
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de clase din fiecare judet, pe tipuri de clase si
	 *         pe mediu (urban/rural) pentru anul scolar curent
	 */
	public Map getNrClaseTipFormatiuneUrbanRural_Judet(Long idJudet);
	
	/**
	 * Furnizeaza numarul de clase pentru fiecare tip de clase dintr-un anumit
	 * judet pt anul scolar curent
	 * 
	 * @param idJudet
	 *            - id-ul judetului pentru care se cer statisticile
	 * @return Map cu numarul de clase din fiecare judet pentru fiecare tip de
	 *         clase pentru anul scolar curent
	 */
	public Map getNrClaseUrbanRural_Judet(Long idJudet);

	/**
	 * Furnizeaza maximul si minimul de unitati scolare dupa mediu
	 * (urban/rural)
	 * 
	 * @return Map cu judetul cu max, mediul cu max., judetul cu min., mediul cu min.
	 *         si valoarea
	 */
	public Map getMinMaxUnitatiPerMediu();

	/**
	 * Furnizeaza total statistica pe sistem (pe toate judetele)
	 * 
	 * @param tipStatistica
	 *            tipul de statistica cerut (nr unitati scolare, nr elevi...)
	 * @return Map cu valoarea totala a statisticii cerute (cu cheia T[stat],
	 *         unde stat ia valori in TipStatistica Exceptie: Daca se cere
	 *         statistica nr. unitati/elevi pe mediu atunci cheia va fi mediu
	 *         (valoare [0, 1]) si T[stat][mediu] (mediu este acelasi ca mai
	 *         sus)
	 * @throws BusinessException
	 */
	public Map getNumarTotalElemente(int tipStatistica)
			throws BusinessException;

	/**
	 * The final modifier on an interface parameter does not bind implementations, which may
	 * reassign idAn freely.
	 */
	Pagina getMasterIndicatoriStructura(Pagina p, final Long idAn);

	/**
	 * The results come back untyped in an Object[], and no checked exceptions are declared.
	 */
	Object[] saveIndicatoriElementeStructura(
			MasterIndicatorStructura ms, Map elementeStructura);

	/**
	 * The argument type is MasterIndicatorStructura, whatever the parameter name suggests.
	 */
	void deleteElementeStructura(MasterIndicatorStructura indicatoriTipFormatiune);

	Pagina getIndicatoriTipFormatiune(Pagina p, final Long idAn);

	Pagina getIndicatoriStructura(Pagina p, final Long idAn);

	/**
	 * The returned master is the saved instance. Stale versions and constraint failures surface as
	 * the declared exceptions.
	 */
	MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(
			MasterIndicatorTipFormatiune master) throws DataIntegrityViolation,
			OptimisticLockFailure;

	MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura master)
			throws DataIntegrityViolation, OptimisticLockFailure;

	/**
	 * The single-item delete declares OptimisticLockFailure and DataIntegrityViolation. Its bulk
	 * counterpart is multipleDeleteMasterIndicatorTipFormatiune.
	 */
	void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune master)
			throws OptimisticLockFailure, DataIntegrityViolation;

	void deleteIndicatoriStructura(MasterIndicatorStructura master)
			throws OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Furnizeaza numarul de elevi pentru fiecare cadru didactic dintr-o unitate
	 * 
	 * @param idUnitate
	 *            - id-ul unitatii pentru care se cer statisticile
	 * @return Map cu numarul de elevi/cadru didactic
	 */
	public Map getNrEleviPerCadru(Long idUnitate);

	/**
	 * Furnizeaza numarul de elevi pe clase din mediu(urban/rural) pentru fiecare unitate
	 * 
	 * @param idUnitate
	 *            - id-ul unitatii pentru care se cer statisticile
	 * @return Map cu numarul de elevi pe clase din mediu(urban/rural)
	 */
	public Map getNrEleviPeClasaMediu(Long idUnitate);
	
	/**
	 * All three ids are boxed Longs, so callers may pass null where a primitive would not allow
	 * it.
	 */
	public Map getPonderePeNivelSiMediu(Long idAn, Long idUnitate, Long idDef);

	/**
	 * The bulk form declares no checked exceptions. Results come back in the MultipleDeleteObject
	 * instead.
	 */
	MultipleDeleteObject multipleDeleteMasterIndicatorTipFormatiune(
			List ids);

	MultipleDeleteObject multipleDeleteIndicatoriStructura(List ids);

}
