package beltavia.geldverkehr.komponente;

import static beltavia.geldverkehr.komponente.GeldverkehrTestKomponente.GELDVERKEHR;
import static beltavia.geldverkehr.komponente.GeldverkehrTestKomponente.GIROKONTO;
import static beltavia.geldverkehr.komponente.GeldverkehrTestKomponente.zeilen;
import static beltavia.system.KomponentenTestSupport.auswahl;
import static beltavia.system.KomponentenTestSupport.element;
import static beltavia.system.KomponentenTestSupport.liste;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Aufgaben des Geldverkehrs, je Test auf einer Datenbank mit Grunddaten: Nachrichten anderer
 * Komponenten an sein runMessageReceiveRequest, Dialog-Anfragen an seine Zugriffslogik und deren Shadows.
 */
public class GeldverkehrJobsTest {
	private GeldverkehrTestKomponente k;
	private final String heute = MsDate.getNow().toString();

	@Before
	public void start() throws Exception {
		k = GeldverkehrTestKomponente.starteMitGrunddaten();
	}

	/** Konten für Kunden und Lieferanten, ihr Guthaben und die Daten unseres Bankkontos */
	@Test
	public void kontenDerKundenUndLieferanten() {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String kreditor = k.kreditor("EinkLieferant:3", "Papier Union");
		assertEquals("Müller Druck\n", k.liste("DebitorenkontoFrame", new ObjectId(debitor), "alleDebitoren"));
		k.anfrage("einkauf", "createLieferantenPauschalGutschriften", liste("lieferantengutschriften", element("lieferantengutschrift",
			"gutschriftsID", "EinkGutschrift:2", "kontoID", kreditor, "gutschriftsnummer", "G-2", "gutschriftsbetrag", "50,00 EUR",
			"offenerPosten", ":0", "datum", heute)));
		XmlElement guthaben = k.inhalt("einkauf", "getGuthabenKreditoren",
			liste("kreditoren", element("kreditor", "kreditorID", "EinkLieferant:3", "kontoID", kreditor)));
		assertEquals("50,00 EUR", guthaben.getChild(0).getValue("guthaben"));
		XmlElement info = k.inhalt("verkauf", "getKontoInfo", element("konto", "bankKonto", GIROKONTO.toString()));
		assertEquals("Landesbank|4711|50050000", info.getValue("bank") + "|" + info.getValue("kontonummer") + "|" + info.getValue("blz"));
	}

	/** Einkaufs Frage nach dem Geldobjekt einer Gutschrift ohne Rechnung: die Antwort nennt es und den offenen Posten 0 */
	@Test
	public void gutschriftOhneRechnungBekommtIhrGeldobjekt() {
		String kreditor = k.kreditor("EinkLieferant:3", "Papier Union");
		XmlElement antwort = k.inhalt("einkauf", "queryCreateLieferantenGutschriften", liste("lieferantengutschriften", element(
			"createRechnungsGutschrift", "gutschriftsID", "EinkGutschrift:2", "kontoID", kreditor, "gutschriftsnummer", "U-2",
			"gutschriftsbetrag", "50,00 EUR", "offenerPosten", ":0", "datum", heute))).getChild(0);
		assertEquals("EinkGutschrift:2", antwort.getValue("gutschrift"));
		assertTrue(antwort.getValue("gutschriftsID").startsWith("Gutschrift:"));
		assertEquals(":0", antwort.getValue("offenerPosten"));
	}

	/** Einkauf ändert die offene Mahngebühr eines Lieferanten (updateMahnforderungen, wie EinkMahnKosten sie schreibt): die Mahnforderung folgt */
	@Test
	public void geänderteMahngebührDesLieferantenÄndertDieMahnforderung() throws Exception {
		String kreditor = k.kreditor("EinkLieferant:3", "Papier Union");
		String mahnung = k.inhalt("einkauf", "createMahnforderungen", liste("mahnforderungen", element("mahnforderung",
			"kontoID", kreditor, "mahngebuehren", "7,50 EUR", "betrifft", "Papier Union"))).getChild(0).getValue("mahnID");
		k.anfrage("einkauf", "updateMahnforderungen", liste("mahnforderungen", element("mahnforderung",
			"mahnID", mahnung, "kontoID", kreditor, "mahngebuehren", "5,40 EUR")));
		k.beende();
		assertEquals("5.40", GeldverkehrTestKomponente.wert("SELECT betragAmount FROM mahnforderung WHERE id = " + new ObjectId(mahnung).getIdAsInt()));
	}

