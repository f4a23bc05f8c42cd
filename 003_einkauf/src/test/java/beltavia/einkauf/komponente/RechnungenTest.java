package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Job 6: incoming invoices (EinkaufRechnungspositionenAnlegen, booking and payment status from other components). */
public class RechnungenTest {

	@Test
	public void rechnungZurLieferungWirdGebuchtUndBezahlt() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		k.bestellPosition(lieferant);
		ParameterHashtable anlegen = EinkaufStart.ids("alleLieferpositionen", k.lieferung("EinkAbruf:1", "5000 Bogen"));
		anlegen.putBoolean("queryRetouren", false);
		anlegen.putBoolean("sammelrechnung", false);
		anlegen.putBoolean("einzelrechnung", true);
		anlegen.putBoolean("pauschalposition", false);
		k.dialog("storeTheData", "EinkaufRechnungspositionenAnlegenFrame", lieferant, anlegen);
		assertEquals("476,00 EUR", k.data("EinkaufRechnungsdatenFrame", "EinkRechnung:1").getAmount("rechnungsbetrag").toString());
		assertTrue(k.gesendet("createBuchungFremdeRechnung").toString().contains("EinkRechnungsPosition:1"));

		k.runMessageReceiveAnswer(new XmlMessage("<Message sender='buchhaltung' receiver='einkauf' type='answer' themessage="
				+ "'createBuchungFremdeRechnung'><data><theMessage type='XmlElement'><buchungen><buchung><buchungID>Buchung:8</buchungID>"
				+ "<betrifft>EinkRechnungsPosition:1</betrifft></buchung></buchungen></theMessage></data></Message>"));
		k.requestXml("setRechnungenZahlungsstatus", "<allePosten><offenerPosten><rechnungsID>EinkRechnung:1</rechnungsID>"
				+ "<geldID>OffenerPosten:3</geldID><offenerBetrag>0,00</offenerBetrag><skontobetrag>0,00</skontobetrag><datum>15.12.2026</datum>"
				+ "<wechselkurs>1</wechselkurs><kursdatum>15.12.2026</kursdatum></offenerPosten></allePosten>");
		k.shutDownForTest();
		assertEquals("Buchung:8", EinkaufStart.value("SELECT buchung FROM einkrechnungsposition WHERE id = 1"));
		assertEquals("OffenerPosten:3", EinkaufStart.value("SELECT geldOffenerPosten FROM einkrechnung WHERE id = 1"));
	}
}
