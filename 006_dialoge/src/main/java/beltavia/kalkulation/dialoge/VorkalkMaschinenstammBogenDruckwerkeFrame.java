/*
 * Frame titled "Druckwerke", 798 by 500, with a control panel, a page panel and a button bar.
 * getNewData fetches data for the current page object from the access logic through the
 * DialogManager. It falls back to dummy input if no component is queried, the request throws, or
 * the reply is null. It then enables the buttons and control panel and points the control panel at
 * the page object. main starts only a DialogManager named after this class.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBogenDruckwerkeFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class VorkalkMaschinenstammBogenDruckwerkeFrame
	extends VorkalkMaschinenstammBogenDruckwerkeFrameGenerated {

	public VorkalkMaschinenstammBogenDruckwerkeFrame() {
		setInitialSize(798, 500);
	}

	public void setTitle() {
		title = "Druckwerke";
	}

	public static void main(String[] args) {
		/* Für schnelles Testen Hauptfenster erzeugen */
		DialogManager dialogManager = new DialogManager(
			"localhost",
			"123",
			"beltavia."
				+ "kalkulation."
				+ "dialoge."
				+ "VorkalkMaschinenstammBogenDruckwerkeFrame",
			"bogenmaschine:2");
		dialogManager.start();
	}

	/**
	 * The control and page panels plus the button bar must all be added before calcPanelPositions,
	 * and data is loaded last.
	 */
	public void initPanels() {
		// Control- und PagePanel erzeugen und hinzufügen
		addControlPanel(new DruckwerkePanel(this));
		addPagePanel(new EinDruckwerkPanel(this),"SW");   

		// Buttons hinzufügen
		VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel buttons =
			new VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanel(this);
		addFrameButtonPanel(buttons);    
		
		calcPanelPositions();
		getTheData();

	}
	
	/**
	 * getNewData
	 * 	holt die Daten zum aktuellen Seitenobjekt von der Zugriffslogik,
	 * 	bei Fehlern oder ohne Komponente werden Dummydaten verwendet
	 */
	public ParameterHashtable getNewData(ParameterHashtable theInput) {
		if (queryGetDataFromKomponente()) {
				
			// Cleared first so that a request that throws leaves it null, which then triggers the
			// dummy fallback.
			theData = null;
			try {
				theData =
				getDialogManager()
					.sendRequestAndWait(
						this,
						getZugriffslogikName(),
						"getNewData",
						getThePageObject(),
						theInput)
					.getParameter();
			}
			catch (Exception e) {
			    // The failure is only logged. The null check below supplies the data instead.
			    MsSystem.println("Exception: getNewData");
			}
			if (theData == null)
				theData = getTheDummyInput();
		}
		else
			theData = getTheDummyInput();
		// Buttons entsprechend setzen
		queryEnableButtons();
		// Maske freigeben
		controlPanel.setAllEnabled(true);
	
		// The control panel gets a NamedObjectId built from the current page object, whether the
		// data is real or dummy.
		controlPanel.setObject(new NamedObjectId(getThePageObject()));
		// Ergebnis melden
		return (theData);
	}	
}
