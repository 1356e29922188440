/*
 * Serializable result carrying four counts: selects, deletes, a millisecond count and audit
 * entries. All are set by the constructor and exposed through getters and setters.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

public class DeepDeleteDTO implements Serializable{
	private Long noSelects;
	private Long noDeletes;
	private Long milliSecconds;
	private Long auditEntries;
	/**
	 * Values are boxed Longs and any of them may be null; nothing checks them or derives one from
	 * another.
	 */
	public DeepDeleteDTO (Long noSelects, Long noDeletes, Long millisecconds, Long auditEntries) {
		this.noSelects = noSelects;
		this.noDeletes = noDeletes;
		this.milliSecconds = millisecconds;
		this.auditEntries = auditEntries;
	}
	public Long getNoSelects() {
		return noSelects;
	}
	public void setNoSelects(Long noSelects) {
		this.noSelects = noSelects;
	}
	public Long getNoDeletes() {
		return noDeletes;
	}
	public void setNoDeletes(Long noDeletes) {
		this.noDeletes = noDeletes;
	}
	public Long getMilliSecconds() {
		return milliSecconds;
	}
	public void setMilliSecconds(Long milliSecconds) {
		this.milliSecconds = milliSecconds;
	}
	public Long getAuditEntries() {
		return auditEntries;
	}
	public void setAuditEntries(Long auditEntries) {
		this.auditEntries = auditEntries;
	}
}
