/*
 * Stand-in for org.datasink.SinkException, which no served jar has; written from this project's
 * callers (utils/SInkdataTest).
 */
package org.datasink;

/**
 * Writing data into a sink failed; the cause is the underlying SQL or I/O error.
 */
public class SinkException extends Exception {

	public SinkException(String message, Throwable cause) {
		super(message, cause);
	}
}
