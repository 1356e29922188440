package ro.dalviro.bdne.exceptions;

import java.util.Date;

/**
 * Thrown at sign-in when the account's validity window (deLa - panaLa) does not hold the current
 * moment. Either end may be null.
 */
public class UserNotActiveException extends Exception {
    private Date deLa;
    private Date panaLa;

    public UserNotActiveException(Date deLa, Date panaLa) {
        super("Cont inactiv: valabil de la " + deLa + " pana la " + panaLa);
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public Date getDeLa() {
        return deLa;
    }

    public Date getPanaLa() {
        return panaLa;
    }
}
