/*
 * Exercises the accounting component end to end on a fresh, empty database, driving it only
 * through the two entry points a running system uses: messages from other components (sales,
 * purchasing, commission, payments, teamwork) and dialog requests to its frames. Each test builds
 * the accounts, debtors, groups and bookings it needs through the helpers of
 * BuchhaltungTestKomponente, then reads the result back either as pipe-separated rows from a
 * frame's getTheData, from a page's getThePageData or directly from the database by SQL. Several
 * tests restart the component on the same database to check that state survives a reload. The
 * private helpers chain a booked invoice, a period and the Datev settings into one export run that
 * four tests share.
 */
package beltavia.buchhaltung.komponente;

import static beltavia.buchhaltung.komponente.BuchhaltungTestKomponente.BUCHHALTUNG;
import static beltavia.system.KomponentenTestSupport.element;
import static beltavia.system.KomponentenTestSupport.liste;
import static beltavia.system.KomponentenTestSupport.zeilen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Aufgaben der Buchhaltung, je Test auf leerer Datenbank: Nachrichten anderer Komponenten an
 * ihr runMessageReceiveRequest, Dialog-Anfragen an ihre Zugriffslogik und deren Shadows.
 */
public class BuchhaltungJobsTest {
	/**
	 * The running component under test; tests that restart with BuchhaltungTestKomponente.starte()
	 * replace it, so every later call must go through the new instance.
	 */
	private BuchhaltungTestKomponente k;

	@Before
	public void start() throws Exception {
		// Starting every test on an empty database keeps generated ids predictable, which is why
		// tests can name BuhaPeriode 1 or BuhaBuchung:1 without looking them up.
		k = BuchhaltungTestKomponente.starteMitLeererDatenbank();
	}

	private XmlMessage getTheData(String dialog) {
		// Loads a whole frame's data for the component object itself with no parameters; the
		// assertions then read list rows from the returned message.
		return k.dialog("getTheData", dialog, BUCHHALTUNG, new ParameterHashtable());
	}

	/** Debitoren kommen von Verkauf, bekommen ein Debitorenkonto und sind ihm zugeordnet */
	@Test
	public void debitorWirdSeinemKontoZugeordnet() {
		// debitorMitKonto creates the debtor through sales and gives it an account, returning the
		// accounting-side id rather than the sales customer id.
		String debitor = k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		assertTrue(debitor.startsWith("BuhaFibuDebitor:"));
		XmlMessage konten = getTheData("DebitorKontenZuordnenFrame");
		// A row lists the account number followed by the debtor's name twice; exactly one row
		// proves no second account or debtor was created.
		assertEquals("10000|Müller Druck|Müller Druck\n", zeilen(konten, "debitorKonten"));
	}

	/** ein Kreditor von Einkauf wird umbenannt und steht einem neuen Kreditorenkonto zur Zuordnung bereit */
	@Test
	public void kreditorBleibtMitEinkaufInSchritt() {
		// The creditor id that purchasing must use later is read from the first child of the
		// reply, not built from the supplier id.
		String kreditor = k.inhalt("einkauf", "createKreditoren", liste("kreditoren", element("kreditor",
			"kreditorID", "EinkLieferant:3", "name", "Papier Union"))).getChild(0).getValue("kreditor");
		k.anfrage("einkauf", "updateKreditoren", liste("kreditoren", element("kreditor", "kreditorID", kreditor,
			"name", "Papierunion GmbH")));
		ParameterHashtable par = new ParameterHashtable();
		par.putInteger("kontonummer", new MsInteger(70000));
		par.putInteger("buchungsschluessel", new MsInteger(0));
		par.putString("kontobezeichnung", "Lieferanten");
		par.putNamedObjectId("umsatzsteuersatz", BuchhaltungTestKomponente.auswahl("BuhaUmsatzSteuerArt:1"));
		k.dialog("storeTheData", "NeuesKreditorenKontoFrame", BUCHHALTUNG, par);
		// The new creditor account is read from the frame parameter named debitorKonto, which this
		// frame also uses for creditor accounts.
		ObjectId konto = getTheData("KreditorKontenZuordnenFrame").getParameter().getNamedObjectId("debitorKonto").getObjectId();
		XmlMessage seite = k.dialog("getThePageData", "KreditorKontenZuordnenFrame", konto, new ParameterHashtable());
		// Only the new name is offered, so the update replaced the name instead of adding a second
		// creditor.
		assertEquals("Papierunion GmbH\n", zeilen(seite, "moeglicheKonten"));
	}

