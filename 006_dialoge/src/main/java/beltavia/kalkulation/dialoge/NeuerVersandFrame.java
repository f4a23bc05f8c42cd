/*
 * Opens the window for a new shipment, sized 790 by 370. initPanels adds the main panel at the
 * north-west and the button bar, positions them and then loads the data. getTheData runs again
 * each time a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class NeuerVersandFrame extends NeuerVersandFrameGenerated {

	public NeuerVersandFrame() {
		setInitialSize(790, 370);
	}
	
	public void setTitle() {
		title = "Neuer Versand";
	}
	
	public static void main(String args[]) {
		(new DialogManager(
			"localhost", 
			"567",
			"beltavia.kalkulation.dialoge.NeuerVersandFrame",
			"hefthauptteil:1")).start();
	}
	
	public void initPanels() {
		addPanel(new NeuerVersandPanel(this), "NW");
		addFrameButtonPanel(new NeuerVersandFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	
	public void queryStoreTheData() {
	
	}
	
	public void childDialogClosed(MsFrame mother) {
		getTheData();
	}
}
