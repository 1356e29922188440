package ro.dalviro.bdne.model.reports;

import java.io.Serializable;
import java.util.Set;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.ProtectedEntity;
import ro.dalviro.bdne.model.nomenclatoare.CategorieRaportDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/**
 * Report entity. getIdEntitate/setIdEntitate are aliases for idReport, so code that works through
 * either name reads and writes the same key.
 */
public class Report extends AuditableDomainObject implements Serializable, Arhivable, ProtectedEntity {
    private Long idReport;

    /**
     * This is a raw Set, so no element type is enforced and readers must cast what they take out.
     */
    private Set reportParameters;

    /**
     * arhiva and viewable are primitives, so they read 0 until they are set.
     */
    private int arhiva;

    private Long idUser;

    private int viewable;

    String name;

    String description;

    /**
     * A new report starts as not private. setPrivat accepts null, so getPrivat can still return
     * null after construction.
     */
    Boolean privat = Boolean.FALSE;

    private JudetDef judet;

    private CategorieRaportDef categorie;

    /**
     * The query text is stored exactly as given. This class does no checking or trimming.
     */
    String sql;

    private String utilizatorRaport;

    /**
     * @return Returns the idReport.
     */
    public Long getIdReport() {
        return this.idReport;
    }

    /**
     * @param idReport The idReport to set.
     */
    public void setIdReport(Long idReport) {
        this.idReport = idReport;
    }

    /**
     * Reads the same field as getIdReport, so an id set through either setter is visible through
     * both getters.
     */
    public Long getIdEntitate() {
        return idReport;
    }

    /**
     * Goes through setIdReport rather than assigning the field, so any logic later added to
     * setIdReport also applies here.
     */
    public void setIdEntitate(Long idEntitate){
        setIdReport(idEntitate);
    }

    /**
     * @return Returns the arhiva.
     */
    public int getArhiva() {
        return this.arhiva;
    }

    /**
     * @param arhiva The arhiva to set.
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * @return Returns the reportParameters.
     */
    public Set getReportParameters() {
        return this.reportParameters;
    }

    /**
     * @param reportParameters The reportParameters to set.
     */
    public void setReportParameters(Set reportParameters) {
        this.reportParameters = reportParameters;
    }

    /**
     * @return The name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return Returns the privat.
     */
    public Boolean getPrivat() {
        return this.privat;
    }

    /**
     * @param privat The privat to set.
     */
    public void setPrivat(Boolean privat) {
        this.privat = privat;
    }

    /**
     * @return Returns the sql.
     */
    public String getSql() {
        return this.sql;
    }

    /**
     * @param sql The sql to set.
     */
    public void setSql(String sql) {
        this.sql = sql;
    }

    /**
     * @return Returns the idUser.
     */
    public Long getIdUser() {
        return this.idUser;
    }

    /**
     * @param idUser The idUser to set.
     */
    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    /**
     * @return Returns the utilizatorRaport.
     */
    public String getUtilizatorRaport() {
        return this.utilizatorRaport;
    }

    /**
     * @param utilizatorRaport The utilizatorRaport to set.
     */
    public void setUtilizatorRaport(String utilizatorRaport) {
        this.utilizatorRaport = utilizatorRaport;
    }

    /**
     * @return Returns the viewable.
     */
    public int getViewable() {
        return this.viewable;
    }

    /**
     * @param viewable The viewable to set.
     */
    public void setViewable(int viewable) {
        this.viewable = viewable;
    }

    /**
     * @return Returns the judet.
     */
    public JudetDef getJudet() {
        return judet;
    }

    /**
     * @param judet The judet to set.
     */
    public void setJudet(JudetDef judet) {
        this.judet = judet;
    }

    /**
     * @return Returns the categorie.
     */
    public CategorieRaportDef getCategorie() {
        return categorie;
    }

    /**
     * @param categorie The categorie to set.
     */
    public void setCategorie(CategorieRaportDef categorie) {
        this.categorie = categorie;
    }
}
