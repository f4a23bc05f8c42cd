package beltavia.buchhaltung.komponente;

import static beltavia.system.KomponentenTestSupport.element;
import static beltavia.system.KomponentenTestSupport.liste;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Komponente Buchhaltung, gestartet wie im Server (initAndLoad: Datenbank, Stammdaten, loadAll),
 * aber ohne Server: was sie sendet, landet in gesendet. Anfragen gehen über die Leitung (als Text)
 * in ihr runMessageReceiveRequest, Dialog-Anfragen an ihre Zugriffslogik.
 */
public class BuchhaltungTestKomponente extends BuchhaltungKomponente {
	public static final ObjectId BUCHHALTUNG = new ObjectId("Buchhaltung", 1);
	public final List<XmlMessage> gesendet = new ArrayList<>();

	public BuchhaltungTestKomponente() {
		super(MsObject.komponenteBuchhaltung());
		// a request it waits for stays without an answer
		messenger = new RecordingMessenger(this, gesendet, m -> null, true);
	}

	/**
	 * eine leere Datenbank buchhaltung, dann der Start der Komponente (der Datev-Export schreibt in
	 * ein eigenes Verzeichnis unter java.io.tmpdir)
	 */
	public static BuchhaltungTestKomponente starteMitLeererDatenbank() throws Exception {
		System.setProperty("datevPath", new File(System.getProperty("java.io.tmpdir"), "buchhaltung-test-datev").getPath() + File.separator);
		KomponentenTestSupport.dropDatabase("buchhaltung");
		return starte();
	}

	/** der Start der Komponente auf der vorhandenen Datenbank */
	public static BuchhaltungTestKomponente starte() {
		return KomponentenTestSupport.initAndLoad(new BuchhaltungTestKomponente());
	}

	/** eine Anfrage einer anderen Komponente (sender) mit dem Inhalt theMessage; die Antwort */
	public XmlMessage anfrage(String sender, String name, XmlElement inhalt) {
		return beantworte(new XmlMessage(sender, getName(), "request", name, inhalt));
	}

	/** eine Anfrage eines Dialogs an die Zugriffslogik; die Antwort */
	public XmlMessage dialog(String was, String dialog, ObjectId objekt, ParameterHashtable par) {
		return beantworte(KomponentenTestSupport.dialogRequest("admin@test", zugriffslogik.getName(), was, dialog, objekt, par));
	}

	/** der Inhalt ("theMessage") der Antwort auf eine Anfrage */
	public XmlElement inhalt(String sender, String name, XmlElement inhalt) {
		return anfrage(sender, name, inhalt).getXmlElement("theMessage").getChild(0);
	}

	/** eine Auswahl im Dialog: Name und ObjectId */
	public static NamedObjectId auswahl(String objectId) {
		return KomponentenTestSupport.auswahl(objectId);
	}

	/** ein neues Konto der Kontoart über den Dialog NeuesFibuKontoFrame; seine ObjectId */
	public ObjectId neuesKonto(int kontoArt, int nummer, String bezeichnung, int umsatzSteuerArt) {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("kontoart", auswahl("BuhaKontoArt:" + kontoArt));
		par.putInteger("kontonummer", new MsInteger(nummer));
		par.putInteger("buchungsschluessel", new MsInteger(0));
		par.putString("kontobezeichnung", bezeichnung);
		par.putNamedObjectId("umsatzsteuersatz", auswahl("BuhaUmsatzSteuerArt:" + umsatzSteuerArt));
		dialog("storeTheData", "NeuesFibuKontoFrame", BUCHHALTUNG, par);
		return dialog("getTheData", "BuchhaltungsKontenstammFrame", BUCHHALTUNG, new ParameterHashtable())
			.getParameter().getNamedObjectId("konten").getObjectId();
	}

