/*
 * Shows print forms and machines: the inherited frame gets only a DruckformenPanel and a
 * close-only button bar. Its setEnabled hook and storeTheData are turned into no-ops.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.BeendenButtonPanel;
import beltavia.system.DialogManager;
import beltavia.system.ParameterHashtable;

public class DruckformenUndMaschinenAnzeigenFrame extends VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame {

	public DruckformenUndMaschinenAnzeigenFrame() {
		super();
		setInitialSize(798,530);
	}

	public void initPanels() {
		addPanel(	druckformenPanel  = 	new DruckformenPanel(this), "NW");
		addFrameButtonPanel(new BeendenButtonPanel(this));
		
		calcPanelPositions();
        getTheData();
	}

	public static void main(String args[]) {
		
		DialogManager dialogManager =
			new DialogManager( 	"localhost", "123", 
								"beltavia.kalkulation.dialoge.DruckformenUndMaschinenAnzeigenFrame", "druckarbeit:6");  
 		dialogManager.start();
	}
	/**
	 * Empty, so a selection in the forms table enables nothing through this method.
	 */
	public void setEnabled() {
	}
	
	public boolean storeTheData(ParameterHashtable theData) {
		// Reports success without storing anything.
		return true;
	}
}
