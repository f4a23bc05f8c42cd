/*
 * Tests for issues from stock. Each test builds the master data with LagerStart.stammdaten and
 * books one receipt with zugang, which the numbers show as 500 Bogen of LagerTeil:1. It then
 * drives the component through requests, XML requests and dialog frames. It checks the quantities,
 * the dialog rows, the messages sent out or, after shutDownForTest and LagerStart.started, the
 * stored rows. Tests that need an open reservation share the reservierung helper.
 */
package beltavia.lager.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Issues to production, extraordinary and returned; they lower the stock; a part's movements. */
public class AbgaengeTest {

	/** Produktion reserves 200 Bogen of LagerTeil:1 for order P-7: ReservierungWgProduktion:1 */
	static XmlMessage reservierung(LagerStart lager) {
		// The reply pairs the requestObject Materialbedarf:3 with the id of the new reservation,
		// ReservierungWgProduktion:1, as the first test checks.
		return lager.requestXml("createReservierungenWgProduktion", "<reservierungen><reservierung><produktionsauftrag>P-7"
				+ "</produktionsauftrag><produktionsauftragsId>Produktionsauftrag:7</produktionsauftragsId><requestObject>"
				+ "Materialbedarf:3</requestObject><lagerteilId>LagerTeil:1</lagerteilId><Menge>200 Bogen</Menge>"
				+ "<bereitstellungsdatum>15.12.2026</bereitstellungsdatum><chargenrein>no</chargenrein><auftragsbezogen>no"
				+ "</auftragsbezogen></reservierung></reservierungen>");
	}

