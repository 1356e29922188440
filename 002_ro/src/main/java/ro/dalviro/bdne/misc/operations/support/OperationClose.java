/*
 * Closes a Closeable domain object by setting its end timestamp to a fixed, non-null value, and
 * does this only once. applyOperation checks four things in order: class support, an end value
 * already set, a missing start, and a start after the end. It returns the first failing code and
 * leaves the object unchanged; setPanaLa is called only when every check passes. translateMessage
 * maps any result to a success or an error message key.
 */
package ro.dalviro.bdne.misc.operations.support;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.CloseOperationError;
import ro.dalviro.bdne.model.DomainObject;

public class OperationClose implements Operation {
    Timestamp panaLa;
    public OperationClose(Timestamp panaLa) {
        // Rejecting null here means applyOperation can compare dates without a null check of its
        // own.
        if (panaLa == null) {
            throw new IllegalArgumentException("panaLa *MUST NOT* be null");
        }
        this.panaLa = panaLa;
    }

    public boolean supports(Class clazz) {
        return Closeable.class.isAssignableFrom(clazz);
    }

    public OperationError applyOperation(DomainObject domainObject) {
        if (! supports(domainObject.getClass())) {
            return new CloseOperationError(OperationError.CLASS_NOT_SUPPORTED, domainObject, "notSupported.label");
        }
        Closeable closeable = (Closeable) domainObject;
        // An object that is already closed is left as it is. A repeated run reports
        // OPERATION_ALREADY_APPLIED instead of moving the end date.
        if (closeable.getPanaLa() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            return new CloseOperationError(OperationError.OPERATION_ALREADY_APPLIED, domainObject, "operationAlreadyApplied.label");
        }
        if (closeable.getDeLa() == null) {
            return new CloseOperationError(CloseOperationError.DE_LA_IS_NULL, domainObject, "nullDeLa.label");
        }
        // Example: a start one day after panaLa gives compareTo > 0 and DE_LA_EXCEEDS_PANA_LA. A
        // start equal to panaLa passes.
        if (closeable.getDeLa().compareTo(panaLa) > 0) {
            return new CloseOperationError(CloseOperationError.DE_LA_EXCEEDS_PANA_LA, domainObject, "deLaExceedsPanaLa.label");
        }

        closeable.setPanaLa(this.panaLa);
        return new CloseOperationError(OperationError.SUCCESS, domainObject);
    }


    public String translateMessage(OperationError operationError) {
    	if (operationError.isError()) {
    		return "inchidere.error.label";
    	}
        return "inchidere.success.label";
    }



}
