package beltavia.system;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Exact decimal number with its own count of decimal places (the scale of the BigDecimal).
 * Addition, subtraction and multiplication are exact (the places grow as needed); division
 * gives the quotient to DIV_DIGITS places, rounded half up, without trailing zeros but never
 * fewer places than the receiver's: 100,00 / 1,1 gives 90,9090909091, 30,00 / 4 gives 7,50 and
 * 900000 / 486000 gives 1,8518518519, as the callers that show a quotient with two places or
 * multiply it by 100 first expect (Leistungsstatistik: 1,85 %, 0,625 * 100 = 62,50 %).
 * The operations change the receiver and return it. Text form is German: "1.234,56".
 */
public class MsFixedDecimal extends MsAbstractObject implements Comparable<MsFixedDecimal>
{
	protected BigDecimal value;

	public MsFixedDecimal() {
		value = BigDecimal.ZERO;
	}
	public MsFixedDecimal(int i) {
		value = BigDecimal.valueOf(i);
	}
	public MsFixedDecimal(long l) {
		value = BigDecimal.valueOf(l);
	}
	/** unscaled value and places: (2, 2) gives 0,02; (100, 0) gives 100 */
	public MsFixedDecimal(int unscaled, int digits) {
		value = BigDecimal.valueOf(unscaled, digits);
	}
	/** integer part, fraction and places: (12, 5, 2) gives 12,05 */
	public MsFixedDecimal(int vorKomma, int nachKomma, int digits) {
		BigDecimal fraction = BigDecimal.valueOf(Math.abs(nachKomma), digits);
		value = BigDecimal.valueOf(vorKomma).setScale(digits);
		value = (vorKomma < 0 || nachKomma < 0) ? value.subtract(fraction) : value.add(fraction);
	}
	public MsFixedDecimal(BigDecimal b) {
		value = b == null ? BigDecimal.ZERO : b;
	}
	public MsFixedDecimal(String s) {
		value = parse(s);
	}
	public MsFixedDecimal(MsString s) {
		value = parse(s == null ? null : s.get());
	}
	public MsFixedDecimal(MsFixedDecimal other) {
		value = other == null ? BigDecimal.ZERO : other.value;
	}

	/**
	 * Reads German text ("1.234,56", "-0,5", "12") and plain text with a decimal point ("12.5").
	 * Without a comma, dots in groups of three ("1.234") are thousands separators.
	 * Blank text gives 0; a currency or unit after the number is ignored ("12,50 EUR").
	 */
	public static BigDecimal parse(String s) {
		if (s == null) return BigDecimal.ZERO;
		String t = s.trim().replace(" ", "").replace("\u00a0", "");
		int end = 0;
		while (end < t.length() && "+-0123456789.,".indexOf(t.charAt(end)) >= 0) end++;
		t = t.substring(0, end);
		if (t.startsWith("+")) t = t.substring(1);
		if (t.isEmpty() || t.equals("-")) return BigDecimal.ZERO;
		if (t.indexOf(',') >= 0) {
			t = t.replace(".", "").replace(',', '.');
		} else if (t.matches("-?\\d{1,3}(\\.\\d{3})+")) {
			t = t.replace(".", "");
		}
		try {
			return new BigDecimal(t);
		} catch (NumberFormatException e) {
			throw new NumberFormatException("keine Zahl: \"" + s + "\"");
		}
	}

	// ------------------------------------------------------------ access
	public BigDecimal bigDecimalValue() {
		return value;
	}
	public int getDigits() {
		return Math.max(value.scale(), 0);
	}
	public MsFixedDecimal set(int i) {
		value = BigDecimal.valueOf(i);
		return this;
	}
	/** sets the whole number i, keeping the places: 3,50 setVorKomma(7) gives 7,00 */
	public MsFixedDecimal setVorKomma(int i) {
		value = BigDecimal.valueOf(i).setScale(getDigits());
		return this;
	}
	public MsFixedDecimal set(MsFixedDecimal other) {
		value = other.value;
		return this;
	}
	public MsFixedDecimal copy() {
		return new MsFixedDecimal(value);
	}
	public MsFixedDecimal createCopy() {
		return copy();
	}

