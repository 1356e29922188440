/*
 * Checked Throwable that wraps the cause when sending an indexing message fails.
 */
package ro.dalviro.bdne.server.indexing;

public class IndexingException extends Throwable {

	public IndexingException(Throwable e) {
		super(e);
	}
}
