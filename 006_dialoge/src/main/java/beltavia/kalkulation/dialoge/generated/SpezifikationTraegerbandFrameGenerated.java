/*
 * Sets up the Traegerband specification window, which extends SpezifikationFrame rather than
 * MsSingleClientPageFrame. initPanels adds TraegerbaenderPanelGenerated as the control panel, adds
 * a page panel and then loads data. getAllIds reads "alleTraegerbaender", the same list that panel
 * fills its table from.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.SpezifikationFrame;

public class SpezifikationTraegerbandFrameGenerated extends SpezifikationFrame {
	public SpezifikationTraegerbandFrameGenerated() {
		super();
		setTitle();
	}
	public void setTitle() {
		title = "SpezifikationTraegerband";
	}
	public static void main(String args[]) {
		SpezifikationTraegerbandFrameGenerated f = new SpezifikationTraegerbandFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels() {
		setInitialSize( 798, 600 );
		addControlPanel(new TraegerbaenderPanelGenerated(this));
		addPagePanel(new EinTraegerbandPanelGenerated(this), "SW");
		// Positions are computed only after both panels have been added, and the data is fetched
		// last.
		calcPanelPositions();
		getTheData();
	}
	public void getAllIds() {
		setObjects(theData.getNamedObjectIds("alleTraegerbaender"));
	}
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
