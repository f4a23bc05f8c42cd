/*
 * Tests the post-costing of a sales order end to end: it sets up master data, creates an order
 * through the message interface, books actual data and reads the dialog pages back. Each test
 * starts from NachkalkulationStart.stammdaten() or from one of the builders here, which add a work
 * place, a material or an order. The lambda assigned to k.andere decides the answer to every
 * message the component sends, mostly by message name; sollkosten, sollMaterialUndFremdarbeit and
 * einkauf build those answers. Many tests call shutDownForTest() and then started(), so the
 * assertions read the data back after a restart and not only from memory.
 */
package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** The post-costing of an order: target costs from Kalkulation against the actual costs booked. */
public class AuftragsNachkalkulationTest {

	/**
	 * the work step "Drucken 4c" (Leistung:1 of AplKategorie:1, activity 5) and the machine
	 * Arbeitsplatz:1 Kalkulation registers, assigned to cost centre 410
	 */
	static NachkalkulationStart mitArbeitsplatz() throws Exception {
		// The SQL rows are written while the component is shut down, and started() brings it up
		// again on top of them. This is how the category and the work step Leistung:1 exist before
		// Kalkulation creates the work place.
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.shutDownForTest();
		NachkalkulationStart.sql("INSERT INTO nachkalkulation.aplkategorie (id, parent, name, kalkId) VALUES (1, 'Nachkalkulation:1', 'Bogenmaschinen', 'Maschinenkategorie:2')");
		NachkalkulationStart.sql("INSERT INTO nachkalkulation.leistung (id, parent, arbeitsvorgangId, arbeitsvorgang, tätigkeit) VALUES (1, 'AplKategorie:1', 'Arbeitsgang:3', 'Drucken 4c', 'Tätigkeit:2')");
		k = NachkalkulationStart.started();
		XmlMessage apl = k.requestXml("kalkulation", "createAPL",
				"<Arbeitsplatz><aplID>BogenMaschine:4</aplID><name>SM 74</name><vorkalkKategorie>Maschinenkategorie:2</vorkalkKategorie></Arbeitsplatz>");
		// The answer's first grandchild under theMessage carries the id of the new work place. The
		// later tests and the target costs refer to it as Arbeitsplatz:1.
		assertEquals("Arbeitsplatz:1", apl.getXmlElement("theMessage").getChild(0).getChild(0).getValue("apl"));
		// the dialog offers the machines not yet assigned (those on the cost centre "unbestimmt")
		ParameterHashtable zuordnen = k.data("ArbeitsplätzeZuordnenFrame", "Kostenstelle:2");
		zuordnen.putNamedObjectIds("aktuellzugeordneteArbeitsplaetze", zuordnen.getNamedObjectIds("moeglicheArbeitsplaetze"));
		k.dialog("storeTheData", "ArbeitsplätzeZuordnenFrame", "Kostenstelle:2", zuordnen);
		return k;
	}

	/** Kalkulation answers the target costs: 2 hours on Arbeitsplatz:1 for Leistung:1 */
	static XmlMessage sollkosten(XmlMessage frage) {
		// The question is ignored, so the answer is the same for every createSollDaten. The two
		// hourly rates differ (120 and 100) so that a test can tell which one ends up in the sums.
		return new XmlMessage("<Message sender='kalkulation' receiver='nachkalkulation' type='answer' themessage='createSollDaten'>"
				+ "<data><theMessage type='XmlElement'><sollkosten><sollkosten><nachkalkulation>AuftragsNachkalkulation:2</nachkalkulation>"
				+ "<kalkulation>Variante:3</kalkulation><avgs><einAVG><avg>Leistung:1</avg><Arbeitsplatz>Arbeitsplatz:1</Arbeitsplatz>"
				+ "<zeit>02:00</zeit><kostenStundensatz1>120,00</kostenStundensatz1><kostenStundensatz2>100,00</kostenStundensatz2>"
				+ "</einAVG></avgs></sollkosten></sollkosten></theMessage></data></Message>");
	}

