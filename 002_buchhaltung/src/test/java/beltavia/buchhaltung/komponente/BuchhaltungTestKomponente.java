package beltavia.buchhaltung.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Komponente Buchhaltung, gestartet wie im Server (initAndLoad: Datenbank, Stammdaten, loadAll),
 * aber ohne Server: was sie sendet, landet in gesendet. Anfragen gehen über die Leitung (als Text)
 * in ihr runMessageReceiveRequest, Dialog-Anfragen an ihre Zugriffslogik.
 */
public class BuchhaltungTestKomponente extends BuchhaltungKomponente {
	public final List<XmlMessage> gesendet = new ArrayList<>();

	public BuchhaltungTestKomponente() {
		super(MsObject.komponenteBuchhaltung());
		messenger = new MsMessenger(null, this) {
			public void writeMessage(XmlMessage message) {
				gesendet.add(new XmlMessage(message.toStringUnformatted()));
			}
		};
	}

	/** eine leere Datenbank buchhaltung, dann der Start der Komponente */
	public static BuchhaltungTestKomponente starteMitLeererDatenbank() throws Exception {
		String server = "jdbc:mariadb://" + MsSystem.getProperty("db.host", "localhost") + ":"
			+ MsSystem.getProperty("db.port", "3306") + "/";
		try (Connection c = DriverManager.getConnection(server, MsSystem.getProperty("db.user", "root"),
				MsSystem.getProperty("db.password", ""))) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS buchhaltung");
		}
		BuchhaltungTestKomponente k = new BuchhaltungTestKomponente();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initAndLoad();
		return k;
	}

	/** eine Anfrage einer anderen Komponente (sender) mit dem Inhalt theMessage; die Antwort */
	public XmlMessage anfrage(String sender, String name, XmlElement inhalt) {
		return beantworte(new XmlMessage(sender, getName(), "request", name, inhalt));
	}

	/** eine Anfrage eines Dialogs an die Zugriffslogik; die Antwort */
	public XmlMessage dialog(String was, String dialog, ObjectId objekt, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("admin@test", zugriffslogik.getName(), "request", was, par);
		m.setClient("admin@test");
		m.setDialog(dialog);
		m.setBezugsobjekt(objekt);
		return beantworte(m);
	}

	/** schickt die Anfrage wie über die Leitung; die Antwort darauf (null: keine) */
	public XmlMessage beantworte(XmlMessage anfrage) {
		gesendet.clear();
		runMessageReceiveRequest(new XmlMessage(anfrage.toStringUnformatted()));
		for (XmlMessage m : gesendet) {
			if (m.isAnswer()) return m;
		}
		return null;
	}
}
