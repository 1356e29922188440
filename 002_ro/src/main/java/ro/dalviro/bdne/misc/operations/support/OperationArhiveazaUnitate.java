/*
 * Archives any Arhivable domain object with the archive value fixed at 1. It reuses the parent's
 * supports check and lazily loaded class cache. Outcomes are reported through
 * InchideAnScolarOperationError, and translateMessage gives only archive keys, never dearchive
 * ones.
 */
package ro.dalviro.bdne.misc.operations.support;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.InchideAnScolarOperationError;
import ro.dalviro.bdne.model.DomainObject;

/**
 * Operatie de arhivare.
 */
public class OperationArhiveazaUnitate extends OperationArchive {
    public OperationArhiveazaUnitate() {
        super(1);
    }

    public OperationError applyOperation(DomainObject obj) {
        if (!supports(obj.getClass())) {
            return new InchideAnScolarOperationError(OperationError.CLASS_NOT_SUPPORTED, obj, "notSupported.label");
        }

        Arhivable arhivable = (Arhivable) obj;
        if (arhivable.getArhiva()==arhiva) {
            // An object that is already archived yields NOTHING_TO_DO here, where the parent
            // returns OPERATION_ALREADY_APPLIED.
            return new InchideAnScolarOperationError(OperationError.NOTHING_TO_DO, obj, "operationAlreadyApplied.label");
        }

        arhivable.setArhiva(arhiva);
        return new InchideAnScolarOperationError(OperationError.SUCCESS, obj);
    }

    /**
     * Se transforma in mesajul corespunzator arhivare
     *
     * @param error Operation error
     * @return cheia mesajului de arhivare
     */

    public String translateMessage(OperationError error) {
        // The arhiva field is always 1 from the constructor, so the dearchive keys are never
        // needed.
        if (error.isError()) {
            return "arhivare.error.label";
        }
        return "arhivare.success.label";

    }
}
