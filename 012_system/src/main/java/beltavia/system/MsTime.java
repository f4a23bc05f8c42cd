/*
 * Holds a signed count of seconds as a duration, reads it from text with parse and writes it back
 * in hour-minute-second forms. add, sub and mul change the receiver, so a caller that needs the
 * old value takes a copy first. equals, hashCode and compareTo all use only the seconds.
 */
package beltavia.system;

/**
 * A duration in whole seconds, written "H:mm:ss" (hours may pass 24). add, sub and mul change
 * the receiver and return it.
 */
public class MsTime extends MsAbstractObject implements Comparable<MsTime>
{
	protected int seconds;

	public MsTime() {
	}
	public MsTime(int seconds) {
		this.seconds = seconds;
	}
	public MsTime(MsTime other) {
		this.seconds = other.seconds;
	}
	/** "8:00:00", "1:00" (hours and minutes), "00:5:00"; blank gives 0 */
	public MsTime(String s) {
		seconds = parse(s);
	}

	public MsTime(MsString s) {
		this(s == null ? "" : s.get());
	}

	public static int parse(String s) {
		if (s == null || s.trim().isEmpty()) return 0;
		String t = s.trim();
		// A leading minus applies to the whole value: "-1:30" is parsed as "1:30", giving 5400,
		// and then negated to -5400.
		boolean negative = t.startsWith("-");
		if (negative) t = t.substring(1);
		String[] p = t.split(":");
		try {
			// The first field is always hours, so "1:00" is one hour (3600 seconds), not one
			// minute; fields after the third are ignored.
			int result = Integer.parseInt(p[0].trim()) * 3600;
			if (p.length > 1) result += Integer.parseInt(p[1].trim()) * 60;
			if (p.length > 2) result += Integer.parseInt(p[2].trim());
			return negative ? -result : result;
		} catch (NumberFormatException e) {
			// Thrown again with the whole input in the message; an empty field such as "1::00"
			// also ends up here.
			throw new NumberFormatException("keine Zeit: \"" + s + "\"");
		}
	}

	public int getSeconds() {
		return seconds;
	}
	public MsTime copy() {
		return new MsTime(seconds);
	}
	public MsTime add(MsTime other) {
		seconds += other.seconds;
		return this;
	}
	public MsTime sub(MsTime other) {
		seconds -= other.seconds;
		return this;
	}
	public MsTime mul(int factor) {
		seconds *= factor;
		return this;
	}
	public boolean isZero() {
		return seconds == 0;
	}
	public int compareTo(MsTime other) {
		return Integer.compare(seconds, other.seconds);
	}
	public boolean equals(Object o) {
		return o instanceof MsTime && ((MsTime) o).seconds == seconds;
	}
	public int hashCode() {
		return seconds;
	}

	/** "1:30:05" */
	public String toString() {
		// The sign is written once and the parts come from the absolute value: -3725 gives
		// "-1:02:05".
		int a = Math.abs(seconds);
		return String.format("%s%d:%02d:%02d", seconds < 0 ? "-" : "", a / 3600, a / 60 % 60, a % 60);
	}
	/** "1:30", seconds dropped */
	public String toStringWithoutSeconds() {
		int a = Math.abs(seconds);
		return String.format("%s%d:%02d", seconds < 0 ? "-" : "", a / 3600, a / 60 % 60);
	}
	/** the whole minutes: 1:30:05 gives "90" */
	public String asMinutesStringWithoutSeconds() {
		// Integer division truncates toward zero, so -150 seconds gives "-2".
		return String.valueOf(seconds / 60);
	}
	/** "" for zero, else toString */
	public String toQueryEmptyString() {
		return seconds == 0 ? "" : toString();
	}
	public String toStringNotZero() {
		return toQueryEmptyString();
	}
	public String toStringWithoutSecondsNotZero() {
		return seconds == 0 ? "" : toStringWithoutSeconds();
	}
	public String infoString() {
		return toString();
	}
}
