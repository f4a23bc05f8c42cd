/*
 * Builds the output dialog frame for address labels. initPanels puts a parameter panel in the "NW"
 * slot and the label settings panel in the "SW" slot, adds the button bar, and computes positions
 * before calling getTheData. main starts a DialogManager, then opens a frame for manual testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogFrameButtonsPanel;
import beltavia.system.AusgabedialogParameterPanel;
import beltavia.system.DialogManager;

public class AusgabedialogEtikettenFrame extends AusgabedialogListenFrame {

	public AusgabedialogEtikettenFrame() {
		super();
	} 
	
	public AusgabedialogEtikettenFrame(String pName) {
		super(pName);
	}
	
	public AusgabedialogEtikettenFrame(String pName, DialogManager pDialogManager) {
		super(pName, pDialogManager);
	}
	
	public void initPanels() {
		addPanel(new AusgabedialogParameterPanel(this), "NW");
		addPanel(new AusgabedialogEtikettenPanel(this), "SW");
		addFrameButtonPanel(new AusgabedialogFrameButtonsPanel(this));
		// Positions are computed only after every panel and the button bar have been added.
		calcPanelPositions();
		getTheData();
	}

	void newMethod() {
	}

	/**
	 * Assigns the inherited title field directly instead of calling a setter.
	 */
	public void setTitle() {
		title = "Ausgabedialog - Etiketten";
	}


//---  TEST  -----------------------------------------------------------

	public static void main (String[] args) {
		DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.AusgabedialogEtikettenFrame", "vorkalkulation:10");
		dm.start();
		AusgabedialogEtikettenFrame p = new AusgabedialogEtikettenFrame();
		System.out.println("Dummy: " + p.toString());
		p.initMenusAndListener();
		p.start();
	}
}
