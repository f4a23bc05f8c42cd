package beltavia.kalkulation.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Kalkulation component as the server starts it intern (message infos, zugriffslogik, database
 * "kalkulation" on MariaDB, loadAll), without a connection: what it sends is kept in {@link #sent}.
 */
class KalkulationStart extends KalkulationKomponente {

	final List<XmlMessage> sent = new ArrayList<>();

	/** what another component answers to a request the Kalkulation waits for (null: no answer) */
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "kalkulation" */
	static KalkulationStart fresh() throws Exception {
		sql("DROP DATABASE IF EXISTS kalkulation");
		return started();
	}

	/** the component started again on what the database holds */
	static KalkulationStart started() {
		MsSystem.setContext(new MsSystem.Context());
		KalkulationStart k = new KalkulationStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	KalkulationStart() {
		super("localhost", 0, "kalkulation");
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
		getDatabase().close();
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** the number of rows of a table of database "kalkulation" */
	static int count(String table) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/kalkulation", "root", "")) {
			java.sql.ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
			rs.next();
			return rs.getInt(1);
		}
	}

	/** the first column of the first row of a query on database "kalkulation" */
	static String wert(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/kalkulation", "root", "")) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			rs.next();
			return rs.getString(1);
		}
	}

	/** a request by name as another component sends it; the answer the component sends back */
	XmlMessage request(String name, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("verkauf", getName(), "request", name, par);
		m.setClient("verkauf");
		return run(m);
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

	/** the answer of component sender to the request m: "theMessage" is the XML text xml */
	static XmlMessage antwort(XmlMessage m, String xml) {
		return new XmlMessage("<Message sender='" + m.getReceiver() + "' receiver='kalkulation' type='answer' themessage='"
				+ m.getTheMessage() + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>");
	}

	/** the last message of the Kalkulation to another component named name */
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
