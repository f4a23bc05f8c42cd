/*
 * Window for miscellaneous bookbinding finishing steps. It has the same structure as the width
 * frame: the constructor sets the title, and initPanels sizes the window to 798 by 600, adds one
 * content panel at "CC", computes the positions and then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BuchbinderischeWeiterverarbeitungDiversesFrameGenerated extends MsFrame {

	public BuchbinderischeWeiterverarbeitungDiversesFrameGenerated() {
		setTitle(); 
	}

	public void setTitle() {
		title = "BuchbinderischeWeiterverarbeitungDiverses";
	}

	public static void main(String[] args) {
		BuchbinderischeWeiterverarbeitungDiversesFrameGenerated logic = new BuchbinderischeWeiterverarbeitungDiversesFrameGenerated(); 
		System.out.println("Dummy: " + logic.toString());
		logic.initMenusAndListener();
		logic.start();
	}

	public void initPanels() {
		setInitialSize(798, 600);
		// Only the content panel is added; this frame attaches no frame button panel.
		addPanel(new BuchbinderischeWeiterverarbeitungDiversesPanelGenerated(this), "CC");
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

}
