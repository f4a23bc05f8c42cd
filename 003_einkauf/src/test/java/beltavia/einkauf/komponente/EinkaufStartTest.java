package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The start of the component: a first start creates its database and root row, a later start keeps them. */
public class EinkaufStartTest {

	@Test
	public void ersterStartLegtDieDatenbankAn() throws Exception {
		EinkaufStart.fresh().shutDownForTest();
		EinkaufStart.started().shutDownForTest();
		assertEquals("1", EinkaufStart.value("SELECT COUNT(*) FROM einkauf"));
		assertEquals("2.01", EinkaufStart.value("SELECT versionsNummer FROM einkauf WHERE id = 1"));
		assertEquals("0", EinkaufStart.value("SELECT COUNT(*) FROM einklieferant"));
	}
}