	@Test
	public void abgangZurProduktionSenktDenBestand() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// The first child of theMessage is the reply's root element; its produktionsId echoes the
		// request's requestObject.
		String antwort = reservierung(lager).getXmlElement("theMessage").getChild(0).toString();
		assertTrue(antwort, antwort.contains("<produktionsId>Materialbedarf:3</produktionsId><lagerId>ReservierungWgProduktion:1</lagerId>"));
		// Registering the reservation as an issue creates AbgangWgReservierung:1, whose data the
		// next line reads.
		lager.request("abgaengeRegistrieren", LagerStart.ids("abgaenge", "ReservierungWgProduktion:1"));
		ParameterHashtable abgang = lager.data("LagerAbgangsdatenFrame", "AbgangWgReservierung:1");
		assertEquals("200 Bogen", abgang.getMenge("mengeneinheit").toString());
		assertEquals("P-7", abgang.getString("vorgangsnummer").get());
		// Shutting down and starting again makes the stock come from the stored data: 500 − 200 =
		// 300 Bogen.
		lager.shutDownForTest();
		assertEquals("300 Bogen", LagerStart.started().bestand());
	}

	@Test
	public void teilBewegungenZeigenDieOffeneReservierung() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		reservierung(lager);
		ParameterHashtable bewegungen = lager.data("LagerTeilBewegungenFrame", "LagerTeil:1");
		// Each movement's name joins type, order number, quantity and provision date with '|'.
		assertEquals("Reservierung wg.Produktion|P-7|200|15.12.2026", bewegungen.getNamedObjectIds("alleBewegungen").get(0).getName());
		lager.request("abgaengeRegistrieren", LagerStart.ids("abgaenge", "ReservierungWgProduktion:1"));
		// Once the issue is registered, the reservation is no longer open, so the list of
		// movements is empty.
		assertEquals(0, lager.data("LagerTeilBewegungenFrame", "LagerTeil:1").getNamedObjectIds("alleBewegungen").size());
	}

	@Test
	public void ausserordentlicherAbgangSenktDenBestand() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// An extraordinary issue of 50 Bogen from LagerItem:1 gives 500 − 50 = 450 on stock, and
		// summeabgerufen counts the 50.
		lager.request("ausserordentlichenAbgangRegistrieren", ZugaengeTest.buchung("lagerItem", "LagerItem:1", "50 Bogen"));
		ParameterHashtable teil = lager.data("EinLagerteilFrame", "LagerTeil:1");
		assertEquals("450 Bogen", teil.getMenge("bestand").toString());
		assertEquals("50 Bogen", teil.getMenge("summeabgerufen").toString());
	}

	@Test
	public void ausserordentlicherAbgangDesTeilsNimmtDieMengeVonSeinenPlätzen() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// The dialog's own data is loaded, changed to 75 Bogen with a remark, and stored back
		// through storeTheData.
		ParameterHashtable abgang = lager.data("LagerAusserordentlicherAbgangFrame", "LagerTeil:1");
		abgang.putMenge("mengeneinheit", new MsMenge("75 Bogen"));
		abgang.putString("bemerkung", "Makulatur");
		lager.dialog("storeTheData", "LagerAusserordentlicherAbgangFrame", "LagerTeil:1", abgang);
		lager.shutDownForTest();

		// the 500 Bogen of the receipt lay on A2: 425 stay there, no item without a place
		assertEquals("425 Bogen", LagerStart.started().bestand());
		// The quantity is taken from the item on the place, not from a new item: one row is left,
		// with 500 − 75 = 425 on LagerPlatz:4.
		assertEquals(1, LagerStart.count("lageritem"));
		assertEquals("425", KomponentenTestSupport.value("lager", "SELECT bestandMenge FROM lageritem WHERE lagerPlatz = 'LagerPlatz:4'"));
	}

	@Test
	public void retoureAnDenLieferantenSenktDenBestandUndStorniertDieEinkaufslieferung() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// lager.andere supplies the answer of einkauf to an outgoing message; this one gives
		// EinkStornoLieferPosition:3 for AbgangWgRetoure:1.
		lager.andere = m -> new XmlMessage("<Message sender='einkauf' receiver='lagerverwaltung' type='answer' themessage='"
				+ m.getTheMessage() + "'><data><theMessage type='XmlElement'><abgaenge><einkaufID><abgangsID>AbgangWgRetoure:1"
				+ "</abgangsID><einkaufID>EinkStornoLieferPosition:3</einkaufID></einkaufID></abgaenge></theMessage></data></Message>");
		lager.request("retoureAbgangRegistrieren", ZugaengeTest.buchung("vorgang", "ZugangWgBestellung:1", "20 Bogen"));
		// gesendet returns the message sent out under this name.
		XmlMessage storno = lager.gesendet("createStornoEinkLieferungWgRetoureLager");
		assertEquals("einkauf", storno.getReceiver());
		assertTrue(storno.toString(), storno.toString().contains("<einkaufID>EinkLieferPosition:9</einkaufID><menge>20 Bogen</menge>"));
		// 500 − 20 = 480 Bogen after the return.
		assertEquals("480 Bogen", lager.bestand());
		lager.shutDownForTest();
		// The return stores the id from einkauf's answer as its lieferposition.
		assertEquals(1, LagerStart.count("abgangwgretoure WHERE lieferposition = 'EinkStornoLieferPosition:3'"));
	}

	@Test
	public void lieferungDesVerkaufsSenktDenBestandUndNenntDenAbgang() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// The Menge of 100 carries no unit and is booked as 100 Bogen: 500 − 100 = 400.
		XmlMessage antwort = lager.requestXml("createAbgaengeWgLieferungVerkauf", "<lieferungen><lieferung><lagerteilID>LagerTeil:1</lagerteilID>"
				+ "<lieferposition>VerkLieferPosition:6</lieferposition><abruf>VerkAbruf:3</abruf><produktionsId>:0</produktionsId>"
				+ "<lieferposnummer>L-6</lieferposnummer><datum>19.12.2026</datum><Menge>100</Menge></lieferung></lieferungen>");
		// The answer pairs the sales delivery position with the new issue's id.
		assertEquals("<abgaenge><lagerId><verkId>VerkLieferPosition:6</verkId><lagerId>AbgangWgAuslieferung:1</lagerId></lagerId></abgaenge>",
				antwort.getXmlElement("theMessage").getChild(0).toStringUnformatted());
		assertEquals("400 Bogen", lager.bestand());
	}

	@Test
	public void lieferungOhneProduktionsauftragBietetKeinen() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		lager.requestXml("createAbgaengeWgLieferungVerkauf", "<lieferungen><lieferung><lagerteilID>LagerTeil:1</lagerteilID>"
				+ "<lieferposition>VerkLieferPosition:6</lieferposition><abruf>VerkAbruf:3</abruf><produktionsId>:0</produktionsId>"
				+ "<lieferposnummer>L-6</lieferposnummer><datum>19.12.2026</datum><Menge>100</Menge></lieferung></lieferungen>");
		// A produktionsId of ":0" leaves the issue without a production order.
		assertEquals(false, lager.data("LagerAbgangsdatenFrame", "AbgangWgAuslieferung:1").getBoolean("hasProduktionsAuftrag").get());
	}

	@Test
	public void entnahmeDialogEinerReservierungZeigtDieLagerplätze() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		reservierung(lager);
		ParameterHashtable entnahme = lager.data("LagerplaetzeEntnehmenFrame", "ReservierungWgProduktion:1");
		// Row 1 is place A2, given as room|area|place|taken|quantity: before the issue 0 is taken
		// and 500 lie there.
		assertEquals("Halle|Papierlager|A2|0|500", entnahme.getNamedObjectIds("alleLagerplaetze3").get(1).getName());
	}

	@Test
	public void entnahmeDerPlätzeOhneÄnderungLässtDenBestand() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		reservierung(lager);
		lager.request("abgaengeRegistrieren", LagerStart.ids("abgaenge", "ReservierungWgProduktion:1"));
		// A2 shows the 200 Bogen taken, not the 300 the item still holds
		ParameterHashtable entnahme = lager.data("LagerplaetzeEntnehmenFrame", "AbgangWgReservierung:1");
		// After the issue, A2 shows 200 taken and 300 left.
		assertEquals("Halle|Papierlager|A2|200|300", entnahme.getNamedObjectIds("alleLagerplaetze3").get(1).getName());
		// Registering with empty page data keeps the 200 taken, so the stock stays 300.
		lager.dialog("registerData", "LagerplaetzeEntnehmenFrame", "AbgangWgReservierung:1", new ParameterHashtable());
		assertEquals("300 Bogen", lager.bestand());
	}

	@Test
	public void entnahmeDerPlätzeKorrigiertBuchtDenAbgangVomPlatz() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		reservierung(lager);
		lager.request("abgaengeRegistrieren", LagerStart.ids("abgaenge", "ReservierungWgProduktion:1"));
		ParameterHashtable menge = new ParameterHashtable();
		menge.putMenge("mengeneinheit1", new MsMenge("150 Bogen"));
		// The A2 row's object id is the key under which its page data is stored.
		String a2 = lager.data("LagerplaetzeEntnehmenFrame", "AbgangWgReservierung:1").getNamedObjectIds("alleLagerplaetze3").get(1).getObjectId().toString();
		// Correcting A2 from 200 to 150 taken books 500 − 150 = 350.
		lager.dialog("storeThePageData", "LagerplaetzeEntnehmenFrame", a2, menge);
		lager.dialog("registerData", "LagerplaetzeEntnehmenFrame", "AbgangWgReservierung:1", new ParameterHashtable());
		assertEquals("350 Bogen", lager.bestand());
	}

	/** a return built from the receipt it sends back names that receipt in its return dialog */
	@Test
	public void retoureAusDemZugangNenntIhnImDialog() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// The return is built in memory from the receipt, and createObjectId gives the id under
		// which the dialog finds it.
		AbstractErfolgterVorgang zugang = (AbstractErfolgterVorgang) Lager.getInstance().getTheObject(new ObjectId("ZugangWgBestellung:1"));
		AbgangWgRetoure retoure = new AbgangWgRetoure(zugang.getLagerTeil(), zugang, new MsMenge("20 Bogen"), MsDate.getNow(), new MsString("defekt"), new LagerPlue4tzeUndMengen());
		ParameterHashtable dialog = lager.data("LagerabgangretoureFrame", retoure.createObjectId().toString());
		// the return carries no description of its own: the type of its receipt and a blank
		assertEquals("Retoure wegen ZugangWgBestellung ", dialog.getString("abgangstyp").get());
	}
}
