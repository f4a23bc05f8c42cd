/*
 * Drives offers, orders, deliveries, invoices, credit notes, sample orders and price lists through
 * the zugriffslogik dialogs, and replays requests that costing, stock, production and payment
 * components send to Verkauf. Most tests start a Vorgang for a customer of their own name and walk
 * its chain of positions; messages Verkauf sends outward are looked up afterwards in the
 * component's sent list. Persistence checks restart the component with start(false) on the same
 * database, while the numbering test starts with start(true) on an emptied one. Several tests
 * build domain objects directly and call their methods without any dialog.
 */
package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.ParameterHashtable;

/** Offers, orders, deliveries, invoices and credit notes through their dialogs. */
public class VerkaufsvorgangTest {

	@Test
	public void angebotWirdAngelegtGespeichertUndAusgewaehlt() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Angebotskunde");
		String position = vg.angebot();
		VerkaufTestKomponente v = vg.v;
		// Offer numbers start with A.
		assertTrue(v.dialog("getTheData", "VerkaufAngebotsdatenFrame", position, null).getString("nummer").get().startsWith("A"));
		ParameterHashtable seite = v.dialog("getThePageData", "VerkaufAngebotsdatenFrame", position, null);
		// The title is changed in the page table from getThePageData, stored back and then read
		// again.
		seite.putString("angebotspostitel", "Visitenkarten 4/4");
		v.dialog("storeThePageData", "VerkaufAngebotsdatenFrame", position, seite);
		assertEquals("Visitenkarten 4/4", v.dialog("getThePageData", "VerkaufAngebotsdatenFrame", position, null).getString("angebotspostitel").get());

