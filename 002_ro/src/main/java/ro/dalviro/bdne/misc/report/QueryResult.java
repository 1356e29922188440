/*
 * Serializable holder for query rows, each row a Map. The array is kept as given and is null after
 * the no-argument constructor.
 */
package ro.dalviro.bdne.misc.report;

import java.io.Serializable;
import java.util.Map;

public class QueryResult implements Serializable {

    Map[] results;

    public QueryResult() {
    }

    public QueryResult(Map[] results) {
        this.results = results;
    }

    public Map[] getResults() {
        return results;
    }

    public void setResults(Map[] results) {
        this.results = results;
    }
}