	/** eine Rechnung von Verkauf wird mit Debitor, Erlöskonto und Umsatzsteuersatz gebucht */
	@Test
	public void rechnungWirdMitUmsatzsteuerGebucht() {
		k.vollerSteuersatz("19,00");
		String debitor = k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		String[] erlös = k.erlösGruppeMitKonto(5, 8400);
		// With the full rate set to 19,00, a net 100,00 EUR gives the gross 119,00 EUR that the
		// row shows together with rate 19.0, debtor account 10000 and revenue account 8400.
		XmlElement antwort = k.rechnung(debitor, erlös, "R-4711", "15.03.2008", "100,00 EUR", "119,00 EUR");
		assertTrue(antwort.getChild(0).getValue("buchungID").startsWith("BuhaBuchung:"));
		// The first column is empty because the booking is complete; an incomplete one shows a
		// status text there, as in buchungOhneKontoKommtNichtInDiePeriode.
		assertEquals("|Euro|119,00 EUR|19.0|10000|R-4711|15.03.2008|8400|\n",
			zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"));
	}

	/** Geldverkehr ändert den Betrag einer Zahlung: updateBuchungZahlung ändert Betrag, Datum und Text ihrer Buchung */
	@Test
	public void geänderteZahlungÄndertIhreBuchung() {
		k.vollerSteuersatz("19,00");
		String buchung = k.rechnung(k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000), k.erlösGruppeMitKonto(5, 8400),
			"R-4711", "15.03.2008", "100,00 EUR", "119,00 EUR").getChild(0).getValue("buchungID");
		// The update names the booking by its id and by debtor and document number; the assertion
		// shows amount, date and text replaced while both accounts stay.
		k.anfrage("geldverkehr", "updateBuchungZahlung", liste("buchungen", element("buchung", "debitor", "VerkKunde:7", "kreditor", ":0",
			"belegnummer", "R-4711", "datum", "20.03.2008", "buchungstext", "Teilzahlung", "betrag", "59,50 EUR", "skonto", "0,00",
			"buchungsID", buchung)));
		assertEquals("|Euro|59,50 EUR|19.0|10000|R-4711|20.03.2008|8400|Teilzahlung\n", zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"));
	}

	/** eine Eingangsrechnung von Einkauf (je Position wie EinkRechnungsPosition sie schreibt) wird gebucht */
	@Test
	public void eingangsrechnungWirdGebucht() {
		k.vollerSteuersatz("19,00");
		String kreditor = k.inhalt("einkauf", "createKreditoren", liste("kreditoren", element("kreditor",
			"kreditorID", "EinkLieferant:3", "name", "Papier Union"))).getChild(0).getValue("kreditor");
		String kosten = k.inhalt("einkauf", "createKostenGruppe", element("gruppe", "gruppe", "EinkWarenGruppe:4")).getValue("buhaId");
		// One message per invoice position; the gross amount, not the net one, is what the booking
		// list shows afterwards.
		XmlElement antwort = k.inhalt("einkauf", "createBuchungFremdeRechnung", liste("buchungen", element("buchung",
			"betrag", "400,00 EUR", "betragBrutto", "476,00 EUR", "kreditor", kreditor, "position", "EinkRechnungsPosition:1",
			"buhaID", ":0", "belegnummer", "ER-1", "kostengruppe", kosten, "datum", "15.03.2008", "umsatzsteuerart", "voll",
			"umsatzsteuerprozent", "19,0", "status", "offen")));
		assertTrue(antwort.getChild(0).getValue("buchungID").startsWith("BuhaBuchung:"));
		// The reply echoes the purchasing position under betrifft so purchasing can match the
		// booking to its line.
		assertEquals("EinkRechnungsPosition:1", antwort.getChild(0).getValue("betrifft"));
		// The rows themselves are the failure message, so a mismatch shows what was actually
		// listed.
		assertTrue(zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"), zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen")
			.contains("|Euro|476,00 EUR|19.0|"));
	}

	/** die geänderte Eingangsgutschrift von Einkauf (updateBuchungFremdeGutschrift) kommt mit ihrem Betrag in die Datenbank */
	@Test
	public void geänderteEingangsgutschriftWirdGespeichert() throws Exception {
		k.vollerSteuersatz("19,00");
		String kreditor = k.inhalt("einkauf", "createKreditoren", liste("kreditoren", element("kreditor",
			"kreditorID", "EinkLieferant:3", "name", "Papier Union"))).getChild(0).getValue("kreditor");
		String kosten = k.inhalt("einkauf", "createKostenGruppe", element("gruppe", "gruppe", "EinkWarenGruppe:4")).getValue("buhaId");
		// The array alternates keys and values: slot 3 holds the gross amount and slot 9 the
		// accounting id, which starts as the null id ":0" for a create.
		String[] buchung = { "betrag", "0,00 EUR", "betragBrutto", "0,00 EUR", "kreditor", kreditor, "position", "EinkGutschriftsPosition:1",
			"buhaID", ":0", "belegnummer", "U-1", "kostengruppe", kosten, "datum", "15.03.2008", "umsatzsteuerart", "voll", "status", "" };
		// The created booking's id goes into slot 9 so the update message below addresses that
		// same booking.
		buchung[9] = k.inhalt("einkauf", "createBuchungFremdeGutschrift", liste("buchungen", element("buchung", buchung))).getChild(0).getValue("buchungID");
		// Only the gross amount changes, e.g. 23,80 EUR, which the database must hold as 23.80 in
		// betragAmount.
		buchung[3] = "23,80 EUR";
		k.anfrage("einkauf", "updateBuchungFremdeGutschrift", liste("buchungen", element("buchung", buchung)));
		// Read straight from the table to prove the change was stored, not just kept in memory.
		assertEquals("23.80", beltavia.system.KomponentenTestSupport.value("buchhaltung", "SELECT betragAmount FROM buhabuchung WHERE id = "
			+ new ObjectId(buchung[9]).getIdAsInt()));
	}

