package beltavia.geldverkehr.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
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
		messenger = new MsMessenger(null, this) {
			public void writeMessage(XmlMessage message) {
				gesendet.add(new XmlMessage(message.toStringUnformatted()));
			}

			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				setIds(message);
				XmlMessage gelesen = new XmlMessage(message.toStringUnformatted());
				gesendet.add(gelesen);
				XmlMessage antwort = andere.apply(gelesen);
				if (antwort == null) throw new NoReceiverException(message.getReceiver());
				return antwort;
			}
		};
	}

	/**
	 * die anderen Komponenten antworten: die Buchhaltung wie BuchhaltungKomponente je Element der Anfrage mit
	 * einer Buchung (BuhaBuchung:1, 2, ...) zu seiner geldverkehrID, auf queryRemove... mit loeschen; alle
	 * anderen mit einer leeren Antwort
	 */
	public void andereAntworten(boolean loeschen) {
		int[] nummer = {0};
		andere = m -> {
			if (!m.getReceiver().equals(MsObject.komponenteBuchhaltung())) return createAnswer(m);
			if (m.getTheMessage().startsWith("queryRemove")) {
				XmlElement antwort = new XmlElement();
				antwort.addXmlElement("queryRemove", String.valueOf(loeschen));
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
		XmlMessage gefunden = null;
		for (XmlMessage m : gesendet) if (m.getTheMessage().equals(name) && !m.isAnswer()) gefunden = m;
		return gefunden;
	}

	/** der erste Wert der Abfrage sql in der Datenbank geldverkehr */
	public static String wert(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(url() + "geldverkehr", MsSystem.getProperty("db.user", "root"),
				MsSystem.getProperty("db.password", ""))) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** eine leere Datenbank geldverkehr, dann der Start der Komponente */
	public static GeldverkehrTestKomponente starteMitLeererDatenbank() throws Exception {
		try (Connection c = DriverManager.getConnection(url(), MsSystem.getProperty("db.user", "root"),
				MsSystem.getProperty("db.password", ""))) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS geldverkehr");
		}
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
		try (Connection c = DriverManager.getConnection(url() + "geldverkehr", MsSystem.getProperty("db.user", "root"),
				MsSystem.getProperty("db.password", ""))) {
			c.createStatement().executeUpdate(sql);
		}
	}

	private static String url() {
		return "jdbc:mariadb://" + MsSystem.getProperty("db.host", "localhost") + ":" + MsSystem.getProperty("db.port", "3306") + "/";
	}

	/** der Start der Komponente auf der vorhandenen Datenbank */
	public static GeldverkehrTestKomponente starte() {
		MsSystem.setContext(new MsSystem.Context());
		GeldverkehrTestKomponente k = new GeldverkehrTestKomponente();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initAndLoad();
		return k;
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
		XmlMessage m = new XmlMessage("admin@test", zugriffslogik.getName(), "request", was, par);
		m.setClient("admin@test");
		m.setDialog(dialog);
		m.setBezugsobjekt(objekt);
		return beantworte(m);
	}

	/** ein Element name mit den Kindern key, value, key, value, ... */
	public static XmlElement element(String name, String... keyValues) {
		XmlElement e = new XmlElement(name);
		for (int i = 0; i < keyValues.length; i += 2) e.addXmlElement(keyValues[i], keyValues[i + 1]);
		return e;
	}

	/** das Element hülle mit den Kindern kinder */
	public static XmlElement liste(String hülle, XmlElement... kinder) {
		XmlElement e = new XmlElement(hülle);
		for (XmlElement kind : kinder) e.addXmlElement(kind);
		return e;
	}

	/** die Zeilen einer Liste der Antwort (die Namen der NamedObjectIds) */
	public static String zeilen(XmlMessage antwort, String key) {
		StringBuilder s = new StringBuilder();
		NamedObjectIds ids = antwort.getParameter().getNamedObjectIds(key);
		for (int i = 0; i < ids.size(); i++) s.append(ids.get(i).getName()).append('\n');
		return s.toString();
	}

	/** eine Auswahl im Dialog: Name und ObjectId */
	public static NamedObjectId auswahl(String objectId) {
		return new NamedObjectId("x", new ObjectId(objectId));
	}

	/** das Kind name des ersten Eintrags im Inhalt ("theMessage") der Antwort */
	public static String erster(XmlMessage antwort, String name) {
		return antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue(name);
	}

	/** ein Debitorenkonto (von Verkauf) für den Kunden; seine ObjectId */
	public String debitor(String kunde, String name) {
		return erster(anfrage("verkauf", "createDebitorKonten", liste("debitorkonten", element("debitorkonto",
			"kundenID", kunde, "name", name, "bank", "Bank:2", "bankkonto", "123456", "inhaber", name))), "kontoID");
	}

	/** ein Kreditorenkonto (von Einkauf) für den Lieferanten; seine ObjectId */
	public String kreditor(String lieferant, String name) {
		return erster(anfrage("einkauf", "createKreditorkonten", liste("kreditorkonten", element("kreditorkonto",
			"kreditorID", lieferant, "name", name, "bankID", "Bank:2", "bankkonto", "999", "inhaber", name))), "kontoID");
	}

	/** die Rechnung rechnung (von Verkauf) an den Debitor, ohne Skonto; die ObjectId ihres offenen Postens */
	public String rechnung(String debitor, String rechnung, String nummer, String betrag, String datum, String... anzahlungen) {
		XmlElement v = element("verbindlichkeit", "rechnung", rechnung, "rechnungsnummer", nummer, "kontoID", debitor,
			"rechnungsbetrag", betrag, "zahlungsartID", "ZahlungsArt:13", "skontoprozent1", "0,00", "skontotage1", "0",
			"skontoprozent2", "0,00", "skontotage2", "0", "zahlungsziel", "30", "datum", datum);
		XmlElement positionen = v.addXmlElement("positionen");
		for (String a : anzahlungen) positionen.addXmlElement("position", a);
		return erster(anfrage("verkauf", "createVerbindlichkeiten", liste("verbindlichkeiten", v)), "verbindlichkeitsID");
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
		gesendet.clear();
		runMessageReceiveRequest(new XmlMessage(anfrage.toStringUnformatted()));
		for (XmlMessage m : gesendet) {
			if (m.isAnswer()) return m;
		}
		return null;
	}
}