	/** eine Rechnung von Verkauf wird offener Posten, eine Gutschrift mindert ihn, Änderung und Storno folgen */
	@Test
	public void rechnungGutschriftÄnderungUndStorno() {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.anfrage("verkauf", "createKundenRechnungsGutschriften", liste("kundengutschriften", element("kundengutschrift",
			"gutschriftsID", "VerkGutschrift:1", "kontoID", debitor, "gutschriftsnummer", "G-1", "gutschriftsbetrag", "19,00 EUR",
			"offenerPosten", posten, "datum", heute)));
		assertEquals("R-5|" + heute + "|Müller Druck|Euro|119,00 EUR|0,00|19,00 EUR|100,00 EUR|\n",
			k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids"));
		rechnungGeändert(debitor, posten, "238,00 EUR", "ZahlungsArt:13");
		assertTrue(k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids").endsWith("|238,00 EUR|0,00|19,00 EUR|219,00 EUR|\n"));
		k.anfrage("verkauf", "removeVerbindlichkeiten", liste("verbindlichkeiten", element("verbindlichkeit",
			"rechnung", "VerkRechnung:5", "geldverkehrID", posten)));
		assertEquals("", k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids"));
	}

	/** eine Rechnung, die Verkauf auf Lastschrift umstellt, steht auch nach einem Neustart unter den Lastschriften */
	@Test
	public void rechnungAufLastschriftBleibtNachNeustart() {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		rechnungGeändert(debitor, k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute), "119,00 EUR", "ZahlungsArt:9");
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertEquals("Müller Druck|R-5|" + heute + "|Euro|119,00\n",
			k.liste("GeldverkehrLastschriftenDebitorenFrame", GELDVERKEHR, "alleOffeneRechnungen"));
	}

	/** Verkauf ändert die Rechnung R-5 (VerkRechnung:5) des Debitors: ihr Betrag und ihre Zahlungsart */
	private void rechnungGeändert(String debitor, String posten, String betrag, String zahlungsart) {
		k.anfrage("verkauf", "updateVerbindlichkeiten", liste("verbindlichkeiten", element("verbindlichkeit", "geldverkehrID", posten,
			"rechnung", "VerkRechnung:5", "rechnungsnummer", "R-5", "kontoID", debitor, "rechnungsbetrag", betrag,
			"zahlungsartID", zahlungsart, "skontoprozent1", "0,00", "skontotage1", "0", "skontoprozent2", "0,00",
			"skontotage2", "0", "zahlungsziel", "30", "datum", heute, "positionen", "")));
	}

	/** der Kontoauszug des Debitors führt seine Rechnungen nach ihrem Datum, mit dem laufenden Stand in dieser Folge */
	@Test
	public void kontoauszugFührtDieRechnungenNachDatum() {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String jahr = heute.substring(6);
		k.rechnung(debitor, "VerkRechnung:5", "R-5", "100,00 EUR", "01.03." + jahr);
		k.rechnung(debitor, "VerkRechnung:6", "R-6", "50,00 EUR", "01.02." + jahr);
		String auszug = k.liste("DebitorenkontoFrame", new ObjectId(debitor), "alleDebitorenvorgaenge");
		assertTrue(auszug, auszug.endsWith("\n01.02." + jahr + "|R-6|50,00 EUR|0,00 EUR|Rechnung||||-50,00 EUR\n"
			+ "01.03." + jahr + "|R-5|100,00 EUR|0,00 EUR|Rechnung||||-150,00 EUR\n"));
	}

	/** ein Zahlungseingang auf dem Geschäftskonto, eine neue Kasse mit ihrem Konto in der Buchhaltung */
	@Test
	public void bankbewegungUndNeueKasse() throws Exception {
		k.eingang(k.debitor("VerkKunde:7", "Müller Druck"), "50,00 EUR", "R-5");
		assertEquals(heute + "||Überweisung Eingang|Müller Druck|50,00 EUR|keine\n",
			k.liste("BankkontoBewegungFrame", GIROKONTO, "AlleKontobewegungen"));
		k.andere = m -> k.createAnswer(m, liste("kassen", element("buhakasse", "kassenID",
			m.getXmlElement("theMessage").getChild(0).getChild(0).getValue("kassenID"), "buhakasse", "BuhaFibuKasse:9")));
		ParameterHashtable kasse = new ParameterHashtable();
		kasse.putString("kassenbezeichnung", "Filiale");
		kasse.putString("kassenkurzbezeichnung", "FI");
		kasse.putNamedObjectId("kassenwaehrung", auswahl("Währung:1"));
		kasse.putBoolean("kassenstatus", true);
		kasse.putString("bemerkung", "");
		k.dialog("storeTheData", "NeueKasseFrame", GELDVERKEHR, kasse);
		assertEquals("createKassen", k.gesendet.get(0).getTheMessage());
		assertEquals("BuhaFibuKasse:9", GeldverkehrTestKomponente.wert("SELECT buhaFibuKasse FROM kasse WHERE name = 'Filiale'"));
		assertTrue(k.liste("GeldverkehrKassenFrame", GELDVERKEHR, "dieKassen").contains("Filiale"));
		assertEquals("4711 Giro", k.inhalt("verkauf", "getUnsereBankkonten", element("x")).getChild(0).getValue("name"));
	}

	/** eine Bewegung im Kassenbuch der Hauptkasse steht nach einem Neustart noch in ihrer Liste */
	@Test
	public void kassenbewegungBleibtNachNeustart() throws Exception {
		ObjectId kasse = kassenbewegung();
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		String liste = k.liste("GeldverkehrKassenbewegungenFrame", kasse, "DieKassenbewegungen");
		assertTrue(liste, liste.contains("|20,00 EUR|"));
	}

	/** eine Bewegung im Kassenbuch der Hauptkasse, im Dialog der Kassenbewegungen gelöscht, fehlt danach in seiner Liste */
	@Test
	public void kassenbewegungLöschen() {
		ObjectId kasse = kassenbewegung();
		ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "theObject" });
		par.putObjectId("theObject", k.dialog("getTheData", "GeldverkehrKassenbewegungenFrame", kasse, new ParameterHashtable())
			.getParameter().getNamedObjectIds("DieKassenbewegungen").get(0).getObjectId());
		assertEquals("", zeilen(k.dialog("deleteObject", "GeldverkehrKassenbewegungenFrame", kasse, par), "DieKassenbewegungen"));
	}

