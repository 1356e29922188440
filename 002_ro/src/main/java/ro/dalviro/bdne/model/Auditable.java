package ro.dalviro.bdne.model;

import java.sql.Timestamp;

/**
 * The action codes are primitive longs while getAction returns a Long. Comparing a null Long to
 * them with == unboxes it and throws NullPointerException.
 */
public interface Auditable {
    public static final long RESET_ACTION = 0;
    public static final long INSERT_ACTION = 1;
    public static final long UPDATE_ACTION = 2;
    public static final long DELETE_ACTION = 3;

    /**
     * @return Long
     */
    Long getAction();

    /**
     *
     * @param action Long
     */
    void setAction(Long action);

    /**
     * @return Timestamp
     */
    Timestamp getEntryDate();

    /**
     *
     * @param entryDate Timestamp
     */
    void setEntryDate(Timestamp entryDate);

    /**
     * @return Long
     */
    Long getIdBusiness();

    /**
     *
     * @param idBusiness Long
     */
    void setIdBusiness(Long idBusiness);

    /**
     * @return String
     */
    String getUtilizatorAuditat();

    /**
     *
     * @param utilizatorAuditat String
     */
    void setUtilizatorAuditat(String utilizatorAuditat);
}
