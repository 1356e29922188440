/*
 * A serializable record of one import step. It holds an int operation code, source and destination
 * wrappers, a node id and a flag for replacing the parent.
 */
package ro.dalviro.bdne.misc.operations;

import java.io.Serializable;

import ro.dalviro.bdne.misc.DomainObjectWrapper;

public class ImportOperation implements Serializable {

	/**
	 * The codes are plain ints; nothing in this class checks that operation holds one of them.
	 */
	public static final int NO_OP = 0;
	public static final int CLEAR = 1;
	public static final int UPDATE = 2;
	public static final int INSERT = 3;
	public static final int SUB_ENTITIES_ONLY = 4;

	/**
	 * NO_OP is the default, so a record built with the no-argument constructor does nothing until
	 * setOperation is called.
	 */
	private int operation = NO_OP;
	private DomainObjectWrapper sourceObject;
	private DomainObjectWrapper destinationObject;
	private Long nodeId;
	private boolean needParentReplace;


	public ImportOperation() {
	}

	/**
	 * needParentReplace is not taken here and stays false unless it is set separately.
	 */
	public ImportOperation(int operation, DomainObjectWrapper sourceObject, DomainObjectWrapper destinationObject, Long nodeId) {
		this.operation = operation;
		this.sourceObject = sourceObject;
		this.destinationObject = destinationObject;
		this.nodeId = nodeId;
	}

	/**
	 * Leaves both wrappers and nodeId null, which suits codes such as NO_OP that need no objects.
	 */
	public ImportOperation(int operation) {
		this.operation = operation;
	}


	public int getOperation() {
		return operation;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public DomainObjectWrapper getSourceObject() {
		return sourceObject;
	}

	public void setSourceObject(DomainObjectWrapper sourceObject) {
		this.sourceObject = sourceObject;
	}

	public DomainObjectWrapper getDestinationObject() {
		return destinationObject;
	}

	public void setDestinationObject(DomainObjectWrapper destinationObject) {
		this.destinationObject = destinationObject;
	}

	public Long getNodeId() {
		return nodeId;
	}

	public void setNodeId(Long nodeId) {
		this.nodeId = nodeId;
	}

	public boolean isNeedParentReplace() {
		return needParentReplace;
	}

	public void setNeedParentReplace(boolean needParentReplace) {
		this.needParentReplace = needParentReplace;
	}
}
