package beltavia.geldverkehr.komponente;

import static beltavia.system.KomponentenTestSupport.auswahl;
import static beltavia.system.KomponentenTestSupport.element;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Komponente Geldverkehr, gestartet wie im Server (initAndLoad: Datenbank, Grunddaten, loadAll),
 * aber ohne Server: was sie sendet, landet in gesendet. Anfragen gehen über die Leitung (als Text)
 * in ihr runMessageReceiveRequest, Dialog-Anfragen an ihre Zugriffslogik.
 */
public class GeldverkehrTestKomponente extends GeldverkehrKomponente {
	public static final ObjectId GELDVERKEHR = new ObjectId("Geldverkehr", 1);
	public static final ObjectId GIROKONTO = new ObjectId("BankKonto", 2);
	public final List<XmlMessage> gesendet = new ArrayList<>();

	/** was die andere Komponente auf eine Anfrage antwortet, auf die der Geldverkehr wartet (null: keine Antwort) */
	public Function<XmlMessage, XmlMessage> andere = m -> null;

	public GeldverkehrTestKomponente() {
		super();
		initConfig();
		messenger = new RecordingMessenger(this, gesendet, m -> andere.apply(m), true);
	}

	/**
	 * die anderen Komponenten antworten: die Buchhaltung wie BuchhaltungKomponente je Element der Anfrage mit
	 * einer Buchung (BuhaBuchung:1, 2, ...) zu seiner geldverkehrID, auf queryRemove... und removeBuchungen mit loeschen; alle
	 * anderen mit einer leeren Antwort
	 */
	public void andereAntworten(boolean loeschen) {
		int[] nummer = {0};
		andere = m -> {
			if (!m.getReceiver().equals(MsObject.komponenteBuchhaltung())) return createAnswer(m);
			if (m.getTheMessage().startsWith("queryRemove") || m.getTheMessage().equals("removeBuchungen")) {
				XmlElement antwort = new XmlElement();
				(m.getTheMessage().equals("removeBuchungen") ? antwort.appendXmlElement("buchung") : antwort)
					.addXmlElement("queryRemove", String.valueOf(loeschen));
				return createAnswer(m, antwort);
			}
			XmlElement buchungen = new XmlElement("buchungen");
			XmlElement anfrage = m.getXmlElement("theMessage").getChild(0);
			for (int i = 0; i < anfrage.getChildren().size(); i++) {
				XmlElement b = buchungen.addXmlElement("buchungsID");
				b.addXmlElement("geldverkehrID", anfrage.getChild(i).getValue("geldverkehrID"));
				b.addXmlElement("buchungsID", "BuhaBuchung:" + ++nummer[0]);
			}
			return createAnswer(m, buchungen);
		};
	}

	/** die gesendete Anfrage name (die letzte), null wenn keine */
	public XmlMessage gesendet(String name) {
		return KomponentenTestSupport.last(gesendet, null, name, true);
	}

	/** der erste Wert der Abfrage sql in der Datenbank geldverkehr */
	public static String wert(String sql) throws Exception {
		return KomponentenTestSupport.value("geldverkehr", sql);
	}

	/** eine leere Datenbank geldverkehr, dann der Start der Komponente */
	public static GeldverkehrTestKomponente starteMitLeererDatenbank() throws Exception {
		KomponentenTestSupport.dropDatabase("geldverkehr");
		return starte();
	}

	/**
	 * eine leere Datenbank, deren erster Start die Grunddaten anlegt (GeldverkehrErststart), dazu eine Bank
	 * und das Geschäftskonto (mit seinem Konto in der Buchhaltung), auf das neue Bewegungen gehen
	 */
	public static GeldverkehrTestKomponente starteMitGrunddaten() throws Exception {
		starteMitLeererDatenbank().beende();
		sql("INSERT INTO bank (id, parent, blz, name, kurzName) VALUES (2, 'Geldverkehr:1', '50050000', 'Landesbank', 'LB')");
		sql("INSERT INTO bankkonto (id, parent, isGelöscht, bank, kontoNummer, inhaber, kurzName, isAktiv, währung, buhaFibuBank) VALUES"
			+ " (2, 'Geldverkehr:1', 0, 'Bank:2', '4711', 'Druckerei', 'Giro', 1, 'Währung:1', 'BuhaFibuBank:2')");
		sql("UPDATE parameter SET bankKonto = 'BankKonto:2' WHERE id = 1");
		return starte();
	}

