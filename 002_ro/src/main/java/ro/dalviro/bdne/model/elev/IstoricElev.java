package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/**
 * @attribute classId="transferElev"
 * @attribute importIdentifiableProperty="Cererea de transfer a elevului '${elev.prenume} ${elev.nume}' din judetul '${judetSursa.cod}' in judetul '${judetDest.cod}'"
 */
public class IstoricElev extends AuditableDomainObject implements Serializable
{

    /**
     * The rowIndex values in the field Javadoc below (6 to 9) continue the columns 1 to 5 that the
     * attribute repository gives to nested elev and judet paths. The repository repeats the same
     * numbers, so a change in one place must be mirrored in the other.
     */
    private Long idIstoricElev;

    private ElevCore elev;

    private JudetDef judetSursa;

    private JudetDef judetDest;

    private UtilizatorSistem utilizatorCerere;

    private UtilizatorSistem utilizatorRaspuns;

    /**
     * Status codes are the numeric strings "0" to "3". The status filter in the attribute
     * repository uses the value list "0-3" to span exactly this range.
     */
    public static final String STATUS_IN_PROGRESS = "1";

    public static final String STATUS_ACCEPTED = "2";

    public static final String STATUS_REJECTED = "3";

    public static final String STATUS_DEFAULT = "0";

    /**
     * @attribute isFilterable="true"
     * @attribute isTableable="true"
     * @attribute rowIndex="9"
     */
    private String status;

    /**
     * @attribute isFilterable="true"
     * @attribute isTableable="true"
     * @attribute rowIndex="8"
     */
    private Timestamp dataTransfer;

    private String detaliiCerere;

    private String detaliiRaspuns;

    /**
     * @attribute isFilterable="true"
     * @attribute isTableable="true"
     * @attribute rowIndex="6"
     */
    private Timestamp dataCerere;

    /**
     * @attribute isFilterable="true"
     * @attribute isTableable="true"
     * @attribute rowIndex="7"
     */
    private Timestamp dataRaspuns;

    /**
     * The parameter named judet becomes judetDest. Status is not set here, so it stays null rather
     * than STATUS_DEFAULT until setStatus is called.
     */
    public IstoricElev(Long idIstoricElev, ElevCore elev, JudetDef judetSursa, JudetDef judet,
            UtilizatorSistem utilizatorCerere, UtilizatorSistem utilizatorRaspuns, String detaliiCerere,
            String detaliiRaspuns, Timestamp dataCerere, Timestamp dataRaspuns, Timestamp dataTransfer)
    {
        super();
        this.idIstoricElev = idIstoricElev;
        this.elev = elev;
        this.judetSursa = judetSursa;
        this.judetDest = judet;
        this.utilizatorCerere = utilizatorCerere;
        this.utilizatorRaspuns = utilizatorRaspuns;
        this.detaliiCerere = detaliiCerere;
        this.detaliiRaspuns = detaliiRaspuns;
        this.dataCerere = dataCerere;
        this.dataRaspuns = dataRaspuns;
        this.dataTransfer = dataTransfer;
    }

    public IstoricElev()
    {

    }

    /**
     * @return Returns the detaliiCerere.
     */
    public String getDetaliiCerere()
    {
        return detaliiCerere;
    }

    /**
     * @param detaliiCerere
     *            The detaliiCerere to set.
     */
    public void setDetaliiCerere(String detaliiCerere)
    {
        this.detaliiCerere = detaliiCerere;
    }

    /**
     * @return Returns the detaliiRaspuns.
     */
    public String getDetaliiRaspuns()
    {
        return detaliiRaspuns;
    }

    /**
     * @param detaliiRaspuns
     *            The detaliiRaspuns to set.
     */
    public void setDetaliiRaspuns(String detaliiRaspuns)
    {
        this.detaliiRaspuns = detaliiRaspuns;
    }

    /**
     * @return Returns the dataCerere.
     */
    public Timestamp getDataCerere()
    {
        return dataCerere;
    }

    /**
     * @param dataCerere
     *            The dataCerere to set.
     */
    public void setDataCerere(Timestamp dataCerere)
    {
        this.dataCerere = dataCerere;
    }

