package ro.dalviro.bdne.bo;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Interfata pentru obiectul APL-ului care se ocupa cu salvarea inregistrarilor de audit in baza de date.
 */
public interface AuditBO extends GenericBO
{
    /**
     * Salveaza o inregistrare de audit in baza de date.
     *
     * @param inregistrare Inregistrarea de audit creata de BO-ul principal al operatiei. Trebuie sa fie diferit de null,
     *                     sa fie valid, sa contina utilizatorul, data actiunii si tipul actiunii (cu exceptia actiunii
     *                     de logare).
     *
     * @return Id-ul inregistrarii salvate. Nu poate fi null.
     */
    Long setInregistrareAudit(AuditableDomainObject inregistrare);
}
