/*
 * Stand-in for the Spring Rich Client type org.springframework.util.closure.support.ClosureChain,
 * which no served jar has; written from this project's callers (server/Helper, which subclasses it
 * anonymously and hands it to Algorithms.forEach).
 */
package org.springframework.util.closure.support;

/**
 * A block of code run once per element; subclasses supply call.
 */
public abstract class ClosureChain {

	/**
	 * Runs the block for one element.
	 *
	 * @return the block's result, ignored by Algorithms.forEach
	 */
	public abstract Object call(Object argument);
}