	/**
	 * With menge 1000 and kalkulation Vorkalkulation:3, the createSollDaten question later carries
	 * "1.000 Stück" and Vorkalkulation:3. The order created from this text is
	 * AuftragsNachkalkulation:2, as the answers and assertions here expect.
	 */
	static final String AUFTRAG = "<nachkalkulationen><nachkalkulation><auftragsposition>VerkAuftragsPosition:9</auftragsposition>"
			+ "<titel>Katalog</titel><kunde>VerkKunde:4</kunde><auftragsnummer>A124*26</auftragsnummer><jahr>2026</jahr>"
			+ "<laufenderNummer>124</laufenderNummer><positionsnummer>1</positionsnummer><auftragsdatum>02.12.2026</auftragsdatum>"
			+ "<kalkulation>Vorkalkulation:3</kalkulation><menge>1000</menge></nachkalkulation></nachkalkulationen>";

	/**
	 * Kalkulation answers 500 Stück of material Nachkalkulationmaterial:4 and the outside work "Stanzen" (80 EUR), named by
	 * its request in Einkauf (FremdkostenItem.appendSollDatenAsXmlTo: KalkulationFürAnfragen:6)
	 */
	static XmlMessage sollMaterialUndFremdarbeit(XmlMessage frage) {
		// The question is ignored. The target material is 500 Stück at a daily price without
		// surcharge of 50 EUR, and the outside work is 1000 Stück at 80 EUR, the values the Soll
		// rows are checked against.
		return new XmlMessage("<Message sender='kalkulation' receiver='nachkalkulation' type='answer' themessage='createSollDaten'>"
				+ "<data><theMessage type='XmlElement'><sollkosten><sollkosten><nachkalkulation>AuftragsNachkalkulation:2</nachkalkulation>"
				+ "<kalkulation>Variante:3</kalkulation><avgs/><Materialien><Material><Menge>500 Stück</Menge><Material>"
				+ "Nachkalkulationmaterial:4</Material><tagesPreisMitAufschlag>55,00 EUR</tagesPreisMitAufschlag><tagesPreisOhneAufschlag>"
				+ "50,00 EUR</tagesPreisOhneAufschlag><listenPreisMitAufschlag>66,00 EUR</listenPreisMitAufschlag><listenPreisOhneAufschlag>"
				+ "60,00 EUR</listenPreisOhneAufschlag></Material></Materialien><alleFremdkosten><fremdkosten><bereich>Bereich:6"
				+ "</bereich><einkaufId>KalkulationFürAnfragen:6</einkaufId><bezeichnung>Stanzen</bezeichnung><menge>1000 Stück</menge>"
				+ "<preis>80,00 EUR</preis></fremdkosten></alleFremdkosten></sollkosten></sollkosten></theMessage></data></Message>");
	}

	/** Einkauf prices the withdrawals (52 EUR) and the outside work delivered (85 EUR) it is asked for */
	static XmlMessage einkauf(XmlMessage frage) {
		// The id being asked for is taken from the question and echoed back into the answer, so
		// the priced item matches the booked withdrawal or delivery.
		XmlElement gefragt = frage.getXmlElement("theMessage").getChild(0).getChild(0);
		// The price without surcharge, 52 EUR, is the one the single-cost amount is later checked
		// for; the 57 EUR with surcharge must not be used.
		if (frage.getTheMessage().equals("getMaterialISTKostenFuerNK"))
			return new XmlMessage("<Message sender='einkauf' receiver='nachkalkulation' type='answer' themessage='getMaterialISTKostenFuerNK'>"
					+ "<data><theMessage type='XmlElement'><lagerteile><lagerteil><ID>" + gefragt.getValue("MaterialIstData") + "</ID>"
					+ "<tagespreisMitAufschlag>57,00 EUR</tagespreisMitAufschlag><tagespreisOhneAufschlag>52,00 EUR</tagespreisOhneAufschlag>"
					+ "<listenpreisMitAufschlag>0,00 EUR</listenpreisMitAufschlag><listenpreisOhneAufschlag>0,00 EUR</listenpreisOhneAufschlag>"
					+ "</lagerteil></lagerteile></theMessage></data></Message>");
		if (frage.getTheMessage().equals("getFremdarbeitenIstKostenFuerNK"))
			return new XmlMessage("<Message sender='einkauf' receiver='nachkalkulation' type='answer' themessage='getFremdarbeitenIstKostenFuerNK'>"
					+ "<data><theMessage type='XmlElement'><fremdarbeiten><fremdarbeit><FremdkostenIstData>" + gefragt.getValue("FremdkostenIstData")
					+ "</FremdkostenIstData><bezeichnung>Stanzen</bezeichnung><menge>1000 Stück</menge><preis>85,00 EUR</preis>"
					+ "</fremdarbeit></fremdarbeiten></theMessage></data></Message>");
		// Any other message name gets null as its answer.
		return null;
	}

