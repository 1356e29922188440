package ro.dalviro.bdne.misc;

/**
 * One sort key: the property name, its direction, and its type.
 */
public interface OrderItem
{
    /**
     * Returneaza denumirea atributului dupa care se face sortarea
     *
     * @return Generated
     *         denumirea
     */
    public String getProperty();


    /**
     * Seteaza denumirea atributului dupa care se face sortarea
     *
     * @param property Generated
     *                 denumirea
     */
    public void setProperty(String property);

    /**
     * @return pentru modul de sortare ASC sau DESC
     */
    public boolean isAsc();

    /**
     * True sorts ascending and false sorts descending.
     */
    public void setAsc(boolean b);

    /**
     * @return pentru a sti tipul sau
     */
    public Class getPropertyType();

    public void setPropertyType(Class propertyType);


}
