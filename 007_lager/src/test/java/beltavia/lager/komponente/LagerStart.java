package beltavia.lager.komponente;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Lager component as the server starts it intern (messages infos, zugriffslogik, database "lager" on
 * MariaDB, loadAll), without a connection: what it sends is kept in {@link #sent}.
 */
class LagerStart extends LagerKomponente {

	final List<XmlMessage> sent = new ArrayList<>();

	/** what the other component answers to a request the Lager waits for (null: no answer) */
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "lager" */
	static LagerStart fresh() throws Exception {
		KomponentenTestSupport.dropDatabase("lager");
		return started();
	}

	/**
	 * a fresh component (its first start creates the master data: LagerErststart) with the room "Halle", area
	 * "Papierlager" (both id 3) and the places A1 and A2 (10000 Bogen each) for Bogenpapier
	 */
	static LagerStart stammdaten() throws Exception {
		fresh().shutDownForTest();
		KomponentenTestSupport.sql("INSERT INTO lager.lagerraum VALUES (3, 'Lager:1', 'Halle')");
		KomponentenTestSupport.sql("INSERT INTO lager.lagerbereich VALUES (3, 'LagerRaum:3', 'Papierlager')");
		KomponentenTestSupport.sql("INSERT INTO lager.lagerplatz (id, parent, name, maxKapazitätMenge, maxKapazitätEinheit, queryInGebrauch, geeignetFür)"
				+ " VALUES (3, 'LagerBereich:3', 'A1', 10000, 'Bogen', 1, 'Kategorie:2'),"
				+ " (4, 'LagerBereich:3', 'A2', 10000, 'Bogen', 1, 'Kategorie:2')");
		return started();
	}

	/** the number of rows of a table of database "lager" */
	static int count(String table) throws Exception {
		return KomponentenTestSupport.count("lager", table);
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getDatabase().close();
	}

	/** the component started again on what the database holds */
	static LagerStart started() {
		return KomponentenTestSupport.start(LagerStart::new);
	}

	LagerStart() {
		super("localhost", 0, "lagerverwaltung");
		// component and zugriffslogik send through this messenger: it keeps what they send
		messenger = new RecordingMessenger(sent, m -> andere.apply(m));
	}

	/** a request by name as another component sends it; the answer the component sends back */
	XmlMessage request(String name, ParameterHashtable par) {
		return run(KomponentenTestSupport.request("einkauf", getName(), name, par));
	}

	/** a request by name whose "theMessage" is the XML text xml (as it comes over the wire) */
	XmlMessage requestXml(String name, String xml) {
		return run(KomponentenTestSupport.requestXml("einkauf", getName(), name, xml));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return run(KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog, new ObjectId(bezugsobjekt), par));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the stock of part LagerTeil:1 as the dialog EinLagerteil shows it */
	String bestand() {
		return data("EinLagerteilFrame", "LagerTeil:1").getMenge("bestand").toString();
	}

	/** Kalkulation registers the material "Offset 80g" of category Bogenpapier: part LagerTeil:1 */
	XmlMessage teil() {
		return requestXml("createLagerteile", "<materialien><Material><kalkmaterialID>Papier:7</kalkmaterialID>"
				+ "<kategorieId>Kategorie:2</kategorieId><spezifikation>Offset 80g</spezifikation><queryLagersorte>true"
				+ "</queryLagersorte><queryEigenproduktion>false</queryEigenproduktion></Material></materialien>");
	}

	/** Einkauf orders 500 Bogen of LagerTeil:1 (order position EinkAbruf:5): expected receipt Bestellung:1 */
	XmlMessage bestellung() {
		return requestXml("createErwarteteZugaengeWgBestellungen", "<bestellungen><bestellung><lagerteil>LagerTeil:1"
				+ "</lagerteil><bestellposition>EinkAbruf:5</bestellposition><bestellnummer>B-100</bestellnummer>"
				+ "<lieferantname>Papierhaus</lieferantname><lieferinformationbez>Offset</lieferinformationbez><menge>500 Bogen"
				+ "</menge><lieferdatum>20.12.2026</lieferdatum><chargenrein>false</chargenrein></bestellung></bestellungen>");
	}

	/** part, order and its receipt registered (500 Bogen, ZugangWgBestellung:1); Einkauf answers with EinkLieferPosition:9 */
	XmlMessage zugang() {
		teil();
		bestellung();
		return zugangRegistrieren();
	}

	/** the receipt of Bestellung:1 registered; Einkauf answers with its delivery EinkLieferPosition:9 */
	XmlMessage zugangRegistrieren() {
		einkaufLiefert();
		return request("zugaengeRegistrieren", ids("zugaenge", "Bestellung:1"));
	}

	/** Einkauf answers a receipt ZugangWgBestellung:1 with its delivery EinkLieferPosition:9 */
	void einkaufLiefert() {
		andere = m -> new XmlMessage("<Message sender='einkauf' receiver='lagerverwaltung' type='answer' themessage='"
				+ m.getTheMessage() + "'><data><theMessage type='XmlElement'><zugaenge><einkauflieferung><zugangsposition>"
				+ "ZugangWgBestellung:1</zugangsposition><einkauflieferung>EinkLieferPosition:9</einkauflieferung>"
				+ "</einkauflieferung></zugaenge></theMessage></data></Message>");
	}

	/** parameters with the NamedObjectIds key of the ids */
	static ParameterHashtable ids(String key, String... ids) {
		return KomponentenTestSupport.ids(key, ids);
	}

	/** the last request of the Lager to another component named name */
	XmlMessage gesendet(String name) {
		return KomponentenTestSupport.last(sent, null, name, false);
	}

	private XmlMessage run(XmlMessage m) {
		return KomponentenTestSupport.run(this, sent, m);
	}
}