	/** schreibt das Offene und schließt die Datenbank (wie shutDown, ohne die JVM zu verlassen) */
	public void beende() {
		commit();
		getDatabase().close();
	}

	/** eine Anweisung an die Datenbank geldverkehr */
	public static void sql(String sql) throws Exception {
		KomponentenTestSupport.sql("geldverkehr", sql);
	}

	/** der Start der Komponente auf der vorhandenen Datenbank */
	public static GeldverkehrTestKomponente starte() {
		MsSystem.setContext(new MsSystem.Context());
		return KomponentenTestSupport.initAndLoad(new GeldverkehrTestKomponente());
	}

	/**
	 * ein Kontoauszug (MT940) über 50,00 EUR an das Geschäftskonto im Importverzeichnis, das die Parameter
	 * nennen; danach der neue Start der Komponente, der die Parameter liest
	 */
	public GeldverkehrTestKomponente mitKontoauszug() throws Exception {
		Path verzeichnis = Files.createTempDirectory("kontoauszuege");
		Files.writeString(verzeichnis.resolve("auszug.sta"), ":20:STARTUMS\r\n:25:50050000/4711\r\n:28C:12\r\n"
			+ ":60F:C081201EUR100,00\r\n:61:0812021202CR50,00NTRFNONREF\r\n:86:051?00UEBERWEISUNG?20R-5\r\n:62F:C081202EUR150,00\r\n-\r\n");
		sql("UPDATE parameter SET importVerzeichnis = '" + verzeichnis + "/'");
		beende();
		return starte();
	}

	/** eine Anfrage einer anderen Komponente (sender) mit dem Inhalt theMessage; die Antwort */
	public XmlMessage anfrage(String sender, String name, XmlElement inhalt) {
		return beantworte(new XmlMessage(sender, getName(), "request", name, inhalt));
	}

	/** der Inhalt ("theMessage") der Antwort auf eine Anfrage */
	public XmlElement inhalt(String sender, String name, XmlElement inhalt) {
		return anfrage(sender, name, inhalt).getXmlElement("theMessage").getChild(0);
	}

	/** eine Anfrage eines Dialogs an die Zugriffslogik; die Antwort */
	public XmlMessage dialog(String was, String dialog, ObjectId objekt, ParameterHashtable par) {
		return beantworte(KomponentenTestSupport.dialogRequest("admin@test", zugriffslogik.getName(), was, dialog, objekt, par));
	}

	/** die Zeilen einer Liste der Antwort (die Namen der NamedObjectIds) */
	public static String zeilen(XmlMessage antwort, String key) {
		return KomponentenTestSupport.zeilen(antwort, key);
	}

	/** das Kind name des ersten Eintrags im Inhalt ("theMessage") der Antwort */
	public static String erster(XmlMessage antwort, String name) {
		return antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue(name);
	}

	/** ein Debitorenkonto (von Verkauf) für den Kunden; seine ObjectId */
	public String debitor(String kunde, String name) {
		return erster(anfrage("verkauf", "createDebitorKonten", KomponentenTestSupport.liste("debitorkonten", element("debitorkonto",
			"kundenID", kunde, "name", name, "bank", "Bank:2", "bankkonto", "123456", "inhaber", name))), "kontoID");
	}

	/** ein Kreditorenkonto (von Einkauf) für den Lieferanten; seine ObjectId */
	public String kreditor(String lieferant, String name) {
		return erster(anfrage("einkauf", "createKreditorkonten", KomponentenTestSupport.liste("kreditorkonten", element("kreditorkonto",
			"kreditorID", lieferant, "name", name, "bankID", "Bank:2", "bankkonto", "999", "inhaber", name))), "kontoID");
	}

