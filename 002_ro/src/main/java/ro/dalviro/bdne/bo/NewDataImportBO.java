package ro.dalviro.bdne.bo;

import java.util.Map;

import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Newer import entry points. Unlike ImportBO, this does not extend GenericBO, and only importData
 * and getUnitateTree declare checked exceptions.
 */
public interface NewDataImportBO
{
    /**
     * Metoda apelata de DataImportAction pentru import date din fisier.
     *
     * @param calculIdParinti calculul parintilor din tabela temporara IdParinti in tabelele BDNE a KIUT
     *
     * @return un map de vectori cu id-urile modificate pentru unitati KIUT => BDNE
     */
    Map importData(boolean calculIdParinti) throws UnexpectedImportException;

    /**
     * Determina ce operatie se face (stergere / completare) si va face acea operatie cu fisierul pasat ca parametru.
     *
     * @param inVO VO-ul de intrare contine fisierul si importNomenclatoare care determina daca se face import nomenclatoare sau date.
     *
     * @return Se intoarce VO-ul de iesire cu numarul de obiecte din fisier si un record-set cu ce obiecte din DB se potrivesc peste cele din fisier.
     */
    Map doOperation(Map inVO);

    /**
     * Takes only the unit id, without the text filter that ImportBO.getUnitateTree accepts.
     */
    ImportTreeNode getUnitateTree(Long idUnitate) throws IndexingNotAvailable;
}
