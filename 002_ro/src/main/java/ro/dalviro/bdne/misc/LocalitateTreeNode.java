/*
 * Swing tree node whose user object is a LocalitateDef, exposing its fields as display values. The
 * getters for related entities return only their denumire and require that entity to be set.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;

import javax.swing.tree.DefaultMutableTreeNode;

import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;

public class LocalitateTreeNode extends DefaultMutableTreeNode
{
	protected LocalitateDef localitate;

	public LocalitateTreeNode(LocalitateDef localitate)
	{
		// Passing the locality to super makes it the user object, so the default tree rendering
		// uses its toString.
		super(localitate);
		this.localitate = localitate;
	}

	public String getCodSiruta()
	{
		return localitate.getCodSiruta();
	}

	public String getLocalitateSuperioara()
	{
		return localitate.getLocalitateSuperioara().getDenumire();
	}

	public String getDenumire()
	{
		return localitate.getDenumire();
	}

	public Timestamp getDeLa()
	{
		return localitate.getDeLa();
	}

	public Timestamp getPanaLa()
	{
		return localitate.getPanaLa();
	}

	public String getTipLocalitate()
	{
		return localitate.getTipLocalitate().getDenumire();
	}

	public String getMediu()
	{
		return localitate.getMediu().getDenumire();
	}

	public String getGradIzolare()
	{
		return localitate.getGradIzolare().getDenumire();
	}

	public String getZonaGeografica()
	{
		return localitate.getZonaGeografica().getDenumire();
	}

	/**
	 * Returns the same value as getDenumire.
	 */
	public String getLocalitate()
	{
		return localitate.getDenumire();
	}
}
