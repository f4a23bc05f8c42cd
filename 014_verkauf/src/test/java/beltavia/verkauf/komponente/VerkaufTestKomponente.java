package beltavia.verkauf.komponente;

import java.util.ArrayList;
import java.util.List;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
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
		if (fresh) KomponentenTestSupport.dropDatabase("verkauf");
		// message files and documents of the tests go to a temporary folder, not into the module
		if (System.getProperty("workPath") == null) {
			String tmp = java.nio.file.Files.createTempDirectory("verkauf").toString() + java.io.File.separator;
			System.setProperty("workPath", tmp + "work" + java.io.File.separator);
			System.setProperty("documentRoot", tmp + "documents" + java.io.File.separator);
		}
		if (started != null) started.getDatabase().close();
		VerkaufTestKomponente v = new VerkaufTestKomponente();
		v.setName("verkauf");
		v.messenger = new RecordingMessenger(v, v.sent, m -> null, false);
		KomponentenTestSupport.init(v);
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
		XmlMessage answer = KomponentenTestSupport.firstAnswer(this, sent, new XmlMessage(question.toStringUnformatted()));
		return answer == null ? null : new XmlMessage(answer.toStringUnformatted());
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
