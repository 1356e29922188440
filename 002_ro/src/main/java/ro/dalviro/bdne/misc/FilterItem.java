package ro.dalviro.bdne.misc;

/**
 * One filter condition: a property name, a criteria operator, and up to two operand values.
 */
public interface FilterItem
{
    /**
     * Returneaza criteriul filtrului
     *
     * @return Generated
     *         Criteriul
     */
    public CriteriaVo getCriteria();


    /**
     * Seteaza criteriul filtrului
     *
     * @param criteria Generated
     *                 Criteriul
     */
    public void setCriteria(CriteriaVo criteria);


    /**
     * Returneaza valoarea dupa care se face filtrarea
     *
     * @return Generated
     *         valoarea
     */
    public Object getValueOne();


    /**
     * Seteaza valoarea dupa care se face filtrarea
     *
     * @param valueOne Generated
     *                 valoarea
     */
    public void setValueOne(Object valueOne);


    /**
     * Returneaza valoarea doi dupa care se face filtrarea
     *
     * @return Generated
     *         valoarea
     */
    public Object getValueTwo();


    /**
     * Seteaza valoarea doi dupa care se face filtrarea
     *
     * @param valueTwo Generated
     *                 valoarea doi
     */
    public void setValueTwo(Object valueTwo);


    /**
     * Denumirea atributului dupa care se face filtrarea
     *
     * @return Generated
     *         denumirea
     */
    public String getProperty();


    /**
     * Seteaza denumirea atributului dupa care se face filtrarea
     *
     * @param property Generated
     *                 denumirea
     *                 
     */
    public void setProperty(String property);

    /**
     * The group and orGroup ints have no null state, so an unset value reads as the
     * implementation's default.
     */
    public void setGroup(int group);

    public int getGroup();

    /**
     * The alias is kept beside the property name; the interface does not combine them.
     */
    public String getAlias();

    public void setAlias(String alias);

    void setOrGroup(int orGroup);

    int getOrGroup();
}
