package beltavia.teamwork.komponente;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.MsClient;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The Teamwork component as the server starts it (initAndLoad without the login), with a
 * messenger that keeps what the component sends; the other components answer waited requests
 * through {@link #answer}. The midnight timer is not started: without a licence its first act
 * opens the modal "abgelaufen" dialog.
 */
class TeamworkTestKomponente extends TeamworkKomponente
{
	final List<XmlMessage> sent = new ArrayList<>();
	final Map<String, Function<XmlMessage, XmlMessage>> answers = new HashMap<>();
	private int messageNr = 0;

	TeamworkTestKomponente() {
		super("teamwork");
		messenger = new MsMessenger(null, this) {
			public void sendMessage(XmlMessage message) {
				sent.add(message);
			}
			public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
				Function<XmlMessage, XmlMessage> f = answers.get(message.getReceiver() + "/" + message.getTheMessage());
				if (f == null) throw new NoReceiverException(message.getReceiver());
				return f.apply(message);
			}
		};
		KomponentenTestSupport.initAndLoad(this);
	}

	public void initTimer() {
	}

	/** receiver/message answers waited requests with f(request) */
	void answer(String receiverAndMessage, Function<XmlMessage, XmlMessage> f) {
		answers.put(receiverAndMessage, f);
	}

	/** a request by name to the component, as another component sends it; its answer */
	XmlMessage request(String sender, String name, ParameterHashtable par) {
		return send(new XmlMessage(sender, "teamwork", "request", name, par));
	}

	/** a dialog request to the zugriffslogik for the object; its answer */
	XmlMessage dialog(String name, String dialog, String objectId, ParameterHashtable par) {
		return send(KomponentenTestSupport.dialogRequest("tester@c1", "TeamworkZugriffslogik", name, dialog, new ObjectId(objectId), par));
	}

	private XmlMessage send(XmlMessage q) {
		q.setMessageID("test" + (++messageNr));
		int before = sent.size();
		runMessageReceiveRequest(q);
		for (int i = before; i < sent.size(); i++)
			if (sent.get(i).isAnswer() && q.getMessageID().equals(sent.get(i).getAttribText("reference")))
				return sent.get(i);
		return null;
	}

	/** the messages sent to receiver with that name */
	List<XmlMessage> sentTo(String receiver, String name) {
		return KomponentenTestSupport.sentTo(sent, receiver, name);
	}

	void close() {
		getTeamwork().closeDatabase();
	}
}
