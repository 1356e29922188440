package ro.dalviro.bdne.model.reports;

import java.io.Serializable;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Report parameter entity. getIdEntitate/setIdEntitate alias idReportParameter.
 */
public class ReportParameter extends AuditableDomainObject implements Serializable, Arhivable {
    Report report;

    Long idReportParameter;

    /**
     * Type codes are 0 Query, 1 Date, 2 Check and 3 Value. The default of 0 means a new parameter
     * reads as Query.
     */
    int type;

    String label;

    String code;

    String sql;

    String renderedField;

    String valueField;

    String value;

    int arhiva;

    /**
     * @return Returns the idReportParameter.
     */
    public Long getIdReportParameter() {
        return this.idReportParameter;
    }

    /**
     * @param idReportParameter The idReportParameter to set.
     */
    public void setIdReportParameter(Long idReportParameter) {
        this.idReportParameter = idReportParameter;
    }

    /**
     * @return Returns the report.
     */
    public Report getReport() {
        return this.report;
    }

    /**
     * @param report The report to set.
     */
    public void setReport(Report report) {
        this.report = report;
    }

    /**
     * Goes through getIdReportParameter, so both names always return the same key.
     */
    public Long getIdEntitate() {
        return getIdReportParameter();
    }

    public void setIdEntitate(Long idEntitate){
        setIdReportParameter(idEntitate);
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
     * @return Returns the type.
     */
    public int getType() {
        return this.type;
    }

    /**
     * @param type The type to set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * @param label The label to set.
     */
    public void setLabel(String label) {
        this.label = label;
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
     * @return Returns the renderedField.
     */
    public String getRenderedField() {
        return this.renderedField;
    }

    /**
     * @param renderedField The renderedField to set.
     */
    public void setRenderedField(String renderedField) {
        this.renderedField = renderedField;
    }

    /**
     * @return Returns the valueField.
     */
    public String getValueField() {
        return this.valueField;
    }

    /**
     * @param valueField The valueField to set.
     */
    public void setValueField(String valueField) {
        this.valueField = valueField;
    }

    /**
     * @return The code.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @param code The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return Returns the type as text; an unknown type is reset to "Value".
     */
    public String getTypeAsString() {
		// Reading has a side effect here. A type outside 0 to 3 is rewritten to 3. For example,
		// type 7 returns "Value" and leaves the parameter with type 3.
		switch (type) {
			case 0:
				return "Query";
			case 1:
				return "Date";
			case 2:
				return "Check";
			case 3:
				return "Value";
		}
        // This line is reached only when no case above returned.
        setType(3);
		return "Value";
    }

    /**
     * @param typeAsString The type, as text, to set.
     */
    public void setTypeAsString(String typeAsString) {
        // Matching is exact and case-sensitive. "query", null or unknown text leaves the type
        // unchanged. The names are distinct, so at most one branch sets the type.
        if ("Query".equals(typeAsString))
            setType(0);
        if ("Date".equals(typeAsString))
            setType(1);
        if ("Check".equals(typeAsString))
            setType(2);
        if ("Value".equals(typeAsString))
            setType(3);
    }

    /**
     * @return Returns the value.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * @param value The value to set.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
