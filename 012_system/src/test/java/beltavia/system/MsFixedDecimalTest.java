package beltavia.system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The decimal rules the modules rest on: German text both ways, exact sums, division to ten
 * places (at least the receiver's), the DATEV split into integer and fraction.
 */
public class MsFixedDecimalTest {

	@Test
	public void readsAndWritesGermanText() {
		assertEquals("1.234,56", new MsFixedDecimal("1.234,56").toString());
		assertEquals("1.234", new MsFixedDecimal(new MsFixedDecimal(1234).toString()).toString());
		assertEquals("12,5", new MsFixedDecimal("12.5").toString());
		assertEquals("-0,05", new MsFixedDecimal(0, -5, 2).toString());
	}

	@Test
	public void unscaledAndPlacesConstructorGivesCents() {
		// TwRechnung compares the open amount with new MsFixedDecimal(2, 2), i.e. 0,02
		assertEquals("0,02", new MsFixedDecimal(2, 2).toString());
		assertEquals("12,05", new MsFixedDecimal(12, 5, 2).toString(2));
	}

	@Test
	public void divisionGivesTenPlacesRoundedHalfUpButKeepsTheReceiversPlaces() {
		// (200 - 100) / 1,1; then * 100 / 1000 (VerkPreisMenge)
		MsFixedDecimal x = MsFixedDecimal.div(new MsFixedDecimal("100,00"), new MsFixedDecimal("1,1"));
		assertEquals("90,9090909091", x.toString());
		x.mul(100).div(new MsFixedDecimal("1000,00"));
		assertEquals("9,0909090909", x.toString());
		// 30,00 / 4 (Nachkalkulation's price per unit)
		assertEquals("7,50", new MsFixedDecimal("30,00").div(4).toString());
	}

	@Test
	public void percentRateDividedByHundredStaysExact() {
		MsFixedDecimal rate = new MsProzent(10).copy().div(100);
		rate.add(1);
		assertEquals("1,10", rate.toString());
	}

	@Test
	public void divPlusRoundsUpToWholePacks() {
		// 23 with Packungsinhalt 10 gives 3 packs (EinkLieferinformation)
		assertEquals("3", MsFixedDecimal.divPlus(new MsFixedDecimal("23,00"), new MsFixedDecimal(10)).toString());
	}

	@Test
	public void splitsIntoSignedIntegerAndFraction() {
		MsFixedDecimal b = new MsFixedDecimal("-345,67");
		assertEquals("-345", b.vorKommaString());
		assertEquals("67", b.nachKommaString(2));
		assertEquals(34567L, b.longValueAbsolute(2));
		assertEquals(67L, b.getNachKomma());
	}

	@Test
	public void sumIsExactAndTrimDropsZeroPlaces() {
		MsFixedDecimal sum = new MsFixedDecimal(0);
		sum.add(new MsFixedDecimal("0,10")).add(new MsFixedDecimal("0,20"));
		assertEquals("0,30", sum.toString());
		assertEquals("0,3", sum.trim().toString());
	}
}
