package beltavia.system.messages;

import beltavia.system.MsClient;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Eine Nachricht in Arbeit beim Client: eine empfangene Nachricht wird in einem
 * eigenen Thread an den Client gegeben (begin), eine Anfrage wird gesendet und
 * auf ihre Antwort gewartet (runMessageSendRequestAndWait).
 *
 * Eine Antwort gehört zu ihrer Frage, wenn sie die "pronto"-Nummer der Frage
 * trägt; Antworten ohne pronto (z.B. die des Servers auf login) werden über die
 * chainID zugeordnet.
 */
public class MessageAtWorkInClient implements Runnable
{
	/** Pause in ms zwischen zwei Blicken auf die angekommenen Antworten */
	public static final int SLEEP_TIME_FOR_WAIT = 50;

	protected MsMessenger messenger;
	protected XmlMessage xmlMessage;
	protected Thread execution;

	public MessageAtWorkInClient() {
	}

	/** eine empfangene Nachricht als Text (eine Zeile XML) */
	public MessageAtWorkInClient(MsMessenger messenger, String xmlText) {
		this.messenger = messenger;
		xmlMessage = new XmlMessage(xmlText);
	}

	public MessageAtWorkInClient(MsMessenger messenger, XmlMessage xmlMessage) {
		this.messenger = messenger;
		this.xmlMessage = xmlMessage;
	}

	public XmlMessage getXmlMessage() {
		if (xmlMessage == null) return new XmlMessage();
		return xmlMessage;
	}

	public MsMessenger getMessenger() {
		return messenger;
	}

	/** der Client (Dialog-Verbindung) der Nachricht */
	public String getClient() {
		return getXmlMessage().getClient();
	}

	/** Wartezeit auf eine Antwort in ms (Einstellungen waitTime, waitTimeLong) */
	public long getWAITTIME() {
		return getWAITTIME(xmlMessage);
	}

	/** Wartezeit auf die Antwort auf message in ms */
	static long getWAITTIME(XmlMessage message) {
		if (message != null && message.isWaittimeLong())
			return Long.parseLong(MsSystem.getProperty("waitTimeLong", "600000"));
		return Long.parseLong(MsSystem.getProperty("waitTime", "60000"));
	}

	/** gehört answer als Antwort zu question? */
	public static boolean isAnswerTo(XmlMessage answer, XmlMessage question) {
		if (!answer.isAnswer()) return false;
		String pronto = answer.getAttribText("pronto");
		if (!pronto.isEmpty()) return pronto.equals(question.getAttribText("pronto"));
		String chainID = answer.getChainID();
		return !chainID.isEmpty() && chainID.equals(question.getChainID());
	}

	/** bearbeitet die empfangene Nachricht in einem eigenen Thread */
	public synchronized void begin() {
		if (execution == null) {
			execution = new Thread(this, "MessageAtWorkInClient " + getXmlMessage().getTheMessage());
			execution.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, getXmlMessage().getPriorityAsInt())));
			execution.start();
		}
	}

	/** gibt die empfangene Nachricht an den Client */
	public void run() {
		MsClient client = messenger.getClient();
		XmlMessage message = getXmlMessage();
		try {
			MsSystem.enterContext(client.getContext(), messenger, message);
			if (message.isRequest()) {
				messenger.getMessageChains().add(message);
				client.runMessageReceiveRequest(message);
			} else if (message.isAnswer()) {
				client.runMessageReceiveAnswer(message);
			} else if (message.isCommand()) {
				client.runMessageReceiveCommand(message);
			}
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MessageAtWorkInClient: Fehler bei " + message.infoString());
		} finally {
			execution = null;
		}
	}

	/**
	 * sendet message und wartet auf die Antwort mit derselben pronto-Nummer
	 * @return die Antwort oder null, wenn sie in der Wartezeit nicht kommt
	 */
	public XmlMessage runMessageSendRequestAndWait(XmlMessage message) {
		message.setPronto(messenger.getProntoNr());
		messenger.out("[M@WorkInClient::runMessageSendRequestAndWait] " + message.infoString());
		MsMessenger.ProntoStack stack = messenger.getProntoStack();
		long timeLeft = System.currentTimeMillis() + getWAITTIME(message);
		messenger.writeMessage(message);
		synchronized (stack) {
			while (true) {
				XmlMessage answer = stack.removeAnswerTo(message);
				if (answer != null) return answer;
				long wait = timeLeft - System.currentTimeMillis();
				if (wait <= 0) {
					messenger.out("[M@WorkInClient::runMessageSendRequestAndWait] keine Antwort: " + message.infoString());
					return null;
				}
				try {
					stack.wait(Math.min(wait, SLEEP_TIME_FOR_WAIT));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
	}
}
