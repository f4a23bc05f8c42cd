package beltavia.system;

/**
 * The list of currencies; each gets its place in the list (from 1) as id.
 */
public class MsCurrencies extends MsAbstractCollection
{
	public MsCurrencies() {
	}
	public String getElementTyp() {
		return "MsCurrency";
	}
	public MsCurrency get(int index) {
		return (MsCurrency) super.get(index);
	}
	public void add(MsCurrency currency) {
		super.add(currency);
		if (currency.getIdAsInt() == 0) currency.setId(size());
	}
}
