/*
 * Checks orders end to end on the test component. Positions are built through the
 * supplier-selection and order-page dialogs, and the tests then look at the page after a restart,
 * at totals recalculated by getNewData, and at the messages recorded for the Lager. Produktion's
 * service orders go over an XML request that refers back to the quote made by
 * AnfragenTest.anfrage. The Lager's order proposals come from a canned answer that the private
 * helper installs in andere before the proposal dialogs run. The last test calls the order number
 * counter from two threads at once.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Orders (EinkaufBestelldaten from the supplier selection; services ordered by Produktion). */
public class BestellungenTest {

	@Test
	public void bestellungMeldetDemLagerDenErwartetenZugang() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		// bestellPosition stores 5000 Bogen Offset 80g at 80,00 EUR per 1000, which is 400,00 EUR,
		// and returns the position's id.
		String position = k.bestellPosition(k.lieferant("Papierhaus Meier"));
		// gesendet gives the last recorded message of that name; the first entry of its first list
		// is the expected receipt for this position.
		XmlElement bestellung = k.gesendet("createErwarteteZugaengeWgBestellungen").getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("LagerTeil:1", bestellung.getValue("lagerteil"));
		assertEquals("5.000 Bogen", bestellung.getValue("menge"));
		// Committing and restarting makes the page read below come from the database.
		k.shutDownForTest();

