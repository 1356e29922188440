package ro.dalviro.bdne.bo;

import java.util.Map;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Interfata pentru clasa care implementeaza operari din cadrul importului date/nomenclatoare.
 * Clasa doar executa operatii si intoarce Maps cu rezultatele operatiilor.
 * Functiile getResult* sunt utilizate la comunicarea client/server pentru interfata grafica.
 */
public interface ImportBO extends GenericBO
{
	/**
	 * Apelat atat de ImportNomenclatoareAction (cu importNomenclatoare = true) cat si de ImportDateAction
	 * (cu importNomenclatoare = false).
	 *
	 * @param inVO VO-ul de intrare contine fisierul si importNomenclatoare care determina daca se face import
	 *             nomenclatoare sau date.
	 *
	 * @return Se intoarce VO-ul de iesire cu numarul de obiecte din fisier si un record-set cu ce obiecte din DB se
	 * 		potrivesc peste cele din fisier.
	 */
	Map importData(byte[] inVO, int importNomenclatoare) throws IndexingNotAvailable, ImportException, UnexpectedImportException;

    /**
     * Gaseste ce obiecte din fisier sunt indezirabile in DB (pentru operatia de STERGERE sau COMPLETARE).
     *
     * @param inVO VO-ul de intrare contine fisierul cu nomenclatoare si un paging; intoarce pentru fiecare tabela in
     *             parte un vector cu randurile din DB ce sunt indezirabile.
     */

    Map findUndeletables(byte[] inVO, int importNomenclatoare) throws UnexpectedImportException;

	/**
	 * Rulare import nomenclatoare.
	 *
	 * @param inVO VO-ul de intrare contine fisierul cu nomenclatoare si un paging; intoarce pentru fiecare tabela in
	 *             parte un vector cu randurile din DB ce sunt indezirabile.
	 */
	Map importNomenclatoare(Map inVO) throws UnexpectedImportException;

	/**
	 * Rulare operatie import (stergere / completare nomenclator sau date).
	 *
	 * @param inParams        Vo-ul de intrare contine fisierul cu nomenclatoare si un paging; intoarce pentru fiecare tabela
	 *                        in parte un vector cu randurile din DB ce sunt indezirabile.
	 * @param tipOperatieFlag Se defineste in ImportConstants parte statica de tip STERGERE, COMPLETARE sau RANDOM.
	 */
	Map doOperation(Map inParams, int tipOperatieFlag) throws IndexingNotAvailable;

	/**
	 * Builds the unit tree below idParent, narrowed by the text in filtru. It declares
	 * IndexingNotAvailable, as do importData, doOperation and setupProgressPublisher;
	 * findUndeletables and importNomenclatoare do not.
	 */
	ImportTreeNode getUnitateTree(Long idParent, String filtru) throws IndexingNotAvailable;

	/**
	 * Can fail with IndexingNotAvailable, so callers must handle it.
	 */
	void setupProgressPublisher() throws IndexingNotAvailable;

	/**
	 * Declares no checked exceptions, unlike every other operation in this interface.
	 */
	void clear();
}
