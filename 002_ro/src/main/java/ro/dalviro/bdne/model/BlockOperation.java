/*
 * Holds one ADD or DELETE operation identified by idJudet, idSC and dateFrom, with idUnitate
 * optional; the three-argument constructor leaves idUnitate null. Equality ignores TYPE and
 * compares idUnitate only when both sides have one.
 */
package ro.dalviro.bdne.model;

import java.io.Serializable;

public class BlockOperation implements Serializable
{
	public static final int ADD = 0;
	public static final int DELETE = 1;

	private long idJudet;
	private long idSC;
	private Long idUnitate;
	private long dateFrom;
	/**
	 * Defaults to ADD, and neither constructor sets it, so a DELETE operation needs setTYPE after
	 * construction.
	 */
	private int TYPE = ADD;

	public BlockOperation(long idJudet, long idSC, long dateFrom)
	{
		this.idJudet = idJudet;
		this.idSC = idSC;
		this.dateFrom = dateFrom;
	}

	public BlockOperation(long idJudet, long idSC, long dateFrom, Long idUnitate)
	{
		this.idJudet = idJudet;
		this.idSC = idSC;
		this.dateFrom = dateFrom;
		this.idUnitate = idUnitate;
	}

	public long getIdJudet()
	{
		return idJudet;
	}

	public void setIdJudet(long idJudet)
	{
		this.idJudet = idJudet;
	}

	public long getIdSC()
	{
		return idSC;
	}

	public void setIdSC(long idSC)
	{
		this.idSC = idSC;
	}

	public Long getIdUnitate()
	{
		return idUnitate;
	}

	public void setIdUnitate(Long idUnitate)
	{
		this.idUnitate = idUnitate;
	}

	public long getDateFrom()
	{
		return dateFrom;
	}

	public void setDateFrom(long dateFrom)
	{
		this.dateFrom = dateFrom;
	}

	public int getTYPE()
	{
		return TYPE;
	}

	public void setTYPE(int TYPE)
	{
		this.TYPE = TYPE;
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		BlockOperation that = (BlockOperation) o;

		if (dateFrom != that.dateFrom)
		{
			return false;
		}
		if (idJudet != that.idJudet)
		{
			return false;
		}
		if (idSC != that.idSC)
		{
			return false;
		}
		// idUnitate is compared only when both sides have one
		if (idUnitate != null && that.idUnitate != null)
		{
			if (!idUnitate.equals(that.idUnitate))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Hashes only the three fields that equals always compares, so operations that equals accepts
	 * while skipping idUnitate or TYPE still hash alike.
	 */
	public int hashCode()
	{
		int result;
		// Folds the high 32 bits into the low ones; for idJudet 5 the result is 5.
		result = (int) (idJudet ^ (idJudet >>> 32));
		result = 31 * result + (int) (idSC ^ (idSC >>> 32));
		result = 31 * result + (int) (dateFrom ^ (dateFrom >>> 32));
		return result;
	}
}
