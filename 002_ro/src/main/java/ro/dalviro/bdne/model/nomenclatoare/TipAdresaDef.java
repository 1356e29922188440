package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Identity rests on idNomenclator alone. Unlike TaraDef, this class does not implement Closeable.
 */
public class TipAdresaDef extends CodDescriere implements Serializable {

    /*
     *  cod:       "Codul"
     *  denumire:  "Denumirea tipului de adresa" 
     *	deLa:      "Data de la care tipul este valabil" 
     *	panaLa:    "Data pana la care tipul este valabil" 
     */
    
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;

	/**
	 * Sets every field. The other constructors leave some of them null.
	 */
	public TipAdresaDef(Long idTipAdresa, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa) {
		super();
		this.idNomenclator = idTipAdresa;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

    /**
     * Constructor vid
     */
    public TipAdresaDef(){
        super();
    }

	/**
	 * Leaves panaLa null, meaning the type has no end date.
	 */
	public TipAdresaDef(Long idTipAdresa, String cod, String denumire, Timestamp deLa) {
		super();
		this.idNomenclator = idTipAdresa;
        this.cod = cod;
        this.denumire = denumire;
		this.deLa = deLa;
	}


	/**
     * @return Returns the idNomenclator.
     */
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * @param idNomenclator The idNomenclator to set.
     */
    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    /**
     * @return Returns the cod.
     */
    public String getCod() {
        return cod;
    }

    /**
     * @param cod The cod to set.
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /**
     * @return Returns the denumire.
     */
    public String getDenumire() {
        return denumire;
    }

    /**
     * @param denumire The denumire to set.
     */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    /**
     * @return Returns the deLa.
     */
    public Timestamp getDeLa() {
        return deLa;
    }

    /**
     * @param deLa The deLa to set.
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * @return Returns the panaLa.
     */
    public Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * @param panaLa The panaLa to set.
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Prints only the id, so two objects with the same id print the same text.
        return new ToStringBuilder(this).append("idNomenclator",
                getIdNomenclator()).toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        // Also rejects null, since instanceof is false for null. A subclass instance with the same
        // id counts as equal.
        if (!(other instanceof TipAdresaDef)) {
            return false;
        }
        TipAdresaDef castOther = (TipAdresaDef) other;
        // cod, denumire and the dates are ignored. Two objects with a null id compare equal,
        // because EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(this.getIdNomenclator(),
                castOther.getIdNomenclator())
                .isEquals();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Kept consistent with equals by hashing only the id. Id 5 gives 17*37 + 5 = 634; a null
        // id gives 629. Changing the id of an object held in a hash set makes it unreachable
        // there.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
    
}
