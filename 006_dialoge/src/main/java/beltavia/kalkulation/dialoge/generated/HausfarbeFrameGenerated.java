/*
 * Frame for choosing the Hausfarbe: the constructor sets the title, and initPanels places
 * HausfarbePanelGenerated in the NW slot, adds the button strip, computes the panel positions and
 * then fetches the data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class HausfarbeFrameGenerated extends MsFrame {
	public HausfarbeFrameGenerated() {
		setTitle();
	}
	public void setTitle() {
		title = "Hausfarbe";
	}
	public static void main(String[] args) {
		HausfarbeFrameGenerated frame = new HausfarbeFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		// Menus and listeners are set up before start.
		frame.initMenusAndListener();
		frame.start();
	}
	public void initPanels() {
		// Groesse des umgebenen Fensters, ggf. anpassen:
		setInitialSize(798, 580);
		addPanel(new HausfarbePanelGenerated(this), "NW");
		addFrameButtonPanel(new HausfarbeFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		// Runs after the positions are calculated, once both panels have been added.
		getTheData();
	}
	public String getZugriffslogikName() {
		// Names the access logic by a fixed string.
		return "KalkulationZugriffslogik";
	}
}
