package beltavia.system;

import java.util.GregorianCalendar;

/**
 * The clock as a GregorianCalendar, with the day count the code compares with MsDate.
 */
public class MsCalendar extends GregorianCalendar
{
	public MsCalendar() {
		super();
	}
	public MsCalendar(int year, int month, int day, int hour, int minute, int second) {
		super(year, month, day, hour, minute, second);
	}
	/** days since 1.1.1970, as MsDate.getEpochDay */
	public int getEpochDay() {
		return new MsDate(getTime()).getEpochDay();
	}
}