	/** Kalkulation's paper Offset 80g (Papier:7, Nachkalkulationmaterial:4) in its category Bogenpapier (Nachkalkulationmaterial:3) */
	static void material(NachkalkulationStart k) {
		// This maps Kalkulation's category MaterialKategorie:4 to a post-costing node, which the
		// next request addresses as Nachkalkulationmaterial:3.
		k.requestXml("kalkulation", "createNachkalkNodes", "<nodes><oneNode><nachkalkNode></nachkalkNode><kalkNode>MaterialKategorie:4"
				+ "</kalkNode><parameter>Bogenpapier</parameter></oneNode></nodes>");
		// The lagerTeilId LagerTeil:1 links this material to the withdrawals that production books
		// for LagerTeil:1.
		k.requestXml("kalkulation", "createNachkalkulationsMaterialien", "<materialien><material><objectId>Papier:7</objectId><nodeId>"
				+ "Nachkalkulationmaterial:3</nodeId><parameter><name>Offset 80g</name></parameter><lagerTeilId>LagerTeil:1</lagerTeilId>"
				+ "</material></materialien>");
	}

	/** the cost-centre pages of a work place and of a material choose the stored cost centre: stored unchanged, it stays */
	@Test
	public void kostenstelleZuordnenBehältDieGespeicherteKostenstelle() throws Exception {
		NachkalkulationStart k = mitArbeitsplatz();
		material(k);
		// The material's cost centre is first set explicitly to 410. The work place already got it
		// from mitArbeitsplatz.
		ParameterHashtable material = k.data("NachkalkulationMaterialKostenstelleZuordnenFrame", "Nachkalkulationmaterial:4");
		material.putNamedObjectId("kostenstelle", new NamedObjectId("410", new ObjectId("Kostenstelle:2")));
		k.dialog("storeTheData", "NachkalkulationMaterialKostenstelleZuordnenFrame", "Nachkalkulationmaterial:4", material);
		String[][] seiten = { { "NachkalkulationKostenstelleZuordnenFrame", "Arbeitsplatz:1" },
				{ "NachkalkulationMaterialKostenstelleZuordnenFrame", "Nachkalkulationmaterial:4" } };
		// Each page is stored exactly as it was loaded. A page that fell back to a default cost
		// centre instead of the stored one would overwrite the assignment here.
		for (String[] seite : seiten)
			k.dialog("storeTheData", seite[0], seite[1], k.data(seite[0], seite[1]));
		k.shutDownForTest();
		// Reading after a restart checks the persisted value, not just the in-memory object.
		k = NachkalkulationStart.started();
		for (String[] seite : seiten)
			assertEquals(seite[1], "Kostenstelle:2", k.data(seite[0], seite[1]).getNamedObjectId("kostenstelle").getObjectId().toString());
	}

