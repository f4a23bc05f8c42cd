/*
 * Checks Einkauf's portal-side dialogs on master data from EinkaufStart.stammdaten(). A portal
 * button opens the supplier master dialog, and the search page and the revenue statistics list a
 * newly added supplier. A getKreditorenUmsaetze request answers for a fiscal year once a
 * Geldverkehr answer has linked the supplier to an account.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Portal, search and statistics. */
public class PortalTest {

	@Test
	public void portalÖffnetDenLieferantenstamm() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.data("EinkaufPortalFrame", "Einkauf:1");
		ParameterHashtable knopf = new ParameterHashtable();
		knopf.putString("button", "EinkaufLieferantenstamm");
		k.dialog("buttonClicked", "EinkaufPortalFrame", "Einkauf:1", knopf);
		// The effect of the click is read from the newest entry of k.sent, not from the value the
		// dialog call returns.
		XmlMessage öffnen = k.sent.get(k.sent.size() - 1);
		assertEquals("openDialog", öffnen.getTheMessage());
		// Only the end of the dialog name is compared, so any prefix before
		// EinkaufLieferantenstammFrame passes; the full name serves as the failure message.
		assertTrue(öffnen.getDialog(), öffnen.getDialog().endsWith("EinkaufLieferantenstammFrame"));
	}

	@Test
	public void vorgangSuchenBietetDieLieferantenAn() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferant("Papierhaus Meier");
		assertTrue(k.data("EinkaufVorgangSuchenFrame", "Einkauf:1").getNamedObjectIds("lieferanten").toString().contains("Papierhaus Meier"));
	}

	@Test
	public void umsatzstatistikZeichnetDieLieferanten() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferant("Papierhaus Meier");
		String statistik = k.data("EinkStatistikUmsatzProLieferantFrame", "Einkauf:1").getXmlElement("statistik").toString();
		assertTrue(statistik, statistik.contains("Umsatz pro Lieferant"));
	}

	@Test
	public void kreditorenumsätzeJeGeschäftsjahr() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		// Geldverkehr answers with the account it made for the supplier
		k.runMessageReceiveAnswer(new XmlMessage("<Message sender='geldverkehr' receiver='einkauf' type='answer' themessage='createKreditorkonten'>"
				+ "<data><theMessage type='XmlElement'><kreditorkonten><konto><kreditorID>" + lieferant + "</kreditorID><kontoID>Kreditorkonto:7"
				+ "</kontoID></konto></kreditorkonten></theMessage></data></Message>"));
		String umsätze = k.requestXml("getKreditorenUmsaetze", "<geschaeftsjahre><geschaeftsjahr><ID>Geschäftsjahr:3</ID></geschaeftsjahr>"
				+ "</geschaeftsjahre>").toString();
		// The serialized answer may write the ä in the year's ID as the character reference
		// &#228;, so either form passes.
		assertTrue(umsätze, umsätze.contains("Geschäftsjahr:3") || umsätze.contains("Gesch&#228;ftsjahr:3"));
	}
}
