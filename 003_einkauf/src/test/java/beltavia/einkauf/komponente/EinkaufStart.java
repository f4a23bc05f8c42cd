package beltavia.einkauf.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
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
		sql("DROP DATABASE IF EXISTS einkauf");
		return started();
	}

	/**
	 * a fresh component (its first start creates the master data: EinkaufErststart) with the sheet paper
	 * of the tests
	 */
	static EinkaufStart stammdaten() throws Exception {
		fresh().shutDownForTest();
		// the sheet paper "Offset 80g" of Kalkulation (Papier:7, stock part LagerTeil:1) in category Bogenpapier
		// (Kategorie:2 > node "Offset" > material, each hanging below a MaterialUsed)
		sql("INSERT INTO einkauf.materialused (id, parent, material) VALUES (1, 'Kategorie:2', 'MaterialNode:1'),"
				+ " (2, 'MaterialNode:1', 'BogenpapierMaterial:1')");
		sql("INSERT INTO einkauf.materialnode VALUES (1, 'MaterialUsed:1', 'Offset', 'PapierKnoten:3')");
		sql("INSERT INTO einkauf.bogenpapiermaterial VALUES (1, 'MaterialUsed:2', 'Offset 80g', 'LagerTeil:1', 'Kategorie:2', 'Papier:7', 700, 1000, 80)");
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
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/einkauf", "root", "")) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getEinkauf().getDatabase().close();
	}

	/** the component started again on what the databases hold */
	static EinkaufStart started() {
		MsSystem.setContext(new MsSystem.Context());
		EinkaufStart k = new EinkaufStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	EinkaufStart() {
		super("localhost", 0, "einkauf");
		messenger = new MsMessenger() {
			@Override
			public void sendMessage(XmlMessage message) {
				sent.add(message);
			}

			@Override
			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				sent.add(message);
				XmlMessage answer = andere.apply(message);
				if (answer == null) throw new NoReceiverException(message.getReceiver());
				return answer;
			}
		};
	}

	/** a request by name as another component (sender) sends it; the answer the component sends back */
	XmlMessage request(String sender, String name, ParameterHashtable par) {
		XmlMessage m = new XmlMessage(sender, getName(), "request", name, par);
		m.setClient(sender);
		return run(m);
	}

	/** a request by name whose "theMessage" is the XML text xml (as it comes over the wire) */
	XmlMessage requestXml(String name, String xml) {
		return run(new XmlMessage("<Message sender='kalkulation' receiver='" + getName() + "' type='request' themessage='" + name
				+ "' client='kalkulation'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>"));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par; the answer */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("tester@1", getZugriffslogik().getName(), "request", name, par);
		m.setClient("tester@1");
		m.setDialog(dialog);
		m.setBezugsobjekt(new ObjectId(bezugsobjekt));
		return run(new XmlMessage(m.toStringUnformatted()));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** parameters with the NamedObjectIds key of the ids */
	static ParameterHashtable ids(String key, String... ids) {
		NamedObjectIds list = new NamedObjectIds();
		for (String id : ids) list.add(new NamedObjectId(id, new ObjectId(id)));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds(key, list);
		return par;
	}

	/** the last message the Einkauf sent to another component named name */
	XmlMessage gesendet(String name) {
		for (int i = sent.size() - 1; i >= 0; i--)
			if (sent.get(i).getTheMessage().equals(name)) return sent.get(i);
		return null;
	}

	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		return sent.size() > before ? sent.get(sent.size() - 1) : null;
	}
}