	// ------------------------------------------------------------ arithmetic (in place)
	public MsFixedDecimal add(MsFixedDecimal other) {
		if (other != null) value = value.add(other.value);
		return this;
	}
	public MsFixedDecimal add(int i) {
		value = value.add(BigDecimal.valueOf(i));
		return this;
	}
	public MsFixedDecimal sub(MsFixedDecimal other) {
		if (other != null) value = value.subtract(other.value);
		return this;
	}
	public MsFixedDecimal mul(int i) {
		value = value.multiply(BigDecimal.valueOf(i));
		return this;
	}
	public MsFixedDecimal mul(long l) {
		value = value.multiply(BigDecimal.valueOf(l));
		return this;
	}
	public MsFixedDecimal mul(MsFixedDecimal other) {
		value = value.multiply(other.value);
		return this;
	}
	/** places of a quotient (div) */
	public static final int DIV_DIGITS = 10;
	/** divides to DIV_DIGITS places, rounding half up; trailing zeros are dropped down to the receiver's places */
	protected MsFixedDecimal div(BigDecimal divisor) {
		BigDecimal quotient = value.divide(divisor, Math.max(getDigits(), DIV_DIGITS), RoundingMode.HALF_UP).stripTrailingZeros();
		value = quotient.setScale(Math.max(quotient.scale(), getDigits()));
		return this;
	}
	public MsFixedDecimal div(int i) {
		return div(BigDecimal.valueOf(i));
	}
	public MsFixedDecimal div(MsFixedDecimal other) {
		return div(other.value);
	}
	/** multiplies exactly, then divides keeping the receiver's places */
	public MsFixedDecimal mulDiv(int mul, int div) {
		return mulDiv((long) mul, (long) div);
	}
	public MsFixedDecimal mulDiv(long mul, long div) {
		int digits = getDigits();
		value = value.multiply(BigDecimal.valueOf(mul)).divide(BigDecimal.valueOf(div), digits, RoundingMode.HALF_UP);
		return this;
	}
	/** exact shifts of the decimal point: 1234 div1000 gives 1,234 */
	public MsFixedDecimal div10Power(int n) {
		value = value.movePointLeft(n);
		if (value.scale() < 0) value = value.setScale(0);
		return this;
	}
	public MsFixedDecimal div10() {
		return div10Power(1);
	}
	public MsFixedDecimal div100() {
		return div10Power(2);
	}
	public MsFixedDecimal div1000() {
		return div10Power(3);
	}
	/** rounds half up to n places (also adds places: 2,5 round(2) gives 2,50) */
	public MsFixedDecimal round(int n) {
		value = value.setScale(n, RoundingMode.HALF_UP);
		return this;
	}
	public MsFixedDecimal setDigits(int n) {
		return round(n);
	}
	/** drops trailing zero places: 2,500 gives 2,5; 20,00 gives 20 */
	public MsFixedDecimal trim() {
		value = value.stripTrailingZeros();
		if (value.scale() < 0) value = value.setScale(0);
		return this;
	}
	/** the absolute value as a new object */
	public MsFixedDecimal absolute() {
		return new MsFixedDecimal(value.abs());
	}

	// ------------------------------------------------------------ arithmetic (new objects)
	public static MsFixedDecimal add(MsFixedDecimal a, MsFixedDecimal b) {
		return a.copy().add(b);
	}
	public static MsFixedDecimal sub(MsFixedDecimal a, MsFixedDecimal b) {
		return a.copy().sub(b);
	}
	public static MsFixedDecimal mul(MsFixedDecimal a, int b) {
		return a.copy().mul(b);
	}
	public static MsFixedDecimal mul(MsFixedDecimal a, long b) {
		return a.copy().mul(b);
	}
	public static MsFixedDecimal mul(MsFixedDecimal a, MsFixedDecimal b) {
		return a.copy().mul(b);
	}
	/** a / b as div gives it */
	public static MsFixedDecimal div(MsFixedDecimal a, MsFixedDecimal b) {
		return a.copy().div(b);
	}
	/** a / b as a whole number, rounded up (away from zero): 23 / 10 gives 3, so packs fit */
	public static MsFixedDecimal divPlus(MsFixedDecimal a, MsFixedDecimal b) {
		return new MsFixedDecimal(a.value.divide(b.value, 0, RoundingMode.UP));
	}
	public static MsFixedDecimal div100(MsFixedDecimal a) {
		return a.copy().div100();
	}
	public static MsFixedDecimal div10Power(MsFixedDecimal a, int n) {
		return a.copy().div10Power(n);
	}
	public static MsFixedDecimal max(MsFixedDecimal a, MsFixedDecimal b) {
		return (a.compareTo(b) >= 0 ? a : b).copy();
	}
	public static MsFixedDecimal min(MsFixedDecimal a, MsFixedDecimal b) {
		return (a.compareTo(b) <= 0 ? a : b).copy();
	}

	/** how far ist lies above soll, in percent of soll with two places: 110 against 100 gives 10,00 */
	public static MsFixedDecimal calcAbweichungProzent(MsFixedDecimal ist, MsFixedDecimal soll) {
		if (soll.isZero()) return new MsFixedDecimal(0, 2);
		return new MsFixedDecimal(ist.value.subtract(soll.value).multiply(BigDecimal.valueOf(100))
				.divide(soll.value, 2, RoundingMode.HALF_UP));
	}

