/*
 * Declares import operations: saving a list of entities, or one ImportGenericTreeNode with its
 * associations and a caller-supplied error list, each taking a check flag.
 */
package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.model.misc.ImportGenericTreeNode;

public interface ImportGenericBO
{
	public abstract List saveEntities(List elemente,boolean check);
	
	public abstract void saveEntityAndAssociations(ImportGenericTreeNode entitate,List erori, boolean check);
}
