/*
 * A mutable bean of export settings. It holds two schema names, an HSQL database name, an output
 * directory and a list of tables. It also holds two Long ids and a boolean flag. The class only
 * stores values; every setter keeps the reference it is given, without copying or checking.
 */
package ro.dalviro.bdne.misc.export;

import java.util.List;

public class ExportConfig {
    private String schemaBDNE;
    private String schemaHSQL;
    private String hsqlDBName;
    private String exportDir;
    /**
     * Raw List, so the element type is not checked; the caller's list is stored by reference, and
     * later changes to it show through getTables.
     */
    private List tables;

    /**
     * Both ids are null until set, so callers must treat null as "not given".
     */
    private Long idJudet;
    private Long idUnitatePrincipala;

    /**
     * Defaults to false until setHasData is called.
     */
    private boolean hasData;

    public boolean getHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public Long getIdUnitatePrincipala() {
        return idUnitatePrincipala;
    }

    public void setIdUnitatePrincipala(Long idUnitatePrincipala) {
        this.idUnitatePrincipala = idUnitatePrincipala;
    }

    public Long getIdJudet() {
        return idJudet;
    }

    public void setIdJudet(Long idJudet) {
        this.idJudet = idJudet;
    }

    public String getSchemaHSQL() {
        return schemaHSQL;
    }

    public void setSchemaHSQL(String schemaHSQL) {
        this.schemaHSQL = schemaHSQL;
    }


    public String getHsqlDBName() {
        return hsqlDBName;
    }

    public void setHsqlDBName(String hsqlDBName) {
        this.hsqlDBName = hsqlDBName;
    }

    public String getExportDir() {
        return exportDir;
    }

    public void setExportDir(String exportDir) {
        this.exportDir = exportDir;
    }

    public List getTables() {
        return tables;
    }

    public void setTables(List tables) {
        this.tables = tables;
    }

    public String getSchemaBDNE() {
        return schemaBDNE;
    }

    public void setSchemaBDNE(String schemaBDNE) {
        this.schemaBDNE = schemaBDNE;
    }
}
