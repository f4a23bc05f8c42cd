package beltavia.system;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * A date with its time of day, or the empty date (SQL "0000-00-00", blank text). new MsDate()
 * is the empty date, getNow() and "today" are the current moment. Text form "dd.MM.yyyy"; comparisons and equals go by the
 * day. add/sub give new dates.
 */
public class MsDate extends MsObject
{
	private static final String[] DAY_NAMES = { "So", "Mo", "Di", "Mi", "Do", "Fr", "Sa" };
	protected LocalDateTime dateTime;

	/** the empty date (the code's "Leerdatum"); the current moment is getNow() */
	public MsDate() {
	}
	public MsDate(Date d) {
		dateTime = d == null ? null : LocalDateTime.ofInstant(d.toInstant(), ZoneId.systemDefault());
	}
	public MsDate(MsDate other) {
		dateTime = other == null ? null : other.dateTime;
	}
	public MsDate(LocalDateTime dt) {
		dateTime = dt;
	}
	public MsDate(LocalDate d) {
		dateTime = d == null ? null : d.atStartOfDay();
	}
	/**
	 * "today" (now), "d.M.yyyy", "dd.MM.yy" (years below 100 count from 2000), "yyyy-MM-dd",
	 * "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy HH:mm[:ss]". Blank text and the SQL zero date give the
	 * empty date; other text throws IllegalArgumentException.
	 */
	public MsDate(String s) {
		dateTime = parse(s);
	}

	public static LocalDateTime parse(String s) {
		if (s == null) return null;
		String t = s.trim();
		if (t.isEmpty() || t.startsWith("0000-00-00") || t.equals("00.00.0000")) return null;
		if (t.equalsIgnoreCase("today") || t.equalsIgnoreCase("heute") || t.equalsIgnoreCase("now"))
			return LocalDateTime.now();
		try {
			String datePart = t;
			String timePart = null;
			int blank = t.indexOf(' ');
			if (blank > 0) {
				datePart = t.substring(0, blank);
				timePart = t.substring(blank + 1).trim();
			}
			LocalDate d;
			if (datePart.indexOf('-') > 0) {
				d = LocalDate.parse(datePart, DateTimeFormatter.ofPattern("yyyy-M-d"));
			} else {
				String[] p = datePart.split("\\.");
				if (p.length < 3 || p[2].isEmpty()) throw new IllegalArgumentException(s);
				int year = Integer.parseInt(p[2]);
				if (p[2].length() <= 2) year += 2000;
				d = LocalDate.of(year, Integer.parseInt(p[1]), Integer.parseInt(p[0]));
			}
			if (timePart == null || timePart.isEmpty()) return d.atStartOfDay();
			String[] tp = timePart.split(":");
			int h = Integer.parseInt(tp[0]);
			int m = tp.length > 1 ? Integer.parseInt(tp[1]) : 0;
			int sec = tp.length > 2 ? (int) Double.parseDouble(tp[2]) : 0;
			return d.atTime(h, m, sec);
		} catch (NumberFormatException | java.time.DateTimeException e) {
			throw new IllegalArgumentException("kein Datum: \"" + s + "\"");
		}
	}

	/**
	 * Sets the date from the DOS form "dd.mm.yy" or "dd.mm.yyyy" (two digit years from 2000),
	 * also "ddmmyy"; blank text gives the empty date.
	 */
	public void fromDosDate(String s) {
		String t = s == null ? "" : s.trim();
		if (t.matches("\\d{6}|\\d{8}")) t = t.substring(0, 2) + "." + t.substring(2, 4) + "." + t.substring(4);
		dateTime = parse(t);
	}

	// ------------------------------------------------------------ now
	/** milliseconds of the clock, for stop watches */
	public static long getTime() {
		return System.currentTimeMillis();
	}
	public static MsDate getNow() {
		return new MsDate(LocalDateTime.now());
	}

	// ------------------------------------------------------------ access
	/** the date as java.util.Date, null for the empty date */
	public Date date() {
		return dateTime == null ? null : Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
	}
	public LocalDateTime getDateTime() {
		return dateTime;
	}
	public LocalDate localDate() {
		return dateTime == null ? null : dateTime.toLocalDate();
	}
	/** day of the month, 0 for the empty date */
	public int getDate() {
		return dateTime == null ? 0 : dateTime.getDayOfMonth();
	}
	/** month 1..12, 0 for the empty date */
	public int getMonth() {
		return dateTime == null ? 0 : dateTime.getMonthValue();
	}
	/** the year with century, 0 for the empty date */
	public int getYear() {
		return dateTime == null ? 0 : dateTime.getYear();
	}
	/** 1 = Sunday .. 7 = Saturday, as java.util.Calendar counts */
	public int getDayOfWeek() {
		return dateTime.getDayOfWeek().getValue() % 7 + 1;
	}
	public String getDayOfWeekAsString() {
		return DAY_NAMES[getDayOfWeek() - 1];
	}
	public int getDaysOfMonth() {
		return dateTime.toLocalDate().lengthOfMonth();
	}
	/** days since 1.1.1970 */
	public int getEpochDay() {
		return (int) dateTime.toLocalDate().toEpochDay();
	}
	public boolean isEmpty() {
		return dateTime == null;
	}
	public boolean isNull() {
		return dateTime == null;
	}
	public boolean isZero() {
		return dateTime == null;
	}
	public MsDate copy() {
		return new MsDate(this);
	}
	public MsDate createClone() {
		return copy();
	}

