package beltavia.system;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * A span of days from one date to another, both included.
 */
public class MsDateRange extends MsAbstractObject implements Comparable<MsDateRange>
{
	protected MsDate from;
	protected MsDate to;

	public MsDateRange() {
		this(new MsDate("today"), new MsDate("today"));
	}
	public MsDateRange(MsDate from, MsDate to) {
		this.from = from == null ? new MsDate("") : from;
		this.to = to == null ? new MsDate("") : to;
	}
	/** ("01.01.1993", "31.03.1998"), "today" allowed */
	public MsDateRange(String from, String to) {
		this(new MsDate(from), new MsDate(to));
	}
	/** the text form "01.01.2007 - 31.12.2007" */
	public MsDateRange(String s) {
		this(part(s, 0), part(s, 1));
	}
	private static String part(String s, int i) {
		String[] p = (s == null ? "" : s).split(" - ");
		return i < p.length ? p[i] : "";
	}
	/** days days from start on: (1.3., 7) gives 1.3. to 7.3. */
	public MsDateRange(MsDate start, int days) {
		this(start, start.add(days - 1));
	}

	public MsDate getFrom() {
		return from;
	}
	public void setFrom(MsDate from) {
		this.from = from;
	}
	public MsDate getTo() {
		return to;
	}
	public void setTo(MsDate to) {
		this.to = to;
	}
	public MsDateRange copy() {
		return new MsDateRange(from.copy(), to.copy());
	}

	/** date lies on or between the first and the last day */
	public boolean dateWithin(MsDate date) {
		return date != null && !date.isEmpty() && date.afterOrEquals(from) && date.beforeOrEquals(to);
	}
	/** number of days, both ends counted: 1.1. to 31.1. gives 31 */
	public int getDays() {
		return (int) ChronoUnit.DAYS.between(from.localDate(), to.localDate()) + 1;
	}
	/** the same span one year earlier */
	public MsDateRange getLastYear() {
		return new MsDateRange(new MsDate(from.localDate().minusYears(1)), new MsDate(to.localDate().minusYears(1)));
	}
	/**
	 * The range to load for a statistic of the year that range starts in, jahreZurück years
	 * back: the period typ (0 the whole year, 1 to 12 a month) of that year and of the year
	 * before it, which the comparison with the previous year reads.
	 */
	public static MsDateRange getZeitraum(MsDateRange range, int jahreZurück, int typ) {
		int jahr = range.getFrom().getYear() - jahreZurück;
		LocalDate von = typ >= 1 && typ <= 12 ? LocalDate.of(jahr - 1, typ, 1) : LocalDate.of(jahr - 1, 1, 1);
		LocalDate bis = typ >= 1 && typ <= 12 ? LocalDate.of(jahr, typ, 1) : LocalDate.of(jahr, 12, 1);
		return new MsDateRange(new MsDate(von), new MsDate(bis.withDayOfMonth(bis.lengthOfMonth())));
	}
	/** each day of the range */
	public MsDates getDaysAsDateRanges() {
		MsDates days = new MsDates();
		for (LocalDate d = from.localDate(); !d.isAfter(to.localDate()); d = d.plusDays(1))
			days.add(new MsDate(d));
		return days;
	}
	/** the months the range touches, each cut to the range: 15.1. to 10.3. gives 15.1.-31.1., 1.2.-29.2., 1.3.-10.3. */
	public MsDateRanges getMonthsAsDateRanges() {
		MsDateRanges months = new MsDateRanges();
		LocalDate end = to.localDate();
		for (LocalDate d = from.localDate(); !d.isAfter(end); d = d.withDayOfMonth(1).plusMonths(1)) {
			LocalDate last = d.withDayOfMonth(d.lengthOfMonth());
			months.add(new MsDateRange(new MsDate(d), new MsDate(last.isAfter(end) ? end : last)));
		}
		return months;
	}

	/** by the first day, then by the last */
	public int compareTo(MsDateRange other) {
		int c = from.compareTo(other.from);
		return c != 0 ? c : to.compareTo(other.to);
	}
	public boolean equals(Object o) {
		return o instanceof MsDateRange && from.equals(((MsDateRange) o).from) && to.equals(((MsDateRange) o).to);
	}
	public int hashCode() {
		return from.hashCode() * 31 + to.hashCode();
	}
	/** "01.01.2007 - 31.12.2007" */
	public String toString() {
		return from + " - " + to;
	}
	public String infoString() {
		return toString();
	}
}
