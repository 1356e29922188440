/*
 * Sets an archive value on a domain object that implements both Arhivable and Closeable, but only
 * when the object's interval lies strictly inside the given period and its archive value differs.
 * The supports method loads the two interface classes by name into static fields shared by every
 * instance. The applyOperation method calls supports first, then checks the types and the interval
 * bounds, then checks the period condition. Each outcome is returned as an error object, and
 * translateMessage turns it into a message key.
 */
package ro.dalviro.bdne.misc.operations.support;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.ArhiveazaPerioadaScolaraError;
import ro.dalviro.bdne.model.DomainObject;

public class ArhiveazaPerioadaScolaraOperation implements Operation {
    Perioada perioada;
    int arhiva;

    /**
     * Filled lazily by the first supports call and reused by all later calls and instances.
     */
    static Class arhivableClass;
    static Class closeableClass;

    public ArhiveazaPerioadaScolaraOperation(Perioada perioada, int arhiva) {
        this.arhiva = arhiva;
        this.perioada = perioada;
    }

    public boolean supports(Class clazz) {
        if (arhivableClass==null) {
            arhivableClass = classForName("ro.dalviro.bdne.misc.Arhivable");
        }

        if (closeableClass==null) {
            closeableClass = classForName("ro.dalviro.bdne.misc.Closeable");
        }

        
        // An object that implements only one of the two interfaces is rejected as
        // CLASS_NOT_SUPPORTED.
        return arhivableClass.isAssignableFrom(clazz) && closeableClass.isAssignableFrom(clazz);
    }

    public OperationError applyOperation(DomainObject obj) {

        if (!supports(obj.getClass())) {
            return new ArhiveazaPerioadaScolaraError(OperationError.CLASS_NOT_SUPPORTED, obj, "notSupported.label");
        }

        if (!(obj instanceof Closeable)) {
            return new ArhiveazaPerioadaScolaraError(OperationError.NOTHING_TO_DO, obj, "notCloseable.label");
        }

        if (!(obj instanceof Arhivable)) {
            return new ArhiveazaPerioadaScolaraError(OperationError.NOTHING_TO_DO, obj, "notArchivable.label");
        }

        Closeable closeable = (Closeable) obj;

        Arhivable arhivable = (Arhivable) obj;

        // An interval with either bound missing cannot be compared with the period, so nothing is
        // changed.
        if (closeable.getDeLa()==null || closeable.getPanaLa()==null) {
            return new ArhiveazaPerioadaScolaraError(OperationError.NOTHING_TO_DO, obj, "notCloseablePer.label");
        }

        // Both comparisons are strict. If getDeLa equals getDataInceput, compareTo returns 0, the
        // test fails and the object falls to the else branch. An object whose archive value
        // already equals arhiva also lands there.
        if (perioada.getDataInceput().compareTo(closeable.getDeLa())<0 && perioada.getDataSfarsit().compareTo(closeable.getPanaLa())>0 && 
            arhivable.getArhiva() != arhiva) {
            arhivable.setArhiva(arhiva);
            return new ArhiveazaPerioadaScolaraError(OperationError.SUCCESS, obj);
        }
        else {
            // A single error key covers every failed condition, and the result is flagged as HTML.
            ArhiveazaPerioadaScolaraError ret = new ArhiveazaPerioadaScolaraError(OperationError.NOTHING_TO_DO, obj, "inchidere.errorCond.label");
            ret.setHtml(true);
            return ret;
        }
    }

    /**
     * The key depends only on isError, so NOTHING_TO_DO and CLASS_NOT_SUPPORTED map to the same
     * key whenever isError is true for them.
     */
    public String translateMessage(OperationError error) {
        if (error.isError()) {
            return "arhivarePerioada.error.label";
        }
        else {
            return "arhivarePerioada.success.label";
        }
    }

    // Incarca clasa dupa nume; lipsa ei devine NoClassDefFoundError
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
