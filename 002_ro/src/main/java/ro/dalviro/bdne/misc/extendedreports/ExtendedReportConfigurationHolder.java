/*
 * A read-write contract for a report's name, description and Jasper file string.
 */
package ro.dalviro.bdne.misc.extendedreports;

public interface ExtendedReportConfigurationHolder {
    public String getName();

    public String getDescription();


    public void setName(String name);

    public void setDescription(String description);


    public String getJasperFile();

    public void setJasperFile(String jasperFile);
}
