/*
 * A nomenclator entry with an id and a name, ordered by name through compareTo. getIdEntitate and
 * setIdEntitate delegate to idNomenclator.
 */
package ro.dalviro.bdne.model.hs;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class StatisticaDisciplinaDef extends AuditableDomainObject implements Serializable, Comparable {

    private Long idNomenclator;
    private String nume;

    public StatisticaDisciplinaDef() {
    }

    
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    
    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    
    public String getNume() {
        return nume;
    }

    
    public void setNume(String nume) {
        this.nume = nume;
    }

    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdNomenclator(idEntitate);
    }

    public int compareTo(Object object) {
        // Casts the argument, so any other type throws ClassCastException and a null argument
        // throws NullPointerException. CompareToBuilder places a null name before any non-null
        // name.
        return new CompareToBuilder()
                .append(this.getNume(), ((StatisticaDisciplinaDef) object).getNume())
                .toComparison();
    }
}
