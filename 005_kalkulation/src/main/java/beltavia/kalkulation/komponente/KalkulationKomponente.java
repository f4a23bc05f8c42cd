/*
 * Runs the calculation component: it owns one Kalkulation root object with id 1, opens its
 * database, and creates first-start data when needed. It then routes incoming XML messages.
 * Messages for the access logic go there first, then the superclass may handle them, and the rest
 * are matched by message name and delegated to Kalkulation. Request replies are sent with
 * sendForward, and the work is committed afterwards.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.kalkulation.zugriffslogik.KalkulationsZugriffslogik;
import beltavia.system.MsClient;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class KalkulationKomponente extends MsKomponente {

	/**
	 * Root object of this component; the default constructor leaves it null until initKomponente
	 * or setKalkulation sets it.
	 */
	protected Kalkulation kalkulation;

	public KalkulationKomponente() {
	}

	public KalkulationKomponente(String dbName, int port) {
		super(dbName, port);
		// The root object always carries id 1, here and in initKomponente.
		kalkulation = new Kalkulation(this);
		kalkulation.setId(new MsInteger(1));
	}

	public KalkulationKomponente(String dbName, int port, String komponentenName) {
		super(dbName, port, komponentenName);
		kalkulation = new Kalkulation(this);
		kalkulation.setId(new MsInteger(1));
	}

	/**
	 * Sends a "test" request to the print engine component naming a protocol XML file, its XSL
	 * stylesheet and the temp directory; a send failure is only logged.
	 */
	public void executePrintJob(XmlElement theElement) {
		// The constructor array lists type and name in pairs, e.g. "String","xml" declares a
		// String parameter named xml.
		ParameterHashtable parameter = new ParameterHashtable(new String[] { "String",
				"xml", "String", "xsl", "String", "path" });
		parameter.putString("xml", "protokoll.xml");
		parameter.putString("xsl", "vorkalkulationsprotokoll.xsl");
		parameter.putString("path", MsSystem.getTempDir());

		XmlMessage message = new XmlMessage(((MsClient) this).name,
				MsObject.komponentePrintEngine(), "request", "test",
				parameter);
		try {
			messenger.sendMessage(message);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "executePrintJob");
		}
	}

	/**
	 * Builds report-output parameters (file, email/HTML/print flags, printer port) and passes them
	 * as an XmlMessage to executePrintJob.
	 */
	public void executeTestPrintJob() {
		ParameterHashtable parameter = new ParameterHashtable(new String[] { "String",
				"filename", "boolean", "queryEmail", "boolean", "queryHtml",
				"boolean", "queryDruckausgabe", "String", "port" });

		parameter.putString("filename",
				"http://reports.example/kontoauszug.html");
		parameter.putBoolean("queryEmail", true);
		parameter.putBoolean("queryHtml", false);
		parameter.putBoolean("queryDruckausgabe", false);
		parameter.putString("port", "\\\\printer.example\\hplj5");

		executePrintJob(new XmlMessage("sender", "receiver", "type", "message",
				parameter));
	}

	public Kalkulation getKalkulation() {
		return kalkulation;
	}

	public String getKomponentenName() {
		return MsObject.komponenteKalkulation();
	}

	public MsKomponentenObject getKomponentenObject() {
		return kalkulation;
	}

	public MsObject getTheObject(ObjectId objectId) {
		return kalkulation.getTheObject(objectId);
	}

	public void initAnswerMessageInfos() {
	}

	/** An empty database gets the root data (KalkulationErststart). */
	public void initFirstStart() {
		// The Kalkulation is given this component before the first-start data is created from it.
		kalkulation.setKomponente(this);
		new KalkulationErststart(kalkulation).create();
	}

	public void initFrame() {
		frame = new KalkulationClientFrameAWT(this);
	}

	/**
	 * The order matters: register the root object and its notes globally, open the database,
	 * create first-start data only if queryErststart reports it, and only then load the root data,
	 * so freshly created data gets loaded.
	 */
	public void initKalkulation() {
		MsSystem.setKomponentenObject(kalkulation);
		MsSystem.setAlleNotizen(kalkulation.getAlleNotizen());
		kalkulation.openDatabase();
		if (KalkulationErststart.queryErststart(kalkulation))
			initFirstStart();
		kalkulation.loadRootData();
		kalkulation.setParent(this);
	}

	public void initKomponente() {
		// Replaces any existing root object with a new one (id 1) before initializing it.
		kalkulation = new Kalkulation(this);
		kalkulation.setId(new MsInteger(1));
		initKalkulation();
	}

	public void initQuestionMessageInfos() {
	}

	public void initZugriffslogik() {
		this.zugriffslogik = new KalkulationsZugriffslogik(
				"KalkulationZugriffslogik", this);
	}

	public void loadAll() {
		kalkulation.loadAll();
	}

	@Override
	public void loggedIn(XmlMessage message) {

		// Replies to the client named in the message's "Name" field with the standard formats
		// taken from the parameters.
		this
				.sendMessage((message.getString("Name")).get(),
						"request",
						"initStandardFormate",
						(((KalkulationsParameterGenerated) ((KalkulationGenerated) kalkulation)
								.getParameter()).getStandardFormate())
								.asXmlElement());
	}

	/**
	 * Starts the component against localhost on the system's standard port.
	 */
	public static void main(String[] arguments) throws Exception {
		MsSystem.println("Start: kalkulation");

		MsKomponente kalkulation = new KalkulationKomponente("localhost",
				MsSystem.getStandardPort(), MsObject.komponenteKalkulation());
		kalkulation.start();
	}

	/**
	 * Sends the APL data from Kalkulation to the production component as request "apls".
	 */
	public void out_aplsForProduktion() {
		this.sendMessage(new XmlMessage(MsObject.komponenteKalkulation(),
				MsObject.komponenteProduktion(), "request", "apls",
				kalkulation.aplsForProduktion()));
	}

	/**
	 * Answers addressed by receiver name to the access logic go there; known message names are
	 * handled here, and everything else goes to the superclass.
	 */
	public void runMessageReceiveAnswer(XmlMessage message) {

		if (message.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveAnswer(message);
			return;
		}

		MsSystem.println("Kalkulation runMessageReceiveAnswer: "
				+ message.getTheMessage());
		// Broadcast and info are answered to the sender of the incoming message.
		if (message.getTheMessage().equals("broadcast")) {
			XmlMessage answerMessage = new XmlMessage(getKomponentenName(),
					message.getSender(), "answer", "answer for broadcast");
			messenger.sendMessage(answerMessage);
			return;
		}

		if (message.getTheMessage().equals("info")) {
			XmlMessage answerMessage = new XmlMessage(getKomponentenName(),
					message.getSender(), "answer", "answer for info");
			messenger.sendMessage(answerMessage);
			return;
		}

		// "Leistungskatalog" is compared case-sensitively, while the two names below ignore case.
		if (message.getTheMessage().equals("Leistungskatalog")) {
			kalkulation.updateLeistungsKatalog(message);
			return;
		}
		if (message.getTheMessage().equalsIgnoreCase(
				"createProduktionsbereich")) {
			kalkulation.registerProduktionsbereiche(message);
			return;
		}
		if (message.getTheMessage().equalsIgnoreCase("storeKalkulationen")) {
			kalkulation.registerStoreKalkulationen(message);
			return;
		}

		super.runMessageReceiveAnswer(message);
	}

	/**
	 * Commands for the access logic are routed by receiver name; all others go to the superclass.
	 */
	public void runMessageReceiveCommand(XmlMessage message) {

		if (message.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveCommand(message);
			return;
		}

		super.runMessageReceiveCommand(message);

	}

	public void runMessageReceiveRequest(XmlMessage message) {
		// Dialog requests go to the access logic (KalkulationZugriffslogik).
		if (queryMessageForZugriffslogik(message)) {
			zugriffslogik.runMessageReceiveRequest(message);
			this.commit();
			return;
		}
		// If the superclass handles the request, it is committed here and no answer is built
		// below.
		if (super.queryRunMessageReceiveRequest(message)) {
			this.commit();
			return;
		}

		// Stays null unless one of the names below matches; each is a separate if, and since the
		// names are distinct at most one branch sets it.
		XmlMessage answerMessage = null;
		try {
			MsSystem.println("KalkulationKomponente runMessageReceiveRequest: "
					+ message.getTheMessage());

			String tmpMessage = message.getTheMessage();
			// "test" and "updateVorgang" compare case-sensitively; all other names ignore case.
			if (tmpMessage.equals("test"))
				answerMessage = createAnswer(message, kalkulation
						.answerTest(message));

			if (tmpMessage.equalsIgnoreCase("getNetzplaeneUndFremdarbeiten"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetNetzpläneUndFremdarbeiten(message));

			if (tmpMessage.equalsIgnoreCase("getSollKostenFuerVerkauf"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetSollKostenFuerVerkauf(message));

			if (tmpMessage.equalsIgnoreCase("getSollKostenFuerVerkaufArtikel"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetSollKostenFuerVerkaufArtikel(message));

			if (tmpMessage.equalsIgnoreCase("createKalkulation"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulation(message));

			if (tmpMessage.equalsIgnoreCase("createKundenKalkEigenschaften"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKundenKalkEigenschaften(message));

			if (tmpMessage.equalsIgnoreCase("copyAndAppendKalkulationen"))
				answerMessage = createAnswer(message, kalkulation
						.answerCopyAndAppendKalkulation(message));

			if (tmpMessage.equalsIgnoreCase("createKalkulationFuerMusterauftrag"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulationFuerMusterauftrag(message));

			if (tmpMessage.equalsIgnoreCase("createKalkulationFuerArtikel"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulationFuerArtikel(message));

			if (tmpMessage.equalsIgnoreCase("masseneingabeBeendet"))
				answerMessage = createAnswer(message, kalkulation
						.endTheSession(message.getDialog()));

			if (tmpMessage.equalsIgnoreCase("createSollDaten"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateSollDaten(message));

			if (tmpMessage.equalsIgnoreCase("getProduktbeschreibung"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetProduktbeschreibung(message));

			if (tmpMessage.equalsIgnoreCase("storePartnerbetrieb"))
				answerMessage = createAnswer(message, kalkulation
						.answerStorePartnerbetrieb(message));

			if (tmpMessage.equalsIgnoreCase("getKopfdatenProduktionsauftrag"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetKopfdatenProduktionsauftrag(message));
			if (tmpMessage.equalsIgnoreCase("storePreisMengeForVariante"))
				answerMessage = createAnswer(message, kalkulation
						.answerStorePreisMengeForVariante(message));
			if (tmpMessage.equalsIgnoreCase("getKalkIdsForImport"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetKalkIdsForImport(message));
			if (tmpMessage.equalsIgnoreCase("storeMaterialien"))
				answerMessage = createAnswer(message, kalkulation
						.answerStoreMaterialien(message));

			if (tmpMessage.equalsIgnoreCase("getEinzelkosten"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetEinzelkosten(message));

			if (tmpMessage.equalsIgnoreCase("getInfos"))
				answerMessage = createAnswer(message, kalkulation.answerGetInfos(message));

			// This form of createAnswer also passes an explicit message name for the reply.
			if (tmpMessage.equalsIgnoreCase("getEditorForVorkalkApl"))
				answerMessage = createAnswer(message,
						"getEditorForVorkalkApl", kalkulation
						.answerGetAplEditor(message));

			if (tmpMessage.equalsIgnoreCase("createNewChild"))
				answerMessage = createAnswer(message, "createNewChild",
						kalkulation.answerCreateNewChild(message));

			if (tmpMessage.equalsIgnoreCase("getEinkaufsObject"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetEinkaufsObject(message));

			// The update is applied first; the reply carries no payload.
			if (tmpMessage.equals("updateVorgang")) {
				kalkulation.updateVorgang(message);
				answerMessage = createAnswer(message);
			}

			if (tmpMessage.equalsIgnoreCase("getInfoForTree")) {
				answerMessage = createAnswer(message, "getInfoForTree",
						kalkulation.answerGetNewInfoForTree(message));
			}

			if (tmpMessage
					.equalsIgnoreCase("checkKalkulationLieferinformationen"))
				answerMessage = createAnswer(
						message,
						"checkKalkulationLieferinformationen",
						kalkulation.out_sendMessageCreateEinkaufNodes());

			// A request name that matched nothing gets an "Unknown target" error answer instead of
			// silence.
			if (answerMessage == null) {
				MsSystem
						.printError("KalkulationKomponente runMessageReceiveRequest - Unknown Target: "
								+ message);
				sendForward(createAnswerWithError("Unknown target", message));
			} else {
				sendForward(answerMessage);
			}
		} catch (Exception ex) {
			MsSystem
					.printStackTrace(
							ex,
							"KalkulationKomponente::runMessageReceiveRequest:Message created Errors:-(\nschnipp-------------------------\n"
									+ message
									+ "\n-------------------------schnapp");
			this.sendForward(createAnswerWithError(
					"Error while performing request", message));
			ex.printStackTrace();
		}
		// Commit runs after either the answer or the error reply has been sent.
		this.commit();
	}

	/**
	 * Handles a subset of the request names above. The access-logic check compares the receiver
	 * name directly and returns without commit. A successful answer is also logged through
	 * printError.
	 */
	public void runMessageReceiveRequestTing(XmlMessage message) {

		if (message.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveRequest(message);
			return;
		}

		if (super.queryRunMessageReceiveRequest(message)) {
			this.commit();
			return;
		}

		XmlMessage answerMessage = null;
		try {
			MsSystem.println("KalkulationKomponente runMessageReceiveRequest: "
					+ message.getTheMessage());

			if (message.getTheMessage().equals("test")) {
				answerMessage = createAnswer(message, kalkulation
						.answerTest(message));
			}
			if (message.getTheMessage().equalsIgnoreCase("getNetzplaeneUndFremdarbeiten"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetNetzpläneUndFremdarbeiten(message));

			if (message.getTheMessage().equalsIgnoreCase("getSollKostenFuerVerkauf"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetSollKostenFuerVerkauf(message));

			if (message.getTheMessage().equalsIgnoreCase("createKalkulation")) {
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulation(message));
			}

			if (message.getTheMessage().equalsIgnoreCase("createKundenKalkEigenschaften")) {
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKundenKalkEigenschaften(message));
			}

			if (message.getTheMessage().equalsIgnoreCase("copyAndAppendKalkulationen")) {
				answerMessage = createAnswer(message, kalkulation
						.answerCopyAndAppendKalkulation(message));
			}

			if (message.getTheMessage().equalsIgnoreCase("createKalkulationFuerMusterauftrag")) {
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulationFuerMusterauftrag(message));
			}

			if (message.getTheMessage().equalsIgnoreCase("createKalkulationFuerArtikel")) {
				answerMessage = createAnswer(message, kalkulation
						.answerCreateKalkulationFuerArtikel(message));
			}

			if (message.getTheMessage().equalsIgnoreCase("masseneingabeBeendet")) {
				answerMessage = createAnswer(message, kalkulation
						.endTheSession(message.getDialog()));
			}

			if (message.getTheMessage().equalsIgnoreCase("createSollDaten"))
				answerMessage = createAnswer(message, kalkulation
						.answerCreateSollDaten(message));

			if (message.getTheMessage().equalsIgnoreCase("getProduktbeschreibung"))
				answerMessage = createAnswer(message, kalkulation
						.answerGetProduktbeschreibung(message));

			if (message.getTheMessage().equalsIgnoreCase("storePartnerbetrieb"))
				answerMessage = createAnswer(message, kalkulation
						.answerStorePartnerbetrieb(message));

			if (answerMessage == null) {
				MsSystem.printError("KalkulationKomponente runMessageReceiveRequest - Unknown Target: " + message);
				sendForward(createAnswerWithError("Unknown target", message));
			} else {
				sendForward(answerMessage);
				MsSystem.printError("KalkulationKomponente::runMessageReceiveRequest:Message consumed:-)\nschnipp-------------------------\n" + answerMessage + "\n-------------------------schnapp");
			}
		} catch (Exception ex) {
			MsSystem.printError("KalkulationKomponente::runMessageReceiveRequest:Message created Errors:-(\nschnipp-------------------------\n" + message
					+ "\n-------------------------schnapp");
			sendForward(createAnswerWithError("Error while performing request", message));
			ex.printStackTrace();
		}
		this.commit();
	}

	/**
	 * Replaces the root object returned by getKalkulation and getKomponentenObject.
	 */
	public void setKalkulation(Kalkulation neu) {
		kalkulation = neu;
	}
}
