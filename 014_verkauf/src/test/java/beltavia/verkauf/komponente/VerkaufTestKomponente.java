package beltavia.verkauf.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Verkauf component as the server starts it (zugriffslogik, database verkauf, root data,
 * loadAll), without the server: what it sends lands in sent; questions to other components stay
 * without an answer.
 */
class VerkaufTestKomponente extends VerkaufKomponente {
	final List<XmlMessage> sent = new ArrayList<>();
	private static VerkaufTestKomponente started;

	/** the component on a database that was empty at its first start (once per test run) */
	static VerkaufTestKomponente get() throws Exception {
		if (started == null) started = start(true);
		return started;
	}

	/** starts the component; fresh: drops its database first (first start) */
	static VerkaufTestKomponente start(boolean fresh) throws Exception {
		if (fresh) {
			try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
				c.createStatement().executeUpdate("DROP DATABASE IF EXISTS verkauf");
			}
		}
		// message files and documents of the tests go to a temporary folder, not into the module
		if (System.getProperty("workPath") == null) {
			String tmp = java.nio.file.Files.createTempDirectory("verkauf").toString() + java.io.File.separator;
			System.setProperty("workPath", tmp + "work" + java.io.File.separator);
			System.setProperty("documentRoot", tmp + "documents" + java.io.File.separator);
		}
		if (started != null) started.getDatabase().close();
		VerkaufTestKomponente v = new VerkaufTestKomponente();
		v.setName("verkauf");
		v.messenger = new MsMessenger(null, v) {
			public void sendMessage(XmlMessage message) {
				v.sent.add(message);
			}

			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				v.sent.add(message);
				throw new NoReceiverException(message.getReceiver());
			}
		};
		v.initMessageInfos();
		v.initZugriffslogik();
		v.initKomponente();
		v.captureContext();
		v.loadAll();
		started = v;
		return v;
	}

	/** a request name (dialog, bezugsobjekt) to receiver, as over the wire; its answer */
	XmlMessage ask(String receiver, String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage question = new XmlMessage("hans@client1", receiver, "request", name, par == null ? new ParameterHashtable() : par);
		question.setClient("hans@client1");
		question.setMessageID("m" + sent.size());
		question.setChainID("c" + sent.size());
		if (dialog != null) question.setDialog(dialog);
		if (bezugsobjekt != null) question.setBezugsobjekt(new ObjectId(bezugsobjekt));
		int before = sent.size();
		runMessageReceiveRequest(new XmlMessage(question.toStringUnformatted()));
		for (int i = before; i < sent.size(); i++)
			if (sent.get(i).isAnswer()) return new XmlMessage(sent.get(i).toStringUnformatted());
		return null;
	}

	/** a dialog request to the zugriffslogik; the answer's data */
	ParameterHashtable dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage answer = ask("VerkaufZugriffslogik", name, dialog, bezugsobjekt, par);
		return answer == null ? null : answer.getParameter();
	}

	/** a request by name to the component; the answer */
	XmlMessage message(String name, String bezugsobjekt, ParameterHashtable par) {
		return ask("verkauf", name, null, bezugsobjekt, par);
	}
}
