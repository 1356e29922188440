/*
 * Holds one CadruCore record: an id, several string and Timestamp values, an int arhiva value, and
 * references to a JudetDef and a NationalitateDef, each with a getter and setter pair.
 * getIdEntitate and setIdEntitate route to the idCadru accessors. Two methods join name parts into
 * a display string and a comparison string.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.ProtectedEntity;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.NationalitateDef;

public class CadruCore extends AuditableDomainObject implements Serializable, ProtectedEntity, Arhivable,
        IndexableDomainObject {
    protected Long idCadru;
    protected String cod;
    protected String cnp;
    protected String nume;
    protected String initialaTata;
    protected String prenume;
    protected String sex;
    protected Timestamp dataNastere;
    protected Timestamp dataDeces;
    /**
     * This is a primitive int, so it reads 0 on an object made by the no-arg constructor, while
     * the object fields read null.
     */
    protected int arhiva;
    protected JudetDef judet;
    protected NationalitateDef nationalitate;
    protected String unitateIncadrare;

    /**
     * Sets every field except unitateIncadrare, which stays null until setUnitateIncadrare is
     * called.
     */
    public CadruCore(final int arhiva, final String cnp, final String cod,
            final Timestamp dataDeces, final Timestamp dataNastere,
            final Long idCadru, final String initialaTata,
            final JudetDef judet,
            final NationalitateDef nationalitate, final String nume,
            final String prenume, final String sex) {
        super();
        this.arhiva = arhiva;
        this.cnp = cnp;
        this.cod = cod;
        this.dataDeces = dataDeces;
        this.dataNastere = dataNastere;
        this.idCadru = idCadru;
        this.initialaTata = initialaTata;
        this.judet = judet;
        this.nationalitate = nationalitate;
        this.nume = nume;
        this.prenume = prenume;
        this.sex = sex;
    }

    public CadruCore() {
        super();
    }

    /**
     * After this constructor, judet, dataDeces and unitateIncadrare stay null; only the ten fields
     * assigned below receive values.
     */
    public CadruCore(final Long idCadru, final String cod, final String cnp,
            final String nume, final String initialaTata,
            final String prenume, final String sex,
            final Timestamp dataNastere, final int arhiva,
            final NationalitateDef nationalitate,
            final Set cadruNedidactics, final Set adresaCadrus,
            final Set cadruDidactics, final Set atributCadrus,
            final Set specializareCadrus,
            final Set studiiAbsolviteCadrus,
            final Set gradProfesionalCadrus,
            final Set vechimeMuncas,
            final Set vechimeInvatamants,
            final Set limbaModernaCadrus,
            final Set disciplinePredates) {
        super();
        this.idCadru = idCadru;
        this.cod = cod;
        this.cnp = cnp;
        this.nume = nume;
        this.initialaTata = initialaTata;
        this.prenume = prenume;
        this.sex = sex;
        this.dataNastere = dataNastere;
        this.arhiva = arhiva;
        this.nationalitate = nationalitate;
    }

    public Long getIdCadru() {
        return this.idCadru;
    }

    public void setIdCadru(final Long idCadru) {
        this.idCadru = idCadru;
    }

    public String getCod() {
        return this.cod;
    }

    public void setCod(final String cod) {
        this.cod = cod;
    }

    public String getCnp() {
        return this.cnp;
    }

    public void setCnp(final String cnp) {
        this.cnp = cnp;
    }

    public String getNume() {
        return this.nume;
    }

    public void setNume(final String nume) {
        this.nume = nume;
    }

    public String getInitialaTata() {
        return this.initialaTata;
    }

    public void setInitialaTata(final String initialaTata) {
        this.initialaTata = initialaTata;
    }

    public String getPrenume() {
        return this.prenume;
    }

    public void setPrenume(final String prenume) {
        this.prenume = prenume;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(final String sex) {
        this.sex = sex;
    }

    public Timestamp getDataNastere() {
        return this.dataNastere;
    }

    public void setDataNastere(final Timestamp dataNastere) {
        this.dataNastere = dataNastere;
    }

    public Timestamp getDataDeces() {
        return this.dataDeces;
    }

    public void setDataDeces(final Timestamp dataDeces) {
        this.dataDeces = dataDeces;
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(final int arhiva) {
        this.arhiva = arhiva;
    }

    public JudetDef getJudet() {
        return this.judet;
    }

    public void setJudet(final JudetDef judet) {
        this.judet = judet;
    }

    public NationalitateDef getNationalitate() {
        return this.nationalitate;
    }

    public void setNationalitate(final NationalitateDef nationalitate) {
        this.nationalitate = nationalitate;
    }

    /**
     * Goes through getIdCadru rather than reading the field, so a subclass that overrides
     * getIdCadru also changes this result.
     */
    public Long getIdEntitate() {
        return this.getIdCadru();
    }

    /**
     * Writes through setIdCadru, so idCadru and the entity id are always the same value.
     */
    public void setIdEntitate(final Long idEntitate) {
        this.setIdCadru(idEntitate);
    }

    /**
     * Reads through the getters and joins the parts with one space. StringBuffer appends a null
     * String as the text "null", so nume "Pop" with prenume null gives "Pop null".
     */
    public String getNumePrenume() {
        final StringBuffer xNumePrenume = new StringBuffer();
        xNumePrenume.append(this.getNume()).append(" ").append(this.getPrenume());
        return xNumePrenume.toString();
    }

    /**
     * Reads the fields directly rather than the getters, and puts initialaTata between the names.
     * For example, nume "Pop", initialaTata "I" and prenume "Ana" give "Pop I Ana"; null parts
     * again appear as "null".
     */
    public String getComparableString() {
        final StringBuffer buff = new StringBuffer();
        buff.append(this.nume).append(" ").append(this.initialaTata).append(" ").append(this.prenume);
        return buff.toString();
    }

    public String getUnitateIncadrare() {
        return unitateIncadrare;
    }

    public void setUnitateIncadrare(String unitateIncadrare) {
        this.unitateIncadrare = unitateIncadrare;
    }

}
