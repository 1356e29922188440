/*
 * Extends the plain data import for a local client whose export may carry nomenclature tables. The
 * two import-kind flags are read from the injected ExportConfig, nomenclature work goes to
 * NewNomenclatoareImportBO, and data work is inherited.
 */
package ro.dalviro.bdne.server.bo;

import java.util.Map;

import ro.dalviro.bdne.bo.NewLocalClientImportBO;
import ro.dalviro.bdne.bo.NewNomenclatoareImportBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.export.ExportConfig;
import ro.dalviro.bdne.server.progress.ExportConfigAware;

public class NewLocalClientImportBOImpl extends NewImportBOImpl implements NewLocalClientImportBO, ExportConfigAware {

    NewNomenclatoareImportBO newNomenclatoareImportBO;

    private ExportConfig     exportConfig;

    /**
     * True only when the configuration lists at least one table; a null or empty table list gives
     * false. exportConfig must be injected first, or these flag methods throw a
     * NullPointerException.
     */
    public boolean isNomenclatoareImport() {
        return exportConfig.getTables() == null || exportConfig.getTables().isEmpty() ? false : true;
    }

    public boolean isImportDate() {
        return exportConfig.getHasData();
    }

    public Map findUndeletables() throws UnexpectedImportException {
        return newNomenclatoareImportBO.findUndeletables();
    }

    /**
     * The map of nomenclature ids to replace is passed unchanged to NewNomenclatoareImportBO.
     */
    public void importNomenclatoare(Map nomenclatorIdsToReplace) throws UnexpectedImportException {
        newNomenclatoareImportBO.importNomenclatoare(nomenclatorIdsToReplace);
    }

    public Pagina getElementeNomenclatorFromDbToImport(Class clazz, Pagina pag, FilterOptions fo) {
        return newNomenclatoareImportBO.getElementeNomenclatorFromDbToImport(clazz, pag, fo);
    }

    public void setNewNomenclatoareImportBO(NewNomenclatoareImportBO newNomenclatoareImportBO) {
        this.newNomenclatoareImportBO = newNomenclatoareImportBO;
    }

    public void setExportConfig(ExportConfig exportConfig) {
        this.exportConfig = exportConfig;
    }

}
