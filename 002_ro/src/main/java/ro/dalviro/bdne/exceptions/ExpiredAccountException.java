/*
 * Checked exception holding the validity window's start and end; the constructor takes the start
 * first, then the end.
 */
package ro.dalviro.bdne.exceptions;

import java.sql.Timestamp;

public class ExpiredAccountException extends Exception {
	Timestamp validUntil;
	Timestamp validFrom;
	public ExpiredAccountException( Timestamp from,Timestamp to ){
		 this.validUntil=to;
		 this.validFrom=from;
	}
	public Timestamp getValidUntil(){
		return this.validUntil;
	}
	public Timestamp getValidFrom(){
		return this.validFrom;
	}
}
