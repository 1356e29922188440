/*
 * Serializable carrier for facts about a call: the invocation time, the caller's principal, a
 * history size, a serial id, host information and a list of invocations. Each value is stored and
 * returned as-is by plain accessors, and there is no validation.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.security.Principal;
import java.sql.Timestamp;
import java.util.LinkedList;

public class InvocationInfoDTO implements Serializable {
	private LinkedList invocationList;
	private Timestamp invocationTime;
	/**
	 * This field is not transient, so serializing the DTO needs the stored Principal
	 * implementation to be Serializable as well.
	 */
	private Principal principal;
	private Integer historySize;
	private String serialID;
	private String hostInfo;
	
	public InvocationInfoDTO(){
		
	}
	public LinkedList getInvocationList() {
		return invocationList;
	}
	public void setInvocationList(LinkedList invocationList) {
		this.invocationList = invocationList;
	}
	public void setPrincipal(Principal principal) {
		this.principal = principal;
	}
	public Principal getPrincipal() {
		return principal;
	}
	public void setHistorySize(Integer historySize) {
		this.historySize = historySize;
	}
	public Integer getHistorySize() {
		return historySize;
	}
	public void setSerialID(String serialID) {
		this.serialID = serialID;
	}
	public String getSerialID() {
		return serialID;
	}
	public void setHostInfo(String hostInfo) {
		this.hostInfo = hostInfo;
	}
	public String getHostInfo() {
		return hostInfo;
	}
	/**
	 * This setter writes invocationTime even though its name differs from getInvocationTime, so
	 * bean tools that look for setInvocationTime will not pair the two.
	 */
	public void setLastInvocation(Timestamp invocationTime) {
		this.invocationTime = invocationTime;
	}
	public Timestamp getInvocationTime() {
		return invocationTime;
	}
	
	
	
}
