/*
 * Tests Einkauf's incoming invoices against scripted answers from neighbouring components.
 * Invoices are made through EinkaufRechnungspositionenAnlegen for a delivery, and each position
 * sends a booking request. The tests check the ids that Buchhaltung and the payment status send
 * back, and the supplier revenue for Geschäftsjahr:3 as invoices are added. A lump-sum credit note
 * gets its money object from a scripted Geldverkehr answer. The helpers rechnung and umsatz build
 * the invoice and read the revenue.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Incoming invoices (EinkaufRechnungspositionenAnlegen, booking and payment status from other components). */
public class RechnungenTest {

	@Test
	public void rechnungZurLieferungWirdGebuchtUndBezahlt() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		k.bestellPosition(lieferant);
		rechnung(k, lieferant, "EinkAbruf:1", "5000 Bogen");
		// 476,00 is 400,00 × 1,19, while the revenue test below counts 400,00 for the same 5000
		// Bogen.
		assertEquals("476,00 EUR", k.data("EinkaufRechnungsdatenFrame", "EinkRechnung:1").getAmount("rechnungsbetrag").toString());
		// one booking per position, as Buchhaltung reads it (BuhaBuchung.createBuchungFremdeRechnung)
		XmlElement buchung = k.gesendet("createBuchungFremdeRechnung").getXmlElement("theMessage").getChild(0).getChild(0);
		// Key, position and date are joined into one string so a mismatch shows all three; the
		// date is MsDate.getNow(), so the booking must carry the day of the run.
		assertEquals("buchung|EinkRechnungsPosition:1|" + MsDate.getNow(), buchung.getKey() + "|" + buchung.getValue("position") + "|" + buchung.getValue("datum"));

		// Buchhaltung's answer ties Buchung:8 to invoice position 1, which the SQL check below
		// expects in einkrechnungsposition.
		k.runMessageReceiveAnswer(new XmlMessage("<Message sender='buchhaltung' receiver='einkauf' type='answer' themessage="
				+ "'createBuchungFremdeRechnung'><data><theMessage type='XmlElement'><buchungen><buchung><buchungID>Buchung:8</buchungID>"
				+ "<betrifft>EinkRechnungsPosition:1</betrifft></buchung></buchungen></theMessage></data></Message>"));
		// A payment status with offenerBetrag 0,00 links the invoice to OffenerPosten:3, which is
		// expected afterwards in einkrechnung.
		k.requestXml("setRechnungenZahlungsstatus", "<allePosten><offenerPosten><rechnungsID>EinkRechnung:1</rechnungsID>"
				+ "<geldID>OffenerPosten:3</geldID><offenerBetrag>0,00</offenerBetrag><skontobetrag>0,00</skontobetrag><datum>15.12.2026</datum>"
				+ "<wechselkurs>1</wechselkurs><kursdatum>15.12.2026</kursdatum></offenerPosten></allePosten>");
		k.shutDownForTest();
		// The SQL checks run after shutDownForTest, directly on the tables rather than through the
		// dialogs.
		assertEquals("Buchung:8", EinkaufStart.value("SELECT buchung FROM einkrechnungsposition WHERE id = 1"));
		assertEquals("OffenerPosten:3", EinkaufStart.value("SELECT geldOffenerPosten FROM einkrechnung WHERE id = 1"));
	}

	/** the running year's revenue (Teamwork's getKreditorenUmsaetze) counts an invoice made after its first call */
	@Test
	public void kreditorenumsatzZähltJedeNeueRechnung() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		k.bestellPosition(lieferant);
		rechnung(k, lieferant, "EinkAbruf:1", "5000 Bogen");
		assertEquals("400,00 EUR", umsatz(k));
		k.bestellPosition(lieferant);
		rechnung(k, lieferant, "EinkAbruf:2", "2000 Bogen");
		// The sums fit 0,08 EUR per Bogen: 5000 Bogen give 400,00, and 2000 more give 160,00,
		// making 560,00.
		assertEquals("560,00 EUR", umsatz(k));
	}

	/** the revenue of the running year Geschäftsjahr:3 that Einkauf answers Teamwork */
	private static String umsatz(EinkaufStart k) {
		// Returns the umsatzsumme of the first entry in the answer, which the tests treat as the
		// one fiscal year asked for.
		return k.requestXml("getKreditorenUmsaetze", "<geschaeftsjahre><geschaeftsjahr><ID>Geschäftsjahr:3</ID></geschaeftsjahr></geschaeftsjahre>")
				.getXmlElement("theMessage").getChild(0).getChild(0).getValue("umsatzsumme");
	}

	/** the invoice of the delivery of menge for the call-off abruf, made in EinkaufRechnungspositionenAnlegen */
	private static void rechnung(EinkaufStart k, String lieferant, String abruf, String menge) {
		ParameterHashtable anlegen = EinkaufStart.ids("alleLieferpositionen", k.lieferung(abruf, menge));
		// Together these flags ask for a single invoice without returns or a lump position.
		anlegen.putBoolean("queryRetouren", false);
		anlegen.putBoolean("sammelrechnung", false);
		anlegen.putBoolean("einzelrechnung", true);
		anlegen.putBoolean("pauschalposition", false);
		k.dialog("storeTheData", "EinkaufRechnungspositionenAnlegenFrame", lieferant, anlegen);
	}

	@Test
	public void pauschalGutschriftBekommtIhrGeldobjekt() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		// Geldverkehr answers the question for the credit note's money object
		k.andere = m -> new XmlMessage("<Message sender='geldverkehr' receiver='einkauf' type='answer' themessage='" + m.getTheMessage()
				+ "'><data><theMessage type='XmlElement'><lieferantengutschriften><gutschrift><gutschrift>"
				+ m.getXmlElement("theMessage").getChild(0).getChild(0).getValue("gutschriftsID") + "</gutschrift><offenerPosten>:0"
				+ "</offenerPosten><gutschriftsID>GeldGutschrift:5</gutschriftsID></gutschrift></lieferantengutschriften></theMessage></data></Message>");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", "GutschriftenPanel");
		neu.putObjectId("user", new beltavia.system.ObjectId("User:0"));
		// Creating a credit note from the GutschriftenPanel sends
		// createLieferantenPauschalGutschriften. k.andere answers with the credit note's own
		// gutschriftsID and GeldGutschrift:5, which the SQL check after shutdown expects stored in
		// einkgutschrift.
		k.dialog("createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, neu);
		assertEquals("createLieferantenPauschalGutschriften", k.gesendet("createLieferantenPauschalGutschriften").getTheMessage());
		assertTrue(k.data("EinkaufGutschriftsdatenFrame", "EinkGutschrift:1").toString().contains("U1-"));
		k.shutDownForTest();
		assertEquals("GeldGutschrift:5", EinkaufStart.value("SELECT geldGutschrift FROM einkgutschrift WHERE id = 1"));
	}
}
