package beltavia.geldverkehr.komponente;

import static beltavia.geldverkehr.komponente.GeldverkehrTestKomponente.GELDVERKEHR;
import static beltavia.system.KomponentenTestSupport.auswahl;
import static beltavia.system.KomponentenTestSupport.element;
import static beltavia.system.KomponentenTestSupport.liste;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Regeln und Fehlerwege, auf denen die Aufgaben des Geldverkehrs ruhen. */
public class GeldverkehrRegelnTest {
	private GeldverkehrTestKomponente k;
	private final String heute = MsDate.getNow().toString();
	private String debitor;

	@Before
	public void start() throws Exception {
		k = GeldverkehrTestKomponente.starteMitGrunddaten();
		debitor = k.debitor("VerkKunde:7", "Müller Druck");
	}

	/** eine Teilzahlung lässt den Rest der Rechnung offen */
	@Test
	public void teilzahlungLässtDenRestOffen() {
		teilzahlung();
		assertTrue(k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids").endsWith("|119,00 EUR|0,00|0,00 EUR|19,00 EUR|\n"));
	}

	/** ein geänderter Zahlungsbetrag (100,00 auf 110,00) ändert den offenen Betrag der Rechnung, für Verkauf und nach einem Neustart */
	@Test
	public void geänderterZahlungsbetragÄndertDenOffenenBetrag() {
		teilzahlung();
		ObjectId zahlung = new ObjectId("Zahlung:1");
		ParameterHashtable par = k.dialog("getTheData", "ZahlungsbetragBearbeitenFrame", zahlung, new ParameterHashtable()).getParameter();
		par.putAmount("zahlungsvorschlag", new MsAmount("110,00 EUR"));
		par.putFixedDecimal("skontovorschlag", new MsFixedDecimal("0,00"));
		k.dialog("storeTheData", "ZahlungsbetragBearbeitenFrame", zahlung, par);
		assertEquals("9,00 EUR", k.gesendet("setVerkaufRechnungenZahlungsstatus").getXmlElement("theMessage").getChild(0).getChild(0)
			.getValue("offenerBetrag"));
		k.beende();
		k = GeldverkehrTestKomponente.starte();
		assertTrue(k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids").endsWith("|119,00 EUR|0,00|0,00 EUR|9,00 EUR|\n"));
	}

	/** die Rechnung R-5 über 119,00 EUR, mit 100,00 EUR aus einem Zahlungseingang bezahlt (Zahlung:1) */
	private void teilzahlung() {
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.andereAntworten(true);
		k.zuordnen(k.eingang(debitor, "100,00 EUR", "R-5"), posten);
	}

	/** eine Anzahlung auf die Auftragsposition mindert die Rechnung, die diese Position abrechnet */
	@Test
	public void anzahlungMindertDieRechnung() {
		String anzahlung = anzahlung();
		barAngezahlt(anzahlung);
		assertEquals("30,00 EUR erhalten", info(anzahlung));
		k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute, anzahlung);
		assertTrue(k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids").endsWith("|119,00 EUR|0,00|0,00 EUR|89,00 EUR|\n"));
	}

	/** eine bar erhaltene Anzahlung, noch einmal gespeichert, ist nicht zweimal bezahlt */
	@Test
	public void nochmalsGespeicherteBareAnzahlungZahltNichtZweimal() {
		String anzahlung = anzahlung();
		barAngezahlt(anzahlung);
		barAngezahlt(anzahlung);
		assertEquals("30,00 EUR erhalten", info(anzahlung));
	}

	/** die Anzahlung A-3 des Debitors auf die Auftragsposition (von Verkauf); die ObjectId ihrer AnzahlungenFuerPosition */
	private String anzahlung() {
		k.andereAntworten(true);
		return k.inhalt("verkauf", "createAnzahlungenFuerVerbindlichkeiten", liste("anzahlungen", element("anzahlung",
			"position", "VerkAuftragsPosition:3", "nummer", "A-3", "kontoID", debitor))).getChild(0).getValue("anzahlungFuerPositionID");
	}

	/** 30,00 EUR bar in die Kasse angezahlt (Dialog AnzahlungenFrame) */
	private void barAngezahlt(String anzahlung) {
		ParameterHashtable par = new ParameterHashtable();
		par.putAmount("zahlungsBetrag", new MsAmount("30,00 EUR"));
		par.putNamedObjectId("artDerZahlung", auswahl("ZahlungsArt:2"));
		par.putNamedObjectId("kontoOderKasse", auswahl("Kasse:2"));
		k.dialog("storeTheData", "AnzahlungenFrame", new ObjectId(anzahlung), par);
	}

	/** was Verkauf über die Anzahlung erfährt (getInfoAnzahlung) */
	private String info(String anzahlung) {
		ParameterHashtable frage = new ParameterHashtable();
		frage.putObjectId("anzahlungID", new ObjectId(anzahlung));
		return k.beantworte(new XmlMessage("verkauf", k.getName(), "request", "getInfoAnzahlung", frage)).getParameter().getString("info").get();
	}

	/** verweigert die Buchhaltung das Löschen ihrer Buchung, bleibt die Zahlung und die Rechnung bezahlt */
	@Test
	public void buchhaltungVerweigertDasLöschen() {
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		k.andereAntworten(false);
		String bewegung = k.eingang(debitor, "119,00 EUR", "R-5");
		k.zuordnen(bewegung, posten);
		ParameterHashtable zahlung = new ParameterHashtable();
		zahlung.putNamedObjectId("zahlung", auswahl("Zahlung:1"));
		assertFalse(k.beantworte(new XmlMessage("buchhaltung", k.getName(), "request", "queryRemoveBuchungen", zahlung))
			.getParameter().getBoolean("queryRemoveBuchungen").get());
		k.dialog("getNewData", "GeldbewegungZahlungenAnzeigenFrame", new ObjectId(bewegung), zahlung);
		assertEquals("", k.liste("OffenePostenDebitorenFrame", GELDVERKEHR, "ids"));
	}

	/** eine Bewegung über zwei Rechnungen, der man eine Zahlung und dann die andere nimmt, ist gespeichert wieder zuzuordnen */
	@Test
	public void bewegungOhneIhreZahlungenIstWiederZuzuordnen() throws Exception {
		k.andereAntworten(true);
		String bewegung = k.eingang(debitor, "150,00 EUR", "R-5 R-6");
		k.zuordnen(bewegung, k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute),
			k.rechnung(debitor, "VerkRechnung:6", "R-6", "31,00 EUR", heute));
		for (String zahlung : new String[] { "Zahlung:2", "Zahlung:1" }) {
			ParameterHashtable par = new ParameterHashtable();
			par.putNamedObjectId("zahlung", auswahl(zahlung));
			k.dialog("getNewData", "GeldbewegungZahlungenAnzeigenFrame", new ObjectId(bewegung), par);
			assertEquals(zahlung, "1", GeldverkehrTestKomponente.wert("SELECT status FROM geldbewegung WHERE id = " + new ObjectId(bewegung).getIdAsInt()));
		}
	}

	/** eine mit der Rechnung verrechnete Gutschrift, wieder von ihr genommen (RechnungBearbeitenFrame), ist wieder Guthaben des Debitors */
	@Test
	public void vonDerRechnungGenommeneGutschriftIstWiederGuthaben() throws Exception {
		String posten = k.rechnung(debitor, "VerkRechnung:5", "R-5", "119,00 EUR", heute);
		String gutschrift = k.inhalt("verkauf", "createKundenRechnungsGutschriften", liste("kundengutschriften", element("kundengutschrift",
			"gutschriftsID", "VerkGutschrift:1", "kontoID", debitor, "gutschriftsnummer", "G-1", "gutschriftsbetrag", "19,00 EUR",
			"offenerPosten", ":0", "datum", heute))).getChild(0).getValue("gutschriftsID");
		k.andereAntworten(true);
		ParameterHashtable par = new ParameterHashtable();
		NamedObjectIds gutschriften = new NamedObjectIds();
		gutschriften.add(auswahl(gutschrift));
		par.putNamedObjectIds("offeneRechnungen", gutschriften);
		k.dialog("storeTheData", "OffenerPostenGutschriftenZuordnenFrame", new ObjectId(posten), par);
		par = new ParameterHashtable();
		par.putNamedObjectId("zahlung", auswahl("GuthabenVerrechnung:" + GeldverkehrTestKomponente.wert("SELECT MAX(id) FROM guthabenverrechnung")));
		k.dialog("getNewData", "RechnungBearbeitenFrame", new ObjectId(posten), par);
		assertEquals("19,00 EUR", k.inhalt("verkauf", "getGuthabenKreditoren", liste("kreditoren", element("kreditor",
			"kreditorID", "VerkKunde:7", "kontoID", debitor))).getChild(0).getValue("guthaben"));
	}

	/** ein Kontoauszug (MT940) im Importverzeichnis wird als Auszug eines vorhandenen Kontos angeboten */
	@Test
	public void kontoauszugImImportverzeichnisGehörtZumGeschäftskonto() throws Exception {
		k = k.mitKontoauszug();
		assertTrue(k.liste("GeldverkehrUebernahmeKontoauszuegeFrame", GELDVERKEHR, "AlleKontoauszuege")
			.startsWith("Konto vorhanden|auszug.sta|"));
	}

	/** eine Saldozeile sortiert sich nach ihrem eigenen Datum vor eine spätere Rechnung */
	@Test
	public void saldozeileSortiertNachIhremDatum() {
		String jahr = heute.substring(6);
		k.rechnung(debitor, "VerkRechnung:5", "R-5", "100,00 EUR", "01.03." + jahr);
		Vorfue4llePlusStand posten = ((DebitorKonto) MsSystem.getDatabase().queryCreateObject(new ObjectId(debitor))).getAllePostenSortedKumulatedBasic();
		posten.add(new VorfallPlusStandSaldo(posten, new MsAmount(), new MsDate("01.02." + jahr)));
		posten.sort();
		assertTrue(posten.first() instanceof VorfallPlusStandSaldo);
	}

	/** eine Anfrage, die der Geldverkehr nicht kennt, bekommt eine Fehlerantwort */
	@Test
	public void unbekannteAnfrageBekommtEinenFehler() {
		XmlMessage antwort = k.anfrage("verkauf", "gibtEsNicht", element("x"));
		assertTrue(antwort.hasError());
		assertEquals("Unknown target", antwort.getStatusComment());
	}
}