    /**
     * @return Returns the dataRaspuns.
     */
    public Timestamp getDataRaspuns()
    {
        return dataRaspuns;
    }

    /**
     * @param dataRaspuns
     *            The dataRaspuns to set.
     */
    public void setDataRaspuns(Timestamp dataRaspuns)
    {
        this.dataRaspuns = dataRaspuns;
    }

    /**
     * @return Returns the dataTransfer.
     */
    public Timestamp getDataTransfer()
    {
        return dataTransfer;
    }

    /**
     * @param dataTransfer
     *            The dataTransfer to set.
     */
    public void setDataTransfer(Timestamp dataTransfer)
    {
        this.dataTransfer = dataTransfer;
    }

    /**
     * @return Returns the elev.
     */
    public ElevCore getElev()
    {
        return elev;
    }

    /**
     * @param elev
     *            The elev to set.
     */
    public void setElev(ElevCore elev)
    {
        this.elev = elev;
    }

    /**
     * @return Returns the idIstoricElev.
     */
    public Long getIdIstoricElev()
    {
        return idIstoricElev;
    }

    /**
     * @param idIstoricElev
     *            The idIstoricElev to set.
     */
    public void setIdIstoricElev(Long idIstoricElev)
    {
        this.idIstoricElev = idIstoricElev;
    }

    /**
     * @return Returns the judetDest.
     */
    public JudetDef getJudetDest()
    {
        return judetDest;
    }

    /**
     * @param judet
     *            The judetDest to set.
     */
    public void setJudetDest(JudetDef judet)
    {
        this.judetDest = judet;
    }

    /**
     * @return Returns the judetSursa.
     */
    public JudetDef getJudetSursa()
    {
        return judetSursa;
    }

    /**
     * @param judetSursa
     *            The judetSursa to set.
     */
    public void setJudetSursa(JudetDef judetSursa)
    {
        this.judetSursa = judetSursa;
    }

    /**
     * @return Returns the status.
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @param status
     *            The status to set.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * @return Returns the utilizatorCerere.
     */
    public UtilizatorSistem getUtilizatorCerere()
    {
        return utilizatorCerere;
    }

    /**
     * @param utilizatorCerere
     *            The utilizatorCerere to set.
     */
    public void setUtilizatorCerere(UtilizatorSistem utilizatorCerere)
    {
        this.utilizatorCerere = utilizatorCerere;
    }

    /**
     * @return Returns the utilizatorRaspuns.
     */
    public UtilizatorSistem getUtilizatorRaspuns()
    {
        return utilizatorRaspuns;
    }

    /**
     * @param utilizatorRaspuns
     *            The utilizatorRaspuns to set.
     */
    public void setUtilizatorRaspuns(UtilizatorSistem utilizatorRaspuns)
    {
        this.utilizatorRaspuns = utilizatorRaspuns;
    }

    /**
     * This exposes idIstoricElev under the generic entity-id name. Both accessor pairs read and
     * write the same field.
     */
    public Long getIdEntitate()
    {
        return getIdIstoricElev();
    }

    public void setIdEntitate(Long idEntitate)
    {
        setIdIstoricElev(idEntitate);
    }

    /**
     * Methods from Object
     */
    @Override
    public boolean equals(Object other)
    {
        // A null argument fails this instanceof test and yields false. A subclass instance passes
        // it, so it is equal to this record when its id matches.
        if (!(other instanceof IstoricElev)) return false;
        IstoricElev castOther = (IstoricElev) other;
        // Identity is the id alone. Two instances whose ids are both null compare equal, and
        // records with the same id are equal whatever their other fields hold.
        return new EqualsBuilder().append(this.getIdIstoricElev(), castOther.getIdIstoricElev()).isEquals();
    }

    @Override
    public int hashCode()
    {
        // This hashes the same single id that equals compares, which keeps the two consistent. If
        // an instance is already in a hash-based collection, changing its id leaves it stored
        // under the old hash.
        return new HashCodeBuilder().append(this.getIdIstoricElev()).toHashCode();
    }

}
