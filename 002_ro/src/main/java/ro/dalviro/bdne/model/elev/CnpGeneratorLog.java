/*
 * Keeps a generated code together with the inputs it came from, as plain mutable fields.
 * idCnpGeneratorLog is the only identity, also reached through getIdEntitate and setIdEntitate,
 * and equals, hashCode and toString key on it.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.DomainObject;

/**
 * One generated personal numeric code (CNP): the birth date and gender it was made for, the
 * counter (generatorNo) that makes it unique among codes of that date and gender, and the code.
 */
public class CnpGeneratorLog extends DomainObject implements Serializable {
    private Long idCnpGeneratorLog;
    /**
     * A Timestamp, so the birth date can carry a time of day as well; nothing here strips it.
     */
    private Timestamp birthDate;
    /** "F" or "M". */
    private String gender;
    /**
     * An Integer, so it is null until set; nothing in this class checks that it is unique.
     */
    private Integer generatorNo;
    private String generatedNin;

    /**
     * Leaves every field null, the id included.
     */
    public CnpGeneratorLog() {
    }

    public Long getIdCnpGeneratorLog() {
        return idCnpGeneratorLog;
    }

    public void setIdCnpGeneratorLog(Long idCnpGeneratorLog) {
        this.idCnpGeneratorLog = idCnpGeneratorLog;
    }

    public Timestamp getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Timestamp birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getGeneratorNo() {
        return generatorNo;
    }

    public void setGeneratorNo(Integer generatorNo) {
        this.generatorNo = generatorNo;
    }

    public String getGeneratedNin() {
        return generatedNin;
    }

    public void setGeneratedNin(String generatedNin) {
        this.generatedNin = generatedNin;
    }

    public Long getIdEntitate() {
        return getIdCnpGeneratorLog();
    }

    public void setIdEntitate(Long id) {
        setIdCnpGeneratorLog(id);
    }

    /**
     * Adds the generated code to the id, so a logged record shows which code it holds.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idCnpGeneratorLog", getIdCnpGeneratorLog()).append("generatedNin", getGeneratedNin()).toString();
    }

    /**
     * Compares ids only: two logs with null ids are equal, and logs with different generated codes
     * but the same id are equal as well.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CnpGeneratorLog))
            return false;
        return new EqualsBuilder().append(getIdCnpGeneratorLog(), ((CnpGeneratorLog) other).getIdCnpGeneratorLog()).isEquals();
    }

    /**
     * Hashes just the id to match equals, so the hash changes when the id is first set.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdCnpGeneratorLog()).toHashCode();
    }
}
