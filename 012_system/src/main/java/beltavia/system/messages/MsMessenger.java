package beltavia.system.messages;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Verbindung eines Clients zum ApplicationServer über einen Socket: jede
 * Nachricht ist eine Zeile XML (XmlMessage, ASCII). Ein Lese-Thread nimmt die
 * Nachrichten des Servers an: Antworten mit pronto-Nummer kommen auf den
 * Pronto-Stapel (dort findet sie, wer auf sie wartet), alle anderen Nachrichten
 * gehen in einem eigenen Thread an den Client.
 *
 * Ids: eine Nachricht ohne chainID beginnt eine eigene Kette (chainID =
 * ihre neue messageID), sonst bekommt sie nur eine neue messageID.
 */
public class MsMessenger
{
	/** Empfänger, den der Server selbst bearbeitet (login, loginNewName, appendName) */
	public static final String SERVER = "applicationServer";

	protected static final AtomicInteger counter = new AtomicInteger();

	protected ClientFrameAWT frame;
	protected MsClient theClient;
	protected Socket socket;
	protected BufferedReader reader;
	protected Writer writer;
	protected Thread readThread;
	protected MsMessageChains messageChains = new MsMessageChains(this);
	protected ProntoStack prontoStack = new ProntoStack();

	/**
	 * Die angekommenen Antworten, bis ihr Frager sie abholt. Wer wartet, wird bei
	 * jeder neuen Antwort geweckt (notifyAll auf dem Stapel).
	 */
	public static class ProntoStack
	{
		/** so viele Antworten bleiben höchstens liegen, die ältesten fallen weg */
		public static final int MAX = 200;
		protected final ArrayList<XmlMessage> answers = new ArrayList<XmlMessage>();

		public synchronized void add(XmlMessage answer) {
			answers.add(answer);
			while (answers.size() > MAX) answers.remove(0);
			notifyAll();
		}

		public synchronized XmlMessage get(int index) {
			return answers.get(index);
		}

		public synchronized int size() {
			return answers.size();
		}

		/**
		 * Called before each send-and-wait of an intern component: the answers stay, as another thread of
		 * the component may wait for one of them (its pronto number); the stack drops its oldest at MAX.
		 */
		public synchronized void removeAll() {
		}

		/** nimmt die Antwort auf question vom Stapel; null, wenn sie noch nicht da ist */
		public synchronized XmlMessage removeAnswerTo(XmlMessage question) {
			for (int i = 0; i < answers.size(); i++) {
				if (MessageAtWorkInClient.isAnswerTo(answers.get(i), question))
					return answers.remove(i);
			}
			return null;
		}
	}

	public MsMessenger() {
	}

	public MsMessenger(ClientFrameAWT frame, MsClient client) {
		this.frame = frame;
		this.theClient = client;
	}

	public MsClient getClient() {
		return theClient;
	}

	public ClientFrameAWT getFrame() {
		return frame;
	}

	public String getName() {
		return theClient == null ? "" : theClient.getName();
	}

	public MsMessageChains getMessageChains() {
		return messageChains;
	}

	public ProntoStack getProntoStack() {
		return prontoStack;
	}

	/** neue, im Programm eindeutige Nummer für das Warten auf eine Antwort */
	public String getProntoNr() {
		return String.valueOf(counter.incrementAndGet());
	}

	public MsString getNewMessageID() {
		return new MsString(getName() + "-" + counter.incrementAndGet());
	}

	/** Ausgabe im Fenster des Clients, sonst nur bei debug auf der Konsole */
	public void out(String text) {
		if (frame != null) frame.out(text);
		else if (MsSystem.debug()) MsSystem.println(text);
	}

	public void outAlways(String text) {
		if (frame != null) frame.outAlways(text);
		MsSystem.println(text);
	}

	public void setFrameTitle(String title) {
		if (frame != null) frame.setTitle(title);
	}

	// ------------------------------------------------------------- Verbindung

	/** verbindet mit dem Server; false, wenn er nicht erreichbar ist */
	public boolean start(String ip, int port) {
		try {
			socket = new Socket(ip, port);
			reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			outAlways("[MsMessenger::start] verbunden mit " + ip + ":" + port);
			return true;
		} catch (IOException e) {
			MsSystem.printError("[MsMessenger::start] kein Server an " + ip + ":" + port + ": " + e.getMessage());
			return false;
		}
	}

	/** wie start; ist der Server nicht erreichbar, wird (mit Oberfläche) nach dem Rechner gefragt */
	public boolean startAndAskIfNeeded(String host, int port) {
		if (start(host, port)) return true;
		while (!GraphicsEnvironment.isHeadless()) {
			host = javax.swing.JOptionPane.showInputDialog(null,
				"ApplicationServer nicht erreichbar an " + host + ":" + port + ".\nRechner:", host);
			if (host == null || host.trim().isEmpty()) return false;
			if (start(host.trim(), port)) return true;
		}
		return false;
	}

	/** die eigene Adresse der Verbindung */
	public InetAddress getInetAddress() {
		return socket == null ? null : socket.getLocalAddress();
	}