	/** die geänderte Provisionsgutschrift von Provision (updateBuchungProviGutschrift) kommt mit ihrem Betrag in die Datenbank */
	@Test
	public void geänderteProvisionsgutschriftWirdGespeichert() throws Exception {
		k.vollerSteuersatz("19,00");
		String kreditor = k.inhalt("einkauf", "createKreditoren", liste("kreditoren", element("kreditor",
			"kreditorID", "EinkLieferant:3", "name", "Vertreter Meier"))).getChild(0).getValue("kreditor");
		String gruppe = k.inhalt("provision", "createProvisionsGruppe", element("gruppe", "gruppe", "ProvGruppe:2")).getValue("buhaId");
		String[] buchung = { "betrag", "0,00", "betragBrutto", "0,00 EUR", "kreditor", kreditor, "position", "ProviGutschriftsPosition:1",
			"buhaID", ":0", "belegnummer", "G-1", "provisionsgruppe", gruppe, "datum", "15.03.2008", "umsatzsteuerart", "voll" };
		// As in the purchasing credit note, slot 9 receives the new booking id and slot 3 the
		// changed gross amount before the update is sent.
		buchung[9] = k.inhalt("provision", "createBuchungProviGutschrift", liste("buchungen", element("buchung", buchung))).getChild(0).getValue("buchungID");
		buchung[3] = "59,50 EUR";
		k.anfrage("provision", "updateBuchungProviGutschrift", liste("buchungen", element("buchung", buchung)));
		// 59,50 EUR in the message must land as 59.50 in betragAmount.
		assertEquals("59.50", beltavia.system.KomponentenTestSupport.value("buchhaltung", "SELECT betragAmount FROM buhabuchung WHERE id = "
			+ new ObjectId(buchung[9]).getIdAsInt()));
	}

	/** die geänderte Rechnung und Gutschrift von Verkauf (updateBuchungEigeneRechnung/-Gutschrift) kommen mit ihrem Betrag in die Datenbank */
	@Test
	public void geänderteRechnungUndGutschriftWerdenGespeichert() throws Exception {
		k.vollerSteuersatz("19,00");
		String debitor = k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		String[] erlös = k.erlösGruppeMitKonto(5, 8400);
		// The same create-update-check cycle runs for both sales document kinds; the kind name
		// builds both message names and the position class, and labels the assertion.
		for (String art : new String[] {"Rechnung", "Gutschrift"}) {
			// Slot 9 is again the id placeholder and slot 3 the gross amount, so the two writes
			// below hit the same positions for either kind.
			String[] buchung = { "betrag", "0,00 EUR", "betragBrutto", "0,00 EUR", "debitor", debitor, "position", "Verk" + art + "sPosition:1",
				"buhaID", ":0", "belegnummer", "R-1", "erloesbereich", erlös[0], "erloesgruppe", erlös[1], "datum", "15.03.2008", "umsatzsteuerart", "voll" };
			buchung[9] = k.inhalt("verkauf", "createBuchungEigene" + art, liste("buchungen", element("buchung", buchung))).getChild(0).getValue("buchungID");
			buchung[3] = "119,00 EUR";
			k.anfrage("verkauf", "updateBuchungEigene" + art, liste("buchungen", element("buchung", buchung)));
			assertEquals(art, "119.00", beltavia.system.KomponentenTestSupport.value("buchhaltung", "SELECT betragAmount FROM buhabuchung WHERE id = "
				+ new ObjectId(buchung[9]).getIdAsInt()));
		}
	}

