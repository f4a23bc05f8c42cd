/*
 * A quantity: a count held as MsFixedDecimal plus a unit MsEinheit, where a missing unit becomes
 * the default unit. Each constructor and anzahl(MsFixedDecimal) copies the count into a fresh
 * MsFixedDecimal. The instance methods add, sub, mul, round and trim change that count in place
 * and return this, while the static add and sub work on a copy of the first argument. Comparisons
 * look only at the counts, but equals also needs the same unit. The text forms strip trailing zero
 * places before formatting.
 */
package beltavia.system;

import java.math.BigDecimal;

/**
 * A quantity: a decimal count with its unit. Text form "12,5 kg". add/sub/mul change the
 * receiver; the static operations give new quantities in the unit of the first.
 */
public class MsMenge extends MsAbstractObject implements Comparable<MsMenge>
{
	/**
	 * getAnzahl and anzahl() give out this object itself, so changing the returned value changes
	 * the quantity.
	 */
	protected MsFixedDecimal anzahl;
	protected MsEinheit einheit;

	public MsMenge() {
		this(new MsFixedDecimal(), (MsEinheit) null);
	}
	public MsMenge(int anzahl) {
		this(new MsFixedDecimal(anzahl), (MsEinheit) null);
	}
	public MsMenge(int anzahl, String einheit) {
		this(new MsFixedDecimal(anzahl), MsEinheit.getEinheit(einheit));
	}
	public MsMenge(int anzahl, MsEinheit einheit) {
		this(new MsFixedDecimal(anzahl), einheit);
	}
	public MsMenge(MsInteger anzahl, String einheit) {
		this(new MsFixedDecimal(anzahl.get()), MsEinheit.getEinheit(einheit));
	}
	public MsMenge(MsInteger anzahl, MsEinheit einheit) {
		this(new MsFixedDecimal(anzahl.get()), einheit);
	}
	public MsMenge(MsFixedDecimal anzahl, String einheit) {
		this(anzahl, MsEinheit.getEinheit(einheit));
	}
	public MsMenge(MsFixedDecimal anzahl, MsEinheit einheit) {
		this.anzahl = anzahl == null ? new MsFixedDecimal() : new MsFixedDecimal(anzahl.bigDecimalValue());
		// The unit is taken as given, not copied; only the count is copied.
		this.einheit = einheit == null ? MsEinheit.getDefaultEinheit() : einheit;
	}
	public MsMenge(MsMenge other) {
		this(other.anzahl, other.einheit);
	}
	/** "12,5 kg", "1 kg", "kg" (0 kg), "250" (default unit); "" gives 0 */
	public MsMenge(String s) {
		String t = s == null ? "" : s.trim();
		// Counts the leading characters from "+-0123456789.,", which form the number; the rest,
		// trimmed, is the unit. For "12,5 kg", i ends at 4, so the count is read from "12,5" and
		// the unit from "kg"; "250" leaves no unit text and gets the default unit.
		int i = 0;
		while (i < t.length() && "+-0123456789.,".indexOf(t.charAt(i)) >= 0) i++;
		anzahl = new MsFixedDecimal(t.substring(0, i));
		String unit = t.substring(i).trim();
		einheit = unit.isEmpty() ? MsEinheit.getDefaultEinheit() : MsEinheit.getEinheit(unit);
	}

	public MsMenge(MsString s) {
		this(s == null ? "" : s.get());
	}

	// ------------------------------------------------------------ access
	public MsFixedDecimal getAnzahl() {
		return anzahl;
	}
	public MsFixedDecimal anzahl() {
		return anzahl;
	}
	public void anzahl(int i) {
		anzahl = new MsFixedDecimal(i);
	}
	public void anzahl(MsFixedDecimal a) {
		anzahl = new MsFixedDecimal(a.bigDecimalValue());
	}
	public void set(int i) {
		anzahl(i);
	}
	/** the count as a whole number (places cut off) */
	public int get() {
		// The whole part of the count only: 12,5 gives 12.
		return (int) anzahl.getVorKomma();
	}
	public MsEinheit getEinheit() {
		return einheit;
	}
	public void einheit(MsEinheit e) {
		einheit = e;
	}
	public void setEinheit(MsEinheit e) {
		einheit = e;
	}
	public MsMenge copy() {
		return new MsMenge(this);
	}
	public MsMenge getCopy() {
		return copy();
	}
	public MsMenge createClone() {
		return copy();
	}

