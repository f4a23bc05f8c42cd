package beltavia.system;

/**
 * A list of amounts (the costs of the quantities of a calculation, ...).
 */
public class MsAmounts extends MsCollection
{
	public MsAmounts() {
	}
	public MsAmounts(boolean nothing) {
		super(nothing);
	}
	public MsAmounts(Integer id) {
		super(id);
	}
	public MsAmounts(MsObject parent) {
		super(parent);
	}
	public String getElementTyp() {
		return "MsAmount";
	}
	public MsAmount get(int index) {
		return (MsAmount) super.get(index);
	}
	/** the smallest amount; a zero amount when the list is empty */
	public MsAmount getMinimum() {
		MsAmount min = null;
		for (int i = 0; i < size(); i++)
			if (min == null || get(i).compareTo(min) < 0) min = get(i);
		return min == null ? new MsAmount() : min;
	}
}