	// ------------------------------------------------------------ compare
	public int compareTo(MsFixedDecimal other) {
		return value.compareTo(other.value);
	}
	public boolean equals(Object o) {
		return o instanceof MsFixedDecimal && value.compareTo(((MsFixedDecimal) o).value) == 0;
	}
	public int hashCode() {
		return value.stripTrailingZeros().hashCode();
	}
	public boolean isZero() {
		return value.signum() == 0;
	}
	/** zero; the code uses it as the guard before dividing */
	public boolean isNull() {
		return isZero();
	}
	public boolean isEmpty() {
		return isZero();
	}
	public boolean isNotZero() {
		return value.signum() != 0;
	}
	public boolean isGreaterZero() {
		return value.signum() > 0;
	}
	public boolean isLowerZero() {
		return value.signum() < 0;
	}
	public boolean isQueryNegative() {
		return value.signum() < 0;
	}
	public boolean isZeroOrLower() {
		return value.signum() <= 0;
	}
	public boolean isGreater(MsFixedDecimal other) {
		return compareTo(other) > 0;
	}
	public boolean isGreaterOrEquals(MsFixedDecimal other) {
		return compareTo(other) >= 0;
	}
	public boolean lower(MsFixedDecimal other) {
		return compareTo(other) < 0;
	}

	// ------------------------------------------------------------ conversions
	public double doubleValue() {
		return value.doubleValue();
	}
	public int intValue() {
		return value.intValue();
	}
	/** integer part, truncated toward zero: -12,75 gives -12 */
	public long getVorKomma() {
		return value.longValue();
	}
	/** the value times 10^digits, rounded half up, without sign: 50,00 with 2 gives 5000 */
	public long longValueAbsolute(int digits) {
		return Math.abs(longValueSigned(digits));
	}
	public long longValueSigned(int digits) {
		return value.setScale(digits, RoundingMode.HALF_UP).unscaledValue().longValue();
	}
	/** the value in units of its last place, without sign: 0,01 gives 1 */
	public long longValueAbsolute() {
		return longValueAbsolute(getDigits());
	}
	/** the places after the comma as a number, without sign: 208,80 gives 80, 0,05 gives 5 */
	public long getNachKomma() {
		return value.abs().remainder(BigDecimal.ONE).movePointRight(getDigits()).longValue();
	}
	/** the first n places as a number, without sign: 12,345 with 2 gives 35 (rounded) */
	public int getNachKomma(int n) {
		return Integer.parseInt("0" + nachKommaString(n));
	}
	/** the whole part, as getVorKomma */
	public long getAsInt() {
		return getVorKomma();
	}
	public int intValueAbsolute(int digits) {
		return (int) longValueAbsolute(digits);
	}
	public MsInteger getAsMsInteger() {
		return new MsInteger(value.intValue());
	}
	/** integer part with sign: -0,50 gives "-0" so the sign stays with the number */
	public String vorKommaString() {
		BigInteger vor = value.toBigInteger();
		return (value.signum() < 0 && vor.signum() == 0 ? "-" : "") + vor.toString();
	}
	/** the first n places without sign: 345,67 with 2 gives "67" */
	public String nachKommaString(int n) {
		BigDecimal frac = value.abs().setScale(n, RoundingMode.HALF_UP);
		frac = frac.subtract(new BigDecimal(frac.toBigInteger()));
		String s = frac.unscaledValue().toString();
		while (s.length() < n) s = "0" + s;
		return n <= 0 ? "" : s;
	}

	/** German text with thousands separators in the number's own places: "1.234,56" */
	public String toString() {
		return format(value, getDigits(), true);
	}
	/** German text with n places */
	public String toString(int n) {
		return format(value.setScale(n, RoundingMode.HALF_UP), n, true);
	}
	public String toStringWithFormat() {
		return toString();
	}
	/** plain text with a decimal point and no grouping: "1234.56" */
	public String toStringAmerican() {
		return value.toPlainString();
	}
	public String asStringAmerican() {
		return toStringAmerican();
	}
	public String infoString() {
		return toString();
	}
	public String toInfoString() {
		return toString();
	}

	/** German formatting of v with n places, optionally with thousands separators */
	public static String format(BigDecimal v, int n, boolean grouping) {
		BigDecimal r = v.setScale(Math.max(n, 0), RoundingMode.HALF_UP);
		String plain = r.abs().toPlainString();
		int dot = plain.indexOf('.');
		String vor = dot < 0 ? plain : plain.substring(0, dot);
		String nach = dot < 0 ? "" : plain.substring(dot + 1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < vor.length(); i++) {
			if (grouping && i > 0 && (vor.length() - i) % 3 == 0) sb.append('.');
			sb.append(vor.charAt(i));
		}
		if (!nach.isEmpty()) sb.append(',').append(nach);
		return (r.signum() < 0 ? "-" : "") + sb;
	}
}
