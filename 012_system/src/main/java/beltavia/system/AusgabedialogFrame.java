package beltavia.system;

import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Ausgabedialog: Parameter der Ausgabe (Drucker, Format, Druck/HTML/E-Mail) und die Daten des Dialogs.
 * "ok"/"drucken" schickt den Druckauftrag ("createPrintJob") an die Zugriffslogik; die Antwort der
 * PrintEngine (Datei, Art der Ausgabe) führt der DialogManager aus (executePrintJob).
 */
public class AusgabedialogFrame extends MsFrame {

	/** Drucker und Formate der PrintEngine, einmal je Dialog geholt */
	protected ParameterHashtable druckerData;

	public AusgabedialogFrame() {
		super();
		setInitialSize(510, 420);
	}

	public AusgabedialogFrame(String title) {
		super(title);
	}

	public AusgabedialogFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	/** Standard: nur die Ausgabeparameter und die Buttons */
	public void initPanels() {
		addPanel(new AusgabedialogParameterPanel(this), "NW");
		addFrameButtonPanel(new AusgabedialogFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	/** die Daten des Dialogs und dazu Drucker und Formate der PrintEngine */
	public void fillBasic() {
		if (theData == null) theData = new ParameterHashtable();
		ParameterHashtable drucker = getDruckerData();
		if (namedObjectIds(theData, "alleDrucker").isEmpty()) theData.putAll(drucker);
		super.fillBasic();
	}

	public ParameterHashtable getDruckerData() {
		if (druckerData != null) return druckerData;
		druckerData = new ParameterHashtable();
		if (!queryDialogManager()) return druckerData;
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "dialog" });
		par.putString("dialog", getDialogName());
		try {
			XmlMessage answer = dialogManager.sendRequestAndWait(this, MsObject.komponentePrintEngine(), "getPrinters", theObject, par);
			if (answer != null && !answer.hasError()) druckerData = answer.getParameter();
		} catch (NoReceiverException e) {
			MsSystem.printError("AusgabedialogFrame: PrintEngine nicht erreichbar");
		}
		return druckerData;
	}

	public void buttonClicked(MsPanel panel, String action, ObjectId id) {
		if (action != null && action.equalsIgnoreCase("drucken")) drucken();
		else if (action != null && action.equalsIgnoreCase("anwenden")) getTheData();
		else super.buttonClicked(panel, action, id);
	}

	/** ok druckt und schließt */
	public void ok() {
		drucken();
		closeIt();
	}

	/** Parameter des Druckauftrags: die Eingaben aller Panels */
	public ParameterHashtable getPrintJobParameter() {
		ParameterHashtable par = getInput();
		par.putObjectId("bezugsObjekt", theObject);
		if (queryDialogManager()) par.putObjectId("user", dialogManager.getUserId());
		return par;
	}

	/**
	 * schickt den Druckauftrag; die Antwort (Dateiname, Ausgabeart) kommt nach dem Erzeugen des
	 * Dokuments und wird vom DialogManager ausgeführt (anzeigen, drucken, E-Mail melden)
	 */
	public void drucken() {
		if (!queryGetDataFromKomponente()) {
			MsSystem.println(getDialogName() + ": Druck ohne Server nicht möglich");
			return;
		}
		final ParameterHashtable par = getPrintJobParameter();
		final DialogManager manager = dialogManager;
		final AusgabedialogFrame self = this;
		Thread job = new Thread(() -> {
			try {
				XmlMessage answer = manager.sendRequestAndWaitLong(self, getZugriffslogikName(), "createPrintJob", theObject, par);
				if (answer != null && !answer.hasError()) manager.executePrintJob(answer);
				else MsSystem.printError(getDialogName() + " createPrintJob: " + (answer == null ? "keine Antwort" : answer.getStatusComment()));
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "AusgabedialogFrame drucken");
			}
		}, "Druckauftrag " + getDialogName());
		job.start();
	}
}