	/** eine Buchung mit fehlendem Konto bleibt im Pool, wenn die Periode angelegt wird; die stimmige geht in die Periode */
	@Test
	public void buchungOhneKontoKommtNichtInDiePeriode() {
		k.vollerSteuersatz("19,00");
		// A running business year must exist before a period can be created.
		k.anfrage("teamwork", "createGeschaeftsjahr", element("geschaeftsjahr", "teamworkID", "Geschäftsjahr:1",
			"von", "01.01.2008", "bis", "31.12.2008", "status", "laufend"));
		// This debtor is created without an account, so its booking cannot be complete.
		String debitor = k.inhalt("verkauf", "createDebitoren", liste("debitoren", element("debitor", "kundenID",
			"VerkKunde:8", "name", "Ohne Konto"))).getChild(0).getValue("debitor");
		String[] erlös = k.erlösGruppeMitKonto(5, 8400);
		k.rechnung(debitor, erlös, "R-1", "15.03.2008", "10,00 EUR", "11,90 EUR");
		k.rechnung(k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000), erlös, "R-2", "16.03.2008", "10,00 EUR", "11,90 EUR");
		// Creating the period moves only complete bookings in; the booking without an account
		// stays in the pool.
		periodeBis("31.03.2008");
		// The remaining row shows the status text for the missing account and 0 in the debtor
		// account column, while the complete booking has left the list.
		assertEquals("Konto fehlt|Euro|11,90 EUR|19.0|0|R-1|15.03.2008|8400|\n", zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"));
		assertTrue(zeilen(getTheData("BuchungsPeriodenBearbeitenFrame"), "buchungsperioden").startsWith("1|01.01.2008|31.03.2008|"));
		// Period 1 holds exactly one booking, the one with an account.
		assertEquals("1", k.dialog("getThePageData", "BuchungsPeriodenBearbeitenFrame", new ObjectId("BuhaPeriode", 1),
			new ParameterHashtable()).getParameter().getInteger("anzahlBuchungen").toString());
	}

