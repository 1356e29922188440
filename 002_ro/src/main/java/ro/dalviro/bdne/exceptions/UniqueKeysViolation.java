package ro.dalviro.bdne.exceptions;

import java.util.List;

/**
 * ClassSafeLoadHibernateTemplate never throws this itself; it passes it as the cause of
 * UniqueKeysViolationException.
 */
public class UniqueKeysViolation extends Exception {

    Object entity;
    List keyList;
    String group;

    /**
     * Constructor
     * @param entity - entitatea care contine proprietatile valorile pentru care nu s-au respectat
     * constrangerile de unicitate
     * @param keyList - lista de proprietati pentru care s-au incalcat constrangerile de unicitate
     */

    public UniqueKeysViolation ( Object entity, List keyList) {
        this.entity = entity;
        this.keyList = keyList;
    }

    /**
     * ClassSafeLoadHibernateTemplate uses this only for multi-property constraints;
     * single-property violations leave group null.
     */
    public UniqueKeysViolation (Object entity, List keyList, String group) {
        this.entity = entity;
        this.keyList = keyList;
        this.group = group;
    }

    /**
     * @return Returns the entity.
     */
    public Object getEntity () {
        return this.entity;
    }
    /**
     * @param entity The entity to set.
     */
    public void setEntity (Object entity) {
        this.entity = entity;
    }

    /**
     * @return Returns the keyList.
     */
    public List getKeyList () {
        return this.keyList;
    }
    /**
     * @param keyList The keyList to set.
     */
    public void setKeyList (List keyList) {
        this.keyList = keyList;
    }

    /**
     * @return Returns the group.
     */
    public String getGroup () {
        return this.group;
    }
    /**
     * @param group The group to set.
     */
    public void setGroup (String group) {
        this.group = group;
    }

}
