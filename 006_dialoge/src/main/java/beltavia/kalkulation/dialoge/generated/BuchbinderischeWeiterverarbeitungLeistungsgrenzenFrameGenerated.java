/*
 * Opens the window for the Leistungsgrenzen dialog. The constructor sets the inherited title, and
 * main builds menus and listeners before start. initPanels sets a size of 798 by 600, adds one
 * Leistungsgrenzen panel at "CC" with this frame as parent, computes positions and finally calls
 * getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated extends MsFrame{

// Constructor
	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated() {
		super();
		setTitle();
	}
	
	public void setTitle() {
		super.title = "BuchbinderischeWeiterverarbeitungLeistungsgrenzen";
	}
	
// main
	public static void main(String[] args) {
		BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated theFrame = new BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated();
{System.out.println("Dummy: " + theFrame.toString());};

		theFrame.initMenusAndListener();
		theFrame.start(); 
	}

	public void initPanels() {
		super.setInitialSize(798, 600);
		super.addPanel(new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated(this), "CC");
		super.calcPanelPositions();
		super.getTheData();
	}
	
	/**
	 * Returns the same access-logic name as the other frames here.
	 */
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	} 

}