	/** eine Verrechnung von Geldverkehr wird auf das eingegebene Verrechnungskonto gebucht, nicht auf das des ersten Starts */
	@Test
	public void verrechnungWirdAufDasEingegebeneVerrechnungskontoGebucht() {
		// The debtor is needed because the settlement message names this sales customer.
		k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		// The clearing account entered here must be used for the settlement, which the row checks
		// by its account 1590.
		k.neuesKonto(4, 1590, "Verrechnung", 1);
		k.anfrage("geldverkehr", "createBuchungVerrechnungVonDebitor", liste("buchungen", element("buchung", "geldverkehrID", "Zahlung:1",
			"belegnummer", "R-5", "datum", "15.03.2008", "betrag", "50,00 EUR", "skonto", "0,00", "debitor", "VerkKunde:7",
			"buchungstext", "Verrechnung", "verrechnung", "Zahlung:1")));
		// The clearing account sits in the column where invoices show the debtor account, and the
		// debtor account 10000 where they show the revenue account; the tax column stays empty.
		assertEquals("|Euro|50,00 EUR||1590|R-5|15.03.2008|10000|Verrechnung\n", zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"));
	}

	/** eine Verrechnung mit Skonto von Geldverkehr darf Geldverkehr zurücknehmen, solange ihre Skontobuchung im Pool liegt */
	@Test
	public void verrechnungMitSkontoLässtSichZurücknehmen() {
		k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		k.neuesKonto(4, 1590, "Verrechnung", 1);
		// A payment of 49,00 EUR with 1,00 discount produces a discount booking besides the
		// settlement; the reply's id is read under buchungsID.
		String buchung = k.inhalt("geldverkehr", "createBuchungVerrechnungVonDebitor", liste("buchungen", element("buchung", "geldverkehrID",
			"Zahlung:1", "belegnummer", "R-5", "datum", "15.03.2008", "betrag", "49,00 EUR", "skonto", "1,00", "debitor", "VerkKunde:7",
			"buchungstext", "Verrechnung", "verrechnung", "Zahlung:1"))).getChild(0).getValue("buchungsID");
		// As long as that booking is still in the pool, the query answers true.
		assertEquals("true", k.inhalt("geldverkehr", "queryRemoveBuchungen", liste("buchungen", element("buchung", "buchungsID", buchung)))
			.getValue("queryRemove"));
	}

	/** Erlösbereich und -gruppe von Verkauf: angelegt, benannt, zugeordnet und die Zuordnung wieder gelöst */
	@Test
	public void erlösGruppeWirdBenanntZugeordnetUndGelöst() {
		// The returned accounting id is what the later name update must reference.
		String gruppe = k.inhalt("verkauf", "createErlösGruppe", element("gruppe", "gruppe", "VerkErlösGruppe:6")).getValue("buhaId");
		k.anfrage("verkauf", "updateErlösGruppe", element("gruppe", "buhaId", gruppe, "bezeichnung", "Broschüren"));
		k.anfrage("verkauf", "createErlösBereich", element("bereich", "bereich", "VerkErlösBereich:5"));
		// The same assignment element is reused so the removal names exactly the pair that was
		// assigned.
		XmlElement zuordnung = element("zuordnung", "bereich", "VerkErlösBereich:5", "gruppe", "VerkErlösGruppe:6");
		ObjectId id = new ObjectId(k.inhalt("verkauf", "createErlösGruppeZuordnung", zuordnung).getValue("buhaId"));
		// The revenue group row carries the name from the update followed by three zero columns.
		assertEquals("Broschüren|0|0|0\n", zeilen(getTheData("BuchhaltungErlösgruppenFrame"), "erloesgruppen"));
		// The assignment appears as a leaf under its range in the frame's tree, identified by the
		// id the create returned.
		assertEquals(id.toString(), bereicheBaum().getChild("Bereich").getChild("Leaf").getValue("objectId"));
		k.anfrage("verkauf", "removeErlösGruppeZuordnung", zuordnung);
		// After removal the assignment can still be loaded by its id but reports isGelöscht, so it
		// is marked, not removed.
		assertTrue(k.dialog("getThePageData", "BuchhaltungBereicheFrame", id, new ParameterHashtable())
			.getParameter().getBoolean("isGelöscht").get());
	}

	private XmlElement bereicheBaum() {
		// Takes the first node of the tree the range frame delivers; the test expects a Bereich
		// node with a Leaf below it.
		return getTheData("BuchhaltungBereicheFrame").getParameter().getXmlElement("tree").getChild(0);
	}

	/** Kostengruppen (Einkauf) und Provisionsgruppen (Provision) erscheinen in ihren Dialogen */
	@Test
	public void kostenUndProvisionsgruppenWerdenAngelegt() {
		// Each group is created and then named by its returned id; the lists must start with those
		// names.
		String kosten = k.inhalt("einkauf", "createKostenGruppe", element("gruppe", "gruppe", "EinkWarenGruppe:4")).getValue("buhaId");
		k.anfrage("einkauf", "updateKostenGruppe", element("gruppe", "buhaId", kosten, "bezeichnung", "Papier"));
		String provision = k.inhalt("provision", "createProvisionsGruppe", element("gruppe", "gruppe", "ProvGruppe:2")).getValue("buhaId");
		k.anfrage("provision", "updateProvisionsGruppe", element("gruppe", "buhaId", provision, "bezeichnung", "Außendienst"));
		assertTrue(zeilen(getTheData("BuchhaltungKostengruppenFrame"), "kostengruppen").startsWith("Papier|"));
		assertTrue(zeilen(getTheData("BuchhaltungProvisionsgruppenFrame"), "provisionsgruppen").startsWith("Außendienst|"));
	}

	/** eine gelöschte Provisionsgruppe bleibt nach Neustart und erneutem Speichern gelöscht */
	@Test
	public void gelöschteProvisionsgruppeBleibtGelöscht() throws Exception {
		String gruppe = k.inhalt("provision", "createProvisionsGruppe", element("gruppe", "gruppe", "ProvGruppe:2")).getValue("buhaId");
		String id = String.valueOf(new ObjectId(gruppe).getIdAsInt());
		// The deletion flag is set in the table directly, and the restart below makes the
		// component load the group from the database with that flag.
		beltavia.system.KomponentenTestSupport.sql("buchhaltung", "UPDATE buhaprovisionsgruppe SET `isGelöscht` = 1 WHERE id = " + id);
		k = BuchhaltungTestKomponente.starte();
		// The update arriving after the reload must not bring the deleted group back.
		k.anfrage("provision", "updateProvisionsGruppe", element("gruppe", "buhaId", gruppe, "bezeichnung", "Außendienst"));
		assertEquals("1", beltavia.system.KomponentenTestSupport.value("buchhaltung", "SELECT `isGelöscht` FROM buhaprovisionsgruppe WHERE id = " + id));
	}

	/** die Umstellung auf 1.18 behält das Konto einer Erlösgruppenzuordnung als Konto für volle Umsatzsteuer */
	@Test
	public void umstellungAuf118BehältDasKontoDerZuordnung() throws Exception {
		k.anfrage("verkauf", "createErlösGruppe", element("gruppe", "gruppe", "VerkErlösGruppe:6"));
		k.anfrage("verkauf", "createErlösBereich", element("bereich", "bereich", "VerkErlösBereich:5"));
		String id = String.valueOf(new ObjectId(k.inhalt("verkauf", "createErlösGruppeZuordnung", element("zuordnung",
			"bereich", "VerkErlösBereich:5", "gruppe", "VerkErlösGruppe:6")).getValue("buhaId")).getIdAsInt());
		// Turns the table back into the older layout: three columns dropped and the full-rate
		// account column renamed to the single konto column.
		beltavia.system.KomponentenTestSupport.sql("buchhaltung", "ALTER TABLE `buhaerlösgruppebereich` DROP `vorgangsId`, DROP `kontoFürKeineUmsatzsteuer`,"
			+ " DROP `kontoFürHalbeUmsatzsteuer`, CHANGE `kontoFürVolleUmsatzsteuer` `konto` VARCHAR(64) NOT NULL");
		// Gives the assignment a known account in the old column so the conversion result can be
		// compared.
		beltavia.system.KomponentenTestSupport.sql("buchhaltung", "UPDATE `buhaerlösgruppebereich` SET `konto` = 'BuhaFibuErlösGruppeKonto:5' WHERE id = " + id);
		// Runs the class's database conversion between the two version strings shown; afterwards
		// the old konto value must be in kontoFürVolleUmsatzsteuer.
		beltavia.system.MsSystem.getDatabase().searchClassname("BuhaErlösGruppeBereich").convert(new beltavia.system.MsString("1.18"),
			new beltavia.system.MsString("1.17"));
		assertEquals("BuhaFibuErlösGruppeKonto:5", beltavia.system.KomponentenTestSupport.value("buchhaltung",
			"SELECT `kontoFürVolleUmsatzsteuer` FROM `buhaerlösgruppebereich` WHERE id = " + id));
	}

	/** der Buchungsschlüssel eines Kosten-, eines Provisions- und eines Erlösgruppenkontos (Kontenstamm) wird mit dem Konto gespeichert */
	@Test
	public void gruppenkontenSpeichernIhrenBuchungsschlüssel() throws Exception {
		// One loop per group account kind; each stores number 4711, key 9 and a name on row 2 of
		// its class.
		for (String konto : new String[] {"BuhaFibuWarenGruppeKonto:2", "BuhaFibuProvisionGruppeKonto:2", "BuhaFibuErlösGruppeKonto:2"}) {
			ParameterHashtable par = new ParameterHashtable();
			par.putInteger("kontonummer", new MsInteger(4711));
			par.putInteger("buchungsschluessel", new MsInteger(9));
			par.putString("kontobezeichnung", "Gruppenkonto");
			k.dialog("storeThePageData", "BuchhaltungsKontenstammFrame", new ObjectId(konto), par);
			// The table name is the class part of the id, lowercased, e.g.
			// BuhaFibuWarenGruppeKonto:2 is read from buhafibuwarengruppekonto.
			assertEquals(konto, "9", beltavia.system.KomponentenTestSupport.value("buchhaltung", "SELECT buchungsschlüssel FROM "
				+ konto.split(":")[0].toLowerCase() + " WHERE id = 2"));
		}
	}

	/** die Geschäftsjahre von Teamwork: die erste Periode beginnt mit dem Vorjahr des laufenden */
	@Test
	public void geschäftsjahreBestimmenDenBeginnDerErstenPeriode() {
		// One closed and one running business year are sent together in a single message.
		XmlElement jahre = new XmlElement("geschaeftsjahre");
		jahre.addXmlElement(element("geschaeftsjahr", "teamworkID", "Geschäftsjahr:2", "von", "01.01.2008", "bis", "31.12.2008", "status", "abgeschlossen"));
		jahre.addXmlElement(element("geschaeftsjahr", "teamworkID", "Geschäftsjahr:3", "von", "01.01.2009", "bis", "31.12.2009", "status", "laufend"));
		k.anfrage("teamwork", "createGeschaeftsjahre", jahre);
		// The creation frame proposes the start of the closed year as the first period start, with
		// the end of that same first month as the proposed end.
		ParameterHashtable anlegen = getTheData("BuchungsPeriodeAnlegenFrame").getParameter();
		assertEquals("01.01.2008", anlegen.getString("periodenbeginn").get());
		assertEquals("31.01.2008", anlegen.getDatum("periodenende").toString());
	}

	/** der Datev-Export der Periode schreibt Vorlauf (ev01) und Buchungen (ed00001) in 256-Byte-Blöcken */
	@Test
	public void datevExportSchreibtDieBuchungenDerPeriode() throws Exception {
		// Runs the shared setup with the password that matches the Datev settings.
		ParameterHashtable antwort = exportiereRechnung("geheim");
		// The success text carries the statement number 7 set in exportiereRechnung.
		assertEquals("Abrechnung Nr. 7 wurde exportiert", antwort.getString("errorString").get());
		File verzeichnis = new File(System.getProperty("datevPath"));
		byte[] daten = Files.readAllBytes(new File(verzeichnis, "ed00001").toPath());
		String buchungen = new String(daten, StandardCharsets.ISO_8859_1);
		// The booking file is written in whole 256-byte blocks, so its length is a multiple of
		// 256.
		assertEquals(0, daten.length % 256);
		// The record must hold the gross amount, revenue account 8400, document number R-4711 and
		// debtor account 10000 from the booked invoice.
		assertTrue(buchungen.contains("+11900a8400\u00bdR-4711\u001cd1503e10000\u00b3EUR"));
		assertTrue(buchungen.contains("yx00000000011900yz"));
		// The header file begins with the adviser number 1234 stored in the Datev settings.
		assertTrue(new String(Files.readAllBytes(new File(verzeichnis, "ev01").toPath()), StandardCharsets.ISO_8859_1)
			.startsWith("001   0001234"));
	}

	/** eine Zahlung nur der Mahngebühr eines Debitors wird auf das Konto der erhaltenen Mahngebühren gebucht und exportiert */
	@Test
	public void mahngebührDesDebitorsKommtInDenDatevExport() throws Exception {
		// The costs and received-fees accounts must exist before the dunning-fee payment is
		// booked.
		k.neuesKonto(2, 4970, "Mahnkosten", 1);
		k.neuesKonto(3, 2650, "erhalt. Mahngebühren", 1);
		// Payments creates the bank; its accounting id is what the booking message and the account
		// link use.
		String bank = k.inhalt("geldverkehr", "createBanken", liste("banken", element("bank", "geldID", "Bank:2", "name", "Sparkasse",
			"kontonummer", "1210"))).getChild(0).getValue("buhaID");
		ParameterHashtable par = new ParameterHashtable();
		par.putInteger("kontonummer", new MsInteger(1210));
		par.putNamedObjectId("betrifft", BuchhaltungTestKomponente.auswahl(bank));
		par.putString("kontobezeichnung", "Sparkasse");
		// Storing the account page with betrifft set links account 1210 to the bank, so payments
		// to that bank book on it.
		k.dialog("storeThePageData", "BuchhaltungsKontenstammFrame", k.neuesKonto(5, 1210, "Sparkasse", 1), par);
		k.anfrage("geldverkehr", "createBuchungDebitorZahlungenFuerMahnkosten", liste("buchungen", element("buchung", "geldverkehrID",
			"Zahlung:1", "debitor", "VerkKunde:7", "bank", bank, "belegnummer", "M-1", "datum", "16.03.2008", "buchungstext", "M-1",
			"betrag", "3,75 EUR", "skonto", "0,00")));
		// The export books its own invoice and period; the dunning-fee booking dated inside that
		// period is exported with it.
		exportiereRechnung("geheim");
		String buchungen = new String(Files.readAllBytes(new File(System.getProperty("datevPath"), "ed00001").toPath()), StandardCharsets.ISO_8859_1);
		// The 3,75 EUR fee must go to the received dunning-fees account 2650 against the bank
		// account 1210.
		assertTrue(buchungen, buchungen.contains("+375a2650\u00bdM-1\u001cd1603e1210"));
	}

	/** eine Buchung von Hand (BuchungenBearbeiten) vom Verrechnungskonto auf das dazu angebotene Gebührenkonto ist stimmig */
	@Test
	public void handbuchungVomVerrechnungskontoAufDasAngeboteneGebührenkonto() {
		ObjectId verrechnung = k.neuesKonto(4, 1595, "Verrechnung", 1);
		k.neuesKonto(2, 4975, "Mahnkosten", 1);
		k.neuesKonto(3, 2655, "erhalt. Mahngebühren", 1);
		// createNewObject answers with the new empty booking as the first entry of the buchungen
		// list.
		ObjectId buchung = k.dialog("createNewObject", "BuchungenBearbeitenFrame", BUCHHALTUNG, new ParameterHashtable())
			.getParameter().getNamedObjectIds("buchungen").get(0).getObjectId();
		ParameterHashtable par = k.dialog("getThePageData", "BuchungenBearbeitenFrame", buchung, new ParameterHashtable()).getParameter();
		par.putNamedObjectId("sollKonto", BuchhaltungTestKomponente.auswahl(verrechnung.toString()));
		// getNewData recalculates the page with the chosen debit account and returns the credit
		// accounts it offers for it.
		NamedObjectIds haben = k.dialog("getNewData", "BuchungenBearbeitenFrame", buchung, par).getParameter().getNamedObjectIds("alleHabenkonto");
		// The last offered credit account is taken; the expected row shows it is the received-fees
		// account 2655 created last.
		par.putNamedObjectId("habenKonto", haben.get(haben.size() - 1));
		par.putAmount("buchungsbetrag", new MsAmount("3,10 EUR"));
		par.putString("belegnummer", "V-1");
		par.putDatum("belegdatum", new MsDate("16.03.2008"));
		k.dialog("storeThePageData", "BuchungenBearbeitenFrame", buchung, par);
		// An empty status column means the manual booking is complete, with 1595 as debit and 2655
		// as credit account.
		assertEquals("|Euro|3,10 EUR||1595|V-1|16.03.2008|2655|\n", zeilen(getTheData("BuchungenBearbeitenFrame"), "buchungen"));
	}

	/** die exportierte Periode bleibt nach einem Neustart exportiert: ihre Buchung lässt sich nicht mehr zurücknehmen */
	@Test
	public void exportiertePeriodeBleibtNachNeustartExportiert() throws Exception {
		// After the export the invoice's booking belongs to an exported period.
		exportiereRechnung("geheim");
		// The restart makes the component read the period's state from the database.
		k = BuchhaltungTestKomponente.starte();
		// BuhaBuchung:1 is the invoice booked inside exportiereRechnung, the first booking on the
		// empty database.
		assertEquals("false", k.inhalt("verkauf", "queryRemoveBuchungen", liste("buchungen", element("buchung", "buchungsID", "BuhaBuchung:1")))
			.getValue("queryRemove"));
	}

	/** mit falschem Passwort wird nicht exportiert: Verkauf darf die Buchung der Periode noch zurücknehmen */
	@Test
	public void datevExportMitFalschemPasswortExportiertNicht() throws Exception {
		ParameterHashtable antwort = exportiereRechnung("falsch");
		// The export is refused and reported through queryExport and errorString in the reply.
		assertFalse(antwort.getBoolean("queryExport").get());
		assertEquals("falsches Passwort", antwort.getString("errorString").get());
		// Because nothing was exported, sales may still take back the invoice's booking.
		assertEquals("true", k.inhalt("verkauf", "queryRemoveBuchungen", liste("buchungen", element("buchung", "buchungsID", "BuhaBuchung:1")))
			.getValue("queryRemove"));
	}

	/** Rechnung gebucht, Periode angelegt, Datev-Stammdaten und Fibu der Periode gesetzt, dann der Export */
	private ParameterHashtable exportiereRechnung(String passwort) {
		// The invoice booked below needs the full rate to compute tax.
		k.vollerSteuersatz("19,00");
		k.anfrage("teamwork", "createGeschaeftsjahr", element("geschaeftsjahr", "teamworkID", "Geschäftsjahr:1",
			"von", "01.01.2008", "bis", "31.12.2008", "status", "laufend"));
		k.rechnung(k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000), k.erlösGruppeMitKonto(5, 8400), "R-4711",
			"15.03.2008", "100,00 EUR", "119,00 EUR");
		// Creates period 1, from the business year's start to the given end, holding the invoice.
		periodeBis("31.03.2008");
		ObjectId periode = new ObjectId("BuhaPeriode", 1);
		ParameterHashtable par = new ParameterHashtable();
		// Assigns Datev settings record 1 as the period's export target; the export uses the
		// settings stored next.
		par.putNamedObjectId("vorbelegungExportfibu", BuchhaltungTestKomponente.auswahl("BuhaDatev:1"));
		k.dialog("storeThePageData", "BuchungsPeriodenBearbeitenFrame", periode, par);
		par = new ParameterHashtable();
		par.putString("beraterName", "Steuer GmbH");
		par.putInteger("beraterNummer", new MsInteger(1234));
		par.putInteger("firmenNummer", new MsInteger(567));
		// This stored password is what the password passed to the export is compared against.
		par.putString("password", "geheim");
		par.putBoolean("isIstVersteuerung", false);
		// Account length 4 matches the four-digit accounts such as 8400 used in the tests.
		par.putInteger("sachkontenlänge", new MsInteger(4));
		k.dialog("storeTheData", "DatevParameterFrame", new ObjectId("BuhaDatev", 1), par);
		par = new ParameterHashtable();
		par.putString("password", passwort);
		par.putString("namenszeichen", "MK");
		par.putInteger("abrechnungsnummer", new MsInteger(7));
		par.putInteger("primanotenseite", new MsInteger(1));
		// Requesting new data of the export frame for the period performs the export and returns
		// its outcome parameters.
		return k.dialog("getNewData", "BuchungenExportierenFrame", periode, par).getParameter();
	}

