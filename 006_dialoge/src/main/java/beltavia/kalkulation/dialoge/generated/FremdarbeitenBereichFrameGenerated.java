/*
 * A single-client page frame with the title "FremdarbeitenBereich". initPanels loads the frame
 * data through getTheData. getAllIds then hands the id list stored under "fremdarbeitenItems" in
 * theData to setObjects. getZugriffslogikName returns a fixed name string.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class FremdarbeitenBereichFrameGenerated extends MsSingleClientPageFrame {
	// ------------------------------------------------------------------------------
	// 	construction
	// ------------------------------------------------------------------------------
	public FremdarbeitenBereichFrameGenerated() {
		super();
		// The title is set in the constructor, so it is already in place when main calls
		// initMenusAndListener and start.
		setTitle();
	}
	
	public void setTitle() {
		this.title = "FremdarbeitenBereich";
	}
	
	public static void main(String argv[]) {
		FremdarbeitenBereichFrameGenerated myFrame = new FremdarbeitenBereichFrameGenerated();
		System.out.println("Dummy: "+myFrame.toString());
		myFrame.initMenusAndListener();
		myFrame.start();
	}
	
	// ------------------------------------------------------------------------------
	// 	abstract methods
	// ------------------------------------------------------------------------------
	public void initPanels() {
		// Only the data is loaded here and no panel is added; getAllIds reads from theData, so it
		// depends on this load.
		getTheData();
	}

	// ------------------------------------------------------------------------------
	//	methods
	// ------------------------------------------------------------------------------
	public void getAllIds() {
		// If theData was never loaded, there is nothing under "fremdarbeitenItems" to read.
		setObjects(theData.getNamedObjectIds("fremdarbeitenItems"));
	}

	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}
}
