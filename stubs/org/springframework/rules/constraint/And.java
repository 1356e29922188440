/*
 * Stand-in for the Spring Rich Client type org.springframework.rules.constraint.And, which no
 * served jar has; written from this project's callers (server/Helper).
 */
package org.springframework.rules.constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.closure.Constraint;

/**
 * Conjunction: holds when every added constraint holds (so an empty And always holds).
 * Evaluation stops at the first failing constraint.
 */
public class And implements Constraint {

	private List constraints = new ArrayList();

	public And() {
	}

	public void add(Constraint constraint) {
		constraints.add(constraint);
	}

	public boolean test(Object argument) {
		for (Iterator it = constraints.iterator(); it.hasNext();) {
			if (!((Constraint) it.next()).test(argument)) {
				return false;
			}
		}
		return true;
	}
}
