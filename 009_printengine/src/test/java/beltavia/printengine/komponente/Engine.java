package beltavia.printengine.komponente;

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
 * Die PrintEngine-Komponente wie im Server gestartet (Zugriffslogik, Datenbank printengine,
 * Stammdaten), ohne Server: was sie sendet, sammelt ihr Messenger; Fragen an andere
 * Komponenten bleiben ohne Antwort.
 */
class Engine extends PrintEngineKomponente {
	final List<XmlMessage> sent = new ArrayList<>();

	/** startet die Komponente; fresh: vorher die Datenbank löschen (erster Start) */
	static Engine start(boolean fresh) throws Exception {
		if (fresh) {
			try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
				c.createStatement().executeUpdate("DROP DATABASE IF EXISTS printengine");
			}
		}
		Engine engine = new Engine();
		engine.setName("printengine");
		engine.messenger = new MsMessenger(null, engine) {
			public void sendMessage(XmlMessage message) {
				engine.sent.add(message);
			}

			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				throw new NoReceiverException(message.getReceiver());
			}
		};
		engine.initMessageInfos();
		engine.initZugriffslogik();
		engine.initKomponente();
		engine.captureContext();
		return engine;
	}

	/** eine Anfrage name (Dialog dialog, Objekt bezugsobjekt) an receiver; die erste Antwort */
	XmlMessage ask(String receiver, String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage question = new XmlMessage("hans@client1", receiver, "request", name, par);
		question.setClient("hans@client1");
		question.setMessageID("m" + sent.size());
		question.setChainID("c" + sent.size());
		if (dialog != null) question.setDialog(dialog);
		if (bezugsobjekt != null) question.setBezugsobjekt(new ObjectId(bezugsobjekt));
		int before = sent.size();
		runMessageReceiveRequest(question);
		for (int i = before; i < sent.size(); i++)
			if (sent.get(i).isAnswer()) return sent.get(i);
		return null;
	}

	/** eine Dialoganfrage an die Zugriffslogik */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return ask("PrintengineZugriffslogik", name, dialog, bezugsobjekt, par);
	}
}
