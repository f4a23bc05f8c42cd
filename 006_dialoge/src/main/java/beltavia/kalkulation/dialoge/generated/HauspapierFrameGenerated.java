/*
 * Frame for choosing the Hauspapier: the constructor sets the title, and initPanels places
 * HauspapierPanelGenerated in the NW slot, adds the button strip, computes the panel positions and
 * then fetches the data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class HauspapierFrameGenerated extends MsFrame {
	public HauspapierFrameGenerated() {
		setTitle();
	}
	public void setTitle() {
		title = "Hauspapier";
	}
	public static void main(String[] args) {
		HauspapierFrameGenerated frame = new HauspapierFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		// Menus and listeners are set up before start.
		frame.initMenusAndListener();
		frame.start();
	}
	public void initPanels() {
		// Groesse des umgebenen Fensters, ggf. anpassen:
		setInitialSize(798, 580);
		addPanel(new HauspapierPanelGenerated(this), "NW");
		addFrameButtonPanel(new HauspapierFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		// Runs after the positions are calculated, once both panels have been added.
		getTheData();
	}
	public String getZugriffslogikName() {
		// Names the access logic by a fixed string, the same one the Hausfarbe frame uses.
		return "KalkulationZugriffslogik";
	}
}
