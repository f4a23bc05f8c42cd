/*
 * Builds the frame for direct Fremdkosten entry. initPanels adds the entry panel under "NW" and
 * the two-button row, works out positions once both are in, and then calls getTheData.
 * getZugriffslogikName returns the name KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FremdkostenDirekteingabeFrameGenerated
extends MsFrame {

	public FremdkostenDirekteingabeFrameGenerated() {
		setTitle();
	}


	public void setTitle() {
		title = "FremdkostenDirekteingabe";
	}

	public static void main(String[] argv) {
		FremdkostenDirekteingabeFrameGenerated dummy = new FremdkostenDirekteingabeFrameGenerated();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	public void initPanels() {
		setInitialSize(798, 580);
		addPanel(new FremdkostenDirekteingabePanelGenerated(this), "NW");
		addFrameButtonPanel(new FremdkostenDirekteingabeFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
