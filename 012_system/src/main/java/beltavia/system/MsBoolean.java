/*
 * Wraps a boolean that can be changed in place with set and toggle. The constructors and
 * set(Boolean) read null as false.
 */
package beltavia.system;

/**
 * A changeable boolean value (false by default); its text form is "true" or "false".
 */
public class MsBoolean extends MsAbstractObject {

	protected boolean value = false;

	public MsBoolean() {
	}

	public MsBoolean(boolean value) {
		this.value = value;
	}

	public MsBoolean(Boolean value) {
		set(value);
	}

	public MsBoolean(MsBoolean other) {
		this.value = other != null && other.get();
	}

	/** "true" (any case) is true, everything else false. */
	public MsBoolean(String text) {
		// Trims and ignores case, so " TRUE " is true while "yes" or "1" give false.
		this.value = text != null && text.trim().equalsIgnoreCase("true");
	}

	public boolean get() {
		return value;
	}

	public void set(boolean value) {
		this.value = value;
	}

	public void set(Boolean value) {
		this.value = value != null && value.booleanValue();
	}

	public void toggle() {
		value = !value;
	}

	/** false before true. */
	public int compareTo(MsBoolean other) {
		// A null other counts as false, so false compared with true gives a negative number.
		return Boolean.compare(value, other != null && other.get());
	}

	public MsBoolean copy() {
		return new MsBoolean(value);
	}

	public MsBoolean createCopy() {
		return copy();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MsBoolean && ((MsBoolean) o).value == value;
	}

	@Override
	public int hashCode() {
		// Depends only on value, matching equals, which compares nothing else.
		return value ? 1 : 0;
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
