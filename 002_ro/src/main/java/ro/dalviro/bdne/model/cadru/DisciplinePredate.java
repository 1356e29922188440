/*
 * Holds one record linking a CadruDidactic to a DisciplinaStudiuDef, with nrOre, norma, a
 * deLa–panaLa timestamp range, an arhiva int, observatii, and three more Def references. It is a
 * plain bean: constructors and setters store values as given, and getters return them unchanged.
 * Equality, hashing and toString rest only on idDisciplinePredate, which getIdEntitate and
 * setIdEntitate also read and write.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.nomenclatoare.ModIncadrareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModSalarizareDef;
import ro.dalviro.bdne.model.nomenclatoare.NormaDidacticaDef;

public class DisciplinePredate extends AuditableDomainObject implements java.io.Serializable, Arhivable, Closeable {
    // Fields
    private Long idDisciplinePredate;

    /**
     * Starts as FALSE under the default and minimal constructors. The full constructor overwrites
     * it with whatever is passed, null included.
     */
    private Boolean calificat = Boolean.FALSE;

    private Float nrOre;

    private Float norma;

    private String observatii;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * A primitive int, so it reads 0 rather than null until set.
     */
    private int arhiva;

    private CadruDidactic cadruDidactic;

    private ModSalarizareDef modSalarizare;

    private NormaDidacticaDef normaDidactica;

    private DisciplinaStudiuDef disciplinaStudiu;

    private ModIncadrareDef modIncadrare;

    // Constructors

    /** Constructorul cu parametri. */
    public DisciplinePredate(Long idDisciplinePredate, Boolean calificat, Float nrOre, Float norma,
            String observatii, Timestamp deLa, Timestamp panaLa, int arhiva, CadruDidactic cadruDidactic,
            ModSalarizareDef modSalarizare, NormaDidacticaDef normaDidactica, DisciplinaStudiuDef disciplinaStudiu,
            ModIncadrareDef modIncadrare) {
        // Copies all thirteen arguments straight into the fields, with no null checks and no
        // comparison of deLa against panaLa.
        this.idDisciplinePredate = idDisciplinePredate;
        this.calificat = calificat;
        this.nrOre = nrOre;
        this.norma = norma;
        this.observatii = observatii;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.arhiva = arhiva;
        this.cadruDidactic = cadruDidactic;
        this.modSalarizare = modSalarizare;
        this.normaDidactica = normaDidactica;
        this.disciplinaStudiu = disciplinaStudiu;
        this.modIncadrare = modIncadrare;
    }

    /** default constructor */
    public DisciplinePredate() {
    }

    /** minimal constructor */
    public DisciplinePredate(Long idDisciplinePredate, Float nrOre, Timestamp deLa, int arhiva,
            CadruDidactic cadruDidactic, ModSalarizareDef modSalarizare, NormaDidacticaDef normaDidactica,
            DisciplinaStudiuDef disciplinaStudiu, ModIncadrareDef modIncadrare) {
        // norma, observatii and panaLa stay null and calificat stays FALSE, because they are not
        // parameters here.
        this.idDisciplinePredate = idDisciplinePredate;
        this.nrOre = nrOre;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.cadruDidactic = cadruDidactic;
        this.modSalarizare = modSalarizare;
        this.normaDidactica = normaDidactica;
        this.disciplinaStudiu = disciplinaStudiu;
        this.modIncadrare = modIncadrare;
    }

    // Property accessors

    public Long getIdDisciplinePredate() {
        return this.idDisciplinePredate;
    }

    public void setIdDisciplinePredate(Long idDisciplinePredate) {
        this.idDisciplinePredate = idDisciplinePredate;
    }

    public Boolean getCalificat() {
        return this.calificat;
    }

    public void setCalificat(Boolean calificat) {
        this.calificat = calificat;
    }

    public Float getNrOre() {
        return this.nrOre;
    }

    public void setNrOre(Float nrOre) {
        this.nrOre = nrOre;
    }

    public Float getNorma() {
        return this.norma;
    }

    public void setNorma(Float norma) {
        this.norma = norma;
    }

    public String getObservatii() {
        return this.observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    public Timestamp getDeLa() {
        return this.deLa;
    }

    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public CadruDidactic getCadruDidactic() {
        return this.cadruDidactic;
    }

    public void setCadruDidactic(CadruDidactic cadruDidactic) {
        this.cadruDidactic = cadruDidactic;
    }

    public ModSalarizareDef getModSalarizare() {
        return this.modSalarizare;
    }

    public void setModSalarizare(ModSalarizareDef modSalarizare) {
        this.modSalarizare = modSalarizare;
    }

    public NormaDidacticaDef getNormaDidactica() {
        return this.normaDidactica;
    }

    public void setNormaDidactica(NormaDidacticaDef normaDidactica) {
        this.normaDidactica = normaDidactica;
    }

    public DisciplinaStudiuDef getDisciplinaStudiu() {
        return this.disciplinaStudiu;
    }

    public void setDisciplinaStudiu(DisciplinaStudiuDef disciplinaStudiu) {
        this.disciplinaStudiu = disciplinaStudiu;
    }

    public ModIncadrareDef getModIncadrare() {
        return this.modIncadrare;
    }

    public void setModIncadrare(ModIncadrareDef modIncadrare) {
        this.modIncadrare = modIncadrare;
    }

    /**
     * Prints only the id, so two records that differ in every other field produce the same text.
     */
    public String toString() {
        return new ToStringBuilder(this) //
                .append("idDisciplinePredate", getIdDisciplinePredate()) //
                .toString();
    }

    public boolean equals(Object other) {
        // instanceof rejects null and accepts subclasses.
        if ( !(other instanceof DisciplinePredate)) return false;
        DisciplinePredate castOther = (DisciplinePredate) other;
        // Only the ids are compared. Two records with equal ids are equal whatever their other
        // fields hold, and two records with null ids are also equal, because EqualsBuilder treats
        // two null references as the same.
        return new EqualsBuilder() //
                .append(this.getIdDisciplinePredate(), castOther.getIdDisciplinePredate()) //
                .isEquals();
    }

    public int hashCode() {
        // Hashes only the id, matching equals. HashCodeBuilder() starts at 17 with multiplier 37,
        // so a null id gives 17*37 = 629, and id 5L gives 629 + Long.hashCode(5) = 634. Changing
        // the id while the object sits in a hash-based collection changes this value, and the
        // object may then not be found there.
        return new HashCodeBuilder() //
                .append(getIdDisciplinePredate()) //
                .toHashCode();
    }

    /**
     * Alias for the id getter, so callers using getIdEntitate and callers using
     * getIdDisciplinePredate see the same value.
     */
    public Long getIdEntitate() {
        return getIdDisciplinePredate();
    }

    public void setIdEntitate(Long idEntitate) {
        // Writes through setIdDisciplinePredate, so it also changes the results of equals and
        // hashCode.
        this.setIdDisciplinePredate(idEntitate);
    }
}
