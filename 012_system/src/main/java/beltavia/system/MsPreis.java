/*
 * Holds a price as an amount with currency plus the unit it refers to. The unit comes from
 * MsPreisEinheit.getEinheit, so a name not in the list of units in use still yields a unit, with
 * its divisor read from a leading number. The text form joins amount and unit short name with " /
 * ".
 */
package beltavia.system;

/**
 * A price per price unit: 2,50 EUR per "100 Stück".
 */
public class MsPreis extends MsAbstractObject
{
	protected MsAmount amount;
	protected MsPreisEinheit einheit;

	public MsPreis() {
		this(new MsAmount(), null);
	}
	public MsPreis(int betrag) {
		this(new MsAmount(betrag), null);
	}
	public MsPreis(MsAmount amount, MsPreisEinheit einheit) {
		this.amount = amount;
		// A null unit becomes "Stück", so each constructor leaves einheit set for toString.
		this.einheit = einheit == null ? MsPreisEinheit.getEinheit("Stück") : einheit;
	}
	/** the text form "2,50 EUR / 100 Stück" */
	public MsPreis(String s) {
		String t = s == null ? "" : s;
		// Without " / " the whole text is the amount and the unit name is empty, which getEinheit
		// turns into "Stück"; "2,50 EUR / 100 Stück" gives unit text from three characters after
		// the slash.
		int slash = t.indexOf(" / ");
		amount = new MsAmount(slash < 0 ? t : t.substring(0, slash));
		einheit = MsPreisEinheit.getEinheit(slash < 0 ? "" : t.substring(slash + 3));
	}
	public MsAmount getAmount() {
		return amount;
	}
	public void setAmount(MsAmount amount) {
		this.amount = amount;
	}
	public MsFixedDecimal getBetrag() {
		return amount.getBetrag();
	}
	public MsCurrency getWährung() {
		return amount.getWährung();
	}
	public MsPreisEinheit getEinheit() {
		return einheit;
	}
	public void setEinheit(MsPreisEinheit einheit) {
		this.einheit = einheit;
	}
	public MsPreis copy() {
		// Only the amount is copied; the copy shares the same unit object.
		return new MsPreis(amount.copy(), einheit);
	}
	/** the amount without currency: "2,50" */
	public String amountString() {
		return amount.amountString();
	}
	/** "2,50 EUR / 100 Stück" */
	public String toString() {
		return amount.toStringWithCurrency() + " / " + einheit.getShortName();
	}
	public String infoString() {
		return toString();
	}
}
