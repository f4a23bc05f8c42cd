/*
 * Checks MsDate reading of German dotted text and SQL timestamps, its output forms, day
 * arithmetic, comparison by calendar day and weekday numbering. It also checks MsDateRange for a
 * whole month and MsTime duration text.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * German date text, day arithmetic and ranges.
 */
public class MsDateTest {

	@Test
	public void readsGermanAndSqlText() {
		assertEquals("01.03.2007", new MsDate("1.3.2007").toString());
		// A two-digit year is expected to read as 20xx, and a single-digit day or month is
		// zero-padded on output.
		assertEquals("09.03.2007", new MsDate("09.03.07").toString());
		assertEquals("10.02.2024 10:11:12", new MsDate("2024-02-10 10:11:12").getDateTimeNoString());
		assertEquals("2024-02-10", new MsDate("10.02.2024").americanString());
	}

	@Test
	public void blankAndSqlZeroDateAreEmpty() {
		assertTrue(new MsDate("").isEmpty());
		// The SQL all-zero timestamp counts as empty, like blank text; an empty date prints as ""
		// and getDate gives 0.
		assertTrue(new MsDate("0000-00-00 00:00:00").isEmpty());
		assertEquals("", new MsDate("").toString());
		assertEquals(0, new MsDate("").getDate());
	}

	@Test
	public void addGivesANewDateAndLeavesTheOld() {
		// due date = invoice date + 30 days (TwRechnung)
		MsDate rechnung = new MsDate("01.03.2007");
		assertEquals("31.03.2007", rechnung.add(new MsInteger(30)).toString());
		// The receiver is unchanged after add, so add and sub return new MsDate objects instead of
		// shifting this one.
		assertEquals("01.03.2007", rechnung.toString());
		assertEquals("28.02.2007", rechnung.sub(1).toString());
	}

	@Test
	public void comparesByDay() {
		MsDate morning = new MsDate("05.05.2020 08:00:00");
		MsDate evening = new MsDate("05.05.2020 20:00:00");
		// Equality, before and afterOrEquals ignore the time of day, so two times on the same day
		// compare equal.
		assertEquals(morning, evening);
		assertTrue(morning.afterOrEquals(evening));
		assertFalse(morning.before(evening));
	}

	@Test
	public void weekdayCountsFromSunday() {
		// Weekdays run from 1 for Sunday to 7 for Saturday, the same numbering as
		// java.util.Calendar's constants.
		assertEquals(7, new MsDate("06.01.2024").getDayOfWeek());
		assertEquals("Sa", new MsDate("06.01.2024").getDayOfWeekAsString());
		assertEquals(1, new MsDate("07.01.2024").getDayOfWeek());
	}

	@Test
	public void monthRangeCountsBothEnds() {
		MsDateRange januar = new MsDate("15.01.2024").getMonthAsDateRange();
		assertEquals("01.01.2024 - 31.01.2024", januar.toString());
		// getDays counts both the first and the last day, so a 31-day month gives 31, not 30.
		assertEquals(31, januar.getDays());
		assertTrue(januar.dateWithin(new MsDate("31.01.2024")));
		assertFalse(januar.dateWithin(new MsDate("01.02.2024")));
	}

	@Test
	public void durationText() {
		// MsTime text is hours:minutes with optional seconds, so 5405 s is 1 h 30 min 5 s;
		// toStringWithoutSeconds drops the seconds and gives 1:30.
		assertEquals(3600, new MsTime("1:00").getSeconds());
		assertEquals(300, new MsTime("00:5:00").getSeconds());
		assertEquals("1:30", new MsTime(5405).toStringWithoutSeconds());
		assertEquals("1:30:05", new MsTime(new MsTime(5405).toString()).toString());
	}
}
