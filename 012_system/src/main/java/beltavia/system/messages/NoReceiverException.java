package beltavia.system.messages;

/**
 * Eine Nachricht hat ihren Empfänger nicht erreicht: keine Antwort in der
 * Wartezeit oder der Server kennt den Empfänger nicht (Antwort mit Status "Error").
 */
public class NoReceiverException extends Exception
{
	protected String receiver;

	public NoReceiverException() {
		this("");
	}

	public NoReceiverException(String receiver) {
		super("Empfänger nicht erreichbar: " + receiver);
		this.receiver = receiver;
	}

	public String getReceiver() {
		return receiver;
	}
}
