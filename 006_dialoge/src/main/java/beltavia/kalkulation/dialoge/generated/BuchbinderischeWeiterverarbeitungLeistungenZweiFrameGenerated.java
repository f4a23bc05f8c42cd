/*
 * Opens the window for the second Leistungen dialog. The constructor stores the title in the
 * inherited field. initPanels sets a size of 798 by 600, adds one Leistungen Zwei panel at "CC"
 * with this frame as parent, computes positions and then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated extends MsFrame{

// Constructor
	public BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated() {
		super();
		setTitle();
	}
	
	public void setTitle() {
		super.title = "BuchbinderischeWeiterverarbeitungLeistungenZwei";
	}
	
// main
	public static void main(String[] args) {
		BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated theFrame = new BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated();
{System.out.println("Dummy: " + theFrame.toString());};

		theFrame.initMenusAndListener();
		theFrame.start(); 
	}

	public void initPanels() {
		super.setInitialSize(798, 600);
		super.addPanel(new BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated(this), "CC");
		super.calcPanelPositions();
		super.getTheData();
	}
	
	/**
	 * Returns the same access-logic name as the other frames in this package.
	 */
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	} 

}
