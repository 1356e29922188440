/*
 * Holds one string naming identifiable properties, with plain accessors; nothing here parses or
 * checks its format.
 */
package ro.dalviro.bdne.misc;

public class IdentifierAttribute
{
    private String identifiableProperties;

    public String getIdentifiableProperties()
    {
        return identifiableProperties;
    }

    public void setIdentifiableProperties(String identifiableProperties)
    {
        this.identifiableProperties = identifiableProperties;
    }

}
