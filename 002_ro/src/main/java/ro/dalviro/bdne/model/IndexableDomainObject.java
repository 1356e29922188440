/*
 * Serializable marker type carrying shared change codes: add 1, remove -1, none 0.
 */
package ro.dalviro.bdne.model;

import java.io.Serializable;

public interface IndexableDomainObject extends Serializable {
    public static final int ADD = 1;
    public static final int REMOVE = -1;
    public static final int NOTHING = 0;

}
