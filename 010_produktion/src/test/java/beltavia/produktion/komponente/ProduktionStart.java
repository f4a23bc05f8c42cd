package beltavia.produktion.komponente;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.List;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.MsDate;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Produktion component as the server starts it intern (message infos, zugriffslogik, database
 * "produktion" on MariaDB, loadAll), without a connection: what it sends is kept in {@link #sent}.
 */
class ProduktionStart extends ProduktionKomponente {

	final List<XmlMessage> sent = new ArrayList<>();
	/** the call-off's dates as Verkauf sends them with automatischGenerieren */
	String termine = "<termine/>";
	/** the other components: their answer to a waited request, by message name (none: no receiver) */
	final Map<String, Function<XmlMessage, Object>> partner = new HashMap<>();

	/** a fresh component on an empty database "produktion" */
	static ProduktionStart fresh() throws Exception {
		KomponentenTestSupport.dropDatabase("produktion");
		return started();
	}

	/**
	 * a fresh component (its first start creates the master data: ProduktionErststart) on the day
	 * 02.06.2025
	 */
	static ProduktionStart withStammdaten() throws Exception {
		ProduktionStart k = fresh();
		ProduktionsParameter parameter = k.getProduktion().getProduktionsParameter();
		parameter.setTagesdatum(new MsDate("02.06.2025"));
		parameter.updateAndCommit();
		return k;
	}

	/** the component started again on what the database holds */
	static ProduktionStart started() {
		return KomponentenTestSupport.start(ProduktionStart::new);
	}

	ProduktionStart() {
		super("localhost", 0, "produktion");
		// component and zugriffslogik send through this messenger: it keeps what they send
		messenger = new RecordingMessenger(sent, message -> {
			Function<XmlMessage, Object> p = partner.get(message.getTheMessage());
			if (p == null)
				return null;
			Object answer = p.apply(message);
			return answer instanceof ParameterHashtable ? XmlMessage.createAnswer(message, message.getTheMessage(), (ParameterHashtable) answer)
					: XmlMessage.createAnswer(message, (XmlElement) answer);
		});
	}

	/** a request by name as another component sends it, with x as "theMessage"; the answer */
	XmlMessage request(String name, XmlElement x) {
		XmlMessage m = new XmlMessage("verkauf", getName(), "request", name, x);
		m.setClient("verkauf");
		return run(m);
	}

	/** a request by name with parameters */
	XmlMessage request(String name, ParameterHashtable par) {
		return run(KomponentenTestSupport.request("verkauf", getName(), name, par));
	}

	/** a dialog request to the zugriffslogik: dialog, bezugsobjekt "Type:id", par */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return run(KomponentenTestSupport.dialogRequest("tester@1", getZugriffslogik().getName(), name, dialog, new ObjectId(bezugsobjekt), par));
	}

	/** the messages sent to receiver with that name */
	List<XmlMessage> sentTo(String receiver, String name) {
		return KomponentenTestSupport.sentTo(sent, receiver, name);
	}

	/** Kalkulation's material master of category Bogenpapier (Materialkategorie:1): paper Papier:5 */
	static final String MATERIALSTAMM = "<Materialstamm><MaterialKategorie><name>Bogenpapier</name><objectId>Materialkategorie:1</objectId>"
			+ "<AbstractMaterial><objectId>Papier:5</objectId><parameter><name>Bilderdruck 135 g</name></parameter>"
			+ "<lagerTeilId>Lagerteil:3</lagerTeilId></AbstractMaterial></MaterialKategorie></Materialstamm>";

	/** Einkauf's supplier EinkLieferant:8 as partner firm, with a contact and an address */
	static final String PARTNERBETRIEB = "<partnerbetriebe><partnerbetrieb><lieferantenId>EinkLieferant:8</lieferantenId>"
			+ "<name>Buchbinderei Falz</name><ansprechpartner><einAnsprechpartner><name>Erika Falz</name><FON>0711 123</FON><FAX/>"
			+ "<mobil/><eMail>erika@falz.example</eMail><anrede>Frau</anrede></einAnsprechpartner></ansprechpartner><anschriften><eineAnschrift>"
			+ "<name1>Buchbinderei Falz</name1><name2/><name3/><name4/><strasse>Hauptstr. 1</strasse><plz>70173</plz><ort>Stuttgart</ort>"
			+ "<land>Land:1</land></eineAnschrift></anschriften></partnerbetrieb></partnerbetriebe>";

	/** the outside work "Klebebindung" of the printed sheets (AvgItem:7) at supplier EinkLieferant:8 */
	static final String FREMDKOSTEN = "<FremdkostenItem><objectId>FremdkostenItem:4</objectId><bereich>KalkulationsBereich:2</bereich>"
			+ "<arbeitstitel>Klebebindung</arbeitstitel><anfrage>EinkAnfragePosition:6</anfrage><partnerbetrieb>EinkLieferant:8</partnerbetrieb>"
			+ "<bemerkung>eilt</bemerkung><verarbeitung>Klebebindung PUR</verarbeitung><transportkosten>false</transportkosten>"
			+ "<avgs><avg>AvgItem:7</avg></avgs></FremdkostenItem>";

	/** the server's daily broadcast of the day date ("dd.MM.yyyy") */
	void updateTagesdatum(String datum) {
		run(new XmlMessage("applicationserver", "broadcast", "request", "updateTagesdatum", new XmlElement("tagesdatum", datum)));
	}

	/** an element from its XML text (as it arrives over the wire) */
	static XmlElement xml(String text) {
		return new XmlMessage("<Message sender='a' receiver='b' type='request' themessage='x'><data><theMessage type='XmlElement'>"
				+ text + "</theMessage></data></Message>").getXmlElement("theMessage").getChild(0);
	}

	/** Kalkulation registers its work place aplId (category Bogenoffset = Maschinenkategorie:1) */
	XmlMessage createApl(String aplId, String name) {
		return request("createAPL", xml("<Arbeitsplatz><aplID>" + aplId + "</aplID><name>" + name
				+ "</name><vorkalkKategorie>Maschinenkategorie:1</vorkalkKategorie></Arbeitsplatz>"));
	}

	/**
	 * the category Bogenoffset with its work place "Heidelberg SM 74" (VorkalkApl:1), as Kalkulation's
	 * import writes it into the work folder and the component registers it
	 */
	void registerArbeitsbereiche() {
		XmlElement apls = xml("<apls><kategorie><name>Bogenoffset</name><objectId>Maschinenkategorie:1</objectId><Arbeitsplatz>"
				+ "<aplID>Bogenoffset:3</aplID><name>Heidelberg SM 74</name><vorkalkKategorie>Maschinenkategorie:1</vorkalkKategorie>"
				+ "</Arbeitsplatz></kategorie></apls>");
		new XmlMessage("kalkulation", getName(), "request", "createArbeitsbereiche", apls).createFileToWorkDir(getName());
		getProduktion().in_registerArbeitsbereiche();
	}

	/**
	 * Verkauf's confirmed order position 2025-0042 (1000 flyers, one call-off) to produce; Kalkulation
	 * answers its network plan: one printing step of 2:30 h on VorkalkApl:1 using materialBedarfe
	 */
	XmlMessage automatischGenerieren(String materialBedarfe) {
		return automatischGenerieren(materialBedarfe, "<queryPapier>true</queryPapier>", "");
	}

	/** as above, with the paper flag of the position's disposition and the outside work (Fremdkosten) */
	XmlMessage automatischGenerieren(String materialBedarfe, String queryPapier, String fremdkosten) {
		partner.put("getNetzplaeneUndFremdarbeiten", q -> xml("<produktionsauftraege><produktionsauftrag>"
				+ "<bezugsObjekt>" + q.getXmlElement("theMessage").getChild(0).getChild(0).getValue("id") + "</bezugsObjekt>"
				+ "<alleAVG><avgs><einAVG><objectId>AvgItem:7</objectId><avg>Avg:3</avg><beschreibung>Drucken</beschreibung>"
				+ "<Arbeitsbereich>vorkalkapl:1</Arbeitsbereich><zeitbedarf>2:30</zeitbedarf><gruppe>MaschinenBogenGruppe:1</gruppe>"
				+ "<gruppenbezeichnung>Druckbogen 1</gruppenbezeichnung><verarbeitungsformat>70x100</verarbeitungsformat>"
				+ "<ausgangsFormat>70x100</ausgangsFormat><verarbeitungsMenge>1050 Stück</verarbeitungsMenge>"
				+ "<zuschussMenge>50 Stück</zuschussMenge><ausgangsMenge>1000 Stück</ausgangsMenge><MaterialBedarfe>" + materialBedarfe
				+ "</MaterialBedarfe></einAVG></avgs><Fremdkosten>" + fremdkosten + "</Fremdkosten><alleNodes><node><objectId>AvgItem:7</objectId><alleVorgaenger/>"
				+ "<alleNachfolger/></node></alleNodes></alleAVG></produktionsauftrag></produktionsauftraege>"));
		partner.put("createErwarteteProduktionen", q -> xml("<erwarteteProduktionen><erwarteteProduktion><verkId>"
				+ q.getXmlElement("theMessage").getChild(0).getChild(0).getValue("produktionsauftrag")
				+ "</verkId><lagerId>Zugang:14</lagerId></erwarteteProduktion></erwarteteProduktionen>"));
		// meanwhile the server commits after another message (the ordering client logs off): the new orders are written then
		partner.put("createReservierungenWgProduktion", q -> { commit(); return reservieren(q); });
		partner.put("createErwarteteMaterialKundenlieferungen", q -> new XmlElement("kundenlieferungen"));
		return request("automatischGenerieren", xml("<auftragspositionen><freigegebeneauftragsposition>"
				+ "<auftragsnummer>2025-0042</auftragsnummer><nachkalkulation>AuftragsNachkalkulation:5</nachkalkulation>"
				+ "<lagerteilFuerProduktion>Lagerteil:9</lagerteilFuerProduktion><kunde>Druckhaus Muster</kunde><titel>Flyer A5</titel>"
				+ "<kalkulation>Variante:4</kalkulation><auftragspositionsid>VerkAuftragsPosition:11</auftragspositionsid>"
				+ "<gesamtmenge>1000</gesamtmenge><chargenrein>false</chargenrein><queryAuftragsbezogen>true</queryAuftragsbezogen>"
				+ queryPapier + "<queryDruckfarben>true</queryDruckfarben><querySonstiges>false</querySonstiges>"
				+ "<abrufe><einAbruf><ID>VerkAbruf:21</ID><abrufenummer>1</abrufenummer><sollmenge>1000</sollmenge>" + termine + "</einAbruf>"
				+ "</abrufe></freigegebeneauftragsposition></auftragspositionen>"));
	}

	/** Lager's answer to reservations: a reservation per material need */
	static XmlElement reservieren(XmlMessage q) {
		XmlElement answer = new XmlElement("reservierungen");
		for (XmlElement r : q.getXmlElement("theMessage").getChild(0).getChildren()) {
			XmlElement e = answer.appendXmlElement("reservierung");
			e.addXmlElement("produktionsId", r.getValue("requestObject"));
			e.addXmlElement("lagerId", "Reservierung:7");
		}
		return answer;
	}

	/** runs the message through the component's dispatch; the answer it sends (null: none) */
	XmlMessage run(XmlMessage m) {
		return KomponentenTestSupport.firstAnswer(this, sent, m);
	}
}
