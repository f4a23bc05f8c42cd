package beltavia.system;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money: a decimal with two places and its currency. Text form "1.234,56 EUR".
 * add/sub/mulDiv change the receiver; the static operations and calc give new amounts rounded half up
 * to two places.
 */
public class MsAmount extends MsAbstractObject implements Comparable<MsAmount>
{
	public static final int DIGITS = 2;
	protected MsFixedDecimal betrag;
	protected MsCurrency währung;

	public MsAmount() {
		this(new MsFixedDecimal(), (MsCurrency) null);
	}
	public MsAmount(int i) {
		this(new MsFixedDecimal(i), (MsCurrency) null);
	}
	public MsAmount(long l) {
		this(new MsFixedDecimal(l), (MsCurrency) null);
	}
	public MsAmount(MsFixedDecimal betrag) {
		this(betrag, (MsCurrency) null);
	}
	public MsAmount(MsFixedDecimal betrag, MsCurrency währung) {
		this.betrag = new MsFixedDecimal(betrag == null ? null : betrag.bigDecimalValue());
		this.betrag.round(DIGITS);
		this.währung = währung == null ? MsCurrency.getDefault() : währung;
	}
	public MsAmount(MsFixedDecimal betrag, String währung) {
		this(betrag, MsCurrency.getCurrency(währung));
	}
	public MsAmount(BigDecimal betrag, MsCurrency währung) {
		this(new MsFixedDecimal(betrag), währung);
	}
	public MsAmount(MsAmount other) {
		this(other == null ? null : other.betrag, other == null ? null : other.währung);
	}
	/** "12,50", "1.234,56 EUR", "-3,00 Euro"; blank gives 0,00 */
	public MsAmount(String s) {
		this(new MsFixedDecimal(s), currencyOf(s));
	}
	public MsAmount(MsString s) {
		this(s == null ? "" : s.get());
	}
	private static MsCurrency currencyOf(String s) {
		if (s == null) return null;
		String t = s.trim().replaceAll("^[-+0-9.,\\s]*", "").trim();
		return t.isEmpty() ? null : MsCurrency.getCurrency(t);
	}

	// ------------------------------------------------------------ access
	public MsFixedDecimal getBetrag() {
		return betrag;
	}
	public void setBetrag(MsFixedDecimal betrag) {
		this.betrag = new MsFixedDecimal(betrag.bigDecimalValue()).round(DIGITS);
	}
	public MsCurrency getWährung() {
		return währung;
	}
	public void setWährung(MsCurrency währung) {
		this.währung = währung == null ? MsCurrency.getDefault() : währung;
	}
	public MsAmount copy() {
		return new MsAmount(this);
	}
	public MsAmount createCopy() {
		return copy();
	}

	// ------------------------------------------------------------ arithmetic
	public MsAmount add(MsAmount other) {
		if (other != null) betrag.add(other.betrag);
		return this;
	}
	public MsAmount add(MsFixedDecimal other) {
		betrag.add(other);
		return this;
	}
	public MsAmount sub(MsAmount other) {
		if (other != null) betrag.sub(other.betrag);
		return this;
	}
	public MsAmount sub(MsFixedDecimal other) {
		betrag.sub(other);
		return this;
	}
	/** rounds half up to two places */
	public MsAmount round() {
		betrag.round(DIGITS);
		return this;
	}
	public MsAmount trim() {
		return round();
	}
	/** a new amount this * mul / div, as calc(seconds, 3600) for an hourly rate */
	public MsAmount calc(int mul, int div) {
		return mulDiv(this, mul, div);
	}
	/** shifts the decimal point n places to the left, exactly: 492 div10Power(6) gives 0,000492 */
	public MsAmount div10Power(int n) {
		betrag.div10Power(n);
		return this;
	}
	/** this * mul / div, changes the receiver: 500,00 mulDiv(1000, 2000) gives 250,00 */
	public MsAmount mulDiv(int mul, int div) {
		betrag = mulDiv(this, mul, div).betrag;
		return this;
	}

