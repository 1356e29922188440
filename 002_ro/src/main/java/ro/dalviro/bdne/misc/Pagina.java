/*
 * Tracks one page of results: its start offset, its size, the items loaded for it and the total
 * row count once known. totalCount stays at PRIMA_CERERE until it is set, and isFirstUsed reports
 * that state as true. initializeNextPage moves the window forward and drops the loaded items, so
 * the next page must be fetched.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.util.List;

public class Pagina implements Serializable
{
    private static final int PRIMA_CERERE = -1;
    long startIndex;	// indicele primului element din pagina
    long capacitate;	 // cate rezultate pe pagina
    long totalCount = PRIMA_CERERE;	// PRIMA_CERERE pana se afla totalul de records
    List items;
    boolean fromCache;

    /**
     * Leaves capacitate at 0, so initializeNextPage would not move startIndex.
     */
    public Pagina()
    {
    }

    public Pagina(long startIndex, long capacitate)
    {
        this.startIndex = startIndex;
        this.capacitate = capacitate;
    }

    /**
     * Clears only items; totalCount and the offsets are kept.
     */
    public void stergeItemuri()
    {
        items = null;
    }

    public long getStartIndex()
    {
        return startIndex;
    }

    public void setStartIndex(long startIndex)
    {
        this.startIndex = startIndex;
    }

    public long getCapacitate()
    {
        return capacitate;
    }

    public void setCapacitate(long capacitate)
    {
        this.capacitate = capacitate;
    }

    public long getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(long totalCount)
    {
        this.totalCount = totalCount;
    }

    public List getItems()
    {
        return items;
    }

    public void setItems(List items)
    {
        this.items = items;
    }

    public boolean isFirstUsed()
    {
        if (totalCount == PRIMA_CERERE)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void initializeNextPage()
    {
        items = null;
        // Example: startIndex 0 with capacitate 20 gives 20, then 40.
        startIndex = startIndex + capacitate;
    }

    public boolean isFromCache()
    {
        return fromCache;
    }

    public void setFromCache(boolean fromCache)
    {
        this.fromCache = fromCache;
    }

}