	public boolean isConnected() {
		return socket != null && !socket.isClosed();
	}

	/** startet den Lese-Thread */
	public void readAction() {
		if (readThread != null || reader == null) return;
		readThread = new Thread(this::readLoop, "MsMessenger " + getName());
		readThread.start();
	}

	protected void readLoop() {
		try {
			String line;
			while ((line = reader.readLine()) != null)
				handleLine(line);
		} catch (IOException e) {
			// Verbindung beendet
		}
		logoff();
		outAlways("[MsMessenger] Verbindung zum Server beendet: " + getName());
		readThread = null;
	}

	/** eine Zeile vom Server */
	protected void handleLine(String line) {
		if (!line.startsWith("<")) {
			out("[MsMessenger] " + line);
			return;
		}
		XmlMessage message = new XmlMessage(line);
		out("[MsMessenger] empfangen: " + message.infoString());
		// eine Antwort mit pronto-Nummer holt sich ihr wartender Frager vom Stapel
		if (message.isAnswer() && !message.getAttribText("pronto").isEmpty()) {
			prontoStack.add(message);
			return;
		}
		new MessageAtWorkInClient(this, message).begin();
	}

	/** trennt die Verbindung */
	public void logoff() {
		try {
			if (socket != null) socket.close();
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "MsMessenger logoff");
		}
	}

	// ------------------------------------------------------------- Senden

	/** neue messageID; ohne Kette beginnt die Nachricht eine eigene */
	public void setIds(XmlMessage message) {
		String id = getNewMessageID().get();
		message.setMessageID(id);
		if (message.getChainID().isEmpty() || message.getChainID().equals("null"))
			message.setChainID(id);
	}

	/** schreibt die Nachricht als eine Zeile an den Server */
	public void writeMessage(XmlMessage message) {
		if (message.isAnswer()) messageChains.removeAnswered(message);
		sendMessage(message.toStringUnformatted());
	}

	/** schreibt eine Zeile an den Server */
	public void sendMessage(String line) {
		if (writer == null) {
			MsSystem.printError("[MsMessenger] nicht verbunden, verworfen: " + line);
			return;
		}
		synchronized (this) {
			try {
				writer.write(line);
				writer.write("\n");
				writer.flush();
			} catch (IOException e) {
				MsSystem.printStackTrace(e, "[MsMessenger] Schreibfehler an " + getName());
			}
		}
	}

	public void sendMessage(XmlMessage message) {
		if (message.getMessageID().isEmpty()) setIds(message);
		writeMessage(message);
	}

	/**
	 * sendet die Anfrage und wartet auf ihre Antwort
	 * @throws NoReceiverException keine Antwort in der Wartezeit oder Empfänger unbekannt
	 */
	public XmlMessage sendMessageAndWait(XmlMessage message) throws NoReceiverException {
		setIds(message);
		XmlMessage answer = new MessageAtWorkInClient(this, message).runMessageSendRequestAndWait(message);
		if (answer == null || answer.getStatus().equals("Error"))
			throw new NoReceiverException(message.getReceiver());
		return answer;
	}

	public XmlMessage sendMessageAndWait(String sender, String receiver, String client, String type,
			String theMessage, ParameterHashtable parameter) throws NoReceiverException {
		XmlMessage message = new XmlMessage(sender, receiver, type, theMessage, parameter);
		message.setClient(client);
		return sendMessageAndWait(message);
	}

	// ------------------------------------------------------------- Anmeldung

	/** Anmeldung einer Komponente (Attribute isComponent="true", Version) */
	public void sendKomponenteLoginMessage(String name, String version) {
		XmlMessage login = new XmlMessage(name, SERVER, "request", "login");
		login.addAttribute("isComponent", "true");
		login.addAttribute("Version", version);
		login.setClient(name);
		sendMessage(login);
	}

	/** Anmeldung eines Dialog-Clients (Attribute isComponent="false", version) */
	public void sendDialogClientLoginMessage(String name, String password, String version, String startDialog) {
		XmlMessage login = new XmlMessage(name, SERVER, "request", "login");
		login.addAttribute("isComponent", "false");
		login.addAttribute("version", version);
		login.setDialog(startDialog == null ? "" : startDialog);
		login.setClient(name);
		sendMessage(login);
	}

	/** neuer Name des Dialog-Clients nach der Benutzeranmeldung (Attribut newName) */
	public void sendDialogClientLoginMessageNewName(String name, String newName, String password, String startDialog) {
		XmlMessage login = new XmlMessage(name, SERVER, "request", "loginNewName");
		login.addAttribute("isComponent", "false");
		login.addAttribute("newName", newName);
		login.setDialog(startDialog == null ? "" : startDialog);
		login.setClient(name);
		sendMessage(login);
	}

	/** meldet einen weiteren Namen an, unter dem der Client Nachrichten bekommt */
	public void sendAppendName(String name) {
		sendMessage(new XmlMessage(name, SERVER, "command", "appendName"));
	}
}
