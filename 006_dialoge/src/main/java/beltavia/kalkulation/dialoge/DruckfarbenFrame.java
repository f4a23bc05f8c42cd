/*
 * Builds the ink list dialog: a DruckfarbenPanel control panel above an EineDruckfarbePanel page,
 * plus a button bar, after which the panels are positioned and data is loaded. Both panel
 * references are kept for later delegation, and the data is reloaded whenever a child dialog
 * closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class DruckfarbenFrame extends DruckfarbenFrameGenerated {

	protected EineDruckfarbePanel		eineDruckfarbePanel; 
	DruckfarbenPanel 					druckfarbenPanel;

	public DruckfarbenFrame() {
		super();
		setInitialSize(798,510);
	}
	public void childDialogClosed(MsFrame childdialog) {
		// Reloads so that changes made in the closed child dialog show up here.
		getTheData();
	}
	public void enableButtonsDespiteOfBlocking() {
		eineDruckfarbePanel.enableButtonsDespiteOfBlocking();
	}
	public DruckfarbenPanel getDruckfarbenPanel() {
		return druckfarbenPanel;
	}
	public void initPanels() {
		addControlPanel(	druckfarbenPanel = new DruckfarbenPanel(this));
		addPagePanel(		eineDruckfarbePanel = new EineDruckfarbePanel(this), "SW");
		addFrameButtonPanel(new DruckfarbenFrameButtonsPanel(this));
		
		calcPanelPositions();
        getTheData();
	}

	public static void main(String args[]) {
		
		DialogManager dialogManager =
			new DialogManager( 	"localhost", "123", 
								"beltavia.kalkulation.dialoge.DruckfarbenFrame", "FarbFächer:2");  
 		
		dialogManager.start();
	}

	public void setTitle() {
		title = "Druckfarben";
	}
}
