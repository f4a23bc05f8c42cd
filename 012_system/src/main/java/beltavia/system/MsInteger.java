package beltavia.system;

/**
 * A changeable int value (0 by default).
 */
public class MsInteger extends MsAbstractObject implements Comparable<MsInteger> {

	protected int value = 0;

	public MsInteger() {
	}

	public MsInteger(int value) {
		this.value = value;
	}

	public MsInteger(long value) {
		this.value = (int) value;
	}

	public MsInteger(Integer value) {
		set(value);
	}

	public MsInteger(MsInteger other) {
		this.value = other == null ? 0 : other.get();
	}

	/** Parses the text (blanks ignored); an empty or bad text gives 0. */
	public MsInteger(String text) {
		this.value = parse(text);
	}

	public MsInteger(MsString text) {
		this(text == null ? "" : text.get());
	}

	public static int parse(String text) {
		if (text == null)
			return 0;
		String t = text.trim();
		if (t.isEmpty())
			return 0;
		try {
			return Integer.parseInt(t);
		} catch (NumberFormatException e) {
			try {
				return (int) Double.parseDouble(t.replace(",", "."));
			} catch (NumberFormatException e2) {
				return 0;
			}
		}
	}

	public int get() {
		return value;
	}

	public void set(int value) {
		this.value = value;
	}

	public void set(Integer value) {
		this.value = value == null ? 0 : value.intValue();
	}

	public void increment() {
		value++;
	}

	/** Adds the other value to this one. */
	public void add(MsInteger other) {
		if (other != null)
			value += other.get();
	}

	/** Keeps the larger of the two values. */
	public void max(MsInteger other) {
		if (other != null && other.get() > value)
			value = other.get();
	}

	public MsInteger copy() {
		return new MsInteger(value);
	}

	public MsInteger createCopy() {
		return copy();
	}

	/** The value as text, "" for 0. */
	public String toQueryEmptyString() {
		return value == 0 ? "" : String.valueOf(value);
	}

	/** a / b rounded up (0 when b is 0). */
	public static int divPlus(int a, int b) {
		if (b == 0)
			return 0;
		int q = a / b;
		return (a % b != 0 && (a < 0) == (b < 0)) ? q + 1 : q;
	}

	public static int divPlus(int a, MsInteger b) {
		return divPlus(a, b == null ? 0 : b.get());
	}

	/** a / b rounded to the nearest int (0 when b is 0). */
	public static int divRound(int a, int b) {
		return b == 0 ? 0 : (int) Math.round((double) a / b);
	}

	/** Bytes as kilobytes, rounded up. */
	public static long asKiloByte(long bytes) {
		return (bytes + 1023) / 1024;
	}

	@Override
	public int compareTo(MsInteger other) {
		return Integer.compare(value, other == null ? 0 : other.get());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MsInteger && ((MsInteger) o).value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	@Override
	public String infoString() {
		return toString();
	}
}
