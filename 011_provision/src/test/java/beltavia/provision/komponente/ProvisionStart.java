package beltavia.provision.komponente;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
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
		KomponentenTestSupport.dropDatabase("provision");
		return started();
	}

	static void sql(String sql) throws Exception {
		KomponentenTestSupport.sql(sql);
	}

	/** the component started again on what the database holds (the old one's database closed) */
	ProvisionStart restarted() {
		commit();
		getDatabase().close();
		return started();
	}

	static ProvisionStart started() {
		return KomponentenTestSupport.start(ProvisionStart::new);
	}

	ProvisionStart() {
		super("localhost", 0, "provision");
		messenger = new RecordingMessenger(sent, m -> andere.apply(m));
	}

	/** the answer of the component receiver of question m whose "theMessage" is the XML text xml */
	static XmlMessage antwort(XmlMessage m, String xml) {
		return KomponentenTestSupport.answerXml(m, "provision", xml);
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
		return run(KomponentenTestSupport.requestXml(sender, "provision", name, xml));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par; the answer */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage m = KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog,
				new ObjectId(bezugsobjekt), par == null ? new ParameterHashtable() : par);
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
		return KomponentenTestSupport.last(sent, null, name, true);
	}

	/** parameters with the NamedObjectIds key of the ids */
	static ParameterHashtable ids(String key, String... ids) {
		return KomponentenTestSupport.ids(key, ids);
	}

	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		runMessageReceiveRequest(m);
		for (int i = sent.size() - 1; i >= before; i--)
			if (sent.get(i).isAnswer()) return new XmlMessage(sent.get(i).toStringUnformatted());
		return null;
	}
}
