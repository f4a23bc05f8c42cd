/*
 * Checks MsAmount's two-place arithmetic on German-formatted amounts (dot for thousands, comma for
 * decimals), including which operations change the amount they are called on and which return a
 * new one.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Amount arithmetic with two places, as the comments of the callers give it.
 */
public class MsAmountTest {

	@Test
	public void textFormWithCurrencyBothWays() {
		MsAmount a = new MsAmount("1.234,5 EUR");
		// The single decimal place "5" is printed with two places, giving 1.234,50.
		assertEquals("1.234,50 EUR", a.toString());
		assertEquals("1.234,50", a.toStringWithoutCurrency());
		// The printed form parses back to an amount equal to the original.
		assertEquals(a, new MsAmount(a.toString()));
	}

	@Test
	public void percentOfAnAmount() {
		// VAT = (100 + 10) * 19 / 100 = 20,90 (VerkRechnung)
		assertEquals("20,90", MsAmount.calcProzent(new MsAmount("110,00"), new MsFixedDecimal(19)).amountString());
		// 100,00 plus 19 % of 100,00 gives 119,00.
		assertEquals("119,00", MsAmount.addProzent(new MsAmount("100,00"), new MsProzent(19)).amountString());
	}

	@Test
	public void mulDivMultipliesFirstAndRoundsToCents() {
		// 300,00 for 12 pieces, 4 delivered: 100,00 (VerkLieferPosition)
		assertEquals("100,00", MsAmount.mulDiv(new MsAmount("300,00"), new MsFixedDecimal(4), new MsFixedDecimal(12)).amountString());
		// interest 50,00 * 60 / 365 = 8,22 (VerkMahnPosition)
		assertEquals("8,22", MsAmount.mulDiv(new MsAmount("50,00"), 60, 365).amountString());
	}

	@Test
	public void mulDivChangesTheReceiverAndCalcDoesNot() {
		// click price 28,00 per 1000 for 250 sheets: 7,00 (BogenDigitalMaschine.calcKlickKosten)
		MsAmount a = new MsAmount("28,00");
		a.mulDiv(250, 1000);
		assertEquals("7,00", a.amountString());
		// calc returns a new amount, 7,00 * 1800 / 3600 = 3,50, and leaves a at 7,00.
		assertEquals("3,50", a.calc(1800, 3600).amountString());
		assertEquals("7,00", a.amountString());
	}

	@Test
	public void wageForATime() {
		// 40,00 per hour for 1 h 30 min, i.e. 1,5 hours, gives 60,00.
		assertEquals("60,00", MsAmount.calcLohn(new MsAmount("40,00"), new MsTime("1:30:00")).amountString());
	}

	@Test
	public void addChangesTheReceiverAndSumOfDoesNot() {
		MsAmount a = new MsAmount("10,00");
		MsAmount sum = MsAmount.sumOf(a, new MsAmount("5,50"));
		assertEquals("15,50", sum.amountString());
		assertEquals("10,00", a.amountString());
		a.add(new MsAmount("1,25"));
		assertEquals("11,25", a.amountString());
	}

	@Test
	public void toleranceComparison() {
		// A difference of 0,01 is within the tolerance 0,01 and counts as equal (0); a difference
		// of 0,02 exceeds it, so 10,00 is smaller (-1).
		assertEquals(0, new MsAmount("10,00").compareToWithTolerance(new MsAmount("10,01"), new MsAmount("0,01")));
		assertEquals(-1, new MsAmount("10,00").compareToWithTolerance(new MsAmount("10,02"), new MsAmount("0,01")));
	}
}
