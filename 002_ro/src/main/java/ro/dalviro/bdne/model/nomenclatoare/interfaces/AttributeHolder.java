/*
 * Contract for objects that expose a single untyped value through getAttribute.
 */
package ro.dalviro.bdne.model.nomenclatoare.interfaces;

public interface AttributeHolder {
	public Object getAttribute();
}