	/** ein Debitor (von Verkauf) mit eigenem Debitorenkonto; seine ObjectId */
	public String debitorMitKonto(String kunde, String name, int kontonummer) {
		String debitor = inhalt("verkauf", "createDebitoren", liste("debitoren", element("debitor", "kundenID", kunde, "name", name)))
			.getChild(0).getValue("debitor");
		ParameterHashtable par = new ParameterHashtable();
		par.putInteger("kontonummer", new MsInteger(kontonummer));
		par.putInteger("buchungsschluessel", new MsInteger(0));
		par.putString("kontobezeichnung", name);
		par.putNamedObjectId("umsatzsteuersatz", auswahl("BuhaUmsatzSteuerArt:1"));
		dialog("storeTheData", "NeuesDebitorenKontoFrame", BUCHHALTUNG, par);
		ObjectId konto = dialog("getTheData", "DebitorKontenZuordnenFrame", BUCHHALTUNG, new ParameterHashtable())
			.getParameter().getNamedObjectId("debitorKonto").getObjectId();
		par = new ParameterHashtable();
		par.putInteger("kontonummer", new MsInteger(kontonummer));
		par.putString("kontobezeichnung", name);
		NamedObjectIds zugeordnet = new NamedObjectIds();
		zugeordnet.add(auswahl(debitor));
		par.putNamedObjectIds("aktuellzugeordneteKonten", zugeordnet);
		dialog("storeThePageData", "DebitorKontenZuordnenFrame", konto, par);
		return debitor;
	}

	/**
	 * Erlösbereich und -gruppe (von Verkauf), einander zugeordnet, die Gruppe mit einem Erlöskonto
	 * für volle Umsatzsteuer; {Bereich, Gruppe}
	 */
	public String[] erlösGruppeMitKonto(int vorgang, int kontonummer) {
		ObjectId konto = neuesKonto(13, kontonummer, "Erlöse " + kontonummer, 2);
		String bereich = inhalt("verkauf", "createErlösBereich", element("bereich", "bereich", "VerkErlösBereich:" + vorgang))
			.getValue("buhaId");
		String gruppe = inhalt("verkauf", "createErlösGruppe", element("gruppe", "gruppe", "VerkErlösGruppe:" + vorgang))
			.getValue("buhaId");
		anfrage("verkauf", "createErlösGruppeZuordnung", element("zuordnung", "bereich", "VerkErlösBereich:" + vorgang,
			"gruppe", "VerkErlösGruppe:" + vorgang));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("volleUmsatzsteuer", new NamedObjectId("Erlöse", konto));
		par.putNamedObjectId("halbeUmsatzsteuer", auswahl("BuhaFibuErluf6sGruppeKonto:3"));
		par.putNamedObjectId("keineUmsatzsteuer", auswahl("BuhaFibuErluf6sGruppeKonto:4"));
		dialog("storeThePageData", "BuchhaltungErlösgruppenFrame", new ObjectId(gruppe), par);
		return new String[] {bereich, gruppe};
	}

	/** der Umsatzsteuersatz (von Teamwork) für "voll" */
	public void vollerSteuersatz(String prozent) {
		anfrage("teamwork", "createUmsatzsteuersaetze", liste("umsatzsteuersaetze", element("umsatzsteuersatz",
			"teamworkID", "UmsatzsteuerSatz:2", "prozent", prozent, "gueltigVon", "01.01.2000", "gueltigBis", "31.12.2099",
			"bezeichnung", "voll")));
	}

	/** eine Rechnungsposition (von Verkauf) zur Buchung; die Antwort */
	public XmlElement rechnung(String debitor, String[] erlös, String beleg, String datum, String netto, String brutto) {
		return inhalt("verkauf", "createBuchungEigeneRechnung", liste("buchungen", element("buchung", "debitor", debitor,
			"position", "VerkRechnungsPosition:" + beleg.hashCode(), "betrag", netto, "betragBrutto", brutto,
			"belegnummer", beleg, "erloesbereich", erlös[0], "erloesgruppe", erlös[1], "datum", datum,
			"umsatzsteuerart", "voll")));
	}

	/** die Zeilen einer Liste der Antwort (die Namen der NamedObjectIds) */
	public static String zeilen(XmlMessage antwort, String key) {
		return KomponentenTestSupport.zeilen(antwort, key);
	}

	/** schickt die Anfrage wie über die Leitung; die Antwort darauf (null: keine) */
	public XmlMessage beantworte(XmlMessage anfrage) {
		return KomponentenTestSupport.answer(this, gesendet, anfrage);
	}
}
