package beltavia.einkauf.komponente;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Einkauf component as the server starts it intern (message infos, zugriffslogik, database "einkauf" on
 * MariaDB with the Teamwork data of database "teamwork", loadAll), without a connection: what it sends is
 * kept in {@link #sent}; a request it waits for is answered by {@link #andere} (null: no answer).
 */
class EinkaufStart extends EinkaufKomponente {

	final List<XmlMessage> sent = new ArrayList<>();
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "einkauf" */
	static EinkaufStart fresh() throws Exception {
		KomponentenTestSupport.dropDatabase("einkauf");
		return started();
	}

	/**
	 * a fresh component (its first start creates the master data: EinkaufErststart) with the sheet paper
	 * of the tests
	 */
	static EinkaufStart stammdaten() throws Exception {
		fresh().shutDownForTest();
		// the sheet paper "Offset 80g" of Kalkulation (Papier:7, stock part LagerTeil:1) in category Bogenpapier
		// (Kategorie:2 > node "Offset" > material, each hanging below a MaterialUsed; 1-19 are the first start's category nodes)
		KomponentenTestSupport.sql("INSERT INTO einkauf.materialused (id, parent, material) VALUES (20, 'Kategorie:2', 'MaterialNode:1'),"
				+ " (21, 'MaterialNode:1', 'BogenpapierMaterial:1')");
		KomponentenTestSupport.sql("INSERT INTO einkauf.materialnode VALUES (1, 'MaterialUsed:20', 'Offset', 'PapierKnoten:3')");
		KomponentenTestSupport.sql("INSERT INTO einkauf.bogenpapiermaterial VALUES (1, 'MaterialUsed:21', 'Offset 80g', 'LagerTeil:1', 'Kategorie:2', 'Papier:7', 700, 1000, 80)");
		return started();
	}

	/** a new supplier through the dialog NeuerLieferant; its ObjectId */
	String lieferant(String name) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("lieferant", name);
		dialog("storeTheData", "NeuerLieferantFrame", "EinkLieferant:1", par);
		return data("EinkaufLieferantenstammFrame", "Einkauf:1").getNamedObjectId("lieferanten").getObjectId().toString();
	}

	/** Kalkulation registers the supplier's delivery information of Offset 80g (1000 Bogen for 80,00 per 1000); its ObjectId */
	String lieferinformation(String lieferant) {
		requestXml("createLieferinformationen", "<lieferinformationen><lieferinformation><einkaufsId>BogenpapierMaterial:1</einkaufsId>"
				+ "<materialItemId>Papier:7</materialItemId><spezifikation>70x100</spezifikation><lagerteil>LagerTeil:1</lagerteil>"
				+ "<lieferant>" + lieferant + "</lieferant><bezeichnung>Offset weiß</bezeichnung><artikelnummer>A-4711</artikelnummer>"
				+ "<mengeneinheit>Bogen</mengeneinheit><preiseinheit>pro 1000</preiseinheit><lieferfrist>LieferFrist:1</lieferfrist>"
				+ "<PreiseUndMengen><PreisUndMenge><menge>1000 Bogen</menge><preis>80,00</preis></PreisUndMenge></PreiseUndMengen>"
				+ "<queryCreatePreisliste>false</queryCreatePreisliste></lieferinformation></lieferinformationen>");
		try {
			return "EinkLieferinformation:" + value("SELECT MAX(id) FROM einklieferinformation");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** a new order of the supplier (Lieferantenauswahl "neu") for 5000 Bogen Offset 80g at 80,00 per 1000; its position */
	String bestellPosition(String lieferant) {
		String lieferinformation = lieferinformation(lieferant);
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", "BestellungenPanel");
		neu.putObjectId("user", new ObjectId("User:0"));
		String position = dialog("createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, neu).getParameter().getObjectId("item").toString();
		ParameterHashtable seite = dialog("getThePageData", "EinkaufBestelldatenFrame", position, new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("kategorie", new NamedObjectId("Bogenpapier", new ObjectId("Kategorie:2")));
		seite.putNamedObjectId("lieferinformationBezeichnung", new NamedObjectId("Offset weiß", new ObjectId(lieferinformation)));
		seite.putMenge("bestellposAngeforderteMenge", new MsMenge("5000 Bogen"));
		seite.putString("bestellposBestellMenge", "5000");
		seite.putPreis("bestellposPreis", new MsPreis("80,00 EUR / 1000"));
		seite.putAmount("summe", new MsAmount("400,00"));
		dialog("storeThePageData", "EinkaufBestelldatenFrame", position, seite);
		return position;
	}

	/** the Lager reports the receipt ZugangWgBestellung:1 of menge for the call-off abruf; the delivery position */
	String lieferung(String abruf, String menge) {
		XmlMessage antwort = requestXml("createLieferungWgZugangLager", "<lieferung><user>User:0</user><zugaenge><zugang><zugangsposition>"
				+ "ZugangWgBestellung:1</zugangsposition><bestellung>" + abruf + "</bestellung><Menge>" + menge + "</Menge></zugang></zugaenge></lieferung>");
		return antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue("einkauflieferung");
	}

	/** the first column of the first row of sql on database "einkauf" */
	static String value(String sql) throws Exception {
		return KomponentenTestSupport.value("einkauf", sql);
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getEinkauf().getDatabase().close();
	}

	/** the component started again on what the databases hold */
	static EinkaufStart started() {
		return KomponentenTestSupport.start(EinkaufStart::new);
	}

	EinkaufStart() {
		super("localhost", 0, "einkauf");
		messenger = new RecordingMessenger(sent, m -> andere.apply(m));
	}

	/** a request by name as another component (sender) sends it; the answer the component sends back */
	XmlMessage request(String sender, String name, ParameterHashtable par) {
		return run(KomponentenTestSupport.request(sender, getName(), name, par));
	}

	/** a request by name whose "theMessage" is the XML text xml (as it comes over the wire) */
	XmlMessage requestXml(String name, String xml) {
		return run(KomponentenTestSupport.requestXml("kalkulation", getName(), name, xml));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par; the answer */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog, new ObjectId(bezugsobjekt), par);
		return run(new XmlMessage(m.toStringUnformatted()));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** parameters with the NamedObjectIds key of the ids */
	static ParameterHashtable ids(String key, String... ids) {
		return KomponentenTestSupport.ids(key, ids);
	}

	/** the last message the Einkauf sent to another component named name */
	XmlMessage gesendet(String name) {
		return KomponentenTestSupport.last(sent, null, name, false);
	}

	private XmlMessage run(XmlMessage m) {
		return KomponentenTestSupport.run(this, sent, m);
	}
}
