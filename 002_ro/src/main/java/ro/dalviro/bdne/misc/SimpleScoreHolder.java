package ro.dalviro.bdne.misc;

/**
 * This is a holder for a score and its import tree structure node
 */
public class SimpleScoreHolder
{
	private int score;
	/**
	 * The node is held by reference, so changes made to it show through this holder.
	 */
	private ImportTreeNode hsqlImportTreeNode;

	public SimpleScoreHolder(int score, ImportTreeNode hsqlImportTreeNode)
	{
		this.score = score;
		this.hsqlImportTreeNode = hsqlImportTreeNode;
	}

	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	public ImportTreeNode getHsqlImportTreeNode()
	{
		return hsqlImportTreeNode;
	}

	public void setHsqlImportTreeNode(ImportTreeNode hsqlImportTreeNode)
	{
		this.hsqlImportTreeNode = hsqlImportTreeNode;
	}
}
