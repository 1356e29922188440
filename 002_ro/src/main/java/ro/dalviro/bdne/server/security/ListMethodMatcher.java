/*
 * Matches a call when its "Class.method" name equals, ignoring case, an entry of methodsList.
 * Unless noParametterCheck is set, the call's arguments must also pass class-name checks.
 * parameter1 lists accepted class names for the first argument and parameter2 for the second.
 * checkAllParametters decides whether either hit is enough or both are required.
 */
package ro.dalviro.bdne.server.security;

import java.util.Iterator;
import java.util.List;

import org.aopalliance.intercept.MethodInvocation;

public class ListMethodMatcher implements MethodMatcher {

	private List methodsList;
	private List parameter1;
	private List parameter2;
	private Boolean noParametterCheck = Boolean.FALSE;
	private Boolean checkAllParametters = Boolean.FALSE;

	public List getParameter1() {
		return parameter1;
	}

	public void setParameter1(List parameter1) {
		this.parameter1 = parameter1;
	}

	public Boolean getNoParametterCheck() {
		return noParametterCheck;
	}

	public void setNoParametterCheck(Boolean noParametterCheck) {
		this.noParametterCheck = noParametterCheck;
	}

	/**
	 * Without checkAllParametters a hit on the first or the second argument is enough; with it,
	 * both must match. Example: arguments (String, Long), parameter1 ["java.lang.Integer"],
	 * parameter2 ["java.lang.Long"] gives true without the flag and false with it.
	 */
	private boolean paramettersMatched(MethodInvocation methodInvocation) {
		// For a call with no arguments the result depends only on whether parameter1 is
		// configured.
		if (methodInvocation.getArguments() == null
			|| methodInvocation.getArguments().length == 0) {
			if (parameter1 != null)
				return true;
			else
				return false;
		}
		boolean b = false;
		for (int i = 0; this.parameter1 != null && i < this.parameter1.size(); i++) {
			if (methodInvocation.getArguments()[0] != null
				&& this.getArgumentClassName(methodInvocation.getArguments()[0])
				.equalsIgnoreCase((String) this.parameter1.get(i))) {
				b = true;
			}
		}

		if (b && !checkAllParametters)
			return true;

		if (!b && checkAllParametters)
			return false;

		// Reached after a first-argument hit with checkAllParametters set, or after a miss without
		// it. A null parameter2, or fewer than two arguments, gives false.
		if (parameter2 != null && methodInvocation.getArguments().length >= 2) {

			for (int i = 0; i < this.parameter2.size(); i++) {
				if (this
					.getArgumentClassName(methodInvocation.getArguments()[1])
					.equalsIgnoreCase((String) this.parameter2.get(i))) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * An argument that is itself a Class is compared by that class's name, not as java.lang.Class.
	 */
	private String getArgumentClassName(Object o) {
		if (o instanceof Class) {
			return ((Class) o).getName();
		} else return o.getClass().getName();
	}

	public boolean match(MethodInvocation methodInvocation) {

		// Example: method save declared in ro.x.FooBO gives "ro.x.FooBO.save".
		String methodName =
			methodInvocation.getMethod().getDeclaringClass().getName() + "."
				+ methodInvocation.getMethod().getName();

		boolean b = false;
		Iterator i = methodsList.iterator();
		while (i.hasNext()) {
			if (methodName.equalsIgnoreCase((String) i.next())) {
				b = true;
				break;
			}

		}

		if (b) {
			if (this.noParametterCheck)
				return true;
			else return paramettersMatched(methodInvocation);
		}

		return false;
	}

	public List getMethodsList() {
		return methodsList;
	}

	public void setMethodsList(List methodsList) {
		this.methodsList = methodsList;
	}

	public List getParameter2() {
		return parameter2;
	}

	public void setParameter2(List parameter2) {
		this.parameter2 = parameter2;
	}

	public Boolean getCheckAllParametters() {
		return checkAllParametters;
	}

	public void setCheckAllParametters(Boolean checkAllParametters) {
		this.checkAllParametters = checkAllParametters;
	}

}
