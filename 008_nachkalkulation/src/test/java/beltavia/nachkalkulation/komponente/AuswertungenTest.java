/*
 * Tests the evaluations that the output dialogs hand to the print engine, built from time sheets
 * booked on the master data. druckdaten and tageszettelprotokoll fill a dialog's parameters,
 * answer every outgoing message with an empty answer, run createPrintJob, and return the first
 * child of printData in the message sent to printengine. The tests then look for fragments of that
 * XML. Several checks compare derived numbers, such as planned running time and the rate of
 * employment, against values computed from the booked minutes.
 */
package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** The evaluations the print engine prints, from the booked time sheets. */
public class AuswertungenTest {

	/** the print job of the output dialog for December 2026, as the print engine gets it */
	static String druckdaten(NachkalkulationStart k, String dialog) {
		// Index 0 selects the first entry of the dialog's cost-centre list, which covers all cost
		// centres.
		return druckdaten(k, dialog, 0);
	}

	/** as druckdaten(k, dialog), for the cost centre at place kostenstelle of the dialog's list (0: alle) */
	static String druckdaten(NachkalkulationStart k, String dialog, int kostenstelle) {
		// The print job is sent as a request. Answering every message keeps it from waiting on a
		// missing reply.
		k.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		ParameterHashtable parameter = k.data(dialog, "Nachkalkulation:1");
		// The chosen entry of alleKostenstellen is put back as the selected cost centre. This
		// gives an IndexOutOfBounds failure if the list is shorter than the index.
		parameter.putNamedObjectId("kostenstelle", parameter.getNamedObjectIds("alleKostenstellen").get(kostenstelle));
		parameter.putDatum("vonDatum", new MsDate("01.12.2026"));
		parameter.putDatum("bisDatum", new MsDate("31.12.2026"));
		k.dialog("createPrintJob", dialog, "Nachkalkulation:1", parameter);
		return k.gesendet("printengine", "createPrintJob").getParameter().getXmlElement("printData").getChild(0).toString();
	}