		ParameterHashtable seite = EinkaufStart.started().dialog("getThePageData", "EinkaufBestelldatenFrame", position, new ParameterHashtable())
				.getParameter();
		assertEquals("80,00 EUR / 1000", seite.getPreis("bestellposPreis").toString());
		// Bogenpapier is the name of Kategorie:2, which bestellPosition put on the page.
		assertEquals("Bogenpapier", seite.getNamedObjectId("kategorie").getName());
	}

	/** a price per pack counts the packs by the pack content (1 Bogen, the default): 5000 Bogen at 2,50 per Packung are 12.500,00 */
	@Test
	public void preisJePackungZähltDiePackungen() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String position = k.bestellPosition(k.lieferant("Papierhaus Meier"));
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufBestelldatenFrame", position, new ParameterHashtable()).getParameter();
		// ChangedObject tells getNewData which field was edited, so it recomputes the sum from the
		// new price without storing anything.
		seite.putString("ChangedObject", "preis");
		seite.putPreis("bestellposPreis", new MsPreis("2,50 EUR / Packung"));
		// 5000 packs at 2,50 EUR give 12.500,00 EUR, where the stored 80,00 per 1000 gave 400,00.
		assertEquals("12.500,00 EUR", k.dialog("getNewData", "EinkaufBestelldatenFrame", position, seite).getParameter().getAmount("summe").toString());
	}

	/** the order's output dialog on a new installation: the text blocks of orders come from the first start */
	@Test
	public void ausgabedialogDerBestellungHatDieTextbausteine() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		XmlMessage antwort = k.dialog("getTheData", "AusgabeDialogBestellungFrame", k.bestellPosition(k.lieferant("Papierhaus Meier")), new ParameterHashtable());
		// The status comment is the failure message, so a failing dialog shows its own error text.
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		// Exactly one text block is expected on a new installation.
		assertEquals(1, antwort.getParameter().getNamedObjectIds("alleTextbausteine").size());
	}

	@Test
	public void produktionBestelltDieAngefragteFremdarbeit() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		// The order below names the container KalkulationFürAnfragen:1 and expects the quote
		// position EinkAngebotsPosition:2 that anfrage returns.
		AnfragenTest.anfrage(k);
		XmlElement antwort = k.requestXml("createBestellungenDienstleistungen", "<bestellungen><bestellung><abgabeID>FremdarbeitAbgabe:2"
				+ "</abgabeID><anfrage>KalkulationFürAnfragen:1</anfrage><menge>500 St</menge></bestellung></bestellungen>")
				.getXmlElement("theMessage").getChild(0).getChild(0);
		// The quantity comes back formatted (500 St as 500 Stück), and the order is tied to the
		// quote position of the request.
		assertEquals("500 Stück", antwort.getValue("menge"));
		assertEquals("EinkAngebotsPosition:2", antwort.getValue("anfrageposition"));
		// The bestellID from the answer is sent back as anfrage; the reply only has to mention the
		// same abgabeID.
		String preis = k.requestXml("getAnfragepreisFuerProduktion", "<bestellungen><bestellung><abgabeID>FremdarbeitAbgabe:2</abgabeID>"
				+ "<anfrage>" + antwort.getValue("bestellID") + "</anfrage></bestellung></bestellungen>").toString();
		assertTrue(preis, preis.contains("FremdarbeitAbgabe:2"));
		// The service order lands in EinkBestellung:1, whose position list shows the 500 ordered.
		assertTrue(k.data("EinkaufBestelldatenFrame", "EinkBestellung:1").getNamedObjectIds("bestellpositionen").toString().contains("500"));
	}

	@Test
	public void bestellvorschlagDesLagersWirdBestellung() throws Exception {
		EinkaufStart k = bestellvorschlag();
		// The 3000 Bogen of the canned Lager answer appear among the proposals of Bogenpapier,
		// printed as 3.000.
		ParameterHashtable vorschläge = k.data("EinkaufBestellvorschlägeFrame", "Kategorie:2");
		assertTrue(vorschläge.toString(), vorschläge.toString().contains("3.000"));
	}

	/** the proposals are addressed by their ids: the selected one becomes an order of its supplier */
	@Test
	public void bestellvorschlagWirdZurBestellungDesLieferanten() throws Exception {
		EinkaufStart k = bestellvorschlag();
		ParameterHashtable anlegen = k.data("EinkaufBestellungenAnlegenFrame", "Kategorie:2");
		// Single orders rather than one collective order, so the proposal becomes an order of its
		// own, EinkBestellung:1.
		anlegen.putBoolean("sammelbestellung", false);
		anlegen.putBoolean("einzelbestellung", true);
		k.dialog("storeTheData", "EinkaufBestellungenAnlegenFrame", "Kategorie:2", anlegen);
		String positionen = k.data("EinkaufBestelldatenFrame", "EinkBestellung:1").getNamedObjectIds("bestellpositionen").toString();
		// The position text joins the delivery information's bezeichnung and specification with
		// the proposed quantity, so the order took Meier's Offset weiß for LagerTeil:1.
		assertTrue(positionen, positionen.contains("Offset weiß 70x100|3.000"));
	}

	/** an order made from an inquiry, and its copy for another supplier, tell the Lager the expected receipt as the order's page does */
	@Test
	public void bestellungAusAnfrageUndIhreKopieMeldenDemLagerDenZugang() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String meier = k.lieferant("Papierhaus Meier");
		ParameterHashtable neu = new ParameterHashtable();
		// With the AnfragenPanel, createNewObject makes an inquiry for Meier instead of an order;
		// item is its id.
		neu.putString("panel", "AnfragenPanel");
		neu.putObjectId("user", new ObjectId("User:0"));
		String anfrage = k.dialog("createNewObject", "EinkaufLieferantenauswahlFrame", meier, neu).getParameter().getObjectId("item").toString();
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufAnfragedatenFrame", anfrage, new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("kategorie", new NamedObjectId("Bogenpapier", new ObjectId("Kategorie:2")));
		seite.putNamedObjectId("lieferinformationBezeichnung", new NamedObjectId("Offset weiß", new ObjectId(k.lieferinformation(meier))));
		seite.putMenge("anfrageposAngefragteMenge1", new MsMenge("4000 Bogen"));
		seite.putString("anfrageposLieferbareMenge1", "4000");
		seite.putPreis("preis1", new MsPreis("80,00 EUR / 1000"));
		k.dialog("storeThePageData", "EinkaufAnfragedatenFrame", anfrage, seite);
		// Creates order positions from Meier's stored inquiry: one order each, and no flat-rate
		// position.
		ParameterHashtable anlegen = k.data("EinkaufBestellpositionenAnlegenFrame", meier);
		anlegen.putBoolean("sammelbestellung", false);
		anlegen.putBoolean("einzelbestellung", true);
		anlegen.putBoolean("pauschalposition", false);
		k.dialog("storeTheData", "EinkaufBestellpositionenAnlegenFrame", meier, anlegen);
		XmlElement zugang = k.gesendet("createErwarteteZugaengeWgBestellungen").getXmlElement("theMessage").getChild(0).getChild(0);
		// The order made from the inquiry reports 4000 Bogen of LagerTeil:1 as an expected
		// receipt.
		assertEquals("LagerTeil:1|4.000 Bogen", zugang.getValue("lagerteil") + "|" + zugang.getValue("menge"));

		String schulz = k.lieferant("Druckerei Schulz");
		// Schulz gets a delivery information of the same paper before the copy; the last assertion
		// expects the copied position to carry it rather than Meier's.
		String lieferinformationSchulz = k.lieferinformation(schulz);
		ParameterHashtable kopie = k.data("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame", "EinkBestellPosition:1");
		kopie.putNamedObjectId("einLieferant", new NamedObjectId("Druckerei Schulz", new ObjectId(schulz)));
		// Copy, not transfer, to Schulz; the copy is read below as EinkBestellPosition:2.
		kopie.putBoolean("kopieren", true);
		kopie.putBoolean("transferieren", false);
		kopie.putBoolean("queryJumpTo", false);
		k.dialog("storeTheData", "EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame", "EinkBestellPosition:1", kopie);
		// The copy records a second expected-receipt message, and gesendet returns the latest one.
		zugang = k.gesendet("createErwarteteZugaengeWgBestellungen").getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("Druckerei Schulz|LagerTeil:1|4.000 Bogen", zugang.getValue("lieferantname") + "|" + zugang.getValue("lagerteil") + "|"
				+ zugang.getValue("menge"));
		assertEquals(lieferinformationSchulz, k.dialog("getThePageData", "EinkaufBestelldatenFrame", "EinkBestellPosition:2", new ParameterHashtable())
				.getParameter().getNamedObjectId("lieferinformationBezeichnung").getObjectId().toString());
	}

	/** orders stored at the same time (a component in a process of its own answers each request in a thread of its own) get different numbers */
	@Test
	public void gleichzeitigeBestellungenBekommenVerschiedeneNummern() throws Exception {
		EinkaufStart k = EinkaufStart.fresh();
		TwNummernKreis bestellungen = (TwNummernKreis) k.getEinkauf().getTheObject("EinkNummernKreis:12");
		// A concurrent set, so both threads can add at once; a number handed out twice counts once
		// and shrinks the size below 2000.
		java.util.Set<Integer> nummern = java.util.concurrent.ConcurrentHashMap.newKeySet();
		Runnable bestellen = () -> {
			for (int i = 0; i < 1000; i++)
				nummern.add(bestellungen.incLetzteNummer().copy().get());
		};
		Thread zweiter = new Thread(bestellen);
		zweiter.start();
		// The current thread runs the same loop while the second one does, so the increments
		// overlap.
		bestellen.run();
		zweiter.join();
		// 2 threads times 1000 increments: 2000 distinct numbers means no number came out twice.
		assertEquals(2000, nummern.size());
	}

	/** a supplier of Offset 80g, and the Lager's proposal to order 3000 Bogen of LagerTeil:1 taken into the proposals of Bogenpapier */
	private static EinkaufStart bestellvorschlag() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		// Every request that Einkauf waits for now gets this Lager answer; themessage echoes the
		// request's name, so the answer matches whatever was asked.
		k.andere = m -> new XmlMessage("<Message sender='lagerverwaltung' receiver='einkauf' type='answer' themessage='" + m.getTheMessage()
				+ "'><data><theMessage type='XmlElement'><bestellvorschlaege><bestellvorschlag><lagerteil>LagerTeil:1</lagerteil>"
				+ "<bereitstellungsdatum>20.12.2026</bereitstellungsdatum><materialkategorie>Kategorie:2</materialkategorie><menge>3000 Bogen"
				+ "</menge><chargenrein>false</chargenrein><auftragsbezogen>false</auftragsbezogen><betrifft>Lagerbestand</betrifft>"
				+ "</bestellvorschlag></bestellvorschlaege></theMessage></data></Message>");
		ParameterHashtable start = k.data("StartdialogBestellvorschlägeFrame", "Einkauf:1");
		// Marks the category as the edited field, so getNewData checks for proposals of
		// Kategorie:2, which the canned answer supplies.
		start.putString("ChangedObject", "kategorie");
		start.putNamedObjectId("materialkategorie", new beltavia.system.NamedObjectId("Bogenpapier", new beltavia.system.ObjectId("Kategorie:2")));
		assertTrue(k.dialog("getNewData", "StartdialogBestellvorschlägeFrame", "Einkauf:1", start).getParameter().getBoolean("hasBestellvorschlaege").get());
		return k;
	}
}
