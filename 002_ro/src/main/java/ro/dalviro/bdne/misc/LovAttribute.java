/*
 * Holds two strings, a search property and other properties, through plain accessors. Neither is
 * parsed or checked here, so their format is up to the code reading them.
 */
package ro.dalviro.bdne.misc;

public class LovAttribute
{
    private String searchProperty;
    private String otherProperties;

    public String getSearchProperty()
    {
        return searchProperty;
    }

    public void setSearchProperty(String searchProperty)
    {
        this.searchProperty = searchProperty;
    }

    public String getOtherProperties()
    {
        return otherProperties;
    }

    public void setOtherProperties(String otherProperties)
    {
        this.otherProperties = otherProperties;
    }
}
