package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Formats: text in cm, sizes in mm, fitting pieces on a sheet; quantities with their unit.
 */
public class MsFormatTest {

	@Test
	public void textInCentimetresKeptInMillimetres() {
		MsFormat a4 = new MsFormat("21x29,7");
		assertEquals(210, a4.getWidth());
		assertEquals(297, a4.getHeight());
		assertEquals("21x29,7", a4.toString());
		assertEquals(a4, MsFormat.inMM("210x297"));
	}

	@Test
	public void fitsPiecesInTheBetterOrientation() {
		// 700x1000 holds A4 3 x 3 upright, 2 x 4 turned
		assertEquals(9, new MsFormat("70x100").calcFaktor(new MsFormat("21x29,7")));
		assertTrue(new MsFormat("21x29,7").lowerOrEqualWithoutOrientation(new MsFormat("29,7x21")));
	}

	@Test
	public void divideBySheetLayout() {
		// 700 x 1000 mm with a 2 x 4 layout gives 350 x 250 mm (AbstractPapier)
		assertEquals(new MsFormat(350, 250), MsFormat.div(new MsFormat("70x100"), new MsPoint(2, 4)));
	}

	@Test
	public void quantityWithUnit() {
		MsMenge m = new MsMenge("12,5 kg");
		assertEquals("12,5 kg", m.toString());
		m.add(new MsMenge("0,5 kg"));
		assertEquals("13 kg", m.toString());
		assertEquals("250 g", new MsMenge(new MsFixedDecimal("0,250"), "kg").infoStringKgOrG());
	}
}
