package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

/**
 * Aceasta clasa este o unitate simplificata, desemnata prin id-ul si numele ei. <BR>
 * Nu foloseste alte clase ce se refera la unitati.
 */

public class UnitateBare implements Serializable {
	/**
	 * Package-visible, so classes in this package can bypass the setters.
	 */
	Long idUnitate;
	String numeUnitate;

	/**
	 * No checks are made: either argument may be null.
	 */
	public UnitateBare(Long idUnitate, String numeUnitate) {
		this.idUnitate = idUnitate;
		this.numeUnitate = numeUnitate;
	}

	public Long getIdUnitate() {
		return idUnitate;
	}

	public void setIdUnitate(Long idUnitate) {
		this.idUnitate = idUnitate;
	}

	public String getNumeUnitate() {
		return numeUnitate;
	}

	public void setNumeUnitate(String numeUnitate) {
		this.numeUnitate = numeUnitate;
	}
}
