package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Definition of a per-staff (cadru) attribute, the sibling of AtributElevDef. Identity rests on idNomenclator alone, while ordering
 * uses order and nume, so the two can disagree.
 */
public class AtributCadruDef extends AuditableDomainObject implements Serializable, Comparable {

    private Long    idNomenclator;
    
    private String cod;
    
    private String nume;

    private String tip;

    /**
     * Flags start as FALSE, but the full constructor and the setters can replace them with null.
     */
    private Boolean  interval      = Boolean.FALSE;
    
    private Boolean verificare = Boolean.FALSE;
    
    private Boolean  permiteListaValori     = Boolean.FALSE;
    
    private Boolean  areValImplicita = Boolean.FALSE;
    
    private Set valoareDefCadru;
    private Set atributCadru;
    
	private Integer order;
    
    /**
     * The flags come in with areValImplicita before verificare, which is not the field order. Both
     * are Boolean, so swapping them at a call site still compiles.
     */
    public AtributCadruDef(Long idAtributCadru, String cod, String nume,
			String tip, Boolean interval, Boolean permiteListaValori,
			Boolean areValImplicita, Boolean verificare, 
			Set valoareDefCadru, Set atributCadru) {
		super();
		this.idNomenclator = idAtributCadru;
		this.cod = cod;
		this.nume = nume;
		this.tip = tip;
		this.interval = interval;
		this.permiteListaValori = permiteListaValori;
		this.areValImplicita = areValImplicita;
		this.valoareDefCadru = valoareDefCadru;
		this.atributCadru = atributCadru;
		this.verificare = verificare;
	}
    
    public AtributCadruDef() {
		super();
	}

	/**
	 * Leaves the four flags at FALSE and order at null.
	 */
	public AtributCadruDef(Long idAtributCadru, String cod, String nume, String tip,
			Set valoareDefCadru, Set atributCadru) {
		super();
		this.idNomenclator = idAtributCadru;
		this.cod = cod;
		this.nume = nume;
		this.tip = tip;
		this.valoareDefCadru = valoareDefCadru;
		this.atributCadru = atributCadru;
	}

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    /**
     * Returns the cod.
     */
    public String getCod() {
		return cod;
	}

    /**
     * Sets the cod.
     */
	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
     * Returns the nume.
     */
    public String getNume() {
        return nume;
    }

    /**
     * Sets the nume.
     */
    public void setNume(String nume) {
        this.nume = nume;
    }

    /**
	 * Returns the tip.
	 */
	public String getTip() {
		return tip;
	}

	/**
	 * Sets the tip.
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	public Boolean getVerificare() {
		return verificare;
	}

	public void setVerificare(Boolean verificare) {
		this.verificare = verificare;
	}

	/**
	 * Returns the interval.
	 */
	public Boolean getInterval() {
		return interval;
	}

	/**
	 * Sets the interval.
	 */
	public void setInterval(Boolean interval) {
		this.interval = interval;
	}

	/**
	 * Returns the permiteListaValori.
	 */
	public Boolean getPermiteListaValori() {
		return permiteListaValori;
	}

	/**
	 * Sets the permiteListaValori.
	 */
	public void setPermiteListaValori(Boolean permiteListaValori) {
		this.permiteListaValori = permiteListaValori;
	}

	/**
	 * Returns the areValImplicita.
	 */
	public Boolean getAreValImplicita() {
		return areValImplicita;
	}

	/**
	 * Sets the areValImplicita.
	 */
	public void setAreValImplicita(Boolean areValImplicita) {
		this.areValImplicita = areValImplicita;
	}

	/**
	 * @return Returns the valoareDefCadru.
	 */
	public Set getValoareDefCadru() {
		return valoareDefCadru;
	}

	/**
	 * @param valoareDefCadrus The valoareDefCadru to set.
	 */
	public void setValoareDefCadru(Set valoareDefCadrus) {
		this.valoareDefCadru = valoareDefCadrus;
	}

	/**
	 * @return Returns the atributCadru.
	 */
	public Set getAtributCadru() {
		return atributCadru;
	}

	/**
	 * @param atributCadru The atributCadru to set.
	 */
	public void setAtributCadru(Set atributCadru) {
		this.atributCadru = atributCadru;
	} 

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        // Also returns false for null, since instanceof fails on null.
        if ( !(other instanceof AtributCadruDef) ) return false;
        AtributCadruDef castOther = (AtributCadruDef) other;
        // Two objects with null ids are equal, so unsaved instances collapse into one entry in a
        // Set.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses only the id, matching equals. Change both together.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

	/**
	 * Alias for idNomenclator. Reading or writing either name touches the same field.
	 */
	public Long getIdEntitate() {
		return getIdNomenclator();
	}

	public void setIdEntitate(Long idEntitate) {
		this.setIdNomenclator(idEntitate);
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	// Orders by order, then by nume.
	public int compareTo(Object o) {
		// A null order or nume sorts before a non-null one. A non-AtributCadruDef argument throws
		// ClassCastException. This returns 0 for objects with different ids but the same order and
		// nume, so a sorted set keeps only one of them.
		return new CompareToBuilder()
            .append(this.getOrder(), ((AtributCadruDef) o).getOrder())
            .append(this.getNume(), ((AtributCadruDef) o).getNume())
            .toComparison();
	}
}
