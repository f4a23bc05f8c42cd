package beltavia.system.user;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die globalen Parameter im Dialog-Client, aus der Antwort des Servers auf die Anmeldung
 * (ApplicationServer.createAnswerLoginClient: keyLeisteForward, keyLeisteBack,
 * queryFormatWithKomma).
 */
public class StammdatenClient {
	private static StammdatenClient stammdatenClient = new StammdatenClient();

	protected int keyLeisteForward;
	protected int keyLeisteBack;
	protected boolean queryFormatWithKomma = true;

	/**
	 * Übernimmt die Parameter der Anmelde-Antwort.
	 */
	public static void createStammdaten(XmlMessage message) {
		StammdatenClient client = new StammdatenClient();
		ParameterHashtable par = message.getParameter();
		if (par.containsKey("keyLeisteForward")) client.keyLeisteForward = par.getInteger("keyLeisteForward").get();
		if (par.containsKey("keyLeisteBack")) client.keyLeisteBack = par.getInteger("keyLeisteBack").get();
		if (par.containsKey("queryFormatWithKomma")) client.queryFormatWithKomma = par.getBoolean("queryFormatWithKomma").get();
		stammdatenClient = client;
	}

	public static StammdatenClient getStammdatenClient() {
		return stammdatenClient;
	}

	/** Taste (KeyEvent-Code) für den nächsten Eintrag der Leiste, 0 wenn keine */
	public int getKeyLeisteForward() {
		return keyLeisteForward;
	}

	/** Taste (KeyEvent-Code) für den vorigen Eintrag der Leiste, 0 wenn keine */
	public int getKeyLeisteBack() {
		return keyLeisteBack;
	}

	public boolean queryFormatWithKomma() {
		return queryFormatWithKomma;
	}
}
