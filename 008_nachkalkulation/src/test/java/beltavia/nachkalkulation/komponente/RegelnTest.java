/*
 * Checks the rules the post-costing component keeps: cancelled bookings, staff sent by Teamwork,
 * deleted and completed post-costings, and the Ist-data query from Verkauf. Each test builds the
 * master data of NachkalkulationStart.stammdaten(), drives the component through dialogs or
 * requests, and reads the result from the answers, the sent messages or the domain objects.
 * Several tests call shutDownForTest and then start a second component with started(), so they
 * check what was written to the database rather than what is held in memory.
 */
package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** The rules the jobs rest on: cancellation, staff from Teamwork, deleted and completed post-costings. */
public class RegelnTest {

	/**
	 * Fetches the one post-costing that stammdaten() creates from Verkauf's
	 * createAuftragsnachkalkulation request; the cast fails if the id names another type.
	 */
	static AuftragsNachkalkulation auftrag(NachkalkulationStart k) {
		return (AuftragsNachkalkulation) k.getTheObject(new ObjectId("AuftragsNachkalkulation:1"));
	}

	@Test
	public void stornoNimmtDieStundenAusDerNachkalkulation() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		NamedObjectIds eingaben = k.data("BetriebsdatenErfassenFertigungAnzeigenFrame", "Nachkalkulation:1").getNamedObjectIds("alleFertigungskosten");
		ParameterHashtable storno = new ParameterHashtable();
		// The booking to cancel is passed as thePageObject, and the display frame's
		// createNewObject is the call that cancels it.
		storno.putObjectId("thePageObject", eingaben.get(0).getObjectId());
		k.dialog("createNewObject", "BetriebsdatenErfassenFertigungAnzeigenFrame", "Nachkalkulation:1", storno);
		// Writes the cancellation and closes the database before the second start, so the asserts
		// below see what was stored.
		k.shutDownForTest();

