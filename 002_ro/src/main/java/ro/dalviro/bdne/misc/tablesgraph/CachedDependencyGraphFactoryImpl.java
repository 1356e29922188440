/*
 * Wraps another DependencyGraphFactory and keeps the first graph and the first inverted graph it
 * returns. Later calls reuse these maps instead of asking the delegate again. The delegate must be
 * set before the first call, and a null result from it is requested again on the next call.
 */
package ro.dalviro.bdne.misc.tablesgraph;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CachedDependencyGraphFactoryImpl implements DependencyGraphFactory {
    protected static final Log logger = LogFactory.getLog(CachedDependencyGraphFactoryImpl.class);
    protected DependencyGraphFactory dependencyGraphFactory;
    protected Map dependencyMap;
    protected Map invertedDependencyMap;

    /**
     * Synchronized so that two concurrent first calls cannot both load the graph. The same map
     * instance is returned every time, so a caller that changes it changes the cached graph.
     */
    public synchronized Map getDependencyGraph() {
        if (dependencyMap == null) {
            dependencyMap = dependencyGraphFactory.getDependencyGraph();
        }
        return dependencyMap;
    }

    public synchronized Map getInvertedDependencyGraph() {
        if (invertedDependencyMap == null) {
            // Calls the delegate's own inverted method rather than deriving the result from the
            // cached dependency map.
            invertedDependencyMap = dependencyGraphFactory.getInvertedDependencyGraph();
        }
        return invertedDependencyMap;
    }
    public DependencyGraphFactory getDependencyGraphFactory() {
        return dependencyGraphFactory;
    }

    /**
     * Replacing the delegate does not clear maps that are already cached.
     */
    public void setDependencyGraphFactory(DependencyGraphFactory dependencyGraphFactory) {
        this.dependencyGraphFactory = dependencyGraphFactory;
    }
}
