package ro.dalviro.bdne.server.utils;

/**
 * Orice clasa care implementeaza aceasta interfata va trebui sa curete date
 * daca se cere asta
 */
public interface ClearableData {
    /**
     * Called from ClearableHolder.clear when the entry holding this object expires.
     */
    public void clearData();
}
