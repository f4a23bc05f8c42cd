package beltavia.kalkulation.komponente;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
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
		KomponentenTestSupport.dropDatabase("kalkulation");
		return started();
	}

	/** the component started again on what the database holds */
	static KalkulationStart started() {
		return KomponentenTestSupport.start(KalkulationStart::new);
	}

	KalkulationStart() {
		super("localhost", 0, "kalkulation");
		messenger = new RecordingMessenger(sent, m -> andere.apply(m));
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getDatabase().close();
	}

	/** the first column of the first row of a query on database "kalkulation" */
	static String wert(String sql) throws Exception {
		return KomponentenTestSupport.value("kalkulation", sql);
	}

	/** a request by name as another component sends it; the answer the component sends back */
	XmlMessage request(String name, ParameterHashtable par) {
		return run(KomponentenTestSupport.request("verkauf", getName(), name, par));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return run(KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog, new ObjectId(bezugsobjekt), par));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the answer of component sender to the request m: "theMessage" is the XML text xml */
	static XmlMessage antwort(XmlMessage m, String xml) {
		return KomponentenTestSupport.answerXml(m, "kalkulation", xml);
	}

	/** the last message of the Kalkulation to another component named name */
	XmlMessage gesendet(String name) {
		return KomponentenTestSupport.last(sent, null, name, false);
	}

	private XmlMessage run(XmlMessage m) {
		return KomponentenTestSupport.run(this, sent, m);
	}
}
