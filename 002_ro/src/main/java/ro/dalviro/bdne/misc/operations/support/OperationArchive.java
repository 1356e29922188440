package ro.dalviro.bdne.misc.operations.support;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.ArchiveOperationError;
import ro.dalviro.bdne.model.DomainObject;

/**
 * Operatie generica de arhivare. Se poate arhiva o entitate care suporta ro.dalviro.bdne.misc.Arhivable.
 */
public class OperationArchive implements Operation {

    int arhiva;

    /**
     * Resolved on the first supports call and then shared by all instances, including subclasses.
     */
    static Class arhivableClass;

    /**
     * Constructor
     *
     * @param arhiva valoarea de arhivare setata pe entitate (1 pentru arhivare)
     */
    public OperationArchive(int arhiva) {
        this.arhiva = arhiva;
    }

    public boolean supports(Class clazz) {
        if (arhivableClass==null) {
            arhivableClass = classForName("ro.dalviro.bdne.misc.Arhivable");
        }

        return arhivableClass.isAssignableFrom(clazz);
    }

    public OperationError applyOperation(DomainObject obj) {
        if (!supports(obj.getClass())) {
            return new ArchiveOperationError(OperationError.CLASS_NOT_SUPPORTED, obj, "notSupported.label");
        }

        Arhivable arhivable = (Arhivable) obj;
        // If the value is already set, nothing is written and the caller gets
        // OPERATION_ALREADY_APPLIED.
        if (arhivable.getArhiva()==arhiva) {
            return new ArchiveOperationError(OperationError.OPERATION_ALREADY_APPLIED, obj, "operationAlreadyApplied.label");
        }

        arhivable.setArhiva(arhiva);
        return new ArchiveOperationError(OperationError.SUCCESS, obj);
    }

    /**
     * Se transforma in mesajul corespunzator arhivare sau dezarhivare
     *
     * @param error Operation error
     * @return cheia mesajului de arhivare sau dezarhivare
     */

    public String translateMessage(OperationError error) {

        // Only 1 selects the arhivare keys. Any other value, such as 0 or 2, selects the
        // dezarhivare keys.
        if (error.isError()) {
            if (arhiva==1) {
                return "arhivare.error.label";
            }
            return "dezarhivare.error.label";
        }

        if (arhiva==1) {
            return "arhivare.success.label";
        }
        return "dezarhivare.success.label";
    }

    // Incarca clasa dupa nume; lipsa ei devine NoClassDefFoundError
    static Class classForName(String name) {
        // The lookup goes through the current class loader, so a class that cannot be found
        // becomes an Error rather than a checked exception.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
