package beltavia.nachkalkulation.komponente;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.MsInteger;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Nachkalkulation component as the server starts it intern (message infos, zugriffslogik,
 * database "nachkalkulation" on MariaDB, loadAll), without a connection: what it sends is kept in
 * {@link #sent}, and {@link #andere} answers the requests it waits for.
 */
class NachkalkulationStart extends NachkalkulationKomponente {

	final List<XmlMessage> sent = new ArrayList<>();

	/** what the other component answers to a request the component waits for (null: no answer) */
	Function<XmlMessage, XmlMessage> andere = m -> null;

	/** a fresh component on an empty database "nachkalkulation" (its first start) */
	static NachkalkulationStart fresh() throws Exception {
		KomponentenTestSupport.dropDatabase("nachkalkulation");
		return started();
	}

	/** the component started again on what the database holds */
	static NachkalkulationStart started() {
		return KomponentenTestSupport.start(NachkalkulationStart::new);
	}

	NachkalkulationStart() {
		super("localhost", 0, "nachkalkulation");
		messenger = new RecordingMessenger(sent, m -> andere.apply(m));
	}

	/** writes what is open and closes the database (the component's shutDown without leaving the JVM) */
	void shutDownForTest() {
		commit();
		getKomponentenObject().getDatabase().close();
	}

	static void sql(String sql) throws Exception {
		KomponentenTestSupport.sql(sql);
	}

	/** the number of rows of a table of database "nachkalkulation" */
	static int count(String table) throws Exception {
		return KomponentenTestSupport.count("nachkalkulation", table);
	}

	/** a request by name whose "theMessage" is the XML text xml, as the component sender sends it */
	XmlMessage requestXml(String sender, String name, String xml) {
		return run(KomponentenTestSupport.requestXml(sender, getName(), name, xml));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return run(KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog, new ObjectId(bezugsobjekt), par));
	}

	/** the data a dialog gets for the object "Type:id" */
	ParameterHashtable data(String dialog, String bezugsobjekt) {
		return dialog("getTheData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the last message the component sent named name */
	XmlMessage gesendet(String name) {
		return gesendet(null, name);
	}

	/** the last message the component sent to receiver (null: to anyone) named name */
	XmlMessage gesendet(String receiver, String name) {
		return KomponentenTestSupport.last(sent, receiver, name, false);
	}

	/**
	 * master data as Teamwork, Verkauf and the master data dialogs give them: employee Huber (pers. no.
	 * 17, 30 EUR/h, Mitarbeiter:2), cost centre 410 Offset (60 EUR/h, Kostenstelle:2), activity 5
	 * Drucken (Tätigkeit:2), customer Müller (VerkKunde:4) and the post-costing of order position
	 * VerkAuftragsPosition:8 (A123*26, AuftragsNachkalkulation:1)
	 */
	static NachkalkulationStart stammdaten() throws Exception {
		NachkalkulationStart k = fresh();
		k.requestXml("teamwork", "createMitarbeiter", "<mitarbeiter><einMitarbeiter><mitarbeiterID>Mitarbeiter:7</mitarbeiterID>"
				+ "<name>Huber</name><persNr>17</persNr></einMitarbeiter></mitarbeiter>");
		ParameterHashtable mitarbeiter = k.pageData("NachkalkulationMitarbeiterFrame", "Mitarbeiter:2");
		mitarbeiter.putAmount("stundensatzNachkalkulation", new MsAmount("30,00"));
		k.dialog("storeThePageData", "NachkalkulationMitarbeiterFrame", "Mitarbeiter:2", mitarbeiter);

		k.dialog("createNewObject", "NachkalkulationKostenstellenFrame", "Nachkalkulation:1", new ParameterHashtable());
		ParameterHashtable kostenstelle = k.pageData("NachkalkulationKostenstellenFrame", "Kostenstelle:2");
		kostenstelle.putInteger("kostenstellennummer", new MsInteger(410));
		kostenstelle.putString("kostenstellenbezeichnung", "Offset");
		kostenstelle.putAmount("stundensatzNachkalkulation", new MsAmount("60,00"));
		k.dialog("storeThePageData", "NachkalkulationKostenstellenFrame", "Kostenstelle:2", kostenstelle);

		k.dialog("createNewObject", "NachkalkulationPositionenFrame", "Nachkalkulation:1", new ParameterHashtable());
		ParameterHashtable position = k.pageData("NachkalkulationPositionenFrame", "Tätigkeit:2");
		position.putString("positionsbezeichnung", "Drucken");
		position.putInteger("positionsnummer", new MsInteger(5));
		k.dialog("storeThePageData", "NachkalkulationPositionenFrame", "Tätigkeit:2", position);

		k.requestXml("verkauf", "createKunden", "<kunden><kunde><kundenID>VerkKunde:4</kundenID><name>Müller</name>"
				+ "<betriebsteil>false</betriebsteil></kunde></kunden>");
		k.requestXml("verkauf", "createAuftragsnachkalkulation", "<nachkalkulationen><nachkalkulation><auftragsposition>"
				+ "VerkAuftragsPosition:8</auftragsposition><titel>Prospekt</titel><kunde>VerkKunde:4</kunde><auftragsnummer>A123*26"
				+ "</auftragsnummer><jahr>2026</jahr><laufenderNummer>123</laufenderNummer><positionsnummer>1</positionsnummer>"
				+ "<auftragsdatum>01.12.2026</auftragsdatum><kalkulation></kalkulation><menge>5000</menge></nachkalkulation>"
				+ "</nachkalkulationen>");
		return k;
	}

	/** the page data a page frame gets for the object "Type:id" */
	ParameterHashtable pageData(String dialog, String bezugsobjekt) {
		return dialog("getThePageData", dialog, bezugsobjekt, new ParameterHashtable()).getParameter();
	}

	/** the worker books blocks time blocks (15 min) of activity 5 on cost centre 410 for the order */
	XmlMessage tageszettel(int blocks) {
		return tageszettel(blocks, 0);
	}

	/** as tageszettel(blocks), for the post-costing at place auftrag of the list */
	XmlMessage tageszettel(int blocks, int auftrag) {
		return tageszettel(blocks, auftrag, 0);
	}

	/** as tageszettel(blocks, auftrag), with the wage surcharge at place zuschlag of the list */
	XmlMessage tageszettel(int blocks, int auftrag, int zuschlag) {
		return dialog("createNewObject", "BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1", zettel(blocks, auftrag, zuschlag));
	}

	/** the sheet's entries as the dialog sends them for tageszettel(blocks, auftrag, zuschlag) */
	ParameterHashtable zettel(int blocks, int auftrag, int zuschlag) {
		ParameterHashtable zettel = data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1");
		zettel.putDatum("erfassungsdatum", new MsDate("10.12.2026"));
		zettel.putNamedObjectId("personalnummer", zettel.getNamedObjectIds("allePersonalnummern").get(0));
		zettel.putNamedObjectId("auftragsposnummer", zettel.getNamedObjectIds("alleAuftragsposnummern").get(auftrag));
		zettel.putNamedObjectId("kostenstellennummer", zettel.getNamedObjectIds("alleKostenstellennummern").get(0));
		zettel.putNamedObjectId("positionsnummer", zettel.getNamedObjectIds("allePositionsnummern").get(0));
		zettel.putNamedObjectId("lohnzuschlag", zettel.getNamedObjectIds("alleLohnzuschlaege").get(zuschlag));
		zettel.putFixedDecimal("anzahlErfassungszeitbloecke", new MsFixedDecimal(blocks, 0));
		return zettel;
	}

	/** runs m through the dispatch; its answer (the questions the component waits for come before it), else the last message sent */
	private XmlMessage run(XmlMessage m) {
		int before = sent.size();
		XmlMessage last = KomponentenTestSupport.run(this, sent, m);
		for (int i = before; i < sent.size(); i++)
			if (sent.get(i).isAnswer()) return sent.get(i);
		return last;
	}
}
