/*
 * A Swing DefaultMutableTreeNode that also carries an import state, a match number, a background
 * markup and validation errors. Calling setStateAndNotify makes the parent recompute its own state
 * from its children, and that recomputation repeats up to the root. sortByMatch reorders the child
 * lists of the whole subtree by matchId. saveState and resetState keep one snapshot of state and
 * matchId.
 */
package ro.dalviro.bdne.misc;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class ImportTreeNode extends DefaultMutableTreeNode implements
		Visitable {

	
	public final static int NO_STATE=0;
	public final static int UPDATE_STATE=1;
	public final static int INSERT_STATE=2;
	public final static int REMOVE_STATE=3;
	public final static int OK_STATE=4;
	public final static int PARTIAL_OK_STATE=5;
	public final static int SUB_ENTITIES_ONLY=6;
	
	public final static int NORMAL=0;
	public final static int LIGHTBLUE=1;
	public final static int LIGHTRED=2;
	public final static int LIGHTGRAY=3;
	
	public final static int DESC = 0;
	public final static int ASC = 1;
	
	private int backgroundState=NORMAL;
	
	public final static int CLEAR_BROTHERS_MARKUP_STATE=100;
	
	private Long id;
	private boolean procesat;
	
	
	private boolean hasLov = false;
	
	private List validationErrors;

	
	public ImportTreeNode(Long id2) {
		this.id = id2;
	}
	
	private int state=NO_STATE;
	private int matchId;
	/**
	 * Snapshot with state at index 0 and matchId at index 1; null when none is saved.
	 */
	private int[] initialState; //used for reset

	public ImportTreeNode(Object userObject, Long id2) {
		super(userObject);
		this.id = id2;
	}

	/**
	 * Leaves id null.
	 */
	public ImportTreeNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
	}
	
	public int getState() {
		return state;
	}
	
	/**
	 * Only the direct parent is notified, but the parent calls this same method on itself, so the
	 * update climbs to the root.
	 */
	public void setStateAndNotify(int state) {
		this.state = state;
		TreeNode parent = getParent();
		if (parent!=null && parent instanceof ImportTreeNode) ((ImportTreeNode)parent).notifyOnStateChanged();
	}
	
	public void setState(int state) {
		this.state = state;
	}
	
	/**
	 * Every child must be an ImportTreeNode. The child states are summed and then mapped: three OK
	 * children give 12 = 3*4, so OK; {UPDATE, INSERT} gives 3, so PARTIAL_OK; {OK, INSERT} gives 6
	 * rather than 8, so PARTIAL_OK; no children gives NO_STATE.
	 */
	public void notifyOnStateChanged() {
		//Iterate over children
		
		int childCount = getChildCount();
		int sum=0;
		for (int i=0;i<childCount;i++) {
			ImportTreeNode child = (ImportTreeNode) getChildAt(i);
			int state = child.getState();
			sum+=state;
		}
		
		if (sum==NO_STATE) {
			setStateAndNotify(NO_STATE);
		} else if (sum<=REMOVE_STATE) {
			setStateAndNotify(PARTIAL_OK_STATE);
		} else if (sum==childCount*OK_STATE) {
			//toti copiii sunt OK
			setStateAndNotify(OK_STATE);
		} else {
			//altfel starea este partiala
			setStateAndNotify(PARTIAL_OK_STATE);
		}
		
		
		
		
		
	}
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
	}
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	public boolean isProcesat() {
		return procesat;
	}

	public void setProcesat(boolean procesat) {
		this.procesat = procesat;
	}
	
	/**
	 * Visits only this node; its children are not walked here.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
		
	}

	public List getValidationErrors() {
		return validationErrors;
	}

	public void setValidationErrors(List validationErrors) {
		this.validationErrors = validationErrors;
	}
	

	public boolean isHasLov() {
		return hasLov;
	}

	public void setHasLov(boolean hasLov) {
		this.hasLov = hasLov;
	}

	public int getBackgroundState() {
		return backgroundState;
	}

	public void setBackgroundState(int markUp) {
		this.backgroundState = markUp;
	}
	
	
	/**
	 * Walks the whole subtree in preorder and sorts each node's own children, so the order holds
	 * at every level.
	 */
	public void sortByMatch(int direction) {
		Enumeration enu= preorderEnumeration();
		while(enu.hasMoreElements()) {
			ImportTreeNode crtElement = (ImportTreeNode) enu.nextElement();
			
			if (crtElement.getChildCount() >0) {
				//sort the list
				crtElement.sortChildrenByState(direction);
			}
		}
	}
	
	public void sortChildrenByState(int direction) {
		if (direction==DESC) {
			Collections.sort(children,new DescStateComparator());
		} else {
			Collections.sort(children,new AscStateComparator());
		}
	}
	
	private class DescStateComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			// Puts larger matchId values first by comparing them through subtraction.
			return ((ImportTreeNode)o2).matchId-((ImportTreeNode)o1).matchId;
		}
	}
	
	private class AscStateComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			
			return ((ImportTreeNode)o1).matchId-((ImportTreeNode)o2).matchId;
		}
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	
	/**
	 * Only the first call records a snapshot; later calls keep it until resetState clears it.
	 */
	public void saveState() {
		if (initialState==null) {
			initialState=new int[2];
			initialState[0]=state;
			initialState[1]=matchId;
		}
	}
	
	/**
	 * Restores the values without notifying the parent, and clears the snapshot so the next
	 * saveState records a new one.
	 */
	public void resetState() {
		if (initialState!=null) {
			state = initialState[0];
			matchId = initialState[1];
			initialState = null;
		}
	}
	
	
}