	// ------------------------------------------------------------ arithmetic
	public MsMenge add(MsMenge other) {
		// Only the counts are combined; the other quantity's unit is not read, and the result
		// keeps this unit.
		anzahl.add(other.anzahl);
		return this;
	}
	public MsMenge add(MsFixedDecimal a) {
		anzahl.add(a);
		return this;
	}
	public MsMenge sub(MsMenge other) {
		anzahl.sub(other.anzahl);
		return this;
	}
	public MsMenge mul(int factor) {
		anzahl.mul(factor);
		return this;
	}
	/** rounds half up to the decimal places of the unit */
	public MsMenge round() {
		// The number of places comes from the unit, so the result depends on which unit this
		// quantity has.
		anzahl.round(einheit.getDecimalPlaces().get());
		return this;
	}
	/** drops trailing zero places */
	public MsMenge trim() {
		anzahl.trim();
		return this;
	}
	public static MsMenge add(MsMenge a, MsMenge b) {
		// Works on a copy, so a and b stay unchanged.
		return a.copy().add(b);
	}
	public static MsMenge sub(MsMenge a, MsMenge b) {
		return a.copy().sub(b);
	}
	public static MsMenge min(MsMenge a, MsMenge b) {
		// A tie gives a, as it also does in max; a copy is returned in both cases.
		return (a.compareTo(b) <= 0 ? a : b).copy();
	}
	public static MsMenge max(MsMenge a, MsMenge b) {
		return (a.compareTo(b) >= 0 ? a : b).copy();
	}

	// ------------------------------------------------------------ compare
	public int compareTo(MsMenge other) {
		// The units are not compared: 1 kg and 1 g compare as equal here, although equals tells
		// them apart.
		return anzahl.compareTo(other.anzahl);
	}
	public boolean equals(Object o) {
		return o instanceof MsMenge && anzahl.equals(((MsMenge) o).anzahl) && einheit.equals(((MsMenge) o).einheit);
	}
	public int hashCode() {
		// Uses only the count, so quantities that are equal under equals have equal hash codes.
		return anzahl.hashCode();
	}
	public boolean isZero() {
		return anzahl.isZero();
	}
	public boolean isNotZero() {
		return anzahl.isNotZero();
	}
	public boolean isEmpty() {
		return anzahl.isZero();
	}
	public boolean isGreaterZero() {
		return anzahl.isGreaterZero();
	}
	public boolean isGreater(MsMenge other) {
		return compareTo(other) > 0;
	}
	public boolean isGreaterOrEquals(MsMenge other) {
		return compareTo(other) >= 0;
	}
	public boolean lower(MsMenge other) {
		return compareTo(other) < 0;
	}

	// ------------------------------------------------------------ text
	/** the count without trailing zero places: "1.000", "12,5" */
	public String mengeString() {
		// stripTrailingZeros can make the scale negative; 1000 becomes 1E+3 with scale -3, and the
		// max with 0 formats it with no places.
		BigDecimal v = anzahl.bigDecimalValue().stripTrailingZeros();
		return MsFixedDecimal.format(v, Math.max(v.scale(), 0), true);
	}
	public String anzahlString() {
		return mengeString();
	}
	/** "12,5 kg" */
	public String mengeStringMitEinheit() {
		return mengeString() + " " + einheit;
	}
	public String asString() {
		return mengeStringMitEinheit();
	}
	public String toString() {
		return mengeStringMitEinheit();
	}
	public String infoString() {
		return mengeStringMitEinheit();
	}
	/** a weight in kg shown in g below 1 kg: 0,25 kg gives "250 g" */
	public String infoStringKgOrG() {
		// Applies only to the unit text "kg" when the count's absolute value is below 1. For
		// example 0,25 becomes 250.00 after moving the point three places, 250 after stripping,
		// and then "250 g"; -0,5 kg gives "-500 g".
		if (einheit.toString().equals("kg") && anzahl.bigDecimalValue().abs().compareTo(BigDecimal.ONE) < 0) {
			BigDecimal g = anzahl.bigDecimalValue().movePointRight(3).stripTrailingZeros();
			return MsFixedDecimal.format(g, Math.max(g.scale(), 0), true) + " g";
		}
		return mengeStringMitEinheit();
	}
}
