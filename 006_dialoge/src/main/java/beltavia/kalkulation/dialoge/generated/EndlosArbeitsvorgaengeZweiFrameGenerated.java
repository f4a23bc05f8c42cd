/*
 * Defines the EndlosArbeitsvorgaengeZwei frame, which shows a single
 * ArbeitsvorgaengeZwei1PanelGenerated and returns KalkulationZugriffslogik from
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class EndlosArbeitsvorgaengeZweiFrameGenerated extends MsFrame {

	public EndlosArbeitsvorgaengeZweiFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		this.title = "EndlosArbeitsvorgaengeZwei";
	}

	public static void main(String[] args) {
		EndlosArbeitsvorgaengeZweiFrameGenerated f = new EndlosArbeitsvorgaengeZweiFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	
	/**
	 * The order matters here: size, then adding the panel at NE, then calcPanelPositions, and
	 * getTheData only after the layout is computed.
	 */
	@Override
	public void initPanels() {
		setInitialSize(798 , 600);
		addPanel(new ArbeitsvorgaengeZwei1PanelGenerated(this),"NE");
		calcPanelPositions();
		getTheData();
	}
	
	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
