/*
 * Sets up a single-client page window for Proofmaterial objects, built the same way as the
 * Packmaterial frame. initPanels adds a control panel and a page panel, computes their positions
 * and then loads data. getAllIds takes its objects from the list "alleProofmaterialien".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationProofmaterialFrameGenerated extends MsSingleClientPageFrame {
	public SpezifikationProofmaterialFrameGenerated() {
		super();
		setTitle();
	}
	public void setTitle() {
		title = "SpezifikationProofmaterial";
	}
	public static void main(String args[]) {
		SpezifikationProofmaterialFrameGenerated f = new SpezifikationProofmaterialFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels() {
		setInitialSize( 798, 600 );
		addControlPanel(new ProofmaterialPanelGenerated(this));
		addPagePanel(new EinProofmaterialPanelGenerated(this), "SW");
		// Positions are computed only after both panels have been added, and the data is fetched
		// last.
		calcPanelPositions();
		getTheData();
	}
	public void getAllIds() {
		setObjects(theData.getNamedObjectIds("alleProofmaterialien"));
	}
	public String getZugriffslogikName() {
		// The returned name is the same "KalkulationZugriffslogik" string that the other
		// Spezifikation frames return.
		return "KalkulationZugriffslogik";
	}
}
