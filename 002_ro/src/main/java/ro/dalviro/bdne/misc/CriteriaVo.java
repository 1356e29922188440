/*
 * Describes a filter comparison as a numeric id plus the text shown or used for it. The int
 * constants give the ids, and a few prebuilt instances pair an id with its operator text for
 * reuse. Two instances are equal only when both id and text match, and hashCode mixes the same two
 * fields, so instances can serve as map keys or list entries found by equals.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

public class CriteriaVo implements Serializable
{
    public static final int EGAL = 1;
    public static final int DIFERIT = 2;
    public static final int MAI_MARE = 3;
    public static final int MAI_MARE_EGAL = 4;
    public static final int MAI_MIC = 5;
    public static final int MAI_MIC_EGAL = 6;
    public static final int LIKE = 7;
    public static final int BETWEEN = 8;
    public static final int IN = 9;
    public static final int IS_NULL = 10;
    public static final int IS_NOT_NULL = 11;
    public static final int NOT_IN = 12;
    public static final int IS_TRUE = 13;
    public static final int IS_NOT_TRUE = 14;
    public static final int INDIFERENT = 15;
    public static final int SIZE = 16;
    public static final int NOT_IN_SELECT = 17;
    public static final int IN_SELECT = 18;
    public static final int APPEND_CONDITION = 15;
    /**
     * These are shared instances. Because equals also checks the text, a CriteriaVo with id 1 but
     * text " = " would not equal C_EGAL.
     */
    public static final CriteriaVo C_EGAL = new CriteriaVo(new Long(EGAL), "=");
    public static final CriteriaVo C_IN = new CriteriaVo(new Long(IN), " in ");
    public static final CriteriaVo C_IN_SELECT = new CriteriaVo(new Long(IN_SELECT), "");

    // numelui cheie,valoarea afisata
    private Long id;
    private String value;

    public CriteriaVo()
    {
    }

    public CriteriaVo(Long id, String value)
    {
        this.id = id;
        this.value = value;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean equals(Object o)
    {
        if (this == o)return true;
        if (!(o instanceof CriteriaVo))return false;

        final CriteriaVo criteriaVo = (CriteriaVo) o;

        if (id!=null?!id.equals(criteriaVo.id):criteriaVo.id!=null)return false;
        if (value!=null?!value.equals(criteriaVo.value):criteriaVo.value!=null)return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        result = (id!=null?id.hashCode():0);
        // Example: id 1L (hash 1) with a null value gives 29*1 + 0 = 29.
        result = 29*result + (value!=null?value.hashCode():0);
        return result;
    }
}
