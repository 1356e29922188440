package ro.dalviro.bdne.model.cadru;

import java.util.Set;

public class CadruDidactic extends IncadrareCadru {

    /**
     * Raw set, so the element type is not checked. It stays null until the setter is called.
     */
    Set disciplinePredate;

    /**
     * @return Returns the disciplinePredate.
     */
    public Set getDisciplinePredate() {
        // Returns the stored set itself, so a caller's changes alter this object.
        return disciplinePredate;
    }
    /**
     * @param disciplinePredate The disciplinePredate to set.
     */
    public void setDisciplinePredate(Set disciplinePredate) {
        // Keeps the given reference, null included, without copying.
        this.disciplinePredate = disciplinePredate;
    }
}
