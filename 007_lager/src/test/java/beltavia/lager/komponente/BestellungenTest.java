/*
 * Drives LagerStart on a database seeded by stammdaten() and checks expected receipts from an
 * order and from production, the category filter of the stock movements, the server's day date on
 * a receipt, the info request and the portal's button. LagerStart helpers share one running
 * component, and zugang() builds on teil() and bestellung() in that order. Where a test closes the
 * component with shutDownForTest and calls started(), the assertions read what was written to the
 * database.
 */
package beltavia.lager.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Stock on order and expected from production, the day's date, info and portal. */
public class BestellungenTest {

	@Test
	public void lagerBestelldatenZeigenDieBestellung() throws Exception {
		// stammdaten() rebuilds database "lager" with the places A1 and A2 for Kategorie:2, the
		// category teil() gives LagerTeil:1.
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		// The answer pairs Einkauf's order position EinkAbruf:5 with the expected receipt
		// Bestellung:1 created for it.
		String antwort = lager.bestellung().getXmlElement("theMessage").getChild(0).toString();
		assertTrue(antwort, antwort.contains("<einkaufId>EinkAbruf:5</einkaufId><lagerId>Bestellung:1</lagerId>"));
		// commit and close first, so the new component below loads the order from the database
		// instead of holding it in memory.
		lager.shutDownForTest();

		ParameterHashtable bestellung = LagerStart.started().data("LagerBestelldatenFrame", "Bestellung:1");
		// mengeneinheit2 carries the 500 Bogen ordered in bestellung().
		assertEquals("500 Bogen", bestellung.getMenge("mengeneinheit2").toString());
		assertEquals("B-100", bestellung.getString("einkaufsbestellnummer").get());
		assertEquals("Papierhaus", bestellung.getString("lieferantenname").get());
	}

	@Test
	public void lagerbewegungenEinerKategorieZeigenNurIhreBestellungen() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		lager.bestellung();
		ParameterHashtable filter = lager.data("LagerBewegungenFrame", "Lager:1");
		// Restricts the movements to orders of a single category instead of receipts or all
		// categories.
		filter.putBoolean("queryZugangstyp", false);
		filter.putBoolean("queryBestellung", true);
		filter.putBoolean("queryAlleKategorien", false);
		NamedObjectIds kategorien = filter.getNamedObjectIds("materialkategorien");
		// teil() put LagerTeil:1 in Kategorie:2, so exactly that category finds the one order and
		// every other category finds none.
		for (int i = 0; i < kategorien.size(); i++) {
			filter.putNamedObjectId("lagerteilKategorie", kategorien.get(i));
			NamedObjectIds bewegungen = lager.dialog("getNewData", "LagerBewegungenFrame", "Lager:1", filter).getParameter()
					.getNamedObjectIds("alleLagerbewegungen");
			assertEquals(kategorien.get(i).toString(), kategorien.get(i).getObjectId().toString().equals("Kategorie:2") ? 1 : 0, bewegungen.size());
		}
	}

	@Test
	public void bestandUndErwarteteProduktionFürDenVerkauf() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		lager.requestXml("createErwarteteProduktionen", "<erwarteteProduktionListe><erwarteteProduktion><produktionsauftrag>"
				+ "Produktionsauftrag:7</produktionsauftrag><titel>Flyer</titel><menge>1000 Bogen</menge><datum>20.12.2026</datum>"
				+ "<lagerteil>LagerTeil:1</lagerteil></erwarteteProduktion></erwarteteProduktionListe>");
		// The part's stock (500 Bogen from zugang()) and the expected production (1000 Bogen) come
		// back in one element, with auftragsposId echoed.
		XmlMessage antwort = lager.requestXml("getBestandErwarteteProduktionen", "<lagerTeile><lagerTeil><lagerteil>LagerTeil:1"
				+ "</lagerteil><auftragsposId>VerkAuftragsPosition:4</auftragsposId></lagerTeil></lagerTeile>");
		// Quantities come back formatted with a thousands separator: 1000 becomes "1.000".
		assertEquals("<lagerTeile><lagerTeil><auftragsposId>VerkAuftragsPosition:4</auftragsposId><bestand>500 Bogen</bestand>"
				+ "<erwarteteProduktionsmenge>1.000 Bogen</erwarteteProduktionsmenge></lagerTeil></lagerTeile>",
				antwort.getXmlElement("theMessage").getChild(0).toStringUnformatted());
	}

	@Test
	public void zugangTrägtDasTagesdatumDesServers() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		// A broadcast from the application server sets the component's day date; the receipt
		// booked after it must carry 24.12.2026.
		lager.runMessageReceiveRequest(new XmlMessage("<Message sender='applicationserver' receiver='broadcast' type='request'"
				+ " themessage='updateTagesdatum'><data><theMessage type='XmlElement'><tagesdatum>24.12.2026</tagesdatum></theMessage>"
				+ "</data></Message>"));
		lager.zugang();
		assertEquals("24.12.2026", lager.data("LagerZugangsdatenFrame", "ZugangWgBestellung:1").getString("zugangsdatum").get());
	}

	@Test
	public void infoNenntDenBestandDesTeils() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		XmlMessage info = lager.requestXml("getInfo", "<info><objectID>LagerTeil:1</objectID></info>");
		assertEquals("<daten><data><objectId>LagerTeil:1</objectId><bestand>500 Bogen</bestand></data></daten>",
				info.getXmlElement("theMessage").getChild(0).toStringUnformatted());
	}

	@Test
	public void portalÖffnetDieLagerverwaltung() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		// The portal's data is fetched first, as the dialog does when it opens, before its button
		// is clicked.
		lager.data("LagerPortalFrame", "Lager:1");
		ParameterHashtable knopf = new ParameterHashtable();
		knopf.putString("button", "Lagerverwaltung");
		lager.dialog("buttonClicked", "LagerPortalFrame", "Lager:1", knopf);
		// The click's own answer is not checked: the dialog the component asks to open is the last
		// message RecordingMessenger kept in sent.
		XmlMessage öffnen = lager.sent.get(lager.sent.size() - 1);
		assertEquals("openDialog", öffnen.getTheMessage());
		assertEquals("beltavia.lager.dialoge.LagerverwaltungFrame", öffnen.getDialog());
		assertEquals("Lager:1", öffnen.getBezugsobjekt().toString());
	}
}
