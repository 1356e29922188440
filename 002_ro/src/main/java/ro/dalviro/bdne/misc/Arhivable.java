/*
 * Contract for objects exposing a settable int value named arhiva.
 */
package ro.dalviro.bdne.misc;

public interface Arhivable {
    int getArhiva();
    
    void setArhiva(int val);
}
