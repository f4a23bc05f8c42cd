package beltavia.system.messages;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die Nachrichtenketten eines Teilnehmers, je chainID eine MsMessageChain.
 *
 * Beim Client (owner ist sein MsMessenger) stehen hier die empfangenen, noch
 * unbeantworteten Anfragen. Wer eine Anfrage mit add(XmlMessage) einträgt,
 * bearbeitet sie: der Thread arbeitet ab da im Context der Komponente (ihre
 * Datenbank, siehe MsSystem).
 */
public class MsMessageChains extends MsAbstractCollection
{
	protected Object owner;

	public MsMessageChains() {
		super();
	}

	/** owner: der MsMessenger des Clients oder der ApplicationServer */
	public MsMessageChains(Object owner) {
		this();
		this.owner = owner;
	}

	public synchronized int size() {
		return elements.size();
	}

	public synchronized MsMessageChain get(int index) {
		return (MsMessageChain) elements.get(index);
	}

	@SuppressWarnings("unchecked")
	public synchronized void add(MsMessageChain chain) {
		elements.add(chain);
	}

	/** through the MsAbstractCollection type too: a request goes into its chain, a chain is added */
	@Override
	public void add(Object object) {
		if (object instanceof XmlMessage) add((XmlMessage) object);
		else add((MsMessageChain) object);
	}

	public synchronized void remove(int index) {
		elements.remove(index);
	}

	/** Index der Kette mit dieser chainID, sonst -1 */
	public synchronized int hasChainID(String chainID) {
		for (int i = 0; i < elements.size(); i++)
			if (((MsMessageChain) elements.get(i)).getChainID().equals(chainID))
				return i;
		return -1;
	}

	/**
	 * trägt eine empfangene Anfrage in ihre Kette ein; der laufende Thread
	 * bearbeitet sie im Context des Clients
	 */
	@SuppressWarnings("unchecked")
	public void add(XmlMessage request) {
		synchronized (this) {
			removeOld();
			int index = hasChainID(request.getChainID());
			MsMessageChain chain;
			if (index < 0) {
				chain = new MsMessageChain(request.getChainID());
				elements.add(chain);
			} else {
				chain = (MsMessageChain) elements.get(index);
			}
			chain.add(request);
		}
		if (owner instanceof MsMessenger) {
			MsMessenger messenger = (MsMessenger) owner;
			MsSystem.enterContext(messenger.getClient() == null ? null : messenger.getClient().getContext(), messenger, request);
		}
	}

	/**
	 * Ketten, die länger offen sind als die lange Wartezeit (Einstellung waitTimeLong),
	 * wartet niemand mehr ab: sie fallen weg
	 */
	protected synchronized void removeOld() {
		long oldest = System.currentTimeMillis() - Long.parseLong(MsSystem.getProperty("waitTimeLong", "600000"));
		for (int i = elements.size() - 1; i >= 0; i--)
			if (((MsMessageChain) elements.get(i)).getDate().getTime() < oldest)
				elements.remove(i);
	}

	/** die Antwort ist gesendet: ihre Anfrage ist erledigt, eine leere Kette fällt weg */
	public synchronized void removeAnswered(XmlMessage answer) {
		int index = hasChainID(answer.getChainID());
		if (index < 0) return;
		MsMessageChain chain = (MsMessageChain) elements.get(index);
		chain.removeAnswered(answer);
		if (chain.isEmpty()) elements.remove(index);
	}

	/** die Ketten mit ihren Nachrichten als Text */
	public synchronized String getEntries() {
		StringBuilder b = new StringBuilder("Messages in Chains: " + elements.size() + "\n");
		for (int i = 0; i < elements.size(); i++) {
			MsMessageChain chain = (MsMessageChain) elements.get(i);
			b.append("[").append(i).append("] ChainId=").append(chain.getChainID())
				.append(" (").append(chain.size()).append(")\n").append(chain.toStringFormatted());
		}
		return b.toString();
	}
}
