/*
 * Plain mutable bean with four fields: a class name, a property list, a parent path and a context.
 * Each field is read and written through a getter and setter with no checks. The fields have
 * package access, so classes in this package can also set them directly.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public class ArhivableEntityDescription {
	String className;
	List arhivableProperties;
	String parentPath;
	String context;
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public List getArhivableProperties() {
		return arhivableProperties;
	}
	public void setArhivableProperties(List arhivableProperties) {
		this.arhivableProperties = arhivableProperties;
	}
	public String getParentPath() {
		return parentPath;
	}
	public void setParentPath(String parentPath) {
		this.parentPath = parentPath;
	}
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	
}