	@Test
	public void stundenabrechnungZeigtStundenUndLohnkostenDesMitarbeiters() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(6);
		String xml = druckdaten(k, "AusgabedialogStundenabrechnungFrame");
		// 45,00 EUR for 1:30 is 30 EUR per hour of the employee's booked time.
		assertTrue(xml, xml.contains("<Ergebnis><Mitarbeiter>17  Huber</Mitarbeiter><KOST>410</KOST><KOSTName>Offset</KOSTName>"
				+ "<Zeitraum>12.2026</Zeitraum><zeitbedarf><Typ>ohne Zuschlag</Typ><Zeit>1:30</Zeit></zeitbedarf>"
				+ "<Lohnkosten>45,00 EUR</Lohnkosten></Ergebnis>"));
	}

	@Test
	public void stundenabrechnungFürEineKostenstelleZeigtDieLohnkosten() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(6);
		// Index 1 is the cost centre 410, so the same 1:30 and 45,00 EUR appear when it alone is
		// selected.
		String xml = druckdaten(k, "AusgabedialogStundenabrechnungFrame", 1);
		assertTrue(xml, xml.contains("<KOST>410</KOST>") && xml.contains("<Lohnkosten>45,00 EUR</Lohnkosten>"));
	}

	@Test
	public void auftragssammelbogenZeigtStundenUndDenPreisVonVerkauf() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		// Only the id and the price are sent, which is enough to set the price that appears as
		// abgegebenerPreis.
		k.requestXml("verkauf", "updateAuftragsnachkalkulation", "<nachkalkulationen><nachkalkulation><nachkalkulationsID>"
				+ "AuftragsNachkalkulation:1</nachkalkulationsID><preis>1.500,00 EUR</preis></nachkalkulation></nachkalkulationen>");
		k.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		ParameterHashtable parameter = k.data("AusgabedialogAuftragssammelbogenFrame", "AuftragsNachkalkulation:1");
		k.dialog("createPrintJob", "AusgabedialogAuftragssammelbogenFrame", "AuftragsNachkalkulation:1", parameter);
		String xml = k.gesendet("printengine", "createPrintJob").getParameter().getXmlElement("printData").getChild(0).toString();
		// The 60 in the total row is the booked time of tageszettel(4), in minutes.
		assertTrue(xml, xml.contains("<SummeGesamt><SUMME/><Position/><Datum/><PrsNr/><ZeitbedarfIst>60</ZeitbedarfIst>"));
		assertTrue(xml, xml.contains("<abgegebenerPreis>1.500,00 EUR</abgegebenerPreis>"));
	}

	@Test
	public void auftragssammelbogenSummiertDieSollkostenDesGewähltenStundensatzes() throws Exception {
		NachkalkulationStart k = AuftragsNachkalkulationTest.mitArbeitsplatz();
		// createSollDaten is answered with the target costs of 2 hours. Every other message,
		// including the print job, gets an empty answer.
		k.andere = m -> m.getTheMessage().equals("createSollDaten") ? AuftragsNachkalkulationTest.sollkosten(m)
				: XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		k.requestXml("verkauf", "createAuftragsnachkalkulation", AuftragsNachkalkulationTest.AUFTRAG);
		k.dialog("createPrintJob", "AusgabedialogAuftragssammelbogenFrame", "AuftragsNachkalkulation:2",
				k.data("AusgabedialogAuftragssammelbogenFrame", "AuftragsNachkalkulation:2"));
		String xml = k.gesendet("printengine", "createPrintJob").getParameter().getXmlElement("printData").getChild(0).toString();
		// Stundensatz 1 (120,00 EUR) in the row and in the sums, not Stundensatz 2 (100,00 EUR)
		assertTrue(xml, xml.contains("<summeKostenSoll>120,00 EUR</summeKostenSoll>") && !xml.contains("100,00 EUR"));
	}

	/** the rate of employment: 150 min of work in December's 18 working days of 7:30 planned (8100 min) is 1,85 % */
	@Test
	public void leistungsstatistikZeigtDenBeschäftigungsgradMitSeinenNachkommastellen() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		ParameterHashtable kostenstelle = k.pageData("NachkalkulationKostenstellenFrame", "Kostenstelle:2");
		// The planned time is stored on the page of Kostenstelle:2, cost centre 410, so the
		// statistics compute the planned running time from it.
		kostenstelle.putTime("planlaufzeitStunden", new MsTime("7:30"));
		k.dialog("storeThePageData", "NachkalkulationKostenstellenFrame", "Kostenstelle:2", kostenstelle);
		k.tageszettel(10);
		String xml = druckdaten(k, "AusgabedialogLeistungsstatistikFrame");
		assertTrue(xml, xml.contains("<Planlaufzeit>8100</Planlaufzeit><Gesamtzeit>150</Gesamtzeit><Beschaeftigungsgrad>1,85</Beschaeftigungsgrad>"));
	}

	@Test
	public void tageszettelprotokollListetDieErfasstenTätigkeiten() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(2);
		// Using today as both start and end covers only the sessions entered in this run. The
		// check looks for the booking day, employee number 17 and the order number.
		String xml = tageszettelprotokoll(k, new MsDate("today"), new MsDate("today"));
		assertTrue(xml, xml.contains(">10.12.2026<") && xml.contains(">17<") && xml.contains(">A123*26<"));
	}

	@Test
	public void portalZeigtOffeneNachkalkulationenUndRechte() throws Exception {
		ParameterHashtable portal = NachkalkulationStart.stammdaten().data("NachkalkulationPortalFrame", "Nachkalkulation:1");
		// The master data holds one open post-costing, and the user's right on time sheets is "C".
		assertEquals(1, portal.getInteger("offeneNachkalkulationen").get());
		assertEquals("C", portal.getString("tageszettel").get());
	}

	@Test
	public void halbfertigeProdukteSummierenDieIstkostenOffenerAufträge() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		k.tageszettel(2);
		String xml = druckdaten(k, "AusgabedialogHalbfertigeProdukteFrame");
		// The time sheets of tageszettel(4) and tageszettel(2) add up to the 1:30 and 45,00 EUR of
		// the one open order. The grand total repeats them for one order.
		assertTrue(xml, xml.contains("<SummeAuftrag><ProduktNr>A123*26</ProduktNr><Produkt>Prospekt</Produkt><AnzahlAuftraege>1"
				+ "</AnzahlAuftraege><Kosten>45,00 EUR</Kosten><Zeit>1:30</Zeit></SummeAuftrag>"));
		assertTrue(xml, xml.contains("<SummeGesamt><ProduktNr/><Produkt/><AnzahlAuftraege>1</AnzahlAuftraege><Kosten>45,00 EUR</Kosten>"));
	}

	/** a planned time below one minute is scaled once: 30 s are taken as 30 min, 540 min in December's 18 working days */
	@Test
	public void leistungsstatistikSkaliertEineKurzePlanlaufzeitNurEinmal() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		ParameterHashtable kostenstelle = k.pageData("NachkalkulationKostenstellenFrame", "Kostenstelle:2");
		kostenstelle.putTime("planlaufzeitStunden", new MsTime("0:00:30"));
		k.dialog("storeThePageData", "NachkalkulationKostenstellenFrame", "Kostenstelle:2", kostenstelle);
		k.tageszettel(10);
		String xml = druckdaten(k, "AusgabedialogLeistungsstatistikFrame");
		// 32400 would be 540 × 60, the planned time scaled a second time. 150 of 540 minutes gives
		// the rate of 27,78.
		assertTrue(xml, xml.contains("Offset</KostenstelleBezeichnung><Zeitraum>12.2026</Zeitraum><Fertigungszeit>150</Fertigungszeit>"
				+ "<Ausfallzeit>0</Ausfallzeit><Planlaufzeit>540</Planlaufzeit><Gesamtzeit>150</Gesamtzeit><Beschaeftigungsgrad>27,78"
				+ "</Beschaeftigungsgrad>") && !xml.contains("32400"));
	}

	/** the protocol of a period lists the entries of the user's input sessions in it; a session of an earlier day is not continued today */
	@Test
	public void tageszettelprotokollListetNurDieSessionsDesZeitraums() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(2);
		// The last input session is moved to a day of another year. The next tageszettel must then
		// open a new session instead of adding to this one.
		Nachkalkulation.getNachkalkulation().getEingabeSessions().last().setEingabeDatum(new MsDate("10.06.2000"));
		k.tageszettel(2);
		String xml2000 = tageszettelprotokoll(k, new MsDate("01.01.2000"), new MsDate("31.12.2000"));
		String xmlHeute = tageszettelprotokoll(k, new MsDate("today"), new MsDate("today"));
		// Splitting on the order number and subtracting one counts its occurrences. Each period
		// must list exactly one entry.
		assertEquals(xml2000, 1, xml2000.split("A123\\*26").length - 1);
		assertEquals(xmlHeute, 1, xmlHeute.split("A123\\*26").length - 1);
	}

	/** the print data of the daily time sheet protocol from von to bis */
	static String tageszettelprotokoll(NachkalkulationStart k, MsDate von, MsDate bis) {
		// Every message is answered, as in druckdaten, so the print job's request does not go
		// unanswered.
		k.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		ParameterHashtable parameter = k.data("AusgabedialogTageszettelprotokollFrame", "Nachkalkulation:1");
		parameter.putDatum("von", von);
		parameter.putDatum("bis", bis);
		k.dialog("createPrintJob", "AusgabedialogTageszettelprotokollFrame", "Nachkalkulation:1", parameter);
		return k.gesendet("printengine", "createPrintJob").getParameter().getXmlElement("printData").getChild(0).toString();
	}

	/** the row of a cost centre in the order summary sheet starts with the cost centre's number */
	@Test
	public void auftragssammelbogenZeileDerKostenstelleNenntIhreNummer() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// The row is built directly on a fresh Auftragssammelbogen, which tests only its XML
		// output.
		AuftragssammelbogenItemForEigenfertigungKostenstelle zeile = new AuftragssammelbogenItemForEigenfertigungKostenstelle(new Auftragssammelbogen());
		zeile.setKostenstelle((Kostenstelle) k.getTheObject(new ObjectId("Kostenstelle:2")));
		XmlElement kostenstelle = new XmlElement("Kostenstelle");
		// The row writes itself under the given tag name into the element passed in. Its first
		// child is the cost centre's number, 410 for Kostenstelle:2.
		zeile.appendAsXmlTo(kostenstelle, "SummeKostenstelle");
		String xml = kostenstelle.toString();
		assertTrue(xml, xml.contains("<SummeKostenstelle><Kostenstelle>410</Kostenstelle><Position/><Datum/><PrsNr/>"));
	}
}
