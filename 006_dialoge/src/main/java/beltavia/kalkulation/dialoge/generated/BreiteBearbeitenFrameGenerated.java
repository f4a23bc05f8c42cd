/*
 * Window for editing a width. Its constructor sets the title field. initPanels sizes the window,
 * adds the width panel in the "CC" position and the ok/abbrechen button panel, computes the panel
 * positions and then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BreiteBearbeitenFrameGenerated extends MsFrame {

	public BreiteBearbeitenFrameGenerated() {
		setTitle(); 
	}

	public void setTitle() {
		title = "BreiteBearbeiten";
	}

	public static void main(String[] args) {
		BreiteBearbeitenFrameGenerated logic = new BreiteBearbeitenFrameGenerated(); 
		System.out.println("Dummy: " + logic.toString());
		logic.initMenusAndListener();
		logic.start();
	}

	public void initPanels() {
		// Both panels are added before calcPanelPositions, and getTheData runs only after the
		// layout has been computed.
		setInitialSize(798, 580);
		addPanel(new BreiteBearbeitenPanelGenerated(this), "CC");
		addFrameButtonPanel(new BreiteBearbeitenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

}
