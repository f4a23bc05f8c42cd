/*
 * A single-client page frame for requests, whose managed objects are request positions. The
 * constructor only sets the title. initPanels then assembles a control panel, a page panel and the
 * button panel, computes their positions and loads the data. getAllIds takes the frame's objects
 * from the anfragepositionen ids in theData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

// Frame Fremdarbeiten Anfragen
public class VorkalkFremdarbeitenAnfragenFrameGenerated
	extends MsSingleClientPageFrame
	 {

	/**
	 * Sets only the title; the panels are built later in initPanels.
	 */
	public VorkalkFremdarbeitenAnfragenFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		title = "VorkalkFremdarbeitenAnfragen";
	}

	/**
	 * Standalone launcher: creates the frame, prints it, sets up menus and listeners and starts
	 * it.
	 */
	public static void main(String[] args) {
		VorkalkFremdarbeitenAnfragenFrameGenerated dummy = new VorkalkFremdarbeitenAnfragenFrameGenerated();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	/**
	 * calcPanelPositions is called after all three panels have been added, and getTheData comes
	 * last, so the positions cover the complete layout before any data is loaded.
	 */
	public void initPanels() {
		setInitialSize(798, 600);
		addControlPanel(new FremdarbeitenAnfragenPanelGenerated(this));
		addPagePanel(new EineAnfragePanelGenerated(this), "CW");
		addFrameButtonPanel(new VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}

	public void getAllIds() {
		// die Anfragepositionen sind die Objekte dieses Frames
		setObjects(theData.getNamedObjectIds("anfragepositionen"));
	}
	
	/**
	 * Returns the name of the access logic that this frame uses.
	 */
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

}
