package beltavia.provision.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Provision component as the server starts it intern (message infos, zugriffslogik, database
 * "provision" on MariaDB with the Teamwork database added, loadAll), without a connection: what it
 * sends is kept in {@link #sent}; {@link #andere} answers the requests it waits for.
 */
class ProvisionStart extends ProvisionKomponente {

	final List<XmlMessage> sent = new ArrayList<>();

	/** what the other component answers to a request the Provision waits for (null: no answer) */
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "provision" (first start) */
	static ProvisionStart fresh() throws Exception {
		sql("DROP DATABASE IF EXISTS provision");
		return started();
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** the component started again on what the database holds (the old one's database closed) */
	ProvisionStart restarted() {
		commit();
		getDatabase().close();
		return started();
	}

	static ProvisionStart started() {
		MsSystem.setContext(new MsSystem.Context());
		ProvisionStart k = new ProvisionStart();
		k.initMessageInfos();
		k.initZugriffslogik();
		k.initKomponente();
		k.captureContext();
		k.loadAll();
		return k;
	}

	ProvisionStart() {
		super("localhost", 0, "provision");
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

	/** the answer of the component receiver of question m whose "theMessage" is the XML text xml */
	static XmlMessage antwort(XmlMessage m, String xml) {
		return new XmlMessage("<Message sender='" + m.getReceiver() + "' receiver='provision' type='answer' themessage='"
				+ m.getTheMessage() + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>");
	}

	/**
	 * The answers of the other components as they give them: Verkauf knows the new recipient as
	 * VerkEmpfänger:7 and reports one paid invoice position (VerkRechnungsPosition:11, commission
	 * 100,00 EUR) for it, Buchhaltung its creditor BuhaFibuKreditorKonto:4 and the bookings,
	 * Geldverkehr its creditor account KreditorKonto:8; Nachkalkulation does not answer.
	 */
	static XmlMessage andereKomponenten(XmlMessage m) {
		switch (m.getTheMessage()) {
		case "createEmpfaenger":
			return antwort(m, "<empfaenger><verkEmpfaenger><verkEmpfaenger>VerkEmpfänger:7</verkEmpfaenger>"
					+ "<proviEmpfaenger>ProviEmpfänger:3</proviEmpfaenger></verkEmpfaenger></empfaenger>");
		case "createKreditoren":
			return antwort(m, "<kreditoren><kreditor><kreditor>BuhaFibuKreditorKonto:4</kreditor><ID>ProviEmpfänger:3</ID></kreditor></kreditoren>");
		case "createKreditorkonten":
			return antwort(m, "<kreditorkonten><kreditorkonto><kontoID>KreditorKonto:8</kontoID><kreditorID>ProviEmpfänger:3</kreditorID></kreditorkonto></kreditorkonten>");
		case "getProviAbrechnungspositionen":
			return antwort(m, "<alleEmpfaenger><empfaenger><empfaengerId>ProviEmpfänger:3</empfaengerId><abrechnungspositionen>"
					+ "<abrechnungsposition><auftragsID>VerkRechnungsPosition:11</auftragsID><nkalk>Nachkalkulation:2</nkalk>"
					+ "<bezeichnung>Prospekt A4</bezeichnung><laufendeNummer>5</laufendeNummer><geschaeftsjahr>Geschäftsjahr:3</geschaeftsjahr>"
					+ "<menge>1000</menge><auftragsnummer>A 00005</auftragsnummer><kunde>Druck Kunz</kunde><nettowert>2.000,00 EUR</nettowert>"
					+ "<WertOhneProvision>1.900,00 EUR</WertOhneProvision><provisionsprozent>5,00</provisionsprozent>"
					+ "<provisionsbetrag>100,00 EUR</provisionsbetrag><berechnungsregel>VerkBerechnungsregel:2</berechnungsregel>"
					+ "<umsatzsteuer>UmsatzsteuerArt:1</umsatzsteuer></abrechnungsposition></abrechnungspositionen></empfaenger></alleEmpfaenger>");
		case "setAbgerechnet":
			return antwort(m, "<positionen/>");
		case "createBuchungProvisionsabrechnung":
			return antwort(m, "<buchungen><buchung><buchungID>BuhaBuchung:20</buchungID><betrifft>ProviAbrechnungPosition:1</betrifft></buchung></buchungen>");
		case "createEmpfaengerGutschriften":
			return antwort(m, "<empfaengergutschriften><empfaengergutschrift><gutschrift>ProviGutschrift:1</gutschrift>"
					+ "<kontoID>KreditorKonto:8</kontoID><offenerPosten>:0</offenerPosten><betrag>0</betrag></empfaengergutschrift></empfaengergutschriften>");
		case "createBuchungProviGutschrift":
			return antwort(m, "<buchungen><buchung><buchungID>BuhaBuchung:21</buchungID><betrifft>ProviGutschriftsPosition:1</betrifft></buchung></buchungen>");
		case "createProvisionsGruppe":
			return antwort(m, "<gruppe><buhaId>BuhaProvisionsGruppe:6</buhaId></gruppe>");
		default:
			return null;
		}
	}

	/** a new recipient through the dialog ProvisionNeuerEmpfaenger: ProviEmpfänger:3 on a fresh database */
	String neuerEmpfänger(String name) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", name);
		dialog("storeTheData", "ProvisionNeuerEmpfaengerFrame", "Provision:1", par);
		return data("ProvisionEmpfaengerstammFrame", "Provision:1").getNamedObjectId("empfaengerAuswahl").getObjectId().toString();
	}

	/** a request by name whose "theMessage" is the XML text xml (as it comes over the wire) */
	XmlMessage requestXml(String sender, String name, String xml) {
		return run(new XmlMessage("<Message sender='" + sender + "' receiver='provision' type='request' themessage='" + name
				+ "' client='" + sender + "'><data><theMessage type='XmlElement'>" + xml + "</theMessage></data></Message>"));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par; the answer */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("tester@1", getZugriffslogik().getName(), "request", name,
				par == null ? new ParameterHashtable() : par);
		m.setClient("tester@1");
		m.setDialog(dialog);
		m.setBezugsobjekt(new ObjectId(bezugsobjekt));
		return run(new XmlMessage(m.toStringUnformatted()));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, null).getParameter();
	}

	ParameterHashtable pageData(String dialog, String bezugsobjekt) {
		return dialog("getThePageData", dialog, bezugsobjekt, null).getParameter();
	}

	/** the last request of the Provision to another component named name */
	XmlMessage gesendet(String name) {
		for (int i = sent.size() - 1; i >= 0; i--)
			if (sent.get(i).getTheMessage().equals(name) && !sent.get(i).isAnswer()) return sent.get(i);
		return null;
	}

	/** parameters with the NamedObjectIds key of the ids */
	static ParameterHashtable ids(String key, String... ids) {
		NamedObjectIds list = new NamedObjectIds();
		for (String id : ids) list.add(new NamedObjectId(id, new ObjectId(id)));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds(key, list);
		return par;
	}

	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		for (int i = sent.size() - 1; i >= before; i--)
			if (sent.get(i).isAnswer()) return new XmlMessage(sent.get(i).toStringUnformatted());
		return null;
	}
}
