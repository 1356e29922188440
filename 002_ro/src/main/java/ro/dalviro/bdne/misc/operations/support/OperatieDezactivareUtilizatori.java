/*
 * Sets the end timestamp of a Closeable domain object to the value given at construction, after
 * checking the object's class and its start value. Each outcome is returned as a
 * CloseOperationError, and the object is changed only on success. Unlike OperationClose, this
 * operation accepts a null end value and overwrites an end value that is already set. A null end
 * value therefore clears the end date.
 */
package ro.dalviro.bdne.misc.operations.support;

import java.sql.Timestamp;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.impl.CloseOperationError;
import ro.dalviro.bdne.model.DomainObject;

public class OperatieDezactivareUtilizatori implements Operation {
    /**
     * May be null. In that case the range check is skipped and setPanaLa receives null.
     */
    Timestamp panaLa;
    public OperatieDezactivareUtilizatori(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    public boolean supports(Class clazz) {
        return Closeable.class.isAssignableFrom(clazz);
    }

    public OperationError applyOperation(DomainObject domainObject) {
        // The check uses the runtime class, so subclasses of a Closeable type pass. A null
        // domainObject throws NullPointerException here.
        if (! supports(domainObject.getClass())) {
            return new CloseOperationError(OperationError.CLASS_NOT_SUPPORTED, domainObject, "notSupported.label");
        }
        Closeable closeable = (Closeable) domainObject;
        if (closeable.getDeLa() == null) {
            return new CloseOperationError(CloseOperationError.DE_LA_IS_NULL, domainObject, "nullDeLa.label");
        }
        // Rejects only a start strictly after the end. Equal timestamps give compareTo 0 and are
        // accepted.
        if ((panaLa !=null)&&(closeable.getDeLa().compareTo(panaLa) > 0)) {
            return new CloseOperationError(CloseOperationError.DE_LA_EXCEEDS_PANA_LA, domainObject, "deLaExceedsPanaLa.label");
        }

        closeable.setPanaLa(this.panaLa);
        return new CloseOperationError(OperationError.SUCCESS, domainObject);
    }


    /**
     * Any code other than SUCCESS, including NOTHING_TO_DO, selects the error key.
     */
    public String translateMessage(OperationError operationError) {
    	if (operationError.isError()) {
    		return "inchidereUtilizator.error.label";
    	}
        return "inchidereUtilizator.success.label";
    }



}
