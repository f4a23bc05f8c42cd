package beltavia.system;

/**
 * A list of dates (the days of a range, ...).
 */
public class MsDates extends MsCollection
{
	public MsDates() {
	}
	public String getElementTyp() {
		return "MsDate";
	}
	public MsDate get(int index) {
		return (MsDate) super.get(index);
	}
	public MsDate first() {
		return get(0);
	}
	public MsDate last() {
		return get(size() - 1);
	}
}
