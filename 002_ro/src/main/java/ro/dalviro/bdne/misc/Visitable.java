/*
 * Lets an object pass itself to a Visitor through accept.
 */
package ro.dalviro.bdne.misc;

public interface Visitable {
    public void accept(Visitor visitor);
}
