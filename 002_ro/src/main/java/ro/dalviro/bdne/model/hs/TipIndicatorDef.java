/*
 * A code-and-description nomenclator entry extending CodDescriere. It holds an id, a cod, a
 * denumire and a pair of timestamps deLa and panaLa, with getIdEntitate and setIdEntitate acting
 * as aliases for idNomenclator.
 */
package ro.dalviro.bdne.model.hs;

import java.sql.Timestamp;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipIndicatorDef extends CodDescriere {

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly, without going through the setters.
     */
    Long idNomenclator;
    String cod;
    String denumire;

    Timestamp deLa;
    Timestamp panaLa;

    public TipIndicatorDef() {
    }

    
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    
    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    
    public String getCod() {
        return cod;
    }

    
    public void setCod(String cod) {
        this.cod = cod;
    }

    
    public String getDenumire() {
        return denumire;
    }

    
    public void setDenumire(String denumire) {
        this.denumire = denumire;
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
     * Reads idNomenclator through its getter, and setIdEntitate writes it through its setter, so
     * the generic and specific names always agree.
     */
    public Long getIdEntitate() {
        return getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdNomenclator(idEntitate);
    }
}