	private void periodeBis(String ende) {
		ParameterHashtable par = new ParameterHashtable();
		// Only the end is given; the start comes from the business year or the previous period.
		par.putDatum("periodenende", new MsDate(ende));
		k.dialog("storeTheData", "BuchungsPeriodeAnlegenFrame", BUCHHALTUNG, par);
	}

	/** eine Rechnung einer Erlösgruppe, die Verkauf der Buchhaltung nicht gemeldet hat: Verkauf bekommt eine Fehlerantwort */
	@Test
	public void rechnungOhneErlösgruppeBekommtFehlerantwort() {
		k.vollerSteuersatz("19,00");
		String debitor = k.debitorMitKonto("VerkKunde:7", "Müller Druck", 10000);
		// The range and group ids refer to records that sales never reported, so the booking
		// cannot be resolved.
		XmlMessage antwort = k.anfrage("verkauf", "createBuchungEigeneRechnung", liste("buchungen", element("buchung",
			"debitor", debitor, "position", "VerkRechnungsPosition:1", "betrag", "100,00 EUR", "betragBrutto", "119,00 EUR",
			"belegnummer", "R-4712", "erloesbereich", "BuhaErlösBereich:9", "erloesgruppe", "BuhaErlösGruppe:9", "datum",
			"15.03.2008", "umsatzsteuerart", "voll")));
		// The reply is checked for null first so a missing reply fails the assertion instead of
		// throwing.
		assertTrue(antwort != null && antwort.hasError());
	}
}
