/*
 * Swing tree node wrapping a StructuraInvatamantCoreDef. Its getters and setters delegate to the
 * wrapped definition and its type element, so edits go straight to those shared objects. Equality
 * and hash code come from the wrapped definition, and toString shows its cod.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;

public class StructuraTreeNode extends DefaultMutableTreeNode
{
	StructuraInvatamantCoreDef node;

	public StructuraTreeNode(StructuraInvatamantCoreDef node)
	{
		// Calls super with no user object, so the definition lives only in the node field and tree
		// rendering uses the overridden toString.
		super();
		this.node = node;
	}

	public void setNode(StructuraInvatamantCoreDef node)
	{
		this.node = node;
	}

	public String getCod()
	{
		return node.getCod();
	}

	public void setCod(String cod)
	{
		node.setCod(cod);
	}

	public String getDenumire()
	{
		return node.getDenumire();
	}

	public void setDenumire(String denumire)
	{
		node.setDenumire(denumire);
	}

	/**
	 * The type getters and setters require tipElementStructura to be set on the wrapped
	 * definition.
	 */
	public String getCodTip()
	{
		return node.getTipElementStructura().getCod();
	}

	public void setCodTip(String cod)
	{
		node.getTipElementStructura().setCod(cod);
	}

	public String getDenumireTip()
	{
		return node.getTipElementStructura().getDenumire();
	}

	public void setDenumireTip(String denumire)
	{
		node.getTipElementStructura().setDenumire(denumire);
	}

	/**
	 * Returns an empty string, not null, for a top-level element, so display columns always get
	 * text.
	 */
	public String getCodNivelSuperior()
	{
		if(node.getStructuraInvatamantSuperioara() != null)
			return node.getStructuraInvatamantSuperioara().getCod();
		else
			return "";
	}

	public void setCodNivelSuperior()
	{
	}

	public String getDenumireNivelSuperior()
	{
		if(node.getStructuraInvatamantSuperioara() != null)
			return node.getStructuraInvatamantSuperioara().getDenumire();
		else
			return "";
	}

	public void setDenumireNivelSuperior()
	{
	}

	public Timestamp getDeLa()
	{
		return node.getDeLa();
	}

	public void setDeLa(Timestamp t)
	{
		node.setDeLa(t);
	}

	public Timestamp getPanaLa()
	{
		return node.getPanaLa();
	}

	public void setPanaLa(Timestamp t)
	{
		node.setPanaLa(t);
	}

	public StructuraInvatamantCoreDef getTreeNode()
	{
		return node;
	}

	public String toString()
	{
		return getCod();
	}

	/**
	 * Every element must be a StructuraTreeNode, otherwise a ClassCastException is thrown.
	 * Elements are appended in iteration order, and DefaultMutableTreeNode.add removes each one
	 * from its previous parent.
	 */
	public void addAll(Collection nodeList)
	{
		for (Iterator iterator = nodeList.iterator(); iterator.hasNext();)
		{
			add((StructuraTreeNode) iterator.next());
		}
	}

	/**
	 * Two nodes are equal when their wrapped definitions are equal, regardless of where they sit
	 * in the tree.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof StructuraTreeNode)) return false;

		StructuraTreeNode castOther = (StructuraTreeNode) other;

		return node.equals(castOther.getTreeNode());
	}

	/**
	 * Uses the wrapped definition's hash so that it stays consistent with equals.
	 */
	public int hashCode()
	{
		return node.hashCode();
	}
}
