/*
 * Stand-in for the Spring Rich Client type org.springframework.util.closure.support.Algorithms,
 * which no served jar has; written from this project's callers (server/Helper).
 */
package org.springframework.util.closure.support;

import java.util.Collection;
import java.util.Iterator;

/**
 * Iteration helpers working with closures.
 */
public class Algorithms {

	private static final Algorithms INSTANCE = new Algorithms();

	public static Algorithms instance() {
		return INSTANCE;
	}

	/**
	 * Calls the closure for every element, in the collection's iteration order.
	 */
	public void forEach(Collection collection, ClosureChain closure) {
		for (Iterator it = collection.iterator(); it.hasNext();) {
			closure.call(it.next());
		}
	}
}
