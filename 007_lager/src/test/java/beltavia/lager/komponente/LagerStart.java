package beltavia.lager.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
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
		sql("DROP DATABASE IF EXISTS lager");
		return started();
	}

	/**
	 * a fresh component with the master data an import gives the Lager: unit Bogen, the categories
	 * "unbestimmt" (1) and "Bogenpapier" (2), room/area/place 1 "unbestimmt", places A1 and A2 (10000 Bogen each) for Bogenpapier
	 */
	static LagerStart stammdaten() throws Exception {
		fresh().shutDownForTest();
		sql("INSERT INTO lager.mengeneinheit VALUES (1, 'Lager:1', 'Bogen', 'Bg', 0)");
		sql("INSERT INTO lager.kategorie VALUES (1, 'Lager:1', 'unbestimmt', 'MengenEinheit:1', ''),"
				+ " (2, 'Lager:1', 'Bogenpapier', 'MengenEinheit:1', 'MaterialKategorie:4')");
		sql("INSERT INTO lager.lagerstatus VALUES (1, 'Lager:1', 'lieferbar')");
		sql("INSERT INTO lager.lagerraum VALUES (1, 'Lager:1', 'unbestimmt'), (2, 'Lager:1', 'Halle')");
		sql("INSERT INTO lager.lagerbereich VALUES (1, 'LagerRaum:1', 'unbestimmt'), (2, 'LagerRaum:2', 'Papierlager')");
		sql("INSERT INTO lager.lagerplatz (id, parent, name, maxKapazitätMenge, maxKapazitätEinheit, queryInGebrauch, geeignetFür)"
				+ " VALUES (1, 'LagerBereich:1', 'unbestimmt', 0, 'Bogen', 1, 'Kategorie:1'),"
				+ " (2, 'LagerBereich:2', 'A1', 10000, 'Bogen', 1, 'Kategorie:2'),"
				+ " (3, 'LagerBereich:2', 'A2', 10000, 'Bogen', 1, 'Kategorie:2')");
		return started();
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getDatabase().close();
	}

	/** the component started again on what the database holds */
	static LagerStart started() {
		MsSystem.setContext(new MsSystem.Context());
		LagerStart k = new LagerStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	LagerStart() {
		super("localhost", 0, "lagerverwaltung");
		// component and zugriffslogik send through this messenger: it keeps what they send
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

	/** a request by name as another component sends it; the answer the component sends back */
	XmlMessage request(String name, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("einkauf", getName(), "request", name, par);
		m.setClient("einkauf");
		return run(m);
	}

	/** a request by name with x as "theMessage" */
	XmlMessage request(String name, XmlElement x) {
		XmlMessage m = new XmlMessage("einkauf", getName(), "request", name, x);
		m.setClient("einkauf");
		return run(m);
	}

	/** a request by name whose "theMessage" is the XML text xml (as it comes over the wire) */
	XmlMessage requestXml(String name, String xml) {
		return run(new XmlMessage("<Message sender='einkauf' receiver='" + getName() + "' type='request' themessage='" + name
				+ "' client='einkauf'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>"));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("tester@1", getZugriffslogik().getName(), "request", name, par);
		m.setClient("tester@1");
		m.setDialog(dialog);
		m.setBezugsobjekt(new beltavia.system.ObjectId(bezugsobjekt));
		return run(m);
	}

	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		return sent.size() > before ? sent.get(sent.size() - 1) : null;
	}
}
