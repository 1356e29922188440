/*
 * Classifies how two date periods relate, by calendar day only. periodsOverlap reports whether
 * they overlap and which one is open-ended, and periodsContained reports whether the first lies
 * inside the second; both return the int codes declared below. Each of these two methods first
 * screens null and reversed bounds, then truncates every bound to midnight by formatting and
 * reparsing it as yyyyMMdd, and compares the truncated values. startOfDay and endOfDay separately
 * clamp a single Date to the first or last millisecond of its day in the default time zone.
 */
package ro.dalviro.bdne.misc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Stereotipul <<class>> <b>Interval</b> defineste intervalul dintre doua date si
 * intre doua secvente de timp.
 */
public class Interval {

	/**
	 * Shared result codes: -1 to 4 come from periodsOverlap, 5 and 6 from periodsContained, and
	 * PERIODS_INVALID (4) is returned by both.
	 */
	public static final int PERIODS_DONT_OVERLAP = -1;
	public static final int PERIODS_OVERLAP_IDENTICAL = 0;
	public static final int PERIODS_OVERLAP_SECOND_CLOSEABLE = 1;
	public static final int PERIODS_OVERLAP_FIRST_CLOSEABLE = 2;	
	public static final int PERIODS_OVERLAP = 3;
	public static final int PERIODS_INVALID = 4;
	public static final int PERIOD1_CONTAINED_IN_PERIOD2 = 5;
	public static final int PERIOD1_NOT_CONTAINED_IN_PERIOD2 = 6;

