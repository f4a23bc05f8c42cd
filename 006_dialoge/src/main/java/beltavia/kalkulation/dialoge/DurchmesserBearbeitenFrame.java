/*
 * Window for editing a diameter. initPanels centres the edit panel, adds the ok/abbrechen button
 * panel, computes positions and then loads the data; main builds and starts the window on its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DurchmesserBearbeitenFrameGenerated;

public class DurchmesserBearbeitenFrame extends DurchmesserBearbeitenFrameGenerated {
	
	public DurchmesserBearbeitenFrame() {
		super();
		setInitialSize(400,250);
	}
	
	public void setTitle() {
		title = "Durchmesser bearbeiten";
	}	

	public void initPanels() {

		addPanel(new DurchmesserBearbeitenPanel(this),"CC");
		
		addFrameButtonPanel(new DurchmesserBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData(); 
	}

    
	
	public static void main(String[] args) {
		DurchmesserBearbeitenFrame fr = new DurchmesserBearbeitenFrame(); 
		System.out.println("Dummy: " + fr.toString());
		fr.initMenusAndListener();
		fr.start();
	}
	
	
}
