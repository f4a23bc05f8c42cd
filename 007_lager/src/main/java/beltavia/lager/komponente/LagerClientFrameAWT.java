/*
 * An AWT client window for the store component whose press handler reacts to three keys. Key 3
 * builds a getKategorien request, lets the store component answer it and sends the answer. Key 2
 * sends a fixed request. Key 1 prints the messenger's message chains and the database status.
 */
package beltavia.lager.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerClientFrameAWT extends ClientFrameAWT {

public LagerClientFrameAWT() {
	super();
}
/**
 * @param client beltavia.system.MsClient
 */
public LagerClientFrameAWT(MsClient client) {
	super(client);
}
	/**
	 * Assumes the client given to this frame is a LagerKomponente; otherwise the cast fails.
	 */
	public LagerKomponente getLagerKomponente() {
		return (LagerKomponente) super.client;
	}
	public void press(String pressed) {
		
		out ("press: " + pressed);

		if (pressed.equals("3")) {

			out ("Lager - 3 - Sende Nachricht:");

			XmlMessage message = new XmlMessage("Einkauf", "lagerverwaltung", "request", "getKategorien");
			// Only the response is sent, not the request built just above.
			XmlMessage response = getLagerKomponente().getKategorien(message);
			
			super.client.getMessenger().sendMessage(response);

			out(response.toStringFormatted());

		}

		if (pressed.equals("2")) {

			out ("Lager - Sende Nachricht:");

			XmlMessage message = new XmlMessage("M1", "M2", "request", "getdata-m3");

			super.client.getMessenger().sendMessage(message);

			out(message.toStringFormatted());
		}
		
		if (pressed.equals("1")) {
			out("\nLager Messages in Chains:= "+super.client.getMessenger().getMessageChains().size());
			out(super.client.getMessenger().getMessageChains().getEntries());
			MsSystem.getDatabase().showStatus();
		}
		
	}
}