	/** Verkauf's order AUFTRAG with Kalkulation's target material and outside work (sollMaterialUndFremdarbeit), Einkauf as einkauf */
	static NachkalkulationStart auftragMitSollMaterialUndFremdarbeit() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// The material has to exist before the order is created, so that the target material
		// Nachkalkulationmaterial:4 in the answer can be resolved.
		material(k);
		// createSollDaten is answered with the target material and outside work. Every other
		// message goes to einkauf, which returns null for names it does not know.
		k.andere = m -> m.getTheMessage().equals("createSollDaten") ? sollMaterialUndFremdarbeit(m) : einkauf(m);
		k.requestXml("verkauf", "createAuftragsnachkalkulation", AUFTRAG);
		return k;
	}

	/** Produktion closes the order (ProduktionsauftraegeAbschliessen): its withdrawals and the outside work received, Einkauf's delivery position */
	@Test
	public void materialUndFremdarbeitDerProduktionWerdenMitEinkaufspreisenNachkalkuliert() throws Exception {
		NachkalkulationStart k = auftragMitSollMaterialUndFremdarbeit();
		// This books a withdrawal of 520 Stück of LagerTeil:1, so the Ist row is set against the
		// target of 500.
		k.requestXml("produktion", "storeVerbrauchsmengen", "<alleVerbrauchsmengen><verbrauchsmengen><nachkalkulation>"
				+ "AuftragsNachkalkulation:2</nachkalkulation><verbrauchsmenge><datum>10.12.2026</datum><lagerteil>LagerTeil:1</lagerteil>"
				+ "<menge>520 Stück</menge></verbrauchsmenge></verbrauchsmengen></alleVerbrauchsmengen>");
		// The outside work names a delivery position, so its actual price is asked of Einkauf (85
		// EUR) rather than taken from the target.
		k.requestXml("produktion", "storeFremdarbeiten", "<auftragsFremdarbeiten><auftragsFremdarbeit><nachkalkulation>AuftragsNachkalkulation:2"
				+ "</nachkalkulation><fremdarbeiten><fremdarbeit><datum>10.12.2026</datum><bereich>KalkulationsBereich:9</bereich><einkaufID>"
				+ "EinkLieferPosition:6</einkaufID></fremdarbeit></fremdarbeiten></auftragsFremdarbeit></auftragsFremdarbeiten>");
		k.shutDownForTest();

		k = NachkalkulationStart.started();
		NamedObjectIds einzelkosten = k.data("NachkalkulationsdatenEinzelkostenFrame", "AuftragsNachkalkulation:2").getNamedObjectIds("alleEinzelkosten2");
		NamedObjectIds fremdkosten = k.data("NachkalkulationsdatenFremdkostenFrame", "AuftragsNachkalkulation:2").getNamedObjectIds("alleFremdkosten");
		// Ist rows are listed before Soll rows. The material's cost centre shows as "unbestimmt"
		// because it was never assigned here.
		assertEquals("Ist|unbestimmt| Offset 80g,|520|Stück", einzelkosten.get(0).getName());
		assertEquals("Soll|unbestimmt| Offset 80g,|500|Stück", einzelkosten.get(1).getName());
		assertEquals("Ist|Weiterverarbeitung|1.000|85,00", fremdkosten.get(0).getName());
		assertEquals("Soll|Weiterverarbeitung|1.000|80,00", fremdkosten.get(1).getName());
		AuftragsNachkalkulation auftrag = (AuftragsNachkalkulation) k.getTheObject(new ObjectId("AuftragsNachkalkulation:2"));
		// The amount is Einkauf's daily price without surcharge, not the 57 EUR with it.
		assertEquals("52,00 EUR", auftrag.getEinzelkosten().get(0).getBetrag().toString());
	}

	/**
	 * an order Produktion makes and closes at once (createNachkalkFremdkostenIstDatenFromSollDaten) has its outside work at
	 * the target costs: Einkauf is not asked for actual costs of the request, which names no delivery
	 */
	@Test
	public void sofortAbgeschlosseneFremdarbeitKostetIhreSollkosten() throws Exception {
		NachkalkulationStart k = auftragMitSollMaterialUndFremdarbeit();
		k.requestXml("produktion", "createNachkalkFremdkostenIstDatenFromSollDaten", "<auftraege><auftrag><produktionsID>"
				+ "Produktionsauftrag:1</produktionsID><nachkalkID>AuftragsNachkalkulation:2</nachkalkID></auftrag></auftraege>");
		// gesendet gives null when no message of that name was sent. This shows the actual costs
		// came from the target and not from Einkauf.
		assertNull(k.gesendet("getFremdarbeitenIstKostenFuerNK"));
		NamedObjectIds fremdkosten = k.data("NachkalkulationsdatenFremdkostenFrame", "AuftragsNachkalkulation:2").getNamedObjectIds("alleFremdkosten");
		// Two rows: the target and the actual derived from it, both at 80 EUR.
		assertEquals(2, fremdkosten.size());
		assertTrue(fremdkosten.toString(), fremdkosten.toString().contains("Ist|Weiterverarbeitung|1.000|80,00"));
	}

	/** beside its target, the actual outside work is made once (closed twice) and counts in the actual costs Verkauf gets */
	@Test
	public void istFremdarbeitNebenDerSollFremdarbeitZähltEinmal() throws Exception {
		NachkalkulationStart k = auftragMitSollMaterialUndFremdarbeit();
		// The same order is closed twice. The count of 2 rows below shows the second call adds no
		// further actual row.
		for (int i = 0; i < 2; i++)
			k.requestXml("produktion", "createNachkalkFremdkostenIstDatenFromSollDaten", "<auftraege><auftrag><produktionsID>"
					+ "Produktionsauftrag:1</produktionsID><nachkalkID>AuftragsNachkalkulation:2</nachkalkID></auftrag></auftraege>");
		assertEquals(2, k.data("NachkalkulationsdatenFremdkostenFrame", "AuftragsNachkalkulation:2").getNamedObjectIds("alleFremdkosten").size());
		// From now on every message gets an empty answer, so the status update does not stop at an
		// unanswered request.
		k.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), new ParameterHashtable());
		XmlMessage status = new XmlMessage("tester@1", k.getName(), "request", "updateStatus", new ParameterHashtable());
		status.setBezugsobjekt(new ObjectId("AuftragsNachkalkulation:2"));
		k.runMessageReceiveRequest(status);
		// 80,00 rather than 160,00 shows the actual outside work is counted once, even though it
		// sits beside its target and was closed twice.
		assertEquals("80,00", k.gesendet("verkauf", "setIstKosten").getXmlElement("theMessage").getChild(0).getChild("istKosten").getValue("fremdLeistung"));
	}

	/** the targets asked for again (updateSollDaten) replace the outside work's target: it is listed once */
	@Test
	public void erneuteSollkostenErsetzenDieSollFremdarbeit() throws Exception {
		NachkalkulationStart k = auftragMitSollMaterialUndFremdarbeit();
		// The new request is answered again by sollMaterialUndFremdarbeit. If the old target were
		// kept, the page would show 2 rows.
		k.requestXml("verkauf", "updateSollDaten", "<sollDaten/>");
		NamedObjectIds fremdkosten = k.data("NachkalkulationsdatenFremdkostenFrame", "AuftragsNachkalkulation:2").getNamedObjectIds("alleFremdkosten");
		assertEquals(fremdkosten.toString(), 1, fremdkosten.size());
	}

	/**
	 * Creating the order already sent a createSollDaten. The assertions on Variante:5 and "2.000
	 * Stück" rely on gesendet returning the one sent by the update, whose new variant and quantity
	 * trigger a fresh request for target costs.
	 */
	@Test
	public void neueMengeOderVarianteHoltDieSollkostenNeu() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// An empty sollkosten element is the answer to every message, so no target rows are
		// created.
		k.andere = m -> XmlMessage.createAnswer(m, new XmlElement("sollkosten"));
		k.requestXml("verkauf", "createAuftragsnachkalkulation", AUFTRAG);
		k.requestXml("verkauf", "updateAuftragsnachkalkulation", "<nachkalkulationen><nachkalkulation><auftragsposition>"
				+ "VerkAuftragsPosition:9</auftragsposition><titel>Katalog neu</titel><nachkalkulationsID>AuftragsNachkalkulation:2"
				+ "</nachkalkulationsID><preis>1.200,00 EUR</preis><menge>2000</menge><kalkulationsvariante>Variante:5"
				+ "</kalkulationsvariante><isPapier>true</isPapier><isFarbe>true</isFarbe><isSonstiges>false</isSonstiges>"
				+ "</nachkalkulation></nachkalkulationen>");
		XmlElement frage = k.gesendet("createSollDaten").getXmlElement("theMessage").getChild(0);
		assertEquals("Variante:5", frage.getValue("Kalkulation"));
		assertEquals("2.000 Stück", frage.getValue("Menge"));
		k.shutDownForTest();
		// The title and price are read from a restarted component, so they must have been stored.
		AuftragsNachkalkulation auftrag = (AuftragsNachkalkulation) NachkalkulationStart.started().getTheObject(new ObjectId("AuftragsNachkalkulation:2"));
		assertEquals("Katalog neu", auftrag.getTitel().get());
		assertEquals("1.200,00 EUR", auftrag.getPreis().toString());
	}

	@Test
	public void derPreisDesVerkaufsGiltVorDemGespeicherten() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// Verkauf answers getPreis as VerkaufKomponente does (Verkauf.in_getPreis: preis of the position)
		ParameterHashtable preis = new ParameterHashtable(new String[] { "Amount", "preis" });
		preis.putAmount("preis", new MsAmount("1.350,00 EUR"));
		// Only a getPreis for position VerkAuftragsPosition:9 gets the price. AUFTRAG itself names
		// no price, so 1.350,00 EUR can come only from this answer.
		k.andere = m -> m.getTheMessage().equals("getPreis") && m.toString().contains("<auftragsposition>VerkAuftragsPosition:9</auftragsposition>")
				? XmlMessage.createAnswer(m, "getPreis", preis) : XmlMessage.createAnswer(m, new XmlElement("sollkosten"));
		k.requestXml("verkauf", "createAuftragsnachkalkulation", AUFTRAG);
		AuftragsNachkalkulation auftrag = (AuftragsNachkalkulation) k.getTheObject(new ObjectId("AuftragsNachkalkulation:2"));
		assertEquals("1.350,00 EUR", auftrag.getPreis().toString());
	}

	@Test
	public void sollkostenDerKalkulationStehenNebenDenIstkosten() throws Exception {
		NachkalkulationStart k = mitArbeitsplatz();
		// Only createSollDaten is answered; every other message gets null.
		k.andere = m -> m.getTheMessage().equals("createSollDaten") ? sollkosten(m) : null;
		XmlMessage antwort = k.requestXml("verkauf", "createAuftragsnachkalkulation", AUFTRAG);
		assertEquals("AuftragsNachkalkulation:2",
				antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue("auftragsnachkalkulation"));
		XmlElement frage = k.gesendet("createSollDaten").getXmlElement("theMessage").getChild(0);
		assertEquals("Vorkalkulation:3", frage.getValue("Kalkulation"));
		assertEquals("1.000 Stück", frage.getValue("Menge"));

		ParameterHashtable zettel = k.data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1");
		// The capture dialog lists 2 order positions: the one from the master data and the new
		// one.
		assertEquals(2, zettel.getNamedObjectIds("alleAuftragsposnummern").size());
		k.shutDownForTest();
		k = NachkalkulationStart.started();
		// The time sheet is booked after a restart, against the reloaded order.
		k.tageszettel(4, 1);

		NamedObjectIds zeilen = k.data("NachkalkulationsdatenFertigungskostenFrame", "AuftragsNachkalkulation:2")
				.getNamedObjectIds("alleFertigungskosten2");
		assertEquals(2, zeilen.size());
		// The Ist row holds the booked hour. The Soll row holds the 02:00 from sollkosten and is
		// checked only by its prefix, since the row continues after the time.
		assertEquals("Ist|unbestimmt|410|Offset|5|Drucken|1:00:00", zeilen.get(0).getName());
		assertTrue(zeilen.get(1).getName(), zeilen.get(1).getName().startsWith("Soll|unbestimmt|410|Offset|5|Drucken|2:00:00"));
	}

	/** after a restart the page sorts the time sheets the database created lazily: they are loaded first */
	@Test
	public void fertigungskostenNachEinemNeustart() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		k.tageszettel(2);
		k.shutDownForTest();
		// Both sheets booked before the restart must still appear; reading them needs the lazily
		// created sheets to be loaded first.
		NamedObjectIds zeilen = NachkalkulationStart.started().data("NachkalkulationsdatenFertigungskostenFrame", "AuftragsNachkalkulation:1")
				.getNamedObjectIds("alleFertigungskosten2");
		assertEquals(2, zeilen.size());
	}
}
