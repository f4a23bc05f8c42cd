/*
 * Keeps MsFixedDecimal values in an MsCollection and reads them back typed by index.
 */
package beltavia.system;

/**
 * A list of decimals.
 */
public class MsFixedDecimals extends MsCollection
{
	public MsFixedDecimals() {
	}
	public String getElementTyp() {
		return "MsFixedDecimal";
	}
	public MsFixedDecimal get(int index) {
		// An element of another type makes this cast throw ClassCastException.
		return (MsFixedDecimal) super.get(index);
	}
}