	/*
	 * Returns:
	 * -1 if the periods don't overlap
	 * 0 if they are identical
	 * 1 if the second period doesn't have an end date and they overlap
	 * 2 if the first period doesn't have an end date and they overlap
	 * 3 in all other cases
	 * 4 if they are invalid
	 */
	public static int periodsOverlap(java.util.Date tsDeLa1, java.util.Date tsPanaLa1,
					java.util.Date tsDeLa2, java.util.Date tsPanaLa2)
	{
		java.util.Date deLa1 = null;
		java.util.Date deLa2 = null;
		java.util.Date panaLa1 = null;
		java.util.Date panaLa2 = null;

		// With both starts missing, the result is identical only when both ends are also missing;
		// if any end is present, the general overlap code is returned.
		if (tsDeLa1 == null && tsDeLa2 == null) {
			if (tsPanaLa1 == null && tsPanaLa2 == null ) {
				return PERIODS_OVERLAP_IDENTICAL;
			} else {
				return PERIODS_OVERLAP;
			}
		}

		// A single missing start counts as overlapping without looking at the ends, so from here
		// on both starts are non-null.
		if (tsDeLa1 != null && tsDeLa2 == null ||
				tsDeLa1 == null) {
			return PERIODS_OVERLAP;
		}

		// Compares the raw timestamps before truncation, so a start at 15:00 and an end at 09:00
		// on the same day is invalid even though both fall on one day. A null end means an open
		// period and is never invalid.
		if (tsPanaLa1 != null && tsDeLa1.after(tsPanaLa1) ||
				tsPanaLa2 != null && tsDeLa2.after(tsPanaLa2)) {
			return PERIODS_INVALID;
		}

		//normalize
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		// The format-and-parse round trip drops the time of day, so 10 March 14:30 becomes 10
		// March 00:00 and the periods compare by whole days.
		String strDate = f.format(tsDeLa1);			
		try {
			deLa1 = f.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		strDate = f.format(tsDeLa2);
		try {
			deLa2 = f.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (tsPanaLa1 != null) {
			strDate = f.format(tsPanaLa1);
			try {
				panaLa1 = f.parse(strDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (tsPanaLa2 != null) {
			strDate = f.format(tsPanaLa2);
			try {
				panaLa2 = f.parse(strDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// Period 1 starts on an earlier day; without an end it reaches into period 2 whatever that
		// is, hence the first-closeable code.
		if (deLa1.before(deLa2)) {
			if (panaLa1 != null) {
				// Days are inclusive: a period 1 ending 10 March overlaps a period 2 starting 10
				// March, but one ending 9 March does not.
				if(panaLa1.before(deLa2))
					return PERIODS_DONT_OVERLAP;
				else return PERIODS_OVERLAP;
			} else
				return PERIODS_OVERLAP_FIRST_CLOSEABLE;
		}

		// Same start day: the periods are identical only when both ends are missing or fall on the
		// same day; any other combination of ends is a plain overlap.
		if(deLa1.compareTo(deLa2) == 0) {
			if (panaLa2 != null) {
				if(panaLa1 != null) {
					if ((panaLa1.before(panaLa2)) || (panaLa1.after(panaLa2))) 
						return PERIODS_OVERLAP;
					else 
						//se suprapun
						return PERIODS_OVERLAP_IDENTICAL;
				} else
					return PERIODS_OVERLAP;
			} else {
				if(panaLa1 == null)
					return PERIODS_OVERLAP_IDENTICAL;
				else
					return PERIODS_OVERLAP;
			}
		}

		// Period 1 starts later, so it misses period 2 only if it starts after period 2's last
		// day; an open period 2 always covers it.
		if (panaLa2 != null) {
			if (deLa1.after(panaLa2))
				return PERIODS_DONT_OVERLAP;
			else
				return PERIODS_OVERLAP;
		}
		else
			return PERIODS_OVERLAP_SECOND_CLOSEABLE;
	}

	/**
	 * Returneaza:
	 * PERIOD1_CONTAINED_IN_PERIOD2 daca perioada 1 este inclusa in perioada 2;
	 * PERIOD1_NOT_CONTAINED_IN_PERIOD2 in orice alta situatie, insa perioadele
	 * nu sunt invalide;
	 * PERIODS_INVALID perioadele sunt invalide.
	 */
	public static int periodsContained(java.util.Date tsDeLa1, java.util.Date tsPanaLa1,
						java.util.Date tsDeLa2, java.util.Date tsPanaLa2)
	{
		java.util.Date deLa1 = null;
		java.util.Date deLa2 = null;
		java.util.Date panaLa1 = null;
		java.util.Date panaLa2 = null;
		
		// Containment needs all four bounds, so any open period is reported invalid rather than
		// contained.
		if (tsDeLa1 == null || tsDeLa2 == null ||
			tsPanaLa1 == null || tsPanaLa2 == null)
			return PERIODS_INVALID;
		
		if (tsPanaLa1 != null && tsDeLa1.after(tsPanaLa1) ||
			tsPanaLa2 != null && tsDeLa2.after(tsPanaLa2))
			return PERIODS_INVALID;

		//normalize
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		String strDate = f.format(tsDeLa1);			
		try {
			deLa1 = f.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		strDate = f.format(tsDeLa2);
		try {
			deLa2 = f.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		if (tsPanaLa1 != null) {
			strDate = f.format(tsPanaLa1);
			try {
				panaLa1 = f.parse(strDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (tsPanaLa2 != null) {
			strDate = f.format(tsPanaLa2);
			try {
				panaLa2 = f.parse(strDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// Both bounds compare inclusively by day: period 1 from 5 to 10 March lies in period 2
		// from 1 to 10 March, while 5 to 11 March does not.
		if ((deLa2.before(deLa1) || deLa1.compareTo(deLa2) == 0) &&
			(panaLa2.after(panaLa1) ||
			panaLa1.compareTo( panaLa2 ) == 0))
			return PERIOD1_CONTAINED_IN_PERIOD2;
		else
			return PERIOD1_NOT_CONTAINED_IN_PERIOD2;
	}
	
	/**
	 * Casts the argument to Date, so any other type throws ClassCastException. Returns a new Date
	 * at 00:00:00.000 of the same day in the default time zone and leaves the argument unchanged.
	 */
	public static Date startOfDay(Object aDate) {
		Calendar c = new GregorianCalendar();
		
		c.setTime((Date)aDate);
		//lets reset all the fields till the day
		c.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));
		c.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
		c.set(Calendar.MINUTE, c.getMinimum(Calendar.MINUTE));
		c.set(Calendar.HOUR_OF_DAY,c.getMinimum(Calendar.HOUR_OF_DAY));
		return c.getTime();
	}
	
	/**
	 * Mirror of startOfDay: sets the time fields to their GregorianCalendar maxima, giving
	 * 23:59:59.999 of the same day.
	 */
	public static Date endOfDay(Object aDate) {
		Calendar c = new GregorianCalendar();
		c.setTime((Date)aDate);
		//lets set all the fields from day to the end of day
		c.set(Calendar.MILLISECOND, c.getMaximum(Calendar.MILLISECOND));
		c.set(Calendar.SECOND, c.getMaximum(Calendar.SECOND));
		c.set(Calendar.MINUTE, c.getMaximum(Calendar.MINUTE));
		c.set(Calendar.HOUR_OF_DAY,c.getMaximum(Calendar.HOUR_OF_DAY));
		return c.getTime();
	}
}//end Interval
