/*
 * Holds a start and end Timestamp for a period. Neither the constructor nor the setters check for
 * null or that start precedes end. The Timestamp objects are stored as passed, not copied.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.sql.Timestamp;

public class Perioada implements Serializable
{
    private Timestamp dataInceput;
    private Timestamp dataSfarsit;

    public Perioada()
    {
    }

    public Perioada(Timestamp dataInceput, Timestamp dataSfarsit)
    {
        this.dataInceput = dataInceput;
        this.dataSfarsit = dataSfarsit;
    }

    public Timestamp getDataInceput()
    {
        return dataInceput;
    }

    public void setDataInceput(Timestamp dataInceput)
    {
        this.dataInceput = dataInceput;
    }

    public Timestamp getDataSfarsit()
    {
        return dataSfarsit;
    }

    public void setDataSfarsit(Timestamp dataSfarsit)
    {
        this.dataSfarsit = dataSfarsit;
    }

}
