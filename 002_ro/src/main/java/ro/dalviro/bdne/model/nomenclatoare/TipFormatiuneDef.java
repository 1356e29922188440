package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Code/name entry with a validity interval deLa to panaLa, a category, and a set of associated
 * operations. Identity rests on idNomenclator alone.
 */
public class TipFormatiuneDef extends CodDescriere implements Serializable {
    // Fields
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    private CategorieFormatiuneDef categorieFormatiune;
    
    /**
     * Neither constructor sets calificativ, so a new instance reads FALSE until setCalificativ is
     * called. A null passed in is kept as is.
     */
    private Boolean calificativ = Boolean.FALSE;

    private Set asocFormatiuneOperatie;

    // Constructors
    /** constructor cu parametrii */
    public TipFormatiuneDef(Long idTipFormatiune, String cod, String denumire,
            Timestamp deLa, Timestamp panaLa,
            CategorieFormatiuneDef categorieFormatiune,
            Set asocFormatiuneOperatie) {
        idNomenclator = idTipFormatiune;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.categorieFormatiune = categorieFormatiune;
        // The set reference is stored as given, so later changes made by the caller show through
        // this object.
        this.asocFormatiuneOperatie = asocFormatiuneOperatie;
    }

    /** constructor default (default constructor) */
    public TipFormatiuneDef() {
    }

    /** constructor cu parametrii ai clasei, mai putin panaLa */
    public TipFormatiuneDef(Long idTipFormatiune, String cod, String denumire,
            Timestamp deLa, CategorieFormatiuneDef categorieFormatiune) {
        // This constructor leaves panaLa and asocFormatiuneOperatie null, and calificativ stays
        // FALSE.
        idNomenclator = idTipFormatiune;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.categorieFormatiune = categorieFormatiune;
    }

    // Property accessors
    /** metoda ce intoarce PK-ul obiectului */
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    /** metoda de setare a PK-ului obiectului */
    public void setIdNomenclator(Long idTipFormatiune) {
        this.idNomenclator = idTipFormatiune;
    }

    /** metoda ce intoarce codul obiectului */
    public String getCod() {
        return this.cod;
    }

    /** metoda de setare a codului obiectului */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /** metoda ce intoarce denumirea obiectului */
    public String getDenumire() {
        return this.denumire;
    }

    /** metoda de setare a denumirii obiectului */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    /** metoda ce intoarce atributul de valabilitate: de la data */
    public Timestamp getDeLa() {
        return this.deLa;
    }

    /** metoda de setare a atributului de valabilitate: de la data */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /** metoda ce intoarce atributul de valabilitate: pana la data */
    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    /** metoda de setare a atributului de valabilitate: pana la data */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /** metoda ce intoarce referinta catre categoria formatiunii curente */
    public CategorieFormatiuneDef getCategorieFormatiune() {
        return this.categorieFormatiune;
    }

    /** metoda de setare a categoriei formatiunii curente */
    public void setCategorieFormatiune(CategorieFormatiuneDef categorieFormatiune) {
        this.categorieFormatiune = categorieFormatiune;
    }

    /** metoda ce intoarce un set ce contine asocierile dintre formatiunea curenta si operatiile ce pot fi efectuate pe ea */
    public Set getAsocFormatiuneOperatie() {
        return this.asocFormatiuneOperatie;
    }

    /** metoda ce seteaza un set ce contine asocierile dintre formatiunea curenta si operatiile ce pot fi efectuate pe ea */
    public void setAsocFormatiuneOperatie(Set asocFormatiuneOperatie) {
        this.asocFormatiuneOperatie = asocFormatiuneOperatie;
    }

	public Boolean getCalificativ() {
		return calificativ;
	}


	public void setCalificativ(Boolean calificativ) {
		this.calificativ = calificativ;
	}

	/**
     * Returns a String representation of this object.
     * 
     */
    public String toString() {
        // Only the id is printed, so toString never reads the category or the association set.
        return new ToStringBuilder(this).append("idNomenclator",
                getIdNomenclator()).toString();
    }

    /**
     * Implementation of {@link Object#equals}method.
     * 
     */
    public boolean equals(Object other) {
        // instanceof rejects null and accepts subclasses of TipFormatiuneDef.
        if (!(other instanceof TipFormatiuneDef))
            return false;
        TipFormatiuneDef castOther = (TipFormatiuneDef) other;
        // Two instances whose ids are both null compare equal here.
        return new EqualsBuilder().append(this.getIdNomenclator(),
                castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Implementation of {@link Object#hashCode}method.
     * 
     */
    public int hashCode() {
        // The hash follows the id, so set the id before putting the object into a hash-based set
        // or map. Changing the id afterwards changes the hash.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
