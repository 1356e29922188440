/*
 * Callback for walking ImportTreeNode items, with separate process and stop queries.
 */
package ro.dalviro.bdne.misc;

public interface Visitor {
    public void visit(ImportTreeNode node);

    public boolean process();

    public boolean stop();
}
