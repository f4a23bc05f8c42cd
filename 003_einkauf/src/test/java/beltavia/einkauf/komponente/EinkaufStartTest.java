package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The start of the component: a first start creates its database, root row and the master data the code
 * addresses by id (EinkaufErststart), a later start keeps them.
 */
public class EinkaufStartTest {

	@Test
	public void ersterStartLegtDieDatenbankAn() throws Exception {
		EinkaufStart.fresh().shutDownForTest();
		EinkaufStart.started().shutDownForTest();
		assertEquals("1", EinkaufStart.value("SELECT COUNT(*) FROM einkauf"));
		assertEquals("2.01", EinkaufStart.value("SELECT versionsNummer FROM einkauf WHERE id = 1"));
		assertEquals("unbestimmt,Vorbelegung", EinkaufStart.value("SELECT GROUP_CONCAT(name ORDER BY id) FROM einklieferant"));
		assertEquals("27", EinkaufStart.value("SELECT COUNT(*) FROM kategorie"));
		assertEquals("Bogenpapier", EinkaufStart.value("SELECT name FROM kategorie WHERE id = 2"));
		assertEquals("3", EinkaufStart.value("SELECT COUNT(*) FROM einkgeschäftsjahr"));
	}
}
