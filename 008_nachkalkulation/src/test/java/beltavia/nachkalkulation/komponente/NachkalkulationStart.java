package beltavia.nachkalkulation.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Nachkalkulation component as the server starts it intern (message infos, zugriffslogik,
 * database "nachkalkulation" on MariaDB, loadAll), without a connection: what it sends is kept in
 * {@link #sent}, and {@link #andere} answers the requests it waits for.
 */
class NachkalkulationStart extends NachkalkulationKomponente {

	final List<XmlMessage> sent = new ArrayList<>();

	/** what the other component answers to a request the component waits for (null: no answer) */
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "nachkalkulation" (its first start) */
	static NachkalkulationStart fresh() throws Exception {
		sql("DROP DATABASE IF EXISTS nachkalkulation");
		return started();
	}

	/** the component started again on what the database holds */
	static NachkalkulationStart started() {
		MsSystem.setContext(new MsSystem.Context());
		NachkalkulationStart k = new NachkalkulationStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	NachkalkulationStart() {
		super("localhost", 0, "nachkalkulation");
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

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getKomponentenObject().getDatabase().close();
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** the number of rows of a table of database "nachkalkulation" */
	static int count(String table) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/nachkalkulation", "root", "")) {
			java.sql.ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
			rs.next();
			return rs.getInt(1);
		}
	}

	/** a request by name whose "theMessage" is the XML text xml, as the component sender sends it */
	XmlMessage requestXml(String sender, String name, String xml) {
		return run(new XmlMessage("<Message sender='" + sender + "' receiver='" + getName() + "' type='request' themessage='" + name
				+ "' client='" + sender + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>"));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("tester@1", getZugriffslogik().getName(), "request", name, par);
		m.setClient("tester@1");
		m.setDialog(dialog);
		m.setBezugsobjekt(new ObjectId(bezugsobjekt));
		return run(m);
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the last message the component sent named name */
	XmlMessage gesendet(String name) {
		return gesendet(null, name);
	}

	/** the last message the component sent to receiver (null: to anyone) named name */
	XmlMessage gesendet(String receiver, String name) {
		for (int i = sent.size() - 1; i >= 0; i--)
			if (sent.get(i).getTheMessage().equals(name) && (receiver == null || receiver.equals(sent.get(i).getReceiver())))
				return sent.get(i);
		return null;
	}

	/**
	 * master data as Teamwork, Verkauf and the master data dialogs give them: employee Huber (pers. no.
	 * 17, 30 EUR/h, Mitarbeiter:2), cost centre 410 Offset (60 EUR/h, Kostenstelle:2), activity 5
	 * Drucken (Tätigkeit:2), customer Müller (VerkKunde:4) and the post-costing of order position
	 * VerkAuftragsPosition:8 (A123*26, AuftragsNachkalkulation:1)
	 */
	static NachkalkulationStart stammdaten() throws Exception {
		NachkalkulationStart k = fresh();
		k.requestXml("teamwork", "createMitarbeiter", "<mitarbeiter><einMitarbeiter><mitarbeiterID>Mitarbeiter:7</mitarbeiterID>"
				+ "<name>Huber</name><persNr>17</persNr></einMitarbeiter></mitarbeiter>");
		ParameterHashtable mitarbeiter = k.pageData("NachkalkulationMitarbeiterFrame", "Mitarbeiter:2");
		mitarbeiter.putAmount("stundensatzNachkalkulation", new MsAmount("30,00"));
		k.dialog("storeThePageData", "NachkalkulationMitarbeiterFrame", "Mitarbeiter:2", mitarbeiter);

		k.dialog("createNewObject", "NachkalkulationKostenstellenFrame", "Nachkalkulation:1", new ParameterHashtable());
		ParameterHashtable kostenstelle = k.pageData("NachkalkulationKostenstellenFrame", "Kostenstelle:2");
		kostenstelle.putInteger("kostenstellennummer", new MsInteger(410));
		kostenstelle.putString("kostenstellenbezeichnung", "Offset");
		kostenstelle.putAmount("stundensatzNachkalkulation", new MsAmount("60,00"));
		k.dialog("storeThePageData", "NachkalkulationKostenstellenFrame", "Kostenstelle:2", kostenstelle);

		k.dialog("createNewObject", "NachkalkulationPositionenFrame", "Nachkalkulation:1", new ParameterHashtable());
		ParameterHashtable position = k.pageData("NachkalkulationPositionenFrame", "Tätigkeit:2");
		position.putString("positionsbezeichnung", "Drucken");
		position.putInteger("positionsnummer", new MsInteger(5));
		k.dialog("storeThePageData", "NachkalkulationPositionenFrame", "Tätigkeit:2", position);

		k.requestXml("verkauf", "createKunden", "<kunden><kunde><kundenID>VerkKunde:4</kundenID><name>Müller</name>"
				+ "<betriebsteil>false</betriebsteil></kunde></kunden>");
		k.requestXml("verkauf", "createAuftragsnachkalkulation", "<nachkalkulationen><nachkalkulation><auftragsposition>"
				+ "VerkAuftragsPosition:8</auftragsposition><titel>Prospekt</titel><kunde>VerkKunde:4</kunde><auftragsnummer>A123*26"
				+ "</auftragsnummer><jahr>2026</jahr><laufenderNummer>123</laufenderNummer><positionsnummer>1</positionsnummer>"
				+ "<auftragsdatum>01.12.2026</auftragsdatum><kalkulation></kalkulation><menge>5000</menge></nachkalkulation>"
				+ "</nachkalkulationen>");
		return k;
	}

	/** the page data a page frame gets for the object "Type:id" */
	ParameterHashtable pageData(String dialog, String bezugsobjekt) {
		return dialog("getThePageData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the worker books blocks time blocks (15 min) of activity 5 on cost centre 410 for the order */
	XmlMessage tageszettel(int blocks) {
		return tageszettel(blocks, 0);
	}

	/** as tageszettel(blocks), for the post-costing at place auftrag of the list */
	XmlMessage tageszettel(int blocks, int auftrag) {
		return tageszettel(blocks, auftrag, 0);
	}

	/** as tageszettel(blocks, auftrag), with the wage surcharge at place zuschlag of the list */
	XmlMessage tageszettel(int blocks, int auftrag, int zuschlag) {
		ParameterHashtable zettel = data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1");
		zettel.putDatum("erfassungsdatum", new MsDate("10.12.2026"));
		zettel.putNamedObjectId("personalnummer", zettel.getNamedObjectIds("allePersonalnummern").get(0));
		zettel.putNamedObjectId("auftragsposnummer", zettel.getNamedObjectIds("alleAuftragsposnummern").get(auftrag));
		zettel.putNamedObjectId("kostenstellennummer", zettel.getNamedObjectIds("alleKostenstellennummern").get(0));
		zettel.putNamedObjectId("positionsnummer", zettel.getNamedObjectIds("allePositionsnummern").get(0));
		zettel.putNamedObjectId("lohnzuschlag", zettel.getNamedObjectIds("alleLohnzuschlaege").get(zuschlag));
		zettel.putFixedDecimal("anzahlErfassungszeitbloecke", new MsFixedDecimal(blocks, 0));
		return dialog("createNewObject", "BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1", zettel);
	}

	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		return sent.size() > before ? sent.get(sent.size() - 1) : null;
	}
}
