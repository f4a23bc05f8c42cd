/*
 * Opens the window for the first Leistungen dialog. The constructor stores the title in the
 * inherited field. initPanels sets a size of 798 by 600, adds one Leistungen Eins panel at "CC"
 * with this frame as its parent, computes the panel positions and only then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated extends MsFrame{

// Constructor
	public BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated() {
		super();
		setTitle();
	}
	
	public void setTitle() {
		super.title = "BuchbinderischeWeiterverarbeitungLeistungenEins";
	}
	
// main
	public static void main(String[] args) {
		BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated theFrame = new BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated();
{System.out.println("Dummy: " + theFrame.toString());};

		theFrame.initMenusAndListener();
		theFrame.start(); 
	}

	public void initPanels() {
		super.setInitialSize(798, 600);
		super.addPanel(new BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated(this), "CC");
		super.calcPanelPositions();
		super.getTheData();
	}
	
	/**
	 * Returns the access-logic name as a plain string, the same one the other frames here return.
	 */
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	} 

}
