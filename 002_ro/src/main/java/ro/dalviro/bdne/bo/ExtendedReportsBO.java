package ro.dalviro.bdne.bo;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

/**
 * Actions for ExtendedReports management (Rapoarte Suplimentare)
 */
public interface ExtendedReportsBO extends GenericBO
{
    /**
     * Intoarce o lista de DTO-uri cu rapoartele suplimentare salvate pe baza filtrelor din pagina pasata.
     *
     * @param pagina  pagina filtru
     * @param optiuni optiunile de filtrare
     *
     * @return pagina cu raportele suplimentare corespunzatoare filtrelor.
     */
    Pagina getExtendedReports(Pagina pagina, FilterOptions optiuni);

    /**
     * Salveaza in baza de date raportul pasat ca parametru.
     *
     * @param extendedReport obiectul de tip ExtendedReport care trebuie salvat in baza de date.
     *
     * @throws OptimisticLockFailure  exceptie aruncata daca actualizarea obiectului nu poate fi realizata deoarece
     *                                optimistic locking se poate realiza doar pe baza identificatorului si a timestamp-ului specificat.
     * @throws DataIntegrityViolation exceptie aruncata daca se incearca salvarea datelor iar obiectul
     *                                pasat ca parametru nu este valid.
     *
     * @return obiectul salvat in baza de date.
     */
    DomainObject setExtendedReport(ExtendedReport extendedReport) throws OptimisticLockFailure,
            DataIntegrityViolation, UniqueKeysViolation;

    /**
     * Sterge din baza de date raportul pasat ca parametru.
     *
     * @param elementId id-ul raportul suplimentar care trebuie stearsa din baza de date.
     *
     * @throws DataIntegrityViolation exceptie aruncata daca stergerea nu poate fi efectuata deoarece obiectul
     *                                respectiv are referinte.
     * @throws BusinessException      exceptie aruncata daca obiectul ce se incearca a fi sters face parte
     *                                dintr-o structura.
     */
    void removeEntitateExtendedReport(Long elementId) throws DataIntegrityViolation, BusinessException;

    /**
     * Intoarce din baza de date obiectul cu id-ul primit ca parametru.
     *
     * @param id id-ul obiectului cerut.
     *
     * @return obiectul cu id-ul id din baza de date.
     */
    ExtendedReport getExtendedReport(Long id);

    /**
     * In functie de parametrii primiti va genera raportul solicitat in formatul cerut
     *
     * @param inParameters     parametrii cu care BO-ul va genera raportul
     * @param extendedReportId id-ul raportului
     * @param jasperFile       fisierul .jasper al raportului, citit din arhiva raportului.
     * @param subreports       numele subrapoartelor (fiecare citit ca <nume>.jasper); poate fi null
     *
     * @return un obiect JasperPrint continand datele necesare generarii raportului
     */
    JasperPrint getReportResult(Map inParameters, Long extendedReportId, String jasperFile, List subreports);

    /**
     * Genereaza raportul de completitudine pentru anul scolar dat, ca PDF.
     *
     * @param inParameters parametrii raportului; primeste si "idAnScolar"
     * @param idAnScolar   id-ul anului scolar
     * @param jasperFile   fisierul .jasper al raportului, livrat cu serverul
     * @param subreports   numele subrapoartelor (fiecare citit ca <nume>.jasper); poate fi null
     *
     * @return continutul PDF al raportului
     *
     * @throws BusinessException daca raportul nu a putut fi generat
     */
    byte[] getRaportCompletitudineResult(Map inParameters, Long idAnScolar, String jasperFile, List subreports)
            throws BusinessException;

    /**
     * Deletes several reports in one call. Unlike removeEntitateExtendedReport, it declares no
     * checked exceptions. A caller therefore cannot rely on DataIntegrityViolation or
     * BusinessException to learn that an element was not removed; the result comes back as a
     * MultipleDeleteObject. The list is raw, so its element type is not fixed by the signature,
     * while the single delete takes a Long id.
     */
    MultipleDeleteObject multipleRemoveEntitateExtendedReport(List extendedReports);
}
