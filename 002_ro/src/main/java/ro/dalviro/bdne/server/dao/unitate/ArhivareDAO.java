package ro.dalviro.bdne.server.dao.unitate;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Perioada;

/**
 * Interfata ce specifica metodele pentru arhivarea datelor unitatilor de invatamant.
 * 
 */
public interface ArhivareDAO extends GenericDAO
{
    /**
     * Arhiveaza toate datele pentru o unitate de invatamant referitoare la formatiuni si elevii in formatiuni,
     * dar a caror data de la, pana la este mai mica sau egala decat intervalul specificat de obiectul Perioada.
     */
    void inchideAnScolar(Long idUnitateInvatamant, Perioada perioadaInchidere);

    /**
     * Arhiveaza toate datele nearhivate referitoare la o unitate de invatamant, al carei interval calendaristic
     * din data de inceput si, respectiv, finalul anului scolar reprezenta o perioada scolara.
     */
    void arhiveazaPerioadaScolara(Long idUnitateInvatamant, Perioada perioadaScolara);

    /**
     * Arhiveaza toate datele referitoare la o unitate de invatamant.
     */
    void arhiveazaUnitateScolara(Long idUnitateInvatamant);
}
