package beltavia.produktion.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.List;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Produktion component as the server starts it intern (message infos, zugriffslogik, database
 * "produktion" on MariaDB, loadAll), without a connection: what it sends is kept in {@link #sent}.
 */
class ProduktionStart extends ProduktionKomponente {

	final List<XmlMessage> sent = new ArrayList<>();
	/** the other components: their answer to a waited request, by message name (none: no receiver) */
	final Map<String, Function<XmlMessage, XmlElement>> partner = new HashMap<>();

	/** a fresh component on an empty database "produktion" */
	static ProduktionStart fresh() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS produktion");
		}
		return started();
	}

	/**
	 * a fresh component with the master data that an import of master data brings (departments,
	 * the states the classes know by id, the parameters with the day's date), stored
	 */
	static ProduktionStart withStammdaten() throws Exception {
		ProduktionStart k = fresh();
		Produktion p = k.getProduktion();
		for (String n : new String[] { "Vorstufe", "Druck", "Weiterverarbeitung", "Buchbinderei", "Versand" }) {
			Abteilung a = new Abteilung(p);
			a.setName(n);
			p.getAbteilungen().add(a);
		}
		for (String n : new String[] { "aktiv", "nicht aktiv" }) {
			ArbeitsbereichStatus s = stored(p, new ArbeitsbereichStatus());
			s.setName(n);
			p.getArbeitsbereichStati().add(s);
		}
		for (String n : new String[] { "in Planung", "in Arbeit", "abgeschlossen", "ausgeliefert" }) {
			Produktionsstatus s = stored(p, new Produktionsstatus());
			s.setStatus(n);
			p.getAlleProduktionsstati().add(s);
		}
		for (String n : new String[] { "nicht quittiert", "quittiert" }) {
			Aussenbeziehungsstatus s = stored(p, new Aussenbeziehungsstatus());
			s.setStatus(n);
			p.getAlleAussenbeziehungsstati().add(s);
		}
		for (String n : new String[] { "einkaufen", "Kunde stellt Material", "ignorieren" })
			stored(p, new MaterialbedarfStatus()).setStatus(n);
		ProduktionsParameter par = stored(p, new ProduktionsParameter());
		par.setTagesdatum(new MsDate("02.06.2025"));
		p.setProduktionsParameter(par);
		p.updateAndCommit();
		return k;
	}

	/** o as a new row of the database, child of p */
	static <T extends MsObject> T stored(Produktion p, T o) {
		o.setParent(p);
		p.getDatabase().addObject(o);
		return o;
	}

	/** the component started again on what the database holds */
	static ProduktionStart started() {
		MsSystem.setContext(new MsSystem.Context());
		ProduktionStart k = new ProduktionStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	ProduktionStart() {
		super("localhost", 0, "produktion");
		// component and zugriffslogik send through this messenger: it keeps what they send
		messenger = new MsMessenger() {
			@Override
			public void sendMessage(XmlMessage message) {
				sent.add(message);
			}

			@Override
			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				sent.add(message);
				Function<XmlMessage, XmlElement> p = partner.get(message.getTheMessage());
				if (p == null)
					throw new NoReceiverException(message.getReceiver());
				return XmlMessage.createAnswer(message, p.apply(message));
			}
		};
	}

	/** a request by name as another component sends it, with x as "theMessage"; the answer */
	XmlMessage request(String name, XmlElement x) {
		XmlMessage m = new XmlMessage("verkauf", getName(), "request", name, x);
		m.setClient("verkauf");
		return run(m);
	}

	/** a request by name with parameters */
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

	/** the messages sent to receiver with that name */
	List<XmlMessage> sentTo(String receiver, String name) {
		List<XmlMessage> l = new ArrayList<>();
		for (XmlMessage m : sent)
			if (m.getReceiver().equals(receiver) && m.getTheMessage().equals(name))
				l.add(m);
		return l;
	}

	/** runs the message through the component's dispatch; the answer it sends (null: none) */
	XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		for (int i = before; i < sent.size(); i++)
			if ("answer".equals(sent.get(i).getType()))
				return sent.get(i);
		return null;
	}
}
