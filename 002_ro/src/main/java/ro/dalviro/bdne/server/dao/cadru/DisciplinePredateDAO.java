package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;

/**
 * DAO for the disciplines taught by a cadru in a given unit; both ids are required.
 */
public interface DisciplinePredateDAO extends GenericDAO {

    /**
     * In implemetare: claseCompatibile trebuie setate (daca nu sunt null).
     *
     * @param idCadru
     * @param idUnitate
     * @return
     */
    List getDisciplinePredate(long idCadru, long idUnitate);

    /**
     *
     * @param idDisciplina unicul domeniu care identifica disciplina la nivel de baza de date.
     * @return null daca nu exista un astfel de obiect
     */
    DisciplinePredate getDisciplinaPredata(long idDisciplina);
    /**
     * A list setter and a single-object setter; only the single-object setter returns the saved
     * object.
     */
    void setDisciplinePredate(List discDidact);
    DomainObject setDisciplinaPredata(DisciplinePredate discDid);
}
