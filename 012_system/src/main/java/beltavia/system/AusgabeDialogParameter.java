package beltavia.system;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Serverseite der Ausgabedialoge: holt bei der PrintEngine Drucker, Formate und Absender
 * ("getPrinters") für die Daten eines Ausgabedialogs.
 */
public class AusgabeDialogParameter {

	public AusgabeDialogParameter() {
	}

	public ParameterHashtable getTheDataForAusgabeDialogParameter(MsKomponente komponente) {
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "dialog" });
		MsSystem.Context context = MsSystem.getCurrentThread();
		if (context != null && context.getMessage() != null)
			par.putString("dialog", context.getMessage().getDialog());
		try {
			XmlMessage answer = ((MsClient) komponente).sendRequestAndWait(MsObject.komponentePrintEngine(), "getPrinters", par);
			if (answer != null && !answer.hasError()) return answer.getParameter();
		} catch (Exception e) {
			MsSystem.printError("AusgabeDialogParameter: PrintEngine nicht erreichbar");
		}
		return new ParameterHashtable();
	}

	/** wie oben; das Objekt (Kunde, Auftrag, ...) ergänzen die Aufrufer selbst (eMailAdresse) */
	public ParameterHashtable getTheDataForAusgabeDialogParameter(MsKomponente komponente, MsObject object) {
		return getTheDataForAusgabeDialogParameter(komponente);
	}
}
