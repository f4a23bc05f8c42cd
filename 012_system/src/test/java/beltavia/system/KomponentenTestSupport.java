package beltavia.system;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * What the modules' tests need to run a component without a server (published to the modules as
 * 012_system's test-jar): the start as the server does it intern, a messenger that keeps what the
 * component sends, the component's MariaDB database (settings db.host/db.port/db.user/db.password)
 * and the messages the tests send.
 */
public class KomponentenTestSupport {

	/**
	 * A messenger without connection: what the component sends lands in sent; a request it waits for
	 * is answered by answer (null: no receiver). wire: as over the wire (ids set, copies of the text
	 * kept, waited requests handed to answer as such a copy).
	 */
	public static class RecordingMessenger extends MsMessenger {
		protected final List<XmlMessage> sent;
		protected final Function<XmlMessage, XmlMessage> answer;
		protected final boolean wire;

		public RecordingMessenger(List<XmlMessage> sent, Function<XmlMessage, XmlMessage> answer) {
			this(null, sent, answer, false);
		}

		public RecordingMessenger(MsClient client, List<XmlMessage> sent, Function<XmlMessage, XmlMessage> answer, boolean wire) {
			super(null, client);
			this.sent = sent;
			this.answer = answer;
			this.wire = wire;
		}

		public void sendMessage(XmlMessage message) {
			if (wire) super.sendMessage(message);
			else sent.add(message);
		}

		public void writeMessage(XmlMessage message) {
			if (wire) sent.add(new XmlMessage(message.toStringUnformatted()));
			else super.writeMessage(message);
		}

