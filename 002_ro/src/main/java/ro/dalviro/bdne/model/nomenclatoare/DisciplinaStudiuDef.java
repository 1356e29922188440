/*
 * Holds one study-discipline record: identifier, code, name, a validity window from deLa to
 * panaLa, a linked JudetDef and three raw sets of related records. Both argument-taking
 * constructors fill every field except judet, which only setJudet assigns, and the shorter one
 * also leaves panaLa null. The getter javadoc tags give cod, denumire, deLa, panaLa and judet row
 * indexes 1 to 5, with judet reached through its denumire path. equals, hashCode and toString read
 * only idNomenclator, so record identity is the id alone.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Disciplina Studiu
 * 
 * @classId nomDisciplinaStudiuDef
 * @uniqueField cod
 */
public class DisciplinaStudiuDef extends CodDescriere implements Serializable, Closeable {

    private Long idNomenclator;
    
    private String cod;
    
    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;
    
    /**
     * No constructor sets this, so it stays null until setJudet; following the judet.denumire path
     * on a freshly constructed object meets a null judet.
     */
    private JudetDef judet;
    
    private Set postDidactic;
    
    private Set operatieElev;
    
    private Set disciplinePredate;    
    
    /**
     * The parameter named descriere is stored in denumire, and all three sets are stored as the
     * caller's own set objects.
     */
    public DisciplinaStudiuDef(Long idDisciplinaStudiu, String cod, String descriere, Timestamp deLa,
            Timestamp panaLa, Set postDidactic, Set operatieElev, Set disciplinePredate) {
        super();
        this.idNomenclator = idDisciplinaStudiu;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.postDidactic = postDidactic;
		this.operatieElev = operatieElev;
		this.disciplinePredate = disciplinePredate;
    }
    
    public DisciplinaStudiuDef() {
    }
    
    
    /**
     * Constructor fara data de sfarsit (panaLa)
     */
    public DisciplinaStudiuDef(Long idDisciplinaStudiu, String cod, String descriere, Timestamp deLa,
            Set postDidactic, Set operatieElev, Set disciplinePredate) {
        // panaLa is left null here, unlike in the longer constructor.
        super();
        this.idNomenclator = idDisciplinaStudiu;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.postDidactic = postDidactic;
		this.operatieElev = operatieElev;
		this.disciplinePredate = disciplinePredate;
    }    

    public Long getIdNomenclator() {
        return idNomenclator;
    }
	public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

	/**
	 * @fieldAttr isTableable=true, rowIndex=1, grup=asm
	 * @fieldAttr isFilterable=true, rowIndex=1, grup=asm
	 */
	public String getCod() {
		return cod;
	}
	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * @fieldAttr isTableable=true, rowIndex=2, grup=asm
	 * @fieldAttr isFilterable=true, rowIndex=2, grup=asm
	 */
	public String getDenumire() {
		return denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @fieldAttr isTableable=true, rowIndex=3, grup=asm
	 * @fieldAttr isFilterable=true, rowIndex=3, grup=asm
	 */
    public Timestamp getDeLa() {
        return deLa;
    }

    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * @fieldAttr isTableable=true, rowIndex=4, grup=asm
     * @fieldAttr isFilterable=true, rowIndex=4, grup=asm
     */
    public Timestamp getPanaLa() {
        return panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }
    
	/**
	 * @fieldAttr isTableable=true, rowIndex=5, propertyPath=judet.denumire
	 * @fieldAttr isFilterable=true, rowIndex=5, propertyPath=judet.denumire
	 */  
	public JudetDef getJudet() {
		return judet;
	}

	public void setJudet(JudetDef judet) {
		this.judet = judet;
	}    
    
    public Set getPostDidactic() {
        return postDidactic;
    }
    public void setPostDidactic(Set postDidactic) {
        this.postDidactic = postDidactic;
    }
    
	public Set getOperatieElev() {
		return operatieElev;
	}
	public void setOperatieElev(Set operatieElev) {
		this.operatieElev = operatieElev;
	}
    
    
	public Set getDisciplinePredate() {
		return disciplinePredate;
	}
	public void setDisciplinePredate(Set disciplinePredate) {
		this.disciplinePredate = disciplinePredate;
	}    
    
    // END ATTRIBUTES *******************************************************************

    public String toString() {
        // Prints only the id, so the output shows neither code nor name.
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other) {
        // Rejects null and any argument that is not a DisciplinaStudiuDef; subclass instances pass
        // and are matched on id alone.
        if (!(other instanceof DisciplinaStudiuDef))
            return false;
        DisciplinaStudiuDef castOther = (DisciplinaStudiuDef) other;
        // Two instances whose ids are both null compare equal, whatever their codes or names.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode() {
        // The hash depends on the id only, matching equals; changing the id while the object sits
        // in a HashSet leaves it under a stale hash.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

    
}
