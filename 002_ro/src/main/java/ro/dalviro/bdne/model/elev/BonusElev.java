/*
 * Holds one BonusElev record: its id, a timestamp, free-text observatii, the arhiva int, and links
 * to an ElevCore, a TipBonusElevDef and a DisciplinaStudiuDef. Identity rests solely on
 * idBonusElev, since equals, hashCode and toString read only that value. getIdEntitate and
 * setIdEntitate route the overridden generic id onto the same field. The rest is plain accessors
 * and constructors.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.nomenclatoare.TipBonusElevDef;

public class BonusElev extends AuditableDomainObject implements Serializable, Arhivable {
	
	/**
	 * The only value used for equality and hashing; it stays null until set.
	 */
	private Long idBonusElev;
	private Timestamp data;
	private String observatii;
	private int arhiva;
	private ElevCore elev;
	private TipBonusElevDef tipBonusElev;
	private DisciplinaStudiuDef disciplinaStudiu;
	
    public Long getIdBonusElev() {
		return this.idBonusElev;
	}
	public void setIdBonusElev(Long idBonusElev) {
		this.idBonusElev = idBonusElev;
	}
	
	
    public Timestamp getData() {
		return this.data;
	}
	public void setData(Timestamp data) {
		this.data = data;
	}
	
	
    public String getObservatii() {
		return this.observatii;
	}
	public void setObservatii(String observatii) {
		this.observatii = observatii;
	}
	
	
    public int getArhiva() {
		return this.arhiva;
	}
	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}
	
	
    public ElevCore getElev() {
		return this.elev;
	}
	public void setElev(ElevCore elev) {
		this.elev = elev;
	}
	
	
    public TipBonusElevDef getTipBonusElev() {
		return this.tipBonusElev;
	}
	public void setTipBonusElev(TipBonusElevDef tipBonusElev) {
		this.tipBonusElev = tipBonusElev;
	}
	
	
    public DisciplinaStudiuDef getDisciplinaStudiu() {
		return this.disciplinaStudiu;
	}
	public void setDisciplinaStudiu(DisciplinaStudiuDef disciplinaStudiu) {
		this.disciplinaStudiu = disciplinaStudiu;
	}
	
	
	/**
	 * Takes an Elev but stores it in the ElevCore field, so Elev must be assignable to ElevCore
	 * for this to compile.
	 */
	public BonusElev(Long idBonusElev, Timestamp data, String observatii, int arhiva, Elev elev, TipBonusElevDef tipBonusElev, DisciplinaStudiuDef disciplinaStudiu) {		
		super();		
		this.idBonusElev = idBonusElev;		
		this.data = data;		
		this.observatii = observatii;		
		this.arhiva = arhiva;		
		this.elev = elev;		
		this.tipBonusElev = tipBonusElev;		
		this.disciplinaStudiu = disciplinaStudiu;	
	}
	
	
	public BonusElev() {
		super();
	}
	
	
	/**
	 * Same as the full constructor but without an observatii parameter.
	 */
	public BonusElev(Long idBonusElev, Timestamp data, int arhiva, Elev elev, TipBonusElevDef tipBonusElev, DisciplinaStudiuDef disciplinaStudiu) {		
		super();	
		this.idBonusElev = idBonusElev;		
		this.data = data;	
		observatii = observatii;		
		this.arhiva = arhiva;
		this.elev = elev;		
		this.tipBonusElev = tipBonusElev;		
		this.disciplinaStudiu = disciplinaStudiu;	
	}


	public String toString() {
        return new ToStringBuilder(this)
            .append("idBonusElev", getIdBonusElev())
            .toString();
    }


    /**
     * Two instances are equal when their ids match, whatever their other fields; ids 5 and 5 give
     * true even with different data or elev. Two instances whose ids are both null also compare
     * equal, since EqualsBuilder treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof BonusElev) ) return false;
        BonusElev castOther = (BonusElev) other;
        return new EqualsBuilder()
            .append(this.getIdBonusElev(), castOther.getIdBonusElev())
            .isEquals();
    }


    /**
     * Hashes only the id, matching equals; changing idBonusElev while the object sits in a HashSet
     * or serves as a HashMap key changes its hash, and lookups then miss it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getIdBonusElev())
            .toHashCode();
    }


	/**
	 * Exposes idBonusElev under the generic id accessor this class overrides, so shared code can
	 * read the key without knowing this type.
	 */
	@Override
	public Long getIdEntitate() {
		return getIdBonusElev();
	}


	/**
	 * Writes straight through to idBonusElev, so setting the generic id also changes equals and
	 * hashCode.
	 */
	@Override
	public void setIdEntitate(Long idEntitate) {
		setIdBonusElev(idEntitate);
		
	}

}
