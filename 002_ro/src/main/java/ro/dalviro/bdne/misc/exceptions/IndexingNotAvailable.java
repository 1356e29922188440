/*
 * Unchecked exception reporting that indexing is unavailable, with or without a cause.
 */
package ro.dalviro.bdne.misc.exceptions;

public class IndexingNotAvailable extends RuntimeException {

	public IndexingNotAvailable() {
		super();
	}

	public IndexingNotAvailable(Throwable e) {
		super(e);
	}
}
