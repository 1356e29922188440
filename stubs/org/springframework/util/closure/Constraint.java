/*
 * Stand-in for the Spring Rich Client type org.springframework.util.closure.Constraint, which no
 * served jar has; written from this project's callers (server/Helper).
 */
package org.springframework.util.closure;

/**
 * A yes/no test on one object.
 */
public interface Constraint {

	/**
	 * @return true when the argument satisfies this constraint
	 */
	public boolean test(Object argument);
}
