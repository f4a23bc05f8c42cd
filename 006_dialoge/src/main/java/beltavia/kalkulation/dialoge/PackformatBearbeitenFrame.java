/*
 * Sets up a window for editing one pack format. It stacks the Packformat edit panel above an
 * ok/abbrechen button row, lays both out and then loads the record's data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameGenerated;

public class PackformatBearbeitenFrame extends PackformatBearbeitenFrameGenerated{

	public PackformatBearbeitenFrame(){
		super();
		setInitialSize(400, 280);	
	}

	/**
	 * Die Überschrift dieses Frames.
	 */
	
	public void setTitle() {
		title = "Packformat bearbeiten";
	}

	public static void main(String args[]) {
		PackformatBearbeitenFrame dummy =  new PackformatBearbeitenFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	
	/**
	 * Panels are added first and positions computed once both exist; the data is fetched last,
	 * after the fields are in place.
	 */
	public void initPanels() {
		addPanel(new PackformatBearbeitenPanel(this), "CC");
		addFrameButtonPanel(new PackformatBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
}