	// ------------------------------------------------------------ arithmetic (new dates)
	public MsDate add(int days) {
		return new MsDate(dateTime == null ? null : dateTime.plusDays(days));
	}
	public MsDate add(MsInteger days) {
		return add(days.get());
	}
	public MsDate sub(int days) {
		return add(-days);
	}
	public MsDate addDate(int days) {
		return add(days);
	}
	public MsDate addDate(MsInteger days) {
		return add(days.get());
	}
	/** the last day of date's month: 14.2.2008 gives 29.2.2008 */
	public static MsDate lastDayOfMonth(MsDate date) {
		LocalDate d = date.localDate();
		return new MsDate(d.withDayOfMonth(d.lengthOfMonth()));
	}
	/** the month of this date, first to last day */
	public MsDateRange getMonthAsDateRange() {
		LocalDate d = localDate();
		return new MsDateRange(new MsDate(d.withDayOfMonth(1)), new MsDate(d.withDayOfMonth(d.lengthOfMonth())));
	}

	/**
	 * The date lies in the statistic period typ of the year: typ 0 the whole year, 1 to 12
	 * that month.
	 */
	public boolean queryIn(int typ, int jahr) {
		if (dateTime == null || dateTime.getYear() != jahr) return false;
		return typ == 0 || dateTime.getMonthValue() == typ;
	}

	// ------------------------------------------------------------ compare (by day)
	private long day() {
		return dateTime == null ? Long.MIN_VALUE : dateTime.toLocalDate().toEpochDay();
	}
	public int compareTo(Object other) {
		return other instanceof MsDate ? compareTo((MsDate) other) : super.compareTo(other);
	}
	/** by day, then by time of day; the empty date comes first */
	public int compareTo(MsDate other) {
		int c = Long.compare(day(), other.day());
		if (c != 0 || dateTime == null || other.dateTime == null) return c;
		return dateTime.toLocalTime().compareTo(other.dateTime.toLocalTime());
	}
	public boolean before(MsDate other) {
		return day() < other.day();
	}
	public boolean after(MsDate other) {
		return day() > other.day();
	}
	public boolean beforeOrEquals(MsDate other) {
		return day() <= other.day();
	}
	public boolean afterOrEquals(MsDate other) {
		return day() >= other.day();
	}
	/** the same day */
	public boolean equals(Object o) {
		return o instanceof MsDate && day() == ((MsDate) o).day();
	}
	public int hashCode() {
		return Long.hashCode(day());
	}

	// ------------------------------------------------------------ text
	/** "dd.MM.yyyy", "" for the empty date */
	public String toString() {
		return toStringWithDateFormat("dd.MM.yyyy");
	}
	/** formatted by a SimpleDateFormat pattern ("ddMMyy", "dd.MM.yy"); "" for the empty date */
	public String toStringWithDateFormat(String pattern) {
		return dateTime == null ? "" : new SimpleDateFormat(pattern).format(date());
	}
	/** "yyyy-MM-dd", as SQL writes dates; "" for the empty date */
	public String americanString() {
		return toStringWithDateFormat("yyyy-MM-dd");
	}
	public String asString() {
		return toString();
	}
	/** "HH:mm:ss" */
	public String getTimeString() {
		return toStringWithDateFormat("HH:mm:ss");
	}
	/** "dd.MM.yyyy HH:mm:ss" */
	public String getDateTimeNoString() {
		return toStringWithDateFormat("dd.MM.yyyy HH:mm:ss");
	}
	/** "ddMMyyyy", as DTA writes dates: "09032007" */
	public String ddMMyyyyString() {
		return toStringWithDateFormat("ddMMyyyy");
	}
	/** "9.3." */
	public String ddMMStringWithoutZeros() {
		return toStringWithDateFormat("d.M.");
	}
	public String infoString() {
		return toString();
	}
	public String toInfoString() {
		return toString();
	}
}
