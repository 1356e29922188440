/*
 * Import business object for plain data imports. It reports itself as a data import and not a
 * nomenclature import. Importing, operations and unit-tree lookup are forwarded to the injected
 * NewDataImportBO, which must be set before any of these calls.
 */
package ro.dalviro.bdne.server.bo;

import java.util.Map;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.bo.NewImportBO;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

public class NewImportBOImpl implements NewImportBO {

    protected NewDataImportBO newDataImportBO;

    /**
     * These are fixed answers here; NewLocalClientImportBOImpl overrides both from its export
     * configuration.
     */
    public boolean isNomenclatoareImport() {
        return false;
    }

    public boolean isImportDate() {
        return true;
    }

    public Map importData(boolean useSourceNomenclatoare) throws UnexpectedImportException {
        return newDataImportBO.importData(useSourceNomenclatoare);
    }

    public Map doOperation(Map operationMap) {
        return newDataImportBO.doOperation(operationMap);
    }

    public ImportTreeNode getUnitateTree(Long unitateId) throws IndexingNotAvailable {
        return newDataImportBO.getUnitateTree(unitateId);
    }

    public void setNewDataImportBO(NewDataImportBO newDataImportBO) {
        this.newDataImportBO = newDataImportBO;
    }

}
