/*
 * Models one StatisticaDisciplina record: a definition reference, a study discipline, a Long
 * value, a school unit and a pair of timestamps deLa and panaLa, identified by
 * idStatisticaDisciplina. That id alone drives equals, hashCode and toString. getIdEntitate and
 * setIdEntitate expose the same id under a generic name.
 */
package ro.dalviro.bdne.model.hs;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class StatisticaDisciplina extends AuditableDomainObject implements Serializable, Closeable {

    /**
     * The only field read by equals, hashCode and toString; it is null until assigned.
     */
    private Long idStatisticaDisciplina;
    private StatisticaDisciplinaDef statisticaDisciplina;
    private DisciplinaStudiuDef disciplina;
    private Long valoare;
    private UnitateInvatamantCore unitateInvatamant;

    private Timestamp deLa;
    private Timestamp panaLa;

    public StatisticaDisciplina() {
    }

    
    public Long getIdStatisticaDisciplina() {
        return idStatisticaDisciplina;
    }

    
    public void setIdStatisticaDisciplina(Long idStatisticaDisciplina) {
        this.idStatisticaDisciplina = idStatisticaDisciplina;
    }

    
    public StatisticaDisciplinaDef getStatisticaDisciplina() {
        return statisticaDisciplina;
    }

    
    public void setStatisticaDisciplina(StatisticaDisciplinaDef statisticaDisciplina) {
        this.statisticaDisciplina = statisticaDisciplina;
    }

    
    public DisciplinaStudiuDef getDisciplina() {
        return disciplina;
    }

    
    public void setDisciplina(DisciplinaStudiuDef disciplina) {
        this.disciplina = disciplina;
    }

    
    public Long getValoare() {
        return valoare;
    }

    
    public void setValoare(Long valoare) {
        this.valoare = valoare;
    }

    
    public UnitateInvatamantCore getUnitateInvatamant() {
        return unitateInvatamant;
    }

    
    public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant) {
        this.unitateInvatamant = unitateInvatamant;
    }

    
    public Timestamp getDeLa() {
        return deLa;
    }

    
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    
    public Timestamp getPanaLa() {
        return panaLa;
    }

    
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Delegates to the specific getter, as setIdEntitate delegates to the specific setter, so both
     * names always read and write the one idStatisticaDisciplina field.
     */
    public Long getIdEntitate() {
        return getIdStatisticaDisciplina();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdStatisticaDisciplina(idEntitate);
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style gives output such as
        // StatisticaDisciplina@1a2b3c[idStatisticaDisciplina=5] for id 5; the other fields never
        // appear.
        return new ToStringBuilder(this)
                .append("idStatisticaDisciplina", getIdStatisticaDisciplina())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null and accepts instances of subclasses.
        if (!(other instanceof StatisticaDisciplina)) {
            return false;
        }
        StatisticaDisciplina castOther = (StatisticaDisciplina) other;
        // Compares ids only. Two instances with id 5 are equal whatever their other fields hold.
        // Two instances whose ids are both null are also equal, because EqualsBuilder treats two
        // nulls as equal.
        return new EqualsBuilder()
                .append(getIdStatisticaDisciplina(), castOther.getIdStatisticaDisciplina())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With the default seeds 17 and 37, id 5 gives 17*37+5 = 634 and a null id gives 629. This
        // stays consistent with equals because both depend only on the id.
        return new HashCodeBuilder()
                .append(getIdStatisticaDisciplina())
                .toHashCode();
    }
}
