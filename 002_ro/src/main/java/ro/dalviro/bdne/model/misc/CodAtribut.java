package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

/**
 * Codurile denumirii lungi si ale denumirii scurte ale atributului pentru o unitate.
 */
public class CodAtribut implements Serializable
{
    /**
     * Denumirea lunga a atributului pentru unitatea curenta
     */
    private String codDenumireLungaUnitate;

    /**
     * Denumirea scurta a atributului pentru unitatea curenta
     */
    private String codDenumireScurtaUnitate;

    /**
     * Denumirea lunga a atributului pentru unitatea curenta.
     *
     * @return codDenumireLungaUnitate Denumirea lunga a atributului pentru unitatea curenta.
     */
    public String getCodDenumireLungaUnitate()
    {
        // Returns the code exactly as stored; it is null until the setter has been called.
        return codDenumireLungaUnitate;
    }

    /**
     * Denumirea lunga a atributului pentru unitatea curenta.
     *
     * @param codDenumireLungaUnitate Denumirea lunga a atributului pentru unitatea curenta.
     */
    public void setCodDenumireLungaUnitate(String codDenumireLungaUnitate)
    {
        // No validation happens here: null or empty codes are stored as given.
        this.codDenumireLungaUnitate = codDenumireLungaUnitate;
    }

    /**
     * Denumirea scurta a atributului pentru unitatea curenta.
     *
     * @return codDenumireScurtaUnitate Denumirea scurta a atributului pentru unitatea curenta.
     */
    public String getCodDenumireScurtaUnitate()
    {
        return codDenumireScurtaUnitate;
    }

    /**
     * Denumirea scurta a atributului pentru unitatea curenta.
     *
     * @param codDenumireScurtaUnitate Denumirea scurta a atributului pentru unitatea curenta.
     */
    public void setCodDenumireScurtaUnitate(String codDenumireScurtaUnitate)
    {
        // Independent of the long-name code; setting one never changes the other.
        this.codDenumireScurtaUnitate = codDenumireScurtaUnitate;
    }
}
