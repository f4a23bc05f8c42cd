package beltavia.system.messages;

import java.util.Calendar;
import java.util.Date;

import beltavia.system.MsAbstractCollection;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Eine Nachrichtenkette: die offenen Anfragen mit derselben chainID, in der
 * Reihenfolge ihres Eintreffens. Eine Antwort gehört zur zuletzt eingetragenen
 * Anfrage der Kette.
 */
public class MsMessageChain extends MsAbstractCollection
{
	protected String chainID = "";
	protected Calendar calendar = Calendar.getInstance();
	protected boolean errorSend = false;

	public MsMessageChain() {
		super();
	}

	public MsMessageChain(String chainID) {
		this();
		setChainID(chainID);
		setDateToNOW();
	}

	public String getChainID() {
		return chainID;
	}

	public void setChainID(String chainID) {
		this.chainID = chainID == null ? "" : chainID;
	}

	/** Zeitpunkt, zu dem die Kette begonnen wurde */
	public Date getDate() {
		return calendar.getTime();
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setDateToNOW() {
		calendar = Calendar.getInstance();
	}

	public boolean isErrorSend() {
		return errorSend;
	}

	public void setErrorSend(boolean errorSend) {
		this.errorSend = errorSend;
	}

	@SuppressWarnings("unchecked")
	public void add(XmlMessage request) {
		elements.add(request);
	}

	public XmlMessage getMessage(int index) {
		return (XmlMessage) elements.get(index);
	}

	/**
	 * entfernt die Anfrage, die answer beantwortet: die mit der messageID aus
	 * answer.getReference(), sonst die zuletzt eingetragene
	 */
	public void removeAnswered(XmlMessage answer) {
		String reference = answer.getReference();
		for (int i = elements.size() - 1; i >= 0; i--) {
			Object o = elements.get(i);
			if (o instanceof XmlMessage && !reference.isEmpty() && reference.equals(((XmlMessage) o).getMessageID())) {
				elements.remove(i);
				return;
			}
		}
		removeLast();
	}

	public String toStringFormatted() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < elements.size(); i++) {
			Object o = elements.get(i);
			b.append(o instanceof XmlMessage ? ((XmlMessage) o).toStringFormatted() : String.valueOf(o)).append('\n');
		}
		return b.toString();
	}
}