		public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
			if (wire) setIds(message);
			XmlMessage question = wire ? new XmlMessage(message.toStringUnformatted()) : message;
			sent.add(question);
			XmlMessage answer = this.answer.apply(question);
			if (answer == null) throw new NoReceiverException(message.getReceiver());
			return answer;
		}
	}

	/** a new component on a fresh context (MsSystem.Context), started: {@link #init} */
	public static <K extends MsKomponente> K start(Supplier<K> neu) {
		MsSystem.setContext(new MsSystem.Context());
		return init(neu.get());
	}

	/**
	 * the component started as the server starts it intern: message infos, zugriffslogik, database and
	 * master data (initKomponente), its context, loadAll
	 */
	public static <K extends MsKomponente> K init(K k) {
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	/** the component started as in the server without the login: message infos, zugriffslogik, initAndLoad */
	public static <K extends MsKomponente> K initAndLoad(K k) {
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initAndLoad();
		return k;
	}

	// ------------------------------------------------------------- database

	/** a connection to database ("": to the server) */
	public static Connection connect(String database) throws Exception {
		String url = "jdbc:mariadb://" + MsSystem.getProperty("db.host", "localhost") + ":" + MsSystem.getProperty("db.port", "3306") + "/" + database;
		return DriverManager.getConnection(url, MsSystem.getProperty("db.user", "root"), MsSystem.getProperty("db.password", ""));
	}

	/** a statement on the server (the tables named with their database) */
	public static void sql(String sql) throws Exception {
		sql("", sql);
	}

	/** a statement on database */
	public static void sql(String database, String sql) throws Exception {
		try (Connection c = connect(database)) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** the database goes: the next start of its component is a first start */
	public static void dropDatabase(String database) throws Exception {
		sql("DROP DATABASE IF EXISTS " + database);
	}

	/** the first column of the first row of the query sql on database, null when none */
	public static String value(String database, String sql) throws Exception {
		try (Connection c = connect(database); ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** the number of rows of table ("table WHERE ..." counts those) of database */
	public static int count(String database, String table) throws Exception {
		return Integer.parseInt(value(database, "SELECT COUNT(*) FROM " + table));
	}

	// ------------------------------------------------------------- messages

	/** a request name with the parameters par, as the component sender sends it to receiver */
	public static XmlMessage request(String sender, String receiver, String name, ParameterHashtable par) {
		XmlMessage m = new XmlMessage(sender, receiver, "request", name, par);
		m.setClient(sender);
		return m;
	}

	/** a request name from sender to receiver whose "theMessage" is the XML text xml, as it comes over the wire */
	public static XmlMessage requestXml(String sender, String receiver, String name, String xml) {
		return new XmlMessage("<Message sender='" + sender + "' receiver='" + receiver + "' type='request' themessage='" + name
				+ "' client='" + sender + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>");
	}

	/** the answer of the component that question went to, to receiver, whose "theMessage" is the XML text xml */
	public static XmlMessage answerXml(XmlMessage question, String receiver, String xml) {
		return new XmlMessage("<Message sender='" + question.getReceiver() + "' receiver='" + receiver + "' type='answer' themessage='"
				+ question.getTheMessage() + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>");
	}

	/** a dialog request name of the dialog from client to the zugriffslogik receiver for the object bezugsobjekt */
	public static XmlMessage dialogRequest(String client, String receiver, String name, String dialog, ObjectId bezugsobjekt,
			ParameterHashtable par) {
		XmlMessage m = new XmlMessage(client, receiver, "request", name, par);
		m.setClient(client);
		m.setDialog(dialog);
		m.setBezugsobjekt(bezugsobjekt);
		return m;
	}

	/** parameters with the NamedObjectIds key of the ids ("Type:id", each its own name) */
	public static ParameterHashtable ids(String key, String... ids) {
		NamedObjectIds list = new NamedObjectIds();
		for (String id : ids) list.add(new NamedObjectId(id, new ObjectId(id)));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds(key, list);
		return par;
	}

	/** an element name with the children key, value, key, value, ... */
	public static XmlElement element(String name, String... keyValues) {
		XmlElement e = new XmlElement(name);
		for (int i = 0; i < keyValues.length; i += 2) e.addXmlElement(keyValues[i], keyValues[i + 1]);
		return e;
	}

	/** the element hülle with the children kinder */
	public static XmlElement liste(String hülle, XmlElement... kinder) {
		XmlElement e = new XmlElement(hülle);
		for (XmlElement kind : kinder) e.addXmlElement(kind);
		return e;
	}

	/** a choice in a dialog: name and ObjectId */
	public static NamedObjectId auswahl(String objectId) {
		return new NamedObjectId("x", new ObjectId(objectId));
	}

	/** the lines of a list of the answer (the names of the NamedObjectIds key) */
	public static String zeilen(XmlMessage antwort, String key) {
		StringBuilder s = new StringBuilder();
		NamedObjectIds ids = antwort.getParameter().getNamedObjectIds(key);
		for (int i = 0; i < ids.size(); i++) s.append(ids.get(i).getName()).append('\n');
		return s.toString();
	}

	// ------------------------------------------------------------- what the component sent

	/** runs m through the component's dispatch; the last message it sent then (null: none) */
	public static XmlMessage run(MsKomponente k, List<XmlMessage> sent, XmlMessage m) {
		int before = sent.size();
		k.runMessageReceiveRequest(m);
		return sent.size() > before ? sent.get(sent.size() - 1) : null;
	}

	/** runs m through the component's dispatch; the first answer it sent then (null: none) */
	public static XmlMessage firstAnswer(MsKomponente k, List<XmlMessage> sent, XmlMessage m) {
		int before = sent.size();
		k.runMessageReceiveRequest(m);
		for (int i = before; i < sent.size(); i++)
			if (sent.get(i).isAnswer()) return sent.get(i);
		return null;
	}

	/** sent cleared, m run through the dispatch as over the wire; the first answer sent (null: none) */
	public static XmlMessage answer(MsKomponente k, List<XmlMessage> sent, XmlMessage m) {
		sent.clear();
		k.runMessageReceiveRequest(new XmlMessage(m.toStringUnformatted()));
		for (XmlMessage s : sent)
			if (s.isAnswer()) return s;
		return null;
	}

	/** the last message of sent to receiver (null: to anyone) named name; requestsOnly: no answers */
	public static XmlMessage last(List<XmlMessage> sent, String receiver, String name, boolean requestsOnly) {
		for (int i = sent.size() - 1; i >= 0; i--) {
			XmlMessage m = sent.get(i);
			if (m.getTheMessage().equals(name) && (receiver == null || receiver.equals(m.getReceiver())) && !(requestsOnly && m.isAnswer()))
				return m;
		}
		return null;
	}

	/** the messages of sent to receiver named name */
	public static List<XmlMessage> sentTo(List<XmlMessage> sent, String receiver, String name) {
		List<XmlMessage> l = new ArrayList<>();
		for (XmlMessage m : sent)
			if (m.getReceiver().equals(receiver) && m.getTheMessage().equals(name)) l.add(m);
		return l;
	}
}
