/*
 * Stand-in for org.springframework.util.comparator.CompoundComparator, which the Spring 1.1.5 jar
 * on the classpath does not have; written from this project's callers (NewDataImportBOImpl).
 */
package org.springframework.util.comparator;

import java.util.Comparator;

/**
 * Compares by each comparator in turn; the first one that finds a difference decides.
 * Two objects that every comparator finds equal compare as equal.
 */
public class CompoundComparator implements Comparator {

	private Comparator[] comparators;

	public CompoundComparator(Comparator[] comparators) {
		this.comparators = (Comparator[]) comparators.clone();
	}

	public int compare(Object o1, Object o2) {
		for (int i = 0; i < comparators.length; i++) {
			int result = comparators[i].compare(o1, o2);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}
}