	/** eine Bewegung über 20,00 EUR von Müller Druck im Kassenbuch der Hauptkasse; die Kasse */
	private ObjectId kassenbewegung() {
		ObjectId kasse = new ObjectId("Kasse", 2);
		ParameterHashtable par = k.dialog("getTheData", "NeueKassenbewegungFrame", kasse, new ParameterHashtable()).getParameter();
		par.putNamedObjectId("urheber", auswahl(k.debitor("VerkKunde:7", "Müller Druck")));
		par.putAmount("bewegungsbetrag", new MsAmount("20,00 EUR"));
		k.dialog("storeTheData", "NeueKassenbewegungFrame", kasse, par);
		return kasse;
	}

	/** die erste eingegebene Kreditkarte steht in der Liste der Kreditkarten (die Vorgabe des ersten Starts nicht) */
	@Test
	public void ersteKreditkarteWirdGelistet() {
		ParameterHashtable karte = k.dialog("getTheData", "NeueKreditkarteFrame", GELDVERKEHR, new ParameterHashtable()).getParameter();
		karte.putString("kreditkartenorganisation", "Visa");
		karte.putString("organisationskurzbezeichnung", "VI");
		k.dialog("storeTheData", "NeueKreditkarteFrame", GELDVERKEHR, karte);
		assertEquals(1, k.dialog("getTheData", "GeldverkehrKreditkartenFrame", GELDVERKEHR, new ParameterHashtable()).getParameter()
			.getNamedObjectIds("DieKreditkarten").size());
	}

