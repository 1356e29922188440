/*
 * Carries one nomenclator payload together with the version id it belongs to, and optionally a
 * TreeMap. The payload field is typed Object, so the several setters can all store into it, and
 * each getter views it as the type the caller expects. Constructors may leave the payload or the
 * map null.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public class NomenclatorHolder implements Serializable {

	private Long idVersiune;

	private Object nomenclatorSet;

	private TreeMap treeMapId;

	public NomenclatorHolder(Long idVersiune, Object nomenclatorSet, TreeMap treeMapId) {
		super();
		this.idVersiune = idVersiune;
		this.nomenclatorSet = nomenclatorSet;
		this.treeMapId = treeMapId;
	}

	public NomenclatorHolder(Long idVersiune, TreeSet nomenclatorSet) {
		super();
		this.idVersiune = idVersiune;
		this.nomenclatorSet = nomenclatorSet;
	}

	public NomenclatorHolder(Long idVersiune) {
		super();
		this.idVersiune = idVersiune;
	}

	public Long getIdVersiune() {
		return idVersiune;
	}

	public void setIdVersiune(Long idVersiune) {
		this.idVersiune = idVersiune;
	}

	/**
	 * The cast throws ClassCastException unless the stored payload is a TreeSet, for example after
	 * setNomenclatorList or the HashSet setter. getNomenclatorList accepts any Collection.
	 */
	public TreeSet getNomenclatorSet() {
		return (TreeSet)nomenclatorSet;
	}

	public Collection getNomenclatorList() {
		return (Collection)nomenclatorSet;
	}

	public Object getNomenclatorObject() {
		return nomenclatorSet;
	}

	/**
	 * Stores the same field as the Object overload. The compiler picks this overload only when the
	 * argument's static type is HashSet.
	 */
	public void setNomenclatorSet(HashSet nomenclatorSet) {
		this.nomenclatorSet = nomenclatorSet;
	}

	public void setNomenclatorList(List nomenclatorList) {
		this.nomenclatorSet = nomenclatorList;
	}

	public TreeMap getTreeMapId() {
		return treeMapId;
	}

	public void setTreeMapId(TreeMap treeMapId) {
		this.treeMapId = treeMapId;
	}

	public void setNomenclatorSet(Object nomenclatorSet) {
		this.nomenclatorSet = nomenclatorSet;
	}

}
