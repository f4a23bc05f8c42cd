/*
 * Declares a frame titled EndlosArbeitsvorgaengeEins that holds one
 * ArbeitsvorgaengeEins1PanelGenerated and names KalkulationZugriffslogik as its Zugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class EndlosArbeitsvorgaengeEinsFrameGenerated extends MsFrame {

	public EndlosArbeitsvorgaengeEinsFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		this.title = "EndlosArbeitsvorgaengeEins";
	}

	public static void main(String[] args) {
		EndlosArbeitsvorgaengeEinsFrameGenerated f = new EndlosArbeitsvorgaengeEinsFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	
	/**
	 * The size is set first, then the panel is added at NE and positions are calculated;
	 * getTheData comes last, once the panel is placed.
	 */
	@Override
	public void initPanels() {
		setInitialSize(798 , 600);
		addPanel(new ArbeitsvorgaengeEins1PanelGenerated(this),"NE");
		calcPanelPositions();
		getTheData();
	}
	
	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
