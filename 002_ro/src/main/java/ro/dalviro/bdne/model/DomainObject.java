/*
 * Base type for serializable domain entities; subclasses supply the identifier, while the base
 * keeps a version number.
 */
package ro.dalviro.bdne.model;

import java.io.Serializable;

public abstract class DomainObject implements Serializable {
	private long versiune;

	public abstract Long getIdEntitate();

	public abstract void setIdEntitate(Long id);

	public long getVersiune() {
		return versiune;
	}

	public void setVersiune(long versiune) {
		this.versiune = versiune;
	}
}
