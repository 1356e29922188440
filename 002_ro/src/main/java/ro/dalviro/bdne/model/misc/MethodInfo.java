/*
 * Describes a method by its name, declaring class, return type and argument types. It changes how
 * a void return type is written during Java serialization: writeReplace sends null in its place,
 * and readResolve turns null back into Void.TYPE on arrival.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

public class MethodInfo implements Serializable{

	private String methodName;
	private Class methodClass;
	private Class returnValueClass;
	/**
	 * Typed as Object, so the constructor accepts any value here, while the setter takes only a
	 * Class array.
	 */
	private Object argumentsClasses;
	
	public MethodInfo(){}

	public MethodInfo(String methodName, Class methodClass,
					  Class returnValueClass, Object argumentsClasses){
		this.methodName = methodName;
		this.methodClass = methodClass;
		this.returnValueClass = returnValueClass;
		this.argumentsClasses = argumentsClasses;
	}
	
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public void setMethodClass(Class methodClass) {
		this.methodClass = methodClass;
	}
	public Class getMethodClass() {
		return methodClass;
	}
	public void setReturnValueClass(Class returnValueClass) {
		this.returnValueClass = returnValueClass;
	}
	public Class getReturnValueClass() {
		return returnValueClass;
	}
	public void setArgumentsClasses(Class[] parameterTypes) {
		argumentsClasses = parameterTypes;
	}
	public Object getArgumentsClasses() {
		return argumentsClasses;
	}

	/**
	 * The EJB container's object streams resolve every primitive class but void, so a void return
	 * type travels as null.
	 */
	private Object writeReplace() {
		// For a void method a copy is written with a null return class, so this instance keeps
		// Void.TYPE. Every other return type writes this object unchanged.
		return returnValueClass == Void.TYPE ? new MethodInfo(methodName, methodClass, null, argumentsClasses) : this;
	}

	private Object readResolve() {
		// Any null, including one that was already null before writing, comes back as Void.TYPE.
		// After a round trip, null and void cannot be told apart.
		if (returnValueClass == null) {
			returnValueClass = Void.TYPE;
		}
		return this;
	}
}
