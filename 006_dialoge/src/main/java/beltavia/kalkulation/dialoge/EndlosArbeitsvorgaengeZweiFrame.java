/*
 * Sets up the frame for editing a second endless work-step dialog at an initial size of 720 by
 * 370. initPanels places a single ArbeitsvorgaengeZwei1Panel at the north-west position, computes
 * the panel positions and then loads the data into it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosArbeitsvorgaengeZweiFrameGenerated;

/**
 * Frame zur Bearbeitung eines Pseudo-Bogen oder Endlos Arbeitsvorganges
 * 
 */
public class EndlosArbeitsvorgaengeZweiFrame extends EndlosArbeitsvorgaengeZweiFrameGenerated {

	// Konstruktor
	public EndlosArbeitsvorgaengeZweiFrame() {
		this.setInitialSize(720, 370);
	}
	public void setTitle() {
		this.title = "Endlos Arbeitsvorgaenge Zwei";
	}
	
	// fuer Testzwecke
	public static void main(String args[]) {
		// Test entry point: the frame is built, its menus and listeners are wired, and only then
		// is it started.
		EndlosArbeitsvorgaengeZweiFrame theFrame = new EndlosArbeitsvorgaengeZweiFrame();
		System.out.println("Dummy: " + theFrame.toString());
		theFrame.initMenusAndListener();
		theFrame.start();
	}

	@Override
	public void initPanels() {
		ArbeitsvorgaengeZwei1Panel p1 = new ArbeitsvorgaengeZwei1Panel(this);
		// The panel has to be added before calcPanelPositions and getTheData, so that both of them
		// include it.
		this.addPanel(p1, "NW");
		this.calcPanelPositions();
		this.getTheData();
	}
}
