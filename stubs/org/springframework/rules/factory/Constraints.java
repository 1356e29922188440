/*
 * Stand-in for the Spring Rich Client type org.springframework.rules.factory.Constraints, which no
 * served jar has; written from this project's callers (server/Helper, which builds in-memory
 * filters with it).
 */
package org.springframework.rules.factory;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.NullValueInNestedPathException;
import org.springframework.util.closure.Constraint;

/**
 * Factory of the constraints used by the filters. Comparisons (gt, gte, lt, lte, range) and like
 * never hold for a null value or bound, as in SQL; eq and inGroup use equals and treat two nulls
 * as equal.
 */
public class Constraints {

	private static final Constraints INSTANCE = new Constraints();

	public static Constraints instance() {
		return INSTANCE;
	}

	/**
	 * Tests the given constraint against a bean property of the argument. The name may be a
	 * nested path ("a.b"); a null bean on the way gives a null value.
	 */
	public Constraint value(final String propertyName, final Constraint valueConstraint) {
		return new Constraint() {
			public boolean test(Object argument) {
				return valueConstraint.test(readProperty(argument, propertyName));
			}
		};
	}

	public Constraint not(final Constraint constraint) {
		return new Constraint() {
			public boolean test(Object argument) {
				return !constraint.test(argument);
			}
		};
	}

	public Constraint eq(final Object value) {
		return new Constraint() {
			public boolean test(Object argument) {
				return value == null ? argument == null : value.equals(argument);
			}
		};
	}

	/**
	 * Same as value(propertyName, eq(value)); eq(name, null) tests for a null property.
	 */
	public Constraint eq(String propertyName, Object value) {
		return value(propertyName, eq(value));
	}

	public Constraint gt(final Comparable bound) {
		return new Constraint() {
			public boolean test(Object argument) {
				return argument != null && bound != null && bound.compareTo(argument) < 0;
			}
		};
	}

	public Constraint gte(final Comparable bound) {
		return new Constraint() {
			public boolean test(Object argument) {
				return argument != null && bound != null && bound.compareTo(argument) <= 0;
			}
		};
	}

	public Constraint lt(final Comparable bound) {
		return new Constraint() {
			public boolean test(Object argument) {
				return argument != null && bound != null && bound.compareTo(argument) > 0;
			}
		};
	}

	public Constraint lte(final Comparable bound) {
		return new Constraint() {
			public boolean test(Object argument) {
				return argument != null && bound != null && bound.compareTo(argument) >= 0;
			}
		};
	}

	/**
	 * Inclusive at both ends, like SQL between: min <= argument <= max.
	 */
	public Constraint range(Comparable min, Comparable max) {
		final Constraint lower = gte(min);
		final Constraint upper = lte(max);
		return new Constraint() {
			public boolean test(Object argument) {
				return lower.test(argument) && upper.test(argument);
			}
		};
	}

	/**
	 * Matches the text anywhere in the value, ignoring case, the same way the SQL filter builders
	 * bind "%" + text + "%" with ignoreCase: inside the text "%" stands for any run of characters
	 * and "_" for one character. A value that is not a String is matched by its toString.
	 */
	public Constraint like(String text) {
		String sqlPattern = "%" + text + "%";
		StringBuffer regex = new StringBuffer();
		for (int i = 0; i < sqlPattern.length(); i++) {
			char c = sqlPattern.charAt(i);
			if (c == '%') {
				regex.append(".*");
			} else if (c == '_') {
				regex.append('.');
			} else if (Character.isLetterOrDigit(c)) {
				regex.append(c);
			} else {
				// a backslash before any non-letter makes it a literal
				regex.append('\\').append(c);
			}
		}
		final Pattern pattern = Pattern.compile(regex.toString(),
				Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
		return new Constraint() {
			public boolean test(Object argument) {
				return argument != null && pattern.matcher(argument.toString()).matches();
			}
		};
	}

	/**
	 * Holds when the argument equals one of the group's elements.
	 */
	public Constraint inGroup(Object[] group) {
		final List members = Arrays.asList(group);
		return new Constraint() {
			public boolean test(Object argument) {
				return members.contains(argument);
			}
		};
	}

	private static Object readProperty(Object bean, String propertyName) {
		if (bean == null) {
			return null;
		}
		try {
			return new BeanWrapperImpl(bean).getPropertyValue(propertyName);
		} catch (NullValueInNestedPathException e) {
			return null;
		}
	}
}