	public static MsAmount sumOf(MsAmount a, MsAmount b) {
		return new MsAmount(a).add(b).round();
	}
	public static MsAmount sumOf(MsAmount a, MsAmount b, MsAmount c) {
		return new MsAmount(a).add(b).add(c).round();
	}
	public static MsAmount diffOf(MsAmount a, MsAmount b) {
		return new MsAmount(a).sub(b).round();
	}
	public static MsAmount differenceOf(MsAmount a, MsAmount b) {
		return diffOf(a, b);
	}
	/** a * mul / div, multiplied first so the intermediate stays exact: 300,00 * 4 / 12 = 100,00 */
	public static MsAmount mulDiv(MsAmount a, MsFixedDecimal mul, MsFixedDecimal div) {
		BigDecimal v = a.betrag.bigDecimalValue().multiply(mul.bigDecimalValue())
				.divide(div.bigDecimalValue(), DIGITS, RoundingMode.HALF_UP);
		return new MsAmount(v, a.währung);
	}
	public static MsAmount mulDiv(MsAmount a, int mul, int div) {
		return mulDiv(a, new MsFixedDecimal(mul), new MsFixedDecimal(div));
	}
	/** prozent percent of a: 110,00 at 19 % gives 20,90 */
	public static MsAmount calcProzent(MsAmount a, MsFixedDecimal prozent) {
		return mulDiv(a, prozent, new MsFixedDecimal(100));
	}
	/** a plus prozent percent of a: 100,00 plus 19 % gives 119,00 */
	public static MsAmount addProzent(MsAmount a, MsFixedDecimal prozent) {
		return sumOf(a, calcProzent(a, prozent));
	}
	/** wage for a time at an hourly rate: 40,00 per hour for 1:30:00 gives 60,00 */
	public static MsAmount calcLohn(MsAmount stundensatz, MsTime zeit) {
		return mulDiv(stundensatz, new MsFixedDecimal(zeit.getSeconds()), new MsFixedDecimal(3600));
	}

	// ------------------------------------------------------------ compare
	public int compareTo(MsAmount other) {
		return betrag.compareTo(other.betrag);
	}
	/** 0 when the amounts differ by no more than the tolerance, else -1 or 1 */
	public int compareToWithTolerance(MsAmount other, MsAmount tolerance) {
		BigDecimal diff = betrag.bigDecimalValue().subtract(other.betrag.bigDecimalValue());
		if (diff.abs().compareTo(tolerance.betrag.bigDecimalValue().abs()) <= 0) return 0;
		return diff.signum();
	}
	public boolean equals(Object o) {
		return o instanceof MsAmount && betrag.equals(((MsAmount) o).betrag)
				&& währung.equals(((MsAmount) o).währung);
	}
	public int hashCode() {
		return betrag.hashCode();
	}
	public boolean isZero() {
		return betrag.isZero();
	}
	public boolean isNotZero() {
		return betrag.isNotZero();
	}
	public boolean isEmpty() {
		return betrag.isZero();
	}

	// ------------------------------------------------------------ text
	/** "1.234,56" */
	public String amountString() {
		return betrag.toString(DIGITS);
	}
	public String toStringWithoutCurrency() {
		return amountString();
	}
	/** "1.234,56 EUR" */
	public String toStringWithCurrency() {
		return amountString() + " " + währung.getShortName();
	}
	public String toString() {
		return toStringWithCurrency();
	}
	/** "" for zero, else with currency */
	public String toStringNotZero() {
		return isZero() ? "" : toStringWithCurrency();
	}
	public String toStringWithoutCurrencyNotZero() {
		return isZero() ? "" : amountString();
	}
	public String infoString() {
		return toStringWithCurrency();
	}
	public String toInfoString() {
		return toStringWithCurrency();
	}
}
