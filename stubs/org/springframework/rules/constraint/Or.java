/*
 * Stand-in for the Spring Rich Client type org.springframework.rules.constraint.Or, which no
 * served jar has; written from this project's callers (server/Helper).
 */
package org.springframework.rules.constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.closure.Constraint;

/**
 * Disjunction: holds when at least one added constraint holds (so an empty Or never holds).
 * Evaluation stops at the first passing constraint.
 */
public class Or implements Constraint {

	private List constraints = new ArrayList();

	public Or() {
	}

	public void add(Constraint constraint) {
		constraints.add(constraint);
	}

	public boolean test(Object argument) {
		for (Iterator it = constraints.iterator(); it.hasNext();) {
			if (((Constraint) it.next()).test(argument)) {
				return true;
			}
		}
		return false;
	}
}