		NachkalkulationStart wieder = NachkalkulationStart.started();
		assertTrue(wieder.data("BetriebsdatenErfassenFertigungAnzeigenFrame", "Nachkalkulation:1")
				.getNamedObjectIds("alleFertigungskosten").get(0).getName().endsWith("|storniert"));
		// The active view sums no wage for the cancelled booking, 0,00 EUR instead of 30,00 EUR
		// for 4 blocks at 30 EUR/h. The full list still holds that one booking, so a cancellation
		// marks a booking rather than removing it.
		assertEquals("0,00 EUR", auftrag(wieder).getEigenfertigungAktiv().getSummeLohnKosten().toString());
		assertEquals(1, auftrag(wieder).getEigenfertigung().size());
	}

	@Test
	public void lohnzuschlagErhöhtDieLohnkosten() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("lohnzuschlagBezeichnung", "Nachtschicht");
		NamedObjectIds zuschläge = k.dialog("createNewObject", "NachkalkulationLohnzuschlaegeFrame", "Nachkalkulation:1", neu)
				.getParameter().getNamedObjectIds("alleLohnzuschlaege");
		// The new surcharge is taken as the last entry of the list that createNewObject returns.
		String nachtschicht = zuschläge.get(zuschläge.size() - 1).getObjectId().toString();
		ParameterHashtable seite = k.pageData("NachkalkulationLohnzuschlaegeFrame", nachtschicht);
		seite.putFixedDecimal("lohnzuschlagProzentAufschlag", new MsFixedDecimal("25"));
		k.dialog("storeThePageData", "NachkalkulationLohnzuschlaegeFrame", nachtschicht, seite);

		ParameterHashtable zettel = k.data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1");
		NamedObjectIds auswahl = zettel.getNamedObjectIds("alleLohnzuschlaege");
		assertEquals("Nachtschicht", auswahl.get(auswahl.size() - 1).getName());
		// The last index of alleLohnzuschlaege selects Nachtschicht, because zettel() picks the
		// surcharge by its place in that list. For 4 blocks of 15 min at 30 EUR/h the wage is
		// 30,00 EUR, and a 25 % surcharge makes it 37,50 EUR.
		k.tageszettel(4, 0, auswahl.size() - 1);
		assertEquals("37,50 EUR", auftrag(k).getEigenfertigung().getSummeLohnKosten().toString());
	}

	@Test
	public void mitarbeiterVonTeamworkGibtEsEinmalUndNachDemAusscheidenNichtMehrZurAuswahl() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// An update for the same Teamwork id Mitarbeiter:7 is matched to the employee that already
		// exists. The answer returns that employee's own id, Mitarbeiter:2.
		XmlMessage antwort = k.requestXml("teamwork", "updateMitarbeiter", "<mitarbeiter><einMitarbeiter><mitarbeiterID>Mitarbeiter:7"
				+ "</mitarbeiterID><name>Huber-Meier</name><persNr>17</persNr></einMitarbeiter></mitarbeiter>");
		assertEquals("Mitarbeiter:2", antwort.getXmlElement("theMessage").getChild(0).getChild("nachkalkMitarbeiterID")
				.getValue("nachkalkMitarbeiterID"));
		NamedObjectIds auswahl = k.data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1").getNamedObjectIds("allePersonalnummern");
		// One choice only, so the update changed Huber and did not add a second employee.
		assertEquals(1, auswahl.size());
		assertEquals("Mitarbeiter:2", auswahl.get(0).getObjectId().toString());

		// The removal names both the Teamwork id and the component's own id. After a restart, the
		// sheet offers no personnel number.
		k.requestXml("teamwork", "removeMitarbeiter", "<mitarbeiter><einMitarbeiter><mitarbeiterID>Mitarbeiter:7</mitarbeiterID>"
				+ "<nachkalkMitarbeiterID>Mitarbeiter:2</nachkalkMitarbeiterID></einMitarbeiter></mitarbeiter>");
		k.shutDownForTest();
		assertEquals(0, NachkalkulationStart.started().data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1")
				.getNamedObjectIds("allePersonalnummern").size());
	}

	@Test
	public void verkaufErfährtObIstdatenGebuchtSind() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		String frage = "<istDaten><nachkalkulation><nachkalkulation>AuftragsNachkalkulation:1</nachkalkulation></nachkalkulation></istDaten>";
		// Before anything is booked the answer is false, and one booked block is enough to make it
		// true.
		assertFalse(istDaten(k.requestXml("verkauf", "getInfoIstDaten", frage)));
		k.tageszettel(1);
		assertTrue(istDaten(k.requestXml("verkauf", "getInfoIstDaten", frage)));
	}

	static boolean istDaten(XmlMessage antwort) {
		// Walks the answer's theMessage to its first child, then to that child's first child and
		// its data element, and reads queryIstDaten there.
		return antwort.getXmlElement("theMessage").getChildren().get(0).getChildren().get(0).getChild("data")
				.queryGetBoolean("queryIstDaten").get();
	}

	@Test
	public void gelöschteAuftragspositionIstNichtMehrZuBuchen() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.requestXml("verkauf", "removeAuftragsnachkalkulationen",
				"<nachkalkulationen><nachkalkulation><nachkalkulation>AuftragsNachkalkulation:1</nachkalkulation></nachkalkulation></nachkalkulationen>");
		k.shutDownForTest();
		// Once Verkauf has removed the post-costing, the sheet offers no order position to book on
		// after the restart.
		assertEquals(0, NachkalkulationStart.started().data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1")
				.getNamedObjectIds("alleAuftragsposnummern").size());
	}

	@Test
	public void abgeschlosseneNachkalkulationMeldetIhreIstkostenAnVerkauf() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		// From here on, every request the component waits for is answered with an empty answer
		// that echoes the request's theMessage, so the status change does not stay waiting.
		k.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		XmlMessage status = new XmlMessage("tester@1", k.getName(), "request", "updateStatus", new ParameterHashtable());
		status.setBezugsobjekt(new ObjectId("AuftragsNachkalkulation:1"));
		// The request goes to runMessageReceiveRequest directly instead of through the run helper.
		k.runMessageReceiveRequest(status);

		XmlElement istKosten = k.gesendet("verkauf", "setIstKosten").getXmlElement("theMessage").getChild(0).getChild("istKosten");
		assertEquals("VerkAuftragsPosition:8", istKosten.getValue("verkId"));
		// 4 blocks of 15 min make 1 h, so the wage is 1 h × 30 EUR/h = 30,00 and the place cost is
		// 1 h × 60 EUR/h (cost centre 410) = 60,00.
		assertEquals("30,00", istKosten.getValue("lohnkosten"));
		assertEquals("60,00", istKosten.getValue("platzkosten"));
		k.shutDownForTest();
		NachkalkulationStart wieder = NachkalkulationStart.started();
		assertTrue(auftrag(wieder).getStatus().isVollständig());
		// A completed post-costing is no longer offered as an order position on the sheet.
		assertEquals(0, wieder.data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1").getNamedObjectIds("alleAuftragsposnummern").size());
	}
}
