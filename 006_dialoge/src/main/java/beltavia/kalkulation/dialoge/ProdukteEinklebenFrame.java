/*
 * Dialog frame for inserting products into an offer or order. initPanels places the component list
 * at the top left and the ok and cancel buttons below it. It then computes positions and loads the
 * data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProdukteEinklebenFrameGenerated;

/** Eine Anwendungsklasse zum Einkleben der Produkte in das
 * Angebot oder Auftrag.
 */

public class ProdukteEinklebenFrame extends ProdukteEinklebenFrameGenerated {
	public ProdukteEinklebenFrame() {
		setInitialSize(348,310);
	}

	public void setTitle() {
		title = "Produkte einkleben";
	}
	///////////////////////////////////////////////////////////////
	// Dies ist eine Diagnose MAIN
	public static void main(String[] args) {
		ProdukteEinklebenFrame dialog = new ProdukteEinklebenFrame();
		System.out.println("Dummy: "+dialog.toString());
		dialog.initMenusAndListener();
		dialog.start();
	}
	//
	public void initPanels() {
		addPanel(new ProdukteEinklebenPanel(this), "NW");
		addFrameButtonPanel(new ProdukteEinklebenFrameButtonsPanel(this));
		// Positions are calculated only after both panels are added and before getTheData fills
		// them.
		calcPanelPositions();
		getTheData();
	}
}
