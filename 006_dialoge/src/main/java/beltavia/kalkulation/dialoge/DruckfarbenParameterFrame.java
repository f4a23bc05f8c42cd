/*
 * Opens the ink parameter dialog, a 400 by 220 frame holding one parameter panel at NW and a
 * button bar; main launches it through DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenParameterFrameGenerated;
import beltavia.system.DialogManager;

public class DruckfarbenParameterFrame extends DruckfarbenParameterFrameGenerated {

	public DruckfarbenParameterFrame() {
		super();
		setInitialSize(400,220);
	}

	public void setTitle() {
		title = "Druckfarben - Parameter";
	}
	
	public static void main(String args[]) {
		
		DialogManager dialogManager =
			new DialogManager( 	"localhost", "123", 
								"beltavia.kalkulation.dialoge.DruckfarbenParameterFrame", "kalkulation:1");  
 		
		dialogManager.start();
	}


	public void initPanels() {
		addPanel(new DruckfarbenParameterPPanel(this), "NW");
		addFrameButtonPanel(new DruckfarbenParameterFrameButtonsPanel(this));
		
		// Positions are calculated only after both panels are added, and data is loaded last.
		calcPanelPositions();
        getTheData();
	}
}
