package ro.dalviro.bdne.misc.tablesgraph;

import java.util.Map;

/**
 * Graph of tables: each node maps to the List of its outgoing edges.
 */
public interface DependencyGraphFactory {
    public Map getDependencyGraph();
    public Map getInvertedDependencyGraph();
}
