/*
 * Serializable holder for state kept across steps of an import: maps of deletables and
 * correspondences, two counters, and the import id. Every field starts null and is set only
 * through its setter.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.util.Map;

public class StatefulContext implements Serializable
{
	private Map deletables;
	private Map correspondencesMap;
	/**
	 * The counters are boxed and null until set, so callers must initialize them before
	 * incrementing.
	 */
	private Long nodeContor;
	private Integer matchIdContor;

	private Long idImport;

	public Map getDeletables()
	{
		return deletables;
	}

	public void setDeletables(Map deletables)
	{
		this.deletables = deletables;
	}

	public Map getCorrespondencesMap()
	{
		return correspondencesMap;
	}

	public void setCorrespondencesMap(Map correspondencesMap)
	{
		this.correspondencesMap = correspondencesMap;
	}

	public Long getNodeContor()
	{
		return nodeContor;
	}

	public void setNodeContor(Long nodeContor)
	{
		this.nodeContor = nodeContor;
	}

	public Integer getMatchIdContor()
	{
		return matchIdContor;
	}

	public void setMatchIdContor(Integer matchIdContor)
	{
		this.matchIdContor = matchIdContor;
	}

	public Long getIdImport()
	{
		return idImport;
	}

	public void setIdImport(Long idImport)
	{
		this.idImport = idImport;
	}
}
