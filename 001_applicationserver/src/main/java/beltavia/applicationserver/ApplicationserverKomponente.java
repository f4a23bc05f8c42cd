/*
 * Plugs ApplicationServer into the component framework: the no-argument constructor installs the
 * access logic and then starts the server with this component, and initKomponente opens the
 * server's database before loading root data. Incoming requests are first written to temp by the
 * server and then handled by the access logic or the generic handler, with a commit after either
 * one handles them. Outgoing messages are either handed straight to the server or routed to a
 * remote handler found by receiver, then by client. An optional splash screen lives in a static
 * field shared by all instances.
 */
package beltavia.applicationserver;

import java.awt.Component;
import java.awt.Window;

import beltavia.applicationserver.zugriffslogik.ApplicationServerZugriffslogik;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.SplashScreen;
import beltavia.system.xmlmessages.XmlMessage;

public class ApplicationserverKomponente extends MsKomponente {
	protected ApplicationServer applicationServer;
	protected static SplashScreen splashscreen;

	public ApplicationserverKomponente() {
		initZugriffslogik();

		// The server is started only after the access logic exists; the other constructors do
		// neither here.
		applicationServer = ApplicationServer.startApplicationServer(this);
	}

	public ApplicationserverKomponente(int dummy, String kName) {
		super(dummy, kName);
	}

	public ApplicationserverKomponente(Integer id) {
		super(id);
	}

	public ApplicationserverKomponente(String name) {
		super(name);
	}

	public ApplicationserverKomponente(String dummy, int kTyp) {
		super(dummy, kTyp);
	}

	public ApplicationserverKomponente(String hostName, int port, String kName) {
		super(hostName, port, kName);
	}

	public ApplicationserverKomponente(MsObject src) {
		super(src);
	}

	public void closeSplashScreen() {
		if (splashscreen == null) {
			return;
		}
		((Component) splashscreen).setVisible(false);
		((Window) splashscreen).dispose();
		splashscreen = null;
	}

	@Override
	public String getKomponentenName() {
		return null;
	}

	@Override
	public MsKomponentenObject getKomponentenObject() {
		return applicationServer;
	}

	public MsObject getTheObject(ObjectId IdOfObject) throws ObjectIdException {
		// Id 0 stands for the server itself; any other id is resolved by the server.
		if (IdOfObject.getIdAsInt() == 0) {
			return applicationServer;
		} else {
			return applicationServer.getTheObject(IdOfObject);
		}
	}

	@Override
	public MsVersion getVersion() {
		return null;
	}

	@Override
	public void initAnswerMessageInfos() {
	}

	@Override
	public void initFirstStart() {
	}

	@Override
	public void initKomponente() {
		applicationServer.openDatabase();
		applicationServer.loadRootData();
	}

	@Override
	public void initQuestionMessageInfos() {
	}

	public static void initSplashScreen() {
		splashscreen = new SplashScreen("TeamworkNet", "C:\\work\\canvas.jpg");
	}

	public void initZugriffslogik() {
		zugriffslogik = new ApplicationServerZugriffslogik("ApplicationServerZugriffslogik", this);
	}

	public static void main(String[] args) throws Exception {
		// The splash appears only when the property is exactly "true"; its default is "false".
		if (MsSystem.getProperty("showSplashscreen", "false").equals("true")) {
			initSplashScreen();
		}
		new ApplicationserverKomponente().start();
	}

	void newMethod() {

	}

	@Override
	public void runMessageReceiveRequest(XmlMessage message) {
		applicationServer.writeMessageToTemp(message);
		// Commits only when one of the two paths handled the message; otherwise nothing is
		// committed.
		if (queryMessageForZugriffslogik(message)) {
			zugriffslogik.runMessageReceiveRequest(message);
			commit();
		} else if (queryRunMessageReceiveRequest(message)) {
			commit();
		}
	}


	public void sendForward(XmlMessage forward) {
		forward.setSender(getName());
		forward.setReceiver("Forward from Stack");
		sendMessage(forward);
	}

	public void sendMessage(String messageName, String sender, String receiverId, String reference, String content, ParameterHashtable info) {
		XmlMessage message = new XmlMessage(messageName, sender, reference, content, info);
		// Goes to the server's request handler, not through the routing in
		// sendMessage(XmlMessage), with the receiver stored as the client attribute.
		message.addAttribute("client", receiverId);
		applicationServer.handleRequestForServer(message);

	}

	public void sendMessage(String messageName, String reference, String content, ParameterHashtable keyValuePairs) {
		sendMessage(this.name, messageName, this.clientID, reference, content, keyValuePairs);
	}

	@Override
	public void sendMessage(XmlMessage message) {
		RemoteObjectHandler receiver = applicationServer.getRemoteObjectHandler(message.getReceiver());
		if (receiver == null) {
			// Falls back to the client when no handler matches the receiver; with neither, the
			// message is dropped silently.
			receiver = applicationServer.getRemoteObjectHandler(message.getClient());
		}
		if (receiver == null) {
			return;
		}
		// The answer entry is queued before the handler runs, so it already exists while
		// handleMessage works.
		applicationServer.getMessageChains().add(new MessageAtWorkInServer(receiver, XmlMessage.createAnswer(message)));
		receiver.handleMessage(message);
	}

	@Override
	public void setKomponentenObject(MsKomponentenObject komponentenObject) {
		applicationServer = (ApplicationServer) komponentenObject;
	}

	@Override
	public boolean start() {
		return true;
	}
}