	/** eine Bankbewegung gleicht die Rechnung aus: Zahlung zur Rechnung, Buchung und Zahlungsstand an Verkauf */
	@Test
	public void zahlungGleichtDieRechnungAus() {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.andereAntworten(true);
		k.zuordnen(k.eingang(debitor, "119,00 EUR", "R-5"), posten);
		assertEquals("119,00 EUR", k.gesendet("createBuchungBankZahlungVonDebitor").getXmlElement("theMessage")
			.getChild(0).getChild(0).getValue("betrag"));
		assertEquals("0,00 EUR", k.gesendet("setVerkaufRechnungenZahlungsstatus").getXmlElement("theMessage")
			.getChild(0).getChild(0).getValue("offenerBetrag"));
		XmlMessage zahlungen = k.dialog("getTheData", "ZahlungenFuerEineRechnungFrame", new ObjectId(posten), new ParameterHashtable());
		assertEquals(heute + "|Rechnung|R-5|Hauptforderung-?|Euro|119,00 EUR|0,00 EUR\n",
			GeldverkehrTestKomponente.zeilen(zahlungen, "zahlungenFuerEineRechnungen"));
		assertEquals("0,00", zahlungen.getParameter().getString("rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift").get());
		assertEquals("", k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids"));
	}

	/**
	 * die Überweisungen nennen die Summe der heute skontofälligen Rechnungen; die bis heute gewählten werden ein Bestand
	 * des Geschäftskontos, exportiert als DTA-Datei, und seine Abbuchung zahlt die Rechnung (Buchung, Zahlungsstand an Einkauf)
	 */
	@Test
	public void überweisungenWerdenBestandDateiUndZahlung() throws Exception {
		String kreditor = k.kreditor("EinkLieferant:3", "Papier Union");
		k.forderung(kreditor, "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		assertEquals("59,50 EUR", k.dialog("getTheData", "GeldverkehrUeberweisungenBearbeitenFrame", GELDVERKEHR, new ParameterHashtable())
			.getParameter().getString("summeFaelligUndSkontofaellig").toString());
		NamedObjectIds bestände = überweisungsbestand();
		assertEquals("2||DATA Einreichung Überweisung|Landesbank|Euro|59,50 EUR|---", bestände.get(0).getName());
		String datei = Files.readString(exportiert(bestände).resolve("0.DTA"));
		assertTrue(datei, datei.startsWith("0128AGK50050000") && datei.contains("0187C5005000050050000999") && datei.contains("Papier Union"));
		ParameterHashtable par = k.dialog("getTheData", "GeldverkehrNeueBewegungFrame", GELDVERKEHR, new ParameterHashtable()).getParameter();
		par.putNamedObjectId("bewegungstyp", auswahl("ZahlungsArt:3"));
		par.putNamedObjectId("urheber", auswahl(kreditor));
		par.putNamedObjectId("bestand", bestände.get(0));
		par.putAmount("bewegungsbetrag", new MsAmount("59,50 EUR"));
		k.andereAntworten(true);
		k.dialog("storeTheData", "GeldverkehrNeueBewegungFrame", GIROKONTO, par);
		assertEquals("59,50 EUR", k.gesendet("createBuchungBankZahlungAnKreditor").getXmlElement("theMessage").getChild(0).getChild(0).getValue("betrag"));
		assertEquals("0,00 EUR", k.gesendet("setRechnungenZahlungsstatus").getXmlElement("theMessage").getChild(0).getChild(0).getValue("offenerBetrag"));
	}

	/** ein exportierter Bestand steht auch nach einem Neustart mit seinem Exportdatum in der Liste, nicht wieder als "---" */
	@Test
	public void exportierterBestandBleibtExportiertNachNeustart() throws Exception {
		k.forderung(k.kreditor("EinkLieferant:3", "Papier Union"), "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		exportiert(überweisungsbestand());
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertEquals("2||DATA Einreichung Überweisung|Landesbank|Euro|59,50 EUR|" + heute + "\n",
			k.liste("GeldverkehrBestaendeBearbeitenFrame", GELDVERKEHR, "alleZahlungsbestaende"));
	}

	/** die Prüfsumme der Kontonummern (E-Satz der DTA-Datei, Begleitschein) zählt eine zehnstellige Kontonummer ganz */
	@Test
	public void prüfsummeZähltZehnstelligeKontonummern() throws Exception {
		String kreditor = GeldverkehrTestKomponente.erster(k.anfrage("einkauf", "createKreditorkonten", liste("kreditorkonten",
			element("kreditorkonto", "kreditorID", "EinkLieferant:3", "name", "Papier Union", "bankID", "Bank:2",
			"bankkonto", "9876543210", "inhaber", "Papier Union"))), "kontoID");
		k.forderung(kreditor, "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		Path ordner = exportiert(überweisungsbestand());
		String datei = Files.readString(ordner.resolve("0.DTA"));
		assertTrue(datei, datei.substring(datei.indexOf("0128E")).contains("9876543210"));
		String begleitschein = Files.readString(ordner.resolve("Begleitschein0.TXT"));
		assertTrue(begleitschein, begleitschein.matches("(?s).*Prüfsumme Kontonummern +9876543210\n.*"));
	}

	/** hält ein Überweisungsbestand eine Rückzahlung an einen Debitor, lässt sich die Überweisung einer Eingangsrechnung bearbeiten */
	@Test
	public void überweisungBearbeitenNebenEinerRückzahlungImBestand() throws Exception {
		vereinbarung("GeldverkehrNeueRueckzahlungenFrame", k.debitor("VerkKunde:7", "Müller Druck"));
		ParameterHashtable par = new ParameterHashtable();
		par.putAmount("aContoZahlungsbetrag", new MsAmount("10,00 EUR"));
		par.putNamedObjectId("bank", auswahl(GIROKONTO.toString()));
		k.dialog("storeTheData", "NeueRueckzahlungFrame", new ObjectId("RückzahlungsVereinbarung:"
			+ GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM rückzahlungsvereinbarung")), par);
		String posten = k.forderung(k.kreditor("EinkLieferant:3", "Papier Union"), "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		assertEquals("59,50 EUR", k.dialog("getTheData", "UeberweisungEditierenFrame", new ObjectId(posten), new ParameterHashtable())
			.getParameter().getAmount("ueberweisungsbetrag").toString());
	}

	/** die Seite der aktiven Rückzahlungsvereinbarung eines Debitors, unverändert gespeichert, lässt sie aktiv */
	@Test
	public void gespeicherteRückzahlungsvereinbarungBleibtAktiv() throws Exception {
		vereinbarung("GeldverkehrNeueRueckzahlungenFrame", k.debitor("VerkKunde:7", "Müller Druck"));
		ObjectId vereinbarung = new ObjectId("RückzahlungsVereinbarung:" + GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM rückzahlungsvereinbarung"));
		ParameterHashtable seite = k.dialog("getThePageData", "GeldverkehrRueckzahlungenFrame", vereinbarung, new ParameterHashtable()).getParameter();
		k.dialog("storeThePageData", "GeldverkehrRueckzahlungenFrame", vereinbarung, seite);
		assertEquals("1", GeldverkehrTestKomponente.wert("SELECT isAktiv FROM rückzahlungsvereinbarung WHERE id = " + vereinbarung.getIdAsInt()));
	}

	/** die bis heute fälligen Rechnungen (Dialog GeldverkehrUeberweisungenBearbeiten) als Bestand des Geschäftskontos; die Bestände */
	private NamedObjectIds überweisungsbestand() {
		ParameterHashtable par = k.dialog("getTheData", "GeldverkehrUeberweisungenBearbeitenFrame", GELDVERKEHR, new ParameterHashtable()).getParameter();
		par.putDatum("bezugsdatumFaelligkeit", MsDate.getNow());
		NamedObjectIds gewählt = k.dialog("getNewData", "GeldverkehrUeberweisungenBearbeitenFrame", GELDVERKEHR, par).getParameter()
			.getNamedObjectIds("ausgewaehlteRechnungen");
		par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen2", gewählt);
		par.putNamedObjectId("bankkonto", auswahl(GIROKONTO.toString()));
		k.dialog("storeTheData", "GeldverkehrUeberweisungenBearbeitenFrame", GELDVERKEHR, par);
		return k.dialog("getTheData", "GeldverkehrBestaendeBearbeitenFrame", GELDVERKEHR, new ParameterHashtable())
			.getParameter().getNamedObjectIds("alleZahlungsbestaende");
	}

	/** die Bestände, gewählt und heute in einen neuen Ordner exportiert; der Ordner */
	private Path exportiert(NamedObjectIds bestände) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("zahlungsbestaende", bestände);
		k.dialog("storeTheData", "GeldverkehrBestaendeBearbeitenFrame", GELDVERKEHR, par);
		Path ordner = Files.createTempDirectory("dta");
		par.putString("exportverzeichnis", ordner.toString());
		par.putDatum("ausfuehrungsdatum", MsDate.getNow());
		k.dialog("storeTheData", "GeldverkehrBestandExportierenFrame", GELDVERKEHR, par);
		return ordner;
	}

	/**
	 * die Rechnung eines Debitors, mit der Eingangsrechnung eines Kreditors verrechnet: beide offenen Posten sind ausgeglichen,
	 * auch nach einem Neustart; die Buchhaltung bucht jede Zahlung auf ihrer Seite, Verkauf und Einkauf erfahren den Zahlungsstand
	 */
	@Test
	public void verrechnungGleichtRechnungUndEingangsrechnungAus() {
		verrechnet("47,60 EUR", "47,60 EUR", "47,60 EUR");
		for (String buchung : new String[] { "createBuchungVerrechnungVonDebitor", "createBuchungVerrechnungVonKreditor" })
			assertEquals(buchung, "47,60 EUR", k.gesendet(buchung).getXmlElement("theMessage").getChild(0).getChild(0).getValue("betrag"));
		for (String stand : new String[] { "setVerkaufRechnungenZahlungsstatus", "setRechnungenZahlungsstatus" })
			assertEquals(stand, "0,00 EUR", k.gesendet(stand).getXmlElement("theMessage").getChild(0).getChild(0).getValue("offenerBetrag"));
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertEquals("", k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids") + k.liste("OffenePostenKreditorenFrame", GELDVERKEHR, "ids"));
	}

	/** die Buchungen einer Verrechnung tragen den Tag, an dem sie verrechnet wurde, als ihr Datum */
	@Test
	public void verrechnungsbuchungenTragenIhrDatum() {
		verrechnet("74,97 EUR", "142,80 EUR", "50,00 EUR");
		for (String buchung : new String[] { "createBuchungVerrechnungVonDebitor", "createBuchungVerrechnungVonKreditor" })
			assertEquals(buchung, heute, k.gesendet(buchung).getXmlElement("theMessage").getChild(0).getChild(0).getValue("datum"));
	}

	/** nach einer Verrechnung über 50,00 EUR wird der Rest der Eingangsrechnung überwiesen, nicht der verrechnete Betrag */
	@Test
	public void verrechnungLässtDenRestZurÜberweisung() {
		verrechnet("74,97 EUR", "142,80 EUR", "50,00 EUR");
		assertEquals("2||DATA Einreichung Überweisung|Landesbank|Euro|92,80 EUR|---", überweisungsbestand().get(0).getName());
	}

	/** die Zahlung der Rechnung aus einer Verrechnung trägt ihre Buchung; aus der Rechnung entfernt, nimmt die Buchhaltung sie zurück */
	@Test
	public void entfernteVerrechnungszahlungNimmtIhreBuchungZurück() throws Exception {
		verrechnet("74,97 EUR", "142,80 EUR", "9,50 EUR");
		assertEquals("BuhaBuchung:1", GeldverkehrTestKomponente.wert("SELECT buhaID FROM zahlung WHERE id = 1"));
		ParameterHashtable löschen = new ParameterHashtable();
		löschen.putNamedObjectId("zahlung", auswahl("Zahlung:1"));
		k.dialog("getNewData", "RechnungBearbeitenFrame", new ObjectId(GeldverkehrTestKomponente.wert("SELECT geschäftsVorfall FROM zahlung WHERE id = 1")), löschen);
		assertEquals("BuhaBuchung:1", k.gesendet("removeBuchungen").getXmlElement("theMessage").getChild(0).getChild(0).getValue("buchungsID"));
	}

	/** die Zahlung nur der Mahngebühr trägt ihre Buchung; aus der Bewegung entfernt, nimmt die Buchhaltung sie zurück */
	@Test
	public void entfernteZahlungDerMahngebührNimmtIhreBuchungZurück() throws Exception {
		String bewegung = zahlungNurDerMahngebühr();
		assertEquals("BuhaBuchung:1", GeldverkehrTestKomponente.wert("SELECT buhaID FROM zahlung WHERE id = 1"));
		assertEquals("BuhaBuchung:1", zahlungEntfernt(bewegung));
	}

	/**
	 * die Rechnung R-5 von Müller Druck und die Eingangsrechnung E-4 von Papier Union, in einer neuen Verrechnung je um betrag
	 * verrechnet (Dialog GeldverkehrVerrechnungDebKredZuordnen, die Beträge im Dialog ZahlungsbetragModifizieren)
	 */
	private void verrechnet(String rechnungsbetrag, String forderungsbetrag, String betrag) {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String kreditor = k.kreditor("EinkLieferant:3", "Papier Union");
		String rechnung = k.rechnung(debitor, "VerkRechnung:5", "R-5", rechnungsbetrag, heute);
		String forderung = k.forderung(kreditor, "EinkRechnung:4", "E-4", forderungsbetrag, heute);
		ObjectId verrechnung = verrechnung(debitor, kreditor);
		NamedObjectIds posten = new NamedObjectIds();
		for (String p : new String[] { rechnung, forderung }) {
			ParameterHashtable vorschlag = k.dialog("getTheData", "ZahlungsbetragModifizierenFrame", new ObjectId(p), new ParameterHashtable()).getParameter();
			vorschlag.putAmount("zahlungsvorschlag", new MsAmount(betrag));
			vorschlag.putFixedDecimal("skontovorschlag", new MsFixedDecimal("0,00"));
			k.dialog("storeTheData", "ZahlungsbetragModifizierenFrame", new ObjectId(p), vorschlag);
			posten.add(auswahl(p));
		}
		k.andereAntworten(true);
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen", posten);
		k.dialog("storeTheData", "GeldverkehrVerrechnungDebKredZuordnenFrame", verrechnung, par);
	}

	/** eine neue Verrechnung nennt die Währung ihres Dialogs; Status und Bemerkung ihrer Seite stehen nach einem Neustart noch da */
	@Test
	public void neueVerrechnungMitWährungStatusUndBemerkung() throws Exception {
		ObjectId verrechnung = verrechnung(k.debitor("VerkKunde:7", "Müller Druck"), k.kreditor("EinkLieferant:3", "Papier Union"));
		XmlMessage neu = k.dialog("getTheData", "NeueVerrechnungFrame", verrechnung, new ParameterHashtable());
		assertEquals("Euro", neu.getParameter().getString("verrechnungswaehrung2").get());
		ObjectId kontext = new ObjectId("VerrechnungsKontext:" + GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM verrechnungskontext"));
		ParameterHashtable seite = k.dialog("getThePageData", "GeldverkehrVerrechnungenFrame", kontext, new ParameterHashtable()).getParameter();
		seite.putBoolean("verrechnungsstatus", true);
		seite.putString("bemerkungen", "vereinbart");
		k.dialog("storeThePageData", "GeldverkehrVerrechnungenFrame", kontext, seite);
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		seite = k.dialog("getThePageData", "GeldverkehrVerrechnungenFrame", kontext, new ParameterHashtable()).getParameter();
		assertEquals("true|vereinbart", seite.getBoolean("verrechnungsstatus").get() + "|" + seite.getString("bemerkungen").get());
	}

	/** eine neue Verrechnung zwischen Debitor und Kreditor in Euro (Dialog GeldverkehrNeueVerrechnungen); die Verrechnung */
	private ObjectId verrechnung(String debitor, String kreditor) {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("debitor", auswahl(debitor));
		par.putNamedObjectId("kreditor", auswahl(kreditor));
		par.putNamedObjectId("verrechnungswaehrung", auswahl("Währung:1"));
		par.putBoolean("verrechnungsstatus", true);
		par.putString("bemerkungen", "");
		k.dialog("storeTheData", "GeldverkehrNeueVerrechnungenFrame", GELDVERKEHR, par);
		return k.dialog("getTheData", "GeldverkehrVerrechnungenFrame", GELDVERKEHR, new ParameterHashtable()).getParameter()
			.getNamedObjectIds("DieVerrechnungen").get(0).getObjectId();
	}

	/** Rechnungsausgangs- und -eingangsbuch des Jahres, der Druck des Ausgangsbuchs und das Portal */
	@Test
	public void rechnungsbücherUndPortal() {
		k.rechnung(k.debitor("VerkKunde:7", "Müller Druck"), "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.forderung(k.kreditor("EinkLieferant:3", "Papier Union"), "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		assertEquals("R-5|" + heute + "|Müller Druck|Euro|119,00 EUR|0,00|0,00 EUR|119,00 EUR|\n",
			k.liste("RechnungsausgangbuchFrame", GELDVERKEHR, "ids"));
		assertEquals("E-4|" + heute + "|Papier Union|Euro|59,50 EUR|0,00|0,00 EUR|59,50 EUR|\n",
			k.liste("RechnungseingangbuchFrame", GELDVERKEHR, "ids"));
		k.andereAntworten(true);
		ParameterHashtable zeitraum = new ParameterHashtable();
		zeitraum.putDatum("vonDatum", new MsDate("01.01.2000"));
		zeitraum.putDatum("bisDatum", new MsDate("31.12.2099"));
		k.dialog("createPrintJob", "AusgabedialogRechnungsausgangsbuchFrame", GELDVERKEHR, zeitraum);
		XmlElement buch = k.gesendet("createPrintJob").getXmlElement("printData").getChild(0).getChild("Rechnungsausgangsbuch");
		assertEquals("R-5|119,00", buch.getChild("OffenerPosten").getValue("RechnungNr") + "|" + buch.getChild("Summe").getValue("OffenBetrag"));
		assertEquals("C", k.dialog("getTheData", "GeldverkehrPortalFrame", GELDVERKEHR, new ParameterHashtable())
			.getParameter().getString("banken").get());
	}

	/** ein Kontoauszug (MT940) wird übernommen: aus der Liste gewählt, zeigt er seine Bewegung, die dann gespeichert wird */
	@Test
	public void kontoauszugWirdÜbernommen() throws Exception {
		k = k.mitKontoauszug();
		NamedObjectIds auszüge = k.dialog("getTheData", "GeldverkehrUebernahmeKontoauszuegeFrame", GELDVERKEHR,
			new ParameterHashtable()).getParameter().getNamedObjectIds("AlleKontoauszuege");
		ParameterHashtable wahl = new ParameterHashtable();
		wahl.putNamedObjectIds("kontoauszuege1", auszüge);
		k.dialog("storeTheData", "GeldverkehrUebernahmeKontoauszuegeFrame", GELDVERKEHR, wahl);
		ObjectId datei = auszüge.get(0).getObjectId();
		assertTrue(k.liste("GeldverkehrUebernahmeGeldbewegungenFrame", datei, "AnzeigeNeueKontobewegungen")
			.startsWith("01.12.2008|12/"));
		k.dialog("storeTheData", "GeldverkehrUebernahmeGeldbewegungenFrame", datei, new ParameterHashtable());
		assertEquals("50.00", GeldverkehrTestKomponente.wert("SELECT betragAmount FROM geldbewegung"));
	}

	/** eine Eingangsrechnung, die Einkauf löscht, verlässt die offenen Posten und das Rechnungseingangsbuch */
	@Test
	public void gelöschteForderungVerlässtDieListen() {
		String posten = k.forderung(k.kreditor("EinkLieferant:3", "Papier Union"), "EinkRechnung:4", "E-4", "59,50 EUR", heute);
		assertEquals("true", k.inhalt("einkauf", "removeForderungen", liste("forderungen", element("forderung", "geldverkehrID", posten)))
			.getChild(0).getValue("queryRemove"));
		assertEquals("", k.liste("OffenePostenKreditorenFrame", GELDVERKEHR, "ids"));
		assertEquals("", k.liste("RechnungseingangbuchFrame", GELDVERKEHR, "ids"));
	}

	/** die Zahlung trägt die Buchung der Buchhaltung; wird sie gelöscht, löscht die Buchhaltung ihre Buchung mit */
	@Test
	public void buchungenDerZahlungInDerBuchhaltung() throws Exception {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.andereAntworten(true);
		String bewegung = k.eingang(debitor, "119,00 EUR", "R-5");
		k.zuordnen(bewegung, posten);
		assertEquals("BuhaBuchung:1", GeldverkehrTestKomponente.wert("SELECT buhaID FROM zahlung WHERE id = 1"));
		assertEquals("BuhaBuchung:1", zahlungEntfernt(bewegung));
		assertTrue(k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids").endsWith("|119,00 EUR|\n"));
	}
	/** die Zahlung:1 aus der Bewegung entfernt (Dialog GeldbewegungZahlungenAnzeigen); die Buchung, die die Buchhaltung zurücknehmen soll */
	private String zahlungEntfernt(String bewegung) {
		ParameterHashtable löschen = new ParameterHashtable();
		löschen.putNamedObjectId("zahlung", auswahl("Zahlung:1"));
		k.dialog("getNewData", "GeldbewegungZahlungenAnzeigenFrame", new ObjectId(bewegung), löschen);
		return k.gesendet("queryRemoveBuchungenAndRemove").getXmlElement("theMessage").getChild(0).getChild(0).getValue("buchungsID");
	}
	/** ein Zahlungseingang nur für die Mahngebühr einer Mahnung (ohne Rechnung) wird als Mahnkosten gebucht */
	@Test
	public void zahlungNurDerMahngebührWirdGebucht() throws Exception {
		zahlungNurDerMahngebühr();
		assertEquals("4,50 EUR", k.gesendet("createBuchungDebitorZahlungenFuerMahnkosten").getXmlElement("theMessage")
			.getChild(0).getChild(0).getValue("betrag"));
	}
	/** Verkauf erfährt, dass die Mahngebühr bezahlt ist: ihre Mahnung hat offene Mahngebühr 0,00 */
	@Test
	public void bezahlteMahngebührGehtAnVerkauf() throws Exception {
		zahlungNurDerMahngebühr();
		XmlElement posten = k.gesendet("setVerkaufRechnungenZahlungsstatus").getXmlElement("theMessage").getChild(0).getChild("mahnPosten");
		assertEquals("VerkMahnung:1|0,00 EUR", posten.getValue("verkaufMahnID") + "|" + posten.getValue("offeneMahngebuehr"));
	}
	/** eine Mahnung von Verkauf über 4,50 EUR Mahngebühr und ein Zahlungseingang, der nur ihr zugeordnet wird; die Bewegung */
	private String zahlungNurDerMahngebühr() throws Exception {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		k.anfrage("verkauf", "createMahnverbindlichkeiten", liste("mahnverbindlichkeiten", element("mahnverbindlichkeit", "kontoID", debitor,
			"mahnID", "VerkMahnung:1", "mahngebuehren", "4,50 EUR", "datum", heute, "betrifft", "M-1", "offenePosten", "")));
		String mahnung = "MahnForderung:" + GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM mahnforderung");
		String bewegung = k.eingang(debitor, "4,50 EUR", "M-1");
		ParameterHashtable betrag = new ParameterHashtable();
		betrag.putAmount("zahlungsvorschlag", new MsAmount("4,50 EUR"));
		betrag.putFixedDecimal("skontovorschlag", new MsFixedDecimal("0,00"));
		k.dialog("storeTheData", "ZahlungsbetragModifizierenFrame", new ObjectId(mahnung), betrag);
		k.andereAntworten(true);
		k.zuordnen(bewegung, mahnung);
		return bewegung;
	}
	/** Provision löscht die Gutschrift eines Empfängers: removeEmpfaengerGutschriften mit ihrer geldverkehrID löscht die Geldgutschrift */
	@Test
	public void empfängerGutschriftWirdGelöscht() throws Exception {
		String kreditor = k.kreditor("ProviEmpfänger:3", "Vertreter Maier");
		String gutschrift = k.inhalt("provision", "createEmpfaengerGutschriften", liste("empfaengergutschriften", element("empfaengergutschrift",
			"gutschriftID", "ProviGutschrift:1", "kontoID", kreditor, "gutschriftsnummer", "G-1", "gutschriftsbetrag", "50,00 EUR",
			"offenerPosten", ":0", "datum", heute))).getChild(0).getValue("kontoID");
		XmlElement antwort = k.inhalt("provision", "removeEmpfaengerGutschriften", liste("gutschriften", element("gutschrift",
			"gutschriftId", "ProviGutschrift:1", "geldverkehrID", gutschrift)));
		assertEquals("true", antwort.getChild(0).getValue("queryRemove"));
		k.beende();
		assertEquals("1", GeldverkehrTestKomponente.wert("SELECT isGelöscht FROM gutschrift WHERE id = " + new ObjectId(gutschrift).getIdAsInt()));
	}
	/** die Rückgabe einer Acontozahlung an einen Debitor wird mit dem Konto der Buchhaltung zu unserem Bankkonto gebucht */
	@Test
	public void acontozahlungNenntDasBankkontoDerBuchhaltung() throws Exception {
		acontozahlung();
		assertEquals("BuhaFibuBank:2", k.gesendet("createBuchungAcontozahlungVonDebitor").getXmlElement("theMessage")
			.getChild(0).getChild(0).getValue("bank"));
	}

	/** die Bewegung einer Acontozahlung steht auch nach einem Neustart in der Liste ihrer Vereinbarung */
	@Test
	public void acontozahlungBleibtInIhrerVereinbarungNachNeustart() throws Exception {
		ObjectId vereinbarung = acontozahlung();
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertEquals(heute + "|Euro|50,00 EUR\n", k.liste("GeldverkehrAcontozahlungenVorgaengeFrame", vereinbarung, "DieAcontozahlungsvorgaenge"));
	}

	/** eine Acontovereinbarung mit Müller Druck und eine Acontozahlung über 50,00 EUR aus seinem Zahlungseingang; die Vereinbarung */
	private ObjectId acontozahlung() throws Exception {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		vereinbarung("GeldverkehrNeueAcontozahlungenFrame", debitor);
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("kontobewegung", auswahl(k.eingang(debitor, "50,00 EUR", "Aconto")));
		par.putAmount("aContoZahlungsbetrag", new MsAmount("50,00 EUR"));
		par.putBoolean("queryUeberweisungsbestand", false);
		ObjectId vereinbarung = new ObjectId("AContoVereinbarung:" + GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM acontovereinbarung"));
		k.dialog("storeTheData", "NeueAcontozahlungFrame", vereinbarung, par);
		return vereinbarung;
	}

	/** eine neue Vereinbarung (Dialog GeldverkehrNeueAcontozahlungen oder -Rueckzahlungen) mit dem Debitor über das Geschäftskonto */
	private void vereinbarung(String dialog, String debitor) {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("zahlungsurheber", auswahl(debitor));
		par.putNamedObjectId("bankkonto", auswahl(GIROKONTO.toString()));
		par.putNamedObjectId("ausweisungswaehrung", auswahl("Währung:1"));
		par.putBoolean("status", true);
		par.putString("bemerkungen", "");
		k.dialog("storeTheData", dialog, GELDVERKEHR, par);
	}
	/** die Buchhaltung meldet ihr Bankkonto zu unserem (createBanken, wie Buchhaltung.createBanken es beantwortet) */
	@Test
	public void bankkontoBekommtSeinKontoDerBuchhaltung() throws Exception {
		k.anfrage("buchhaltung", "createBanken", liste("banken", element("buhaID", "geldID", GIROKONTO.toString(), "buhaID", "BuhaFibuBank:7")));
		k.beende();
		assertEquals("BuhaFibuBank:7", GeldverkehrTestKomponente.wert("SELECT buhaFibuBank FROM bankkonto WHERE id = 2"));
	}

	/** ein neues Bankkonto mit einer unbekannten Bankleitzahl bekommt seine Bank mit Bankleitzahl und Namen aus dem Dialog */
	@Test
	public void neuesBankkontoBekommtSeineBankAusDemDialog() throws Exception {
		ParameterHashtable konto = k.dialog("getTheData", "NeuesBankkontoFrame", GELDVERKEHR, new ParameterHashtable()).getParameter();
		konto.putString("bankbezeichnung", "Sparkasse");
		konto.putString("bankleitzahl", "60050101");
		konto.putString("kontonummer", "8150");
		k.dialog("storeTheData", "NeuesBankkontoFrame", GELDVERKEHR, konto);
		k.beende();
		assertEquals("60050101|Sparkasse", GeldverkehrTestKomponente.wert("SELECT CONCAT(b.blz, '|', b.name) FROM bankkonto k"
			+ " JOIN bank b ON k.bank = CONCAT('Bank:', b.id) WHERE k.kontoNummer = '8150'"));
	}

	/** ein neuer Forderungsverlust über 150,00 für die Rechnungen R-5 (100,00) und R-6 (50,00): jede trägt ihren Teil, zusammen 150,00 */
	@Test
	public void forderungsverlustVerteiltSeineSummeAufDieRechnungen() throws Exception {
		String debitor = k.debitor("VerkKunde:7", "Müller Druck");
		NamedObjectIds rechnungen = new NamedObjectIds();
		rechnungen.add(auswahl(k.rechnung(debitor, "VerkRechnung:5", "R-5", "100,00 EUR", heute)));
		rechnungen.add(auswahl(k.rechnung(debitor, "VerkRechnung:6", "R-6", "50,00 EUR", heute)));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("debitor", auswahl(debitor));
		par.putString("bemerkungen", "");
		k.dialog("storeTheData", "ForderungsverlustNeuFrame", GELDVERKEHR, par);
		par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen", rechnungen);
		par.putString("summeZugeordnet", "150,00");
		k.dialog("storeTheData", "NeuerForderungsverlustFrame", new ObjectId("VerlustFeststellungsKontext:"
			+ GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM verlustfeststellungskontext")), par);
		k.beende();
		assertEquals("100.00|50.00", GeldverkehrTestKomponente.wert("SELECT GROUP_CONCAT(betragAmount ORDER BY id SEPARATOR '|') FROM verlustfeststellung"));
	}
}
