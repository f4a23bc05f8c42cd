package beltavia.system;

/**
 * A list of date ranges (the months of a range, ...).
 */
public class MsDateRanges extends MsCollection
{
	public MsDateRanges() {
	}
	public String getElementTyp() {
		return "MsDateRange";
	}
	public MsDateRange get(int index) {
		return (MsDateRange) super.get(index);
	}
}
