package beltavia.applicationserver;

import java.util.ArrayList;
import java.util.List;

import beltavia.system.MsClient;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * A dialog client as DialogManager is one: connects to the server's port, logs in (the server
 * names the client), asks and waits for the answers.
 */
public class TestClient extends MsClient {
	private XmlMessage loginAnswer;
	private final List<XmlMessage> requests = new ArrayList<>();

	public TestClient(int port) {
		super("localhost", port, "TestClient");
	}

	/** connects and logs in as dialog client, waiting while the server starts its components (it answers the login when they are all started); afterwards the client has the name the server gave it */
	public TestClient open() throws InterruptedException {
		if (!connect())
			throw new IllegalStateException("no server on port " + getPort());
		getMessenger().sendDialogClientLoginMessage(getName(), "", getVersion().infoString(), "");
		long end = System.currentTimeMillis() + 300000;
		synchronized (this) {
			while (loginAnswer == null && System.currentTimeMillis() < end)
				wait(100);
		}
		if (loginAnswer == null)
			throw new IllegalStateException("no login answer");
		setName(loginAnswer.getParameter().getString("senderID").get());
		return this;
	}

	@Override
	public synchronized void runMessageReceiveAnswer(XmlMessage message) {
		if (message.getTheMessage().equals("login")) {
			loginAnswer = message;
			notifyAll();
		}
	}

	/** requests of the server to this client are kept (jobFinished ...) */
	@Override
	public synchronized void runMessageReceiveRequest(XmlMessage message) {
		requests.add(message);
		notifyAll();
	}

	/** the request theMessage the server sent, waiting up to ms for it; null if none came */
	public synchronized XmlMessage awaitRequest(String theMessage, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			for (XmlMessage m : requests)
				if (m.getTheMessage().equals(theMessage))
					return m;
			wait(100);
		}
		return null;
	}

	/** a request to receiver, waiting for its answer */
	public XmlMessage ask(String receiver, String theMessage, ParameterHashtable parameter) throws NoReceiverException {
		return sendRequestAndWait(receiver, theMessage, parameter);
	}

	/** a dialog request as the frames send it: to the zugriffslogik, with dialog and object */
	public XmlMessage askDialog(String zugriffslogik, String theMessage, String dialog, ObjectId object, ParameterHashtable parameter)
			throws NoReceiverException {
		XmlMessage request = createRequest(zugriffslogik, theMessage, parameter);
		request.setDialog(dialog);
		request.setBezugsobjekt(object);
		return sendRequestAndWait(request);
	}

	/** the user login of the Anmeldung: the answer's element "user" (userID, userName, ok) */
	public XmlElement loginUser(String userName, String passwort) throws NoReceiverException {
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "userName", "String", "passwort" });
		par.putString("userName", userName);
		par.putString("passwort", passwort);
		return ask("applicationServer", "getAndConfirmUserID", par).getXmlElement("theMessage").getChild(0);
	}

	public void close() {
		getMessenger().logoff();
	}
}
