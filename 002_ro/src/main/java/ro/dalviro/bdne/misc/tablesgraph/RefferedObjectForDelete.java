package ro.dalviro.bdne.misc.tablesgraph;

import java.io.Serializable;

/**
 * reprezentare pentru un obiect care se mai "bazeaza" pe unul de sters
 */
public class RefferedObjectForDelete implements Serializable {
    /**
     * Plain serializable holder with no validation; id is a boxed Long and may be null.
     * Serializing clazz writes a class reference, so the reading side must be able to load that
     * class.
     */
    protected Class clazz;
    protected Long id;
    protected boolean hasChild;
    protected String identifiableString;

    /**
     * returneaza clasa obiectului relationat
     * @return  returneaza clasa obiectului relationat
     */
    public Class getClazz() {
        return clazz;
    }

    /**
     * seteaza clasa obiectului relationat
     * @param clazz - seteaza clasa obiectului relationat
     */
    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getIdentifiableString() {
        return identifiableString;
    }

    public void setIdentifiableString(String identifiableString) {
        this.identifiableString = identifiableString;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