	/** die Rechnung rechnung (von Verkauf) an den Debitor, ohne Skonto; die ObjectId ihres offenen Postens */
	public String rechnung(String debitor, String rechnung, String nummer, String betrag, String datum, String... anzahlungen) {
		XmlElement v = element("verbindlichkeit", "rechnung", rechnung, "rechnungsnummer", nummer, "kontoID", debitor,
			"rechnungsbetrag", betrag, "zahlungsartID", "ZahlungsArt:13", "skontoprozent1", "0,00", "skontotage1", "0",
			"skontoprozent2", "0,00", "skontotage2", "0", "zahlungsziel", "30", "datum", datum);
		XmlElement positionen = v.addXmlElement("positionen");
		for (String a : anzahlungen) positionen.addXmlElement("position", a);
		return erster(anfrage("verkauf", "createVerbindlichkeiten", KomponentenTestSupport.liste("verbindlichkeiten", v)), "verbindlichkeitsID");
	}

	/** die Eingangsrechnung rechnung (von Einkauf) des Kreditors, ohne Skonto; die ObjectId ihres offenen Postens */
	public String forderung(String kreditor, String rechnung, String nummer, String betrag, String datum) {
		return erster(anfrage("einkauf", "createForderungen", KomponentenTestSupport.liste("forderungen", element("forderung",
			"rechnungsID", rechnung, "rechnungsnummer", nummer, "fremdeNummer", "F-77", "kontoID", kreditor, "rechnungsbetrag", betrag,
			"zahlungsartID", "ZahlungsArt:12", "skontoprozent1", "0,00", "skontotage1", "0", "skontoprozent2", "0,00",
			"skontotage2", "0", "zahlungsziel", "14", "datum", datum, "anzahlungen", ""))), "forderungsID");
	}

	/** ein Zahlungseingang vom Konto auf dem Geschäftskonto (Dialog GeldverkehrNeueBewegung); die ObjectId der Bewegung */
	public String eingang(String konto, String betrag, String zweck) {
		ParameterHashtable par = dialog("getTheData", "GeldverkehrNeueBewegungFrame", GELDVERKEHR, new ParameterHashtable()).getParameter();
		par.putNamedObjectId("urheber", auswahl(konto));
		par.putAmount("bewegungsbetrag", new MsAmount(betrag));
		par.putString("verwendungszweck", zweck);
		dialog("storeTheData", "GeldverkehrNeueBewegungFrame", GIROKONTO, par);
		NamedObjectIds bewegungen = dialog("getTheData", "BankkontoBewegungFrame", GIROKONTO, new ParameterHashtable())
			.getParameter().getNamedObjectIds("AlleKontobewegungen");
		return bewegungen.get(bewegungen.size() - 1).getObjectId().toString();
	}

	/** ordnet die Bewegung den offenen Posten zu (Dialog GeldbewegungZahlungenZuordnen, mit Vorschlag) */
	public XmlMessage zuordnen(String bewegung, String... posten) {
		ObjectId b = new ObjectId(bewegung);
		ParameterHashtable vorschlag = new ParameterHashtable();
		vorschlag.putBoolean("queryProposal", true);
		vorschlag.putString("ChangedObject", "queryProposal");
		dialog("getNewData", "GeldbewegungZahlungenZuordnenFrame", b, vorschlag);
		NamedObjectIds ids = new NamedObjectIds();
		for (String p : posten) ids.add(auswahl(p));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen", ids);
		return dialog("storeTheData", "GeldbewegungZahlungenZuordnenFrame", b, par);
	}

	/** die Zeilen der Liste key, die ein Dialog für das Objekt bekommt */
	public String liste(String dialog, ObjectId objekt, String key) {
		return zeilen(dialog("getTheData", dialog, objekt, new ParameterHashtable()), key);
	}

	/** schickt die Anfrage wie über die Leitung; die Antwort darauf (null: keine) */
	public XmlMessage beantworte(XmlMessage anfrage) {
		return KomponentenTestSupport.answer(this, gesendet, anfrage);
	}
}