		// VerkaufAngeboteAuswaehlen: a period without offers empties the customer's list of offers
		ParameterHashtable auswahl = v.dialog("getTheData", "VerkaufAngeboteAuswaehlenFrame", vg.kunde, null);
		// Narrows the selection to a period in 2099, in which no offer exists.
		auswahl.putBoolean("queryDatum1", true);
		auswahl.putDatum("vonDatum", new MsDate("01.01.2099"));
		auswahl.putDatum("bisDatum", new MsDate("31.12.2099"));
		auswahl.putBoolean("queryRemember", false);
		// Before the store, the customer's offer list holds exactly the one offer made above.
		assertEquals(1, vg.auswahl("alleAngebotspositionen").size());
		v.dialog("storeTheData", "VerkaufAngeboteAuswaehlenFrame", vg.kunde, auswahl);
		// After the period is stored the same list is empty, so the stored selection filters it.
		assertEquals(0, vg.auswahl("alleAngebotspositionen").size());
	}

	/** a request by name with its content as parameter "theMessage", as the other components send it */
	static beltavia.system.xmlmessages.XmlMessage anfrage(VerkaufTestKomponente v, String name, String bezugsobjekt, beltavia.system.xmlmessages.XmlElement inhalt) {
		ParameterHashtable par = new ParameterHashtable();
		// The content goes in as theMessage only when one is given; with null the request carries
		// an empty parameter table.
		if (inhalt != null) par.putXmlElement("theMessage", inhalt);
		return v.message(name, bezugsobjekt, par);
	}

	@Test
	public void auftragWirdBestaetigtUndGibtSeineKopfdaten() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Auftragskunde");
		String position = vg.auftrag();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufAuftragsdatenFrame", position, null).getString("nummer").get();
		// Order numbers start with P, and an order made from an offer refers back to it as
		// Erstauftrag von followed by the offer number.
		assertTrue(nummer.startsWith("P"));
		assertTrue(v.dialog("getThePageData", "VerkaufAuftragsdatenFrame", position, null).getString("verweisAufAngebotOderVorgaenger").get().startsWith("Erstauftrag von A"));

		ParameterHashtable status = new ParameterHashtable();
		// Storing the status dialog with queryAuftragsstatus false leaves the order confirmed,
		// which the read-back then reports as true; the removal test below relies on the same
		// store.
		status.putBoolean("queryAuftragsstatus", false);
		v.dialog("storeTheData", "AuftragsstatusBearbeitenFrame", position, status);
		assertTrue(v.dialog("getTheData", "AuftragsstatusBearbeitenFrame", position, null).getBoolean("queryAuftragsstatus").get());
		// production gets confirmed orders only once the costing variant and the stock part exist
		String bestaetigt = anfrage(v, "getBestaetigteAuftraege", null, null).toString();
		// The check runs on the serialized answer, so it looks for the empty auftragspositionen
		// element.
		assertTrue(bestaetigt, bestaetigt.contains("<auftragspositionen/>"));

		VerkAuftragsPosition auftragsPosition = (VerkAuftragsPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(position));
		// The production head data are requested for the position's first call-off, taken from the
		// object Verkauf holds.
		String abruf = auftragsPosition.getAbrufe().get(0).getObjectId().toString();
		String kopf = anfrage(v, "getKopfdatenProduktionsauftrag", null, new beltavia.system.xmlmessages.XmlElement("abruf", abruf)).toString();
		// The head data must carry the order number.
		assertTrue(kopf, kopf.contains(nummer));
		// Kalkulation's protocol head (AbstractKalkulation: auftragsposition + the two flags)
		beltavia.system.xmlmessages.XmlElement protokoll = new beltavia.system.xmlmessages.XmlElement("kopfdaten");
		protokoll.addXmlElement("auftragsposition", position);
		protokoll.addXmlElement("queryAuftragskopf", "true");
		protokoll.addXmlElement("queryProduktbeschreibung", "true");
		// The protocol head must carry the order number inside an auftragsnummer element.
		assertTrue(anfrage(v, "getKopfdatenKalkulationsProtokoll", null, protokoll).toString().contains("<auftragsnummer>" + nummer + "</auftragsnummer>"));
	}

	@Test
	public void kalkulationLegtAngebotAnUndAnzahlungWirdGeloescht() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Kalkulationskunde");
		VerkaufTestKomponente v = vg.v;
		// createVorgang as Kalkulation sends it (Standardauftrag.out_createVorgang)
		beltavia.system.xmlmessages.XmlElement vorgang = new beltavia.system.xmlmessages.XmlElement("createVorgang");
		// This costing id is looked for again in the cost request Verkauf sends to kalkulation.
		vorgang.addXmlElement("kalkID", "Variante:5");
		// With queryAuftrag false the request creates an offer, so the answer carries a number
		// starting with A.
		vorgang.addXmlElement("queryAuftrag", "false");
		vorgang.addXmlElement("kunde", vg.kunde);
		vorgang.addXmlElement("user", "User:1");
		vorgang.addXmlElement("titel", "Flyer");
		vorgang.addXmlElement("menge", "500");
		String antwort = anfrage(v, "createVorgang", null, vorgang).toString();
		assertTrue(antwort, antwort.contains("<nummer>A"));
		// The new offer position appears in the customer's offer list with title and quantity
		// joined by a bar.
		assertTrue(vg.auswahl("alleAngebotspositionen").toString().contains("Flyer|500"));
		// the costs it asks Kalkulation for: each quantity names its costing (Kalkulation.answerGetSollKostenFuerVerkauf)
		beltavia.system.xmlmessages.XmlElement mengen = beltavia.system.KomponentenTestSupport.last(v.sent, "kalkulation", "getSollKostenFuerVerkauf", true)
				.getXmlElement("theMessage").getChild(0).getChild(0);
		// The first quantity entry must name the costing id given in createVorgang.
		assertEquals("Variante:5", mengen.getChild(0).getChild("kalkulation").getText());

		// deleteAnzahlung as Geldverkehr sends it: the order position forgets its down payment
		String position = vg.auftrag();
		VerkAbstractAuftragsPosition auftragsPosition = (VerkAbstractAuftragsPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(position));
		// Sets a down payment on the held object so that there is one to delete.
		auftragsPosition.setGeldAnzahlung(new beltavia.system.ObjectId("Anzahlung:7"));
		beltavia.system.xmlmessages.XmlElement anzahlung = new beltavia.system.xmlmessages.XmlElement("anzahlung");
		anzahlung.addXmlElement("auftragsPosition", position);
		anfrage(v, "deleteAnzahlung", null, anzahlung);
		// Read after a restart: the removed down payment must be the default ObjectId in storage,
		// not only in memory.
		assertTrue(((VerkAbstractAuftragsPosition) VerkaufTestKomponente.start(false).getVerkauf().getTheObject(new beltavia.system.ObjectId(position))).getGeldAnzahlung().isDefault());
	}

	@Test
	public void auftragGibtLagerJedePositionMitTitelUndNummer() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Lagerteilkunde");
		String position = vg.auftrag();
		// what Lager.createLagerteileFuerProduktion reads: each child of the first child has ID, titel, posnummer
		beltavia.system.xmlmessages.XmlElement positionen = beltavia.system.KomponentenTestSupport.last(vg.v.sent, "lagerverwaltung", "createLagerteileFuerProduktion", true)
				.getXmlElement("theMessage").getChild(0);
		// The order has a single position, so exactly one entry is sent.
		assertEquals(1, positionen.getChildren().size());
		// ID carries the position's ObjectId string as returned by auftrag().
		assertEquals(position, positionen.getChild(0).getChild("ID").getText());
		// posnummer starts with P, like order numbers.
		assertTrue(positionen.getChild(0).getChild("posnummer").getText().startsWith("P"));
		// Only the presence of titel is required, not its text.
		assertTrue(positionen.getChild(0).getChild("titel") != null);
	}

	@Test
	public void auftragDarfNurUnbestaetigtGeloeschtWerden() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Löschkunde");
		String position = vg.auftrag();
		// Before confirmation the query answers that every order position may be removed.
		assertTrue(vg.v.message("sendMessageQueryRemoveAuftrag", position, null).getParameter().getBoolean("queryRemoveAlleAuftragsPositionen").get());
		ParameterHashtable status = new ParameterHashtable();
		status.putBoolean("queryAuftragsstatus", false);
		// The same status store as in the order test, which confirms the order.
		vg.v.dialog("storeTheData", "AuftragsstatusBearbeitenFrame", position, status);
		// Once the order is confirmed, removal is refused.
		assertTrue(!vg.v.message("sendMessageQueryRemoveAuftrag", position, null).getParameter().getBoolean("queryRemoveAlleAuftragsPositionen").get());
	}

	@Test
	public void lieferungWirdAngelegtUndAusgewaehlt() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Lieferkunde");
		String position = vg.lieferung();
		VerkaufTestKomponente v = vg.v;
		// Delivery numbers start with L, and the delivery position's title starts with P.
		assertTrue(v.dialog("getTheData", "VerkaufLieferungsdatenFrame", position, null).getString("nummer").get().startsWith("L"));
		assertTrue(v.dialog("getThePageData", "VerkaufLieferungsdatenFrame", position, null).getString("lieferpostitel").get().startsWith("P"));
		ParameterHashtable auswahl = v.dialog("getTheData", "VerkaufLieferungenAuswaehlenFrame", vg.kunde, null);
		// The selection is stored with maxAnzahl 0, a 2099 period and queryRemember true.
		auswahl.putInteger("maxAnzahl", 0);
		auswahl.putBoolean("queryDatum1", true);
		auswahl.putDatum("vonDatum", new MsDate("01.01.2099"));
		auswahl.putDatum("bisDatum", new MsDate("31.12.2099"));
		auswahl.putBoolean("queryRemember", true);
		v.dialog("storeTheData", "VerkaufLieferungenAuswaehlenFrame", vg.kunde, auswahl);
		// Reading back returns the flag and the start date, so the selection was kept for the
		// customer and not only applied.
		ParameterHashtable gespeichert = v.dialog("getTheData", "VerkaufLieferungenAuswaehlenFrame", vg.kunde, null);
		assertTrue(gespeichert.getBoolean("queryDatum1").get());
		assertEquals("01.01.2099", gespeichert.getDatum("vonDatum").toString());
	}

	@Test
	public void kundenauswahlNachLieferungenAnlegenOhneAuswahl() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Lieferkunde ohne Bestand");
		vg.lieferung();
		// Lieferungen anlegen stored with no call-off chosen (none has stock) makes no delivery
		ParameterHashtable par = new ParameterHashtable();
		// An empty call-off list with single-order mode stores a request that chooses nothing.
		par.putNamedObjectIds("alleAuftragsposAbrufe", new beltavia.system.NamedObjectIds());
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		vg.v.dialog("storeTheData", "VerkaufLieferungenAnlegenFrame", vg.kunde, par);
		// the page answers (its lists follow the user's stored selection)
		org.junit.Assert.assertNotNull(vg.auswahl("alleLieferpositionen"));
	}

	@Test
	public void rechnungUndGutschriftWerdenAngelegtUndGutschriftspreisBerechnet() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Rechnungskunde");
		String rechnung = vg.rechnung();
		VerkaufTestKomponente v = vg.v;
		// the Kundenauswahl's invoice table (KundenauswahlRechnungen) opens the invoice data
		assertEquals("openDialog", vg.oeffne("KundenauswahlRechnungenFrame", "VerkaufRechnungsdaten", rechnung));
		// the invoice data open Geldverkehr's invoice editing
		assertEquals("openDialog", vg.oeffne("VerkaufRechnungsdatenFrame", "RechnungBearbeiten", rechnung));
		// Invoice numbers start with R, and the invoice selection offers a business year.
		assertTrue(v.dialog("getTheData", "VerkaufRechnungsdatenFrame", rechnung, null).getString("nummer").get().startsWith("R"));
		assertTrue(v.dialog("getTheData", "VerkaufRechnungenAuswaehlenFrame", vg.kunde, null).containsKey("geschaeftsjahr"));

		String gutschrift = vg.gutschrift();
		// Credit-note numbers start with G.
		assertTrue(v.dialog("getTheData", "VerkaufGutschriftsdatenFrame", gutschrift, null).getString("nummer").get().startsWith("G"));
		// an invoice with a credit note may not be removed
		assertTrue(!v.message("sendMessageQueryRemoveRechnung", rechnung, null).getParameter().getBoolean("queryRemoveBuchungen").get());

		ParameterHashtable seite = v.dialog("getThePageData", "VerkaufGutschriftsdatenFrame", gutschrift, null);
		// The credit position is set to 3 pieces for 30,00, which is 10,00 each.
		seite.putInteger("gutschriftsposmenge", 3);
		seite.putAmount("gutschriftsposbetrag", new beltavia.system.MsAmount("30,00"));
		v.dialog("storeThePageData", "VerkaufGutschriftsdatenFrame", gutschrift, seite);
		ParameterHashtable menge = new ParameterHashtable();
		menge.putInteger("menge", 5);
		// Recalculating for 5 pieces scales the amount by quantity: 30,00 / 3 × 5 = 50,00.
		v.message("gutschriftspreisBerechnen", gutschrift, menge);
		// The amount is compared as its formatted text, including the currency.
		assertEquals("50,00 EUR", v.dialog("getThePageData", "VerkaufGutschriftsdatenFrame", gutschrift, null).getAmount("gutschriftsposbetrag").toString());
		assertTrue(v.dialog("getTheData", "VerkaufGutschriftenAuswaehlenFrame", vg.kunde, null).containsKey("geschaeftsjahr"));
	}

	/** a monthly series keeps the day of its next date: after 31 January the end of February, then 31 March */
	@Test
	public void monatlicheSerieBehaeltDenTagIhresTermins() throws Exception {
		VerkaufTestKomponente.get();
		VerkSerie serie = new VerkSerie();
		// The periodicity is loaded from the component's data by its id; the test checks first
		// that it is monthly.
		serie.setPeriodizität((VerkPeriodizitue4t) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId("VerkPeriodizitue4t:3")));
		assertTrue(serie.isMonatlich());
		serie.setNächsterTermin(new MsDate("31.01.2025"));
		// One month after 31 January falls on 28 February 2025, since that February has no 31st.
		assertEquals(new MsDate("28.02.2025"), serie.getNächsterTerminAfter(new MsDate("31.01.2025")));
		// From 28 February the series returns to day 31, so the day comes from the next date set
		// on the series and not from the date passed in.
		assertEquals(new MsDate("31.03.2025"), serie.getNächsterTerminAfter(new MsDate("28.02.2025")));
	}

	/** the invoice of a customer paying by direct debit hands Geldverkehr its open item as "Lastschrift Eingang" (ZahlungsArt:9) */
	@Test
	public void rechnungPerLastschriftGibtGeldverkehrDieZahlungsart() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Lastschriftkunde");
		ParameterHashtable seite = vg.v.dialog("getThePageData", "KundenstammKundendatenFrame", vg.kunde, null);
		// The payment method is picked by index, so the test depends on the second entry being
		// direct debit.
		seite.putNamedObjectId("zahlungsweisen", seite.getNamedObjectIds("alleZahlungsweisen").get(1));
		vg.v.dialog("storeThePageData", "KundenstammKundendatenFrame", vg.kunde, seite);
		// Marks where the invoice's outgoing messages begin.
		int vorher = vg.v.sent.size();
		vg.rechnung();
		// Takes the first createVerbindlichkeiten message sent while the invoice was made; get
		// throws if none was sent.
		String verbindlichkeiten = vg.v.sent.subList(vorher, vg.v.sent.size()).stream()
			.filter(m -> m.getTheMessage().equals("createVerbindlichkeiten")).findFirst().get().toString();
		assertTrue(verbindlichkeiten, verbindlichkeiten.contains("<zahlungsartID>ZahlungsArt:9</zahlungsartID>"));
	}

	/** a new sample order (Musteraufträge bearbeiten "neu"); its position */
	static String musterauftrag(VerkaufTestKomponente v) {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", "MusterauftraegePanel");
		neu.putObjectId("user", new beltavia.system.ObjectId("User:1"));
		// createNewObject is given the panel that holds the sample orders and a user; the answer's
		// item is the new position's ObjectId.
		return v.dialog("createNewObject", "MusterauftragBearbeitenAuswahlMusteraufträgeFrame", "Verkauf:1", neu).getObjectId("item").toString();
	}

	@Test
	public void musterauftragWirdAngelegtUndGelesen() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		String position = musterauftrag(v);
		// Sample-order numbers start with S, both before and after a restart.
		assertTrue(v.dialog("getTheData", "MusterauftragMusterauftragsdatenFrame", position, null).getString("nummer").get().startsWith("S"));
		assertTrue(VerkaufTestKomponente.start(false).dialog("getThePageData", "MusterauftragMusterauftragsdatenFrame", position, null).getString("nummer").get().startsWith("S"));
	}

	/** the sample order's marking page shows the stored type and colours ("Blatt", "4/0-farbig"), also after a restart */
	@Test
	public void musterauftragZeigtSeineGespeicherteKennzeichnung() throws Exception {
		String position = musterauftrag(VerkaufTestKomponente.get());
		String dialog = "AuftragspositionEigenschaftenKennzeichnungFrame";
		ParameterHashtable kennzeichnung = VerkaufTestKomponente.get().dialog("getTheData", dialog, position, null);
		// The second entry of each list is chosen by index, so the expected names below tie the
		// test to the order of those lists.
		kennzeichnung.putNamedObjectId("umfangSpezifikation", kennzeichnung.getNamedObjectIds("umfangSpezifikationen").get(1));
		kennzeichnung.putNamedObjectId("farbigkeit", kennzeichnung.getNamedObjectIds("farbigkeiten").get(1));
		VerkaufTestKomponente.get().dialog("storeTheData", dialog, position, kennzeichnung);
		// Read after a restart, so the names come from storage.
		kennzeichnung = VerkaufTestKomponente.start(false).dialog("getTheData", dialog, position, null);
		assertEquals("Blatt", kennzeichnung.getNamedObjectId("umfangSpezifikation").getName());
		assertEquals("4/0-farbig", kennzeichnung.getNamedObjectId("farbigkeit").getName());
	}

	/** "neu" in the sample order's price lists makes one, which the list shows, also after a restart */
	@Test
	public void musterauftragBekommtEinePreisliste() throws Exception {
		String position = musterauftrag(VerkaufTestKomponente.get());
		String dialog = "MusterauftragMusterauftragsdatenPreislistenFrame";
		// createNewObject answers with the refreshed list, which holds the one new price list.
		assertEquals(1, VerkaufTestKomponente.get().dialog("createNewObject", dialog, position, null).getNamedObjectIds("allePreislisten").size());
		// After a restart the list still has exactly one entry.
		assertEquals(1, VerkaufTestKomponente.start(false).dialog("getTheData", dialog, position, null).getNamedObjectIds("allePreislisten").size());
	}

	/** the page of a sample order's price list is read and stored: its number is the sample order position's, its end date stays over a restart */
	@Test
	public void preislisteEinesMusterauftragsWirdGelesenUndGespeichert() throws Exception {
		String position = musterauftrag(VerkaufTestKomponente.get());
		String dialog = "MusterauftragMusterauftragsdatenPreislistenFrame";
		// The new price list's id is the first list entry, the only one on a new sample order.
		String preisliste = VerkaufTestKomponente.get().dialog("createNewObject", dialog, position, null).getNamedObjectIds("allePreislisten").get(0).getObjectId().toString();
		ParameterHashtable seite = VerkaufTestKomponente.get().dialog("getThePageData", dialog, preisliste, null);
		// The price list's page shows the sample order's number, which starts with S.
		assertTrue(seite.getString("nummer").get().startsWith("S"));
		seite.putDatum("preislistenEndedatum", new MsDate("31.12.2099"));
		VerkaufTestKomponente.get().dialog("storeThePageData", dialog, preisliste, seite);
		assertEquals("31.12.2099", VerkaufTestKomponente.start(false).dialog("getThePageData", dialog, preisliste, null).getDatum("preislistenEndedatum").toString());
	}

	/** a cutting order's position keeps its stock part and its post-costing after a restart, also when stored again */
	@Test
	public void vorschneideauftragsPositionBehaeltLagerteilUndNachkalkulation() throws Exception {
		VerkaufTestKomponente.get();
		// The position is built in memory on a new cutting order of the Verkauf.
		VerkVorschneideAuftragsPosition position = new VerkVorschneideAuftragsPosition(new VerkVorschneideAuftrag(Verkauf.getVerkauf()));
		// its order hangs on the Verkauf, not on a customer: the tax type is its own
		position.setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().get(0));
		// The stock part and the post-costing are set as plain ObjectIds.
		position.setLagerTeil(new beltavia.system.ObjectId("LagerTeil:7"));
		position.setNachkalkulation(new beltavia.system.ObjectId("Nachkalkulation:8"));
		position.updateDatabase();
		beltavia.system.ObjectId id = position.getObjectId();
		// The first restart loads the position, which is stored again before a second restart, to
		// check that a second store keeps both references.
		VerkaufTestKomponente.start(false);
		((VerkVorschneideAuftragsPosition) Verkauf.getVerkauf().getTheObject(id)).updateDatabase();
		VerkaufTestKomponente.start(false);
		position = (VerkVorschneideAuftragsPosition) Verkauf.getVerkauf().getTheObject(id);
		assertEquals("LagerTeil:7", position.getLagerTeil().toString());
		assertEquals("Nachkalkulation:8", position.getNachkalkulation().toString());
	}

	/** offers stored at the same time (a component in a process of its own answers each request in a thread of its own) get different numbers */
	@Test
	public void gleichzeitigeAngeboteBekommenVerschiedeneNummern() throws Exception {
		// Starts on an emptied database and takes the number range VerkNummernKreis:1 from it.
		VerkNummernKreis angebote = (VerkNummernKreis) VerkaufTestKomponente.start(true).getVerkauf().getTheObject(new beltavia.system.ObjectId("VerkNummernKreis:1"));
		// A concurrent set, so both threads can add to it at once.
		java.util.Set<Integer> nummern = java.util.concurrent.ConcurrentHashMap.newKeySet();
		// Each run draws 1000 numbers from the range and keeps a copy of each value.
		Runnable anbieten = () -> {
			for (int i = 0; i < 1000; i++)
				nummern.add(angebote.incLetzteNummer().copy().get());
		};
		// The second thread and the current one draw at the same time; join waits for the second
		// before counting.
		Thread zweiter = new Thread(anbieten);
		zweiter.start();
		anbieten.run();
		zweiter.join();
		// 2000 distinct values means no number was handed out twice.
		assertEquals(2000, nummern.size());
	}

	/** a position of an in-house production keeps its price quantities after a restart */
	@Test
	public void eigenproduktionsPositionBehaeltIhrePreismengen() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// A new article from the article master dialog is the object the position is built on.
		String artikel = v.dialog("createNewObject", "ArtikelverwaltungArtikelstammFrame", "Verkauf:1", null).getNamedObjectId("artikel").getObjectId().toString();
		VerkEigenproduktionsPosition position = new VerkEigenproduktionsPosition(v.getTheObject(new beltavia.system.ObjectId(artikel)));
		position.setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().get(0));
		// The price quantity is stored before its position.
		position.getPreiseMengen().add(new VerkPreisMenge(position, "1000"));
		position.getPreiseMengen().first().updateDatabase();
		position.updateDatabase();
		beltavia.system.ObjectId id = position.getObjectId();
		VerkaufTestKomponente.start(false);
		// After a restart the position still has its one price quantity.
		assertEquals(1, ((VerkEigenproduktionsPosition) Verkauf.getVerkauf().getTheObject(id)).getPreiseMengen().size());
	}

	/** a call-off whose deliveries add up to its quantity has nothing left, so it is fully produced */
	@Test
	public void abrufIstMitVollerLiefermengeVollstaendigProduziert() throws Exception {
		VerkaufTestKomponente.get();
		// A call-off of 500 with one delivery position of 500, built in memory only.
		VerkAbruf abruf = new VerkAbruf(Integer.valueOf(1));
		abruf.setMenge(new beltavia.system.MsMenge(500));
		VerkLieferPosition lieferPosition = new VerkLieferPosition(Integer.valueOf(1));
		lieferPosition.setMenge(new beltavia.system.MsMenge(500));
		abruf.getLieferPositionen().add(lieferPosition);
		// No rest quantity is left, and that makes the call-off fully produced.
		assertTrue(!abruf.queryRestMenge());
		assertTrue(abruf.queryVollständigProduziert());
	}

	/** the status frame of a confirmed status, stored unchanged, keeps the confirmed status text */
	@Test
	public void bestaetigterStatusBleibtBeimSpeichernBestaetigt() throws Exception {
		VerkaufTestKomponente.get();
		VerkAuftragsPosStatus status = new VerkAuftragsPosStatus(Integer.valueOf(2));
		String bestaetigt = Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt().toString();
		// Sets the confirmed status text, then passes the dialog's own read data straight back
		// into its store.
		status.setString(bestaetigt);
		status.storeTheDataForAuftragsstatusBearbeiten(status.getTheDataForAuftragsstatusBearbeiten());
		// The text is unchanged after the store.
		assertEquals(bestaetigt, status.getString().toString());
	}

	/** the delivered sum of an order position for one delivery counts only that delivery's positions */
	@Test
	public void liefermengeEinerLieferungZaehltNurDerenPositionen() throws Exception {
		// Two deliveries for two different customers.
		String ersteId = new Vorgang(VerkaufTestKomponente.get(), "Erster Lieferkunde").lieferung();
		String zweiteId = new Vorgang(VerkaufTestKomponente.get(), "Zweiter Lieferkunde").lieferung();
		VerkLieferPosition erste = (VerkLieferPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(ersteId));
		VerkLieferPosition zweite = (VerkLieferPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(zweiteId));
		// The follow-up positions of the first delivery's order position.
		VerkFolgePositionen folgePositionen = erste.getAuftragsPosition().getFolgePositionen();
		// With 300 on the first delivery position, the sum for the first delivery is 300, while
		// the sum for the second delivery stays zero.
		erste.setMenge(new beltavia.system.MsMenge(300));
		assertEquals(300, folgePositionen.getMengenSumme(erste.getLieferung()).getAnzahl().getVorKomma());
		assertTrue(folgePositionen.getMengenSumme(zweite.getLieferung()).isZero());
	}
}
